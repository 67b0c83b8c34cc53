/*
 * Wraps the result_row layout, whose root is a single TextView exposed both as getRoot() and as
 * demographicRow. Both inflate overloads end in bind, which null-checks the root and casts it,
 * with no child lookups.
 */
package com.bridalor.safetynet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridalor.safetynet.R;

public final class ResultRowBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same object as rootView; bind passes the root for both.
     */
    @NonNull
    public final TextView demographicRow;

    private ResultRowBinding(@NonNull TextView rootView, @NonNull TextView demographicRow) {
        this.rootView = rootView;
        this.demographicRow = demographicRow;
    }

    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ResultRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultRowBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation so the root TextView is returned; a true attachToParent
        // adds it to parent afterwards, which then must be non-null.
        View root = inflater.inflate(R.layout.result_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultRowBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only check before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException.
        TextView demographicRow = (TextView) rootView;

        return new ResultRowBinding((TextView) rootView, demographicRow);
    }
}
