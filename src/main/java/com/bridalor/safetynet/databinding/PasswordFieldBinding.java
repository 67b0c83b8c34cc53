/*
 * Binds the password_field layout, whose root is a Material TextInputLayout wrapping a
 * TextInputEditText. Both inflate overloads inflate R.layout.password_field and pass the root to
 * bind, which finds the edit text by id and keeps it in the etPassocde field. bind either returns
 * a binding with that field set or throws.
 */
package com.bridalor.safetynet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridalor.safetynet.R;

public final class PasswordFieldBinding implements ViewBinding {
    @NonNull
    private final TextInputLayout rootView;

    @NonNull
    public final TextInputEditText etPassocde;

    private PasswordFieldBinding(@NonNull TextInputLayout rootView,
                                 @NonNull TextInputEditText etPassocde) {
        this.rootView = rootView;
        this.etPassocde = etPassocde;
    }

    @NonNull
    public TextInputLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PasswordFieldBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach; the caller adds getRoot() to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasswordFieldBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the layout root is returned; a true attachToParent then adds it
        // to parent, which must be non-null.
        View root = inflater.inflate(R.layout.password_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordFieldBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The single lookup; if it fails, id already holds R.id.et_passocde for the message
            // below.
            id = R.id.et_passocde;
            TextInputEditText etPassocde = ViewBindings.findChildViewById(rootView, id);
            if (etPassocde == null) {
                break missingId;
            }

            // Casts the root to TextInputLayout; a root of another type throws ClassCastException.
            return new PasswordFieldBinding((TextInputLayout) rootView, etPassocde);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
