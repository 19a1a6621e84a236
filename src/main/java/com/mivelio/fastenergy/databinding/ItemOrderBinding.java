/*
 * Declares the history row's binding: the card view, the bindable order, and static factories that
 * inflate or bind R.layout.item_order. Every factory ends in ViewDataBinding.inflateInternal or
 * bind, which build the layout's concrete binding. setOrder is left to that subclass.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Base type for the item_order row of the rent history. orderRoot is the row's card, used as the
 * shared element of the transition to the history detail; ItemOrderBindingImpl fills it from the
 * order.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView orderRoot;

  @Bindable
  protected OrderDto mOrder;

  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView orderRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderRoot = orderRoot;
  }

  public abstract void setOrder(@Nullable OrderDto order);

  @Nullable
  public OrderDto getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a RecyclerView row, pass the parent with attachToRoot false: layout params then come
    // from the parent, but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_order layout, because the cast assumes bind
    // returns this type.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
