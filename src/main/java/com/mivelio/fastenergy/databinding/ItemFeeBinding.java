/*
 * Row binding for one fee: it holds no view references, only the FeeListItem the row shows. It
 * leaves setFee to the subclass so that class can mark the row dirty and rebind. The inflate and
 * bind overloads create or wrap an item_fee view through ViewDataBinding.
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
import com.mivelio.fastenergy.fragment.main.adapter.FeeListItem;

/**
 * Base type for the item_fee row of the fees list: the fee's icon and text, bound by
 * ItemFeeBindingImpl.
 */
public abstract class ItemFeeBinding extends ViewDataBinding {
  /**
   * Null until setFee is called, in which case the subclass shows no image and no text.
   */
  @Bindable
  protected FeeListItem mFee;

  /**
   * The subclass passes 0 fields to observe, since FeeListItem is read as a plain value.
   */
  protected ItemFeeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFee(@Nullable FeeListItem fee);

  @Nullable
  public FeeListItem getFee() {
    return mFee;
  }

  @NonNull
  public static ItemFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the parent with attachToRoot false so the row gets its layout params
    // without being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeeBinding>inflateInternal(inflater, R.layout.item_fee, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeeBinding>inflateInternal(inflater, R.layout.item_fee, null, false, component);
  }

  @NonNull
  public static ItemFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_fee.
    return (ItemFeeBinding)bind(component, view, R.layout.item_fee);
  }
}
