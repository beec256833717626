/*
 * Inflates or wraps the R.layout.activity_compass view tree and keeps typed references to fifteen
 * views in it, so callers reach them without looking them up again. Both inflate overloads end in
 * bind, which looks up each required child by id in a fixed order and builds the binding only when
 * every lookup succeeds. The first view that is missing stops binding with a NullPointerException
 * that names its resource id. The root view is stored twice, as root and as contentLayout. All
 * fields are final and are set once by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class DetailBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatButton actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * In bind, iconOne is filled from R.id.iconTwo and iconTwo from R.id.detailIcon, so these two
     * field names do not match the ids behind them.
     */
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final RelativeLayout headerLayout;
    public final LinearLayout bodyLayout;
    /**
     * Filled from R.id.detailIconSecondary.
     */
    public final ImageView iconThree;
    public final LinearLayout footerLayout;
    /**
     * Holds the same object as root, because bind casts the root view itself instead of looking
     * this view up.
     */
    public final ConstraintLayout contentLayout;
    public final TextView labelText;
    public final RelativeLayout overlayLayout;
    public final TextView valueText;
    public final TextView detailText;

    /**
     * Stores each argument as given, with no null checks; bind calls it only after every lookup
     * has returned non-null, so a direct caller must supply real views itself.
     */
    public DetailBinding(ConstraintLayout rootView, AppCompatButton actionButton,
            TextView titleText, TextView subtitleText, ImageView iconOne, ImageView iconTwo,
            RelativeLayout headerLayout, LinearLayout bodyLayout, ImageView iconThree,
            LinearLayout footerLayout, ConstraintLayout contentLayout, TextView labelText,
            RelativeLayout overlayLayout, TextView valueText, TextView detailText) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.iconThree = iconThree;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.overlayLayout = overlayLayout;
        this.valueText = valueText;
        this.detailText = detailText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root comes back detached, and layout parameters declared on the
        // layout's root element have no parent to build them from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent still supplies
        // LayoutParams while addView below does the attaching. inflate then returns the layout's
        // own root rather than the parent, which is the view bind must receive.
        View root = inflater.inflate(R.layout.activity_compass, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailBinding bind(@NonNull View rootView) {
        // id always holds the id about to be looked up, so after a break the throw reports exactly
        // the view that failed.
        int id = R.id.detailButton;
        // Each break skips the return and lands on the throw after the block; reaching the return
        // means all thirteen lookups succeeded.
        missingId: {
            // Lookups run in this order and stop at the first null. For example, if
            // detailSubtitleText is absent, the first two lookups succeed, id is left at
            // R.id.detailSubtitleText, and the exception message ends with that id's full resource
            // name.
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.detailTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.detailSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.iconTwo;
            ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }
            id = R.id.detailIcon;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }
            id = R.id.headerLayout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.bodyLayout;
            LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }
            id = R.id.detailIconSecondary;
            ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            // Not a lookup, so it can never break out. If the root is not a ConstraintLayout, this
            // cast throws ClassCastException before the remaining lookups run.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.overlayLayout;
            RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) {
                break missingId;
            }
            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.detailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }
            // Arguments follow the constructor's positional order, and several share a type, so a
            // swapped TextView or ImageView would still compile.
            return new DetailBinding((ConstraintLayout) rootView, actionButton, titleText,
                    subtitleText, iconOne, iconTwo, headerLayout, bodyLayout, iconThree, footerLayout,
                    contentLayout, labelText, overlayLayout, valueText, detailText);
        }

        // Reached when a required view is missing; id holds the one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
