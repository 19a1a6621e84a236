/*
 * Connects the fragment_buy_powerbank view tree to FragmentBuyPowerbankBinding, with no
 * data-driven updates. The constructor maps nine views, passes them up, tags the root and calls
 * invalidateAll; the pass through executeBindings that follows only clears the dirty flag, since
 * no view takes values from a model.
 */
package com.mivelio.fastenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.R;
import com.google.android.material.button.MaterialButton;

public class FragmentBuyPowerbankBindingImpl extends FragmentBuyPowerbankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Eight id-mapped views take slots 1 to 8 and the root takes slot 0, which gives the
    // nine-entry array built in the public constructor.
    sViewsWithIds.put(R.id.free_charge_content, 1);
    sViewsWithIds.put(R.id.text_break_free, 2);
    sViewsWithIds.put(R.id.text_get_gold, 3);
    sViewsWithIds.put(R.id.text_use, 4);
    sViewsWithIds.put(R.id.image_crown, 5);
    sViewsWithIds.put(R.id.image_lines, 6);
    sViewsWithIds.put(R.id.text_terms, 7);
    sViewsWithIds.put(R.id.button_buy, 8);
  }

  /**
   * Stays nonzero until the first executeBindings, so hasPendingBindings reports true after
   * construction.
   */
  private long mDirtyFlags = -1;

  public FragmentBuyPowerbankBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentBuyPowerbankBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields: no LiveData or observable is registered, and onFieldChange returns false.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[8]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ScrollView) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        );
    // Clears the root's layout tag, then setRootTag links the root view back to this binding.
    this.powerbankRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only dirty bit this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
