/*
 * Declares the data-binding type for the fragment_facelink_settings layout: a save button and
 * three width fields. The type is abstract; the work of filling the fields is done by the Impl
 * subclass through ViewDataBinding. Each inflate or bind overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that accepts one. Those
 * overloads call ViewDataBinding's static helpers with the layout id, which pick the concrete
 * binding for that layout. Unlike the ViewBinding classes, the root view is held by
 * ViewDataBinding and returned by its getRoot.
 */
package com.bridalor.safetynet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalor.safetynet.R;

@SuppressWarnings("unused")
public abstract class FragmentFacelinkSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etBoxWidth;

  @NonNull
  public final EditText etMaxWidth;

  @NonNull
  public final EditText etMinWidth;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The Impl subclass passes 0 because the
   * layout watches no observable fields.
   */
  protected FragmentFacelinkSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull AppCompatButton btnSave, @NonNull EditText etBoxWidth,
      @NonNull EditText etMaxWidth, @NonNull EditText etMinWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etBoxWidth = etBoxWidth;
    this.etMaxWidth = etMaxWidth;
    this.etMinWidth = etMinWidth;
  }

  @NonNull
  public static FragmentFacelinkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFacelinkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type. attachToRoot is handed on unchanged, so attaching is done by the inflater itself.
    return ViewDataBinding.<FragmentFacelinkSettingsBinding>inflateInternal(inflater, R.layout.fragment_facelink_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFacelinkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFacelinkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFacelinkSettingsBinding>inflateInternal(inflater, R.layout.fragment_facelink_settings, null, false, component);
  }

  public static FragmentFacelinkSettingsBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_facelink_settings and supplies the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFacelinkSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind selects the binding by layout id; the cast assumes that id
    // maps to this class.
    return (FragmentFacelinkSettingsBinding)bind(component, view, R.layout.fragment_facelink_settings);
  }
}
