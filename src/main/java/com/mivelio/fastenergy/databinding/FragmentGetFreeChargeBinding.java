/*
 * Exposes typed references to the views of the free-charge layout and to the
 * GetFreeChargeViewModel bound to it. The factories inflate R.layout.fragment_get_free_charge or
 * bind an existing view, and return the concrete subclass built by ViewDataBinding, which assigns
 * these fields once in the constructor. The fragment sets a view model after creation; the
 * subclass then shows the code in textCode and routes taps on the two cards to the view model.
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
import com.mivelio.fastenergy.vm.GetFreeChargeViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentGetFreeChargeBinding extends ViewDataBinding {
  /**
   * buttonCopy and buttonShare are cards rather than buttons; the subclass attaches a click
   * listener to each.
   */
  @NonNull
  public final MaterialCardView buttonCopy;

  @NonNull
  public final MaterialCardView buttonShare;

  @NonNull
  public final ConstraintLayout freeChargeContent;

  @NonNull
  public final ImageView imageLines;

  @NonNull
  public final ImageView imagePowerbank;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textInvite;

  @NonNull
  public final TextView textPersonalCode;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textSharing;

  @NonNull
  public final TextView textYouFriends;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last set, including null.
   */
  @Bindable
  protected GetFreeChargeViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding. The views arrive in declaration order, which
   * differs from their order in the subclass's bindings array.
   */
  protected FragmentGetFreeChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView buttonCopy, MaterialCardView buttonShare,
      ConstraintLayout freeChargeContent, ImageView imageLines, ImageView imagePowerbank,
      TextView textCode, TextView textInvite, TextView textPersonalCode, TextView textShare,
      TextView textSharing, TextView textYouFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCopy = buttonCopy;
    this.buttonShare = buttonShare;
    this.freeChargeContent = freeChargeContent;
    this.imageLines = imageLines;
    this.imagePowerbank = imagePowerbank;
    this.textCode = textCode;
    this.textInvite = textInvite;
    this.textPersonalCode = textPersonalCode;
    this.textShare = textShare;
    this.textSharing = textSharing;
    this.textYouFriends = textYouFriends;
  }

  public abstract void setViewModel(@Nullable GetFreeChargeViewModel viewModel);

  @Nullable
  public GetFreeChargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGetFreeChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot only matters when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetFreeChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGetFreeChargeBinding>inflateInternal(inflater, R.layout.fragment_get_free_charge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetFreeChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetFreeChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGetFreeChargeBinding>inflateInternal(inflater, R.layout.fragment_get_free_charge, null, false, component);
  }

  public static FragmentGetFreeChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetFreeChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from fragment_get_free_charge.
    return (FragmentGetFreeChargeBinding)bind(component, view, R.layout.fragment_get_free_charge);
  }
}
