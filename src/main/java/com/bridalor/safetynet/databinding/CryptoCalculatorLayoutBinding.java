/*
 * Generated view binding: bind looks up each required child of crypto_calculator_layout by id and
 * throws NullPointerException naming the first one it cannot find. When all are found, it hands
 * them to the private constructor, which stores them in public final fields. The inflate overloads
 * inflate the layout and pass its root to bind, so every instance holds a complete set of non-null
 * views.
 */
package com.bridalor.safetynet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalor.safetynet.R;

/**
 * Binds crypto_calculator_layout: the cryptograph size spinners, the demographic size steppers,
 * the expiry-date check box and the capacity and payload figures. All are required.
 */
@SuppressWarnings("unused")
public final class CryptoCalculatorLayoutBinding implements ViewBinding {
  /**
   * The root cast in bind; getRoot returns it, and every other field is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkBoxIsExpiryDateEnabled;

  @NonNull
  public final Spinner cryptographIdQuantitySpinner;

  @NonNull
  public final Spinner cryptographIdSizeSpinner;

  /**
   * The two image views are only stored; no listener is set on them here.
   */
  @NonNull
  public final ImageView imgDecrDemgSize;

  @NonNull
  public final ImageView imgIncrDemgSize;

  @NonNull
  public final Spinner spCompressedFaceSize;

  @NonNull
  public final Spinner spCryptoStyles;

  @NonNull
  public final Spinner spErrorCorrection;

  @NonNull
  public final Spinner spFaceTmplSize;

  @NonNull
  public final Spinner spFingerBiometricTemplateType;

  @NonNull
  public final Spinner spFingerTmplSize;

  @NonNull
  public final Spinner spGridBlocksX;

  @NonNull
  public final Spinner spGridBlocksY;

  @NonNull
  public final Spinner spGridSizes;

  @NonNull
  public final Spinner spNumCompressedFaceImgs;

  @NonNull
  public final Spinner spNumDemogs;

  @NonNull
  public final Spinner spNumFaceTemplates;

  @NonNull
  public final Spinner spNumFingerTemplates;

  @NonNull
  public final Spinner spThicknesses;

  /**
   * The binding never writes text to these views; whoever uses the binding fills them in.
   */
  @NonNull
  public final TextView txtCryptoCapacity;

  @NonNull
  public final TextView txtDemogSize;

  @NonNull
  public final TextView txtTotalPayload;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup found its view.
   */
  private CryptoCalculatorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkBoxIsExpiryDateEnabled, @NonNull Spinner cryptographIdQuantitySpinner,
      @NonNull Spinner cryptographIdSizeSpinner, @NonNull ImageView imgDecrDemgSize,
      @NonNull ImageView imgIncrDemgSize, @NonNull Spinner spCompressedFaceSize,
      @NonNull Spinner spCryptoStyles, @NonNull Spinner spErrorCorrection,
      @NonNull Spinner spFaceTmplSize, @NonNull Spinner spFingerBiometricTemplateType,
      @NonNull Spinner spFingerTmplSize, @NonNull Spinner spGridBlocksX,
      @NonNull Spinner spGridBlocksY, @NonNull Spinner spGridSizes,
      @NonNull Spinner spNumCompressedFaceImgs, @NonNull Spinner spNumDemogs,
      @NonNull Spinner spNumFaceTemplates, @NonNull Spinner spNumFingerTemplates,
      @NonNull Spinner spThicknesses, @NonNull TextView txtCryptoCapacity,
      @NonNull TextView txtDemogSize, @NonNull TextView txtTotalPayload) {
    // Only assignments in parameter order; no view is touched or configured here.
    this.rootView = rootView;
    this.chkBoxIsExpiryDateEnabled = chkBoxIsExpiryDateEnabled;
    this.cryptographIdQuantitySpinner = cryptographIdQuantitySpinner;
    this.cryptographIdSizeSpinner = cryptographIdSizeSpinner;
    this.imgDecrDemgSize = imgDecrDemgSize;
    this.imgIncrDemgSize = imgIncrDemgSize;
    this.spCompressedFaceSize = spCompressedFaceSize;
    this.spCryptoStyles = spCryptoStyles;
    this.spErrorCorrection = spErrorCorrection;
    this.spFaceTmplSize = spFaceTmplSize;
    this.spFingerBiometricTemplateType = spFingerBiometricTemplateType;
    this.spFingerTmplSize = spFingerTmplSize;
    this.spGridBlocksX = spGridBlocksX;
    this.spGridBlocksY = spGridBlocksY;
    this.spGridSizes = spGridSizes;
    this.spNumCompressedFaceImgs = spNumCompressedFaceImgs;
    this.spNumDemogs = spNumDemogs;
    this.spNumFaceTemplates = spNumFaceTemplates;
    this.spNumFingerTemplates = spNumFingerTemplates;
    this.spThicknesses = spThicknesses;
    this.txtCryptoCapacity = txtCryptoCapacity;
    this.txtDemogSize = txtDemogSize;
    this.txtTotalPayload = txtTotalPayload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view instance on every call; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static CryptoCalculatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and the layout_* attributes of its XML
    // root have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoCalculatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters, but attach stays false here, because inflating
    // with attach true returns the parent rather than the layout's own root, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.crypto_calculator_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static CryptoCalculatorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: a missing view breaks out of it to the error path below, and success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id of the view that
      // was missing.
      id = R.id.chk_box_is_expiry_date_enabled;
      // findChildViewById searches the children of rootView, so the root's own id is never
      // matched.
      CheckBox chkBoxIsExpiryDateEnabled = ViewBindings.findChildViewById(rootView, id);
      if (chkBoxIsExpiryDateEnabled == null) {
        break missingId;
      }

      id = R.id.cryptograph_id_quantity_spinner;
      Spinner cryptographIdQuantitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (cryptographIdQuantitySpinner == null) {
        break missingId;
      }

      id = R.id.cryptograph_id_size_spinner;
      Spinner cryptographIdSizeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cryptographIdSizeSpinner == null) {
        break missingId;
      }

      id = R.id.img_decr_demg_size;
      ImageView imgDecrDemgSize = ViewBindings.findChildViewById(rootView, id);
      if (imgDecrDemgSize == null) {
        break missingId;
      }

      id = R.id.img_incr_demg_size;
      ImageView imgIncrDemgSize = ViewBindings.findChildViewById(rootView, id);
      if (imgIncrDemgSize == null) {
        break missingId;
      }

      id = R.id.sp_compressed_face_size;
      Spinner spCompressedFaceSize = ViewBindings.findChildViewById(rootView, id);
      if (spCompressedFaceSize == null) {
        break missingId;
      }

      id = R.id.sp_crypto_styles;
      Spinner spCryptoStyles = ViewBindings.findChildViewById(rootView, id);
      if (spCryptoStyles == null) {
        break missingId;
      }

      id = R.id.sp_error_correction;
      Spinner spErrorCorrection = ViewBindings.findChildViewById(rootView, id);
      if (spErrorCorrection == null) {
        break missingId;
      }

      id = R.id.sp_face_tmpl_size;
      Spinner spFaceTmplSize = ViewBindings.findChildViewById(rootView, id);
      if (spFaceTmplSize == null) {
        break missingId;
      }

      id = R.id.sp_finger_biometric_template_type;
      Spinner spFingerBiometricTemplateType = ViewBindings.findChildViewById(rootView, id);
      if (spFingerBiometricTemplateType == null) {
        break missingId;
      }

      id = R.id.sp_finger_tmpl_size;
      Spinner spFingerTmplSize = ViewBindings.findChildViewById(rootView, id);
      if (spFingerTmplSize == null) {
        break missingId;
      }

      // Checks run in a fixed order, so with both sp_grid_blocks_x and sp_grid_sizes missing, only
      // sp_grid_blocks_x is reported.
      id = R.id.sp_grid_blocks_x;
      Spinner spGridBlocksX = ViewBindings.findChildViewById(rootView, id);
      if (spGridBlocksX == null) {
        break missingId;
      }

      id = R.id.sp_grid_blocks_y;
      Spinner spGridBlocksY = ViewBindings.findChildViewById(rootView, id);
      if (spGridBlocksY == null) {
        break missingId;
      }

      id = R.id.sp_grid_sizes;
      Spinner spGridSizes = ViewBindings.findChildViewById(rootView, id);
      if (spGridSizes == null) {
        break missingId;
      }

      id = R.id.sp_num_compressed_face_imgs;
      Spinner spNumCompressedFaceImgs = ViewBindings.findChildViewById(rootView, id);
      if (spNumCompressedFaceImgs == null) {
        break missingId;
      }

      id = R.id.sp_num_demogs;
      Spinner spNumDemogs = ViewBindings.findChildViewById(rootView, id);
      if (spNumDemogs == null) {
        break missingId;
      }

      id = R.id.sp_num_face_templates;
      Spinner spNumFaceTemplates = ViewBindings.findChildViewById(rootView, id);
      if (spNumFaceTemplates == null) {
        break missingId;
      }

      id = R.id.sp_num_finger_templates;
      Spinner spNumFingerTemplates = ViewBindings.findChildViewById(rootView, id);
      if (spNumFingerTemplates == null) {
        break missingId;
      }

      id = R.id.sp_thicknesses;
      Spinner spThicknesses = ViewBindings.findChildViewById(rootView, id);
      if (spThicknesses == null) {
        break missingId;
      }

      // The three TextViews are checked last; a layout missing only one of them still fails after
      // every spinner has been found.
      id = R.id.txt_crypto_capacity;
      TextView txtCryptoCapacity = ViewBindings.findChildViewById(rootView, id);
      if (txtCryptoCapacity == null) {
        break missingId;
      }

      id = R.id.txt_demog_size;
      TextView txtDemogSize = ViewBindings.findChildViewById(rootView, id);
      if (txtDemogSize == null) {
        break missingId;
      }

      id = R.id.txt_total_payload;
      TextView txtTotalPayload = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPayload == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found their view. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new CryptoCalculatorLayoutBinding((LinearLayout) rootView, chkBoxIsExpiryDateEnabled,
          cryptographIdQuantitySpinner, cryptographIdSizeSpinner, imgDecrDemgSize, imgIncrDemgSize,
          spCompressedFaceSize, spCryptoStyles, spErrorCorrection, spFaceTmplSize,
          spFingerBiometricTemplateType, spFingerTmplSize, spGridBlocksX, spGridBlocksY,
          spGridSizes, spNumCompressedFaceImgs, spNumDemogs, spNumFaceTemplates,
          spNumFingerTemplates, spThicknesses, txtCryptoCapacity, txtDemogSize, txtTotalPayload);
    }
    // getResourceName gives the package:type/entry form, so a missing sp_grid_sizes is reported as
    // "Missing required view with ID: <package>:id/sp_grid_sizes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
