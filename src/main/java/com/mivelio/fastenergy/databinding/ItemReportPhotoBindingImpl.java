/*
 * Binds one cell of the report photo list from a ReportPhotoItem. executeBindings derives one
 * flag, whether the item's type is TYPE_BUTTON. From that flag it sets both visibilities and the
 * Uri given to the ImageView, so the add-photo cell and the image are never shown together.
 * setPhotoItem and invalidateAll mark dirty bits and request a rebind; the bits are read and
 * cleared under the object's lock before any view is touched.
 */
package com.mivelio.fastenergy.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.domain.PhotoItemType;
import com.mivelio.fastenergy.domain.ReportPhotoItem;

/**
 * A TYPE_BUTTON item shows only the add-photo cell; any other item shows its image. Dirty bits:
 * 0x1 = photoItem replaced, 0x2 = full invalidation.
 */
public class ItemReportPhotoBindingImpl extends ItemReportPhotoBinding {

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
    private final FrameLayout mboundView0;

    public ItemReportPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the FrameLayout root at 0, the image at 1 and the add button at 2. That is
        // why the super call passes them in reverse.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReportPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so only setPhotoItem or invalidateAll cause a rebind.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        // The two public views are assigned by the base constructor, so their tags can only be
        // cleared after it returns.
        this.buttonAddPhoto.setTag(null);
        this.imagePhoto.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One mask covers both bits, so setting 0x2 alone forces every view to update.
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
        // Other ids return false, so the caller knows this layout lacks the variable.
        if (BR.photoItem == variableId) {
            setPhotoItem((ReportPhotoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoItem(@Nullable ReportPhotoItem PhotoItem) {
        this.mPhotoItem = PhotoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.photoItem);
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
            // Taking and clearing the bits together lets a setPhotoItem that runs during this pass
            // get its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportPhotoItem photoItem = mPhotoItem;
        PhotoItemType photoItemType = null;
        Uri photoItemImage = null;
        // photoItem.type == PhotoItemType.TYPE_BUTTON
        boolean photoItemTypeButton = false;
        int buttonAddPhotoVisibility = 0;
        int imagePhotoVisibility = 0;
        // photoItem.type == PhotoItemType.TYPE_BUTTON ? null : photoItem.image
        Uri imagePhotoUri = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (photoItem != null) {
                    // read photoItem.type
                    photoItemType = photoItem.getType();
                    // read photoItem.image
                    photoItemImage = photoItem.getImage();
                }
                // A null item leaves the type null, so it counts as a photo: button GONE, image
                // VISIBLE, Uri null. A TYPE_BUTTON item gives button VISIBLE, image GONE, Uri
                // null.
                photoItemTypeButton = (photoItemType) == (PhotoItemType.TYPE_BUTTON);
                buttonAddPhotoVisibility = photoItemTypeButton ? View.VISIBLE : View.GONE;
                imagePhotoVisibility = photoItemTypeButton ? View.GONE : View.VISIBLE;
                // The button item carries Uri.EMPTY, which is not loaded.
                imagePhotoUri = photoItemTypeButton ? null : photoItemImage;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonAddPhoto.setVisibility(buttonAddPhotoVisibility);
            // The Uri is passed on every pass, so a reused cell that turns into the button cell
            // gets null instead of keeping its last Uri.
            ImageViewBindingAdapter.setImageUri(this.imagePhoto, imagePhotoUri);
            this.imagePhoto.setVisibility(imagePhotoVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoItem
        flag 1 (0x2L): null
    flag mapping end*/
}
