/*
 * Gives typed access to the four views of the face_link_fragment layout under a ConstraintLayout
 * root: a flash button, a graphic overlay, a circular progress bar and a CameraX PreviewView. Both
 * inflate overloads inflate the layout detached and then call bind, which resolves every view by
 * id. bind either returns a fully populated binding or throws, so no field is null once an
 * instance exists.
 */
package com.bridalor.safetynet.databinding;

import ai.tech5.digitalid.ui.GraphicOverlay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalor.safetynet.R;

@SuppressWarnings("unused")
public final class FaceLinkFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button flash;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final PreviewView viewFinder;

  private FaceLinkFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button flash,
      @NonNull GraphicOverlay graphicOverlay, @NonNull ProgressBar progressCircular,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.flash = flash;
    this.graphicOverlay = graphicOverlay;
    this.progressCircular = progressCircular;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceLinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes are then not turned into LayoutParams
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.face_link_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceLinkFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before the null test, so after a break the code below resolves
    // exactly the id that failed. For example, a layout lacking view_finder yields an error that
    // names view_finder, even though the three earlier lookups succeeded.
    missingId: {
      id = R.id.flash;
      Button flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.graphic_overlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, which makes the layout's
      // root type part of this method's contract.
      return new FaceLinkFragmentBinding((ConstraintLayout) rootView, flash, graphicOverlay,
          progressCircular, viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
