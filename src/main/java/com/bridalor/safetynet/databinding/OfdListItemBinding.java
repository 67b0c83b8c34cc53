/*
 * Binds the ofd_list_item layout, a LinearLayout root holding an ImageView and a TextView. The
 * root itself is also exposed as ofdItemBar, so that field and getRoot() return the same view.
 * Both inflate overloads end in bind, which looks up only the image and text by id and throws if
 * either is absent.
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

public final class OfdListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Always the same object as rootView; bind takes it from the root rather than from a lookup.
     */
    @NonNull
    public final LinearLayout ofdItemBar;

    @NonNull
    public final ImageView ofdItemImage;

    @NonNull
    public final TextView ofdItemText;

    private OfdListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ofdItemBar,
                               @NonNull ImageView ofdItemImage, @NonNull TextView ofdItemText) {
        this.rootView = rootView;
        this.ofdItemBar = ofdItemBar;
        this.ofdItemImage = ofdItemImage;
        this.ofdItemText = ofdItemText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OfdListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfdListItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation so the root is what gets bound; it is added to parent
        // below only on request, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.ofd_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfdListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast directly, so a root that is not a LinearLayout throws
            // ClassCastException before any lookup runs.
            LinearLayout ofdItemBar = (LinearLayout) rootView;

            // Only the image and text need lookups; id is set before each so a break reports the
            // image first if both are missing.
            id = R.id.ofd_item_image;
            ImageView ofdItemImage = ViewBindings.findChildViewById(rootView, id);
            if (ofdItemImage == null) {
                break missingId;
            }

            id = R.id.ofd_item_text;
            TextView ofdItemText = ViewBindings.findChildViewById(rootView, id);
            if (ofdItemText == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as ofdItemBar.
            return new OfdListItemBinding((LinearLayout) rootView, ofdItemBar, ofdItemImage, ofdItemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
