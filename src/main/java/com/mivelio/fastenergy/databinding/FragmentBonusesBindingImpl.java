/*
 * Connects a BonusesViewModel to the bonuses screen: two LiveData strings from the view model,
 * code and bonuses, are observed and written into three TextViews. Setting the view model, a
 * LiveData change or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under the object lock, re-reads only the LiveData whose bits are
 * set, re-registers observers on them and updates the matching text. Bit 0x4 or 0x8 refreshes both
 * values, while 0x1 or 0x2 alone refreshes only the value that changed.
 */
package com.mivelio.fastenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;

public class FragmentBonusesBindingImpl extends FragmentBonusesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 3
        // are absent because those four views are found through their tags, which the constructor
        // then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bonuses_scroll, 4);
        sViewsWithIds.put(R.id.bonuses_header_background, 5);
        sViewsWithIds.put(R.id.bonuses_header_title, 6);
        sViewsWithIds.put(R.id.bonuses_header_img, 7);
        sViewsWithIds.put(R.id.bonuses_promo_code_title, 8);
        sViewsWithIds.put(R.id.bonuses_promo_code_panel, 9);
        sViewsWithIds.put(R.id.bonuses_promo_code_panel_say_title, 10);
        sViewsWithIds.put(R.id.bonuses_promo_code_panel_copy_btn, 11);
        sViewsWithIds.put(R.id.bonuses_promo_code_panel_say_group, 12);
        sViewsWithIds.put(R.id.bonuses_promo_code_panel_send_title, 13);
        sViewsWithIds.put(R.id.bonuses_promo_code_panel_send_btn, 14);
        sViewsWithIds.put(R.id.bonuses_promo_code_panel_send_group, 15);
        sViewsWithIds.put(R.id.bonuses_promo_code_panel_show_title, 16);
        sViewsWithIds.put(R.id.bonuses_promo_code_panel_show_qr_code, 17);
        sViewsWithIds.put(R.id.bonuses_promo_code_panel_show_group, 18);
        sViewsWithIds.put(R.id.bonuses_say_btn, 19);
        sViewsWithIds.put(R.id.bonuses_say_img, 20);
        sViewsWithIds.put(R.id.bonuses_say_txt, 21);
        sViewsWithIds.put(R.id.bonuses_send_btn, 22);
        sViewsWithIds.put(R.id.bonuses_send_img, 23);
        sViewsWithIds.put(R.id.bonuses_send_txt, 24);
        sViewsWithIds.put(R.id.bonuses_show_btn, 25);
        sViewsWithIds.put(R.id.bonuses_show_img, 26);
        sViewsWithIds.put(R.id.bonuses_show_txt, 27);
        sViewsWithIds.put(R.id.bonuses_have_promo_code_panel, 28);
        sViewsWithIds.put(R.id.bonuses_have_promo_code_panel_title, 29);
        sViewsWithIds.put(R.id.bonuses_have_promo_code_panel_btn, 30);
        sViewsWithIds.put(R.id.bonuses_accrual_img, 31);
        sViewsWithIds.put(R.id.bonuses_accrual_txt, 32);
        sViewsWithIds.put(R.id.bonuses_accumulate_panel, 33);
        sViewsWithIds.put(R.id.bonuses_accumulate_txt, 34);
        sViewsWithIds.put(R.id.bonuses_accumulate_img, 35);
    }
    // 0x1: viewModel.code, 0x2: viewModel.bonuses, 0x4: viewModel, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public FragmentBonusesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the size of the bindings array, one slot per view field, at indexes 0 to 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentBonusesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: local field 0 is viewModel.code and 1 is
        // viewModel.bonuses, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ScrollView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used while mapping the four bound views, so they do not stay on the
        // views.
        this.bonusesPromoCodePanelSayCode.setTag(null);
        this.bonusesPromoCodePanelSendCode.setTag(null);
        this.bonusesRoot.setTag(null);
        this.menuBonusesCount.setTag(null);
        setRootTag(root);
        // Starts with a full-rebind request, so the first executeBindings pass reads both values
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x8 alone already matches both refresh masks,
                // so earlier bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one still waiting for executeBindings, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids are ignored and reported as not set.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object of a different type is passed for
            // BR.viewModel.
            setViewModel((com.mivelio.fastenergy.vm.BonusesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mivelio.fastenergy.vm.BonusesViewModel ViewModel) {
        // The field is stored before the dirty bit so that the rebind requested below sees the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for code and 1 for
        // bonuses; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBonuses((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelCode, int fieldId) {
        // Only BR._all, the LiveData value as a whole, marks code dirty. Returning true tells
        // the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBonuses(androidx.lifecycle.LiveData<java.lang.String> ViewModelBonuses, int fieldId) {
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
            // Taking and zeroing the flags inside the lock means changes that arrive during this
            // pass set fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGetValue = null;
        com.mivelio.fastenergy.vm.BonusesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCode = null;
        java.lang.String viewModelBonusesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBonuses = null;

        // 0xf covers all four bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1 | 0x4 | 0x8. For example, flags of 0x1 after a code change give 0x1 &
                // 0xd = 0x1, so code is re-read, while 0x1 & 0xe = 0, so bonuses is left alone.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    // Registering a null LiveData, as happens when viewModel is null, drops any
                    // observer left on a previous code LiveData.
                    updateLiveDataRegistration(0, viewModelCode);

                    // read viewModel.code.getValue()
                    viewModelCodeGetValue = (viewModelCode != null) ? viewModelCode.getValue() : null;
                }
                // 0xe is 0x2 | 0x4 | 0x8, the bonuses counterpart of the mask above.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bonuses
                        viewModelBonuses = viewModel.getBonuses();
                    }
                    updateLiveDataRegistration(1, viewModelBonuses);

                    // read viewModel.bonuses.getValue()
                    viewModelBonusesGetValue = (viewModelBonuses != null) ? viewModelBonuses.getValue() : null;
                }
        }
        // Uses the same mask as the read, so text is only written when viewModelCodeGetValue was
        // actually computed; the same code goes into both the say and the send code views.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusesPromoCodePanelSayCode, viewModelCodeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusesPromoCodePanelSendCode, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With a null view model, or a bonuses LiveData that holds no value, the value written
            // here is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuBonusesCount, viewModelBonusesGetValue);
        }
    }
}
