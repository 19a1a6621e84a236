/*
 * Holds typed references to the seven views of the bonus gift item layout and a bindable gift, and
 * offers static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_item_bonuses_gift.
 * That call builds the concrete subclass, which hands the looked-up views to the protected
 * constructor. Callers push the gift through the abstract setGift and read it back through
 * getGift.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.domain.BonusesGift;

public abstract class LayoutItemBonusesGiftBinding extends ViewDataBinding {
  @NonNull
  public final CardView bonusesPromoCodePanel;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Button menuBonusesGiftsBtn;

  @NonNull
  public final ImageView menuBonusesGiftsImage;

  @NonNull
  public final TextView menuBonusesGiftsName;

  @NonNull
  public final TextView menuBonusesGiftsNotEnoughLabel;

  @NonNull
  public final TextView menuBonusesGiftsPrice;

  /**
   * Written by the subclass's setGift and returned unchanged by getGift; it stays null until a
   * gift is set.
   */
  @Bindable
  protected BonusesGift mGift;

  /**
   * The views arrive already resolved from the inflated hierarchy and are stored without checks;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected LayoutItemBonusesGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bonusesPromoCodePanel, Guideline centerGuideline, Button menuBonusesGiftsBtn,
      ImageView menuBonusesGiftsImage, TextView menuBonusesGiftsName,
      TextView menuBonusesGiftsNotEnoughLabel, TextView menuBonusesGiftsPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusesPromoCodePanel = bonusesPromoCodePanel;
    this.centerGuideline = centerGuideline;
    this.menuBonusesGiftsBtn = menuBonusesGiftsBtn;
    this.menuBonusesGiftsImage = menuBonusesGiftsImage;
    this.menuBonusesGiftsName = menuBonusesGiftsName;
    this.menuBonusesGiftsNotEnoughLabel = menuBonusesGiftsNotEnoughLabel;
    this.menuBonusesGiftsPrice = menuBonusesGiftsPrice;
  }

  public abstract void setGift(@Nullable BonusesGift gift);

  @Nullable
  public BonusesGift getGift() {
    return mGift;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated view is added to
   * root, which then must not be null.
   */
  @NonNull
  public static LayoutItemBonusesGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemBonusesGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemBonusesGiftBinding>inflateInternal(inflater, R.layout.layout_item_bonuses_gift, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  public static LayoutItemBonusesGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemBonusesGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemBonusesGiftBinding>inflateInternal(inflater, R.layout.layout_item_bonuses_gift, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it delegates with the default binding component.
   */
  public static LayoutItemBonusesGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemBonusesGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_item_bonuses_gift, so that
    // ViewDataBinding.bind returns this binding type.
    return (LayoutItemBonusesGiftBinding)bind(component, view, R.layout.layout_item_bonuses_gift);
  }
}
