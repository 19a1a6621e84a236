/*
 * Declares the data-binding class for the language screen: typed fields for its views, plus static
 * factories that inflate or bind R.layout.fragment_language. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which choose the concrete subclass for
 * the layout. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.fastenergy.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract: instances come from the concrete subclass that the ViewDataBinding factories create,
 * and its constructor fills these fields.
 */
public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView languageBack;

  @NonNull
  public final TextView languageHeader;

  @NonNull
  public final CoordinatorLayout languageRoot;

  @NonNull
  public final ConstraintLayout menuContent;

  @NonNull
  public final MaterialButton menuLogOut;

  @NonNull
  public final RecyclerView recyclerLanguages;

  @NonNull
  public final TextView textSelectLanguage;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The view
   * fields are assigned right after super, so they are set before any factory returns the binding.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView languageBack, TextView languageHeader, CoordinatorLayout languageRoot,
      ConstraintLayout menuContent, MaterialButton menuLogOut, RecyclerView recyclerLanguages,
      TextView textSelectLanguage, ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageBack = languageBack;
    this.languageHeader = languageHeader;
    this.languageRoot = languageRoot;
    this.menuContent = menuContent;
    this.menuLogOut = menuLogOut;
    this.recyclerLanguages = recyclerLanguages;
    this.textSelectLanguage = textSelectLanguage;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to inflateInternal, so attaching to root is left to the library
    // rather than done by a separate addView.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  /**
   * Use this for a view that is already inflated; the view must be the root of fragment_language.
   */
  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind resolves to ViewDataBinding's static three-argument bind, because only
    // that overload matches the order (component, view, layout id); its result is cast to this
    // type.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
