/*
 * Gives typed access to the image, title and body text of an inflated congratulations dialog
 * layout rooted in a ConstraintLayout. Each inflate overload inflates the layout and delegates to
 * bind. bind checks that all three children exist before it builds the holder, so a holder never
 * carries a null view and a broken layout fails at bind time instead of at first use.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.fastenergy.R;

public final class DialogCongratulationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCongratulations;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView titleTextView;

  private DialogCongratulationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCongratulations, @NonNull TextView textBody,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.imageCongratulations = imageCongratulations;
    this.textBody = textBody;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching, so parent only lends layout parameters. A true
   * attachToParent then adds it manually and needs parent to be non-null.
   */
  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, and the first null one breaks out with id naming that
    // view. If all three are found, the return inside the block skips the throw below.
    missingId: {
      id = R.id.image_congratulations;
      ImageView imageCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (imageCongratulations == null) {
        break missingId;
      }

      id = R.id.text_body;
      TextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Succeeds only when the root view is a ConstraintLayout, because of this cast.
      return new DialogCongratulationsBinding((ConstraintLayout) rootView, imageCongratulations,
          textBody, titleTextView);
    }
    // The id left by the failed lookup becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
