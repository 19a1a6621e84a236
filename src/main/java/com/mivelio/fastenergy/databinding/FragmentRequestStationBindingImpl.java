/*
 * Keeps four text fields and the view model's four MutableLiveData strings in step both ways, and
 * forwards the send button to sendRequest. From model to view: a LiveData change reaches
 * onFieldChange, and setViewModel and invalidateAll set their own bits. requestRebind later runs
 * executeBindings, which moves the LiveData observers, reads the values and writes the text. From
 * view to model: each field's InverseBindingListener copies its text into the matching LiveData of
 * whichever view model is current. Every path that changes mDirtyFlags holds the lock on this, and
 * executeBindings takes and clears the bits in one step.
 */
package com.mivelio.fastenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.generated.callback.OnClickListener;
import com.mivelio.fastenergy.vm.RequestStationViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the four form fields two-way to viewModel.name, phone, email and comment, and sends the
 * request from the button. Dirty bits: 0x1 name, 0x2 phone, 0x4 email, 0x8 comment changed,
 * 0x10 viewModel replaced, 0x20 full invalidation.
 */
public class FragmentRequestStationBindingImpl extends FragmentRequestStationBinding implements OnClickListener.Listener {

    /**
     * Null because the loading layout is not bound as an include here; the constructor finds it by
     * id and binds it itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 are the root and the tagged views (name, phone, email, comment, send), so
        // the views found by id start at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 6);
        sViewsWithIds.put(R.id.spinner_event, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * These tagged form views are kept private; the phone field, index 2, is the public inputPhone
     * instead.
     */
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final MaterialButton mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;

    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Fires after each text change in the name field; with no view model, or a null name
        // LiveData, the text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            RequestStationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    // Typing "A" sets name to "A"; the observer registered in executeBindings then
                    // sets bit 0x1 through onFieldChange and schedules a rebind that writes "A"
                    // back.
                    viewModelName.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener inputPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the name listener, but reads the public inputPhone field and writes phone.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputPhone);
            RequestStationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the email field, mboundView3.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            RequestStationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the comment field, mboundView4.
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.getValue()
            //         is viewModel.comment.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            RequestStationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelComment = viewModel.getComment();
                if (viewModelComment != null) {
                    viewModelComment.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentRequestStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into 8 slots: the root, the five tagged views and the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRequestStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 name, 1 phone, 2 email, 3 comment.
        super(bindingComponent, root, 4
            , (EditText) bindings[2]
            , (bindings[6] != null) ? LayoutLoadingBinding.bind((View) bindings[6]) : null
            , (Spinner) bindings[7]
            );
        // Clears the binding tags now that the views are mapped and held in fields.
        this.inputPhone.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) finds it later.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // The first pass must carry bit 0x20, or the watchers and click listener would never be
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone matches every mask in executeBindings, since
                // 0x31, 0x32, 0x34, 0x38 and 0x3f all contain it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel, 10, is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((RequestStationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RequestStationViewModel ViewModel) {
        // Bit 0x10 makes the next pass re-read all four LiveData from the new model and move the
        // observers; a null model clears all four fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells callbacks added with addOnPropertyChangedCallback that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // BR._all means the LiveData value itself changed.
        if (fieldId != BR._all) {
            return false;
        }
        // Returning true makes the base class schedule a rebind; a slot outside 0 to 3 returns
        // false and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            case 2 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            case 3 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a change that lands during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps the whole pass on one model.
        RequestStationViewModel viewModel = mViewModel;
        String viewModelNameGetValue = null;
        String viewModelPhoneGetValue = null;
        String viewModelEmailGetValue = null;
        String viewModelCommentGetValue = null;

        // 0x3f covers all six bits, so every dirty pass enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 = name changed, viewModel replaced or full invalidation; likewise for the others.
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Moves slot 0's observer to the current name LiveData, or drops it when there is
                // none, so a replaced model stops driving this field.
                updateLiveDataRegistration(0, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            // Example: only the phone LiveData changed, so dirtyFlags is 0x2; 0x32 matches but
            // 0x31, 0x34 and 0x38 do not, so the other three fields are left alone.
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(1, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(2, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<String> viewModelComment = null;
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                }
                updateLiveDataRegistration(3, viewModelComment);
                if (viewModelComment != null) {
                    // read viewModel.comment.getValue()
                    viewModelCommentGetValue = viewModelComment.getValue();
                }
            }
        }
        // The watchers and the click listener never change, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            // Re-attached on each full invalidation; mCallback3 is the same object each time.
            this.mboundView5.setOnClickListener(mCallback3);
        }
        // setText skips text equal to the current one, which ends the loop between this write
        // and the text watcher's write-back.
        if ((dirtyFlags & 0x32L) != 0) {
            // A null value, from no model or an unset LiveData, clears the field.
            TextViewBindingAdapter.setText(this.inputPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCommentGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read at click time, so the model that is current when the button is tapped gets the
        // call.
        RequestStationViewModel viewModel = mViewModel;
        // A click that arrives while no view model is set is dropped.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.sendRequest();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.comment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
