/*
 * Holds typed references to the views of the gold-account layout and to the GoldAccountViewModel
 * bound to it. The static inflate overloads inflate R.layout.fragment_gold_account, and bind wraps
 * a view that is already inflated. Each returns the instance produced through ViewDataBinding,
 * which fills these final fields via the protected constructor. setViewModel is abstract, so the
 * concrete subclass decides how the view model reaches the views.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.vm.GoldAccountViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentGoldAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBuy;

  @NonNull
  public final ConstraintLayout freeChargeContent;

  @NonNull
  public final NestedScrollView goldRoot;

  @NonNull
  public final ImageView imageCrown;

  @NonNull
  public final ImageView imageLines;

  /**
   * The loading overlay comes from an included layout and is held as its own binding object rather
   * than as a plain view.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final TextView textBreakFree;

  @NonNull
  public final TextView textGetGold;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final TextView textUse;

  /**
   * Set by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected GoldAccountViewModel mViewModel;

  /**
   * Stores each view once. The int tells ViewDataBinding how many observable fields the subclass
   * watches.
   */
  protected FragmentGoldAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonBuy, ConstraintLayout freeChargeContent, NestedScrollView goldRoot,
      ImageView imageCrown, ImageView imageLines, LayoutLoadingBinding layoutLoading,
      TextView textBreakFree, TextView textGetGold, TextView textTerms, TextView textUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBuy = buttonBuy;
    this.freeChargeContent = freeChargeContent;
    this.goldRoot = goldRoot;
    this.imageCrown = imageCrown;
    this.imageLines = imageLines;
    this.layoutLoading = layoutLoading;
    this.textBreakFree = textBreakFree;
    this.textGetGold = textGetGold;
    this.textTerms = textTerms;
    this.textUse = textUse;
  }

  public abstract void setViewModel(@Nullable GoldAccountViewModel viewModel);

  @Nullable
  public GoldAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGoldAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; attachToRoot only takes effect when root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldAccountBinding>inflateInternal(inflater, R.layout.fragment_gold_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoldAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldAccountBinding>inflateInternal(inflater, R.layout.fragment_gold_account, null, false, component);
  }

  public static FragmentGoldAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoldAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view belongs to fragment_gold_account, the layout id passed along
    // to select the binding.
    return (FragmentGoldAccountBinding)bind(component, view, R.layout.fragment_gold_account);
  }
}
