/*
 * Gives the main activity typed, final references to the views of activity_main and a slot for its
 * MainActivityViewModel. The inflate overloads create the layout, and the bind overloads wrap a
 * view already inflated from it. All of them go through ViewDataBinding, which returns the
 * concrete subclass for this layout. setViewModel is abstract so the subclass can mark its
 * bindings dirty and schedule a rebind, while getViewModel only reads mViewModel.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.vm.MainActivityViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base type for the activity_main layout: the toolbar views and the navigation host. The toolbar
 * state and the support and crown clicks are wired by ActivityMainBindingImpl.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton iconBack;

  @NonNull
  public final ImageView iconGold;

  @NonNull
  public final ImageView iconMenu;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageSupport;

  @NonNull
  public final ImageView imageSupportRight;

  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final MaterialTextView toolbarHeader;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final AppBarLayout toolbarMain;

  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; each view argument comes
   * from the subclass's mapped bindings array.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton iconBack, ImageView iconGold, ImageView iconMenu, ImageView imageLogo,
      ImageView imageSupport, ImageView imageSupportRight, ConstraintLayout mainRoot,
      FragmentContainerView navHostFragment, MaterialTextView toolbarHeader,
      ConstraintLayout toolbarLayout, AppBarLayout toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.iconGold = iconGold;
    this.iconMenu = iconMenu;
    this.imageLogo = imageLogo;
    this.imageSupport = imageSupport;
    this.imageSupportRight = imageSupportRight;
    this.mainRoot = mainRoot;
    this.navHostFragment = navHostFragment;
    this.toolbarHeader = toolbarHeader;
    this.toolbarLayout = toolbarLayout;
    this.toolbarMain = toolbarMain;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout params to the inflated view, as
    // LayoutInflater does.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
