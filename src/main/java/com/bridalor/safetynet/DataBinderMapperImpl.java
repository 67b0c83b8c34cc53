/*
 * Resolves the app's data-binding layout to its binding class. getDataBinder maps a layout
 * resource id through a local index and checks the root view's tag before building the binding.
 * getLayoutId and convertBrIdToString answer the reverse lookups by tag and by BR id.
 */
package com.bridalor.safetynet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridalor.safetynet.databinding.FragmentFacelinkSettingsBindingImpl;

import java.util.HashMap;

/**
 * The app's data-binding mapper. fragment_facelink_settings is its only data-binding layout; its
 * root view carries the tag "layout/fragment_facelink_settings_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local index must be above zero, because SparseIntArray returns 0 for an unknown key.
   */
  private static final int LAYOUT_FRAGMENTFACELINKSETTINGS = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facelink_settings, LAYOUT_FRAGMENTFACELINKSETTINGS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here, so the method returns null and the merged root mapper can
    // try its other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is written into the layout by data-binding processing; a root view without it
      // cannot be matched to a layout variant.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFACELINKSETTINGS: {
          // Any other tag value is refused, and the received tag is put in the message.
          if ("layout/fragment_facelink_settings_0".equals(tag)) {
            return new FragmentFacelinkSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facelink_settings is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a merge root, so there is never more than one root view to bind.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same no-layout value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", is known; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_facelink_settings_0", R.layout.fragment_facelink_settings);
    }
  }
}
