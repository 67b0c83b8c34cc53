/*
 * Binds the layout_custom_baseurl layout, a LinearLayout holding an EditText and two
 * AppCompatButtons, and exposes those views as final public fields. Callers either use an inflate
 * overload or pass an already inflated root to bind. Every path goes through bind, which resolves
 * btnCancel, btnOk and editText in that order and throws as soon as one is absent, so a returned
 * binding never has a null field.
 */
package com.bridalor.safetynet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalor.safetynet.R;

public final class LayoutCustomBaseurlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnOk;

    @NonNull
    public final EditText editText;

    private LayoutCustomBaseurlBinding(@NonNull LinearLayout rootView,
                                       @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
                                       @NonNull EditText editText) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.editText = editText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutCustomBaseurlBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no parent layout parameters and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomBaseurlBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false here so the returned view is always the layout root; when
        // attachToParent is true it is added to parent afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_custom_baseurl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomBaseurlBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early skips the constructor; id still holds the failed lookup, so if
        // both btnOk and editText were absent the message would name only btnOk.
        missingId: {
            id = R.id.btnCancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnOk;
            AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            // The root is cast without a check, so a view whose root is not a LinearLayout throws
            // ClassCastException here.
            return new LayoutCustomBaseurlBinding((LinearLayout) rootView, btnCancel, btnOk, editText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
