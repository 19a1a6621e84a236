/*
 * Binds an OngoingRentViewModel to the ongoing-rental screen. It observes five LiveData sources
 * (gold status, usage time, order, fees and buyout price) and pushes their values into text views,
 * visibilities and a drawable. setViewModel, invalidateAll and the onChange handlers record what
 * changed as bits in mDirtyFlags, and each of them asks for a rebind. executeBindings then takes
 * and clears those bits under the object's lock and refreshes only the views whose masks match.
 * Two click listeners made in the constructor route clicks through _internalCallbackOnClick to
 * whatever view model is set at click time.
 */
package com.mivelio.fastenergy.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;

/**
 * Implementing the generated listener interface lets one _internalCallbackOnClick method serve
 * both clickable views, which are told apart by the integer source id given to each listener.
 */
public class FragmentOngoingRentalBindingImpl extends FragmentOngoingRentalBinding implements com.mivelio.fastenergy.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared here. The loading layout at slot 19 is instead wrapped by
     * hand in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 19 to 32 of the bindings array, for views found only by id. Slots 0
     * to 18 are views that mapBindings finds by their layout tags, and the constructor clears
     * those tags afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 19);
        sViewsWithIds.put(R.id.materialCardView, 20);
        sViewsWithIds.put(R.id.orderIdImageView, 21);
        sViewsWithIds.put(R.id.barrier, 22);
        sViewsWithIds.put(R.id.freeChargeDivider, 23);
        sViewsWithIds.put(R.id.currentFeeDivider, 24);
        sViewsWithIds.put(R.id.orderIdTitleTextView, 25);
        sViewsWithIds.put(R.id.powerStationIdTitleTextView, 26);
        sViewsWithIds.put(R.id.powerBankIdTitleTextView, 27);
        sViewsWithIds.put(R.id.startTimeTitleTextView, 28);
        sViewsWithIds.put(R.id.locationTitleTextView, 29);
        sViewsWithIds.put(R.id.locationDivider, 30);
        sViewsWithIds.put(R.id.takenFromTitleTextView, 31);
        sViewsWithIds.put(R.id.howToReturnButton, 32);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Carries source id 1 and is set on imageInfo, so its clicks reach orderClicked. mCallback11
     * above carries id 2 and is set on btnBuy, so its clicks reach onBuyoutClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * 33 is the size of the bindings array, one more than the highest slot (32) used in this
     * class. mapBindings fills the array once, and the private constructor picks each view out of
     * it by slot.
     */
    public FragmentOngoingRentalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FragmentOngoingRentalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the number of LiveData sources this binding observes, matching registration
        // indices 0 to 4 in executeBindings and onFieldChange. Slot 19 holds the root of the
        // loading layout, which gets its own binding when present; otherwise null is passed.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.Barrier) bindings[22]
                , (com.google.android.material.button.MaterialButton) bindings[18]
                , (android.view.View) bindings[24]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[23]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[32]
                , (android.widget.ImageView) bindings[9]
                , (bindings[19] != null) ? com.mivelio.fastenergy.databinding.LayoutLoadingRentBinding.bind((android.view.View) bindings[19]) : null
                , (android.view.View) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (com.google.android.material.card.MaterialCardView) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the layout tags that mapBindings used to locate these views, now that each view
        // is held in a field.
        this.btnBuy.setTag(null);
        this.currentFeeTextView.setTag(null);
        this.currentFeeTitleTextView.setTag(null);
        this.freeChargeTimerTextView.setTag(null);
        this.freeChargeTitleTextView.setTag(null);
        this.imageInfo.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.orderIdTextView.setTag(null);
        this.powerBankIdTextView.setTag(null);
        this.powerStationIdTextView.setTag(null);
        this.startTimeTextView.setTag(null);
        this.takenFromTextView.setTag(null);
        this.timerDaysTextView.setTag(null);
        this.timerHoursTextView.setTag(null);
        this.timerMinutesTextView.setTag(null);
        this.timerSecondsTextView.setTag(null);
        this.tvBuyFee.setTag(null);
        this.tvBuyTitle.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.mivelio.fastenergy.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.mivelio.fastenergy.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x40 and requests the first rebind, so the first executeBindings pass fills
        // every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 alone matches every section mask tested in
            // executeBindings (0x7f, 0x61, 0x62, 0x64, 0x65, 0x68, 0x70 and the 0x40 listener
            // check), so any earlier bits are already covered.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones value the field starts with
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not an OngoingRentViewModel. A
            // null value passes and clears the view model.
            setViewModel((com.mivelio.fastenergy.vm.OngoingRentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mivelio.fastenergy.vm.OngoingRentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is part of every section mask, so the next pass re-reads all five LiveData
            // sources from the new view model and re-registers them. notifyPropertyChanged tells
            // observers of this binding's viewModel property about the swap.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index passed to updateLiveDataRegistration in
        // executeBindings: 0 for gold status, 1 for usage time, 2 for order, 3 for fees and 4 for
        // buyout price. Any other index reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsGoldActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelUsageTime((androidx.lifecycle.LiveData<com.mivelio.fastenergy.domain.OngoingRentTime>) object, fieldId);
            case 2:
                return onChangeViewModelOrder((androidx.lifecycle.LiveData<com.mivelio.fastenergy.dto.OrderDto>) object, fieldId);
            case 3:
                return onChangeViewModelFees((androidx.lifecycle.LiveData<com.mivelio.fastenergy.domain.OngoingRentFees>) object, fieldId);
            case 4:
                return onChangeViewModelBuyOutPrice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsGoldActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsGoldActive, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id is ignored and returns false,
        // so no rebind is requested for it.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 selects the gold sections (masks 0x61 and 0x65). Returning true tells the
            // base class that the binding is now dirty and needs a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelUsageTime(androidx.lifecycle.LiveData<com.mivelio.fastenergy.domain.OngoingRentTime> ViewModelUsageTime, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 selects only the usage-time section (mask 0x62), so a timer tick redraws
            // just the four timer texts.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelOrder(androidx.lifecycle.LiveData<com.mivelio.fastenergy.dto.OrderDto> ViewModelOrder, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 selects the order section (0x64) and also the buyout visibility section
            // (0x65), because that visibility depends on the order's buyoutPrice.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelFees(androidx.lifecycle.LiveData<com.mivelio.fastenergy.domain.OngoingRentFees> ViewModelFees, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x8 selects the fees section (0x68): the current-fee text and the free-charge
            // timer text.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelBuyOutPrice(androidx.lifecycle.LiveData<java.lang.String> ViewModelBuyOutPrice, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x10 selects the buyout price text (0x70) only. The visibility of that text is
            // not re-evaluated by this bit.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, and every null check below is against this local copy. Each
        // local starts as null, 0 or false, and those defaults are what gets displayed when the
        // view model or a LiveData value is missing.
        com.mivelio.fastenergy.vm.OngoingRentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsGoldActive = null;
        java.lang.Boolean viewModelIsGoldActiveBoolean = null;
        boolean notViewModelIsGoldActive = false;
        java.lang.String viewModelIsGoldActiveFreeChargeTitle = null;
        android.graphics.drawable.Drawable viewModelIsGoldActiveCrownDrawable = null;
        java.lang.String viewModelIsGoldActiveCurrentFeeTitle = null;
        int viewModelFreeChargeTimerTextViewVisibility = 0;
        androidx.lifecycle.LiveData<com.mivelio.fastenergy.domain.OngoingRentTime> viewModelUsageTime = null;
        com.mivelio.fastenergy.domain.OngoingRentTime viewModelUsageTimeValue = null;
        int viewModelUsageTimeValueDays = 0;
        int viewModelUsageTimeValueHours = 0;
        int viewModelUsageTimeValueMinutes = 0;
        int viewModelUsageTimeValueSeconds = 0;
        java.lang.String viewModelUsageTimeValueDaysTimerDaysTextViewAndroidTextGetStringViewModelUsageTimeValueDaysR1 = null;
        java.lang.String viewModelUsageTimeValueHoursTimerHoursTextViewAndroidTextGetStringViewModelUsageTimeValueHoursR1 = null;
        java.lang.String viewModelUsageTimeValueMinutesTimerMinutesTextViewAndroidTextGetStringViewModelUsageTimeValueMinutesR1 = null;
        java.lang.String viewModelUsageTimeValueSecondsTimerSecondsTextViewAndroidTextGetStringViewModelUsageTimeValueSecondsR1 = null;
        androidx.lifecycle.LiveData<com.mivelio.fastenergy.dto.OrderDto> viewModelOrder = null;
        com.mivelio.fastenergy.dto.OrderDto viewModelOrderValue = null;
        long viewModelOrderValueStationId = 0;
        long viewModelOrderValueId = 0;
        long viewModelOrderValuePowerbankId = 0;
        long viewModelOrderValueCreated = 0;
        java.lang.String viewModelOrderValueTakenFrom = null;
        java.lang.String viewModelOrderStationIdText = null;
        java.lang.String viewModelOrderIdText = null;
        java.lang.String viewModelOrderPowerbankIdText = null;
        boolean viewModelOrderBuyoutPricePositive = false;
        boolean viewModelBuyOutAvailable = false;
        androidx.lifecycle.LiveData<com.mivelio.fastenergy.domain.OngoingRentFees> viewModelFees = null;
        com.mivelio.fastenergy.domain.OngoingRentFees viewModelFeesValue = null;
        java.lang.String viewModelFeesFee = null;
        java.lang.String viewModelFeesFreeTime = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBuyOutPrice = null;
        java.lang.String viewModelBuyOutPriceValue = null;
        int tvBuyFeeVisibility = 0;

        // 0x7f covers the seven trigger bits. Each nested mask combines one or more LiveData bits
        // with 0x20 (new view model) and 0x40 (invalidate all).
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x65 combines gold status, order and the two global bits. The gold value is read for
            // the order bit too, because the buyout visibility computed later needs both.
            if ((dirtyFlags & 0x65L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isGoldActive
                    viewModelIsGoldActive = viewModel.isGoldActive();
                }
                // Registers the gold LiveData at index 0 so its changes reach
                // onChangeViewModelIsGoldActive. With no view model this passes null, which stops
                // observing whatever was registered at that index.
                updateLiveDataRegistration(0, viewModelIsGoldActive);

                if (viewModelIsGoldActive != null) {
                    // read viewModel.isGoldActive.getValue()
                    viewModelIsGoldActiveBoolean = viewModelIsGoldActive.getValue();
                }

                // safeUnbox turns a null value into false, so a missing gold status shows the
                // non-gold texts.
                boolean viewModelIsGoldActiveUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGoldActiveBoolean);
                if ((dirtyFlags & 0x61L) != 0) {
                    // Records in the local copy of the flags which side of each gold ternary below
                    // is taken. mDirtyFlags itself is not touched.
                    if (viewModelIsGoldActiveUnboxed) {
                        {
                            dirtyFlags |= 0x100L;
                        }
                        {
                            dirtyFlags |= 0x400L;
                        }
                        {
                            dirtyFlags |= 0x1000L;
                        }
                        {
                            dirtyFlags |= 0x10000L;
                        }
                    } else {
                        {
                            dirtyFlags |= 0x80L;
                        }
                        {
                            dirtyFlags |= 0x200L;
                        }
                        {
                            dirtyFlags |= 0x800L;
                        }
                        {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                }
                // For example, a gold value of true gives the you_have_gold title with the crown
                // drawable at its end, a GONE free-charge timer and the saved fee title. A value
                // of false or null gives free_charge, no drawable, a VISIBLE timer and
                // current_fee.
                if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.isGoldActive.getValue() ? @string/you_have_gold : @string/free_charge
                    viewModelIsGoldActiveFreeChargeTitle = ((viewModelIsGoldActiveUnboxed) ? (freeChargeTitleTextView.getResources().getString(R.string.you_have_gold)) : (freeChargeTitleTextView.getResources().getString(R.string.free_charge)));
                    // read viewModel.isGoldActive.getValue() ? View.GONE : View.VISIBLE
                    viewModelFreeChargeTimerTextViewVisibility = ((viewModelIsGoldActiveUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isGoldActive.getValue() ? @drawable/ic_crown : null
                    viewModelIsGoldActiveCrownDrawable = ((viewModelIsGoldActiveUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(freeChargeTitleTextView.getContext(), R.drawable.ic_crown)) : (null));
                    // read viewModel.isGoldActive.getValue() ? @string/saved : @string/current_fee
                    viewModelIsGoldActiveCurrentFeeTitle = ((viewModelIsGoldActiveUnboxed) ? (currentFeeTitleTextView.getResources().getString(R.string.saved)) : (currentFeeTitleTextView.getResources().getString(R.string.current_fee)));
                }
                // read !viewModel.isGoldActive.getValue()
                notViewModelIsGoldActive = !viewModelIsGoldActiveUnboxed;
                if ((dirtyFlags & 0x65L) != 0) {
                    // When gold is not active, 0x4000 is set so the order's buyoutPrice is read
                    // further down. With gold active, 0x2000 is set instead and the price is never
                    // read, matching the short-circuit of the && expression.
                    if (notViewModelIsGoldActive) {
                        {
                            dirtyFlags |= 0x4000L;
                        }
                    } else {
                        {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                }
            }
            // Runs for usage-time changes or a global bit. It registers index 1 and formats each
            // unit with its own string resource.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.usageTime
                    viewModelUsageTime = viewModel.getUsageTime();
                }
                updateLiveDataRegistration(1, viewModelUsageTime);

                if (viewModelUsageTime != null) {
                    // read viewModel.usageTime.getValue()
                    viewModelUsageTimeValue = viewModelUsageTime.getValue();
                }

                // With no usage value the four counts stay 0, so each timer text is its format
                // string filled with 0 rather than left blank.
                if (viewModelUsageTimeValue != null) {
                    // read viewModel.usageTime.getValue().days
                    viewModelUsageTimeValueDays = viewModelUsageTimeValue.getDays();
                    // read viewModel.usageTime.getValue().minutes
                    viewModelUsageTimeValueMinutes = viewModelUsageTimeValue.getMinutes();
                    // read viewModel.usageTime.getValue().seconds
                    viewModelUsageTimeValueSeconds = viewModelUsageTimeValue.getSeconds();
                    // read viewModel.usageTime.getValue().hours
                    viewModelUsageTimeValueHours = viewModelUsageTimeValue.getHours();
                }
                // read @string/days
                viewModelUsageTimeValueDaysTimerDaysTextViewAndroidTextGetStringViewModelUsageTimeValueDaysR1 = timerDaysTextView.getResources().getString(R.string.days, viewModelUsageTimeValueDays);
                // read @string/minutes
                viewModelUsageTimeValueMinutesTimerMinutesTextViewAndroidTextGetStringViewModelUsageTimeValueMinutesR1 = timerMinutesTextView.getResources().getString(R.string.minutes, viewModelUsageTimeValueMinutes);
                // read @string/seconds
                viewModelUsageTimeValueSecondsTimerSecondsTextViewAndroidTextGetStringViewModelUsageTimeValueSecondsR1 = timerSecondsTextView.getResources().getString(R.string.seconds, viewModelUsageTimeValueSeconds);
                // read @string/hours
                viewModelUsageTimeValueHoursTimerHoursTextViewAndroidTextGetStringViewModelUsageTimeValueHoursR1 = timerHoursTextView.getResources().getString(R.string.hours, viewModelUsageTimeValueHours);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.order
                    viewModelOrder = viewModel.getOrder();
                }
                // Index 2 keeps the order observed, so a new OrderDto value sets bit 0x4 and
                // refreshes the ids, start time, takenFrom and buyout visibility.
                updateLiveDataRegistration(2, viewModelOrder);

                if (viewModelOrder != null) {
                    // read viewModel.order.getValue()
                    viewModelOrderValue = viewModelOrder.getValue();
                }

                if (viewModelOrderValue != null) {
                    // read viewModel.order.getValue().stationId
                    viewModelOrderValueStationId = viewModelOrderValue.getStationId();
                    // read viewModel.order.getValue().id
                    viewModelOrderValueId = viewModelOrderValue.getId();
                    // read viewModel.order.getValue().takenFrom
                    viewModelOrderValueTakenFrom = viewModelOrderValue.getTakenFrom();
                    // read viewModel.order.getValue().created
                    viewModelOrderValueCreated = viewModelOrderValue.getCreated();
                    // read viewModel.order.getValue().powerbankId
                    viewModelOrderValuePowerbankId = viewModelOrderValue.getPowerbankId();
                }

                // Each id is shown with a # prefix; for example, station id 1205 gives "#1205".
                // With no order value every id is 0 and shows "#0", while takenFrom stays null and
                // created stays 0.
                viewModelOrderStationIdText = "#" + viewModelOrderValueStationId;
                viewModelOrderIdText = "#" + viewModelOrderValueId;
                viewModelOrderPowerbankIdText = "#" + viewModelOrderValuePowerbankId;
            }
            // Registers index 3. Fee and free-time strings stay null when there is no fees value,
            // and setText then receives null.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fees
                    viewModelFees = viewModel.getFees();
                }
                updateLiveDataRegistration(3, viewModelFees);

                if (viewModelFees != null) {
                    // read viewModel.fees.getValue()
                    viewModelFeesValue = viewModelFees.getValue();
                }

                if (viewModelFeesValue != null) {
                    // read viewModel.fees.getValue().freeTime
                    viewModelFeesFreeTime = viewModelFeesValue.getFreeTime();
                    // read viewModel.fees.getValue().fee
                    viewModelFeesFee = viewModelFeesValue.getFee();
                }
            }
            // Registers index 4. This value supplies only the tvBuyFee text; whether that text is
            // shown is decided from the order's numeric buyoutPrice in the 0x4000 and 0x65 steps.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buyOutPrice
                    viewModelBuyOutPrice = viewModel.getBuyOutPrice();
                }
                updateLiveDataRegistration(4, viewModelBuyOutPrice);

                if (viewModelBuyOutPrice != null) {
                    // read viewModel.buyOutPrice.getValue()
                    viewModelBuyOutPriceValue = viewModelBuyOutPrice.getValue();
                }
            }
        }

        // The order is read again here because this step can be reached when only gold status
        // changed (bit 0x1). In that case the 0x64 block above did not run and the order has not
        // been fetched yet.
        if ((dirtyFlags & 0x4000L) != 0) {

            if (viewModel != null) {
                // read viewModel.order
                viewModelOrder = viewModel.getOrder();
            }
            // Registers the same index 2 as the order section. A null order value counts as price
            // 0.0, which is not positive.
            updateLiveDataRegistration(2, viewModelOrder);

            if (viewModelOrder != null) {
                // read viewModel.order.getValue()
                viewModelOrderValue = viewModelOrder.getValue();
            }

            // read viewModel.order.getValue().buyoutPrice > 0.0
            viewModelOrderBuyoutPricePositive = ((viewModelOrderValue != null ? viewModelOrderValue.getBuyoutPrice() : 0.0) > 0.0);
        }

        // Buyout is offered only when gold is inactive and the order's buyoutPrice is above 0.0.
        // For example, gold false with price 2.5 gives VISIBLE; gold false with price 0.0 or no
        // order gives GONE; gold true gives GONE without reading the price.
        if ((dirtyFlags & 0x65L) != 0) {

            // read !viewModel.isGoldActive.getValue() && viewModel.order.getValue().buyoutPrice > 0.0
            viewModelBuyOutAvailable = notViewModelIsGoldActive ? viewModelOrderBuyoutPricePositive : false;
            if ((dirtyFlags & 0x65L) != 0) {
                if (viewModelBuyOutAvailable) {
                    {
                        dirtyFlags |= 0x40000L;
                    }
                } else {
                    {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
            tvBuyFeeVisibility = ((viewModelBuyOutAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners depend on no data, so they are attached only on a full invalidate, which the
        // constructor triggers. The click handler looks up the view model at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnBuy.setOnClickListener(mCallback11);
            this.imageInfo.setOnClickListener(mCallback10);
        }
        // Each block below applies values computed above under the same mask. Views outside the
        // pass's masks keep their current content.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentFeeTextView, viewModelFeesFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeChargeTimerTextView, viewModelFeesFreeTime);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentFeeTitleTextView, viewModelIsGoldActiveCurrentFeeTitle);
            this.freeChargeTimerTextView.setVisibility(viewModelFreeChargeTimerTextViewVisibility);
            // Passing null when gold is off removes any crown icon left from an earlier gold
            // state.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.freeChargeTitleTextView, viewModelIsGoldActiveCrownDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeChargeTitleTextView, viewModelIsGoldActiveFreeChargeTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdTextView, viewModelOrderIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.powerBankIdTextView, viewModelOrderPowerbankIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.powerStationIdTextView, viewModelOrderStationIdText);
            // The created value, 0 when there is no order, is handed to the startDate binding
            // adapter, which writes the start time into the view.
            com.mivelio.fastenergy.util.BindingAdaptersKt.startDate(this.startTimeTextView, viewModelOrderValueCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.takenFromTextView, viewModelOrderValueTakenFrom);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerDaysTextView, viewModelUsageTimeValueDaysTimerDaysTextViewAndroidTextGetStringViewModelUsageTimeValueDaysR1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerHoursTextView, viewModelUsageTimeValueHoursTimerHoursTextViewAndroidTextGetStringViewModelUsageTimeValueHoursR1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerMinutesTextView, viewModelUsageTimeValueMinutesTimerMinutesTextViewAndroidTextGetStringViewModelUsageTimeValueMinutesR1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerSecondsTextView, viewModelUsageTimeValueSecondsTimerSecondsTextViewAndroidTextGetStringViewModelUsageTimeValueSecondsR1);
        }
        // The tvBuyFee text follows the buyOutPrice LiveData, while its visibility is set further
        // down from the order-based result.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyFee, viewModelBuyOutPriceValue);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // The buyout title and price are shown or hidden together, using the single visibility
            // computed from gold status and the order's buyoutPrice.
            this.tvBuyFee.setVisibility(tvBuyFeeVisibility);
            this.tvBuyTitle.setVisibility(tvBuyFeeVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mivelio.fastenergy.vm.OngoingRentViewModel viewModel = mViewModel;


        // sourceId is the id given to each listener in the constructor: 2 for btnBuy and 1 for
        // imageInfo. A click while no view model is set does nothing.
        switch (sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onBuyoutClick()
                    viewModel.onBuyoutClick();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.orderClicked()
                    viewModel.orderClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
