/*
 * Builds the bonus gift item binding: at construction it resolves the seven id-bearing views into
 * array slots, then tracks pending work in one dirty-flag word. The gift setter only stores the
 * reference, and executeBindings only clears the flags, so no view property is written from the
 * gift here. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock.
 */
package com.mivelio.fastenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.domain.BonusesGift;

public class LayoutItemBonusesGiftBindingImpl extends LayoutItemBonusesGiftBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root ConstraintLayout, so
   * the ids fill slots 1 to 7 and mapBindings is asked for 8 slots.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.bonuses_promo_code_panel, 1);
    sViewsWithIds.put(R.id.center_guideline, 2);
    sViewsWithIds.put(R.id.menu_bonuses_gifts_price, 3);
    sViewsWithIds.put(R.id.menu_bonuses_gifts_name, 4);
    sViewsWithIds.put(R.id.menu_bonuses_gifts_not_enough_label, 5);
    sViewsWithIds.put(R.id.menu_bonuses_gifts_image, 6);
    sViewsWithIds.put(R.id.menu_bonuses_gifts_btn, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1 so every bit reads as pending until the constructor's invalidateAll replaces it
   * with 2.
   */
  private long mDirtyFlags = -1L;

  public LayoutItemBonusesGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns the views in an array indexed by the slots
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutItemBonusesGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers follow the sViewsWithIds table, not the parameter order: the button comes from
    // slot 7 and the price text from slot 3.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.Button) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind; requestRebind then schedules executeBindings.
        mDirtyFlags = 2;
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
    // Any other id returns false, meaning the variable does not belong to this layout.
    if (BR.gift == variableId) {
      setGift((com.mivelio.fastenergy.domain.BonusesGift) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGift(@Nullable BonusesGift Gift) {
    // No dirty bit is set and no rebind is requested, so a new gift is only visible through
    // getGift.
    this.mGift = Gift;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flags is the whole binding pass; afterwards hasPendingBindings returns false
    // until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
