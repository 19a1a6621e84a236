/*
 * Keeps the menu views in step with a MenuViewModel by observing four LiveData it exposes: bonus
 * activity, gold status, the profile resource and the bonus count text. Each observer callback
 * only ORs a bit into mDirtyFlags. setViewModel and invalidateAll set their own bits and request a
 * rebind, which runs executeBindings. That pass snapshots and clears the flags, re-reads only the
 * LiveData whose bits are set, and then writes the text or visibility of the affected views. The
 * flags are read and written under this object's monitor, so changes that arrive during a pass set
 * bits for the next one.
 */
package com.mivelio.fastenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;

public class FragmentMenuBindingImpl extends FragmentMenuBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 7 to 35 of the bindings array. Slots 0 to 6 are not listed
        // because those views are written by expressions and are found by their binding tags
        // instead. Each slot number must agree with the cast in the private constructor; for
        // example, menu_log_out is put at 35 and bindings[35] becomes menuLogOut.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_content, 7);
        sViewsWithIds.put(R.id.text_free_charge, 8);
        sViewsWithIds.put(R.id.divider_1, 9);
        sViewsWithIds.put(R.id.menu_wallet, 10);
        sViewsWithIds.put(R.id.menu_icon_wallet, 11);
        sViewsWithIds.put(R.id.menu_text_wallet, 12);
        sViewsWithIds.put(R.id.menu_history, 13);
        sViewsWithIds.put(R.id.menu_icon_history, 14);
        sViewsWithIds.put(R.id.menu_text_history, 15);
        sViewsWithIds.put(R.id.divider_2, 16);
        sViewsWithIds.put(R.id.menu_power, 17);
        sViewsWithIds.put(R.id.menu_icon_power, 18);
        sViewsWithIds.put(R.id.menu_text_power, 19);
        sViewsWithIds.put(R.id.menu_icon_get, 20);
        sViewsWithIds.put(R.id.menu_text_get, 21);
        sViewsWithIds.put(R.id.menu_icon_promo_code, 22);
        sViewsWithIds.put(R.id.menu_text_promo_code, 23);
        sViewsWithIds.put(R.id.menu_icon_bonuses, 24);
        sViewsWithIds.put(R.id.menu_text_bonuses, 25);
        sViewsWithIds.put(R.id.menu_wheel, 26);
        sViewsWithIds.put(R.id.menu_icon_wheel, 27);
        sViewsWithIds.put(R.id.menu_text_wheel, 28);
        sViewsWithIds.put(R.id.menu_how_to_use, 29);
        sViewsWithIds.put(R.id.menu_icon_how_to_use, 30);
        sViewsWithIds.put(R.id.menu_text_how_to_use, 31);
        sViewsWithIds.put(R.id.menu_contacts, 32);
        sViewsWithIds.put(R.id.menu_icon_contacts, 33);
        sViewsWithIds.put(R.id.menu_text_contacts, 34);
        sViewsWithIds.put(R.id.menu_log_out, 35);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 2 of the mapped views is a ConstraintLayout Group with no public field. executeBindings
     * sets its visibility from isGoldActive.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;

    /**
     * mapBindings walks the tree from root into an array of 36 slots, indices 0 to 35, which the
     * private constructor then unpacks.
     */
    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots used by updateLiveDataRegistration,
        // matching ids 0 to 3 in onFieldChange. The casts pass array entries in the superclass's
        // parameter order; for example, bindings[9] holds divider_1 and becomes divider1.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag on each expression-bound view in slots 0 to 6 once mapBindings has used
        // it to find that view.
        this.freeChargeTimerTextView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.menuBonuses.setTag(null);
        this.menuBonusesCount.setTag(null);
        this.menuGet.setTag(null);
        this.menuPromoCode.setTag(null);
        // Associates this binding with the root view so that a later lookup on that view finds it.
        setRootTag(root);
        // Forces the first pass to compute every value, since no per-LiveData bits are set yet.
        invalidateAll();
    }

    /**
     * mDirtyFlags bits are 0x1 areBonusesActive, 0x2 isGoldActive, 0x4 profile, 0x8 bonuses, 0x10
     * the viewModel variable and 0x20 a full invalidate. The field's all-ones start value is
     * replaced here, during construction, before any pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 lies inside each of the masks 0x31, 0x32, 0x34 and
                // 0x38, so this bit alone makes the next pass re-read all four LiveData and
                // rewrite every bound view, which covers any bits already pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags means a change has not yet reached the views.
            // executeBindings zeroes the field, so this returns false right after a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell that the variable is unknown.
        if (BR.viewModel == variableId) {
            // A non-MenuViewModel object with a matching id throws ClassCastException, while null
            // is accepted and clears the view model.
            setViewModel((com.mivelio.fastenergy.vm.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mivelio.fastenergy.vm.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside all four masks, so a new view model makes every LiveData be
            // fetched again from it and its observer re-registered.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells listeners about the viewModel property, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 areBonusesActive, 1
        // isGoldActive, 2 profile and 3 bonuses. Returning true tells the base class that the
        // change matters, so it schedules a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAreBonusesActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsGoldActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<com.mivelio.fastenergy.vm.common.Resource<com.mivelio.fastenergy.domain.Profile>>) object, fieldId);
            case 3 :
                return onChangeViewModelBonuses((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means the LiveData value itself changed. This sets only bit 0x1, so the next pass
     * recomputes just the three visibilities that depend on it.
     */
    private boolean onChangeViewModelAreBonusesActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreBonusesActive, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only mask 0x32 covers, so the next pass touches only the Group in slot
     * 2.
     */
    private boolean onChangeViewModelIsGoldActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsGoldActive, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4, so the next pass walks the profile chain again and rewrites only the
     * free-charge timer text.
     */
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<com.mivelio.fastenergy.vm.common.Resource<com.mivelio.fastenergy.domain.Profile>> ViewModelProfile, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x8, so the next pass re-reads the string and rewrites only the bonus count text.
     */
    private boolean onChangeViewModelBonuses(androidx.lifecycle.LiveData<java.lang.String> ViewModelBonuses, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means an observer that fires during
            // the rest of this pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each write block below uses the same mask as a read block inside the 0x3f check, so
        // whenever a view is written, its value has just been computed. These defaults show
        // through only when the view model, a LiveData or a value is null.
        int viewModelAreBonusesActiveViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsGoldActive = null;
        com.mivelio.fastenergy.domain.Profile viewModelProfileData = null;
        int viewModelIsGoldActiveViewGONEViewVISIBLE = 0;
        java.lang.String viewModelBonusesValue = null;
        androidx.lifecycle.LiveData<com.mivelio.fastenergy.vm.common.Resource<com.mivelio.fastenergy.domain.Profile>> viewModelProfile = null;
        int viewModelBalanceFreeTime = 0;
        com.mivelio.fastenergy.vm.common.Resource<com.mivelio.fastenergy.domain.Profile> viewModelProfileValue = null;
        int viewModelAreBonusesActiveViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAreBonusesActive = null;
        com.mivelio.fastenergy.vm.MenuViewModel viewModel = mViewModel;
        java.lang.String viewModelProfileMinFree = null;
        boolean viewModelAreBonusesActiveValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBonuses = null;
        com.mivelio.fastenergy.domain.Balance viewModelProfileDataBalance = null;
        boolean viewModelIsGoldActiveValue = false;

        // 0x3f covers all six bits in use, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for bit 0x1, the view-model bit 0x10 or the invalidate bit 0x20. For example,
            // true makes menuBonuses VISIBLE and makes menuGet and menuPromoCode GONE, while false
            // or no value gives the reverse.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areBonusesActive
                        viewModelAreBonusesActive = viewModel.getAreBonusesActive();
                    }
                    // Points observer slot 0 at the LiveData just read. If the view model is null,
                    // the argument is null and the slot observes nothing.
                    updateLiveDataRegistration(0, viewModelAreBonusesActive);


                    // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                    // counts as inactive.
                    if (viewModelAreBonusesActive != null) {
                        // read viewModel.areBonusesActive.getValue()
                        viewModelAreBonusesActiveValue = ViewDataBinding.safeUnbox(viewModelAreBonusesActive.getValue());
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelAreBonusesActiveValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.areBonusesActive.getValue() ? View.VISIBLE : View.GONE
                    viewModelAreBonusesActiveViewVISIBLEViewGONE = ((viewModelAreBonusesActiveValue) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.areBonusesActive.getValue() ? View.GONE : View.VISIBLE
                    viewModelAreBonusesActiveViewGONEViewVISIBLE = ((viewModelAreBonusesActiveValue) ? (View.GONE) : (View.VISIBLE));
            }
            // Mask 0x32 works the same way for gold status: true hides the Group, and false or no
            // value shows it.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGoldActive
                        viewModelIsGoldActive = viewModel.isGoldActive();
                    }
                    updateLiveDataRegistration(1, viewModelIsGoldActive);


                    if (viewModelIsGoldActive != null) {
                        // read viewModel.isGoldActive.getValue()
                        viewModelIsGoldActiveValue = ViewDataBinding.safeUnbox(viewModelIsGoldActive.getValue());
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsGoldActiveValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.isGoldActive.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsGoldActiveViewGONEViewVISIBLE = ((viewModelIsGoldActiveValue) ? (View.GONE) : (View.VISIBLE));
            }
            // Each link of profile, value, data and balance may be null, which stops the chain and
            // leaves free time at 0. R.string.min is then formatted with that int, so a balance
            // with free time 15 fills the string with 15, and a missing profile fills it with 0.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profile
                        viewModelProfile = viewModel.getProfile();
                    }
                    updateLiveDataRegistration(2, viewModelProfile);


                    if (viewModelProfile != null) {
                        // read viewModel.profile.getValue()
                        viewModelProfileValue = viewModelProfile.getValue();
                    }


                    if (viewModelProfileValue != null) {
                        // read viewModel.profile.getValue().getData()
                        viewModelProfileData = viewModelProfileValue.getData();
                    }


                    if (viewModelProfileData != null) {
                        // read viewModel.profile.getValue().getData().getBalance()
                        viewModelProfileDataBalance = viewModelProfileData.getBalance();
                    }


                    if (viewModelProfileDataBalance != null) {
                        // read viewModel.profile.getValue().getData().getBalance().getFreeTime()
                        viewModelBalanceFreeTime = viewModelProfileDataBalance.getFreeTime();
                    }


                    // read @string/min
                    viewModelProfileMinFree = freeChargeTimerTextView.getResources().getString(R.string.min);
                    // read String.format(@string/min, viewModel.profile.getValue().getData().getBalance().getFreeTime())
                    viewModelProfileMinFree = String.format(viewModelProfileMinFree, viewModelBalanceFreeTime);
            }
            // The bonus string goes to setText as it is, and stays null when the view model,
            // LiveData or value is null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bonuses
                        viewModelBonuses = viewModel.getBonuses();
                    }
                    updateLiveDataRegistration(3, viewModelBonuses);


                    if (viewModelBonuses != null) {
                        // read viewModel.bonuses.getValue()
                        viewModelBonusesValue = viewModelBonuses.getValue();
                    }
            }
        }
        // Views are written only after all reads are done, each under the same mask as its read
        // block.
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeChargeTimerTextView, viewModelProfileMinFree);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setVisibility(viewModelIsGoldActiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.menuBonuses.setVisibility(viewModelAreBonusesActiveViewVISIBLEViewGONE);
            this.menuGet.setVisibility(viewModelAreBonusesActiveViewGONEViewVISIBLE);
            this.menuPromoCode.setVisibility(viewModelAreBonusesActiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuBonusesCount, viewModelBonusesValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
