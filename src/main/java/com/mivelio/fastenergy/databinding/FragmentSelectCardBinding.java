/*
 * Gives the card selection fragment typed references to the pay button, loading overlay, root
 * frame, card spinner and heading of fragment_select_card, plus a slot for its
 * SelectCardViewModel. The inflate overloads create the layout and the bind overloads wrap an
 * existing one, both through ViewDataBinding. setViewModel is left to the subclass so it can mark
 * bindings dirty and schedule a rebind.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.vm.SelectCardViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Base type for the fragment_select_card layout. FragmentSelectCardBindingImpl enables the pay
 * button from the view model's card selection.
 */
public abstract class FragmentSelectCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonPay;

  /**
   * Built from the included loading layout's root view rather than held as a plain view.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final FrameLayout requestRoot;

  @NonNull
  public final Spinner spinnerCard;

  @NonNull
  public final TextView textYourCards;

  /**
   * Written only through setViewModel; getViewModel returns it unchanged, so it is null before the
   * first set.
   */
  @Bindable
  protected SelectCardViewModel mViewModel;

  /**
   * Every view field is final and set once here from the subclass's mapped bindings.
   */
  protected FragmentSelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonPay, LayoutLoadingBinding layoutLoading, FrameLayout requestRoot,
      Spinner spinnerCard, TextView textYourCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPay = buttonPay;
    this.layoutLoading = layoutLoading;
    this.requestRoot = requestRoot;
    this.spinnerCard = spinnerCard;
    this.textYourCards = textYourCards;
  }

  public abstract void setViewModel(@Nullable SelectCardViewModel viewModel);

  @Nullable
  public SelectCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentSelectCardBinding>inflateInternal(inflater, R.layout.fragment_select_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no container layout params.
    return ViewDataBinding.<FragmentSelectCardBinding>inflateInternal(inflater, R.layout.fragment_select_card, null, false, component);
  }

  @NonNull
  public static FragmentSelectCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_select_card.
    return (FragmentSelectCardBinding)bind(component, view, R.layout.fragment_select_card);
  }
}
