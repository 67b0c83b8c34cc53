/*
 * Gives typed access to the views of the gallery_image_row layout, whose root is a LinearLayout
 * holding a name text and a thumbnail image. Both inflate overloads end in bind, and bind only
 * returns an instance once both views are found, so every instance holds non-null references that
 * stay fixed for its lifetime.
 */
package com.bridalor.safetynet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalor.safetynet.R;

public final class GalleryImageRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView thumbnail;

    private GalleryImageRowBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
                                   @NonNull ImageView thumbnail) {
        this.rootView = rootView;
        this.name = name;
        this.thumbnail = thumbnail;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GalleryImageRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryImageRowBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so the parent only supplies
        // layout parameters; the view is then added by hand below, and passing true with a null
        // parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.gallery_image_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalleryImageRowBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so leaving the block early names the first
        // missing view; name is checked before thumbnail.
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            return new GalleryImageRowBinding((LinearLayout) rootView, name, thumbnail);
        }
        // getResourceName turns the int id into its full package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
