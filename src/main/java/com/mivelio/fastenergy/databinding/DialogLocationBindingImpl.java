/*
 * Completes DialogLocationBinding: it locates every view of dialog_location once, keeps a bit set
 * of pending changes, and on each binding pass copies values from the LocationsResponseDto into
 * the views. Construction maps the layout into a 39-slot array, assigns the fields and calls
 * invalidateAll, so the first pass binds every view even before a location is set. setLocation and
 * invalidateAll only set dirty bits and ask for a rebind. executeBindings later snapshots and
 * clears those bits under the object's lock, then updates the views when a relevant bit is set.
 */
package com.mivelio.fastenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.dto.LocationsResponseDto;
import com.mivelio.fastenergy.util.BindingAdaptersKt;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class DialogLocationBindingImpl extends DialogLocationBinding {
    /**
     * There are no included layouts, so mapBindings has nothing nested to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to array slots for views found by ID. Slots 0 to 14 are filled instead from
     * the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /**
     * Bit 0x1 marks a changed location and 0x2 a full invalidation. Bits 0x4 and 0x8 are set only
     * on the local copy during a pass. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;
    
    private final ConstraintLayout mboundView0;
    /**
     * The Group in slot 5 has no public field and is handed only to setStationOfflineTip.
     */
    private final Group mboundView5;
    
    static {
        sViewsWithIds.put(R.id.locationStationsInfoConstraintLayout, 15);
        sViewsWithIds.put(R.id.sheet_bar, 16);
        sViewsWithIds.put(R.id.bg_fees, 17);
        sViewsWithIds.put(R.id.tv_daily, 18);
        sViewsWithIds.put(R.id.tv_station_offline, 19);
        sViewsWithIds.put(R.id.tv_station_offline_tip, 20);
        sViewsWithIds.put(R.id.iv_offline, 21);
        sViewsWithIds.put(R.id.barrier_fees, 22);
        sViewsWithIds.put(R.id.locationBankStationImageView, 23);
        sViewsWithIds.put(R.id.locationStationsTextView, 24);
        sViewsWithIds.put(R.id.locationBatteryTextView, 25);
        sViewsWithIds.put(R.id.locationReturnTextView, 26);
        sViewsWithIds.put(R.id.locationSocketTextView, 27);
        sViewsWithIds.put(R.id.locationStationsInfoDivider, 28);
        sViewsWithIds.put(R.id.locationInfoConstraintLayout, 29);
        sViewsWithIds.put(R.id.locationLogoImageView, 30);
        sViewsWithIds.put(R.id.locationNavigationImageView, 31);
        sViewsWithIds.put(R.id.locationInfoDivider, 32);
        sViewsWithIds.put(R.id.locationAddressTitleTextView, 33);
        sViewsWithIds.put(R.id.barrier_address, 34);
        sViewsWithIds.put(R.id.locationPhoneTitleTextView, 35);
        sViewsWithIds.put(R.id.locationPhotoRecyclerView, 36);
        sViewsWithIds.put(R.id.noPhotosImageView, 37);
        sViewsWithIds.put(R.id.noPhotosTextView, 38);
    }
    
    public DialogLocationBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 39 is the total slot count: 15 tagged slots (0 to 14) plus the 24 ID-mapped views (15 to
        // 38).
        this(bindingComponent, view, mapBindings(bindingComponent, view, 39, sIncludes, sViewsWithIds));
    }
    
    private DialogLocationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Each slot is cast to the type the superclass expects, in the superclass parameter order;
        // for example slot 13 becomes locationAddressTextView and slot 1 becomes tvPremium. The 0
        // means no observable fields are tracked.
        super(bindingComponent, view, 0, 
                (Barrier) objects[34], (Barrier) objects[22], (View) objects[17], (ImageView) objects[21], (TextView) objects[13], (TextView) objects[33], (ImageView) objects[23], (TextView) objects[7], (TextView) objects[25], (TextView) objects[12], (ConstraintLayout) objects[29], (View) objects[32], (ShapeableImageView) objects[30], (TextView) objects[10], (ImageView) objects[31], (TextView) objects[14], (TextView) objects[35], (RecyclerView) objects[36], (TextView) objects[8], (TextView) objects[26], (TextView) objects[9], (TextView) objects[27], (TextView) objects[6], (ConstraintLayout) objects[15], (View) objects[28], (TextView) objects[24], (TextView) objects[11], (ImageView) objects[37], (TextView) objects[38], (View) objects[16], (MaterialTextView) objects[18], (MaterialTextView) objects[3], (MaterialTextView) objects[4], (MaterialTextView) objects[2], (MaterialTextView) objects[1], (MaterialTextView) objects[19], (MaterialTextView) objects[20]);
        // Tags are cleared only on the views located through binding tags; the ID-mapped views
        // were found without them.
        this.locationAddressTextView.setTag(null);
        this.locationBatteryCountTextView.setTag(null);
        this.locationDistanceTextView.setTag(null);
        this.locationNameTextView.setTag(null);
        this.locationPhoneTextView.setTag(null);
        this.locationReturnCountTextView.setTag(null);
        this.locationSocketCountTextView.setTag(null);
        this.locationStationsCountTextView.setTag(null);
        this.locationWorkTimeTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (Group) objects[5];
        this.mboundView5.setTag(null);
        this.tvDailyAmount.setTag(null);
        this.tvHourly.setTag(null);
        this.tvHourlyAmount.setTag(null);
        this.tvPremium.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(view);
        // Forces the first pass to bind all views, with a null location if setLocation has not
        // been called by then.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, because 0x2 triggers everything that 0x1
            // does under the mask 3 in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other ID is reported as not handled.
        if (BR.location == variableId) {
            setLocation((LocationsResponseDto) variable);
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    public void setLocation(LocationsResponseDto location) {
        this.mLocation = location;
        synchronized (this) {
            // OR keeps an invalidation bit that is already set. The rebind request that follows is
            // what eventually runs executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable property that it changed, separately from updating this
        // binding's own views.
        notifyPropertyChanged(BR.location);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing in one locked step means that a setLocation during this pass
            // sets a fresh bit and gets its own pass instead of being lost.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationsResponseDto location = mLocation;
        String locationAddress = null;
        String locationPhone = null;
        String locationName = null;
        int locationGiftVisibility = 0;
        
        // Mask 3 matches either a location change or a full invalidation. With neither, the pass
        // leaves every view untouched.
        if ((flags & 3L) != 0) {
            boolean gift = false;
            // With a null location the texts stay null and gift stays false. The premium label
            // then gets View.GONE.
            if (location != null) {
                gift = location.getGift();
                locationPhone = location.getPhone();
                locationAddress = location.getAddress();
                locationName = location.getName();
            }
            
            if ((flags & 3L) != 0) {
                if (gift) {
                    flags |= 0x8L;
                } else {
                    flags |= 0x4L;
                }
            }
            
            // The premium label is only shown for locations with a gift
            locationGiftVisibility = gift ? View.VISIBLE : View.GONE;
        }
        
        // Example: right after construction flags is 0x2, so this block runs with a location that
        // may be null. A later setLocation with a gift location gives flags 0x1, and tvPremium
        // becomes VISIBLE.
        if ((flags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.locationAddressTextView, locationAddress);
            // The adapters receive the whole DTO, which may be null, rather than single fields.
            BindingAdaptersKt.setLocationBatteries(this.locationBatteryCountTextView, location);
            BindingAdaptersKt.setLocationDistance(this.locationDistanceTextView, location);
            TextViewBindingAdapter.setText(this.locationNameTextView, locationName);
            TextViewBindingAdapter.setText(this.locationPhoneTextView, locationPhone);
            BindingAdaptersKt.setLocationReturn(this.locationReturnCountTextView, location);
            BindingAdaptersKt.setLocationCharging(this.locationSocketCountTextView, location);
            BindingAdaptersKt.setLocationStations(this.locationStationsCountTextView, location);
            BindingAdaptersKt.setWorkingHours(this.locationWorkTimeTextView, location);
            BindingAdaptersKt.setStationOfflineTip(this.mboundView5, location);
            BindingAdaptersKt.setLocationDailyFee(this.tvDailyAmount, location);
            BindingAdaptersKt.paidTimePeriod(this.tvHourly, location);
            BindingAdaptersKt.setLocationHourlyFee(this.tvHourlyAmount, location);
            BindingAdaptersKt.setLocationBonusMinutes(this.tvPremium, location);
            this.tvPremium.setVisibility(locationGiftVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero tracked observable fields, so no field change is ever
        // handled here.
        return false;
    }
}
