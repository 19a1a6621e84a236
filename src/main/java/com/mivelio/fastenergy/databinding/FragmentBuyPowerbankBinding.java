/*
 * Exposes the views of the fragment_buy_powerbank layout: a buy button, a content container, two
 * images, four text views and the scroll view at the root. Unlike the bonuses bindings, it
 * declares no model variable, so callers work with the fields directly. inflate creates the tree
 * from R.layout.fragment_buy_powerbank and bind wraps one that already exists. The overloads
 * without a component argument delegate with DataBindingUtil.getDefaultComponent().
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentBuyPowerbankBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBuy;

  @NonNull
  public final ConstraintLayout freeChargeContent;

  @NonNull
  public final ImageView imageCrown;

  @NonNull
  public final ImageView imageLines;

  /**
   * The root of the layout; the subclass passes mapped slot 0 here.
   */
  @NonNull
  public final ScrollView powerbankRoot;

  @NonNull
  public final TextView textBreakFree;

  @NonNull
  public final TextView textGetGold;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final TextView textUse;

  /**
   * Stores the views handed in by the subclass in declared order; the subclass's casts must line
   * up with these positions.
   */
  protected FragmentBuyPowerbankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonBuy, ConstraintLayout freeChargeContent, ImageView imageCrown,
      ImageView imageLines, ScrollView powerbankRoot, TextView textBreakFree,
      TextView textGetGold, TextView textTerms, TextView textUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBuy = buttonBuy;
    this.freeChargeContent = freeChargeContent;
    this.imageCrown = imageCrown;
    this.imageLines = imageLines;
    this.powerbankRoot = powerbankRoot;
    this.textBreakFree = textBreakFree;
    this.textGetGold = textGetGold;
    this.textTerms = textTerms;
    this.textUse = textUse;
  }

  /**
   * With attachToRoot false, root only provides layout params and the tree is returned unattached.
   */
  @NonNull
  public static FragmentBuyPowerbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyPowerbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyPowerbankBinding>inflateInternal(inflater, R.layout.fragment_buy_powerbank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentBuyPowerbankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyPowerbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyPowerbankBinding>inflateInternal(inflater, R.layout.fragment_buy_powerbank, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_buy_powerbank, using the default component.
   */
  public static FragmentBuyPowerbankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyPowerbankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBuyPowerbankBinding)bind(component, view, R.layout.fragment_buy_powerbank);
  }
}
