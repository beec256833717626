/*
 * Inflates or wraps the R.layout.activity_feedback view tree and exposes seventeen typed
 * references into it, most of them Material components. Both inflate overloads end in bind. bind
 * fetches fifteen children by id in a set order, uses the root itself as contentLayout, and
 * constructs the binding only when no lookup comes back null. The first missing view stops binding
 * with a NullPointerException that names its resource id. References are final and fixed when the
 * binding is constructed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.R;

public final class FormBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialCheckBox checkOne;
    public final MaterialCheckBox checkTwo;
    public final MaterialCheckBox checkThree;
    public final MaterialCheckBox checkFour;
    /**
     * Typed as plain View, so using any widget-specific method needs a cast.
     */
    public final View dividerView;
    public final TextInputEditText inputField;
    public final MaterialTextView titleText;
    public final ShapeableImageView imageView;
    public final MaterialCardView cardView;
    /**
     * The same object as root, because bind takes it by casting the root view instead of looking
     * it up.
     */
    public final ConstraintLayout contentLayout;
    public final MaterialTextView labelOne;
    public final MaterialTextView labelTwo;
    /**
     * Filled from R.id.captionText, not from an id that matches this field's name.
     */
    public final MaterialTextView labelThree;

    /**
     * Assigns the seventeen references in parameter order without null checks. Four
     * MaterialCheckBox parameters and three MaterialTextView parameters sit next to each other, so
     * swapping two of them still compiles and binds the wrong views.
     */
    public FormBinding(ConstraintLayout rootView, AppBarLayout appBar, MaterialButton primaryButton,
            MaterialButton secondaryButton, MaterialCheckBox checkOne, MaterialCheckBox checkTwo,
            MaterialCheckBox checkThree, MaterialCheckBox checkFour, View dividerView,
            TextInputEditText inputField, MaterialTextView titleText, ShapeableImageView imageView,
            MaterialCardView cardView, ConstraintLayout contentLayout, MaterialTextView labelOne,
            MaterialTextView labelTwo, MaterialTextView labelThree) {
        this.root = rootView;
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkOne = checkOne;
        this.checkTwo = checkTwo;
        this.checkThree = checkThree;
        this.checkFour = checkFour;
        this.dividerView = dividerView;
        this.inputField = inputField;
        this.titleText = titleText;
        this.imageView = imageView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached with no parent, so layout parameters set on the layout's root
        // element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching. That way inflate returns the inflated
        // root, which bind needs, rather than the parent, while the parent can still shape the
        // root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        // A true flag with a null parent fails at addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so when a break fires, id names the lookup that returned
        // null.
        int id = R.id.appBar;
        // A break jumps past the return straight to the throw below the block.
        missingId: {
            // findChildViewById is generic, so the assignment carries an implicit cast. If the
            // view found under an id has a different class than the declared type, binding fails
            // with ClassCastException rather than NullPointerException.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.primaryButton;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.secondaryButton;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.checkOne;
            MaterialCheckBox checkOne = ViewBindings.findChildViewById(rootView, id);
            if (checkOne == null) {
                break missingId;
            }
            id = R.id.checkTwo;
            MaterialCheckBox checkTwo = ViewBindings.findChildViewById(rootView, id);
            if (checkTwo == null) {
                break missingId;
            }
            id = R.id.checkThree;
            MaterialCheckBox checkThree = ViewBindings.findChildViewById(rootView, id);
            if (checkThree == null) {
                break missingId;
            }
            id = R.id.checkFour;
            MaterialCheckBox checkFour = ViewBindings.findChildViewById(rootView, id);
            if (checkFour == null) {
                break missingId;
            }
            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            id = R.id.inputField;
            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }
            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.imageView;
            ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            // Cast from the root rather than looked up, so it cannot trigger a break. A root of
            // another type throws ClassCastException here, partway through the lookups.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.labelOne;
            MaterialTextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }
            id = R.id.labelTwo;
            MaterialTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }
            // The last lookup; if it fails, the message names captionText even though the field is
            // labelThree.
            id = R.id.captionText;
            MaterialTextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }
            // Reached only when all fifteen lookups were non-null. The arguments must stay in the
            // constructor's order.
            return new FormBinding((ConstraintLayout) rootView, appBar, primaryButton, secondaryButton,
                    checkOne, checkTwo, checkThree, checkFour, dividerView, inputField, titleText,
                    imageView, cardView, contentLayout, labelOne, labelTwo, labelThree);
        }

        // Reached when a required view is missing; id holds the one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
