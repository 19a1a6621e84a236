/*
 * Binds one layout's views to a MainViewModel and a MainActivityViewModel. The view models'
 * LiveData drive button visibility, the scan button's colors, the wheel button's alpha and a time
 * text. Setters and LiveData change callbacks set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings then takes and clears those bits, re-reads only the values whose masks
 * match, re-registers LiveData observation and writes the results into the views. Clicks reach
 * _internalCallbackOnClick through six listener objects, each tagged with a source id, and that
 * method reads the current mViewModel at click time.
 */
package com.mivelio.fastenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;

/**
 * Bit layout of mDirtyFlags: 0x1 debt, 0x2 isGoldActive, 0x4 logTime, 0x8 canSpin, 0x10 showSpin,
 * 0x20 buttonsMode, 0x40 activity view model set, 0x80 view model set, 0x100 full rebind.
 * 0x200/0x400 and 0x80000/0x100000 are branch bits that executeBindings adds during a pass.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding implements com.mivelio.fastenergy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 26 of the bindings array, so mapBindings finds these views
        // by id. Slots 0 to 8 are the views that carry bindings, and mapBindings locates them
        // through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.locationRecyclerView, 11);
        sViewsWithIds.put(R.id.mapView, 12);
        sViewsWithIds.put(R.id.toggleButton, 13);
        sViewsWithIds.put(R.id.mapButton, 14);
        sViewsWithIds.put(R.id.listButton, 15);
        sViewsWithIds.put(R.id.bottomConstraintLayout, 16);
        sViewsWithIds.put(R.id.imageClock, 17);
        sViewsWithIds.put(R.id.imageBattery, 18);
        sViewsWithIds.put(R.id.imagePersonal, 19);
        sViewsWithIds.put(R.id.imageFork, 20);
        sViewsWithIds.put(R.id.imageClockPersonal, 21);
        sViewsWithIds.put(R.id.bigCircle, 22);
        sViewsWithIds.put(R.id.progress_spin, 23);
        sViewsWithIds.put(R.id.imageLight, 24);
        sViewsWithIds.put(R.id.refreshFloatingActionButton, 25);
        sViewsWithIds.put(R.id.textPlay, 26);
    }
    /**
     * The six listeners are built once in the constructor. The digit in each field name does not
     * match its source id; for example mCallback8 carries id 5 (powerbank) and mCallback4 carries
     * id 1 (clock).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 27 covers slots 0 through 26: the nine tagged views plus the eighteen ids
        // registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local field slots. It matches localFieldId 0 to 5 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.libraries.maps.MapView) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[25]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[13]
            , (android.widget.ImageButton) bindings[6]
            );
        // Clears the tags that mapBindings used to find the bound views, so the tags no longer
        // hold binding markers.
        this.constraintClock.setTag(null);
        this.goldFloatingActionButton.setTag(null);
        this.mainRoot.setTag(null);
        this.manualTextView.setTag(null);
        this.powerbankFloatingActionButton.setTag(null);
        this.rentFloatingActionButton.setTag(null);
        this.scanFloatingActionButton.setTag(null);
        this.textTime.setTag(null);
        this.wheelFloatingActionButton.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.mivelio.fastenergy.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.mivelio.fastenergy.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.mivelio.fastenergy.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.mivelio.fastenergy.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.mivelio.fastenergy.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.mivelio.fastenergy.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind bit so that the first executeBindings pass writes every view and
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * Setting only 0x100 is enough to refresh everything because every mask tested in
     * executeBindings includes 0x100. The field initializer's all-ones value is overwritten here,
     * since the constructor calls this method.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work when any bit is set, including the branch bits, though those are only
     * added to the local copy in executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two ids this layout declares. Any other id leaves the binding
     * untouched and returns false, so the caller can tell that the variable is not used here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activityViewModel == variableId) {
            setActivityViewModel((com.mivelio.fastenergy.vm.MainActivityViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mivelio.fastenergy.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 feeds only the 0x144 mask, so a new activity view model recomputes just the time
     * text. A null model leaves the text set to null.
     */
    @Override
    public void setActivityViewModel(@Nullable com.mivelio.fastenergy.vm.MainActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.activityViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears in every view-model mask (0x181, 0x1a2, 0x188, 0x1b0, 0x1a0), so swapping
     * the model re-reads all of its LiveData. Click handling needs no rebinding because callbacks
     * read mViewModel when they fire.
     */
    @Override
    public void setViewModel(@Nullable com.mivelio.fastenergy.vm.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
     * debt, 1 isGoldActive, 2 logTime, 3 canSpin, 4 showSpin, 5 buttonsMode. An unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDebt((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsGoldActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeActivityViewModelLogTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCanSpin((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowSpin((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelButtonsMode((androidx.lifecycle.LiveData<com.mivelio.fastenergy.vm.MainViewModel.ButtonsMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDebt(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDebt, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change of the whole value, marks the binding dirty. Other ids
            // return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // A false result tells the caller that this change did not dirty the binding, so no rebind
        // is scheduled.
        return false;
    }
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
    private boolean onChangeActivityViewModelLogTime(androidx.lifecycle.LiveData<java.lang.String> ActivityViewModelLogTime, int fieldId) {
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
    private boolean onChangeViewModelCanSpin(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSpin, int fieldId) {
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
    private boolean onChangeViewModelShowSpin(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSpin, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 is part of masks 0x1a2, 0x1b0 and 0x1a0. A mode change therefore refreshes the
     * gold, wheel, clock, rent, manual and scan visibilities together.
     */
    private boolean onChangeViewModelButtonsMode(androidx.lifecycle.LiveData<com.mivelio.fastenergy.vm.MainViewModel.ButtonsMode> ViewModelButtonsMode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads values first, then writes to views, and each write is guarded by the same mask as its
     * read. That keeps views whose inputs did not change untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change that arrives while views
            // are being written sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep a single pass consistent even if a setter replaces a model mid-pass.
        com.mivelio.fastenergy.vm.MainActivityViewModel activityViewModel = mActivityViewModel;
        com.mivelio.fastenergy.vm.MainViewModel viewModel = mViewModel;
        java.lang.String activityViewModelLogTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDebt = null;
        com.mivelio.fastenergy.vm.MainViewModel.ButtonsMode viewModelButtonsModeGetValue = null;
        boolean viewModelDebtGetValueInt0 = false;
        boolean viewModelIsGoldActiveGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> activityViewModelLogTime = null;
        boolean viewModelCanSpinGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsGoldActive = null;
        int viewModelButtonsModeViewModelButtonsModeACTIVEORDERViewVISIBLEViewINVISIBLE = 0;
        int viewModelButtonsModeViewModelButtonsModeSCANViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.mivelio.fastenergy.vm.MainViewModel.ButtonsMode> viewModelButtonsMode = null;
        int viewModelDebtGetValueInt0ScanFloatingActionButtonAndroidColorOne_more_greyScanFloatingActionButtonAndroidColorGreen = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSpin = null;
        int viewModelDebtGetValueInt0ScanFloatingActionButtonAndroidColorYet_another_greyScanFloatingActionButtonAndroidColorWhite = 0;
        int viewModelIsGoldActiveGetValueViewModelButtonsModeACTIVEORDERViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSpin = null;
        boolean notViewModelShowSpinGetValue = false;
        boolean viewModelViewModelButtonsModeGetValueViewModelButtonsModeACTIVEORDER = false;
        int notViewModelShowSpinGetValueViewModelButtonsModeACTIVEORDERViewGONEViewVISIBLE = 0;
        float viewModelCanSpinGetValueFloatFifty_percent = 0.0f;
        boolean viewModelViewModelButtonsModeGetValueViewModelButtonsModeSCAN = false;

        // 0x144 = full rebind, activity view model set, or logTime changed.
        if ((dirtyFlags & 0x144L) != 0) {

                if (activityViewModel != null) {
                    // read activityViewModel.logTime
                    activityViewModelLogTime = activityViewModel.getLogTime();
                }
                // Observes the current logTime LiveData in slot 2; with a null model, null is
                // passed and no LiveData is observed in that slot.
                updateLiveDataRegistration(2, activityViewModelLogTime);


                if (activityViewModelLogTime != null) {
                    // read activityViewModel.logTime.getValue()
                    activityViewModelLogTimeGetValue = activityViewModelLogTime.getValue();
                }
        }
        // 0x1bb is the union of every view-model mask, so this outer check skips all view-model
        // work when only logTime changed.
        if ((dirtyFlags & 0x1bbL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debt
                        viewModelDebt = viewModel.getDebt();
                    }
                    // With a null model or debt, safeUnbox turns the missing value into 0. For
                    // example debt null gives 0 > 0 = false, so the scan button gets the green
                    // background and white icon and text.
                    updateLiveDataRegistration(0, viewModelDebt);


                    // read viewModel.debt.getValue() > 0
                    viewModelDebtGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDebt != null ? viewModelDebt.getValue() : null) > 0;

                    // read viewModel.debt.getValue() > 0 ? scanFloatingActionButton.androidColorOne_more_grey : scanFloatingActionButton.androidColorGreen
                    viewModelDebtGetValueInt0ScanFloatingActionButtonAndroidColorOne_more_greyScanFloatingActionButtonAndroidColorGreen = getColorFromResource(scanFloatingActionButton, (viewModelDebtGetValueInt0) ? (R.color.one_more_grey) : (R.color.green));
                    // read viewModel.debt.getValue() > 0 ? scanFloatingActionButton.androidColorYet_another_grey : scanFloatingActionButton.androidColorWhite
                    viewModelDebtGetValueInt0ScanFloatingActionButtonAndroidColorYet_another_greyScanFloatingActionButtonAndroidColorWhite = getColorFromResource(scanFloatingActionButton, (viewModelDebtGetValueInt0) ? (R.color.yet_another_grey) : (R.color.white));
            }
            // 0x1a2 = full rebind, view model set, buttonsMode changed, or isGoldActive changed.
            if ((dirtyFlags & 0x1a2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGoldActive()
                        viewModelIsGoldActive = viewModel.isGoldActive();
                    }
                    // Slot 1 follows isGoldActive; a null Boolean unboxes to false, which keeps
                    // the gold button eligible to show.
                    updateLiveDataRegistration(1, viewModelIsGoldActive);


                    // read viewModel.isGoldActive().getValue()
                    viewModelIsGoldActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGoldActive != null ? viewModelIsGoldActive.getValue() : null);
                    // 0x200 marks that the buttons mode is still needed for the gold button visibility
                    dirtyFlags |= (viewModelIsGoldActiveGetValue) ? 0x400L : 0x200L;
            }
            // A canSpin of false or null dims the wheel button to half opacity rather than hiding
            // it: true gives 1.0f, otherwise 0.5f.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSpin()
                        viewModelCanSpin = viewModel.getCanSpin();
                    }
                    updateLiveDataRegistration(3, viewModelCanSpin);


                    // read viewModel.canSpin().getValue()
                    viewModelCanSpinGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSpin != null ? viewModelCanSpin.getValue() : null);

                    // read viewModel.canSpin().getValue() ? 1.0f : 0.5f
                    viewModelCanSpinGetValueFloatFifty_percent = (viewModelCanSpinGetValue) ? (1.0f) : (0.5f);
            }
            // A showSpin of null unboxes to false, so its negation is true and the wheel button is
            // hidden.
            if ((dirtyFlags & 0x1b0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSpin()
                        viewModelShowSpin = viewModel.getShowSpin();
                    }
                    updateLiveDataRegistration(4, viewModelShowSpin);


                    // read !viewModel.showSpin().getValue()
                    notViewModelShowSpinGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSpin != null ? viewModelShowSpin.getValue() : null);
                    // 0x80000 marks that the buttons mode is still needed for the wheel button visibility
                    dirtyFlags |= (notViewModelShowSpinGetValue) ? 0x100000L : 0x80000L;
            }
            // Read only when the mode itself is dirty or on a full or model rebind. A null mode
            // matches neither ACTIVE_ORDER nor SCAN, giving INVISIBLE for clock and rent and GONE
            // for manual and scan.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonsMode()
                        viewModelButtonsMode = viewModel.getButtonsMode();
                    }
                    updateLiveDataRegistration(5, viewModelButtonsMode);


                    if (viewModelButtonsMode != null) {
                        // read viewModel.buttonsMode().getValue()
                        viewModelButtonsModeGetValue = viewModelButtonsMode.getValue();
                    }

                    // read viewModel.buttonsMode().getValue() == com.mivelio.fastenergy.vm.MainViewModel.ButtonsMode.ACTIVE_ORDER
                    viewModelViewModelButtonsModeGetValueViewModelButtonsModeACTIVEORDER = (viewModelButtonsModeGetValue) == (com.mivelio.fastenergy.vm.MainViewModel.ButtonsMode.ACTIVE_ORDER);
                    // read viewModel.buttonsMode().getValue() == com.mivelio.fastenergy.vm.MainViewModel.ButtonsMode.SCAN
                    viewModelViewModelButtonsModeGetValueViewModelButtonsModeSCAN = (viewModelButtonsModeGetValue) == (com.mivelio.fastenergy.vm.MainViewModel.ButtonsMode.SCAN);
                    // read viewModel.buttonsMode().getValue() == com.mivelio.fastenergy.vm.MainViewModel.ButtonsMode.ACTIVE_ORDER ? View.VISIBLE : View.INVISIBLE
                    viewModelButtonsModeViewModelButtonsModeACTIVEORDERViewVISIBLEViewINVISIBLE = ((viewModelViewModelButtonsModeGetValueViewModelButtonsModeACTIVEORDER) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.buttonsMode().getValue() == com.mivelio.fastenergy.vm.MainViewModel.ButtonsMode.SCAN ? View.VISIBLE : View.GONE
                    viewModelButtonsModeViewModelButtonsModeSCANViewVISIBLEViewGONE = ((viewModelViewModelButtonsModeGetValueViewModelButtonsModeSCAN) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Reached when buttonsMode was not dirty but an OR below still needs it. For example,
            // isGoldActive changes to false, 0x200 is set, and this block reads the mode so the
            // gold visibility can test ACTIVE_ORDER. When isGoldActive is true, 0x400 is set
            // instead and the mode is never read, since the OR is already true.
            if ((dirtyFlags & 0x80200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonsMode()
                        viewModelButtonsMode = viewModel.getButtonsMode();
                    }
                    updateLiveDataRegistration(5, viewModelButtonsMode);


                    if (viewModelButtonsMode != null) {
                        // read viewModel.buttonsMode().getValue()
                        viewModelButtonsModeGetValue = viewModelButtonsMode.getValue();
                    }

                    // read viewModel.buttonsMode().getValue() == com.mivelio.fastenergy.vm.MainViewModel.ButtonsMode.ACTIVE_ORDER
                    viewModelViewModelButtonsModeGetValueViewModelButtonsModeACTIVEORDER = (viewModelButtonsModeGetValue) == (com.mivelio.fastenergy.vm.MainViewModel.ButtonsMode.ACTIVE_ORDER);
            }

            // Gold button: isGoldActive true or mode ACTIVE_ORDER gives GONE; only false together
            // with another mode gives VISIBLE.
            if ((dirtyFlags & 0x1a2L) != 0) {
                // read viewModel.isGoldActive().getValue() || viewModel.buttonsMode().getValue() == ACTIVE_ORDER ? View.GONE : View.VISIBLE
                viewModelIsGoldActiveGetValueViewModelButtonsModeACTIVEORDERViewGONEViewVISIBLE = ((viewModelIsGoldActiveGetValue || viewModelViewModelButtonsModeGetValueViewModelButtonsModeACTIVEORDER) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Wheel button: showSpin false or mode ACTIVE_ORDER gives GONE; only showSpin true
            // with a mode other than ACTIVE_ORDER shows it.
            if ((dirtyFlags & 0x1b0L) != 0) {
                // read !viewModel.showSpin().getValue() || viewModel.buttonsMode().getValue() == ACTIVE_ORDER ? View.GONE : View.VISIBLE
                notViewModelShowSpinGetValueViewModelButtonsModeACTIVEORDERViewGONEViewVISIBLE = ((notViewModelShowSpinGetValue || viewModelViewModelButtonsModeGetValueViewModelButtonsModeACTIVEORDER) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0x188L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                    this.wheelFloatingActionButton.setAlpha(viewModelCanSpinGetValueFloatFifty_percent);
            }
        }
        if ((dirtyFlags & 0x1b0L) != 0) {

            this.wheelFloatingActionButton.setVisibility(notViewModelShowSpinGetValueViewModelButtonsModeACTIVEORDERViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {

            this.goldFloatingActionButton.setVisibility(viewModelIsGoldActiveGetValueViewModelButtonsModeACTIVEORDERViewGONEViewVISIBLE);
        }
        // A null logTime value sets the text to null.
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, activityViewModelLogTimeGetValue);
        }
        // Both colors come from the same debt test: debt above 0 picks the two grey resources,
        // otherwise green background with white icon and text.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                    this.scanFloatingActionButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelDebtGetValueInt0ScanFloatingActionButtonAndroidColorOne_more_greyScanFloatingActionButtonAndroidColorGreen));
            }
            this.scanFloatingActionButton.setIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelDebtGetValueInt0ScanFloatingActionButtonAndroidColorYet_another_greyScanFloatingActionButtonAndroidColorWhite));
            this.scanFloatingActionButton.setTextColor(viewModelDebtGetValueInt0ScanFloatingActionButtonAndroidColorYet_another_greyScanFloatingActionButtonAndroidColorWhite);
        }
        // Listeners are attached only on a full rebind; a later model change does not need this
        // step because the callbacks look up mViewModel at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.constraintClock.setOnClickListener(mCallback4);
            this.goldFloatingActionButton.setOnClickListener(mCallback7);
            this.manualTextView.setOnClickListener(mCallback9);
            this.powerbankFloatingActionButton.setOnClickListener(mCallback8);
            this.rentFloatingActionButton.setOnClickListener(mCallback6);
            this.scanFloatingActionButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Clock and rent use INVISIBLE, which keeps their layout space when not in
            // ACTIVE_ORDER mode.
            this.constraintClock.setVisibility(viewModelButtonsModeViewModelButtonsModeACTIVEORDERViewVISIBLEViewINVISIBLE);
            // Manual text and scan use GONE outside SCAN mode, so they give up their space.
            this.manualTextView.setVisibility(viewModelButtonsModeViewModelButtonsModeSCANViewVISIBLEViewGONE);
            this.rentFloatingActionButton.setVisibility(viewModelButtonsModeViewModelButtonsModeACTIVEORDERViewVISIBLEViewINVISIBLE);
            this.scanFloatingActionButton.setVisibility(viewModelButtonsModeViewModelButtonsModeSCANViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mivelio.fastenergy.vm.MainViewModel viewModel = mViewModel;
        // fold callback expressions based on sourceId

        switch(sourceId)
        {
            // Source ids: 1 clock, 2 scan, 3 rent, 4 gold, 5 powerbank, 6 manual text. Every
            // branch does nothing when no view model is set.
            case 5: {
                // callback compare viewModel != null
                boolean callbackFlag = false;

                callbackFlag = ((viewModel) != (null));

                if (callbackFlag) {

                    viewModel.checkCanNavigate(com.mivelio.fastenergy.vm.MainViewModel.NavigationEvent.POWERBANK);

                }
                break;
            }
            case 4: {
                // callback compare viewModel != null
                boolean callbackFlag = false;

                callbackFlag = ((viewModel) != (null));

                if (callbackFlag) {

                    viewModel.checkCanNavigate(com.mivelio.fastenergy.vm.MainViewModel.NavigationEvent.GOLD);

                }
                break;
            }
            // Manual text click: a positive debt routes to onDebtClick with the formatted debt
            // string, otherwise to MANUAL navigation. A null debt LiveData ends the click
            // silently.
            case 6: {
                // callback compare viewModel != null
                boolean callbackFlag = false;
                // callback compare viewModel.debt() != null
                boolean callbackFlag1 = false;
                // callback compare viewModel.debtWithCurrency() != null
                boolean callbackFlag3 = false;
                // callback viewModel.debtWithCurrency()
                androidx.lifecycle.MutableLiveData<java.lang.String> callbackViewModelDebtWithCurrency = null;
                // callback viewModel.debt().getValue() > 0
                boolean viewModelDebtGetValueInt0 = false;
                // callback viewModel.debt()
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelDebt = null;

                callbackFlag = ((viewModel) != (null));
                if (callbackFlag) {

                        // read callback viewModel.debt()
                        viewModelDebt = viewModel.getDebt();

                    callbackFlag1 = ((viewModelDebt) != (null));
                    if (callbackFlag1) {

                        // read callback viewModel.debt().getValue() > 0
                        viewModelDebtGetValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelDebt.getValue()) > 0);

                        // A null debt value unboxes to 0, so it takes the navigation branch rather
                        // than the debt branch.
                        if (viewModelDebtGetValueInt0) {

                                // read callback viewModel.debtWithCurrency()
                                callbackViewModelDebtWithCurrency = viewModel.getDebtWithCurrency();

                            callbackFlag3 = ((callbackViewModelDebtWithCurrency) != (null));

                            // A missing debtWithCurrency LiveData drops the click; its value may
                            // still be null when passed on.
                            if (callbackFlag3) {

                                viewModel.onDebtClick(callbackViewModelDebtWithCurrency.getValue());

                            }
                        }
                        else {

                            viewModel.checkCanNavigate(com.mivelio.fastenergy.vm.MainViewModel.NavigationEvent.MANUAL);

                        }
                    }
                }
                break;
            }
            // Rent click and clock click (id 1) both call currentOrderClick with the order id. The
            // value may be null; only a null LiveData stops the call.
            case 3: {
                // callback compare viewModel != null
                boolean callbackFlag = false;
                // callback compare viewModel.currentOrder() != null
                boolean callbackFlag1 = false;
                // callback viewModel.currentOrder()
                androidx.lifecycle.LiveData<java.lang.Long> callbackViewModelCurrentOrder = null;
                // callback viewModel.currentOrder().getValue()
                java.lang.Long callbackViewModelCurrentOrderGetValue = null;

                callbackFlag = ((viewModel) != (null));
                if (callbackFlag) {

                        // read callback viewModel.currentOrder()
                        callbackViewModelCurrentOrder = viewModel.getCurrentOrder();

                    callbackFlag1 = ((callbackViewModelCurrentOrder) != (null));
                    if (callbackFlag1) {

                            // read callback viewModel.currentOrder().getValue()
                            callbackViewModelCurrentOrderGetValue = callbackViewModelCurrentOrder.getValue();

                        viewModel.currentOrderClick(callbackViewModelCurrentOrderGetValue);

                    }
                }
                break;
            }
            case 1: {
                // callback compare viewModel != null
                boolean callbackFlag = false;
                // callback compare viewModel.currentOrder() != null
                boolean callbackFlag1 = false;
                // callback viewModel.currentOrder()
                androidx.lifecycle.LiveData<java.lang.Long> callbackViewModelCurrentOrder = null;
                // callback viewModel.currentOrder().getValue()
                java.lang.Long callbackViewModelCurrentOrderGetValue = null;

                callbackFlag = ((viewModel) != (null));
                if (callbackFlag) {

                        // read callback viewModel.currentOrder()
                        callbackViewModelCurrentOrder = viewModel.getCurrentOrder();

                    callbackFlag1 = ((callbackViewModelCurrentOrder) != (null));
                    if (callbackFlag1) {

                            // read callback viewModel.currentOrder().getValue()
                            callbackViewModelCurrentOrderGetValue = callbackViewModelCurrentOrder.getValue();

                        viewModel.currentOrderClick(callbackViewModelCurrentOrderGetValue);

                    }
                }
                break;
            }
            // Scan click mirrors the manual branch, with the same debt test, but navigates to
            // CAMERA when there is no positive debt.
            case 2: {
                // callback compare viewModel != null
                boolean callbackFlag = false;
                // callback compare viewModel.debt() != null
                boolean callbackFlag1 = false;
                // callback compare viewModel.debtWithCurrency() != null
                boolean callbackFlag3 = false;
                // callback viewModel.debtWithCurrency()
                androidx.lifecycle.MutableLiveData<java.lang.String> callbackViewModelDebtWithCurrency = null;
                // callback viewModel.debt().getValue() > 0
                boolean viewModelDebtGetValueInt0 = false;
                // callback viewModel.debt()
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelDebt = null;

                callbackFlag = ((viewModel) != (null));
                if (callbackFlag) {

                        // read callback viewModel.debt()
                        viewModelDebt = viewModel.getDebt();

                    callbackFlag1 = ((viewModelDebt) != (null));
                    if (callbackFlag1) {

                        // read callback viewModel.debt().getValue() > 0
                        viewModelDebtGetValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelDebt.getValue()) > 0);

                        if (viewModelDebtGetValueInt0) {

                                // read callback viewModel.debtWithCurrency()
                                callbackViewModelDebtWithCurrency = viewModel.getDebtWithCurrency();

                            callbackFlag3 = ((callbackViewModelDebtWithCurrency) != (null));

                            if (callbackFlag3) {

                                viewModel.onDebtClick(callbackViewModelDebtWithCurrency.getValue());

                            }
                        }
                        else {

                            viewModel.checkCanNavigate(com.mivelio.fastenergy.vm.MainViewModel.NavigationEvent.CAMERA);

                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
