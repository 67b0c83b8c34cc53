/*
 * Wraps the nav_host_activity layout, whose LinearLayoutCompat root is the only view it exposes;
 * no child views are looked up. Both inflate overloads inflate the layout and pass the root to
 * bind, which checks for null and casts it.
 */
package com.bridalor.safetynet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.bridalor.safetynet.R;

public final class NavHostActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private NavHostActivityBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NavHostActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHostActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root is returned; when attachToParent is true it is
        // added to parent afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.nav_host_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavHostActivityBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only guard before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayoutCompat throws ClassCastException.
        return new NavHostActivityBinding((LinearLayoutCompat) rootView);
    }
}
