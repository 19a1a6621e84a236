/*
 * Declares the typed view fields and the location variable for a data-bound disabled-location
 * dialog. It leaves the actual binding logic to a concrete subclass. Views come from the
 * superclass mapping step and are passed in through the protected constructor. The location is
 * held in mLocation, and setting it is abstract so the subclass can mark the binding dirty and
 * schedule a rebind. Static inflate and bind overloads give callers an instance without naming the
 * subclass. Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.dto.LocationsResponseDto;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogDisabledLocationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierFees;

  @NonNull
  public final View bgFees;

  @NonNull
  public final TextView disabledLocationDistanceTextView;

  @NonNull
  public final ConstraintLayout disabledLocationInfoConstraintLayout;

  @NonNull
  public final ShapeableImageView disabledLocationLogoImageView;

  @NonNull
  public final TextView disabledLocationNameTextView;

  @NonNull
  public final ImageView disabledLocationNavigationImageView;

  @NonNull
  public final TextView disabledLocationWorkTimeTextView;

  @NonNull
  public final View sheetBar;

  @NonNull
  public final MaterialTextView tvDaily;

  @NonNull
  public final MaterialTextView tvDailyAmount;

  @NonNull
  public final MaterialTextView tvHourly;

  @NonNull
  public final MaterialTextView tvHourlyAmount;

  @NonNull
  public final MaterialTextView tvPremium;

  /**
   * Written only through setLocation. It is read back by getLocation and by the subclass when it
   * pushes values into the views, and it may be null.
   */
  @Bindable
  protected LocationsResponseDto mLocation;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views arrive
   * already resolved from the inflated layout.
   */
  protected DialogDisabledLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierFees, View bgFees, TextView disabledLocationDistanceTextView,
      ConstraintLayout disabledLocationInfoConstraintLayout,
      ShapeableImageView disabledLocationLogoImageView, TextView disabledLocationNameTextView,
      ImageView disabledLocationNavigationImageView, TextView disabledLocationWorkTimeTextView,
      View sheetBar, MaterialTextView tvDaily, MaterialTextView tvDailyAmount,
      MaterialTextView tvHourly, MaterialTextView tvHourlyAmount, MaterialTextView tvPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierFees = barrierFees;
    this.bgFees = bgFees;
    this.disabledLocationDistanceTextView = disabledLocationDistanceTextView;
    this.disabledLocationInfoConstraintLayout = disabledLocationInfoConstraintLayout;
    this.disabledLocationLogoImageView = disabledLocationLogoImageView;
    this.disabledLocationNameTextView = disabledLocationNameTextView;
    this.disabledLocationNavigationImageView = disabledLocationNavigationImageView;
    this.disabledLocationWorkTimeTextView = disabledLocationWorkTimeTextView;
    this.sheetBar = sheetBar;
    this.tvDaily = tvDaily;
    this.tvDailyAmount = tvDailyAmount;
    this.tvHourly = tvHourly;
    this.tvHourlyAmount = tvHourlyAmount;
    this.tvPremium = tvPremium;
  }

  /**
   * Implementations store the value and request a rebind. Views change only when bindings next
   * execute, not during this call.
   */
  public abstract void setLocation(@Nullable LocationsResponseDto location);

  @Nullable
  public LocationsResponseDto getLocation() {
    return mLocation;
  }

  /**
   * Passes DataBindingUtil's default component, so any binding adapters tied to a component come
   * from that default.
   */
  @NonNull
  public static DialogDisabledLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDisabledLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this dialog's layout through the data binding machinery. It honours
    // root and attachToRoot in the way LayoutInflater does.
    return ViewDataBinding.<DialogDisabledLocationBinding>inflateInternal(inflater, R.layout.dialog_disabled_location, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogDisabledLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDisabledLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDisabledLocationBinding>inflateInternal(inflater, R.layout.dialog_disabled_location, null, false, component);
  }

  /**
   * Binds a view already inflated from this dialog's layout, using the default component.
   */
  public static DialogDisabledLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDisabledLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.dialog_disabled_location,
    // since that is the layout id passed in.
    return (DialogDisabledLocationBinding)bind(component, view, R.layout.dialog_disabled_location);
  }
}
