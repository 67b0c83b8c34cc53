/*
 * Binds the loaddialogue layout, a RelativeLayout root holding a loading ImageView, a title
 * TextView and a progress TextView. The inflate overloads create the view tree from
 * R.layout.loaddialogue and delegate to bind, which looks up the three children by id and keeps
 * them in final public fields. bind either returns a fully populated binding or throws, naming the
 * first child it could not find.
 */
package com.bridalor.safetynet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalor.safetynet.R;

public final class LoaddialogueBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Resolved from R.id.custom_loading_imageView; field names follow the ids with underscores
     * dropped and the next letter capitalised.
     */
    @NonNull
    public final ImageView customLoadingImageView;

    @NonNull
    public final TextView dialoguetitleText;

    @NonNull
    public final TextView txtProgress;

    private LoaddialogueBinding(@NonNull RelativeLayout rootView,
                                @NonNull ImageView customLoadingImageView,
                                @NonNull TextView dialoguetitleText, @NonNull TextView txtProgress) {
        this.rootView = rootView;
        this.customLoadingImageView = customLoadingImageView;
        this.dialoguetitleText = dialoguetitleText;
        this.txtProgress = txtProgress;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoaddialogueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoaddialogueBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the result is the layout root itself; if attachToParent is
        // true the root is then added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.loaddialogue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoaddialogueBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so on a break it holds the id that was not found;
        // order is image, title, then progress text.
        missingId: {
            id = R.id.custom_loading_imageView;
            ImageView customLoadingImageView = ViewBindings.findChildViewById(rootView, id);
            if (customLoadingImageView == null) {
                break missingId;
            }

            id = R.id.dialoguetitle_text;
            TextView dialoguetitleText = ViewBindings.findChildViewById(rootView, id);
            if (dialoguetitleText == null) {
                break missingId;
            }

            id = R.id.txt_progress;
            TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
            if (txtProgress == null) {
                break missingId;
            }

            // Casts the passed root to RelativeLayout; a root of another type throws
            // ClassCastException.
            return new LoaddialogueBinding((RelativeLayout) rootView, customLoadingImageView,
                    dialoguetitleText, txtProgress);
        }
        // getResourceName gives the readable name of the missing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
