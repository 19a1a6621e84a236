/*
 * Connects a GoldAccountViewModel to the gold account screen. It enables the buy button and fills
 * the offer text from the view model's loading flag and its tariff. Setting the view model,
 * calling invalidateAll, or a change in either observed LiveData sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, reads the
 * LiveData values, and writes only the views the set bits touch. Bit 0x1 is the loading LiveData,
 * 0x2 the tariff LiveData, 0x4 a new view model and 0x8 a full invalidation; 0x10 and 0x20 are
 * added inside executeBindings to record loading or not loading.
 */
package com.mivelio.fastenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.dto.TariffDto;
import com.mivelio.fastenergy.vm.GoldAccountViewModel;
import com.google.android.material.button.MaterialButton;

public class FragmentGoldAccountBindingImpl extends FragmentGoldAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have no binding expression slots 3 to 10 in the array built by
        // mapBindings. Slots 0 to 2 hold the root, textGetGold and buttonBuy, whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 3);
        sViewsWithIds.put(R.id.gold_root, 4);
        sViewsWithIds.put(R.id.free_charge_content, 5);
        sViewsWithIds.put(R.id.text_break_free, 6);
        sViewsWithIds.put(R.id.text_use, 7);
        sViewsWithIds.put(R.id.image_crown, 8);
        sViewsWithIds.put(R.id.image_lines, 9);
        sViewsWithIds.put(R.id.text_terms, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentGoldAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGoldAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for isDataLoading and slot 1 for
        // tariff, matching onFieldChange and updateLiveDataRegistration. Slot 3 is the included
        // loading layout; it is bound through LayoutLoadingBinding only when present and is passed
        // as null otherwise.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (NestedScrollView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (bindings[3] != null) ? LayoutLoadingBinding.bind((View) bindings[3]) : null
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        this.buttonBuy.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textGetGold.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. With no view model set yet, that pass disables buttonBuy
        // and formats the offer text with cost 0 and a null currency.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it in. The bit lies in both masks 0xf and 0xe, so
                // the next pass recomputes both the button and the text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, whether it comes from a LiveData change, a new
            // view model or an invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.mivelio.fastenergy.vm.GoldAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mivelio.fastenergy.vm.GoldAccountViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized. Bit 0x4 is
        // in both masks, so a new view model re-reads both LiveData, re-registers them and
        // refreshes the button and the text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 is isDataLoading and
        // 1 is tariff. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTariff((androidx.lifecycle.LiveData<com.mivelio.fastenergy.dto.TariffDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDataLoading, int fieldId) {
        // Only BR._all marks the binding dirty. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies outside mask 0xe. A loading change by itself therefore re-evaluates
                    // buttonBuy but leaves textGetGold as it was.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTariff(androidx.lifecycle.LiveData<com.mivelio.fastenergy.dto.TariffDto> ViewModelTariff, int fieldId) {
        // Works like the loading handler but sets 0x2, which is inside mask 0xe, so both the text
        // and the button are recomputed.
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.isDataLoading
        LiveData<Boolean> viewModelIsDataLoading = null;
        // viewModel
        GoldAccountViewModel viewModel = mViewModel;
        // viewModel.tariff
        LiveData<TariffDto> viewModelTariff = null;
        // !viewModel.isDataLoading.getValue()
        boolean viewModelIsDataLoadingGetValueNot = false;
        // viewModel.tariff.getValue()
        TariffDto viewModelTariffValue = null;
        // viewModel.tariff.getValue().currency
        java.lang.String viewModelTariffValueCurrency = null;
        // viewModel.tariff.getValue().cost
        int viewModelTariffValueCost = 0;
        // text of textGetGold
        java.lang.String textGetGoldText = null;
        // viewModel.tariff.getValue().tariffId
        int viewModelTariffValueTariffId = 0;
        // viewModel.tariff.getValue().tariffId != 0
        boolean viewModelTariffValueTariffIdNotEq0 = false;
        // enabled state of buttonBuy
        boolean buttonBuyEnabled = false;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDataLoading
                    viewModelIsDataLoading = viewModel.isDataLoading();
                }
                updateLiveDataRegistration(0, viewModelIsDataLoading);

                // read !viewModel.isDataLoading.getValue()
                viewModelIsDataLoadingGetValueNot = !ViewDataBinding.safeUnbox(viewModelIsDataLoading != null ? viewModelIsDataLoading.getValue() : null);
                if(viewModelIsDataLoadingGetValueNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // The text is rebuilt only for a tariff change, a new view model or a full
                // invalidation. With no tariff value, cost stays 0 and currency stays null. A
                // tariff with cost 5 and currency "USD" passes 5 and "USD" as the two format
                // arguments.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tariff
                            viewModelTariff = viewModel.getTariff();
                        }
                        updateLiveDataRegistration(1, viewModelTariff);

                        if (viewModelTariff != null) {
                            // read viewModel.tariff.getValue()
                            viewModelTariffValue = viewModelTariff.getValue();
                        }

                        if (viewModelTariffValue != null) {
                            // read viewModel.tariff.getValue().currency
                            viewModelTariffValueCurrency = viewModelTariffValue.getCurrency();
                            // read viewModel.tariff.getValue().cost
                            viewModelTariffValueCost = viewModelTariffValue.getCost();
                        }

                        textGetGoldText = textGetGold.getResources().getString(R.string.get_gold_account_for, Integer.valueOf(viewModelTariffValueCost), viewModelTariffValueCurrency);
                }
        }
        // only needed when data is not loading
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tariff
                    viewModelTariff = viewModel.getTariff();
                }
                updateLiveDataRegistration(1, viewModelTariff);

                if (viewModelTariff != null) {
                    // read viewModel.tariff.getValue()
                    viewModelTariffValue = viewModelTariff.getValue();
                }

                if (viewModelTariffValue != null) {
                    // read viewModel.tariff.getValue().tariffId
                    viewModelTariffValueTariffId = viewModelTariffValue.getTariffId();
                }

                // read viewModel.tariff.getValue().tariffId != 0
                viewModelTariffValueTariffIdNotEq0 = (viewModelTariffValueTariffId) != (0);
        }

        if ((dirtyFlags & 0xfL) != 0) {

                // While loading, 0x10 is set and the block above is skipped, so the button is
                // disabled. Example: not loading with tariffId 7 gives true; not loading with no
                // tariff gives false.
                buttonBuyEnabled = viewModelIsDataLoadingGetValueNot && viewModelTariffValueTariffIdNotEq0;
                this.buttonBuy.setEnabled(buttonBuyEnabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                TextViewBindingAdapter.setText(this.textGetGold, textGetGoldText);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

}
