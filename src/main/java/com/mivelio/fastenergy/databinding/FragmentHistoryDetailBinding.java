/*
 * Declares the view fields and the order variable of the history detail layout, plus the static
 * entry points that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_history_detail. The overloads
 * without a component supply DataBindingUtil's default one. The subclass in this document
 * implements setOrder and fills the value views from an OrderDto.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.dto.OrderDto;

public abstract class FragmentHistoryDetailBinding extends ViewDataBinding {

  /**
   * Shows "#" followed by the order's card id. The subclass writes it, and it reads "#0" when no
   * order is set.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView invoiceCardTextView;

  /**
   * Title and divider views such as this one are handed to the constructor but are never written
   * by the subclass's executeBindings.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView invoiceCardTitleTextView;

  @NonNull
  public final View invoiceDurationDivider;

  /**
   * Filled by the duration binding adapter from the order's created and closed times.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView invoiceDurationTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView invoiceDurationTitleTextView;

  @NonNull
  public final View invoiceLocationDivider;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView invoiceLocationTitleTextView;

  @NonNull
  public final View invoiceOrderIdDivider;

  /**
   * Shows "#" plus the order id, for example "#42" for id 42.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView invoiceOrderIdTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView invoiceOrderIdTitleTextView;

  @NonNull
  public final View invoicePaymentDivider;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView invoicePaymentMethod;

  /**
   * Shows "#" plus the power bank id.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView invoicePowerBankIdTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView invoicePowerBankIdTitleTextView;

  /**
   * Shows "#" plus the station id.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView invoicePowerStationIdTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView invoicePowerStationIdTitleTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView invoiceStartTimeTitleTextView;

  @NonNull
  public final View invoiceTakenFromDivider;

  /**
   * Set directly from the order's takenFrom string, which is null when no order is set.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView invoiceTakenFromTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView invoiceTakenFromTitleTextView;

  @NonNull
  public final View invoiceTotalFeeDivider;

  /**
   * Filled by the price binding adapter from the order total together with its currency id.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView invoiceTotalFeeTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView invoiceTotalFeeTitleTextView;

  /**
   * Despite its name this is a NestedScrollView. The subclass passes binding slot 0, the layout's
   * root view, here.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView recyclerHistory;

  /**
   * Filled by the startDate binding adapter from the order's created time.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView startTimeTextView;

  /**
   * Holds the last value passed to setOrder and is null before that. getOrder returns it
   * unchanged.
   */
  @Bindable
  protected OrderDto mOrder;

  /**
   * Views are matched by position, so the subclass must pass its arguments in exactly this order.
   * _localFieldCount is 0 for this layout because nothing is observed.
   */
  protected FragmentHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.google.android.material.textview.MaterialTextView invoiceCardTextView,
      com.google.android.material.textview.MaterialTextView invoiceCardTitleTextView,
      View invoiceDurationDivider,
      com.google.android.material.textview.MaterialTextView invoiceDurationTextView,
      com.google.android.material.textview.MaterialTextView invoiceDurationTitleTextView,
      View invoiceLocationDivider,
      com.google.android.material.textview.MaterialTextView invoiceLocationTitleTextView,
      View invoiceOrderIdDivider,
      com.google.android.material.textview.MaterialTextView invoiceOrderIdTextView,
      com.google.android.material.textview.MaterialTextView invoiceOrderIdTitleTextView,
      View invoicePaymentDivider,
      com.google.android.material.textview.MaterialTextView invoicePaymentMethod,
      com.google.android.material.textview.MaterialTextView invoicePowerBankIdTextView,
      com.google.android.material.textview.MaterialTextView invoicePowerBankIdTitleTextView,
      com.google.android.material.textview.MaterialTextView invoicePowerStationIdTextView,
      com.google.android.material.textview.MaterialTextView invoicePowerStationIdTitleTextView,
      com.google.android.material.textview.MaterialTextView invoiceStartTimeTitleTextView,
      View invoiceTakenFromDivider,
      com.google.android.material.textview.MaterialTextView invoiceTakenFromTextView,
      com.google.android.material.textview.MaterialTextView invoiceTakenFromTitleTextView,
      View invoiceTotalFeeDivider,
      com.google.android.material.textview.MaterialTextView invoiceTotalFeeTextView,
      com.google.android.material.textview.MaterialTextView invoiceTotalFeeTitleTextView,
      androidx.core.widget.NestedScrollView recyclerHistory,
      com.google.android.material.textview.MaterialTextView startTimeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceCardTextView = invoiceCardTextView;
    this.invoiceCardTitleTextView = invoiceCardTitleTextView;
    this.invoiceDurationDivider = invoiceDurationDivider;
    this.invoiceDurationTextView = invoiceDurationTextView;
    this.invoiceDurationTitleTextView = invoiceDurationTitleTextView;
    this.invoiceLocationDivider = invoiceLocationDivider;
    this.invoiceLocationTitleTextView = invoiceLocationTitleTextView;
    this.invoiceOrderIdDivider = invoiceOrderIdDivider;
    this.invoiceOrderIdTextView = invoiceOrderIdTextView;
    this.invoiceOrderIdTitleTextView = invoiceOrderIdTitleTextView;
    this.invoicePaymentDivider = invoicePaymentDivider;
    this.invoicePaymentMethod = invoicePaymentMethod;
    this.invoicePowerBankIdTextView = invoicePowerBankIdTextView;
    this.invoicePowerBankIdTitleTextView = invoicePowerBankIdTitleTextView;
    this.invoicePowerStationIdTextView = invoicePowerStationIdTextView;
    this.invoicePowerStationIdTitleTextView = invoicePowerStationIdTitleTextView;
    this.invoiceStartTimeTitleTextView = invoiceStartTimeTitleTextView;
    this.invoiceTakenFromDivider = invoiceTakenFromDivider;
    this.invoiceTakenFromTextView = invoiceTakenFromTextView;
    this.invoiceTakenFromTitleTextView = invoiceTakenFromTitleTextView;
    this.invoiceTotalFeeDivider = invoiceTotalFeeDivider;
    this.invoiceTotalFeeTextView = invoiceTotalFeeTextView;
    this.invoiceTotalFeeTitleTextView = invoiceTotalFeeTitleTextView;
    this.recyclerHistory = recyclerHistory;
    this.startTimeTextView = startTimeTextView;
  }

  /**
   * The subclass stores the order, marks bit 0x1 dirty, notifies BR.order and requests a rebind.
   */
  public abstract void setOrder(@Nullable OrderDto order);

  @Nullable
  public OrderDto getOrder() {
    return mOrder;
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_history_detail, null, false, component);
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes parent and attach flag through unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast expects the layout to map to this
    // binding class.
    return (FragmentHistoryDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_history_detail);
  }
}
