/*
 * Holds typed references to the views of the fragment_card layout, whose root is a
 * CoordinatorLayout. The two inflate methods create the layout and pass its root to bind. bind
 * looks up each child by id in a fixed order and, if all of them are found, hands them to the
 * private constructor. The first view that is absent stops the lookups and raises a
 * NullPointerException naming that id, so an instance never holds a null view. All fields are
 * final, so a binding cannot change after it is built.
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

import com.cloudipsp.android.CardInputView;
import com.cloudipsp.android.CloudipspWebView;
import com.mivelio.fastenergy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCardBinding implements ViewBinding {
  /**
   * Same object as cardRoot; it stays private and is reached through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding, not a raw view: bind wraps the view found under R.id.buttonGooglePay
   * in GooglepayButtonBinding, so that view's own children are reached through this object.
   */
  @NonNull
  public final GooglepayButtonBinding buttonGooglePay;

  @NonNull
  public final MaterialButton cardAddCardButton;

  @NonNull
  public final MaterialButton cardCancelButton;

  @NonNull
  public final ImageView cardFondyImageView;

  @NonNull
  public final CardInputView cardInputView;

  @NonNull
  public final ImageView cardMasterCardImageView;

  @NonNull
  public final TextInputLayout cardNameTextField;

  @NonNull
  public final TextInputEditText cardNameTextInputEditText;

  @NonNull
  public final TextView cardNameTitleTextView;

  @NonNull
  public final TextInputLayout cardPhoneTextField;

  @NonNull
  public final TextInputEditText cardPhoneTextInputEditText;

  @NonNull
  public final TextView cardPhoneTitleTextView;

  @NonNull
  public final TextView cardPrivacyPolicyTextView;

  /**
   * Refers to the root itself, not to a child; bind fills it by casting rootView, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout cardRoot;

  @NonNull
  public final TextView cardTermsAndConditionsTextView;

  @NonNull
  public final TextView cardTypeTextView;

  @NonNull
  public final ImageView cardVisaImageView;

  @NonNull
  public final CloudipspWebView webView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private FragmentCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull GooglepayButtonBinding buttonGooglePay, @NonNull MaterialButton cardAddCardButton,
      @NonNull MaterialButton cardCancelButton, @NonNull ImageView cardFondyImageView,
      @NonNull CardInputView cardInputView, @NonNull ImageView cardMasterCardImageView,
      @NonNull TextInputLayout cardNameTextField,
      @NonNull TextInputEditText cardNameTextInputEditText, @NonNull TextView cardNameTitleTextView,
      @NonNull TextInputLayout cardPhoneTextField,
      @NonNull TextInputEditText cardPhoneTextInputEditText,
      @NonNull TextView cardPhoneTitleTextView, @NonNull TextView cardPrivacyPolicyTextView,
      @NonNull CoordinatorLayout cardRoot,
      @NonNull TextView cardTermsAndConditionsTextView, @NonNull TextView cardTypeTextView,
      @NonNull ImageView cardVisaImageView, @NonNull CloudipspWebView webView) {
    this.rootView = rootView;
    this.buttonGooglePay = buttonGooglePay;
    this.cardAddCardButton = cardAddCardButton;
    this.cardCancelButton = cardCancelButton;
    this.cardFondyImageView = cardFondyImageView;
    this.cardInputView = cardInputView;
    this.cardMasterCardImageView = cardMasterCardImageView;
    this.cardNameTextField = cardNameTextField;
    this.cardNameTextInputEditText = cardNameTextInputEditText;
    this.cardNameTitleTextView = cardNameTitleTextView;
    this.cardPhoneTextField = cardPhoneTextField;
    this.cardPhoneTextInputEditText = cardPhoneTextInputEditText;
    this.cardPhoneTitleTextView = cardPhoneTitleTextView;
    this.cardPrivacyPolicyTextView = cardPrivacyPolicyTextView;
    this.cardRoot = cardRoot;
    this.cardTermsAndConditionsTextView = cardTermsAndConditionsTextView;
    this.cardTypeTextView = cardTypeTextView;
    this.cardVisaImageView = cardVisaImageView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies the layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below the freshly inflated root, never elsewhere in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block gives a single exit: every break lands on the error path after the block,
    // and only full success returns from inside it.
    missingId: {
      id = R.id.buttonGooglePay;
      View buttonGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (buttonGooglePay == null) {
        break missingId;
      }
      // The included view is wrapped at once, before the remaining lookups; its children are
      // resolved under buttonGooglePay rather than under the root.
      GooglepayButtonBinding binding_buttonGooglePay = GooglepayButtonBinding.bind(buttonGooglePay);

      id = R.id.cardAddCardButton;
      MaterialButton cardAddCardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardAddCardButton == null) {
        break missingId;
      }

      id = R.id.cardCancelButton;
      MaterialButton cardCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cardCancelButton == null) {
        break missingId;
      }

      id = R.id.cardFondyImageView;
      ImageView cardFondyImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardFondyImageView == null) {
        break missingId;
      }

      id = R.id.cardInputView;
      CardInputView cardInputView = ViewBindings.findChildViewById(rootView, id);
      if (cardInputView == null) {
        break missingId;
      }

      id = R.id.cardMasterCardImageView;
      ImageView cardMasterCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardMasterCardImageView == null) {
        break missingId;
      }

      id = R.id.cardNameTextField;
      TextInputLayout cardNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTextField == null) {
        break missingId;
      }

      id = R.id.cardNameTextInputEditText;
      TextInputEditText cardNameTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTextInputEditText == null) {
        break missingId;
      }

      id = R.id.cardNameTitleTextView;
      TextView cardNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTitleTextView == null) {
        break missingId;
      }

      id = R.id.cardPhoneTextField;
      TextInputLayout cardPhoneTextField = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoneTextField == null) {
        break missingId;
      }

      id = R.id.cardPhoneTextInputEditText;
      TextInputEditText cardPhoneTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoneTextInputEditText == null) {
        break missingId;
      }

      id = R.id.cardPhoneTitleTextView;
      TextView cardPhoneTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoneTitleTextView == null) {
        break missingId;
      }

      id = R.id.cardPrivacyPolicyTextView;
      TextView cardPrivacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardPrivacyPolicyTextView == null) {
        break missingId;
      }

      // There is no lookup and no id update here, because cardRoot is the root itself; if the root
      // is not a CoordinatorLayout, this cast fails with ClassCastException instead of the
      // missing-view error.
      CoordinatorLayout cardRoot = (CoordinatorLayout) rootView;

      id = R.id.cardTermsAndConditionsTextView;
      TextView cardTermsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTermsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.cardTypeTextView;
      TextView cardTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeTextView == null) {
        break missingId;
      }

      id = R.id.cardVisaImageView;
      ImageView cardVisaImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardVisaImageView == null) {
        break missingId;
      }

      id = R.id.webView;
      CloudipspWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; rootView is cast again to fill
      // the private root field.
      return new FragmentCardBinding((CoordinatorLayout) rootView, binding_buttonGooglePay,
          cardAddCardButton, cardCancelButton, cardFondyImageView, cardInputView,
          cardMasterCardImageView, cardNameTextField, cardNameTextInputEditText,
          cardNameTitleTextView, cardPhoneTextField, cardPhoneTextInputEditText,
          cardPhoneTitleTextView, cardPrivacyPolicyTextView, cardRoot, cardTermsAndConditionsTextView,
          cardTypeTextView, cardVisaImageView, webView);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null. For
    // example, if cardCancelButton is absent, the lookups stop before cardFondyImageView, so the
    // message carries the resource name of R.id.cardCancelButton in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
