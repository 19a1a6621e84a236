/*
 * Concrete purchase-screen binding: it locates every view of the layout, then keeps the station
 * counts, fee text and purchase button in step with the view model. Changes are tracked as bits in
 * mDirtyFlags: 0x1 for isDataLoading, 0x2 for station, 0x4 for a new view model and 0x8 for a full
 * refresh. setViewModel, the LiveData callbacks and invalidateAll only set bits and request a
 * rebind. executeBindings later takes the bits and updates just the views whose sources changed.
 * The two LiveData values are observed through registration slots 0 and 1, which onFieldChange
 * maps back to their flags.
 */
package com.mivelio.fastenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;

public class FragmentPurchaseBindingImpl extends FragmentPurchaseBinding {

    /**
     * No included layouts are declared through this table; the loading layout is found by its id
     * below and wrapped by hand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills: ids cover
        // slots 6 to 16. Slots 0 to 5 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 6);
        sViewsWithIds.put(R.id.start_rent_content, 7);
        sViewsWithIds.put(R.id.cardStation, 8);
        sViewsWithIds.put(R.id.startRentBankStationImageView, 9);
        sViewsWithIds.put(R.id.startRentBatteryTextView, 10);
        sViewsWithIds.put(R.id.startRentReturnTextView, 11);
        sViewsWithIds.put(R.id.startRentSocketTextView, 12);
        sViewsWithIds.put(R.id.cardFees, 13);
        sViewsWithIds.put(R.id.text_fees, 14);
        sViewsWithIds.put(R.id.layout_fees_2, 15);
        sViewsWithIds.put(R.id.icon_fees_2, 16);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 17 is the size of the bindings array, one slot for each index from 0 to 16.
     */
    public FragmentPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData sources: slot 0 for isDataLoading and slot 1 for
        // station, matching onFieldChange. layoutLoading is wrapped in its own binding only when
        // slot 6 was found.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , bindings[6] != null ? LayoutLoadingBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the tags that let mapBindings locate these views, so they no longer carry that
        // marker.
        this.buttonPurchase.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startRentBatteryCountTextView.setTag(null);
        this.startRentReturnCountTextView.setTag(null);
        this.startRentSocketCountTextView.setTag(null);
        this.textFees2.setTag(null);
        // Tags the root with this binding so it can be looked up again from the same view.
        setRootTag(root);
        // Starts the first pass with the full-refresh flag so every bound view gets filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no single source. Both masks in executeBindings include it, so it
                // forces the button and the text views to update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.mivelio.fastenergy.vm.PurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mivelio.fastenergy.vm.PurchaseViewModel ViewModel) {
        // The field is written before the flag, so a pass that sees 0x4 also reads the new model.
        // notifyPropertyChanged informs observers of this binding's viewModel property, and
        // requestRebind schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration slots used in executeBindings: 0 for isDataLoading
        // and 1 for station. Any other id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.mivelio.fastenergy.dto.StationDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDataLoading, int fieldId) {
        // Only a whole-object change marks flag 0x1. Other field ids return false and leave the
        // flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.mivelio.fastenergy.dto.StationDto> ViewModelStation, int fieldId) {
        // Same rule for station, which marks flag 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsDataLoadingGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDataLoading = null;
        java.lang.String viewModelStationSlotsEmptyInt = null;
        java.lang.String viewModelStationSlotsAvailableInt = null;
        com.mivelio.fastenergy.dto.StationDto viewModelStationValue = null;
        java.lang.String viewModelStationSlotsChargingInt = null;
        com.mivelio.fastenergy.vm.PurchaseViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.mivelio.fastenergy.dto.StationDto> viewModelStation = null;
        com.mivelio.fastenergy.dto.SlotsDto viewModelStationSlots = null;
        com.mivelio.fastenergy.dto.Fees viewModelStationFees = null;
        int viewModelStationSlotsEmpty = 0;
        int viewModelStationSlotsAvailable = 0;
        int viewModelStationSlotsCharging = 0;
        java.lang.String viewModelStationFeesPowerbankCost = null;

        // 0xe covers station, view model or full refresh; any of them re-reads the whole station
        // chain. Each link may be null, which leaves the counts at 0 and the fee text null.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.station
                    viewModelStation = viewModel.getStation();
                }
                // Registers on the LiveData just read, even when it is null, so a new view model
                // moves observation off the old one.
                updateLiveDataRegistration(1, viewModelStation);


                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationValue = viewModelStation.getValue();
                }


                if (viewModelStationValue != null) {
                    // read viewModel.station.getValue().slots
                    viewModelStationSlots = viewModelStationValue.getSlots();
                    // read viewModel.station.getValue().fees
                    viewModelStationFees = viewModelStationValue.getFees();
                }


                // Counts default to 0, so a station without slots shows "0" in each count field.
                if (viewModelStationSlots != null) {
                    // read viewModel.station.getValue().slots.empty
                    viewModelStationSlotsEmpty = viewModelStationSlots.getEmpty();
                    // read viewModel.station.getValue().slots.available
                    viewModelStationSlotsAvailable = viewModelStationSlots.getAvailable();
                    // read viewModel.station.getValue().slots.charging
                    viewModelStationSlotsCharging = viewModelStationSlots.getCharging();
                }
                if (viewModelStationFees != null) {
                    // read viewModel.station.getValue().fees.powerbankCost
                    viewModelStationFeesPowerbankCost = viewModelStationFees.getPowerbankCost();
                }


                // read String.valueOf(viewModel.station.getValue().slots.empty)
                viewModelStationSlotsEmptyInt = java.lang.Integer.toString(viewModelStationSlotsEmpty);
                // read String.valueOf(viewModel.station.getValue().slots.available)
                viewModelStationSlotsAvailableInt = java.lang.Integer.toString(viewModelStationSlotsAvailable);
                // read String.valueOf(viewModel.station.getValue().slots.charging)
                viewModelStationSlotsChargingInt = java.lang.Integer.toString(viewModelStationSlotsCharging);
        }
        // 0xd covers loading, view model or full refresh.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isDataLoading
                    viewModelIsDataLoading = viewModel.isDataLoading();
                }
                updateLiveDataRegistration(0, viewModelIsDataLoading);


                // read androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDataLoading.getValue()
                viewModelIsDataLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDataLoading != null ? viewModelIsDataLoading.getValue() : null);


                // read !androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDataLoading.getValue()
                viewModelIsDataLoadingGetValueBoolean = !viewModelIsDataLoadingGetValueBoolean;
        }

        // The button is enabled unless isDataLoading holds true. safeUnbox turns null into false,
        // so a missing model or value leaves the button enabled. For example, a value of true
        // gives enabled false.
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonPurchase.setEnabled(viewModelIsDataLoadingGetValueBoolean);
        }
        // Example: available 3, empty 2 and charging 1 show "3" in the battery count, "2" in the
        // return count and "1" in the socket count. powerbankCost goes to textFees2 as is,
        // including null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startRentBatteryCountTextView, viewModelStationSlotsAvailableInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startRentReturnCountTextView, viewModelStationSlotsEmptyInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startRentSocketCountTextView, viewModelStationSlotsChargingInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFees2, viewModelStationFeesPowerbankCost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDataLoading
        flag 1 (0x2L): viewModel.station
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
