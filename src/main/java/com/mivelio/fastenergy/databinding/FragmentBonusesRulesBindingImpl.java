/*
 * Fills the bonuses rules screen from the bonusesFee LiveData of BonusesRulesViewModel and keeps
 * it current. Three dirty bits drive rebinding: 0x1 when the observed LiveData reports a change,
 * 0x2 when setViewModel stores a model, and 0x4 from invalidateAll. Each path ends in a requested
 * rebind and executeBindings. That pass reads the list and registers the LiveData as local field
 * 0, so later changes reach onFieldChange. It writes fee i's title and description into title and
 * description view i+1, and shows the no-rules text only for an empty list.
 */
package com.mivelio.fastenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.domain.BonusesFee;
import com.mivelio.fastenergy.vm.BonusesRulesViewModel;

import java.util.List;

public class FragmentBonusesRulesBindingImpl extends FragmentBonusesRulesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-mapped views take slots 10 to 14; slot 0 is the root, and slots 1 to 9 are the tagged
    // views whose tags the constructor clears after mapping.
    sViewsWithIds.put(R.id.layout_loading, 10);
    sViewsWithIds.put(R.id.bonuses_scroll, 11);
    sViewsWithIds.put(R.id.bonuses_rules_start_guideline, 12);
    sViewsWithIds.put(R.id.bonuses_rules_end_guideline, 13);
    sViewsWithIds.put(R.id.bonuses_rules_logo, 14);
  }

  /**
   * All bits set until the first executeBindings, so hasPendingBindings is true from construction.
   */
  private long mDirtyFlags = -1;

  public FragmentBonusesRulesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentBonusesRulesBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field, slot 0, holds the bonusesFee LiveData. Slots 1 to 8 alternate title and
    // description for fees 0 to 3, and slot 9 is the no-rules text.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (Guideline) bindings[13]
        , (ImageView) bindings[14]
        , (TextView) bindings[9]
        , (FrameLayout) bindings[0]
        , (Guideline) bindings[12]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (ScrollView) bindings[11]
        , bindings[10] != null ? LayoutLoadingBinding.bind((View) bindings[10]) : null
        );
    // Clears the binding tags on the mapped views now that mapBindings has read them.
    this.bonusesRulesDescription1.setTag(null);
    this.bonusesRulesDescription2.setTag(null);
    this.bonusesRulesDescription3.setTag(null);
    this.bonusesRulesDescription4.setTag(null);
    this.bonusesRulesNoRules.setTag(null);
    this.bonusesRulesRoot.setTag(null);
    this.bonusesRulesTitle1.setTag(null);
    this.bonusesRulesTitle2.setTag(null);
    this.bonusesRulesTitle3.setTag(null);
    this.bonusesRulesTitle4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 lies within the 0x7 mask, so a full pass rereads the model and rewrites every view.
      mDirtyFlags = 0x4L;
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
    // Only BR.viewModel is accepted; the cast throws ClassCastException if a non-null object of
    // another type is passed.
    if (BR.viewModel == variableId) {
      setViewModel((BonusesRulesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BonusesRulesViewModel ViewModel) {
    // Sets 0x2 and notifies BR.viewModel so listeners on the viewModel property hear of the
    // change. The rebind then registers the new model's LiveData.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered field; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBonusesFee((LiveData<List<BonusesFee>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBonusesFee(
      LiveData<List<BonusesFee>> ViewModelBonusesFee,
      int fieldId) {
    // LiveData changes arrive as BR._all. Returning true marks the binding for another pass.
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock, so a change that arrives during this pass sets bits for a
    // later pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LiveData<List<BonusesFee>> viewModelBonusesFee = null;
    List<BonusesFee> viewModelBonusesFeeGetValue = null;
    BonusesFee viewModelBonusesFeeZero = null;
    BonusesFee viewModelBonusesFeeOne = null;
    BonusesFee viewModelBonusesFeeTwo = null;
    BonusesFee viewModelBonusesFeeThree = null;
    boolean viewModelBonusesFeeEmpty = false;
    String viewModelBonusesFeeZeroTitle = null;
    String viewModelBonusesFeeZeroDescription = null;
    String viewModelBonusesFeeOneTitle = null;
    String viewModelBonusesFeeOneDescription = null;
    String viewModelBonusesFeeTwoTitle = null;
    String viewModelBonusesFeeTwoDescription = null;
    String viewModelBonusesFeeThreeTitle = null;
    String viewModelBonusesFeeThreeDescription = null;
    int viewModelBonusesFeeEmptyViewVISIBLEViewGONE = 0;
    // Read once into a local, so the whole pass works on one model even if setViewModel runs
    // meanwhile.
    BonusesRulesViewModel viewModel = mViewModel;

    // Any of bits 0x1, 0x2 or 0x4 triggers a full recompute; no bit is tied to a single view.
    if ((dirtyFlags & 0x7L) != 0) {

      // With no model, bonusesFee stays null and every text below is cleared.
      if (viewModel != null) {
        // read viewModel.bonusesFee
        viewModelBonusesFee = viewModel.getBonusesFee();
      }
      // Called even when the LiveData is null, so switching models drops the observer on the
      // previous LiveData and watches the new one in slot 0. LiveData is only observed while a
      // lifecycle owner is set on the binding.
      updateLiveDataRegistration(0, viewModelBonusesFee);

      // getValue can be null before any value is set; then every fee stays null and every text is
      // cleared.
      if (viewModelBonusesFee != null) {
        // read viewModel.bonusesFee.getValue()
        viewModelBonusesFeeGetValue = viewModelBonusesFee.getValue();
      }

      // getFromList returns null for an index past the end. A list of two fees leaves items 2 and
      // 3 null, and their text views are cleared. A null list leaves every item null and empty
      // false.
      if (viewModelBonusesFeeGetValue != null) {
        viewModelBonusesFeeZero = getFromList(viewModelBonusesFeeGetValue, 0);
        viewModelBonusesFeeTwo = getFromList(viewModelBonusesFeeGetValue, 2);
        viewModelBonusesFeeEmpty = viewModelBonusesFeeGetValue.isEmpty();
        viewModelBonusesFeeOne = getFromList(viewModelBonusesFeeGetValue, 1);
        viewModelBonusesFeeThree = getFromList(viewModelBonusesFeeGetValue, 3);
      }
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelBonusesFeeEmpty) {
              dirtyFlags |= 0x10L;
        }
        else {
              dirtyFlags |= 0x8L;
        }
      }

      if (viewModelBonusesFeeZero != null) {
        viewModelBonusesFeeZeroTitle = viewModelBonusesFeeZero.getTitle();
        viewModelBonusesFeeZeroDescription = viewModelBonusesFeeZero.getDescription();
      }

      if (viewModelBonusesFeeTwo != null) {
        viewModelBonusesFeeTwoTitle = viewModelBonusesFeeTwo.getTitle();
        viewModelBonusesFeeTwoDescription = viewModelBonusesFeeTwo.getDescription();
      }

      // read viewModel.bonusesFee.getValue().isEmpty()? View.VISIBLE : View.GONE
      viewModelBonusesFeeEmptyViewVISIBLEViewGONE = ((viewModelBonusesFeeEmpty) ? (View.VISIBLE) : (View.GONE));

      if (viewModelBonusesFeeOne != null) {
        viewModelBonusesFeeOneTitle = viewModelBonusesFeeOne.getTitle();
        viewModelBonusesFeeOneDescription = viewModelBonusesFeeOne.getDescription();
      }

      if (viewModelBonusesFeeThree != null) {
        viewModelBonusesFeeThreeTitle = viewModelBonusesFeeThree.getTitle();
        viewModelBonusesFeeThreeDescription = viewModelBonusesFeeThree.getDescription();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // TextViewBindingAdapter.setText skips the write when the text is unchanged, and a null text
      // empties the view.
      TextViewBindingAdapter.setText(this.bonusesRulesDescription1, viewModelBonusesFeeZeroDescription);
      TextViewBindingAdapter.setText(this.bonusesRulesDescription2, viewModelBonusesFeeOneDescription);
      TextViewBindingAdapter.setText(this.bonusesRulesDescription3, viewModelBonusesFeeTwoDescription);
      TextViewBindingAdapter.setText(this.bonusesRulesDescription4, viewModelBonusesFeeThreeDescription);
      // VISIBLE only for a non-null empty list; a null list or a list with one or more fees gives
      // GONE, so the message stays hidden while data is missing.
      this.bonusesRulesNoRules.setVisibility(viewModelBonusesFeeEmptyViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.bonusesRulesTitle1, viewModelBonusesFeeZeroTitle);
      TextViewBindingAdapter.setText(this.bonusesRulesTitle2, viewModelBonusesFeeOneTitle);
      TextViewBindingAdapter.setText(this.bonusesRulesTitle3, viewModelBonusesFeeTwoTitle);
      TextViewBindingAdapter.setText(this.bonusesRulesTitle4, viewModelBonusesFeeThreeTitle);
    }
  }
}
