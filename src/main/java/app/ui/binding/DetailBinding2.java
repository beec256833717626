/*
 * Gives typed access to the views of the activity_street_view layout, so callers need no lookups
 * of their own. Either inflate method inflates the layout and hands the new root to bind. bind
 * finds 26 child views by id in a fixed order, casts the root itself to ConstraintLayout, and only
 * then calls the constructor. The first id that finds no view stops bind with a
 * NullPointerException naming that id, so bind never returns a binding with a null field. The cast
 * root is passed twice, so root and container hold one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.R;

/**
 * Holds the views of R.layout.activity_street_view. The constructor takes its arguments in a different
 * order from the field declarations. Many of them share a type, so bind must pass them by
 * constructor position, not by field order.
 */
public final class DetailBinding2 implements ViewBinding {
    /**
     * When built by bind, this is the same object as container, because bind passes the cast root
     * view for both parameters. getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * The six card fields are listed alphabetically here but are spread over three places in the
     * constructor: after appBarLayout, after imageSeven, and just before textSeven. A new card
     * must match the constructor's position in bind, not its place in this list.
     */
    @NonNull
    public final MaterialCardView cardFive;

    @NonNull
    public final MaterialCardView cardFour;

    @NonNull
    public final MaterialCardView cardOne;

    @NonNull
    public final MaterialCardView cardSix;

    @NonNull
    public final MaterialCardView cardThree;

    @NonNull
    public final MaterialCardView cardTwo;

    /**
     * All seven image fields share ShapeableImageView. Swapping two of them in bind's argument
     * list would still compile and would quietly bind the wrong views.
     */
    @NonNull
    public final ShapeableImageView imageFive;

    @NonNull
    public final ShapeableImageView imageFour;

    @NonNull
    public final ShapeableImageView imageOne;

    @NonNull
    public final ShapeableImageView imageSeven;

    @NonNull
    public final ShapeableImageView imageSix;

    @NonNull
    public final ShapeableImageView imageThree;

    @NonNull
    public final ShapeableImageView imageTwo;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * As with the images, the seven text fields share one type. textSeven is split from textOne to
     * textSix by cardSix in the constructor, so its position is easy to get wrong.
     */
    @NonNull
    public final MaterialTextView textFive;

    @NonNull
    public final MaterialTextView textFour;

    @NonNull
    public final MaterialTextView textOne;

    @NonNull
    public final MaterialTextView textSeven;

    @NonNull
    public final MaterialTextView textSix;

    @NonNull
    public final MaterialTextView textThree;

    @NonNull
    public final MaterialTextView textTwo;

    @NonNull
    public final MaterialTextView titleText;

    public DetailBinding2(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout contentLayout,
            @NonNull AppBarLayout appBarLayout,
            @NonNull MaterialCardView cardOne,
            @NonNull MaterialCardView cardTwo,
            @NonNull ShapeableImageView imageOne,
            @NonNull ShapeableImageView imageTwo,
            @NonNull ShapeableImageView imageThree,
            @NonNull ShapeableImageView imageFour,
            @NonNull ShapeableImageView imageFive,
            @NonNull ShapeableImageView imageSix,
            @NonNull ShapeableImageView imageSeven,
            @NonNull MaterialCardView cardThree,
            @NonNull MaterialCardView cardFour,
            @NonNull MaterialCardView cardFive,
            @NonNull ConstraintLayout container,
            @NonNull ScrollView scrollView,
            @NonNull MaterialTextView titleText,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialButton actionButton,
            @NonNull MaterialTextView textOne,
            @NonNull MaterialTextView textTwo,
            @NonNull MaterialTextView textThree,
            @NonNull MaterialTextView textFour,
            @NonNull MaterialTextView textFive,
            @NonNull MaterialTextView textSix,
            @NonNull MaterialCardView cardSix,
            @NonNull MaterialTextView textSeven) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.appBarLayout = appBarLayout;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.container = container;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.cardSix = cardSix;
        this.textSeven = textSeven;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Meets the ViewBinding contract. In a binding built by bind, this is the very view bind
        // received.
        return root;
    }

    @NonNull
    public static DetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        // The root gets no layout params from a parent and is not attached anywhere; the caller
        // must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the inflater build layout params from
        // parent. It also returns the layout's own root rather than parent, and bind needs that
        // root.
        View root = inflater.inflate(R.layout.activity_street_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailBinding2 bind(@NonNull View rootView) {
        // id keeps the view being looked up, so a missing one can be named in the error.
        int id;
        // Every failed lookup breaks out of this block to the throw below, and id still holds the
        // value set just before it; only a full pass reaches the return. Lookups run in this
        // order, so when several views are absent the first one is reported. For example, if
        // cardTwo and textOne are both missing, id is R.id.cardTwo at the break and textOne is
        // never tried.
        missingId: {
            id = R.id.headerLayout;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when no view has the id. Its result is generic, so a view of another type under that
            // id fails with ClassCastException here rather than giving null.
            LinearLayout contentLayout =
                    ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout =
                    ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cardOne;
            MaterialCardView cardOne =
                    ViewBindings.findChildViewById(rootView, id);
            if (cardOne == null) {
                break missingId;
            }
            
            id = R.id.cardTwo;
            MaterialCardView cardTwo =
                    ViewBindings.findChildViewById(rootView, id);
            if (cardTwo == null) {
                break missingId;
            }
            
            id = R.id.iconImage;
            ShapeableImageView imageOne =
                    ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }
            
            id = R.id.imageTwo;
            ShapeableImageView imageTwo =
                    ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }
            
            id = R.id.imageThree;
            ShapeableImageView imageThree =
                    ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = R.id.imageFour;
            ShapeableImageView imageFour =
                    ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }
            
            id = R.id.imageFive;
            ShapeableImageView imageFive =
                    ViewBindings.findChildViewById(rootView, id);
            if (imageFive == null) {
                break missingId;
            }

            id = R.id.imageSix;
            ShapeableImageView imageSix =
                    ViewBindings.findChildViewById(rootView, id);
            if (imageSix == null) {
                break missingId;
            }

            id = R.id.imageSeven;
            ShapeableImageView imageSeven =
                    ViewBindings.findChildViewById(rootView, id);
            if (imageSeven == null) {
                break missingId;
            }
            
            id = R.id.cardThree;
            MaterialCardView cardThree =
                    ViewBindings.findChildViewById(rootView, id);
            if (cardThree == null) {
                break missingId;
            }
            
            id = R.id.cardFour;
            MaterialCardView cardFour =
                    ViewBindings.findChildViewById(rootView, id);
            if (cardFour == null) {
                break missingId;
            }

            id = R.id.cardFive;
            MaterialCardView cardFive =
                    ViewBindings.findChildViewById(rootView, id);
            if (cardFive == null) {
                break missingId;
            }

            // The root itself becomes container. The cast throws ClassCastException if the
            // layout's root is not a ConstraintLayout, but only after the fourteen lookups above
            // have all found views, so a missing earlier view is reported first.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.scrollView;
            ScrollView scrollView =
                    ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.detailTitleText;
            MaterialTextView titleText =
                    ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView =
                    ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.actionButton;
            MaterialButton actionButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.textOne;
            MaterialTextView textOne =
                    ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }
            
            id = R.id.textTwo;
            MaterialTextView textTwo =
                    ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }
            
            id = R.id.textThree;
            MaterialTextView textThree =
                    ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }
            
            id = R.id.textFour;
            MaterialTextView textFour =
                    ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }
            
            id = R.id.textFive;
            MaterialTextView textFive =
                    ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            id = R.id.textSix;
            MaterialTextView textSix =
                    ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }
            
            id = R.id.cardSix;
            MaterialCardView cardSix =
                    ViewBindings.findChildViewById(rootView, id);
            if (cardSix == null) {
                break missingId;
            }
            
            // This is the last lookup; textSeven comes from the labelText id.
            id = R.id.labelText;
            MaterialTextView textSeven =
                    ViewBindings.findChildViewById(rootView, id);
            if (textSeven == null) {
                break missingId;
            }

            // The cast root goes first as root and again as the sixteenth argument as container.
            // All other arguments follow the constructor's parameter order, not the field order.
            return new DetailBinding2(
                    container,
                    contentLayout,
                    appBarLayout,
                    cardOne,
                    cardTwo,
                    imageOne,
                    imageTwo,
                    imageThree,
                    imageFour,
                    imageFive,
                    imageSix,
                    imageSeven, 
                    cardThree,
                    cardFour,
                    cardFive,
                    container,
                    scrollView,
                    titleText,
                    recyclerView,
                    actionButton,
                    textOne,
                    textTwo,
                    textThree,
                    textFour,
                    textFive,
                    textSix,
                    cardSix,
                    textSeven);
        }

        // Reached only through a break. getResourceName turns the last assigned id into a full
        // name of the form package:id/entry; for the cardTwo case above, the message ends in
        // id/cardTwo.
        String missingId =
                rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise on bind for every return.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
    }
}
