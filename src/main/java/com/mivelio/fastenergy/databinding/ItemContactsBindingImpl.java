/*
 * Shows one Contact in the item_contacts views. The title and value go to the two text views, and
 * the icon is chosen by whether the contact type is ContactType.Phone. setContact and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes and clears those bits
 * under the lock, reads the contact once, and writes the icon and both texts. The Contact is not
 * observed, so changes made inside it show only after setContact is called again or the binding is
 * invalidated.
 */
package com.mivelio.fastenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;

public class ItemContactsBindingImpl extends ItemContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The dividers carry no expressions and are found by id in slots 4 and 5.
        sViewsWithIds.put(R.id.divider_top, 4);
        sViewsWithIds.put(R.id.divider_bottom, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: the root, three bound views and two dividers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable inside Contact is watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, and it falls within the 0x3 mask that executeBindings
                // checks.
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
        // Any other id is left unset and reported with false.
        if (BR.contact == variableId) {
            setContact((com.mivelio.fastenergy.domain.Contact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null contact is allowed. It clears both texts and shows R.drawable.ic_mail, because a null
     * type does not equal Phone.
     */
    public void setContact(@Nullable com.mivelio.fastenergy.domain.Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // Bit 0x1 marks the contact as changed. The notify and requestRebind calls then tell
            // observers and queue executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so the switch has no cases and no field change ever triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setContact call made during
            // this pass queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivelio.fastenergy.domain.ContactType contactContactType = null;
        boolean contactContactTypePhone = false;
        android.graphics.drawable.Drawable ivIconAndroidDrawableICPhoneContacts = null;
        com.mivelio.fastenergy.domain.Contact contact = mContact;
        java.lang.String contactTitle = null;
        java.lang.String contactValue = null;

        // Either a new contact (0x1) or an invalidate (0x2) recomputes the icon and both texts.
        if ((dirtyFlags & 0x3L) != 0) {




                // The three getters are read once per pass, and each is left null when no contact
                // is set.
                if (contact != null) {
                    // read contact.contactType
                    contactContactType = contact.getContactType();
                    // read contact.title
                    contactTitle = contact.getTitle();
                    // read contact.value
                    contactValue = contact.getValue();
                }


                // read contact.contactType == ContactType.Phone
                contactContactTypePhone = (contactContactType) == (com.mivelio.fastenergy.domain.ContactType.Phone);
            if((dirtyFlags & 0x3L) != 0) {
                if(contactContactTypePhone) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read contact.contactType == ContactType.Phone ? @drawable/ic_phone_contacts : @drawable/ic_mail
            ivIconAndroidDrawableICPhoneContacts = contactContactTypePhone ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.ic_phone_contacts)
  : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.ic_mail);
        }
        // Example: for a contact of type Phone with title T and value V, the icon becomes
        // R.drawable.ic_phone_contacts, tvTitle shows T and tvContent shows V. Any other type uses
        // R.drawable.ic_mail.
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is resolved through AppCompatResources with the icon's own context each
            // time the bits are set.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, ivIconAndroidDrawableICPhoneContacts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, contactValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contactTitle);
        }
    }
    /**
     * Guarded by this. It starts at all ones, so a bind is pending until the first
     * executeBindings, and the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): null
        flag 2 (0x4L): contact.contactType == ContactType.Phone ? @drawable/ic_phone_contacts : @drawable/ic_mail
        flag 3 (0x8L): contact.contactType == ContactType.Phone ? @drawable/ic_phone_contacts : @drawable/ic_mail
      flag mapping end*/
}
