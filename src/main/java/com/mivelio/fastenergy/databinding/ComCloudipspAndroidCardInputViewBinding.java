/*
 * Holds direct references to the views of one inflated card-input layout: a help text link, the
 * card number field, the CVV field and the expiry month and year fields. Both inflate overloads
 * and a direct bind call end in bind. bind looks up each child by id and builds the holder only
 * when all five are found. The root must be a CardInputLayout, because bind casts it to that type.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloudipsp.android.CardCvvEdit;
import com.cloudipsp.android.CardExpMmEdit;
import com.cloudipsp.android.CardExpYyEdit;
import com.cloudipsp.android.CardInputLayout;
import com.cloudipsp.android.CardNumberEdit;
import com.mivelio.fastenergy.R;

public final class ComCloudipspAndroidCardInputViewBinding implements ViewBinding {
  @NonNull
  private final CardInputLayout rootView;

  @NonNull
  public final TextView btnHelpNextCard;

  @NonNull
  public final CardNumberEdit editCardNumber;

  @NonNull
  public final CardCvvEdit editCvv;

  @NonNull
  public final CardExpMmEdit editMm;

  @NonNull
  public final CardExpYyEdit editYy;

  private ComCloudipspAndroidCardInputViewBinding(@NonNull CardInputLayout rootView,
      @NonNull TextView btnHelpNextCard, @NonNull CardNumberEdit editCardNumber,
      @NonNull CardCvvEdit editCvv, @NonNull CardExpMmEdit editMm, @NonNull CardExpYyEdit editYy) {
    this.rootView = rootView;
    this.btnHelpNextCard = btnHelpNextCard;
    this.editCardNumber = editCardNumber;
    this.editCvv = editCvv;
    this.editMm = editMm;
    this.editYy = editYy;
  }

  @Override
  @NonNull
  public CardInputLayout getRoot() {
    return rootView;
  }

  /**
   * The inflated view keeps no parent, so no parent layout parameters are applied to it.
   */
  @NonNull
  public static ComCloudipspAndroidCardInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets the parent supply only layout parameters, and the
   * returned view is the layout root rather than the parent. A true attachToParent needs a
   * non-null parent, because the view is then added to it by hand.
   */
  @NonNull
  public static ComCloudipspAndroidCardInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_cloudipsp_android_card_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCloudipspAndroidCardInputViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor, so control
    // reaches the throw with id still holding the view that was not found. Lookups run in the
    // order shown, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_help_next_card;
      TextView btnHelpNextCard = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpNextCard == null) {
        break missingId;
      }

      id = R.id.edit_card_number;
      CardNumberEdit editCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editCardNumber == null) {
        break missingId;
      }

      id = R.id.edit_cvv;
      CardCvvEdit editCvv = ViewBindings.findChildViewById(rootView, id);
      if (editCvv == null) {
        break missingId;
      }

      id = R.id.edit_mm;
      CardExpMmEdit editMm = ViewBindings.findChildViewById(rootView, id);
      if (editMm == null) {
        break missingId;
      }

      id = R.id.edit_yy;
      CardExpYyEdit editYy = ViewBindings.findChildViewById(rootView, id);
      if (editYy == null) {
        break missingId;
      }

      return new ComCloudipspAndroidCardInputViewBinding((CardInputLayout) rootView, btnHelpNextCard,
          editCardNumber, editCvv, editMm, editYy);
    }
    // getResourceName returns the full package:type/entry name, so the message names the layout id
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
