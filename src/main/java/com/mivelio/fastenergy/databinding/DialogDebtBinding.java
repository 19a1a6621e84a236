/*
 * Holds the views of an inflated debt dialog layout: a close control, which is a MaterialCardView
 * rather than a button widget, a pay button, the body card and the debt text. Every inflate
 * overload funnels into bind. bind finds all four children by id under the root and fails with a
 * named exception if any is absent. A returned holder therefore has every field set, and the root
 * must be a ConstraintLayout for the final cast to pass.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.fastenergy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DialogDebtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView buttonClose;

  @NonNull
  public final MaterialButton buttonPay;

  @NonNull
  public final MaterialCardView cardBody;

  @NonNull
  public final TextView textDebt;

  private DialogDebtBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView buttonClose, @NonNull MaterialButton buttonPay,
      @NonNull MaterialCardView cardBody, @NonNull TextView textDebt) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonPay = buttonPay;
    this.cardBody = cardBody;
    this.textDebt = textDebt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, and parent is used only for layout parameters. When
   * attachToParent is true, the view is added afterwards, so parent must not be null in that case.
   */
  @NonNull
  public static DialogDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id always holds the view being looked up. The first null result breaks here, and that id is
    // reported by the code after this block.
    missingId: {
      id = R.id.button_close;
      MaterialCardView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_pay;
      MaterialButton buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.card_body;
      MaterialCardView cardBody = ViewBindings.findChildViewById(rootView, id);
      if (cardBody == null) {
        break missingId;
      }

      id = R.id.text_debt;
      TextView textDebt = ViewBindings.findChildViewById(rootView, id);
      if (textDebt == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new DialogDebtBinding((ConstraintLayout) rootView, buttonClose, buttonPay, cardBody,
          textDebt);
    }
    // The exception names the missing view by its resource name, for example package:id/text_debt
    // if the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
