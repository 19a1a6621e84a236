/*
 * Gives typed access to the views of the fragment_wheel layout and holds the WheelViewModel that a
 * subclass binds to them. Each view field is final and is set once by the constructor from views
 * that the concrete subclass has already located. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_wheel, so the
 * instance returned is whatever subclass the data binding runtime maps to that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.vm.WheelViewModel;

public abstract class FragmentWheelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFinger;

  @NonNull
  public final ImageView imageTriangle;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * This is a nested binding object, not a View, so the included views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final RelativeLayout relate;

  @NonNull
  public final TextView textCatch;

  @NonNull
  public final TextView textSpin;

  @NonNull
  public final ImageView wheel;

  @Bindable
  protected WheelViewModel mViewModel;

  protected FragmentWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFinger, ImageView imageTriangle, ConstraintLayout layout,
      LayoutLoadingBinding layoutLoading, RelativeLayout relate, TextView textCatch,
      TextView textSpin, ImageView wheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFinger = imageFinger;
    this.imageTriangle = imageTriangle;
    this.layout = layout;
    this.layoutLoading = layoutLoading;
    this.relate = relate;
    this.textCatch = textCatch;
    this.textSpin = textSpin;
    this.wheel = wheel;
  }

  /**
   * The concrete class decides whether assigning a model marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable WheelViewModel viewModel);

  @Nullable
  public WheelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root. The result is typed as
    // this binding, so R.layout.fragment_wheel must map to a subclass of it.
    return ViewDataBinding.<FragmentWheelBinding>inflateInternal(inflater, R.layout.fragment_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no layout params from a container and is left
    // unattached.
    return ViewDataBinding.<FragmentWheelBinding>inflateInternal(inflater, R.layout.fragment_wheel, null, false, component);
  }

  @NonNull
  public static FragmentWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a hierarchy that is already inflated instead of inflating a new one. The view is
    // expected to come from R.layout.fragment_wheel.
    return (FragmentWheelBinding)bind(component, view, R.layout.fragment_wheel);
  }
}
