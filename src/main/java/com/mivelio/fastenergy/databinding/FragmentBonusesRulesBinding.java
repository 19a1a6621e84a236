/*
 * Declares the bound views of the fragment_bonuses_rules layout and a BonusesRulesViewModel slot.
 * The views are four title and description TextView pairs, a no-rules message, a logo, two
 * guidelines, a scroll container, the root and an optional loading include. The class is abstract:
 * the concrete subclass supplies the views in its constructor and reacts to setViewModel. inflate
 * builds a new tree from R.layout.fragment_bonuses_rules, bind wraps an existing one, and each
 * overload without a component argument delegates with DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.vm.BonusesRulesViewModel;

public abstract class FragmentBonusesRulesBinding extends ViewDataBinding {
  /**
   * Title and description pairs 1 to 4 show the first four entries of the model's fee list, in
   * order, as the subclass binds them.
   */
  @NonNull
  public final TextView bonusesRulesDescription1;

  @NonNull
  public final TextView bonusesRulesDescription2;

  @NonNull
  public final TextView bonusesRulesDescription3;

  @NonNull
  public final TextView bonusesRulesDescription4;

  @NonNull
  public final Guideline bonusesRulesEndGuideline;

  @NonNull
  public final ImageView bonusesRulesLogo;

  /**
   * The subclass shows this for an empty fee list and hides it otherwise.
   */
  @NonNull
  public final TextView bonusesRulesNoRules;

  @NonNull
  public final FrameLayout bonusesRulesRoot;

  @NonNull
  public final Guideline bonusesRulesStartGuideline;

  @NonNull
  public final TextView bonusesRulesTitle1;

  @NonNull
  public final TextView bonusesRulesTitle2;

  @NonNull
  public final TextView bonusesRulesTitle3;

  @NonNull
  public final TextView bonusesRulesTitle4;

  @NonNull
  public final ScrollView bonusesScroll;

  /**
   * Null when no view with the layout_loading id is present; otherwise wraps that view.
   */
  @Nullable
  public final LayoutLoadingBinding layoutLoading;

  @Bindable
  protected BonusesRulesViewModel mViewModel;

  /**
   * Takes the views the subclass found; every argument is positional, so the order must match the
   * casts in the subclass.
   */
  protected FragmentBonusesRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bonusesRulesDescription1, TextView bonusesRulesDescription2,
      TextView bonusesRulesDescription3, TextView bonusesRulesDescription4,
      Guideline bonusesRulesEndGuideline, ImageView bonusesRulesLogo,
      TextView bonusesRulesNoRules, FrameLayout bonusesRulesRoot,
      Guideline bonusesRulesStartGuideline, TextView bonusesRulesTitle1,
      TextView bonusesRulesTitle2, TextView bonusesRulesTitle3, TextView bonusesRulesTitle4,
      ScrollView bonusesScroll, LayoutLoadingBinding layoutLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusesRulesDescription1 = bonusesRulesDescription1;
    this.bonusesRulesDescription2 = bonusesRulesDescription2;
    this.bonusesRulesDescription3 = bonusesRulesDescription3;
    this.bonusesRulesDescription4 = bonusesRulesDescription4;
    this.bonusesRulesEndGuideline = bonusesRulesEndGuideline;
    this.bonusesRulesLogo = bonusesRulesLogo;
    this.bonusesRulesNoRules = bonusesRulesNoRules;
    this.bonusesRulesRoot = bonusesRulesRoot;
    this.bonusesRulesStartGuideline = bonusesRulesStartGuideline;
    this.bonusesRulesTitle1 = bonusesRulesTitle1;
    this.bonusesRulesTitle2 = bonusesRulesTitle2;
    this.bonusesRulesTitle3 = bonusesRulesTitle3;
    this.bonusesRulesTitle4 = bonusesRulesTitle4;
    this.bonusesScroll = bonusesScroll;
    this.layoutLoading = layoutLoading;
  }

  public abstract void setViewModel(@Nullable BonusesRulesViewModel viewModel);

  @Nullable
  public BonusesRulesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout params.
   */
  @NonNull
  public static FragmentBonusesRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBonusesRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBonusesRulesBinding>inflateInternal(inflater, R.layout.fragment_bonuses_rules, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and no attachment.
   */
  @NonNull
  public static FragmentBonusesRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBonusesRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBonusesRulesBinding>inflateInternal(inflater, R.layout.fragment_bonuses_rules, null, false, component);
  }

  /**
   * For a view already inflated from fragment_bonuses_rules; pairs it with the default component.
   */
  public static FragmentBonusesRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBonusesRulesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBonusesRulesBinding)bind(component, view, R.layout.fragment_bonuses_rules);
  }
}
