/*
 * Keeps the main screen's toolbar in step with a MainActivityViewModel. It observes the view
 * model's navigation destination and gold-account flag, both LiveData, and rewrites icon
 * visibilities, toolbar text and click handlers from them. setViewModel, invalidateAll and the
 * LiveData callbacks record changes as bits in mDirtyFlags and then request a rebind. A later
 * executeBindings pass takes and clears those bits and updates only the views they affect. Clicks
 * on the two support icons and the crown go through numbered OnClickListener callbacks to
 * _internalCallbackOnClick, which forwards them to the view model when one is set.
 */
package com.mivelio.fastenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavDestination;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.generated.callback.OnClickListener;
import com.mivelio.fastenergy.util.BindingAdaptersKt;
import com.mivelio.fastenergy.vm.MainActivityViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements the click Listener so the three callbacks built in the constructor can call back into
 * this binding with their source ids.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {

    /**
     * No included layouts are bound, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the two id-only views to array slots 9 and 10 of the 11 that mapBindings fills.
        // Slots 0 to 8 hold the root and the views driven by expressions, whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        sViewsWithIds.put(R.id.nav_host_fragment, 10);
    }

    /**
     * Source id 2; attached to imageSupportRight.
     */
    @Nullable
    private final View.OnClickListener mCallback13;
    /**
     * Source id 3; attached to iconGold.
     */
    @Nullable
    private final View.OnClickListener mCallback14;
    /**
     * Source id 1; attached to imageSupport.
     */
    @Nullable
    private final View.OnClickListener mCallback12;

    /**
     * Bit 0x1 means the destination changed, 0x2 the gold flag changed, 0x4 the view model was
     * replaced, and 0x8 a full invalidate. Higher bits are set only inside executeBindings to mark
     * which branch was taken. All bits start set until the constructor's invalidateAll replaces
     * them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array, using sViewsWithIds for
        // slots 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching LiveData slots 0 and 1 in
        // onFieldChange; the casts fix which slot each view must occupy.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (FragmentContainerView) bindings[10]
            , (MaterialTextView) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (AppBarLayout) bindings[1]
            );
        // Clears each bound view's tag once it has been placed in its field.
        this.iconBack.setTag(null);
        this.iconGold.setTag(null);
        this.iconMenu.setTag(null);
        this.imageLogo.setTag(null);
        this.imageSupport.setTag(null);
        this.imageSupportRight.setTag(null);
        this.mainRoot.setTag(null);
        this.toolbarHeader.setTag(null);
        this.toolbarMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x8. That is enough
                // because 0x8 lies within the 0xf, 0xd and 0x8 masks, so the whole toolbar is
                // recomputed and the listeners are attached again.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For any other id, false is returned and nothing is stored.
        if (BR.viewModel == variableId) {
            setViewModel((MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainActivityViewModel ViewModel) {
        // Stored outside the lock, which guards only the flag word.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in 0xd and 0xf, so the next pass reads and re-registers the destination
            // from the new model, and the gold flag too when the page is the menu.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // the destination, 1 for the gold flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDestination((LiveData<NavDestination>) object, fieldId);
            case 1 :
                return onChangeViewModelIsGoldAccountActive((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDestination(LiveData<NavDestination> ViewModelDestination, int fieldId) {
        // BR._all means the LiveData value itself changed. Other ids are ignored and return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGoldAccountActive(LiveData<Boolean> ViewModelIsGoldAccountActive, int fieldId) {
        // Bit 0x2 lies in 0xf but not in 0xd. With only this bit set, the next pass re-reads the
        // destination to learn whether the page is the menu, then updates only the gold icon's
        // visibility and leaves the rest of the toolbar untouched.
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
        // Taking and clearing the flags under the lock means a change arriving while views are
        // updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivityViewModel viewModel = mViewModel;
        NavDestination viewModelDestinationGetValue = null;
        CharSequence viewModelDestinationGetValueLabel = null;
        int viewModelDestinationGetValueId = 0;
        boolean invoicePage = false;
        boolean menuPage = false;
        int visSupport = 0;
        int visBack = 0;

        // Any of the four source bits. The destination is read even when only the gold flag
        // changed, because the gold icon depends on whether the page is the menu.
        if ((dirtyFlags & 0xfL) != 0) {
                LiveData<NavDestination> viewModelDestination = null;
                if (viewModel != null) {
                    // read viewModel.destination
                    viewModelDestination = viewModel.getDestination();
                }
                updateLiveDataRegistration(0, viewModelDestination);

                if (viewModelDestination != null) {
                    // read viewModel.destination.getValue()
                    viewModelDestinationGetValue = viewModelDestination.getValue();
                }
            // The label feeds only the toolbar text, which is written only under 0xd.
            if ((dirtyFlags & 0xdL) != 0 && viewModelDestinationGetValue != null) {
                    // read viewModel.destination.getValue().label
                    viewModelDestinationGetValueLabel = viewModelDestinationGetValue.getLabel();
            }
                if (viewModelDestinationGetValue != null) {
                    viewModelDestinationGetValueId = viewModelDestinationGetValue.getId();
                }
            // Bit 0x1000 (not the invoice page) and bit 0x40, set further down, gate the later
            // ongoing-rental and report-issue tests.
            if ((dirtyFlags & 0xdL) != 0) {
                boolean mainPage = viewModelDestinationGetValueId == R.id.mainFragment;
                invoicePage = viewModelDestinationGetValueId == R.id.invoiceFragment;
                if (mainPage) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                if (invoicePage) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // the left support icon is shown on the main page, the back icon everywhere else
                visSupport = mainPage ? View.VISIBLE : View.GONE;
                visBack = mainPage ? View.GONE : View.VISIBLE;
            }

            // read viewModelDestinationGetValueId == R.id.menuFragment
            menuPage = viewModelDestinationGetValueId == R.id.menuFragment;
            if (menuPage) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }

        boolean goldAccountActive = false;
        // 0x800 is set only when the destination id is menuFragment, so the gold LiveData is read
        // and registered only on the menu page.
        if ((dirtyFlags & 0x800L) != 0) {
                LiveData<Boolean> viewModelIsGoldAccountActive = null;
                if (viewModel != null) {
                    // read viewModel.isGoldAccountActive
                    viewModelIsGoldAccountActive = viewModel.isGoldAccountActive();
                }
                updateLiveDataRegistration(1, viewModelIsGoldAccountActive);

                // safeUnbox turns a null LiveData, or a null value inside it, into false.
                goldAccountActive = ViewDataBinding.safeUnbox(viewModelIsGoldAccountActive != null ? viewModelIsGoldAccountActive.getValue() : null);
        }

        // Tested only when the page is not the invoice page, so one destination never counts as
        // both.
        boolean ongoingPage = (dirtyFlags & 0x1000L) != 0 && viewModelDestinationGetValueId == R.id.ongoingRentalFragment;

        int visGold = 0;
        if ((dirtyFlags & 0xfL) != 0) {
            // the gold crown is only shown on the menu page
            if (!menuPage) {
                goldAccountActive = false;
            }
            if (goldAccountActive) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // Example: on the menu page with the flag true, visGold is VISIBLE; with a null view
            // model or null value it is GONE.
            visGold = goldAccountActive ? View.VISIBLE : View.GONE;
        }

        boolean invoiceOrOngoingPage = false;
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: an invoiceFragment destination makes invoicePage true and sets 0x80; an
            // ongoingRentalFragment destination gets here through the 0x1000 test.
            invoiceOrOngoingPage = invoicePage || ongoingPage;
            if (invoiceOrOngoingPage) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // The report-issue test applies only off the invoice and ongoing-rental pages, and the
        // override below covers those two pages. The right support icon is therefore VISIBLE on
        // invoice, ongoing-rental and report-issue pages and GONE elsewhere.
        boolean showSupportRight = (dirtyFlags & 0x40L) != 0 && viewModelDestinationGetValueId == R.id.reportIssueFragment;
        int visSupportRight = 0;
        if ((dirtyFlags & 0xdL) != 0) {
            if (invoiceOrOngoingPage) {
                showSupportRight = true;
            }
            if (showSupportRight) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            visSupportRight = showSupportRight ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.iconBack.setVisibility(visBack);
            // These adapters receive the destination itself, which is null when there is no view
            // model or no current value.
            BindingAdaptersKt.setupToolbarMenu(this.iconMenu, viewModelDestinationGetValue);
            BindingAdaptersKt.setupToolbarLogo(this.imageLogo, viewModelDestinationGetValue);
            this.imageSupport.setVisibility(visSupport);
            this.imageSupportRight.setVisibility(visSupportRight);
            BindingAdaptersKt.setupToolbarText(this.toolbarHeader, viewModelDestinationGetValue);
            // Applied after setupToolbarText runs; a null destination gives a null label here.
            TextViewBindingAdapter.setText(this.toolbarHeader, viewModelDestinationGetValueLabel);
            BindingAdaptersKt.setupToolbarVisibility(this.toolbarMain, viewModelDestinationGetValue);
        }
        // Only invalidateAll sets 0x8, so listeners are attached on the first pass and after each
        // invalidateAll, not on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconGold.setOnClickListener(mCallback14);
            this.imageSupport.setOnClickListener(mCallback12);
            this.imageSupportRight.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.iconGold.setVisibility(visGold);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once, so each case tests and calls the same reference.
        MainActivityViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Source ids match the constructor's callbacks: 1 is imageSupport and 2 is
            // imageSupportRight, both going to onContactsClicked, and 3 is iconGold.
            case 1: {
                boolean viewModelNotNull = (viewModel) != (null);
                // With no view model set, the click is ignored.
                if (viewModelNotNull) {
                    viewModel.onContactsClicked();
                }
                break;
            }
            case 2: {
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onContactsClicked();
                }
                break;
            }
            case 3: {
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onCrownClick();
                }
                break;
            }
        }
    }
}
