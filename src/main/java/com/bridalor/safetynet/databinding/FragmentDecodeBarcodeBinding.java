/*
 * Binds the fragment_decode_barcode layout, which has the same four child ids as the activity
 * variant but a LinearLayout root. The detached inflate path and the direct bind path both finish
 * in bind. bind resolves every child by id and fails with the name of the first absent one.
 * getRoot returns the LinearLayout, which is the view to return from a fragment's onCreateView.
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

@SuppressWarnings("unused")
public final class FragmentDecodeBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddBarcode;

  @NonNull
  public final ImageView btnDecode;

  @NonNull
  public final ImageView imgBarCode;

  @NonNull
  public final TextView txtBarcodeName;

  private FragmentDecodeBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAddBarcode, @NonNull ImageView btnDecode,
      @NonNull ImageView imgBarCode, @NonNull TextView txtBarcodeName) {
    this.rootView = rootView;
    this.btnAddBarcode = btnAddBarcode;
    this.btnDecode = btnDecode;
    this.imgBarCode = imgBarCode;
    this.txtBarcodeName = txtBarcodeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecodeBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecodeBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. When attachToParent is true the view is added afterwards with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_decode_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecodeBarcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id before checking its result, so breaking out of this block leaves the
    // failing view's id for the message below. For example, a missing img_bar_code is reported as
    // img_bar_code.
    missingId: {
      id = R.id.btn_add_barcode;
      ImageView btnAddBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBarcode == null) {
        break missingId;
      }

      id = R.id.btn_decode;
      ImageView btnDecode = ViewBindings.findChildViewById(rootView, id);
      if (btnDecode == null) {
        break missingId;
      }

      id = R.id.img_bar_code;
      ImageView imgBarCode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarCode == null) {
        break missingId;
      }

      id = R.id.txt_barcode_name;
      TextView txtBarcodeName = ViewBindings.findChildViewById(rootView, id);
      if (txtBarcodeName == null) {
        break missingId;
      }

      // Unlike the activity binding, this cast needs a LinearLayout root; the four child lookups
      // are the same.
      return new FragmentDecodeBarcodeBinding((LinearLayout) rootView, btnAddBarcode, btnDecode,
          imgBarCode, txtBarcodeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
