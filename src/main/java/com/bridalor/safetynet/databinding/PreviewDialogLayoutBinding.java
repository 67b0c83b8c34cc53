/*
 * Binds the preview_dialog_layout layout: a RelativeLayout root holding two ImageViews, a status
 * TextView and a bottom LinearLayout with done and retake AppCompatButtons. The inflate overloads
 * inflate R.layout.preview_dialog_layout and delegate to bind, which looks up the six children by
 * id in field order and stores them in final public fields. Because bind throws on the first
 * missing id, any binding it returns has every field set. Buttons are found by id like the other
 * views, so callers reach them through the binding directly rather than through bottomLayout.
 */
package com.bridalor.safetynet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalor.safetynet.R;

public final class PreviewDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Resolved from R.id.bottom_layout; each field name is its id with underscores removed and the
     * following letter capitalised.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final AppCompatButton btnDone;

    @NonNull
    public final AppCompatButton btnRetake;

    @NonNull
    public final ImageView ivDialogImage;

    @NonNull
    public final ImageView ivPreviewImage;

    @NonNull
    public final TextView livenessStatus;

    private PreviewDialogLayoutBinding(@NonNull RelativeLayout rootView,
                                       @NonNull LinearLayout bottomLayout, @NonNull AppCompatButton btnDone,
                                       @NonNull AppCompatButton btnRetake, @NonNull ImageView ivDialogImage,
                                       @NonNull ImageView ivPreviewImage, @NonNull TextView livenessStatus) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.btnDone = btnDone;
        this.btnRetake = btnRetake;
        this.ivDialogImage = ivDialogImage;
        this.ivPreviewImage = ivPreviewImage;
        this.livenessStatus = livenessStatus;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so no parent layout parameters apply and the caller must
        // place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout root; attaching happens
        // afterwards only on request, and attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.preview_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each of the six lookups, so when the block is left early it
        // holds the failed id; for instance a layout lacking both image views reports
        // iv_dialog_image, since it is checked before iv_preview_image.
        missingId: {
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btn_done;
            AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.btn_retake;
            AppCompatButton btnRetake = ViewBindings.findChildViewById(rootView, id);
            if (btnRetake == null) {
                break missingId;
            }

            id = R.id.iv_dialog_image;
            ImageView ivDialogImage = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogImage == null) {
                break missingId;
            }

            id = R.id.iv_preview_image;
            ImageView ivPreviewImage = ViewBindings.findChildViewById(rootView, id);
            if (ivPreviewImage == null) {
                break missingId;
            }

            id = R.id.liveness_status;
            TextView livenessStatus = ViewBindings.findChildViewById(rootView, id);
            if (livenessStatus == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here; any other root type throws
            // ClassCastException.
            return new PreviewDialogLayoutBinding((RelativeLayout) rootView, bottomLayout, btnDone,
                    btnRetake, ivDialogImage, ivPreviewImage, livenessStatus);
        }
        // The missing id is turned into its resource name so the exception shows which view was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
