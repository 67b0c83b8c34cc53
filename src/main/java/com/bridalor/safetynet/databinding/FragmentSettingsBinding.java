/*
 * Gives callers typed references to fragment_settings: a submit button and an included crypto
 * calculator layout. The include is wrapped in its own CryptoCalculatorLayoutBinding. bind looks
 * up both by id in order, delegates the include to that binding's bind, and stops at the first
 * missing id with a NullPointerException naming it. The inflate overloads only create the layout
 * and pass the root on.
 */
package com.bridalor.safetynet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalor.safetynet.R;

/**
 * Binds fragment_settings: the submit button and the included crypto_calculator_layout, bound as
 * its own binding.
 */
@SuppressWarnings("unused")
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Binding for the included view, built by CryptoCalculatorLayoutBinding.bind on the view with id
   * included_crypt_cal, so its fields reach the inner layout's views.
   */
  @NonNull
  public final CryptoCalculatorLayoutBinding includedCryptCal;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CryptoCalculatorLayoutBinding includedCryptCal) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.includedCryptCal = includedCryptCal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only shapes layout params. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.included_crypt_cal;
      // Taken as a plain View because only its presence is checked here. Its own children are
      // checked by the nested bind.
      View includedCryptCal = ViewBindings.findChildViewById(rootView, id);
      if (includedCryptCal == null) {
        break missingId;
      }
      // The nested bind runs only after the include is found. Anything it throws for its own
      // missing views passes out of this method unchanged, not through the message below.
      CryptoCalculatorLayoutBinding binding_includedCryptCal = CryptoCalculatorLayoutBinding.bind(includedCryptCal);

      return new FragmentSettingsBinding((LinearLayout) rootView, btnSubmit,
          binding_includedCryptCal);
    }
    // Reached only through a break, so id names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
