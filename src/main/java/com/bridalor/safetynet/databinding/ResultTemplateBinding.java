/*
 * Binds the result_template layout, a LinearLayout root holding two TextViews exposed as key and
 * value. The inflate overloads inflate R.layout.result_template and pass the root to bind, which
 * finds both text views by id and stores them in final fields. bind throws if either is missing,
 * naming the first one not found.
 */
package com.bridalor.safetynet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalor.safetynet.R;

public final class ResultTemplateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView key;

    @NonNull
    public final TextView value;

    private ResultTemplateBinding(@NonNull LinearLayout rootView, @NonNull TextView key,
                                  @NonNull TextView value) {
        this.rootView = rootView;
        this.key = key;
        this.value = value;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ResultTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach; the caller must add getRoot() to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultTemplateBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the layout root is returned; it is added to parent below only when
        // asked, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.result_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultTemplateBinding bind(@NonNull View rootView) {
        int id;
        // key is looked up before value and id is set before each lookup, so a layout lacking both
        // reports key.
        missingId: {
            id = R.id.key;
            TextView key = ViewBindings.findChildViewById(rootView, id);
            if (key == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of another type throws ClassCastException.
            return new ResultTemplateBinding((LinearLayout) rootView, key, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
