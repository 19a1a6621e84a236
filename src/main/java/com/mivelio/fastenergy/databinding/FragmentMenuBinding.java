/*
 * Declares the typed handle for the menu layout: one final reference for each view that code needs
 * by id, plus the MenuViewModel variable that the layout reads. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_menu, so each
 * entry point returns a FragmentMenuBinding with its fields filled in. Field values arrive only
 * through the protected constructor, which a concrete subclass such as FragmentMenuBindingImpl
 * calls after it has located the views. Storing the view model is left abstract so the subclass
 * can also schedule a rebind.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.vm.MenuViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null. It is assigned once in the constructor and kept for
   * the life of this binding, so holding the binding keeps the whole view tree reachable.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView freeChargeTimerTextView;

  @NonNull
  public final ConstraintLayout menuBonuses;

  @NonNull
  public final TextView menuBonusesCount;

  @NonNull
  public final ConstraintLayout menuContacts;

  @NonNull
  public final ConstraintLayout menuContent;

  @NonNull
  public final ConstraintLayout menuGet;

  @NonNull
  public final ConstraintLayout menuHistory;

  @NonNull
  public final ConstraintLayout menuHowToUse;

  @NonNull
  public final ImageView menuIconBonuses;

  @NonNull
  public final ImageView menuIconContacts;

  @NonNull
  public final ImageView menuIconGet;

  @NonNull
  public final ImageView menuIconHistory;

  @NonNull
  public final ImageView menuIconHowToUse;

  @NonNull
  public final ImageView menuIconPower;

  @NonNull
  public final ImageView menuIconPromoCode;

  @NonNull
  public final ImageView menuIconWallet;

  @NonNull
  public final ImageView menuIconWheel;

  @NonNull
  public final MaterialButton menuLogOut;

  @NonNull
  public final ConstraintLayout menuPower;

  @NonNull
  public final ConstraintLayout menuPromoCode;

  @NonNull
  public final TextView menuTextBonuses;

  @NonNull
  public final TextView menuTextContacts;

  @NonNull
  public final TextView menuTextGet;

  @NonNull
  public final TextView menuTextHistory;

  @NonNull
  public final TextView menuTextHowToUse;

  @NonNull
  public final TextView menuTextPower;

  @NonNull
  public final TextView menuTextPromoCode;

  @NonNull
  public final TextView menuTextWallet;

  @NonNull
  public final TextView menuTextWheel;

  @NonNull
  public final ConstraintLayout menuWallet;

  @NonNull
  public final ConstraintLayout menuWheel;

  @NonNull
  public final TextView textFreeCharge;

  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order. A swapped argument of the
   * same type would still compile and bind the wrong view. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, TextView freeChargeTimerTextView, ConstraintLayout menuBonuses,
      TextView menuBonusesCount, ConstraintLayout menuContacts, ConstraintLayout menuContent,
      ConstraintLayout menuGet, ConstraintLayout menuHistory, ConstraintLayout menuHowToUse,
      ImageView menuIconBonuses, ImageView menuIconContacts, ImageView menuIconGet,
      ImageView menuIconHistory, ImageView menuIconHowToUse, ImageView menuIconPower,
      ImageView menuIconPromoCode, ImageView menuIconWallet, ImageView menuIconWheel,
      MaterialButton menuLogOut, ConstraintLayout menuPower, ConstraintLayout menuPromoCode,
      TextView menuTextBonuses, TextView menuTextContacts, TextView menuTextGet,
      TextView menuTextHistory, TextView menuTextHowToUse, TextView menuTextPower,
      TextView menuTextPromoCode, TextView menuTextWallet, TextView menuTextWheel,
      ConstraintLayout menuWallet, ConstraintLayout menuWheel, TextView textFreeCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.freeChargeTimerTextView = freeChargeTimerTextView;
    this.menuBonuses = menuBonuses;
    this.menuBonusesCount = menuBonusesCount;
    this.menuContacts = menuContacts;
    this.menuContent = menuContent;
    this.menuGet = menuGet;
    this.menuHistory = menuHistory;
    this.menuHowToUse = menuHowToUse;
    this.menuIconBonuses = menuIconBonuses;
    this.menuIconContacts = menuIconContacts;
    this.menuIconGet = menuIconGet;
    this.menuIconHistory = menuIconHistory;
    this.menuIconHowToUse = menuIconHowToUse;
    this.menuIconPower = menuIconPower;
    this.menuIconPromoCode = menuIconPromoCode;
    this.menuIconWallet = menuIconWallet;
    this.menuIconWheel = menuIconWheel;
    this.menuLogOut = menuLogOut;
    this.menuPower = menuPower;
    this.menuPromoCode = menuPromoCode;
    this.menuTextBonuses = menuTextBonuses;
    this.menuTextContacts = menuTextContacts;
    this.menuTextGet = menuTextGet;
    this.menuTextHistory = menuTextHistory;
    this.menuTextHowToUse = menuTextHowToUse;
    this.menuTextPower = menuTextPower;
    this.menuTextPromoCode = menuTextPromoCode;
    this.menuTextWallet = menuTextWallet;
    this.menuTextWheel = menuTextWheel;
    this.menuWallet = menuWallet;
    this.menuWheel = menuWheel;
    this.textFreeCharge = textFreeCharge;
  }

  /**
   * Abstract so the concrete binding can store the value and also mark its bindings dirty.
   * Assigning mViewModel directly would skip the rebind and leave the views stale.
   */
  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_menu with the default binding component. As with LayoutInflater, passing
   * attachToRoot as true adds the new tree to root, while false uses root only for layout
   * parameters.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through unchanged and may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_menu instead of inflating a new one.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the base bind returns a binding of this type for fragment_menu.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
