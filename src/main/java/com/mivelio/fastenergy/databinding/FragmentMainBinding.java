/*
 * Holds direct references to the views of the R.layout.fragment_main layout plus two bindable view
 * models, so callers reach each view without lookups. The static inflate overloads build the view
 * tree from that layout through ViewDataBinding.inflateInternal, while bind wraps a view tree that
 * already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The view-model
 * setters are abstract, so a subclass decides how a new model is applied, while the getters only
 * return the stored fields.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.vm.MainActivityViewModel;
import com.mivelio.fastenergy.vm.MainViewModel;
import com.google.android.libraries.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigCircle;

  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final CircularProgressIndicator circularProgressbar;

  @NonNull
  public final ConstraintLayout constraintClock;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FloatingActionButton goldFloatingActionButton;

  @NonNull
  public final ImageView imageBattery;

  @NonNull
  public final ImageView imageClock;

  @NonNull
  public final ImageView imageFork;

  @NonNull
  public final ImageView imageLight;

  @NonNull
  public final MaterialButton listButton;

  @NonNull
  public final RecyclerView locationRecyclerView;

  @NonNull
  public final CoordinatorLayout mainRoot;

  @NonNull
  public final TextView manualTextView;

  @NonNull
  public final MaterialButton mapButton;

  @NonNull
  public final MapView mapFragment;

  @NonNull
  public final FloatingActionButton powerbankFloatingActionButton;

  @NonNull
  public final FloatingActionButton refreshFloatingActionButton;

  @NonNull
  public final ExtendedFloatingActionButton rentFloatingActionButton;

  @NonNull
  public final ExtendedFloatingActionButton scanFloatingActionButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textCharging;

  @NonNull
  public final TextView textPercent;

  @NonNull
  public final TextView textPlay;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @NonNull
  public final ImageButton wheelFloatingActionButton;

  /**
   * Holds the fragment's own view model, which the subclass's setViewModel assigns; it stays null
   * until that setter runs, so getViewModel may return null.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Holds the activity-level view model, which the subclass's setActivityViewModel assigns; like
   * mViewModel it is null until set.
   */
  @Bindable
  protected MainActivityViewModel mActivityViewModel;

  /**
   * Receives every view in the layout already resolved, so the public final fields are fixed for
   * the binding's life and never need a lookup.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigCircle, ConstraintLayout bottomConstraintLayout,
      CircularProgressIndicator circularProgressbar, ConstraintLayout constraintClock,
      ConstraintLayout constraintLayout, FloatingActionButton goldFloatingActionButton,
      ImageView imageBattery, ImageView imageClock, ImageView imageFork, ImageView imageLight,
      MaterialButton listButton, RecyclerView locationRecyclerView, CoordinatorLayout mainRoot,
      TextView manualTextView, MaterialButton mapButton, MapView mapFragment,
      FloatingActionButton powerbankFloatingActionButton,
      FloatingActionButton refreshFloatingActionButton,
      ExtendedFloatingActionButton rentFloatingActionButton,
      ExtendedFloatingActionButton scanFloatingActionButton,
      SwipeRefreshLayout swipeRefreshLayout, TextView textCharging, TextView textPercent,
      TextView textPlay, TextView textTime, MaterialButtonToggleGroup toggleButton,
      ImageButton wheelFloatingActionButton) {
    // The root view and the local field count go to ViewDataBinding, which keeps the count of
    // observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigCircle = bigCircle;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.circularProgressbar = circularProgressbar;
    this.constraintClock = constraintClock;
    this.constraintLayout = constraintLayout;
    this.goldFloatingActionButton = goldFloatingActionButton;
    this.imageBattery = imageBattery;
    this.imageClock = imageClock;
    this.imageFork = imageFork;
    this.imageLight = imageLight;
    this.listButton = listButton;
    this.locationRecyclerView = locationRecyclerView;
    this.mainRoot = mainRoot;
    this.manualTextView = manualTextView;
    this.mapButton = mapButton;
    this.mapFragment = mapFragment;
    this.powerbankFloatingActionButton = powerbankFloatingActionButton;
    this.refreshFloatingActionButton = refreshFloatingActionButton;
    this.rentFloatingActionButton = rentFloatingActionButton;
    this.scanFloatingActionButton = scanFloatingActionButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textCharging = textCharging;
    this.textPercent = textPercent;
    this.textPlay = textPlay;
    this.textTime = textTime;
    this.toggleButton = toggleButton;
    this.wheelFloatingActionButton = wheelFloatingActionButton;
  }

  /**
   * Accepts null; what a new or null model does to the bound views is left to the subclass.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null, as setViewModel does; the subclass fixes the effect on the views.
   */
  public abstract void setActivityViewModel(@Nullable MainActivityViewModel activityViewModel);

  @Nullable
  public MainActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  /**
   * Convenience form for a layout with no parent; it uses the default binding component.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the new tree has no parent, so the caller must add
    // binding.getRoot() to a container.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  /**
   * Use this form when a parent is known, such as a fragment's container, so the parent's layout
   * parameters can apply to the new root.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout parameters and the caller attaches the view later.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was inflated from fragment_main elsewhere, such as a fragment's existing
   * view, using the default component.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding.bind builds the binding for this layout, then casts
    // the result to this type.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
