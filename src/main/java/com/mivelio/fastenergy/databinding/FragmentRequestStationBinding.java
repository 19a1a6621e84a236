/*
 * Exposes to the fragment only the phone field, the loading overlay's binding and the event
 * spinner; the other tagged form views stay private to FragmentRequestStationBindingImpl.
 * Inflation and binding go through ViewDataBinding with R.layout.fragment_request_station.
 * setViewModel is left to the subclass so it can mark bindings dirty and schedule a rebind.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.vm.RequestStationViewModel;

/**
 * Base type for the fragment_request_station layout. The form fields are bound two-way to the view
 * model and the send button calls sendRequest; both are wired by FragmentRequestStationBindingImpl.
 */
public abstract class FragmentRequestStationBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputPhone;

  /**
   * The subclass passes null here when the layout has no view with the layout_loading id.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final Spinner spinnerEvent;

  /**
   * The subclass's text watchers and click callback read this at event time, so replacing it sends
   * later edits and clicks to the new model.
   */
  @Bindable
  protected RequestStationViewModel mViewModel;

  /**
   * The subclass passes 4 as _localFieldCount, one slot per LiveData it observes.
   */
  protected FragmentRequestStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputPhone, LayoutLoadingBinding layoutLoading,
      Spinner spinnerEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputPhone = inputPhone;
    this.layoutLoading = layoutLoading;
    this.spinnerEvent = spinnerEvent;
  }

  public abstract void setViewModel(@Nullable RequestStationViewModel viewModel);

  @Nullable
  public RequestStationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRequestStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestStationBinding>inflateInternal(inflater, R.layout.fragment_request_station, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout params are applied to the root FrameLayout.
    return ViewDataBinding.<FragmentRequestStationBinding>inflateInternal(inflater, R.layout.fragment_request_station, null, false, component);
  }

  @NonNull
  public static FragmentRequestStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_request_station.
    return (FragmentRequestStationBinding)bind(component, view, R.layout.fragment_request_station);
  }
}
