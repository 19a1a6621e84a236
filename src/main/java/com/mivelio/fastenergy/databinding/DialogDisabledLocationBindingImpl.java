/*
 * Pushes one location object into the disabled-location dialog views. It covers the name,
 * distance, working hours, daily and hourly fees, the paid period and the bonus-minute label,
 * whose visibility follows the location's gift flag. setLocation and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * and, when either bit is set, reads the location and updates every bound view. All writes to
 * views happen in executeBindings, so callers must let a rebind run, or execute pending bindings,
 * before the views reflect a new value.
 */
package com.mivelio.fastenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;

public class DialogDisabledLocationBindingImpl extends DialogDisabledLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of each view that is only looked up by id to its slot in the bindings array.
        // Slots 8 to 13 hold these views, while slots 0 to 7 hold the views that carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sheet_bar, 8);
        sViewsWithIds.put(R.id.bg_fees, 9);
        sViewsWithIds.put(R.id.tv_daily, 10);
        sViewsWithIds.put(R.id.barrier_fees, 11);
        sViewsWithIds.put(R.id.disabled_location_logo_image_view, 12);
        sViewsWithIds.put(R.id.disabled_location_navigation_image_view, 13);
    }

    public DialogDisabledLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 through 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable fields to the superclass, which matches onFieldChange never reacting to
     * a field change.
     */
    private DialogDisabledLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // These eight views occupy slots 0 to 7. Their tags are cleared once mapping has resolved
        // them.
        this.disabledLocationDistanceTextView.setTag(null);
        this.disabledLocationInfoConstraintLayout.setTag(null);
        this.disabledLocationNameTextView.setTag(null);
        this.disabledLocationWorkTimeTextView.setTag(null);
        this.tvDailyAmount.setTag(null);
        this.tvHourly.setTag(null);
        this.tvHourlyAmount.setTag(null);
        this.tvPremium.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. Because executeBindings tests the mask 0x3, this
                // redraws every view even when no location has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, from either setLocation or invalidateAll, counts as a pending
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.location is accepted.
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false.
        if (BR.location == variableId) {
            setLocation((com.mivelio.fastenergy.dto.LocationsResponseDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocation(@Nullable com.mivelio.fastenergy.dto.LocationsResponseDto Location) {
        this.mLocation = Location;
        synchronized(this) {
            // Bit 0x1 marks a location change. If invalidateAll has also run before the next
            // execution, the flags are 0x3, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.location);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the same lock used by the setters. A change
            // made during the binding pass then sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean locationGift = false;
        com.mivelio.fastenergy.dto.LocationsResponseDto location = mLocation;
        java.lang.String locationName = null;
        int locationGiftViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null location, gift stays false and name stays null. The premium label is
                // then hidden and the name text is cleared.
                if (location != null) {
                    // read location.gift
                    locationGift = location.getGift();
                    // read location.name
                    locationName = location.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(locationGift) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read locationGiftViewVISIBLEViewGONE
                locationGiftViewVISIBLEViewGONE = ((locationGift) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when either the location changed or everything was invalidated. Each adapter
        // receives the whole location object, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.mivelio.fastenergy.util.BindingAdaptersKt.setLocationDistance(this.disabledLocationDistanceTextView, location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disabledLocationNameTextView, locationName);
            com.mivelio.fastenergy.util.BindingAdaptersKt.setWorkingHours(this.disabledLocationWorkTimeTextView, location);
            com.mivelio.fastenergy.util.BindingAdaptersKt.setLocationDailyFee(this.tvDailyAmount, location);
            com.mivelio.fastenergy.util.BindingAdaptersKt.paidTimePeriod(this.tvHourly, location);
            com.mivelio.fastenergy.util.BindingAdaptersKt.setLocationHourlyFee(this.tvHourlyAmount, location);
            com.mivelio.fastenergy.util.BindingAdaptersKt.setLocationBonusMinutes(this.tvPremium, location);
            this.tvPremium.setVisibility(locationGiftViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll call then replaces the value with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
