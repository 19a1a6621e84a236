/*
 * Shows one fee in a row: setFee stores the item and sets a dirty bit, and requestRebind schedules
 * executeBindings. That pass reads the icon and text from the item and writes them to the image
 * and text views. Nothing is observed, so a change inside the same FeeListItem shows only after
 * setFee or invalidateAll.
 */
package com.mivelio.fastenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.util.BindingAdaptersKt;

/**
 * Sets the image (binding_1) and the text (binding_2) from mFee on each dirty pass. Dirty bits:
 * 0x1 = fee replaced, 0x2 = full invalidation.
 */
public class ItemFeeBindingImpl extends ItemFeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; all three are reached through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemFeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 3 slots: the root row and its two tagged children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so only setFee or invalidateAll cause a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first pass runs even if setFee is never called, which leaves
        // an empty image and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 mask in executeBindings, so it forces a full pass.
                mDirtyFlags = 0x2L;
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
        if (BR.fee == variableId) {
            setFee((com.mivelio.fastenergy.fragment.main.adapter.FeeListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFee(@Nullable com.mivelio.fastenergy.fragment.main.adapter.FeeListItem Fee) {
        // Stored before the bit is set, so the scheduled pass reads the new item.
        this.mFee = Fee;
        synchronized(this) {
            // ORs in bit 0x1, so setting the same item again still triggers a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fee);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so that a setFee during this pass schedules a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivelio.fastenergy.fragment.main.adapter.FeeListItem fee = mFee;
        // 0 and null are what a null fee leaves in the views.
        int feeIcon = 0;
        java.lang.String feeText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (fee != null) {
                    // read fee.icon
                    feeIcon = fee.getIcon();
                    // read fee.text
                    feeText = fee.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // android:src with an int resource id; 0 (no fee) clears the image.
            BindingAdaptersKt.setImageResource(this.mboundView1, feeIcon);
            // A null text clears the TextView, and text equal to the current text is skipped by
            // setText.
            TextViewBindingAdapter.setText(this.mboundView2, feeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fee
        flag 1 (0x2L): null
    flag mapping end*/
}
