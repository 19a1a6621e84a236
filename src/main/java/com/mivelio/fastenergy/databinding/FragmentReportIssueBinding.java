/*
 * Exposes the report-issue layout's views as typed fields and holds the ReportIssueViewModel its
 * expressions read. Every inflate and bind variant delegates to the data binding base class with
 * the fragment_report_issue layout id. A subclass fills the fields and evaluates the bindings, and
 * callers supply the model through setViewModel. The loading overlay is a nested binding. The
 * photo list, problem spinner, comment input and three experience cards are plain view references.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.fastenergy.R;
import com.mivelio.fastenergy.vm.ReportIssueViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentReportIssueBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final MaterialCardView cardBad;

  @NonNull
  public final MaterialCardView cardGood;

  @NonNull
  public final MaterialCardView cardMedium;

  @NonNull
  public final EditText inputComment;

  /**
   * Nested binding of the included loading layout, not a view.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final RecyclerView recyclerPhotos;

  @NonNull
  public final Spinner spinnerProblem;

  @NonNull
  public final TextView textComments;

  @NonNull
  public final TextView textExperience;

  @NonNull
  public final TextView textIHaveProblem;

  @NonNull
  public final TextView textReportIssue;

  /**
   * Read back by getViewModel; null until setViewModel is called.
   */
  @Bindable
  protected ReportIssueViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to the base class unchanged; the remaining arguments are the
   * views the subclass located.
   */
  protected FragmentReportIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSend, MaterialCardView cardBad, MaterialCardView cardGood,
      MaterialCardView cardMedium, EditText inputComment, LayoutLoadingBinding layoutLoading,
      RecyclerView recyclerPhotos, Spinner spinnerProblem, TextView textComments,
      TextView textExperience, TextView textIHaveProblem, TextView textReportIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSend = buttonSend;
    this.cardBad = cardBad;
    this.cardGood = cardGood;
    this.cardMedium = cardMedium;
    this.inputComment = inputComment;
    this.layoutLoading = layoutLoading;
    this.recyclerPhotos = recyclerPhotos;
    this.spinnerProblem = spinnerProblem;
    this.textComments = textComments;
    this.textExperience = textExperience;
    this.textIHaveProblem = textIHaveProblem;
    this.textReportIssue = textReportIssue;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ReportIssueViewModel viewModel);

  @Nullable
  public ReportIssueViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead of the default one. The three- and four-argument paths
   * both end in inflateInternal with the same layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportIssueBinding>inflateInternal(inflater, R.layout.fragment_report_issue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, without its layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportIssueBinding>inflateInternal(inflater, R.layout.fragment_report_issue, null, false, component);
  }

  /**
   * Wraps an existing view, expected to be inflated from fragment_report_issue.
   */
  public static FragmentReportIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportIssueBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportIssueBinding)bind(component, view, R.layout.fragment_report_issue);
  }
}
