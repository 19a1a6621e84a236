/*
 * Builds the card item binding: it maps the layout's nine views into slots, records changes as
 * bits in mDirtyFlags, and rewrites all bound views in executeBindings. setCard sets bit 0x1 and
 * invalidateAll sets bit 0x2; either bit makes the next pass read the card once and push its
 * values to the views. For a null card it falls back to the unavailable icons, grey background and
 * an unchecked radio button.
 */
package com.mivelio.fastenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.domain.Card;

public class LayoutItemCardBindingImpl extends LayoutItemCardBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the two views with no bound expression are found by id, into slots 7 and 8; slots 0 to 6
   * are views found through layout tags, for 9 slots in all.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.walletInfoLinearLayout, 7);
    sViewsWithIds.put(R.id.walletCardTypeTextView, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.widget.FrameLayout mboundView6;

  /**
   * Starts at -1 so any check reports pending work until the constructor's invalidateAll sets it
   * to 2.
   */
  private long mDirtyFlags = -1L;

  public LayoutItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of arguments differs from the slot order: the country flag image is slot 3 and the
    // card name text slot 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageButton) bindings[4]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        );
    // Each tagged view's tag is cleared once mapBindings has used it, so later code can use setTag
    // on these views freely.
    this.countryNameTextView.setTag(null);
    this.informationButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.widget.FrameLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.radioDefault.setTag(null);
    this.walletActionIconImageView.setTag(null);
    this.walletCardInfoTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-rebind bit; requestRebind then schedules executeBindings.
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
    // Lets code that only knows a variable id, such as BR.card, set the card without calling
    // setCard directly.
    boolean variableSet = true;
    // Any other id returns false.
    if (BR.card == variableId) {
      setCard((com.mivelio.fastenergy.domain.Card) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCard(@Nullable Card Card) {
    // Sets bit 0x1 under the lock, tells property listeners that the card changed, then schedules
    // a rebind so the views pick up the new card.
    this.mCard = Card;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.card);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags in one locked step means a setCard arriving during this pass
    // sets a fresh bit and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once so all values in this pass come from the same card.
    com.mivelio.fastenergy.domain.Card card = mCard;
    int cardCountryFlag = 0;
    boolean cardIsDefault = false;
    java.lang.String cardInfo = null;
    android.graphics.drawable.Drawable walletActionIconImageViewAndroidDrawableIcCardR2DrawableIcCardUnavailable = null;
    int mboundView0AndroidColorColorCardDefaultColorGrey = 0;
    boolean cardInfoIsEmpty = false;
    android.graphics.drawable.Drawable informationButtonAndroidDrawableIcInformationR2DrawableIcInformationError = null;
    java.lang.String cardName = null;
    int walletIconFrameAndroidVisibilityGoneAndroidVisibilityVisible = 0;
    boolean cardAvailable = false;
    int informationButtonAndroidVisibilityGoneAndroidVisibilityVisible = 0;

    // The mask covers both bits: after only setCard the flags are 0x1, and 0x1 & 0x3 is non-zero,
    // so every bound view is rewritten.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null card the defaults remain: available false gives the unavailable icons,
        // default false gives grey, and null info leaves the information button visible.
        if (card != null) {
          // read card.isAvailable()
          cardAvailable = card.isAvailable();
          // read card.isDefault()
          cardIsDefault = card.isDefault();
          // read card.getInfo()
          cardInfo = card.getInfo();
          // read card.getCountryFlag()
          cardCountryFlag = card.getCountryFlag();
          // read card.getName()
          cardName = card.getName();
        }
    // These bits go only into the local copy, which the later checks against 0x3 do not depend on.
    if((dirtyFlags & 0x3L) != 0) {
        if(cardAvailable) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x400L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(cardIsDefault) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
    }


        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(walletActionIconImageView.getContext(), cardAvailable ? R.drawable.ic_card : R.drawable.ic_card_unavailable)
        walletActionIconImageViewAndroidDrawableIcCardR2DrawableIcCardUnavailable = androidx.appcompat.content.res.AppCompatResources.getDrawable(walletActionIconImageView.getContext(), cardAvailable ? R.drawable.ic_card : R.drawable.ic_card_unavailable);
        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(informationButton.getContext(), cardAvailable ? R.drawable.ic_information : R.drawable.ic_information_error)
        informationButtonAndroidDrawableIcInformationR2DrawableIcInformationError = androidx.appcompat.content.res.AppCompatResources.getDrawable(informationButton.getContext(), cardAvailable ? R.drawable.ic_information : R.drawable.ic_information_error);
        // read (cardAvailable) ? (View.GONE) : (View.VISIBLE)
        walletIconFrameAndroidVisibilityGoneAndroidVisibilityVisible = ((cardAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read getColorFromResource(mboundView0, cardIsDefault ? R.color.color_card_default : R.color.grey)
        mboundView0AndroidColorColorCardDefaultColorGrey = getColorFromResource(mboundView0, cardIsDefault ? R.color.color_card_default : R.color.grey);
        // read cardInfo.isEmpty()
        if (cardInfo != null) {
          // A null info string leaves the flag false, so the information button is hidden only for
          // an empty string, not for a missing one.
          cardInfoIsEmpty = cardInfo.isEmpty();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(cardInfoIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // read (cardInfo.isEmpty()) ? (View.GONE) : (View.VISIBLE)
        informationButtonAndroidVisibilityGoneAndroidVisibilityVisible = ((cardInfoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // All view writes happen under the same mask, so one changed bit updates every view together.
    if ((dirtyFlags & 0x3L) != 0) {

        // The country flag value is passed as a resource id to the project's setImageResource
        // adapter; a null card passes 0.
        com.mivelio.fastenergy.util.BindingAdaptersKt.setImageResource(this.countryNameTextView, cardCountryFlag);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.informationButton, informationButtonAndroidDrawableIcInformationR2DrawableIcInformationError);
        // GONE when the card info is empty, otherwise VISIBLE.
        this.informationButton.setVisibility(informationButtonAndroidVisibilityGoneAndroidVisibilityVisible);
        // The resolved colour is wrapped in a drawable because a background needs a drawable, not
        // a colour int.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0AndroidColorColorCardDefaultColorGrey));
        // The frame is shown only for an unavailable card: cardAvailable true gives GONE.
        this.mboundView6.setVisibility(walletIconFrameAndroidVisibilityGoneAndroidVisibilityVisible);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioDefault, cardIsDefault);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.walletActionIconImageView, walletActionIconImageViewAndroidDrawableIcCardR2DrawableIcCardUnavailable);
        // The card info text view shows the card's name; a null card gives null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletCardInfoTextView, cardName);
    }
  }
}
