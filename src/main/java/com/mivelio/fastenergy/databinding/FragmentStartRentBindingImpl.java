/*
 * Implements the start-rent binding, filling the fee texts from the view model's station LiveData
 * and enabling the start button only while isDataLoading is false. Each of the two LiveData
 * sources has a local slot and a dirty bit: station is slot 0 with bit 0x1, and isDataLoading is
 * slot 1 with bit 0x2. Bit 0x4 marks a replaced view model and 0x8 a full invalidation.
 * executeBindings recomputes each group only when one of its bits, the view-model bit or the
 * invalidation bit is set, so a loading change never rewrites the fee texts. The station path
 * walks Resource, then data, then fees, and any null link leaves all six strings null.
 */
package com.mivelio.fastenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;

public class FragmentStartRentBindingImpl extends FragmentStartRentBinding  {

    /**
     * Null because no include table is used; every child view is reached through the id map or
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 8 to 31; slots 0 to 7 (root, the six fee texts and the start button)
        // are filled from the binding tags, because these are the views that expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardStation, 8);
        sViewsWithIds.put(R.id.startRentBankStationImageView, 9);
        sViewsWithIds.put(R.id.startRentBatteryTextView, 10);
        sViewsWithIds.put(R.id.startRentBatteryCountTextView, 11);
        sViewsWithIds.put(R.id.startRentReturnTextView, 12);
        sViewsWithIds.put(R.id.startRentReturnCountTextView, 13);
        sViewsWithIds.put(R.id.startRentSocketTextView, 14);
        sViewsWithIds.put(R.id.startRentSocketCountTextView, 15);
        sViewsWithIds.put(R.id.cardFees, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.start_rent_content, 18);
        sViewsWithIds.put(R.id.text_fees, 19);
        sViewsWithIds.put(R.id.layout_fees_1, 20);
        sViewsWithIds.put(R.id.icon_fees_1, 21);
        sViewsWithIds.put(R.id.layout_fees_2, 22);
        sViewsWithIds.put(R.id.icon_fees_2, 23);
        sViewsWithIds.put(R.id.layout_fees_3, 24);
        sViewsWithIds.put(R.id.icon_fees_3, 25);
        sViewsWithIds.put(R.id.layout_fees_4, 26);
        sViewsWithIds.put(R.id.icon_fees_4, 27);
        sViewsWithIds.put(R.id.layout_fees_5, 28);
        sViewsWithIds.put(R.id.icon_fees_5, 29);
        sViewsWithIds.put(R.id.layout_fees_6, 30);
        sViewsWithIds.put(R.id.icon_fees_6, 31);
    }
    /**
     * The root ConstraintLayout has no field in the base class, so it is held here just to clear
     * its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStartRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 32 slots, matching the highest index 31 in the id map plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentStartRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, one each for station and isDataLoading; the casts
        // follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These eight views are the tagged slots 0 to 7; their binding markers are cleared once
        // mapping has used them.
        this.mboundView0.setTag(null);
        this.startRentFloatingActionButton.setTag(null);
        this.textFees1.setTag(null);
        this.textFees2.setTag(null);
        this.textFees3.setTag(null);
        this.textFees4.setTag(null);
        this.textFees5.setTag(null);
        this.textFees6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment of 0x8 suffices because both group masks, 0xd and 0xe,
                // include bit 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.mivelio.fastenergy.vm.StartRentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mivelio.fastenergy.vm.StartRentViewModel ViewModel) {
        // The model is stored before its dirty bit is set, so the rebind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 for station and 1 for
        // isDataLoading; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.mivelio.fastenergy.vm.common.Resource<com.mivelio.fastenergy.dto.StationDto>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning a new LiveData value, marks bit 0x1; other change ids are ignored.
     */
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.mivelio.fastenergy.vm.common.Resource<com.mivelio.fastenergy.dto.StationDto>> ViewModelStation, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x2, which refreshes the button and leaves the fee texts alone.
     */
    private boolean onChangeViewModelIsDataLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDataLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed under the lock, so changes during this pass set new
        // bits and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStationDataFeesFreeTime = null;
        java.lang.String viewModelStationDataFeesHourlyRate = null;
        java.lang.String viewModelStationDataFeesDailyRate = null;
        java.lang.String viewModelStationDataFeesTotalMax = null;
        com.mivelio.fastenergy.vm.StartRentViewModel viewModel = mViewModel;
        com.mivelio.fastenergy.dto.StationDto viewModelStationData = null;
        com.mivelio.fastenergy.dto.Fees viewModelStationDataFees = null;
        androidx.lifecycle.LiveData<com.mivelio.fastenergy.vm.common.Resource<com.mivelio.fastenergy.dto.StationDto>> viewModelStation = null;
        boolean viewModelIsDataLoadingGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDataLoading = null;
        com.mivelio.fastenergy.vm.common.Resource<com.mivelio.fastenergy.dto.StationDto> viewModelStationValue = null;
        boolean viewModelIsDataLoadingGetValue = false;
        java.lang.String viewModelStationDataFeesDeposit = null;
        java.lang.String viewModelStationDataFeesReturnRules = null;

        // 0xf is the union of all four bits and guards both recomputation groups.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together. Example: if only isDataLoading changed, the flags
            // are 0x2 and 0x2 & 0xd is 0, so this group and the fee texts are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.getStation();
                    }
                    // Registration runs even for a null LiveData, which detaches a previous
                    // model's station source.
                    updateLiveDataRegistration(0, viewModelStation);


                    // Each step of the chain runs only if the step before it gave a non-null
                    // value, so a null Resource, null data or null fees leaves every fee string
                    // null without throwing.
                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationValue = viewModelStation.getValue();
                    }


                    if (viewModelStationValue != null) {
                        // read viewModel.station.getValue().getData()
                        viewModelStationData = viewModelStationValue.getData();
                    }


                    if (viewModelStationData != null) {
                        // read viewModel.station.getValue().getData().fees
                        viewModelStationDataFees = viewModelStationData.getFees();
                    }


                    if (viewModelStationDataFees != null) {
                        // read viewModel.station.getValue().getData().fees.freeTime
                        viewModelStationDataFeesFreeTime = viewModelStationDataFees.getFreeTime();
                        // read viewModel.station.getValue().getData().fees.hourlyRate
                        viewModelStationDataFeesHourlyRate = viewModelStationDataFees.getHourlyRate();
                        // read viewModel.station.getValue().getData().fees.dailyRate
                        viewModelStationDataFeesDailyRate = viewModelStationDataFees.getDailyRate();
                        // read viewModel.station.getValue().getData().fees.totalMax
                        viewModelStationDataFeesTotalMax = viewModelStationDataFees.getTotalMax();
                        // read viewModel.station.getValue().getData().fees.deposit
                        viewModelStationDataFeesDeposit = viewModelStationDataFees.getDeposit();
                        // read viewModel.station.getValue().getData().fees.returnRules
                        viewModelStationDataFeesReturnRules = viewModelStationDataFees.getReturnRules();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 together; a station-only change (0x1) skips this group.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isDataLoading
                        viewModelIsDataLoading = viewModel.isDataLoading();
                    }
                    // This runs even when the view model is null, so a previous model's
                    // isDataLoading stops triggering rebinds.
                    updateLiveDataRegistration(1, viewModelIsDataLoading);


                    // safeUnbox maps a missing value to false, so the button counts as not loading
                    // until the LiveData says otherwise.
                    if (viewModelIsDataLoading != null) {
                        // read viewModel.isDataLoading.getValue()
                        viewModelIsDataLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsDataLoading.getValue());
                    }


                    // read !viewModel.isDataLoading.getValue()
                    viewModelIsDataLoadingGetValue1 = !viewModelIsDataLoadingGetValue;
            }
        }
        // Example: with a null value, loading is false, the negation is true, and the button is
        // enabled; posting true sets bit 0x2 and the next pass disables it.
        if ((dirtyFlags & 0xeL) != 0) {

            this.startRentFloatingActionButton.setEnabled(viewModelIsDataLoadingGetValue1);
        }
        // Uses the same 0xd mask as the station reads, so these texts are written only when the
        // strings above were recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            // The mapping is not in read order: texts 1 to 3 get free time, hourly rate and daily
            // rate, text 4 gets return rules, text 5 the deposit, and text 6 the total maximum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFees1, viewModelStationDataFeesFreeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFees2, viewModelStationDataFeesHourlyRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFees3, viewModelStationDataFeesDailyRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFees4, viewModelStationDataFeesReturnRules);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFees5, viewModelStationDataFeesDeposit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFees6, viewModelStationDataFeesTotalMax);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.station
        flag 1 (0x2L): viewModel.isDataLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
