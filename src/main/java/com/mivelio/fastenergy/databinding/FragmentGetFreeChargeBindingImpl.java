/*
 * Binds the free-charge layout to GetFreeChargeViewModel in one direction: the code LiveData is
 * shown in textCode, and taps on buttonCopy and buttonShare call copyCode and sendCode. Pending
 * work is kept as bits in mDirtyFlags (0x1 code value changed, 0x2 view model replaced, 0x4 full
 * rebind). executeBindings applies those bits in a single pass, reading and clearing them under
 * the lock. The two click callbacks share one dispatcher and are told apart by the id each was
 * created with.
 */
package com.mivelio.fastenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;

public class FragmentGetFreeChargeBindingImpl extends FragmentGetFreeChargeBinding implements com.mivelio.fastenergy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views without bound expressions to slots 4 to 11; slots 0 to 3
        // hold the root and the three bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.free_charge_content, 4);
        sViewsWithIds.put(R.id.text_sharing, 5);
        sViewsWithIds.put(R.id.text_invite, 6);
        sViewsWithIds.put(R.id.text_you_friends, 7);
        sViewsWithIds.put(R.id.image_powerbank, 8);
        sViewsWithIds.put(R.id.image_lines, 9);
        sViewsWithIds.put(R.id.text_personal_code, 10);
        sViewsWithIds.put(R.id.text_share, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * The two callbacks forward clicks with their own ids: 1 for copy, 2 for share.
     */
    private final View.OnClickListener mCallback2;

    public FragmentGetFreeChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of slots mapBindings fills from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGetFreeChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is buttonCopy, slot 3 buttonShare and slot 2 textCode. Slot 0 is the root, kept
        // in mboundView0 rather than in a public field. Local field count 1 matches the single
        // code LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.buttonCopy.setTag(null);
        this.buttonShare.setTag(null);
        // The root has no public field, so it is held here and its tag is cleared like the tags of
        // the other bound views.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mivelio.fastenergy.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.mivelio.fastenergy.generated.callback.OnClickListener(this, 2);
        // Starts with a full pass so the listeners are attached and the code is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-rebind bit, which the 0x7
                // mask still covers.
                mDirtyFlags = 0x4L;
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
        // Any other id stores nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.mivelio.fastenergy.vm.GetFreeChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mivelio.fastenergy.vm.GetFreeChargeViewModel ViewModel) {
        // Assigned before the bit is set, so the scheduled pass sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the code LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelCode, int fieldId) {
        // BR._all is reported when the observed LiveData's value changes, and only the code bit is
        // marked.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change made during the pass set bits for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        com.mivelio.fastenergy.vm.GetFreeChargeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCode = null;

        // Any bit triggers a reread. Example: a new code value gives 0x1, so textCode is
        // refreshed, but 0x1 & 0x4 is zero and the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                // Moves the observer at local field 0 to the current LiveData, so a value set on
                // it later reaches onChangeViewModelCode. Null is passed when there is no view
                // model.
                updateLiveDataRegistration(0, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.getValue()
                    viewModelCodeGet = viewModelCode.getValue();
                }
        }
        // Listeners are attached only in a full rebind. They read mViewModel on each click, so
        // replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonCopy.setOnClickListener(mCallback1);
            this.buttonShare.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCode, viewModelCodeGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id the callback was built with; any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.mivelio.fastenergy.vm.GetFreeChargeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Taps are ignored while no view model is set.
                if (viewModelJavaLangObjectNull) {

                    viewModel.copyCode();
                }
                break;
            }
            case 2: {
                com.mivelio.fastenergy.vm.GetFreeChargeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // As with copy, a share tap is ignored when no view model is set.
                if (viewModelJavaLangObjectNull) {



                    viewModel.sendCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
