/*
 * Declares the views of the start-rent layout as public final fields, together with a Bindable
 * view model slot, for a data binding whose concrete subclass fills them in. The station card
 * holds battery, return and socket count labels; the fees card holds six rows, each made of a
 * LinearLayout, an ImageView and a MaterialTextView with the same number. The static inflate and
 * bind methods do not construct this type themselves. They pass the layout id and a binding
 * component to ViewDataBinding, which creates the concrete implementation. Those three-argument
 * overloads use DataBindingUtil's default component, and the others take an explicit component but
 * are deprecated.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.vm.StartRentViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentStartRentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardFees;

  @NonNull
  public final MaterialCardView cardStation;

  @NonNull
  public final ImageView iconFees1;

  @NonNull
  public final ImageView iconFees2;

  @NonNull
  public final ImageView iconFees3;

  @NonNull
  public final ImageView iconFees4;

  @NonNull
  public final ImageView iconFees5;

  @NonNull
  public final ImageView iconFees6;

  @NonNull
  public final LinearLayout layoutFees1;

  @NonNull
  public final LinearLayout layoutFees2;

  @NonNull
  public final LinearLayout layoutFees3;

  @NonNull
  public final LinearLayout layoutFees4;

  @NonNull
  public final LinearLayout layoutFees5;

  @NonNull
  public final LinearLayout layoutFees6;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView startRentBankStationImageView;

  @NonNull
  public final TextView startRentBatteryCountTextView;

  @NonNull
  public final TextView startRentBatteryTextView;

  @NonNull
  public final ConstraintLayout startRentContent;

  @NonNull
  public final MaterialButton startRentFloatingActionButton;

  @NonNull
  public final TextView startRentReturnCountTextView;

  @NonNull
  public final TextView startRentReturnTextView;

  @NonNull
  public final TextView startRentSocketCountTextView;

  @NonNull
  public final TextView startRentSocketTextView;

  @NonNull
  public final TextView textFees;

  @NonNull
  public final MaterialTextView textFees1;

  @NonNull
  public final MaterialTextView textFees2;

  @NonNull
  public final MaterialTextView textFees3;

  @NonNull
  public final MaterialTextView textFees4;

  @NonNull
  public final MaterialTextView textFees5;

  @NonNull
  public final MaterialTextView textFees6;

  /**
   * Written only through the subclass's setViewModel and read by getViewModel and the binding
   * pass; it stays null until a view model is set.
   */
  @Bindable
  protected StartRentViewModel mViewModel;

  /**
   * The parameter order is a fixed contract with the subclass, which passes views cast from its
   * bindings array in exactly this sequence, so reordering the fields here means changing it there
   * too; _localFieldCount sets how many observable slots the base class allocates.
   */
  protected FragmentStartRentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardFees, MaterialCardView cardStation, ImageView iconFees1,
      ImageView iconFees2, ImageView iconFees3, ImageView iconFees4, ImageView iconFees5,
      ImageView iconFees6, LinearLayout layoutFees1, LinearLayout layoutFees2,
      LinearLayout layoutFees3, LinearLayout layoutFees4, LinearLayout layoutFees5,
      LinearLayout layoutFees6, NestedScrollView scrollView, ImageView startRentBankStationImageView,
      TextView startRentBatteryCountTextView, TextView startRentBatteryTextView,
      ConstraintLayout startRentContent, MaterialButton startRentFloatingActionButton,
      TextView startRentReturnCountTextView, TextView startRentReturnTextView,
      TextView startRentSocketCountTextView, TextView startRentSocketTextView, TextView textFees,
      MaterialTextView textFees1, MaterialTextView textFees2, MaterialTextView textFees3,
      MaterialTextView textFees4, MaterialTextView textFees5, MaterialTextView textFees6) {
    // The base constructor runs before any view field is assigned, so it must not rely on these
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFees = cardFees;
    this.cardStation = cardStation;
    this.iconFees1 = iconFees1;
    this.iconFees2 = iconFees2;
    this.iconFees3 = iconFees3;
    this.iconFees4 = iconFees4;
    this.iconFees5 = iconFees5;
    this.iconFees6 = iconFees6;
    this.layoutFees1 = layoutFees1;
    this.layoutFees2 = layoutFees2;
    this.layoutFees3 = layoutFees3;
    this.layoutFees4 = layoutFees4;
    this.layoutFees5 = layoutFees5;
    this.layoutFees6 = layoutFees6;
    this.scrollView = scrollView;
    this.startRentBankStationImageView = startRentBankStationImageView;
    this.startRentBatteryCountTextView = startRentBatteryCountTextView;
    this.startRentBatteryTextView = startRentBatteryTextView;
    this.startRentContent = startRentContent;
    this.startRentFloatingActionButton = startRentFloatingActionButton;
    this.startRentReturnCountTextView = startRentReturnCountTextView;
    this.startRentReturnTextView = startRentReturnTextView;
    this.startRentSocketCountTextView = startRentSocketCountTextView;
    this.startRentSocketTextView = startRentSocketTextView;
    this.textFees = textFees;
    this.textFees1 = textFees1;
    this.textFees2 = textFees2;
    this.textFees3 = textFees3;
    this.textFees4 = textFees4;
    this.textFees5 = textFees5;
    this.textFees6 = textFees6;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind; assigning mViewModel
   * directly would not refresh the views.
   */
  public abstract void setViewModel(@Nullable StartRentViewModel viewModel);

  @Nullable
  public StartRentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStartRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the process-wide default component, which may be
    // null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_start_rent layout and builds the matching binding
    // subclass; whether the view is attached depends only on attachToRoot.
    return ViewDataBinding.<FragmentStartRentBinding>inflateInternal(inflater, R.layout.fragment_start_rent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and unattached, so layout parameters from a container are
    // not applied.
    return ViewDataBinding.<FragmentStartRentBinding>inflateInternal(inflater, R.layout.fragment_start_rent, null, false, component);
  }

  public static FragmentStartRentBinding bind(@NonNull View view) {
    // Unlike the inflate methods, bind carries no @NonNull on its result; it works on a view that
    // has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartRentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for the given layout id; the cast assumes that the
    // resolved binding belongs to this layout.
    return (FragmentStartRentBinding)bind(component, view, R.layout.fragment_start_rent);
  }
}
