/*
 * Declares the photo cell's binding: the two public views that the subclass toggles, the bindable
 * photo item, and static factories for R.layout.item_report_photo. The inflate overloads differ
 * only in parent and attachment, and all end in ViewDataBinding.inflateInternal; bind wraps a view
 * inflated elsewhere. Only setPhotoItem changes what the cell shows, and the subclass does that
 * work.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.domain.ReportPhotoItem;

/**
 * Base type for the item_report_photo cell of the report photos list. ItemReportPhotoBindingImpl
 * shows buttonAddPhoto for a TYPE_BUTTON item and the picked image in imagePhoto otherwise.
 */
public abstract class ItemReportPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonAddPhoto;

  @NonNull
  public final ImageView imagePhoto;

  @Bindable
  protected ReportPhotoItem mPhotoItem;

  protected ItemReportPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonAddPhoto, ImageView imagePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddPhoto = buttonAddPhoto;
    this.imagePhoto = imagePhoto;
  }

  public abstract void setPhotoItem(@Nullable ReportPhotoItem photoItem);

  @Nullable
  public ReportPhotoItem getPhotoItem() {
    return mPhotoItem;
  }

  @NonNull
  public static ItemReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, as a RecyclerView row needs, the parent only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportPhotoBinding>inflateInternal(inflater, R.layout.item_report_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportPhotoBinding>inflateInternal(inflater, R.layout.item_report_photo, null, false, component);
  }

  @NonNull
  public static ItemReportPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated item_report_photo root, or the cast fails.
    return (ItemReportPhotoBinding)bind(component, view, R.layout.item_report_photo);
  }
}
