/*
 * Gives callers typed references to scan_qr_layout: a camera preview, a QR graphic overlay, a
 * tool-tip text, a progress spinner and an empty-data text. An inflate overload creates the layout
 * and hands the root to bind. bind looks the five views up by id in a fixed order and builds the
 * binding only when all are present. A missing view stops the lookup and raises a
 * NullPointerException carrying the resource name of that id.
 */
package com.bridalor.safetynet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ai.tech5.digitalid.ui.QRScanningGraphicOverlay;

import com.bridalor.safetynet.R;

/**
 * Binds scan_qr_layout: the camera preview with its QR overlay and tool tip, a loading spinner and
 * an empty-data text, all required.
 */
@SuppressWarnings("unused")
public final class ScanQrLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First lookup in bind, so its absence is reported ahead of any other missing view.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Typed as QRScanningGraphicOverlay. The lookup result is assigned to that type, so a view of
   * another class under id overlay fails with ClassCastException in bind rather than with the
   * missing-view exception.
   */
  @NonNull
  public final QRScanningGraphicOverlay overlay;

  @NonNull
  public final TextView txtEmptyData;

  @NonNull
  public final TextView txtToolTip;

  /**
   * Last lookup in bind. A layout lacking both it and an earlier view reports only the earlier
   * one.
   */
  @NonNull
  public final PreviewView viewFinder;

  private ScanQrLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingProgress, @NonNull QRScanningGraphicOverlay overlay,
      @NonNull TextView txtEmptyData, @NonNull TextView txtToolTip,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.overlay = overlay;
    this.txtEmptyData = txtEmptyData;
    this.txtToolTip = txtToolTip;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanQrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanQrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params. Attachment happens only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.scan_qr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanQrLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.overlay;
      QRScanningGraphicOverlay overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.txt_empty_data;
      TextView txtEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyData == null) {
        break missingId;
      }

      id = R.id.txt_tool_tip;
      TextView txtToolTip = ViewBindings.findChildViewById(rootView, id);
      if (txtToolTip == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when none of the five lookups broke out of the block.
      return new ScanQrLayoutBinding((RelativeLayout) rootView, loadingProgress, overlay,
          txtEmptyData, txtToolTip, viewFinder);
    }
    // id still holds the lookup that failed, turned here into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
