/*
 * Binds one rent history row from an OrderDto. executeBindings reads all order fields in one pass
 * and builds the row label and the card's transition name from the id. It passes the raw
 * timestamps, total and currency id to the BindingAdaptersKt adapters, which do the formatting.
 * setOrder and invalidateAll only set a dirty bit and request a rebind; the bits are taken and
 * cleared under the object's lock before any view is written.
 */
package com.mivelio.fastenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.dto.OrderDto;
import com.mivelio.fastenergy.util.BindingAdaptersKt;
import com.google.android.material.card.MaterialCardView;

/**
 * Fills a history row from an OrderDto with the same adapters as the history detail: order id,
 * start date, pick-up location, duration and total. Dirty bits: 0x1 = order replaced, 0x2 = full
 * invalidation.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots come from the layout's binding tags: the card at 0, which the base class keeps
        // as orderRoot, and the five text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so only setOrder or invalidateAll cause a rebind.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // orderRoot is assigned in the base constructor, so its tag is cleared here, after the
        // other views.
        this.orderRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough: one mask covers both bits, so 0x2 alone redoes every view.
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
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (BR.order == variableId) {
            setOrder((OrderDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable OrderDto Order) {
        // The field is written before the locked bit update, so a pass that sees the bit also
        // reads this order.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a setOrder that runs during this pass
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDto order = mOrder;
        long orderId = 0;
        long orderCreated = 0;
        long orderClosed = 0;
        double orderTotal = 0.0;
        int orderCurrencyId = 0;
        java.lang.String orderTakenFrom = null;
        // "#" + order.id
        java.lang.String stringValueOfOrderId = null;
        // "order_" + order.id
        java.lang.String orderRootTransitionName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null order the reads are skipped: the id, timestamps, total and currency
                // id stay 0 and takenFrom stays null, so the label becomes "#0".
                if (order != null) {
                    // read order.id
                    orderId = order.getId();
                    // read order.created
                    orderCreated = order.getCreated();
                    // read order.closed
                    orderClosed = order.getClosed();
                    // read order.total
                    orderTotal = order.getTotal();
                    // read order.currencyId
                    orderCurrencyId = order.getCurrencyId();
                    // read order.takenFrom
                    orderTakenFrom = order.getTakenFrom();
                }
                // Example: id 42 gives the label "#42" and the transition name "order_42", so rows
                // with different ids get different names.
                stringValueOfOrderId = "#" + orderId;
                orderRootTransitionName = "order_" + orderId;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A shared element needs a transition name; each row gets its own.
            if(getBuildSdkInt() >= 21) {

                this.orderRoot.setTransitionName(orderRootTransitionName);
            }
            TextViewBindingAdapter.setText(this.mboundView1, stringValueOfOrderId);
            BindingAdaptersKt.startDate(this.mboundView2, orderCreated);
            TextViewBindingAdapter.setText(this.mboundView3, orderTakenFrom);
            // duration receives both timestamps and works out the span itself; created is also the
            // value shown as the start date.
            BindingAdaptersKt.duration(this.mboundView4, orderCreated, orderClosed);
            // The total is passed unrounded with its currency id, so how it is rounded and which
            // currency is shown is decided inside price.
            BindingAdaptersKt.price(this.mboundView5, orderTotal, orderCurrencyId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
