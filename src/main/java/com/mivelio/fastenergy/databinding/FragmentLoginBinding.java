/*
 * Holds typed references to the views of the login layout. inflate loads R.layout.fragment_login,
 * and bind looks up each required child by id, stopping at the first one it cannot find. The root
 * must be a ConstraintLayout and is stored both as rootView and as loginRoot. The phone-input
 * field is the app's own CountryPhoneView, so the layout must declare that class under
 * layout_input_phone.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.fragment.login.CountryPhoneView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * All view references are final and are filled once by the private constructor, which only bind
 * reaches.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox agreementCheckBox;

  @NonNull
  public final TextView enterPhoneNumberTitleTextView;

  /**
   * Typed as CountryPhoneView, so a view of another class under the same id fails the cast in
   * bind.
   */
  @NonNull
  public final CountryPhoneView layoutInputPhone;

  /**
   * Same object as rootView; bind casts the root into this field instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout loginRoot;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView mobileNumberTitleTextView;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView termsAndConditionsTextView;

  /**
   * Found under the id toolbar_layout, so renaming that id in the layout must be matched in bind.
   */
  @NonNull
  public final FrameLayout toolbarLayout;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox agreementCheckBox,
      @NonNull TextView enterPhoneNumberTitleTextView, @NonNull CountryPhoneView layoutInputPhone,
      @NonNull ConstraintLayout loginRoot, @NonNull ImageView logoImageView,
      @NonNull TextView mobileNumberTitleTextView, @NonNull TextView privacyPolicyTextView,
      @NonNull MaterialButton submitButton, @NonNull TextView termsAndConditionsTextView,
      @NonNull FrameLayout toolbarLayout) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.enterPhoneNumberTitleTextView = enterPhoneNumberTitleTextView;
    this.layoutInputPhone = layoutInputPhone;
    this.loginRoot = loginRoot;
    this.logoImageView = logoImageView;
    this.mobileNumberTitleTextView = mobileNumberTitleTextView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.submitButton = submitButton;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams, and the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so root is the layout's own root while parent still
    // supplies LayoutParams. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the fragment_login root and a ConstraintLayout. Of the nine lookups, in the
   * order below, the first that finds nothing decides which id the error names.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.agreementCheckBox;
      MaterialCheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.enterPhoneNumberTitleTextView;
      TextView enterPhoneNumberTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumberTitleTextView == null) {
        break missingId;
      }

      // The id is layout_input_phone, not the field name; a view of another class under this id
      // fails with ClassCastException rather than null.
      id = R.id.layout_input_phone;
      CountryPhoneView layoutInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPhone == null) {
        break missingId;
      }

      // Cast, not looked up: a root of another type throws ClassCastException here, once the first
      // three lookups have passed.
      ConstraintLayout loginRoot = (ConstraintLayout) rootView;

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.mobileNumberTitleTextView;
      TextView mobileNumberTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTitleTextView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTextView;
      TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      FrameLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views.
      return new FragmentLoginBinding((ConstraintLayout) rootView, agreementCheckBox,
          enterPhoneNumberTitleTextView, layoutInputPhone, loginRoot, logoImageView,
          mobileNumberTitleTextView, privacyPolicyTextView, submitButton, termsAndConditionsTextView,
          toolbarLayout);
    }
    // Example: with no view under R.id.submitButton, id still holds that value here, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
