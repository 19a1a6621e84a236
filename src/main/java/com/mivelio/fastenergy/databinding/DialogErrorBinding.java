/*
 * Holds the close control, body card and rent-start error text of an inflated error dialog layout
 * rooted in a ConstraintLayout. The close control is typed as a MaterialCardView. Both inflate
 * overloads end in bind, which checks that all three children exist and throws a named exception
 * if any is missing. A returned holder therefore never has a null field.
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
import com.google.android.material.card.MaterialCardView;

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView buttonClose;

  @NonNull
  public final MaterialCardView cardBody;

  @NonNull
  public final TextView textStartRentError;

  private DialogErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView buttonClose, @NonNull MaterialCardView cardBody,
      @NonNull TextView textStartRentError) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.cardBody = cardBody;
    this.textStartRentError = textStartRentError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, so the result is the layout root and parent contributes only
   * layout parameters. A true attachToParent adds it afterwards and needs a non-null parent.
   */
  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup updates id before it runs. The first null result breaks out, leaving id pointing
    // at the missing view for the message below.
    missingId: {
      id = R.id.button_close;
      MaterialCardView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.card_body;
      MaterialCardView cardBody = ViewBindings.findChildViewById(rootView, id);
      if (cardBody == null) {
        break missingId;
      }

      id = R.id.text_start_rent_error;
      TextView textStartRentError = ViewBindings.findChildViewById(rootView, id);
      if (textStartRentError == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogErrorBinding((ConstraintLayout) rootView, buttonClose, cardBody,
          textStartRentError);
    }
    // The resource name, rather than the raw integer id, makes the failure message identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
