/*
 * Builds the request-gift binding by locating views only. It fills a 25-slot bindings array,
 * passes the named views to the parent constructor and keeps the two container views privately. No
 * expression reads the view model, so setViewModel only stores it, onFieldChange observes nothing
 * and executeBindings only clears the dirty flags.
 */
package com.mivelio.fastenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;

public class FragmentRequestGiftBindingImpl extends FragmentRequestGiftBinding {

    /**
     * No included layouts are described. The loading layout in slot 2 is bound by hand in the
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 24. Slots 0 and 1 hold the NestedScrollView root and the
     * FrameLayout, which gives 25 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 2);
        sViewsWithIds.put(R.id.get_gift_title, 3);
        sViewsWithIds.put(R.id.get_gift_full_name, 4);
        sViewsWithIds.put(R.id.get_gift_full_name_mark, 5);
        sViewsWithIds.put(R.id.get_gift_full_name_et, 6);
        sViewsWithIds.put(R.id.get_gift_email, 7);
        sViewsWithIds.put(R.id.get_gift_email_mark, 8);
        sViewsWithIds.put(R.id.get_gift_email_et, 9);
        sViewsWithIds.put(R.id.get_gift_country, 10);
        sViewsWithIds.put(R.id.get_gift_country_mark, 11);
        sViewsWithIds.put(R.id.get_gift_country_bg, 12);
        sViewsWithIds.put(R.id.get_gift_country_flag, 13);
        sViewsWithIds.put(R.id.get_gift_country_txt, 14);
        sViewsWithIds.put(R.id.get_gift_city, 15);
        sViewsWithIds.put(R.id.get_gift_city_mark, 16);
        sViewsWithIds.put(R.id.get_gift_city_et, 17);
        sViewsWithIds.put(R.id.get_gift_address, 18);
        sViewsWithIds.put(R.id.get_gift_address_mark, 19);
        sViewsWithIds.put(R.id.get_gift_address_et, 20);
        sViewsWithIds.put(R.id.get_gift_comment, 21);
        sViewsWithIds.put(R.id.get_gift_comment_et, 22);
        sViewsWithIds.put(R.id.get_gift_send_btn, 23);
        sViewsWithIds.put(R.id.et_gift_anim, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * Starts with all bits set, is replaced by 0x2 in invalidateAll and is reset to 0 by
     * executeBindings. hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;
    public FragmentRequestGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentRequestGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable slots are registered.
        // layoutLoading is null when slot 2 is empty.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.TextView) bindings[3]
            , bindings[2] != null ? com.mivelio.fastenergy.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[2]) : null
            );
        // The two container views have no public field. Their tags are cleared like those of bound
        // views.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag value this class ever sets before a pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mivelio.fastenergy.vm.RequestGiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit, sends no property notification and requests
     * no rebind, so the views do not change when the model is set.
     */
    public void setViewModel(@Nullable com.mivelio.fastenergy.vm.RequestGiftViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields the switch has no cases, so this always returns false and never
        // requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings false after the first pass. No view is
        // written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
