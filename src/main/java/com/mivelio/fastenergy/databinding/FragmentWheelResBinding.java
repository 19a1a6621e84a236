/*
 * Gives typed access to the eight named views of the fragment_wheel_res layout and keeps a
 * WheelViewModel reference for the subclass. The view fields are final and come from the subclass
 * constructor, which finds them in the inflated hierarchy. Every inflate and bind factory hands
 * R.layout.fragment_wheel_res to ViewDataBinding.inflateInternal or ViewDataBinding.bind, so the
 * runtime chooses the concrete class. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the component-taking ones are deprecated.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.vm.WheelViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentWheelResBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAgain;

  @NonNull
  public final MaterialButton buttonShare;

  @NonNull
  public final ImageView imageFace;

  @NonNull
  public final TextView textEnjoy;

  @NonNull
  public final TextView textOfFree;

  @NonNull
  public final TextView textOffer;

  @NonNull
  public final TextView textOmg;

  @NonNull
  public final TextView textTwisted;

  @Bindable
  protected WheelViewModel mViewModel;

  protected FragmentWheelResBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAgain, MaterialButton buttonShare, ImageView imageFace,
      TextView textEnjoy, TextView textOfFree, TextView textOffer, TextView textOmg,
      TextView textTwisted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAgain = buttonAgain;
    this.buttonShare = buttonShare;
    this.imageFace = imageFace;
    this.textEnjoy = textEnjoy;
    this.textOfFree = textOfFree;
    this.textOffer = textOffer;
    this.textOmg = textOmg;
    this.textTwisted = textTwisted;
  }

  /**
   * The implementation decides whether a new model causes a rebind.
   */
  public abstract void setViewModel(@Nullable WheelViewModel viewModel);

  @Nullable
  public WheelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWheelResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWheelResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated hierarchy is added to root only when attachToRoot is true. The return type
    // assumes R.layout.fragment_wheel_res maps to a subclass of this binding.
    return ViewDataBinding.<FragmentWheelResBinding>inflateInternal(inflater, R.layout.fragment_wheel_res, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWheelResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWheelResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params are applied.
    return ViewDataBinding.<FragmentWheelResBinding>inflateInternal(inflater, R.layout.fragment_wheel_res, null, false, component);
  }

  @NonNull
  public static FragmentWheelResBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWheelResBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. It must have been inflated from
    // R.layout.fragment_wheel_res.
    return (FragmentWheelResBinding)bind(component, view, R.layout.fragment_wheel_res);
  }
}
