/*
 * Binds the fragment_gallery layout: a progress indicator, a RecyclerView and an empty-data text,
 * under a RelativeLayout root. inflate creates the tree detached, optionally attaches it, and
 * calls bind. bind resolves the three children by id and, if any is absent, throws with the first
 * missing name. coordinatorLayout is not a separate child: it is the root view itself, so it
 * shares its object with getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalor.safetynet.R;

@SuppressWarnings("unused")
public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout coordinatorLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView txtEmptyData;

  private FragmentGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coordinatorLayout, @NonNull ProgressBar loadingProgress,
      @NonNull RecyclerView recyclerview, @NonNull TextView txtEmptyData) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.loadingProgress = loadingProgress;
    this.recyclerview = recyclerview;
    this.txtEmptyData = txtEmptyData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the root's layout_ attributes stay unresolved
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, and attachToParent is handled by the manual addView below, so a
    // true value needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as coordinatorLayout, so this step involves no lookup and cannot
      // trigger the missing-view path. It does throw ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout coordinatorLayout = (RelativeLayout) rootView;

      // From here id tracks each lookup, so a break reports the first absent child. For example, a
      // layout without recyclerview reports recyclerview, even when txt_empty_data is also
      // missing.
      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.txt_empty_data;
      TextView txtEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyData == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as coordinatorLayout, so getRoot() and
      // coordinatorLayout always return the same instance.
      return new FragmentGalleryBinding((RelativeLayout) rootView, coordinatorLayout,
          loadingProgress, recyclerview, txtEmptyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
