/*
 * Declares the bound views of the fragment_bonuses_gifts layout and a BonusesGiftsViewModel slot,
 * as an abstract ViewDataBinding whose concrete subclass fills them in. Callers get an instance
 * from inflate, which builds a new tree from R.layout.fragment_bonuses_gifts, or from bind, which
 * wraps a tree already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The view fields are final and set
 * once in the constructor, while the model is kept in mViewModel for setViewModel and
 * getViewModel.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.vm.BonusesGiftsViewModel;

public abstract class FragmentBonusesGiftsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bonusesRulesEmptyState;

  @NonNull
  public final RecyclerView bonusesRulesGifts;

  @NonNull
  public final FrameLayout bonusesRulesRoot;

  @NonNull
  public final TextView bonusesRulesTitle1;

  /**
   * Null when the tree holds no view with the layout_loading id; otherwise a LayoutLoadingBinding
   * wrapping that view, so check it before use.
   */
  @Nullable
  public final LayoutLoadingBinding layoutLoading;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, null until one is
   * set.
   */
  @Bindable
  protected BonusesGiftsViewModel mViewModel;

  protected FragmentBonusesGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bonusesRulesEmptyState, RecyclerView bonusesRulesGifts,
      FrameLayout bonusesRulesRoot, TextView bonusesRulesTitle1, LayoutLoadingBinding layoutLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusesRulesEmptyState = bonusesRulesEmptyState;
    this.bonusesRulesGifts = bonusesRulesGifts;
    this.bonusesRulesRoot = bonusesRulesRoot;
    this.bonusesRulesTitle1 = bonusesRulesTitle1;
    this.layoutLoading = layoutLoading;
  }

  public abstract void setViewModel(@Nullable BonusesGiftsViewModel viewModel);

  @Nullable
  public BonusesGiftsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the returned root is not
   * added to it.
   */
  @NonNull
  public static FragmentBonusesGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBonusesGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBonusesGiftsBinding>inflateInternal(inflater, R.layout.fragment_bonuses_gifts, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, the same as passing null and false.
   */
  @NonNull
  public static FragmentBonusesGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBonusesGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBonusesGiftsBinding>inflateInternal(inflater, R.layout.fragment_bonuses_gifts, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_bonuses_gifts, using the default binding
   * component.
   */
  public static FragmentBonusesGiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBonusesGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBonusesGiftsBinding)bind(component, view, R.layout.fragment_bonuses_gifts);
  }
}
