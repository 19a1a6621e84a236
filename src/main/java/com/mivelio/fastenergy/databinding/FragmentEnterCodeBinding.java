/*
 * Holds typed references to the views of the enter-code layout and to the EnterCodeViewModel bound
 * to it. The static inflate overloads inflate R.layout.fragment_enter_code, and bind wraps a view
 * that is already inflated. Both return the concrete instance built through ViewDataBinding, whose
 * subclass fills these final fields once in its constructor and implements setViewModel. Callers
 * first get an instance from one of these factories, then set a view model so the bound
 * expressions have data to show.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.vm.EnterCodeViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentEnterCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonFillForm;

  @NonNull
  public final FrameLayout codeRoot;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final ConstraintLayout powerContent;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textHeader;

  /**
   * Written by the concrete setViewModel and null until one is set; getViewModel returns whatever
   * was last stored, including null.
   */
  @Bindable
  protected EnterCodeViewModel mViewModel;

  /**
   * The int tells ViewDataBinding how many observable fields the subclass watches; each view
   * argument is stored once and never reassigned.
   */
  protected FragmentEnterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonFillForm, FrameLayout codeRoot, EditText inputCode,
      LayoutLoadingBinding layoutLoading, ConstraintLayout powerContent, TextView textCode,
      TextView textHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFillForm = buttonFillForm;
    this.codeRoot = codeRoot;
    this.inputCode = inputCode;
    this.layoutLoading = layoutLoading;
    this.powerContent = powerContent;
    this.textCode = textCode;
    this.textHeader = textHeader;
  }

  public abstract void setViewModel(@Nullable EnterCodeViewModel viewModel);

  @Nullable
  public EnterCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; attachToRoot only has an effect when root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterCodeBinding>inflateInternal(inflater, R.layout.fragment_enter_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root with attachToRoot false, so the inflated tree is not added to
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterCodeBinding>inflateInternal(inflater, R.layout.fragment_enter_code, null, false, component);
  }

  public static FragmentEnterCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view belongs to fragment_enter_code, the layout id passed along so
    // the matching binding can be built.
    return (FragmentEnterCodeBinding)bind(component, view, R.layout.fragment_enter_code);
  }
}
