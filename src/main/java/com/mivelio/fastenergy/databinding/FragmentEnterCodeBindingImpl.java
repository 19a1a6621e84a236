/*
 * Connects the enter-code layout to EnterCodeViewModel in both directions: the code LiveData is
 * pushed into inputCode, edits in inputCode are written back into that LiveData, and a tap on
 * buttonFillForm calls checkCode. Each change is recorded as a bit in mDirtyFlags (0x1 code value
 * changed, 0x2 view model replaced, 0x4 full rebind) and applied later in executeBindings.
 * setViewModel and the LiveData observer only set bits and request a rebind, so several changes
 * made before the next pass collapse into one update.
 */
package com.mivelio.fastenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;

public class FragmentEnterCodeBindingImpl extends FragmentEnterCodeBinding implements com.mivelio.fastenergy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views without bound expressions to slots 3 to 6 of the bindings
        // array; slots 0 to 2 hold the root, inputCode and buttonFillForm.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 3);
        sViewsWithIds.put(R.id.power_content, 4);
        sViewsWithIds.put(R.id.text_header, 5);
        sViewsWithIds.put(R.id.text_code, 6);
    }
    // listeners
    private final View.OnClickListener mCallback24;

    public FragmentEnterCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots mapBindings fills from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEnterCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root FrameLayout, 1 inputCode, 2 buttonFillForm, then the id-mapped
        // views. The included loading view in slot 3 is wrapped by LayoutLoadingBinding.bind, and
        // null is passed when that slot is empty. Local field count 1 matches the single LiveData
        // observed.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (bindings[3] != null) ? com.mivelio.fastenergy.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the views that are now held in fields.
        this.buttonFillForm.setTag(null);
        this.codeRoot.setTag(null);
        this.inputCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.mivelio.fastenergy.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass attaches the listeners and writes the initial
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The field starts with every bit set, and this narrows
                // it to 0x4, which the 0x7 mask in executeBindings still covers, so the pass
                // rereads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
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
            // A non-null object of another type passed under BR.viewModel throws
            // ClassCastException here.
            setViewModel((com.mivelio.fastenergy.vm.EnterCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mivelio.fastenergy.vm.EnterCodeViewModel ViewModel) {
        // Stored before the bit is set, so the pass that the bit triggers reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the code LiveData registered in executeBindings; any other id is not
        // observed and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        // BR._all is the LiveData's value change. It marks only the code bit dirty.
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
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        com.mivelio.fastenergy.vm.EnterCodeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;

        // Any of the three bits refreshes the code. Example: after setViewModel alone dirtyFlags
        // is 0x2, so 0x2 & 0x7 is nonzero and the text is rewritten, while 0x2 & 0x4 is zero and
        // the listeners are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                // Moves the observation at local field 0 to the current view model's LiveData,
                // which is how a later setValue reaches onChangeViewModelCode. Null is passed when
                // there is no view model.
                updateLiveDataRegistration(0, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.getValue()
                    viewModelCodeGet = viewModelCode.getValue();
                }
        }
        // Only a full rebind attaches the click listener and the text watcher; the watcher's
        // after-change hook is the inverse listener below.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonFillForm.setOnClickListener(mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelCodeGet stays null when there is no view model or no code LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCode, viewModelCodeGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.mivelio.fastenergy.vm.EnterCodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.checkCode();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when inputCode's text changes and copies the text back into viewModel.code; if the
        // view model or its LiveData is null, the edit is dropped. Setting the LiveData marks bit
        // 0x1 through the observer, so the next pass passes the same text back to inputCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputCode);
            com.mivelio.fastenergy.vm.EnterCodeViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // setValue must run on the main thread, which is where the text watcher calls
                    // this.
                    viewModelCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
