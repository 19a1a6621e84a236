/*
 * Maps the fragment_bonuses_gifts view tree onto the fields of FragmentBonusesGiftsBinding and
 * runs the dirty-flag cycle for it. The constructor collects five views through mapBindings,
 * passes them up and calls invalidateAll, which sets mDirtyFlags and requests a rebind;
 * executeBindings then only clears the flags, since no view takes a value from the model.
 */
package com.mivelio.fastenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.vm.BonusesGiftsViewModel;

public class FragmentBonusesGiftsBindingImpl extends FragmentBonusesGiftsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id take slots 1 to 4 and slot 0 is the root, so the array handed to the
    // private constructor holds five entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_loading, 1);
    sViewsWithIds.put(R.id.bonuses_rules_title_1, 2);
    sViewsWithIds.put(R.id.bonuses_rules_gifts, 3);
    sViewsWithIds.put(R.id.bonuses_rules_empty_state, 4);
  }

  /**
   * All bits set, so hasPendingBindings reports true until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public FragmentBonusesGiftsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentBonusesGiftsBindingImpl(
      DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: this binding observes no LiveData or observable.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (RecyclerView) bindings[3]
        , (FrameLayout) bindings[0]
        , (TextView) bindings[2]
        , bindings[1] != null ? LayoutLoadingBinding.bind((View) bindings[1]) : null
        );
    // Clears the root's layout tag, then setRootTag links the root view back to this binding.
    this.bonusesRulesRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    // Any other id leaves state untouched and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((BonusesGiftsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BonusesGiftsViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
