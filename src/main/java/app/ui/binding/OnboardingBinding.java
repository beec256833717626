/*
 * Inflates or wraps the R.layout.activity_compass_dial_preview view tree and keeps the root plus
 * seven child views, among them a ViewPager2. bind looks up all seven by id in a fixed order and
 * throws a NullPointerException that names the first id it cannot find. The inflate overloads
 * inflate the layout unattached, optionally add it to a parent, and hand the result to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.R;

public final class OnboardingBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView iconOne;
    public final AppCompatButton actionButton;
    public final ImageView iconTwo;
    public final LinearLayout footerLayout;
    public final ImageView iconThree;
    /**
     * A child ConstraintLayout found under R.id.contentLayout, distinct from root.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Only a reference to the pager; no adapter or pages are set here.
     */
    public final ViewPager2 pager;

    /**
     * Stores the eight references as given, with no null checks. Three ImageView parameters in a
     * row mean swapped arguments still compile.
     */
    public OnboardingBinding(ConstraintLayout rootView, ImageView iconOne,
            AppCompatButton actionButton, ImageView iconTwo, LinearLayout footerLayout,
            ImageView iconThree, ConstraintLayout contentLayout, ViewPager2 pager) {
        this.root = rootView;
        this.iconOne = iconOne;
        this.actionButton = actionButton;
        this.iconTwo = iconTwo;
        this.footerLayout = footerLayout;
        this.iconThree = iconThree;
        this.contentLayout = contentLayout;
        this.pager = pager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that inflate returns the layout root that bind expects,
        // not the parent.
        View root = inflater.inflate(R.layout.activity_compass_dial_preview, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception reports the lookup that returned
        // null.
        int id = R.id.iconOne;
        missingId: {
            // The first lookup; a missing R.id.iconOne skips everything else and reaches the throw
            // with id still at its starting value.
            ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }
            id = R.id.actionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.iconTwo;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.iconThree;
            ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }
            // Unlike the root, this view is searched for among the children. The implicit cast
            // means a non-ConstraintLayout under this id throws ClassCastException.
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            // Reached only after all seven lookups succeed. The root cast here throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new OnboardingBinding((ConstraintLayout) rootView, iconOne, actionButton, iconTwo,
                    footerLayout, iconThree, contentLayout, pager);
        }

        // Reached when a required view is missing; id holds the one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
