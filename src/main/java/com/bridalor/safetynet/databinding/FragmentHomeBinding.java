/*
 * Gives callers typed references to the views of fragment_home, so they need not look views up
 * again. Either inflate overload creates the layout and passes its root to bind. bind finds each
 * of the five required children by id, in a fixed order, and builds an instance only when all are
 * present. The first missing child ends the search with a NullPointerException naming its
 * resource. An instance only stores the references it was given, so it stays usable for as long as
 * the inflated views do.
 */
package com.bridalor.safetynet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalor.safetynet.R;

/**
 * Binds fragment_home: the four buttons and the app version text, all required.
 */
@SuppressWarnings("unused")
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the given root to LinearLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final Button btnEnroll;

  @NonNull
  public final Button btnFaceLink;

  @NonNull
  public final Button btnLoginWithQr;

  @NonNull
  public final Button btnScan;

  /**
   * Private, so instances come only from bind. Each argument is stored exactly as passed, with no
   * further check.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
      @NonNull Button btnEnroll, @NonNull Button btnFaceLink, @NonNull Button btnLoginWithQr,
      @NonNull Button btnScan) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.btnEnroll = btnEnroll;
    this.btnFaceLink = btnFaceLink;
    this.btnLoginWithQr = btnLoginWithQr;
    this.btnScan = btnScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while
    // attachment stays under this method's control. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id last tried, so after a break it names the view that was not found.
    // Lookups search only the descendants of rootView, never rootView itself.
    missingId: {
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several views are missing. app_version is
      // checked first and btn_scan last.
      id = R.id.btn_enroll;
      Button btnEnroll = ViewBindings.findChildViewById(rootView, id);
      if (btnEnroll == null) {
        break missingId;
      }

      id = R.id.btn_face_link;
      Button btnFaceLink = ViewBindings.findChildViewById(rootView, id);
      if (btnFaceLink == null) {
        break missingId;
      }

      id = R.id.btn_login_with_qr;
      Button btnLoginWithQr = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithQr == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, appVersion, btnEnroll, btnFaceLink,
          btnLoginWithQr, btnScan);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
