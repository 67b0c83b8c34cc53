/*
 * Binds the ofd_layout layout: a RelativeLayout root containing a top bar LinearLayout, a
 * current-path TextView, a go-up Button and a ListView. Both inflate overloads inflate
 * R.layout.ofd_layout and pass the root to bind, which resolves the four children by id in field
 * order and stores them in final public fields. A binding is created only when all four lookups
 * succeed; otherwise bind throws and names the first missing id.
 */
package com.bridalor.safetynet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalor.safetynet.R;

public final class OfdLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView ofdCurrentPath;

    @NonNull
    public final Button ofdGoUp;

    @NonNull
    public final ListView ofdList;

    /**
     * Found by its own id like the other children, not by position, so it need not contain the
     * other views.
     */
    @NonNull
    public final LinearLayout ofdTopBar;

    private OfdLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView ofdCurrentPath,
                             @NonNull Button ofdGoUp, @NonNull ListView ofdList, @NonNull LinearLayout ofdTopBar) {
        this.rootView = rootView;
        this.ofdCurrentPath = ofdCurrentPath;
        this.ofdGoUp = ofdGoUp;
        this.ofdList = ofdList;
        this.ofdTopBar = ofdTopBar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OfdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root has no parent layout parameters until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfdLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so the returned view is always the layout root;
        // attaching is done below with addView, which throws NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.ofd_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfdLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so the message after this block reports the first missing
        // view, in the order path, go-up, list, top bar.
        missingId: {
            id = R.id.ofd_current_path;
            TextView ofdCurrentPath = ViewBindings.findChildViewById(rootView, id);
            if (ofdCurrentPath == null) {
                break missingId;
            }

            id = R.id.ofd_go_up;
            Button ofdGoUp = ViewBindings.findChildViewById(rootView, id);
            if (ofdGoUp == null) {
                break missingId;
            }

            id = R.id.ofd_list;
            ListView ofdList = ViewBindings.findChildViewById(rootView, id);
            if (ofdList == null) {
                break missingId;
            }

            id = R.id.ofd_top_bar;
            LinearLayout ofdTopBar = ViewBindings.findChildViewById(rootView, id);
            if (ofdTopBar == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; any other root type throws ClassCastException.
            return new OfdLayoutBinding((RelativeLayout) rootView, ofdCurrentPath, ofdGoUp, ofdList,
                    ofdTopBar);
        }
        // The failed id is turned into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
