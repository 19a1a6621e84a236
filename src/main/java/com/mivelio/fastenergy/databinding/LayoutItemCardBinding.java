/*
 * Holds typed references to the seven views of a payment card item and a bindable card, plus
 * static factories for R.layout.layout_item_card. The factories route through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the concrete subclass.
 * That subclass passes the resolved views to the protected constructor. Setting a card through the
 * abstract setCard is what drives the views' icon, colours, check state and text.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.domain.Card;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class LayoutItemCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView countryNameTextView;

  @NonNull
  public final ImageButton informationButton;

  @NonNull
  public final MaterialRadioButton radioDefault;

  @NonNull
  public final ImageView walletActionIconImageView;

  @NonNull
  public final TextView walletCardInfoTextView;

  @NonNull
  public final TextView walletCardTypeTextView;

  @NonNull
  public final LinearLayout walletInfoLinearLayout;

  /**
   * Written by the subclass's setCard and read by its executeBindings; null means no card, which
   * the binding still renders.
   */
  @Bindable
  protected Card mCard;

  /**
   * Stores the views as given; the subclass decides which array slot feeds each parameter.
   */
  protected LayoutItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView countryNameTextView, ImageButton informationButton,
      MaterialRadioButton radioDefault, ImageView walletActionIconImageView,
      TextView walletCardInfoTextView, TextView walletCardTypeTextView,
      LinearLayout walletInfoLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryNameTextView = countryNameTextView;
    this.informationButton = informationButton;
    this.radioDefault = radioDefault;
    this.walletActionIconImageView = walletActionIconImageView;
    this.walletCardInfoTextView = walletCardInfoTextView;
    this.walletCardTypeTextView = walletCardTypeTextView;
    this.walletInfoLinearLayout = walletInfoLinearLayout;
  }

  public abstract void setCard(@Nullable Card card);

  @Nullable
  public Card getCard() {
    return mCard;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root,
   * which then must not be null.
   */
  @NonNull
  public static LayoutItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCardBinding>inflateInternal(inflater, R.layout.layout_item_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the root view to a container
   * itself.
   */
  @NonNull
  public static LayoutItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCardBinding>inflateInternal(inflater, R.layout.layout_item_card, null, false, component);
  }

  /**
   * Expects a view inflated from layout_item_card; it delegates with the default binding
   * component.
   */
  public static LayoutItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the layout id tells ViewDataBinding.bind to build the card
    // binding.
    return (LayoutItemCardBinding)bind(component, view, R.layout.layout_item_card);
  }
}
