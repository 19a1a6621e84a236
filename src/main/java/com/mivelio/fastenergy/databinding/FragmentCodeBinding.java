/*
 * Holds typed references to the views of the fragment_code layout, whose root is a
 * ConstraintLayout holding a code input field, a submit button and a back button. The inflate
 * methods create the layout and pass its root to bind. bind resolves nine children by id in order
 * and builds the instance only when all of them are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.fastenergy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout codeTextField;

  @NonNull
  public final TextInputEditText codeTextInputEditText;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final ImageButton iconBack;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView resendTextView;

  @NonNull
  public final TextView smsCodeTitleTextView;

  /**
   * Refers to the root itself, not to a child; bind fills it by casting rootView, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout smsRoot;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final FrameLayout toolbarLayout;

  /**
   * Called only from bind, after every lookup has succeeded, so no argument can be null.
   */
  private FragmentCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout codeTextField,  
      @NonNull TextInputEditText codeTextInputEditText, @NonNull TextView hintTextView,
      @NonNull ImageButton iconBack, @NonNull ImageView logoImageView,
      @NonNull TextView resendTextView, @NonNull TextView smsCodeTitleTextView,
      @NonNull ConstraintLayout smsRoot, @NonNull MaterialButton submitButton,
      @NonNull FrameLayout toolbarLayout) {
    this.rootView = rootView;
    this.codeTextField = codeTextField;
    this.codeTextInputEditText = codeTextInputEditText;
    this.hintTextView = hintTextView;
    this.iconBack = iconBack;
    this.logoImageView = logoImageView;
    this.resendTextView = resendTextView;
    this.smsCodeTitleTextView = smsCodeTitleTextView;
    this.smsRoot = smsRoot;
    this.submitButton = submitButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of parent; a non-null
    // parent still provides the layout params.
    View root = inflater.inflate(R.layout.fragment_code, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Every break jumps past this block to the error path; only the return inside the block leaves
    // with a binding.
    missingId: {
      id = R.id.codeTextField;
      TextInputLayout codeTextField = ViewBindings.findChildViewById(rootView, id);
      if (codeTextField == null) {
        break missingId;
      }

      id = R.id.codeTextInputEditText;
      TextInputEditText codeTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeTextInputEditText == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.iconBack;
      ImageButton iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.resendTextView;
      TextView resendTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendTextView == null) {
        break missingId;
      }

      id = R.id.smsCodeTitleTextView;
      TextView smsCodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeTitleTextView == null) {
        break missingId;
      }

      // The root is taken without a lookup and without updating id; a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view error.
      ConstraintLayout smsRoot = (ConstraintLayout) rootView;

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      FrameLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; rootView is cast again for the private root
      // field.
      return new FragmentCodeBinding((ConstraintLayout) rootView, codeTextField, codeTextInputEditText,
          hintTextView, iconBack, logoImageView, resendTextView, smsCodeTitleTextView, smsRoot,
          submitButton, toolbarLayout);
    }
    // id names the failed lookup. For example, if hintTextView is absent, id holds
    // R.id.hintTextView and iconBack is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
