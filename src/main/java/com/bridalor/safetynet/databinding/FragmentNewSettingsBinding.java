/*
 * Gives callers typed references to fragment_new_settings, a scroll view holding one Save button,
 * four images, nine switches and three texts. Both inflate overloads pass the new root to bind,
 * which checks seventeen ids one by one. bind constructs the binding only when every id is found
 * below the root; the first missing id is reported by name in a NullPointerException and nothing
 * is returned. Fields are final and set once in the private constructor, so a binding always
 * points at the views it was built from. Declaring, passing and assigning the views all follow the
 * same order, which any added view must keep.
 */
package com.bridalor.safetynet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalor.safetynet.R;

/**
 * Binds fragment_new_settings: the base URL, version and face-link texts, nine switches, the four
 * row buttons that open dialogs or sub-screens, and Save. All are required.
 */
@SuppressWarnings("unused")
public final class FragmentNewSettingsBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to ScrollView, so inflating a layout whose top
   * element is another type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * First id checked by bind. A layout lacking it reports btn_save even when other views are
   * missing too.
   */
  @NonNull
  public final AppCompatButton btnSave;

  /**
   * The four ImageViews are looked up right after btnSave, in the order ivBaseurl, ivCrypto,
   * ivFaceLink, ivVersion. That is also their order in the constructor.
   */
  @NonNull
  public final ImageView ivBaseurl;

  @NonNull
  public final ImageView ivCrypto;

  @NonNull
  public final ImageView ivFaceLink;

  @NonNull
  public final ImageView ivVersion;

  /**
   * The nine SwitchCompat fields are declared, looked up and passed in alphabetical order. The
   * constructor call in bind is positional, so a switch added out of order would silently land in
   * a neighbouring field of the same type.
   */
  @NonNull
  public final SwitchCompat scBackendProcess;

  @NonNull
  public final SwitchCompat scCodeTitle;

  @NonNull
  public final SwitchCompat scDebugFace;

  @NonNull
  public final SwitchCompat scFaceAutoCapture;

  @NonNull
  public final SwitchCompat scFaceLiveness;

  @NonNull
  public final SwitchCompat scFingerLiveness;

  @NonNull
  public final SwitchCompat scSecurity;

  @NonNull
  public final SwitchCompat scSignature;

  @NonNull
  public final SwitchCompat scUseBackCam;

  /**
   * The three TextViews are the last lookups. A missing one is reported only after every earlier
   * view was found.
   */
  @NonNull
  public final TextView tvBaseUrl;

  @NonNull
  public final TextView tvFaceLink;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so the only way to obtain an instance is bind. Every argument is stored as given,
   * with no null or type check beyond the declared parameter types.
   */
  private FragmentNewSettingsBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnSave,
      @NonNull ImageView ivBaseurl, @NonNull ImageView ivCrypto, @NonNull ImageView ivFaceLink,
      @NonNull ImageView ivVersion, @NonNull SwitchCompat scBackendProcess,
      @NonNull SwitchCompat scCodeTitle, @NonNull SwitchCompat scDebugFace,
      @NonNull SwitchCompat scFaceAutoCapture, @NonNull SwitchCompat scFaceLiveness,
      @NonNull SwitchCompat scFingerLiveness, @NonNull SwitchCompat scSecurity,
      @NonNull SwitchCompat scSignature, @NonNull SwitchCompat scUseBackCam,
      @NonNull TextView tvBaseUrl, @NonNull TextView tvFaceLink, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivBaseurl = ivBaseurl;
    this.ivCrypto = ivCrypto;
    this.ivFaceLink = ivFaceLink;
    this.ivVersion = ivVersion;
    this.scBackendProcess = scBackendProcess;
    this.scCodeTitle = scCodeTitle;
    this.scDebugFace = scDebugFace;
    this.scFaceAutoCapture = scFaceAutoCapture;
    this.scFaceLiveness = scFaceLiveness;
    this.scFingerLiveness = scFingerLiveness;
    this.scSecurity = scSecurity;
    this.scSignature = scSignature;
    this.scUseBackCam = scUseBackCam;
    this.tvBaseUrl = tvBaseUrl;
    this.tvFaceLink = tvFaceLink;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attach is false; the optional addView
    // below does the attaching. Calling with attachToParent true and a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.fragment_new_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // With all seventeen found, the return inside the block skips the throw below.
    missingId: {
      id = R.id.btn_save;
      // The generic lookup result is assigned to AppCompatButton. A view of another class under
      // btn_save therefore fails with ClassCastException, not with the missing-view message.
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivBaseurl;
      ImageView ivBaseurl = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseurl == null) {
        break missingId;
      }

      id = R.id.ivCrypto;
      ImageView ivCrypto = ViewBindings.findChildViewById(rootView, id);
      if (ivCrypto == null) {
        break missingId;
      }

      id = R.id.ivFaceLink;
      ImageView ivFaceLink = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceLink == null) {
        break missingId;
      }

      id = R.id.ivVersion;
      ImageView ivVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivVersion == null) {
        break missingId;
      }

      id = R.id.scBackendProcess;
      SwitchCompat scBackendProcess = ViewBindings.findChildViewById(rootView, id);
      if (scBackendProcess == null) {
        break missingId;
      }

      id = R.id.scCodeTitle;
      SwitchCompat scCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (scCodeTitle == null) {
        break missingId;
      }

      id = R.id.scDebugFace;
      SwitchCompat scDebugFace = ViewBindings.findChildViewById(rootView, id);
      if (scDebugFace == null) {
        break missingId;
      }

      id = R.id.scFaceAutoCapture;
      SwitchCompat scFaceAutoCapture = ViewBindings.findChildViewById(rootView, id);
      if (scFaceAutoCapture == null) {
        break missingId;
      }

      id = R.id.scFaceLiveness;
      SwitchCompat scFaceLiveness = ViewBindings.findChildViewById(rootView, id);
      if (scFaceLiveness == null) {
        break missingId;
      }

      id = R.id.scFingerLiveness;
      SwitchCompat scFingerLiveness = ViewBindings.findChildViewById(rootView, id);
      if (scFingerLiveness == null) {
        break missingId;
      }

      id = R.id.scSecurity;
      SwitchCompat scSecurity = ViewBindings.findChildViewById(rootView, id);
      if (scSecurity == null) {
        break missingId;
      }

      id = R.id.scSignature;
      SwitchCompat scSignature = ViewBindings.findChildViewById(rootView, id);
      if (scSignature == null) {
        break missingId;
      }

      id = R.id.scUseBackCam;
      SwitchCompat scUseBackCam = ViewBindings.findChildViewById(rootView, id);
      if (scUseBackCam == null) {
        break missingId;
      }

      id = R.id.tvBaseUrl;
      TextView tvBaseUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseUrl == null) {
        break missingId;
      }

      id = R.id.tvFaceLink;
      TextView tvFaceLink = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceLink == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentNewSettingsBinding((ScrollView) rootView, btnSave, ivBaseurl, ivCrypto,
          ivFaceLink, ivVersion, scBackendProcess, scCodeTitle, scDebugFace, scFaceAutoCapture,
          scFaceLiveness, scFingerLiveness, scSecurity, scSignature, scUseBackCam, tvBaseUrl,
          tvFaceLink, tvVersion);
    }
    // Converts the failing numeric id into its package:type/name string, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
