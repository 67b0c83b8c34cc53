/*
 * Holds typed references to the four views of the decode_barcode_activity layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through an inflate overload or pass an
 * existing view tree to bind. Both paths end in bind, which looks up each child by id and builds
 * an instance only when all four are found. The fields are final and set once, so a binding stays
 * tied to the one view tree it was built from.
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

@SuppressWarnings("unused")
public final class DecodeBarcodeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAddBarcode;

  @NonNull
  public final ImageView btnDecode;

  @NonNull
  public final ImageView imgBarCode;

  @NonNull
  public final TextView txtBarcodeName;

  private DecodeBarcodeActivityBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecodeBarcodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecodeBarcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached by hand afterwards, so bind sees the
    // same tree either way. Passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.decode_barcode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecodeBarcodeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the first view that was
    // not found. Lookups run in field order: if both btn_add_barcode and btn_decode are absent,
    // only btn_add_barcode is reported.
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

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error below.
      return new DecodeBarcodeActivityBinding((RelativeLayout) rootView, btnAddBarcode, btnDecode,
          imgBarCode, txtBarcodeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
