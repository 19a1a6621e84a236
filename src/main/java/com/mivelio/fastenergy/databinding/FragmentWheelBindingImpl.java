/*
 * Drives the fragment_wheel views from the Boolean inside WheelViewModel.getCanSpin(). When it is
 * true, relate is shown, mboundView5 is hidden, and the two texts show the spin prompts. When it
 * is false or unset, each of these is reversed. setViewModel, invalidateAll and
 * onChangeViewModelCanSpin only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the model, moves the LiveData observer,
 * and writes visibility and text. The constructor picks ten views out of the inflated layout by
 * slot and forces one full bind.
 */
package com.mivelio.fastenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;

public class FragmentWheelBindingImpl extends FragmentWheelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 6 to 9. The tagged
        // views fill slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 6);
        sViewsWithIds.put(R.id.wheel, 7);
        sViewsWithIds.put(R.id.image_triangle, 8);
        sViewsWithIds.put(R.id.image_finger, 9);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final View mboundView5;

    public FragmentWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: slot 0 is the canSpin LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindings[6] != null ? LayoutLoadingBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags that marked these views for binding, once each view has been captured.
        this.layout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.relate.setTag(null);
        this.textCatch.setTag(null);
        this.textSpin.setTag(null);
        setRootTag(root);
        // Schedules the first bind. With no model set, the views start in the canSpin-false state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 belongs to no variable, but it falls inside the
                // 0x7 mask, so the next pass recomputes every expression.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true before the constructor runs invalidateAll, because mDirtyFlags
            // starts at all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is left unset and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.mivelio.fastenergy.vm.WheelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. A null model makes canSpin read as false, so relate is hidden and the "come
     * back" texts are shown.
     */
    public void setViewModel(@Nullable com.mivelio.fastenergy.vm.WheelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as changed. notifyPropertyChanged then tells
            // observers of this binding, and requestRebind queues executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Returning true tells the runtime that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSpin((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means the LiveData value itself changed. Other ids do not dirty anything.
     */
    private boolean onChangeViewModelCanSpin(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSpin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a change that arrives during this
            // pass sets fresh bits and queues another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSpin = null;
        boolean viewModelCanSpinGetValueUnboxed = false;
        java.lang.String textSpinText = null;
        java.lang.Boolean viewModelCanSpinGetValue = null;
        com.mivelio.fastenergy.vm.WheelViewModel viewModel = mViewModel;
        int viewModelCanSpinViewVISIBLEViewGONE = 0;
        int viewModelCanSpinViewGONEViewVISIBLE = 0;
        java.lang.String textCatchText = null;

        // 0x7 covers the LiveData, the model and the invalidate bit, so any one of them recomputes
        // all four outputs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.canSpin
                    viewModelCanSpin = viewModel.getCanSpin();
                }
                // Re-registers field 0 on every pass. When the model is swapped, the observer
                // moves to the new model's LiveData, or to none when the model is null.
                updateLiveDataRegistration(0, viewModelCanSpin);


                // A null model, a null LiveData or a null value all become false through safeUnbox
                // below.
                if (viewModelCanSpin != null) {
                    // read viewModel.canSpin.getValue()
                    viewModelCanSpinGetValue = viewModelCanSpin.getValue();
                }
            // read ViewModel.canSpin.getValue()
            viewModelCanSpinGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSpinGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCanSpinGetValueUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                }
            }


            // read ViewModel.canSpin.getValue() ? @string/atch_luck : @string/you_played_well
            textCatchText = (viewModelCanSpinGetValueUnboxed) ? (textCatch.getResources().getString(R.string.atch_luck)) : (textCatch.getResources().getString(R.string.you_played_well));
            // read ViewModel.canSpin.getValue() ? VISIBLE : GONE
            viewModelCanSpinViewVISIBLEViewGONE = ((viewModelCanSpinGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ViewModel.canSpin.getValue() ? GONE : VISIBLE
            viewModelCanSpinViewGONEViewVISIBLE = ((viewModelCanSpinGetValueUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read ViewModel.canSpin.getValue() ? @string/spin_the_wheel_and_win_prizes : @string/come_back_tomorrow
            textSpinText = (viewModelCanSpinGetValueUnboxed) ? (textSpin.getResources().getString(R.string.spin_the_wheel_and_win_prizes)) : (textSpin.getResources().getString(R.string.come_back_tomorrow));
        }
        // Example: when canSpin is true, mboundView5 becomes GONE, relate becomes VISIBLE,
        // textCatch shows R.string.atch_luck and textSpin shows
        // R.string.spin_the_wheel_and_win_prizes.
        if ((dirtyFlags & 0x7L) != 0) {

            // mboundView5 and relate always get opposite visibilities from the same Boolean.
            this.mboundView5.setVisibility(viewModelCanSpinViewGONEViewVISIBLE);
            this.relate.setVisibility(viewModelCanSpinViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCatch, textCatchText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSpin, textSpinText);
        }
    }
    /**
     * Guarded by this. It starts at all ones, and the constructor's invalidateAll replaces that
     * with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canSpin
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
      flag mapping end*/
}
