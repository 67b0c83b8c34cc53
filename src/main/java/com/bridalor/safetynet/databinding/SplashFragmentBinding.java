/*
 * Gives callers a typed reference to splash_fragment's build-version text, the only child it looks
 * up. Inflating passes the root to bind, which either finds tv_build_version below the root and
 * wraps both, or throws a NullPointerException naming the missing id.
 */
package com.bridalor.safetynet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalor.safetynet.R;

/**
 * Binds splash_fragment, whose only looked-up view is the build version text.
 */
@SuppressWarnings("unused")
public final class SplashFragmentBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to RelativeLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBuildVersion;

  private SplashFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBuildVersion) {
    this.rootView = rootView;
    this.tvBuildVersion = tvBuildVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.splash_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_build_version;
      // Searches below rootView only, so the id on the root itself would not count.
      TextView tvBuildVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildVersion == null) {
        break missingId;
      }

      return new SplashFragmentBinding((RelativeLayout) rootView, tvBuildVersion);
    }
    // Runs only after the break, with id still set to tv_build_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
