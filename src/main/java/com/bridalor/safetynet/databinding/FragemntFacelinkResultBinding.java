/*
 * Binds the six views of the fragemnt_facelink_result layout: two image views, a RecyclerView and
 * three text views, all under a RelativeLayout root. inflate creates the detached view tree,
 * optionally adds it to a parent, and hands it to bind. bind looks the views up one at a time and
 * constructs the binding only once all six are found. Callers reach the widgets through the public
 * final fields and get the container from getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalor.safetynet.R;

@SuppressWarnings("unused")
public final class FragemntFacelinkResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFaceimage;

  @NonNull
  public final ImageView ivStatusImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStatus;

  private FragemntFacelinkResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFaceimage, @NonNull ImageView ivStatusImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAppname, @NonNull TextView tvResult,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivFaceimage = ivFaceimage;
    this.ivStatusImage = ivStatusImage;
    this.recyclerView = recyclerView;
    this.tvAppname = tvAppname;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragemntFacelinkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragemntFacelinkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating detached, so a true value with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragemnt_facelink_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragemntFacelinkResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in the order of the fields, and the first null ends the block. With id
    // still set to that view's id, the error always names one view, even when several are missing.
    missingId: {
      id = R.id.iv_faceimage;
      ImageView ivFaceimage = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceimage == null) {
        break missingId;
      }

      id = R.id.iv_status_image;
      ImageView ivStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root has another type fails here
      // rather than at a lookup.
      return new FragemntFacelinkResultBinding((RelativeLayout) rootView, ivFaceimage, ivStatusImage,
          recyclerView, tvAppname, tvResult, tvStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // as a resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, not returned, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
