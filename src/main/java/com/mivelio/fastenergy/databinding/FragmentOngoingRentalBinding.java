/*
 * Declares the typed handle for the ongoing-rental layout: final references to its views, one
 * nested binding for the loading layout, and the OngoingRentViewModel variable. The views include
 * text fields for ids, start time, timer parts and fees, two buttons, a card and a barrier. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_ongoing_rental, so callers get the fields already filled in. Values arrive
 * only through the protected constructor. Storing the view model is left abstract for a concrete
 * subclass.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.vm.OngoingRentViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentOngoingRentalBinding extends ViewDataBinding {
  /**
   * Each field is final and non-null, and is assigned once in the constructor for the life of the
   * binding.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final View currentFeeDivider;

  @NonNull
  public final TextView currentFeeTextView;

  @NonNull
  public final TextView currentFeeTitleTextView;

  @NonNull
  public final View freeChargeDivider;

  @NonNull
  public final TextView freeChargeTimerTextView;

  @NonNull
  public final TextView freeChargeTitleTextView;

  @NonNull
  public final MaterialButton howToReturnButton;

  @NonNull
  public final ImageView imageInfo;

  /**
   * Unlike its neighbours, this field holds a LayoutLoadingRentBinding object rather than a View,
   * so the views inside it are reached through that binding's own type.
   */
  @NonNull
  public final LayoutLoadingRentBinding layoutLoading;

  @NonNull
  public final View locationDivider;

  @NonNull
  public final TextView locationTitleTextView;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView orderIdTextView;

  @NonNull
  public final TextView orderIdTitleTextView;

  @NonNull
  public final TextView powerBankIdTextView;

  @NonNull
  public final TextView powerBankIdTitleTextView;

  @NonNull
  public final TextView powerStationIdTextView;

  @NonNull
  public final TextView powerStationIdTitleTextView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView startTimeTitleTextView;

  @NonNull
  public final TextView takenFromTextView;

  @NonNull
  public final TextView takenFromTitleTextView;

  @NonNull
  public final TextView timerDaysTextView;

  @NonNull
  public final TextView timerHoursTextView;

  @NonNull
  public final TextView timerMinutesTextView;

  @NonNull
  public final TextView timerSecondsTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvBuyFee;

  @NonNull
  public final TextView tvBuyTitle;

  @Bindable
  protected OngoingRentViewModel mViewModel;

  /**
   * The subclass must supply the arguments in exactly this order. Many parameters share the
   * TextView type, so a swapped pair would compile and bind the wrong view.
   */
  protected FragmentOngoingRentalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, MaterialButton btnBuy, View currentFeeDivider,
      TextView currentFeeTextView, TextView currentFeeTitleTextView, View freeChargeDivider,
      TextView freeChargeTimerTextView, TextView freeChargeTitleTextView,
      MaterialButton howToReturnButton, ImageView imageInfo, LayoutLoadingRentBinding layoutLoading,
      View locationDivider, TextView locationTitleTextView, MaterialCardView materialCardView,
      TextView orderIdTextView, TextView orderIdTitleTextView, TextView powerBankIdTextView,
      TextView powerBankIdTitleTextView, TextView powerStationIdTextView,
      TextView powerStationIdTitleTextView, TextView startTimeTextView,
      TextView startTimeTitleTextView, TextView takenFromTextView,
      TextView takenFromTitleTextView, TextView timerDaysTextView, TextView timerHoursTextView,
      TextView timerMinutesTextView, TextView timerSecondsTextView, TextView titleTextView,
      TextView tvBuyFee, TextView tvBuyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnBuy = btnBuy;
    this.currentFeeDivider = currentFeeDivider;
    this.currentFeeTextView = currentFeeTextView;
    this.currentFeeTitleTextView = currentFeeTitleTextView;
    this.freeChargeDivider = freeChargeDivider;
    this.freeChargeTimerTextView = freeChargeTimerTextView;
    this.freeChargeTitleTextView = freeChargeTitleTextView;
    this.howToReturnButton = howToReturnButton;
    this.imageInfo = imageInfo;
    this.layoutLoading = layoutLoading;
    this.locationDivider = locationDivider;
    this.locationTitleTextView = locationTitleTextView;
    this.materialCardView = materialCardView;
    this.orderIdTextView = orderIdTextView;
    this.orderIdTitleTextView = orderIdTitleTextView;
    this.powerBankIdTextView = powerBankIdTextView;
    this.powerBankIdTitleTextView = powerBankIdTitleTextView;
    this.powerStationIdTextView = powerStationIdTextView;
    this.powerStationIdTitleTextView = powerStationIdTitleTextView;
    this.startTimeTextView = startTimeTextView;
    this.startTimeTitleTextView = startTimeTitleTextView;
    this.takenFromTextView = takenFromTextView;
    this.takenFromTitleTextView = takenFromTitleTextView;
    this.timerDaysTextView = timerDaysTextView;
    this.timerHoursTextView = timerHoursTextView;
    this.timerMinutesTextView = timerMinutesTextView;
    this.timerSecondsTextView = timerSecondsTextView;
    this.titleTextView = titleTextView;
    this.tvBuyFee = tvBuyFee;
    this.tvBuyTitle = tvBuyTitle;
  }

  /**
   * Left abstract so the concrete binding can store the value and schedule a rebind together.
   */
  public abstract void setViewModel(@Nullable OngoingRentViewModel viewModel);

  @Nullable
  public OngoingRentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_ongoing_rental with the default component. attachToRoot true adds the tree
   * to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentOngoingRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through unchanged and may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentOngoingRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOngoingRentalBinding>inflateInternal(inflater, R.layout.fragment_ongoing_rental, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentOngoingRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOngoingRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOngoingRentalBinding>inflateInternal(inflater, R.layout.fragment_ongoing_rental, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_ongoing_rental instead of inflating a new tree.
   */
  @NonNull
  public static FragmentOngoingRentalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOngoingRentalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the base bind returns a binding of this type for that layout.
    return (FragmentOngoingRentalBinding)bind(component, view, R.layout.fragment_ongoing_rental);
  }
}
