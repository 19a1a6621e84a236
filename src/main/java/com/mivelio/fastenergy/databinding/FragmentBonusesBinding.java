/*
 * Declares typed, non-null references to the thirty-six views of the bonuses screen, among them
 * promo code panels, header views and a count text, together with a bindable slot for a
 * BonusesViewModel. The class is abstract: a subclass fills every field through the protected
 * constructor and supplies setViewModel, while getViewModel reads back mViewModel. The static
 * inflate and bind overloads all end in ViewDataBinding helpers keyed by
 * R.layout.fragment_bonuses. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants that take one.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.vm.BonusesViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Field order and constructor parameter order line up one to one. A subclass that passes two views
 * of the same type in swapped order would put each into the wrong field without any error.
 */
public abstract class FragmentBonusesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bonusesAccrualImg;

  @NonNull
  public final TextView bonusesAccrualTxt;

  @NonNull
  public final ImageView bonusesAccumulateImg;

  /**
   * Typed only as View, so no widget-specific methods are available on this panel without a cast.
   */
  @NonNull
  public final View bonusesAccumulatePanel;

  @NonNull
  public final TextView bonusesAccumulateTxt;

  @NonNull
  public final MaterialCardView bonusesHavePromoCodePanel;

  @NonNull
  public final MaterialButton bonusesHavePromoCodePanelBtn;

  @NonNull
  public final TextView bonusesHavePromoCodePanelTitle;

  @NonNull
  public final View bonusesHeaderBackground;

  @NonNull
  public final ImageView bonusesHeaderImg;

  @NonNull
  public final TextView bonusesHeaderTitle;

  @NonNull
  public final MaterialCardView bonusesPromoCodePanel;

  @NonNull
  public final MaterialButton bonusesPromoCodePanelCopyBtn;

  @NonNull
  public final TextView bonusesPromoCodePanelSayCode;

  /**
   * A ConstraintLayout Group changes the visibility of all its referenced views together, so
   * showing or hiding the say section goes through this one object; the send and show groups work
   * the same way.
   */
  @NonNull
  public final Group bonusesPromoCodePanelSayGroup;

  @NonNull
  public final TextView bonusesPromoCodePanelSayTitle;

  @NonNull
  public final MaterialButton bonusesPromoCodePanelSendBtn;

  @NonNull
  public final TextView bonusesPromoCodePanelSendCode;

  @NonNull
  public final Group bonusesPromoCodePanelSendGroup;

  @NonNull
  public final TextView bonusesPromoCodePanelSendTitle;

  @NonNull
  public final Group bonusesPromoCodePanelShowGroup;

  @NonNull
  public final ImageView bonusesPromoCodePanelShowQrCode;

  @NonNull
  public final TextView bonusesPromoCodePanelShowTitle;

  @NonNull
  public final TextView bonusesPromoCodeTitle;

  @NonNull
  public final FrameLayout bonusesRoot;

  @NonNull
  public final MaterialCardView bonusesSayBtn;

  @NonNull
  public final ImageView bonusesSayImg;

  @NonNull
  public final TextView bonusesSayTxt;

  @NonNull
  public final ScrollView bonusesScroll;

  @NonNull
  public final MaterialCardView bonusesSendBtn;

  @NonNull
  public final ImageView bonusesSendImg;

  @NonNull
  public final TextView bonusesSendTxt;

  @NonNull
  public final MaterialCardView bonusesShowBtn;

  @NonNull
  public final ImageView bonusesShowImg;

  @NonNull
  public final TextView bonusesShowTxt;

  @NonNull
  public final TextView menuBonusesCount;

  @Bindable
  protected BonusesViewModel mViewModel;

  protected FragmentBonusesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bonusesAccrualImg, TextView bonusesAccrualTxt, ImageView bonusesAccumulateImg,
      View bonusesAccumulatePanel, TextView bonusesAccumulateTxt,
      MaterialCardView bonusesHavePromoCodePanel, MaterialButton bonusesHavePromoCodePanelBtn,
      TextView bonusesHavePromoCodePanelTitle, View bonusesHeaderBackground,
      ImageView bonusesHeaderImg, TextView bonusesHeaderTitle, MaterialCardView bonusesPromoCodePanel,
      MaterialButton bonusesPromoCodePanelCopyBtn, TextView bonusesPromoCodePanelSayCode,
      Group bonusesPromoCodePanelSayGroup, TextView bonusesPromoCodePanelSayTitle,
      MaterialButton bonusesPromoCodePanelSendBtn, TextView bonusesPromoCodePanelSendCode,
      Group bonusesPromoCodePanelSendGroup, TextView bonusesPromoCodePanelSendTitle,
      Group bonusesPromoCodePanelShowGroup, ImageView bonusesPromoCodePanelShowQrCode,
      TextView bonusesPromoCodePanelShowTitle, TextView bonusesPromoCodeTitle,
      FrameLayout bonusesRoot, MaterialCardView bonusesSayBtn, ImageView bonusesSayImg,
      TextView bonusesSayTxt, ScrollView bonusesScroll, MaterialCardView bonusesSendBtn,
      ImageView bonusesSendImg, TextView bonusesSendTxt, MaterialCardView bonusesShowBtn,
      ImageView bonusesShowImg, TextView bonusesShowTxt, TextView menuBonusesCount) {
    // _localFieldCount tells the base class how many observable fields this binding tracks, which
    // sizes its per-field listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusesAccrualImg = bonusesAccrualImg;
    this.bonusesAccrualTxt = bonusesAccrualTxt;
    this.bonusesAccumulateImg = bonusesAccumulateImg;
    this.bonusesAccumulatePanel = bonusesAccumulatePanel;
    this.bonusesAccumulateTxt = bonusesAccumulateTxt;
    this.bonusesHavePromoCodePanel = bonusesHavePromoCodePanel;
    this.bonusesHavePromoCodePanelBtn = bonusesHavePromoCodePanelBtn;
    this.bonusesHavePromoCodePanelTitle = bonusesHavePromoCodePanelTitle;
    this.bonusesHeaderBackground = bonusesHeaderBackground;
    this.bonusesHeaderImg = bonusesHeaderImg;
    this.bonusesHeaderTitle = bonusesHeaderTitle;
    this.bonusesPromoCodePanel = bonusesPromoCodePanel;
    this.bonusesPromoCodePanelCopyBtn = bonusesPromoCodePanelCopyBtn;
    this.bonusesPromoCodePanelSayCode = bonusesPromoCodePanelSayCode;
    this.bonusesPromoCodePanelSayGroup = bonusesPromoCodePanelSayGroup;
    this.bonusesPromoCodePanelSayTitle = bonusesPromoCodePanelSayTitle;
    this.bonusesPromoCodePanelSendBtn = bonusesPromoCodePanelSendBtn;
    this.bonusesPromoCodePanelSendCode = bonusesPromoCodePanelSendCode;
    this.bonusesPromoCodePanelSendGroup = bonusesPromoCodePanelSendGroup;
    this.bonusesPromoCodePanelSendTitle = bonusesPromoCodePanelSendTitle;
    this.bonusesPromoCodePanelShowGroup = bonusesPromoCodePanelShowGroup;
    this.bonusesPromoCodePanelShowQrCode = bonusesPromoCodePanelShowQrCode;
    this.bonusesPromoCodePanelShowTitle = bonusesPromoCodePanelShowTitle;
    this.bonusesPromoCodeTitle = bonusesPromoCodeTitle;
    this.bonusesRoot = bonusesRoot;
    this.bonusesSayBtn = bonusesSayBtn;
    this.bonusesSayImg = bonusesSayImg;
    this.bonusesSayTxt = bonusesSayTxt;
    this.bonusesScroll = bonusesScroll;
    this.bonusesSendBtn = bonusesSendBtn;
    this.bonusesSendImg = bonusesSendImg;
    this.bonusesSendTxt = bonusesSendTxt;
    this.bonusesShowBtn = bonusesShowBtn;
    this.bonusesShowImg = bonusesShowImg;
    this.bonusesShowTxt = bonusesShowTxt;
    this.menuBonusesCount = menuBonusesCount;
  }

  /**
   * Implementations must store the value in mViewModel for getViewModel to return it; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable BonusesViewModel viewModel);

  @Nullable
  public BonusesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_bonuses, adding it to root when attachToRoot is
    // true, and returns the binding for the inflated view.
    return ViewDataBinding.<FragmentBonusesBinding>inflateInternal(inflater, R.layout.fragment_bonuses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view gets no layout params from a container,
    // and the caller attaches it later.
    return ViewDataBinding.<FragmentBonusesBinding>inflateInternal(inflater, R.layout.fragment_bonuses, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of R.layout.fragment_bonuses, since that layout
   * id is what the lookup uses.
   */
  public static FragmentBonusesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBonusesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is a FragmentBonusesBinding.
    return (FragmentBonusesBinding)bind(component, view, R.layout.fragment_bonuses);
  }
}
