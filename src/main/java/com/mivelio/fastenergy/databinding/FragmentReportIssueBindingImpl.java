/*
 * Binds the report-issue layout to a ReportIssueViewModel. It colours three reaction cards and
 * enables the send button from the selected reaction, keeps the comment field and the comments
 * LiveData in two-way sync, and routes four clicks back to the view model. Setters and LiveData
 * observers only set bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views whose bits are set. Click handlers and the text
 * watcher read mViewModel when the event fires, so a view model set later is used without
 * rebuilding listeners.
 */
package com.mivelio.fastenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.mivelio.fastenergy.BR;
import com.mivelio.fastenergy.R;

public class FragmentReportIssueBindingImpl extends FragmentReportIssueBinding implements com.mivelio.fastenergy.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are described. The loading layout in slot 6 is bound by hand in the
     * constructor through LayoutLoadingBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 5 hold the
     * views this class binds directly, so id-only views take slots 6 to 12, which is why the array
     * has 13 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 6);
        sViewsWithIds.put(R.id.text_report_issue, 7);
        sViewsWithIds.put(R.id.text_experience, 8);
        sViewsWithIds.put(R.id.text_i_have_problem, 9);
        sViewsWithIds.put(R.id.spinner_problem, 10);
        sViewsWithIds.put(R.id.text_comments, 11);
        sViewsWithIds.put(R.id.recycler_photos, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each listener wraps this binding with a source id that comes back in
     * _internalCallbackOnClick: id 1 goes on cardBad, 2 on cardMedium, 3 on cardGood and 4 on
     * buttonSend.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    // inverse binding for com.mivelio.fastenergy.vm.ReportIssueViewModel.comments
    private InverseBindingListener inputCommentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of inputComment once executeBindings has installed the watcher
        // under bit 0x8. It copies the current text into viewModel.getComments() with setValue and
        // does nothing when the view model or its LiveData is null. The LiveData change then sets
        // bit 0x2 and leads to setText, and the adapter leaves the field alone when the text is
        // equal, which ends the round trip.
        @Override
        public void onChange() {
            // Inverse of viewModel.getComments().getValue()
            String viewModelCommentsGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputComment);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mivelio.fastenergy.vm.ReportIssueViewModel viewModel = mViewModel;
            // viewModel.getComments()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComments = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getComments().setValue(((java.lang.String) viewModelCommentsGetValue))
                viewModelComments = viewModel.getComments();
                // viewModel.getComments() != null
                boolean viewModelCommentsJavaLangObjectNull = false;

                viewModelCommentsJavaLangObjectNull = (viewModelComments) != (null);
                if (viewModelCommentsJavaLangObjectNull) {




                    viewModelComments.setValue(((java.lang.String) (viewModelCommentsGetValue)));
                }
            }
        }
    };

    /**
     * Bit 0x1 means the selected reaction changed, 0x2 the comments changed, 0x4 the view model
     * was replaced, and 0x8 means full invalidation. Every read and write is done under
     * synchronized(this). The start value of -1 sets all bits, so hasPendingBindings is true even
     * before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root once and fills a 13-slot array with the views it finds. The
     * private constructor then casts those views into fields.
     */
    public FragmentReportIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentReportIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves two observer slots: 0 for selectedReaction and 1 for comments.
        // These match the ids in onFieldChange and updateLiveDataRegistration. When slot 6 is
        // empty, layoutLoading receives null.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , bindings[6] != null ? com.mivelio.fastenergy.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that marked these views for mapBindings, so the tags no longer carry
        // binding data.
        this.buttonSend.setTag(null);
        this.cardBad.setTag(null);
        this.cardGood.setTag(null);
        this.cardMedium.setTag(null);
        this.inputComment.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.mivelio.fastenergy.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.mivelio.fastenergy.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.mivelio.fastenergy.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.mivelio.fastenergy.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x8, so the first executeBindings pass installs the listeners and writes every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone already selects every branch: each
                // mask (0xd, 0xe, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until an executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is ignored and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.mivelio.fastenergy.vm.ReportIssueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first and then sets 0x4, so the next pass reads both LiveData from the new
     * model and moves the observers to them. Null is accepted: the next pass drops both
     * registrations and paints all cards in the inactive colours.
     */
    public void setViewModel(@Nullable com.mivelio.fastenergy.vm.ReportIssueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Observers call this with their local slot id. A true result tells the base class to schedule
     * a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedReaction((androidx.lifecycle.LiveData<com.mivelio.fastenergy.vm.ReportIssueViewModel.Reaction>) object, fieldId);
            case 1 :
                return onChangeViewModelComments((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedReaction(androidx.lifecycle.LiveData<com.mivelio.fastenergy.vm.ReportIssueViewModel.Reaction> ViewModelSelectedReaction, int fieldId) {
        // BR._all is a LiveData value change. Any other id is not handled and returns false, so
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same rule as the reaction handler but sets bit 0x2, so only the comment text is
     * rewritten.
     */
    private boolean onChangeViewModelComments(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentsValue = null;
        int viewModelGoodStrokeColor = 0;
        int viewModelGoodFillColor = 0;
        int viewModelMediumStrokeColor = 0;
        int viewModelMediumFillColor = 0;
        int viewModelBadStrokeColor = 0;
        int viewModelBadFillColor = 0;
        boolean viewModelSelectedReactionNotNone = false;
        // bind viewModel
        com.mivelio.fastenergy.vm.ReportIssueViewModel viewModel = mViewModel;

        // 0xf covers all four source bits. When none is set, no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means a reaction change, a new view model or full invalidation. A comments-only
            // change (0x2) skips all card and button work.
            if ((dirtyFlags & 0xdL) != 0) {

                // bind viewModel.getSelectedReaction()
                androidx.lifecycle.LiveData<com.mivelio.fastenergy.vm.ReportIssueViewModel.Reaction> viewModelSelectedReaction = null;
                if (viewModel != null) {
                    // read viewModel.getSelectedReaction()
                    viewModelSelectedReaction = viewModel.getSelectedReaction();
                }
                // Moves the slot 0 observer to the current LiveData. Passing null drops the
                // earlier registration, so an old model stops driving the cards.
                updateLiveDataRegistration(0, viewModelSelectedReaction);

                // bind viewModel.getSelectedReaction().getValue()
                com.mivelio.fastenergy.vm.ReportIssueViewModel.Reaction viewModelSelectedReactionValue = null;
                if (viewModelSelectedReaction != null) {
                    // read viewModel.getSelectedReaction().getValue()
                    viewModelSelectedReactionValue = viewModelSelectedReaction.getValue();
                }

                // A null value (no view model, no LiveData or no value yet) makes all four
                // comparisons false.
                boolean viewModelSelectedReactionGood = (viewModelSelectedReactionValue) == (com.mivelio.fastenergy.vm.ReportIssueViewModel.Reaction.GOOD);
                boolean viewModelSelectedReactionMedium = (viewModelSelectedReactionValue) == (com.mivelio.fastenergy.vm.ReportIssueViewModel.Reaction.MEDIUM);
                boolean viewModelSelectedReactionBad = (viewModelSelectedReactionValue) == (com.mivelio.fastenergy.vm.ReportIssueViewModel.Reaction.BAD);
                // For example, MEDIUM gives cardMedium a yellow stroke and bg_reaction_medium
                // fill, gives the other two cards a reaction_inactive stroke and grey_light fill,
                // and enables send. NONE leaves all cards inactive and disables send. Null also
                // leaves every card inactive but enables send, because only NONE disables it.
                boolean viewModelSelectedReactionNone = (viewModelSelectedReactionValue) == (com.mivelio.fastenergy.vm.ReportIssueViewModel.Reaction.NONE);

                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelSelectedReactionGood) {
                            dirtyFlags |= 0x80L | 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x100L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelSelectedReactionMedium) {
                            dirtyFlags |= 0x2000L | 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L | 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelSelectedReactionBad) {
                            dirtyFlags |= 0x20L | 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelSelectedReactionNone) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.getSelectedReaction() == ViewModelReactionGOOD ? getColorFromResource(cardGood, R.color.green) : getColorFromResource(cardGood, R.color.reaction_inactive)
                viewModelGoodStrokeColor = viewModelSelectedReactionGood ? getColorFromResource(cardGood, R.color.green) : getColorFromResource(cardGood, R.color.reaction_inactive);
                // read viewModel.getSelectedReaction() == ViewModelReactionGOOD ? getColorFromResource(cardGood, R.color.bg_reaction_good) : getColorFromResource(cardGood, R.color.grey_light)
                viewModelGoodFillColor = viewModelSelectedReactionGood ? getColorFromResource(cardGood, R.color.bg_reaction_good) : getColorFromResource(cardGood, R.color.grey_light);
                // read viewModel.getSelectedReaction() == ViewModelReactionMEDIUM ? getColorFromResource(cardMedium, R.color.yellow) : getColorFromResource(cardMedium, R.color.reaction_inactive)
                viewModelMediumStrokeColor = viewModelSelectedReactionMedium ? getColorFromResource(cardMedium, R.color.yellow) : getColorFromResource(cardMedium, R.color.reaction_inactive);
                // read viewModel.getSelectedReaction() == ViewModelReactionMEDIUM ? getColorFromResource(cardMedium, R.color.bg_reaction_medium) : getColorFromResource(cardMedium, R.color.grey_light)
                viewModelMediumFillColor = viewModelSelectedReactionMedium ? getColorFromResource(cardMedium, R.color.bg_reaction_medium) : getColorFromResource(cardMedium, R.color.grey_light);
                // read viewModel.getSelectedReaction() == ViewModelReactionBAD ? getColorFromResource(cardBad, R.color.red) : getColorFromResource(cardBad, R.color.reaction_inactive)
                viewModelBadStrokeColor = viewModelSelectedReactionBad ? getColorFromResource(cardBad, R.color.red) : getColorFromResource(cardBad, R.color.reaction_inactive);
                // read viewModel.getSelectedReaction() == ViewModelReactionBAD ? getColorFromResource(cardBad, R.color.bg_reaction_bad) : getColorFromResource(cardBad, R.color.grey_light)
                viewModelBadFillColor = viewModelSelectedReactionBad ? getColorFromResource(cardBad, R.color.bg_reaction_bad) : getColorFromResource(cardBad, R.color.grey_light);
                // read viewModel.getSelectedReaction() != ViewModelReactionNONE
                viewModelSelectedReactionNotNone = !viewModelSelectedReactionNone;
            }
            // 0xe means a comments change, a new view model or full invalidation, so a
            // reaction-only change (0x1) leaves the comment field alone.
            if ((dirtyFlags & 0xeL) != 0) {

                // bind viewModel.getComments()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComments = null;
                if (viewModel != null) {
                    // read viewModel.getComments()
                    viewModelComments = viewModel.getComments();
                }
                // Moves the slot 1 observer to the current comments LiveData, or drops it when
                // there is none.
                updateLiveDataRegistration(1, viewModelComments);

                if (viewModelComments != null) {
                    // read viewModel.getComments().getValue()
                    viewModelCommentsValue = viewModelComments.getValue();
                }
            }
        }
        // Applies the values computed under the same 0xd mask. Outside that mask the locals keep
        // their defaults and are never written to views.
        if ((dirtyFlags & 0xdL) != 0) {

                this.buttonSend.setEnabled(viewModelSelectedReactionNotNone);
                this.cardBad.setCardBackgroundColor(viewModelBadFillColor);
                this.cardBad.setStrokeColor(viewModelBadStrokeColor);
                this.cardGood.setCardBackgroundColor(viewModelGoodFillColor);
                this.cardGood.setStrokeColor(viewModelGoodStrokeColor);
                this.cardMedium.setCardBackgroundColor(viewModelMediumFillColor);
                this.cardMedium.setStrokeColor(viewModelMediumStrokeColor);
        }
        // Runs only on full invalidation. The listeners are attached once because they read
        // mViewModel at event time, and the text watcher installed here is what carries typing
        // into the comments LiveData.
        if ((dirtyFlags & 0x8L) != 0) {

                this.buttonSend.setOnClickListener(mCallback23);
                this.cardBad.setOnClickListener(mCallback20);
                this.cardGood.setOnClickListener(mCallback22);
                this.cardMedium.setOnClickListener(mCallback21);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputCommentandroidTextAttrChanged);
        }
        // viewModelCommentsValue stays null when the view model or its LiveData is null or holds
        // no value.
        if ((dirtyFlags & 0xeL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputComment, viewModelCommentsValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener wrappers. Each case reads mViewModel again and does
        // nothing when it is null. Cases 1 to 3 set a reaction, which returns through the slot 0
        // observer and repaints the cards.
        switch(sourceId) {
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setReaction(ReportIssueViewModel.Reaction.MEDIUM)
                com.mivelio.fastenergy.vm.ReportIssueViewModel.Reaction viewModelReactionMEDIUM = null;
                // viewModel
                com.mivelio.fastenergy.vm.ReportIssueViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelReactionMEDIUM = com.mivelio.fastenergy.vm.ReportIssueViewModel.Reaction.MEDIUM;

                    viewModel.setReaction(viewModelReactionMEDIUM);
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setReaction(com.mivelio.fastenergy.vm.ReportIssueViewModel.Reaction.BAD)
                com.mivelio.fastenergy.vm.ReportIssueViewModel.Reaction viewModelReactionBAD = null;
                // viewModel
                com.mivelio.fastenergy.vm.ReportIssueViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelReactionBAD = com.mivelio.fastenergy.vm.ReportIssueViewModel.Reaction.BAD;

                    viewModel.setReaction(viewModelReactionBAD);
                }
                break;
            }
            // Send button. Its enabled state follows the reaction, but this handler calls
            // sendReport without checking the reaction itself.
            case 4: {
                // viewModel
                com.mivelio.fastenergy.vm.ReportIssueViewModel viewModel = mViewModel;
                // viewModel.sendReport()
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendReport();
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setReaction(com.mivelio.fastenergy.vm.ReportIssueViewModel.Reaction.GOOD)
                com.mivelio.fastenergy.vm.ReportIssueViewModel.Reaction viewModelReactionGOOD = null;
                // viewModel
                com.mivelio.fastenergy.vm.ReportIssueViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelReactionGOOD = com.mivelio.fastenergy.vm.ReportIssueViewModel.Reaction.GOOD;

                    viewModel.setReaction(viewModelReactionGOOD);
                }
                break;
            }
        }
    }
}
