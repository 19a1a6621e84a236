/*
 * Holds typed references to the views of the QR code entry layout: a header, a prompt, a back
 * image, a submit button, six separate text inputs and the root coordinator layout. inflate
 * creates the layout and hands its root to bind. bind looks up each required child by id in a
 * fixed order and throws with the resource name of the first one it cannot find. Only a bind that
 * finds all ten children builds an instance, so every field is non-null.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.fastenergy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentQrCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view is also exposed publicly as qrRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView cardHeaderTitleTextView;

  @NonNull
  public final TextView enterCodeTextView;

  @NonNull
  public final ImageView qrCodeBackImageView;

  @NonNull
  public final MaterialButton qrCodeSubmitButton;

  /**
   * The six inputs are kept as separate fields numbered 1 to 6 rather than as a collection.
   */
  @NonNull
  public final TextInputEditText qrCodeTextInputEditText1;

  @NonNull
  public final TextInputEditText qrCodeTextInputEditText2;

  @NonNull
  public final TextInputEditText qrCodeTextInputEditText3;

  @NonNull
  public final TextInputEditText qrCodeTextInputEditText4;

  @NonNull
  public final TextInputEditText qrCodeTextInputEditText5;

  @NonNull
  public final TextInputEditText qrCodeTextInputEditText6;

  @NonNull
  public final CoordinatorLayout qrRoot;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentQrCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView cardHeaderTitleTextView, @NonNull TextView enterCodeTextView,
      @NonNull ImageView qrCodeBackImageView, @NonNull MaterialButton qrCodeSubmitButton,
      @NonNull TextInputEditText qrCodeTextInputEditText1,
      @NonNull TextInputEditText qrCodeTextInputEditText2,
      @NonNull TextInputEditText qrCodeTextInputEditText3,
      @NonNull TextInputEditText qrCodeTextInputEditText4,
      @NonNull TextInputEditText qrCodeTextInputEditText5,
      @NonNull TextInputEditText qrCodeTextInputEditText6, @NonNull CoordinatorLayout qrRoot) {
    this.rootView = rootView;
    this.cardHeaderTitleTextView = cardHeaderTitleTextView;
    this.enterCodeTextView = enterCodeTextView;
    this.qrCodeBackImageView = qrCodeBackImageView;
    this.qrCodeSubmitButton = qrCodeSubmitButton;
    this.qrCodeTextInputEditText1 = qrCodeTextInputEditText1;
    this.qrCodeTextInputEditText2 = qrCodeTextInputEditText2;
    this.qrCodeTextInputEditText3 = qrCodeTextInputEditText3;
    this.qrCodeTextInputEditText4 = qrCodeTextInputEditText4;
    this.qrCodeTextInputEditText5 = qrCodeTextInputEditText5;
    this.qrCodeTextInputEditText6 = qrCodeTextInputEditText6;
    this.qrRoot = qrRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so container layout parameters are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself, so bind gets the layout
    // root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCodeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Labelled block: each lookup that returns null breaks out with id still naming that view. The
    // block otherwise ends only through the return.
    missingId: {
      id = R.id.cardHeaderTitleTextView;
      TextView cardHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderTitleTextView == null) {
        break missingId;
      }

      id = R.id.enterCodeTextView;
      TextView enterCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeTextView == null) {
        break missingId;
      }

      id = R.id.qrCodeBackImageView;
      ImageView qrCodeBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBackImageView == null) {
        break missingId;
      }

      id = R.id.qrCodeSubmitButton;
      MaterialButton qrCodeSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeSubmitButton == null) {
        break missingId;
      }

      id = R.id.qrCodeTextInputEditText1;
      TextInputEditText qrCodeTextInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTextInputEditText1 == null) {
        break missingId;
      }

      id = R.id.qrCodeTextInputEditText2;
      TextInputEditText qrCodeTextInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTextInputEditText2 == null) {
        break missingId;
      }

      id = R.id.qrCodeTextInputEditText3;
      TextInputEditText qrCodeTextInputEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTextInputEditText3 == null) {
        break missingId;
      }

      id = R.id.qrCodeTextInputEditText4;
      TextInputEditText qrCodeTextInputEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTextInputEditText4 == null) {
        break missingId;
      }

      id = R.id.qrCodeTextInputEditText5;
      TextInputEditText qrCodeTextInputEditText5 = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTextInputEditText5 == null) {
        break missingId;
      }

      id = R.id.qrCodeTextInputEditText6;
      TextInputEditText qrCodeTextInputEditText6 = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTextInputEditText6 == null) {
        break missingId;
      }

      // The root itself is qrRoot, so the root view must be a CoordinatorLayout; any other type
      // makes this cast throw ClassCastException.
      CoordinatorLayout qrRoot = (CoordinatorLayout) rootView;

      return new FragmentQrCodeBinding((CoordinatorLayout) rootView, cardHeaderTitleTextView,
          enterCodeTextView, qrCodeBackImageView, qrCodeSubmitButton, qrCodeTextInputEditText1,
          qrCodeTextInputEditText2, qrCodeTextInputEditText3, qrCodeTextInputEditText4,
          qrCodeTextInputEditText5, qrCodeTextInputEditText6, qrRoot);
    }
    // Reached only after a break. For example, if the third input is absent, id is
    // qrCodeTextInputEditText3 and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
