/*
 * Binds the R.layout.activity_location_finder layout into twenty-three final view fields, covering
 * app bar, bottom navigation, a fragment container, cards, text views, images, an edit text and a
 * guideline. inflate creates the tree and hands it to bind. bind looks up twenty-one children one
 * by one in a fixed order and casts the root for the remaining two parameters. Any absent id
 * aborts the whole bind with a NullPointerException that names it, so a caller never receives a
 * partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.R;

public final class HomeScreenBinding implements ViewBinding {
    /**
     * Same object as contentLayout; both come from the single cast of the root view in bind.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final AppBarLayout appBar;
    @NonNull public final BottomNavigationView bottomNav;
    @NonNull public final ShapeableImageView iconOne;
    @NonNull public final ShapeableImageView iconTwo;
    @NonNull public final ShapeableImageView iconThree;
    @NonNull public final ShapeableImageView iconFour;
    @NonNull public final FragmentContainerView fragmentContainer;
    /**
     * A Guideline is a ConstraintLayout helper, but it still has to exist under its id, because
     * bind treats it like every other required view.
     */
    @NonNull public final Guideline guideline;
    @NonNull public final MaterialTextView titleText;
    @NonNull public final ShapeableImageView avatar;
    @NonNull public final MaterialCardView cardOne;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final MaterialCardView cardTwo;
    @NonNull public final AppCompatEditText inputField;
    @NonNull public final MaterialCardView cardThree;
    @NonNull public final MaterialTextView textOne;
    @NonNull public final MaterialTextView textTwo;
    @NonNull public final MaterialTextView textThree;
    @NonNull public final MaterialTextView textFour;
    @NonNull public final MaterialCardView cardFour;
    @NonNull public final ShapeableImageView imageSix;
    @NonNull public final ShapeableImageView imageSeven;

    /**
     * Most parameters share a type with their neighbours, so callers must keep this exact order;
     * swapping two ShapeableImageView or MaterialCardView arguments still compiles but binds the
     * wrong views.
     */
    public HomeScreenBinding(@NonNull ConstraintLayout root, @NonNull AppBarLayout appBar,
            @NonNull BottomNavigationView bottomNav, @NonNull ShapeableImageView iconOne,
            @NonNull ShapeableImageView iconTwo, @NonNull ShapeableImageView iconThree,
            @NonNull ShapeableImageView iconFour, @NonNull FragmentContainerView fragmentContainer,
            @NonNull Guideline guideline, @NonNull MaterialTextView titleText,
            @NonNull ShapeableImageView avatar, @NonNull MaterialCardView cardOne,
            @NonNull ConstraintLayout contentLayout, @NonNull MaterialCardView cardTwo,
            @NonNull AppCompatEditText inputField, @NonNull MaterialCardView cardThree,
            @NonNull MaterialTextView textOne, @NonNull MaterialTextView textTwo,
            @NonNull MaterialTextView textThree, @NonNull MaterialTextView textFour,
            @NonNull MaterialCardView cardFour, @NonNull ShapeableImageView imageSix,
            @NonNull ShapeableImageView imageSeven) {
        this.root = root;
        this.appBar = appBar;
        this.bottomNav = bottomNav;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.fragmentContainer = fragmentContainer;
        this.guideline = guideline;
        this.titleText = titleText;
        this.avatar = avatar;
        this.cardOne = cardOne;
        this.contentLayout = contentLayout;
        this.cardTwo = cardTwo;
        this.inputField = inputField;
        this.cardThree = cardThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.cardFour = cardFour;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The new root is always added to parent manually when attachToParent is true, and parent must
     * then be non-null.
     */
    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_location_finder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeScreenBinding bind(@NonNull View rootView) {
        // Tracks the current lookup's id so the failure path can report which view was absent.
        int id;
        // Lookups run in a fixed order and stop at the first absent view, so only one id is
        // reported even when several are missing; for example, with bottomNav and cardTwo both
        // absent, the message names R.id.stringUpperZ.
        missingId: {
                    id = R.id.stringUpperF;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) break missingId;

                    id = R.id.stringUpperZ;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
        if (bottomNav == null) break missingId;

                    id = R.id.stringUpperJ0;
            ShapeableImageView iconOne = ViewBindings.findChildViewById(rootView, id);
        if (iconOne == null) break missingId;

                    id = R.id.stringUpperM0;
            ShapeableImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
        if (iconTwo == null) break missingId;

                    id = R.id.stringUpperQ0;
            ShapeableImageView iconThree = ViewBindings.findChildViewById(rootView, id);
        if (iconThree == null) break missingId;

                    id = R.id.stringUpperT0;
            ShapeableImageView iconFour = ViewBindings.findChildViewById(rootView, id);
        if (iconFour == null) break missingId;

                    id = R.id.stringF2;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) break missingId;

                    // findChildViewById searches inside rootView only, so ids that other layouts
                    // also use cannot collide here.
                    id = R.id.stringN2;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) break missingId;

                    id = R.id.stringP2;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) break missingId;

                    // R.id.stringS2 is the same id FeedBinding reads as avatar; this is harmless
                    // because each lookup is scoped to this tree.
                    id = R.id.stringS2;
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar == null) break missingId;

                    id = R.id.stringL3;
            MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
        if (cardOne == null) break missingId;

            // Casting happens between lookups, so if cardOne is present but the root is not a
            // ConstraintLayout, ClassCastException is thrown before cardTwo is ever checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

                    id = R.id.stringS4;
            MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
        if (cardTwo == null) break missingId;

                    id = R.id.stringR4;
            // The result is cast to AppCompatEditText on assignment, so the view under
            // R.id.stringR4 must be that class or a subclass.
            AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
        if (inputField == null) break missingId;

                    id = R.id.stringN5;
            MaterialCardView cardThree = ViewBindings.findChildViewById(rootView, id);
        if (cardThree == null) break missingId;

                    id = R.id.stringZ5;
            MaterialTextView textOne = ViewBindings.findChildViewById(rootView, id);
        if (textOne == null) break missingId;

                    id = R.id.stringUpperB5;
            MaterialTextView textTwo = ViewBindings.findChildViewById(rootView, id);
        if (textTwo == null) break missingId;

                    id = R.id.stringUpperD5;
            MaterialTextView textThree = ViewBindings.findChildViewById(rootView, id);
        if (textThree == null) break missingId;

                    // R.id.stringQ6 is read here as a MaterialTextView named textFour; the field
                    // names do not follow the id names.
                    id = R.id.stringQ6;
            MaterialTextView textFour = ViewBindings.findChildViewById(rootView, id);
        if (textFour == null) break missingId;

                    id = R.id.stringUpperX6;
            MaterialCardView cardFour = ViewBindings.findChildViewById(rootView, id);
        if (cardFour == null) break missingId;

                    id = R.id.stringUpperY6;
            ShapeableImageView imageSix = ViewBindings.findChildViewById(rootView, id);
        if (imageSix == null) break missingId;

                    id = R.id.stringUpperZ6;
            ShapeableImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
        if (imageSeven == null) break missingId;

        // contentLayout fills both the root and contentLayout parameters; every other argument is
        // a non-null view found above.
        return new HomeScreenBinding(contentLayout, appBar, bottomNav, iconOne, iconTwo, iconThree, iconFour, fragmentContainer, guideline, titleText, avatar, cardOne, contentLayout, cardTwo, inputField, cardThree, textOne, textTwo, textThree, textFour, cardFour, imageSix, imageSeven);
        }
        // Only reachable after a break; id then holds the first absent id in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
