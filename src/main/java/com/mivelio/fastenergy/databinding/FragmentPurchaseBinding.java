/*
 * Exposes the views of the purchase screen layout as typed fields and holds the PurchaseViewModel
 * that the layout's expressions read. Every static inflate and bind method delegates to the data
 * binding base class with the fragment_purchase layout id. The implementing subclass fills these
 * fields from the inflated views and evaluates the bindings. Callers then supply the model through
 * setViewModel. The loading overlay is held as its own nested binding rather than as a plain view.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.vm.PurchaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonPurchase;

  @NonNull
  public final MaterialCardView cardFees;

  @NonNull
  public final MaterialCardView cardStation;

  @NonNull
  public final ImageView iconFees2;

  @NonNull
  public final LinearLayout layoutFees2;

  /**
   * Binding for the included loading layout, so its views are reached through this object and not
   * directly.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final ImageView startRentBankStationImageView;

  @NonNull
  public final TextView startRentBatteryCountTextView;

  @NonNull
  public final TextView startRentBatteryTextView;

  @NonNull
  public final ConstraintLayout startRentContent;

  @NonNull
  public final TextView startRentReturnCountTextView;

  @NonNull
  public final TextView startRentReturnTextView;

  @NonNull
  public final TextView startRentSocketCountTextView;

  @NonNull
  public final TextView startRentSocketTextView;

  @NonNull
  public final TextView textFees;

  @NonNull
  public final MaterialTextView textFees2;

  /**
   * Current model: null until setViewModel runs, and getViewModel returns it as is.
   */
  @Bindable
  protected PurchaseViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * sources that subclass tracks, and it is passed unchanged to the base class.
   */
  protected FragmentPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonPurchase, MaterialCardView cardFees, MaterialCardView cardStation,
      ImageView iconFees2, LinearLayout layoutFees2, LayoutLoadingBinding layoutLoading,
      ImageView startRentBankStationImageView, TextView startRentBatteryCountTextView,
      TextView startRentBatteryTextView, ConstraintLayout startRentContent,
      TextView startRentReturnCountTextView, TextView startRentReturnTextView,
      TextView startRentSocketCountTextView, TextView startRentSocketTextView, TextView textFees,
      MaterialTextView textFees2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPurchase = buttonPurchase;
    this.cardFees = cardFees;
    this.cardStation = cardStation;
    this.iconFees2 = iconFees2;
    this.layoutFees2 = layoutFees2;
    this.layoutLoading = layoutLoading;
    this.startRentBankStationImageView = startRentBankStationImageView;
    this.startRentBatteryCountTextView = startRentBatteryCountTextView;
    this.startRentBatteryTextView = startRentBatteryTextView;
    this.startRentContent = startRentContent;
    this.startRentReturnCountTextView = startRentReturnCountTextView;
    this.startRentReturnTextView = startRentReturnTextView;
    this.startRentSocketCountTextView = startRentSocketCountTextView;
    this.startRentSocketTextView = startRentSocketTextView;
    this.textFees = textFees;
    this.textFees2 = textFees2;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules the bindings
   * to run again.
   */
  public abstract void setViewModel(@Nullable PurchaseViewModel viewModel);

  @Nullable
  public PurchaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the new view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads take an explicit component instead of the default one. Every
   * inflate variant ends in inflateInternal with the same layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseBinding>inflateInternal(inflater, R.layout.fragment_purchase, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so container layout parameters are not applied.
   */
  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseBinding>inflateInternal(inflater, R.layout.fragment_purchase, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, and expects one from fragment_purchase, the layout id
   * given to the base bind.
   */
  public static FragmentPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPurchaseBinding)bind(component, view, R.layout.fragment_purchase);
  }
}
