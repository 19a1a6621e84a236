/*
 * Fills the history detail views from a single OrderDto. setOrder and invalidateAll set bits 0x1
 * and 0x2 of mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock, reads each order field once, and writes the nine value views. No LiveData or
 * observable field is registered, so only a new order or a full invalidation changes what is
 * shown.
 */
package com.mivelio.fastenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;

public class FragmentHistoryDetailBindingImpl extends FragmentHistoryDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 9 to 24 of the mapBindings array to views without a binding expression.
        // Slots 0 to 8 are the root and the eight value views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoiceDurationTitleTextView, 9);
        sViewsWithIds.put(R.id.invoiceDurationDivider, 10);
        sViewsWithIds.put(R.id.invoiceTotalFeeTitleTextView, 11);
        sViewsWithIds.put(R.id.invoiceTotalFeeDivider, 12);
        sViewsWithIds.put(R.id.invoiceOrderIdTitleTextView, 13);
        sViewsWithIds.put(R.id.invoiceOrderIdDivider, 14);
        sViewsWithIds.put(R.id.invoicePowerStationIdTitleTextView, 15);
        sViewsWithIds.put(R.id.invoicePowerBankIdTitleTextView, 16);
        sViewsWithIds.put(R.id.invoiceStartTimeTitleTextView, 17);
        sViewsWithIds.put(R.id.invoiceLocationTitleTextView, 18);
        sViewsWithIds.put(R.id.invoiceLocationDivider, 19);
        sViewsWithIds.put(R.id.invoiceTakenFromTitleTextView, 20);
        sViewsWithIds.put(R.id.invoiceTakenFromDivider, 21);
        sViewsWithIds.put(R.id.invoicePaymentMethod, 22);
        sViewsWithIds.put(R.id.invoicePaymentDivider, 23);
        sViewsWithIds.put(R.id.invoiceCardTitleTextView, 24);
    }

    public FragmentHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots span indices 0 to 24, which the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses 0 local fields. Arguments follow the superclass parameter order, not slot order:
        // the card text is slot 8 while the card title is slot 24, and the root NestedScrollView
        // in slot 0 becomes recyclerHistory.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (android.view.View) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.view.View) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.view.View) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (android.view.View) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags of the root and the eight value views once mapping has found them.
        this.invoiceCardTextView.setTag(null);
        this.invoiceDurationTextView.setTag(null);
        this.invoiceOrderIdTextView.setTag(null);
        this.invoicePowerBankIdTextView.setTag(null);
        this.invoicePowerStationIdTextView.setTag(null);
        this.invoiceTakenFromTextView.setTag(null);
        this.invoiceTotalFeeTextView.setTag(null);
        this.recyclerHistory.setTag(null);
        this.startTimeTextView.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules a pass, so without an order the ids show "#0" and the other views
        // receive default values right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any other bits. 0x2 lies inside mask 0x3, so the next pass
                // rewrites every value view.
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
        // Any other id returns false and changes nothing.
        if (BR.order == variableId) {
            setOrder((com.mivelio.fastenergy.dto.OrderDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.mivelio.fastenergy.dto.OrderDto Order) {
        // The order is stored outside the lock; only the dirty bit is synchronized. Passing null
        // is accepted and resets the views to the defaults below.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setOrder during this pass sets a new bit
            // instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // order.total
        double orderTotal = 0.0;
        // order.powerbankId
        long orderPowerbankId = 0;
        // order.closed
        long orderClosed = 0;
        // order.stationId
        long orderStationId = 0;
        // order.created
        long orderCreated = 0;
        // order
        com.mivelio.fastenergy.dto.OrderDto order = mOrder;
        // order.takenFrom
        java.lang.String orderTakenFrom = null;
        // order.cardId
        long orderCardId = 0;
        // "#" + order.cardId
        java.lang.String stringValueOfOrderCardId = null;
        // order.currencyId
        int orderCurrencyId = 0;
        // "#" + order.id
        java.lang.String stringValueOfOrderId = null;
        // "#" + order.powerbankId
        java.lang.String stringValueOfOrderPowerbankId = null;
        // order.id
        long orderId = 0;
        // "#" + order.stationId
        java.lang.String stringValueOfOrderStationId = null;

        // Both masks are 0x3, so either bit rereads and rewrites everything; there is no per-field
        // update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order every number stays 0 and takenFrom stays null. The ids then
                // show "#0", and duration, price and start date receive zeros.
                if (order != null) {
                    // read order.total
                    orderTotal = order.getTotal();
                    // read order.powerbankId
                    orderPowerbankId = order.getPowerbankId();
                    // read order.closed
                    orderClosed = order.getClosed();
                    // read order.stationId
                    orderStationId = order.getStationId();
                    // read order.created
                    orderCreated = order.getCreated();
                    // read order.takenFrom
                    orderTakenFrom = order.getTakenFrom();
                    // read order.cardId
                    orderCardId = order.getCardId();
                    // read order.currencyId
                    orderCurrencyId = order.getCurrencyId();
                    // read order.id
                    orderId = order.getId();
                }


                // read "#" + order.cardId
                stringValueOfOrderCardId = "#" + orderCardId;
                // read "#" + order.id
                stringValueOfOrderId = "#" + orderId;
                // read "#" + order.powerbankId
                stringValueOfOrderPowerbankId = "#" + orderPowerbankId;
                // read "#" + order.stationId
                stringValueOfOrderStationId = "#" + orderStationId;
        }
        // Uses the values computed above. Example: order id 1057 shows "#1057" and stationId 12
        // shows "#12"; takenFrom is set unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceCardTextView, stringValueOfOrderCardId);
            // duration takes created and closed together, so both values come from the same order
            // snapshot.
            com.mivelio.fastenergy.util.BindingAdaptersKt.duration(this.invoiceDurationTextView, orderCreated, orderClosed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceOrderIdTextView, stringValueOfOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoicePowerBankIdTextView, stringValueOfOrderPowerbankId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoicePowerStationIdTextView, stringValueOfOrderStationId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceTakenFromTextView, orderTakenFrom);
            // price receives the raw total and the currency id, and the adapter does the
            // formatting.
            com.mivelio.fastenergy.util.BindingAdaptersKt.price(this.invoiceTotalFeeTextView, orderTotal, orderCurrencyId);
            com.mivelio.fastenergy.util.BindingAdaptersKt.startDate(this.startTimeTextView, orderCreated);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

}
