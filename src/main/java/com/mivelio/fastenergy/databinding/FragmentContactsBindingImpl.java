/*
 * Binds fragment_contacts and connects five clickable views to ContactsViewModel click handlers.
 * The constructor maps the layout's views into a ten-slot array, passes them to the base class,
 * creates five OnClickListener callbacks that each carry a source number, and marks the binding
 * dirty. executeBindings then attaches the callbacks, and each click returns through
 * _internalCallbackOnClick, which picks the handler by source number and calls it on the current
 * view model. Dirty flags, read and written while synchronized on this, record what still needs
 * binding.
 */
package com.mivelio.fastenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;

public class FragmentContactsBindingImpl extends FragmentContactsBinding implements com.mivelio.fastenergy.generated.callback.OnClickListener.Listener {

    /**
     * null because the layout includes no other layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array; slots 6 to 9 are found by id, while
     * slots 0 to 5, the root and the clickable views, are not listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_support, 6);
        sViewsWithIds.put(R.id.tv_clock, 7);
        sViewsWithIds.put(R.id.divider_1, 8);
        sViewsWithIds.put(R.id.rv_contacts, 9);
    }
    /**
     * The root ConstraintLayout from slot 0; it is kept only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener passes the number given at construction to _internalCallbackOnClick:
     * mCallback15 carries 1, mCallback16 2, mCallback17 3, mCallback18 4 and mCallback19 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public FragmentContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, one slot each for indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable fields are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags of the views in slots 0 to 5 once they are mapped.
        this.containerTelegram.setTag(null);
        this.ivFacebook.setTag(null);
        this.ivInstagram.setTag(null);
        this.ivTelegram.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTelegram.setTag(null);
        // Tags the root with this binding, so the library can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback16 = new com.mivelio.fastenergy.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.mivelio.fastenergy.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.mivelio.fastenergy.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.mivelio.fastenergy.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.mivelio.fastenergy.generated.callback.OnClickListener(this, 5);
        // Runs last, after every callback exists, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the field starts with every bit set, and this leaves
                // only 0x2, the single bit executeBindings reacts to.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this binding has no child bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false to show it was not handled.
        if (BR.viewModel == variableId) {
            // A value of any other type fails here with ClassCastException.
            setViewModel((com.mivelio.fastenergy.vm.ContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.mivelio.fastenergy.vm.ContactsViewModel ViewModel) {
        // Only 0x1 is set, so the next executeBindings finds no 0x2 bit and leaves the listeners
        // as they are; clicks still reach the new model because each callback reads mViewModel
        // when it fires.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable viewModel property about the change before scheduling
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivelio.fastenergy.vm.ContactsViewModel viewModel = mViewModel;
        // For example, after construction dirtyFlags is 0x2, so the listeners are set; after only
        // setViewModel it is 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // containerTelegram gets source 1, ivTelegram 2, tvTelegram 3, ivInstagram 4 and
            // ivFacebook 5.
            this.containerTelegram.setOnClickListener(mCallback15);
            this.ivFacebook.setOnClickListener(mCallback19);
            this.ivInstagram.setOnClickListener(mCallback18);
            this.ivTelegram.setOnClickListener(mCallback16);
            this.tvTelegram.setOnClickListener(mCallback17);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing while it is null. Sources 1, 2
        // and 3 all call onTelegramClick, 4 calls onInstagramClick and 5 calls onFacebookClick.
        switch(sourceId) {
            case 1: {
                com.mivelio.fastenergy.vm.ContactsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTelegramClick();
                }
                break;
            }
            case 2: {
                com.mivelio.fastenergy.vm.ContactsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTelegramClick();
                }
                break;
            }
            case 3: {
                com.mivelio.fastenergy.vm.ContactsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTelegramClick();
                }
                break;
            }
            case 4: {
                com.mivelio.fastenergy.vm.ContactsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onInstagramClick();
                }
                break;
            }
            case 5: {
                com.mivelio.fastenergy.vm.ContactsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFacebookClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
