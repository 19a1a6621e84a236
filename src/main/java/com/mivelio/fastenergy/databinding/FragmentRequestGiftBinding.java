/*
 * Holds typed references to the request-gift layout's views, including the nested loading-layout
 * binding, and the bindable view-model reference. A concrete subclass supplies the views through
 * this constructor and implements setViewModel. The static inflate and bind helpers build an
 * instance from a LayoutInflater or from an existing view, each against
 * R.layout.fragment_request_gift. The shorter overloads pass DataBindingUtil.getDefaultComponent()
 * to the longer ones.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.vm.RequestGiftViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentRequestGiftBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView etGiftAnim;

  @NonNull
  public final TextView getGiftAddress;

  @NonNull
  public final EditText getGiftAddressEt;

  @NonNull
  public final TextView getGiftAddressMark;

  @NonNull
  public final TextView getGiftCity;

  @NonNull
  public final EditText getGiftCityEt;

  @NonNull
  public final TextView getGiftCityMark;

  @NonNull
  public final TextView getGiftComment;

  @NonNull
  public final EditText getGiftCommentEt;

  @NonNull
  public final TextView getGiftCountry;

  @NonNull
  public final View getGiftCountryBg;

  @NonNull
  public final ImageView getGiftCountryFlag;

  @NonNull
  public final TextView getGiftCountryMark;

  @NonNull
  public final TextView getGiftCountryTxt;

  @NonNull
  public final TextView getGiftEmail;

  @NonNull
  public final EditText getGiftEmailEt;

  @NonNull
  public final TextView getGiftEmailMark;

  @NonNull
  public final TextView getGiftFullName;

  @NonNull
  public final EditText getGiftFullNameEt;

  @NonNull
  public final TextView getGiftFullNameMark;

  @NonNull
  public final MaterialButton getGiftSendBtn;

  @NonNull
  public final TextView getGiftTitle;

  /**
   * Nested binding for the loading layout, taken from the subclass constructor like the views
   * above.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @Bindable
  protected RequestGiftViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. Each view
   * reference is assigned once here, and all of them are final.
   */
  protected FragmentRequestGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView etGiftAnim, TextView getGiftAddress, EditText getGiftAddressEt,
      TextView getGiftAddressMark, TextView getGiftCity, EditText getGiftCityEt,
      TextView getGiftCityMark, TextView getGiftComment, EditText getGiftCommentEt,
      TextView getGiftCountry, View getGiftCountryBg, ImageView getGiftCountryFlag,
      TextView getGiftCountryMark, TextView getGiftCountryTxt, TextView getGiftEmail,
      EditText getGiftEmailEt, TextView getGiftEmailMark, TextView getGiftFullName,
      EditText getGiftFullNameEt, TextView getGiftFullNameMark, MaterialButton getGiftSendBtn,
      TextView getGiftTitle, LayoutLoadingBinding layoutLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGiftAnim = etGiftAnim;
    this.getGiftAddress = getGiftAddress;
    this.getGiftAddressEt = getGiftAddressEt;
    this.getGiftAddressMark = getGiftAddressMark;
    this.getGiftCity = getGiftCity;
    this.getGiftCityEt = getGiftCityEt;
    this.getGiftCityMark = getGiftCityMark;
    this.getGiftComment = getGiftComment;
    this.getGiftCommentEt = getGiftCommentEt;
    this.getGiftCountry = getGiftCountry;
    this.getGiftCountryBg = getGiftCountryBg;
    this.getGiftCountryFlag = getGiftCountryFlag;
    this.getGiftCountryMark = getGiftCountryMark;
    this.getGiftCountryTxt = getGiftCountryTxt;
    this.getGiftEmail = getGiftEmail;
    this.getGiftEmailEt = getGiftEmailEt;
    this.getGiftEmailMark = getGiftEmailMark;
    this.getGiftFullName = getGiftFullName;
    this.getGiftFullNameEt = getGiftFullNameEt;
    this.getGiftFullNameMark = getGiftFullNameMark;
    this.getGiftSendBtn = getGiftSendBtn;
    this.getGiftTitle = getGiftTitle;
    this.layoutLoading = layoutLoading;
  }

  public abstract void setViewModel(@Nullable RequestGiftViewModel viewModel);

  @Nullable
  public RequestGiftViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so layout params that a
   * parent would supply are not applied to the root view.
   */
  @NonNull
  public static FragmentRequestGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestGiftBinding>inflateInternal(inflater, R.layout.fragment_request_gift, null, false, component);
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentRequestGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestGiftBinding>inflateInternal(inflater, R.layout.fragment_request_gift, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The cast in the
   * overload below expects that layout.
   */
  @NonNull
  public static FragmentRequestGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRequestGiftBinding)bind(component, view, R.layout.fragment_request_gift);
  }
}
