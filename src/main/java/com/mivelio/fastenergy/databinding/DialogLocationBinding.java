/*
 * Declares the data-binding holder for the dialog_location layout: public final references to its
 * barriers, dividers, texts, images, photo list and fee labels, plus one bindable variable, a
 * LocationsResponseDto. The class is abstract; setLocation and the work of pushing DTO values into
 * the views live in DialogLocationBindingImpl, and the static methods return a binding typed as
 * this class. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * dialog_location layout ID, and both bind overloads end in the library's bind with the same ID,
 * so the library chooses the concrete binding. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.dto.LocationsResponseDto;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogLocationBinding extends ViewDataBinding {
    public final Barrier barrierAddress;
    public final Barrier barrierFees;
    public final View bgFees;
    public final ImageView ivOffline;
    public final TextView locationAddressTextView;
    public final TextView locationAddressTitleTextView;
    public final ImageView locationBankStationImageView;
    public final TextView locationBatteryCountTextView;
    public final TextView locationBatteryTextView;
    public final TextView locationDistanceTextView;
    public final ConstraintLayout locationInfoConstraintLayout;
    public final View locationInfoDivider;
    public final ShapeableImageView locationLogoImageView;
    public final TextView locationNameTextView;
    public final ImageView locationNavigationImageView;
    public final TextView locationPhoneTextView;
    public final TextView locationPhoneTitleTextView;
    public final RecyclerView locationPhotoRecyclerView;
    public final TextView locationReturnCountTextView;
    public final TextView locationReturnTextView;
    public final TextView locationSocketCountTextView;
    public final TextView locationSocketTextView;
    public final TextView locationStationsCountTextView;
    public final ConstraintLayout locationStationsInfoConstraintLayout;
    public final View locationStationsInfoDivider;
    public final TextView locationStationsTextView;
    public final TextView locationWorkTimeTextView;
    public final ImageView noPhotosImageView;
    public final TextView noPhotosTextView;
    public final View sheetBar;
    public final MaterialTextView tvDaily;
    public final MaterialTextView tvDailyAmount;
    public final MaterialTextView tvHourly;
    public final MaterialTextView tvHourlyAmount;
    public final MaterialTextView tvPremium;
    public final MaterialTextView tvStationOffline;
    public final MaterialTextView tvStationOfflineTip;
    @Bindable
    protected LocationsResponseDto mLocation;

    /**
     * In DialogLocationBindingImpl this stores the value, marks the binding dirty and schedules a
     * rebind. The views change only when bindings execute, not inside this call.
     */
    public abstract void setLocation(LocationsResponseDto locationsResponseDto);

    /**
     * localFieldCount is the number of observable fields the binding tracks. The view arguments
     * arrive already located from the inflated layout and are stored as given.
     */
    protected DialogLocationBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrierAddress, Barrier barrierFees, View bgFees, ImageView ivOffline, TextView locationAddressTextView, 
                                    TextView locationAddressTitleTextView, ImageView locationBankStationImageView, TextView locationBatteryCountTextView, TextView locationBatteryTextView, 
                                    TextView locationDistanceTextView, ConstraintLayout locationInfoConstraintLayout, View locationInfoDivider, 
                                    ShapeableImageView locationLogoImageView, TextView locationNameTextView, ImageView locationNavigationImageView, 
                                    TextView locationPhoneTextView, TextView locationPhoneTitleTextView, RecyclerView locationPhotoRecyclerView, TextView locationReturnCountTextView, 
                                    TextView locationReturnTextView, TextView locationSocketCountTextView, TextView locationSocketTextView, TextView locationStationsCountTextView, 
                                    ConstraintLayout locationStationsInfoConstraintLayout, View locationStationsInfoDivider, TextView locationStationsTextView, TextView locationWorkTimeTextView, 
                                    ImageView noPhotosImageView, TextView noPhotosTextView, View sheetBar, MaterialTextView tvDaily, 
                                    MaterialTextView tvDailyAmount, MaterialTextView tvHourly, MaterialTextView tvHourlyAmount, 
                                    MaterialTextView tvPremium, MaterialTextView tvStationOffline, MaterialTextView tvStationOfflineTip) {
        // The superclass is handed the component, the root and the tracked field count. The view
        // fields are assigned only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.barrierAddress = barrierAddress;
        this.barrierFees = barrierFees;
        this.bgFees = bgFees;
        this.ivOffline = ivOffline;
        this.locationAddressTextView = locationAddressTextView;
        this.locationAddressTitleTextView = locationAddressTitleTextView;
        this.locationBankStationImageView = locationBankStationImageView;
        this.locationBatteryCountTextView = locationBatteryCountTextView;
        this.locationBatteryTextView = locationBatteryTextView;
        this.locationDistanceTextView = locationDistanceTextView;
        this.locationInfoConstraintLayout = locationInfoConstraintLayout;
        this.locationInfoDivider = locationInfoDivider;
        this.locationLogoImageView = locationLogoImageView;
        this.locationNameTextView = locationNameTextView;
        this.locationNavigationImageView = locationNavigationImageView;
        this.locationPhoneTextView = locationPhoneTextView;
        this.locationPhoneTitleTextView = locationPhoneTitleTextView;
        this.locationPhotoRecyclerView = locationPhotoRecyclerView;
        this.locationReturnCountTextView = locationReturnCountTextView;
        this.locationReturnTextView = locationReturnTextView;
        this.locationSocketCountTextView = locationSocketCountTextView;
        this.locationSocketTextView = locationSocketTextView;
        this.locationStationsCountTextView = locationStationsCountTextView;
        this.locationStationsInfoConstraintLayout = locationStationsInfoConstraintLayout;
        this.locationStationsInfoDivider = locationStationsInfoDivider;
        this.locationStationsTextView = locationStationsTextView;
        this.locationWorkTimeTextView = locationWorkTimeTextView;
        this.noPhotosImageView = noPhotosImageView;
        this.noPhotosTextView = noPhotosTextView;
        this.sheetBar = sheetBar;
        this.tvDaily = tvDaily;
        this.tvDailyAmount = tvDailyAmount;
        this.tvHourly = tvHourly;
        this.tvHourlyAmount = tvHourlyAmount;
        this.tvPremium = tvPremium;
        this.tvStationOffline = tvStationOffline;
        this.tvStationOfflineTip = tvStationOfflineTip;
    }

    /**
     * Returns the last value passed to setLocation, or null if none has been set.
     */
    public LocationsResponseDto getLocation() {
        return this.mLocation;
    }

    /**
     * Same as the four-argument form, using DataBindingUtil's default component.
     */
    public static DialogLocationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLocationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_location, viewGroup, attachToRoot, component);
    }

    /**
     * Uses no parent and no attachment, so the root comes back detached and is bound with the
     * default component.
     */
    public static DialogLocationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLocationBinding inflate(LayoutInflater layoutInflater, Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_location, null, false, component);
    }

    /**
     * Binds an already inflated dialog_location root, using the default component.
     */
    public static DialogLocationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLocationBinding bind(View view, Object component) {
        return (DialogLocationBinding) bind(component, view, R.layout.dialog_location);
    }
}
