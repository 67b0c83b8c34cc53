/*
 * Binds the layout_custom_version layout: a LinearLayout root with a cancel AppCompatButton and
 * four TextViews named tvCrypto, tvFace, tvFinger and tvOmnimatch. The static inflate overloads
 * inflate the layout and hand the root to bind, which finds each child by id and stores all five
 * in final public fields. A binding is only built when every lookup succeeds, so callers can use
 * the fields without null checks.
 */
package com.bridalor.safetynet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalor.safetynet.R;

public final class LayoutCustomVersionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final TextView tvCrypto;

    @NonNull
    public final TextView tvFace;

    @NonNull
    public final TextView tvFinger;

    @NonNull
    public final TextView tvOmnimatch;

    private LayoutCustomVersionBinding(@NonNull LinearLayout rootView,
                                       @NonNull AppCompatButton btnCancel, @NonNull TextView tvCrypto,
                                       @NonNull TextView tvFace, @NonNull TextView tvFinger,
                                       @NonNull TextView tvOmnimatch) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.tvCrypto = tvCrypto;
        this.tvFace = tvFace;
        this.tvFinger = tvFinger;
        this.tvOmnimatch = tvOmnimatch;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutCustomVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: null parent and no attaching, so the caller is responsible for placing
        // getRoot() in a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomVersionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, keeping the returned view equal to the layout root;
        // attaching happens below only when asked, and a null parent with attachToParent true
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_custom_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomVersionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and id is updated before each one, so the exception
        // names the first view that is missing; for example a layout lacking tvFinger and
        // tvOmnimatch reports tvFinger.
        missingId: {
            id = R.id.btnCancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.tvCrypto;
            TextView tvCrypto = ViewBindings.findChildViewById(rootView, id);
            if (tvCrypto == null) {
                break missingId;
            }

            id = R.id.tvFace;
            TextView tvFace = ViewBindings.findChildViewById(rootView, id);
            if (tvFace == null) {
                break missingId;
            }

            id = R.id.tvFinger;
            TextView tvFinger = ViewBindings.findChildViewById(rootView, id);
            if (tvFinger == null) {
                break missingId;
            }

            id = R.id.tvOmnimatch;
            TextView tvOmnimatch = ViewBindings.findChildViewById(rootView, id);
            if (tvOmnimatch == null) {
                break missingId;
            }

            // All five children are found by this point; the cast of the root to LinearLayout
            // throws ClassCastException for any other root type.
            return new LayoutCustomVersionBinding((LinearLayout) rootView, btnCancel, tvCrypto, tvFace,
                    tvFinger, tvOmnimatch);
        }
        // The id from the failed lookup is converted to its resource name so the
        // NullPointerException message identifies which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
