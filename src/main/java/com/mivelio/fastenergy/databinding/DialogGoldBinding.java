/*
 * Gives typed access to the four views of the dialog_gold layout: a button, a crown image and two
 * texts under a ConstraintLayout root. Each inflate overload builds the view tree and passes it to
 * bind, which looks each child up by ID and builds the binding only when all four are found. The
 * fields are final and set once in the private constructor, so a binding always points at the one
 * view tree it was built from.
 */
package com.mivelio.fastenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivelio.fastenergy.R;
import com.google.android.material.button.MaterialButton;

public final class DialogGoldBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final MaterialButton buttonContinue;
    public final ImageView imageCrown;
    public final TextView textBody;
    public final TextView textTitle;

    private DialogGoldBinding(ConstraintLayout rootView, MaterialButton buttonContinue, ImageView imageCrown, TextView textBody, TextView textTitle) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.imageCrown = imageCrown;
        this.textBody = textBody;
        this.textTitle = textTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogGoldBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the inflater has no container to create layout parameters from, so the
        // root's own layout attributes from the XML are dropped.
        return inflate(layoutInflater, null, false);
    }

    public static DialogGoldBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent while attaching false lets the inflater build layout parameters for
        // the root from it. Attaching is left to the next step, which needs a non-null viewGroup
        // when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.dialog_gold, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and id always holds the ID being checked, so the exception names
     * the first missing view. The root itself must be a ConstraintLayout or the cast fails.
     */
    public static DialogGoldBinding bind(View view) {
        int id = R.id.button_continue;
        MaterialButton materialButton = ViewBindings.findChildViewById(view, R.id.button_continue);
        if (materialButton != null) {
            id = R.id.image_crown;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.image_crown);
            if (imageView != null) {
                id = R.id.text_body;
                TextView bodyView = ViewBindings.findChildViewById(view, R.id.text_body);
                if (bodyView != null) {
                    id = R.id.text_title;
                    TextView titleView = ViewBindings.findChildViewById(view, R.id.text_title);
                    if (titleView != null) {
                        return new DialogGoldBinding((ConstraintLayout) view, materialButton, imageView, bodyView, titleView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
