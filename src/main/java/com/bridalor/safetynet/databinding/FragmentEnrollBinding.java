/*
 * Wraps the fragment_enroll form layout: three image buttons, four text-input fields, a container
 * for the finger-capture controls and two spinners, all under a RelativeLayout root. inflate
 * creates the tree detached and then passes it to bind; bind can also be called directly on a tree
 * inflated elsewhere. bind resolves all ten children by id before constructing the binding. The
 * result is either a binding with every field set or an exception that names the first missing
 * view. The fields are public and final, so code working with the form reads and writes the
 * widgets through them.
 */
package com.bridalor.safetynet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.bridalor.safetynet.R;

@SuppressWarnings("unused")
public final class FragmentEnrollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCaptureFace;

  @NonNull
  public final ImageButton btnCaptureFinger;

  @NonNull
  public final ImageButton btnEnroll;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etRefId;

  /**
   * A LinearLayout container rather than a single control. Its child views are not bound
   * individually, so code that needs them must look them up through this field.
   */
  @NonNull
  public final LinearLayout fingerCaptureLayout;

  @NonNull
  public final Spinner spFingerSelection;

  @NonNull
  public final Spinner spValidityList;

  /**
   * Private, so instances come only from bind after all ten lookups have succeeded.
   */
  private FragmentEnrollBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCaptureFace, @NonNull ImageButton btnCaptureFinger,
      @NonNull ImageButton btnEnroll, @NonNull TextInputEditText etDob,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etRefId, @NonNull LinearLayout fingerCaptureLayout,
      @NonNull Spinner spFingerSelection, @NonNull Spinner spValidityList) {
    this.rootView = rootView;
    this.btnCaptureFace = btnCaptureFace;
    this.btnCaptureFinger = btnCaptureFinger;
    this.btnEnroll = btnEnroll;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etRefId = etRefId;
    this.fingerCaptureLayout = fingerCaptureLayout;
    this.spFingerSelection = spFingerSelection;
    this.spValidityList = spValidityList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root's layout_ attributes are then left
    // unresolved until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, and attachToParent is honoured by the explicit addView
    // below. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrollBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: the three buttons, the four text fields, the container, then the
    // two spinners. id always names the lookup in progress, so if et_email and sp_validity_list
    // are both missing, only et_email is reported.
    missingId: {
      id = R.id.btn_capture_face;
      ImageButton btnCaptureFace = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureFace == null) {
        break missingId;
      }

      id = R.id.btn_capture_finger;
      ImageButton btnCaptureFinger = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureFinger == null) {
        break missingId;
      }

      id = R.id.btn_enroll;
      ImageButton btnEnroll = ViewBindings.findChildViewById(rootView, id);
      if (btnEnroll == null) {
        break missingId;
      }

      id = R.id.et_dob;
      TextInputEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_ref_id;
      TextInputEditText etRefId = ViewBindings.findChildViewById(rootView, id);
      if (etRefId == null) {
        break missingId;
      }

      id = R.id.finger_capture_layout;
      LinearLayout fingerCaptureLayout = ViewBindings.findChildViewById(rootView, id);
      if (fingerCaptureLayout == null) {
        break missingId;
      }

      id = R.id.sp_finger_selection;
      Spinner spFingerSelection = ViewBindings.findChildViewById(rootView, id);
      if (spFingerSelection == null) {
        break missingId;
      }

      id = R.id.sp_validity_list;
      Spinner spValidityList = ViewBindings.findChildViewById(rootView, id);
      if (spValidityList == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Passing ten views positionally means the argument
      // order must match the constructor's parameter order exactly.
      return new FragmentEnrollBinding((RelativeLayout) rootView, btnCaptureFace, btnCaptureFinger,
          btnEnroll, etDob, etEmail, etName, etRefId, fingerCaptureLayout, spFingerSelection,
          spValidityList);
    }
    // Converts the failing id to its package:type/entry name so the thrown message shows a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
