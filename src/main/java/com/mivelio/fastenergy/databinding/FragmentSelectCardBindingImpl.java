/*
 * Binds the select-card screen to a SelectCardViewModel so that the pay button is enabled only
 * while the view model's isCardSelected LiveData holds true. Three dirty bits in mDirtyFlags
 * record what changed: bit 0x1 is a new LiveData value, 0x2 is a replaced view model, and 0x4 is a
 * full invalidation. setViewModel, onFieldChange and invalidateAll only set bits and request a
 * rebind. executeBindings later takes and clears the bits under the object lock, re-reads and
 * re-registers the LiveData, and then applies the enabled state.
 */
package com.mivelio.fastenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;

public class FragmentSelectCardBindingImpl extends FragmentSelectCardBinding  {

    /**
     * Null because no include table is used; the loading layout's view is still reached through
     * its id at slot 2 and wrapped in its own binding in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots in the array that
     * mapBindings fills; slots 0 and 1 (root and pay button) are absent here and are found from
     * the views' binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 2);
        sViewsWithIds.put(R.id.text_your_cards, 3);
        sViewsWithIds.put(R.id.spinner_card, 4);
    }

    public FragmentSelectCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 5 slots: 0 root FrameLayout, 1 pay
        // button, 2 loading layout, 3 cards label, 4 spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, which holds isCardSelected as local field
        // 0; a null slot 2 gives a null loading binding instead of a failed bind call.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (bindings[2] != null) ? com.mivelio.fastenergy.databinding.LayoutLoadingBinding.bind((View) bindings[2]) : null
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.buttonPay.setTag(null);
        this.requestRoot.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to run, so the button state is set even if no view
        // model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR: 0x4 alone is enough because every
                // check in executeBindings uses mask 0x7, which includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mivelio.fastenergy.vm.SelectCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mivelio.fastenergy.vm.SelectCardViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the Bindable viewModel property; the rebind on the next line is
        // requested separately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so 0 can only be
        // isCardSelected; unknown slots return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCardSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCardSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCardSelected, int fieldId) {
        switch (fieldId) {
            // BR._all means the LiveData value itself changed, so flag 0 (0x1) is marked dirty.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Change ids other than BR._all leave the flags untouched and report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed inside the lock, so a change that arrives during
        // binding sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCardSelected = null;
        boolean viewModelIsCardSelectedGetValue = false;
        com.mivelio.fastenergy.vm.SelectCardViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so a new value, a new view model or a full invalidation each
        // re-read the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isCardSelected
                    viewModelIsCardSelected = viewModel.isCardSelected();
                }
                // This runs even when the view model is null; registering null drops any LiveData
                // from a previous model so it stops causing rebinds.
                updateLiveDataRegistration(0, viewModelIsCardSelected);


                // safeUnbox turns a missing Boolean into false, so a LiveData that has no value
                // yet leaves the button disabled.
                if (viewModelIsCardSelected != null) {
                    // read viewModel.isCardSelected.getValue()
                    viewModelIsCardSelectedGetValue = ViewDataBinding.safeUnbox(viewModelIsCardSelected.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with a null view model the value stays false, so the button is disabled;
            // when isCardSelected posts true, bit 0x1 is set and the next pass enables it.
            this.buttonPay.setEnabled(viewModelIsCardSelectedGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCardSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
