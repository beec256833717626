/*
 * Inflates or wraps the R.layout.activity_address_finder view tree and holds twenty typed
 * references into it, including a bottom navigation view, a fragment container and a text input.
 * Both inflate overloads end in bind. bind looks up eighteen children by id in a fixed order,
 * takes the root itself as contentLayout, and calls the constructor only once every lookup has
 * returned non-null. The first id it cannot find stops binding with a NullPointerException that
 * carries that id's resource name. All references are final, so a binding stays tied to the tree
 * it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.R;

public final class MainBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    public final BottomNavigationView bottomNav;
    public final ShapeableImageView imageOne;
    public final ShapeableImageView imageTwo;
    public final ShapeableImageView imageThree;
    public final ShapeableImageView imageFour;
    /**
     * Only a reference to the container view. Nothing here places fragments into it.
     */
    public final FragmentContainerView fragmentContainer;
    public final MaterialTextView titleText;
    /**
     * Filled from R.id.imageView, so the field name does not follow the id.
     */
    public final ShapeableImageView imageFive;
    public final MaterialCardView cardOne;
    /**
     * The same object as root; bind casts the root view for it instead of searching.
     */
    public final ConstraintLayout contentLayout;
    public final MaterialCardView cardTwo;
    public final AppCompatEditText searchInput;
    public final MaterialCardView cardThree;
    public final MaterialTextView subtitleText;
    public final MaterialTextView captionText;
    public final MaterialCardView cardFour;
    public final ShapeableImageView imageSix;
    public final ShapeableImageView imageSeven;

    /**
     * Takes twenty views by position. Seven ShapeableImageView, four MaterialCardView and three
     * MaterialTextView parameters share types, so swapped arguments compile and silently bind the
     * wrong views. No argument is checked for null.
     */
    public MainBinding(ConstraintLayout rootView, AppBarLayout appBar, BottomNavigationView bottomNav,
            ShapeableImageView imageOne, ShapeableImageView imageTwo, ShapeableImageView imageThree,
            ShapeableImageView imageFour, FragmentContainerView fragmentContainer,
            MaterialTextView titleText, ShapeableImageView imageFive, MaterialCardView cardOne,
            ConstraintLayout contentLayout, MaterialCardView cardTwo, AppCompatEditText searchInput,
            MaterialCardView cardThree, MaterialTextView subtitleText, MaterialTextView captionText,
            MaterialCardView cardFour, ShapeableImageView imageSix, ShapeableImageView imageSeven) {
        this.root = rootView;
        this.appBar = appBar;
        this.bottomNav = bottomNav;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.fragmentContainer = fragmentContainer;
        this.titleText = titleText;
        this.imageFive = imageFive;
        this.cardOne = cardOne;
        this.contentLayout = contentLayout;
        this.cardTwo = cardTwo;
        this.searchInput = searchInput;
        this.cardThree = cardThree;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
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
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is detached, and layout parameters on the layout's
        // root element have nothing to build against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's root rather than the
        // parent. bind relies on this, because it casts that view to ConstraintLayout and searches
        // its children.
        View root = inflater.inflate(R.layout.activity_address_finder, parent, false);
        // Adds the root only when asked. A null parent with a true flag throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, so after a break this variable identifies the
        // missing view for the exception message.
        int id = R.id.appBar;
        // Any break leaves the block and goes to the throw; only a run with no break reaches the
        // return.
        missingId: {
            // The assignment to a declared type casts the found view; a view of another class
            // under this id throws ClassCastException instead of triggering a break.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.bottomNav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }
            id = R.id.imageOne;
            ShapeableImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }
            id = R.id.imageTwo;
            ShapeableImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }
            id = R.id.imageThree;
            ShapeableImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }
            id = R.id.imageFour;
            ShapeableImageView imageFour = ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }
            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Looked up under R.id.imageView; if absent, the error names imageView, not imageFive.
            id = R.id.imageView;
            ShapeableImageView imageFive = ViewBindings.findChildViewById(rootView, id);
            if (imageFive == null) {
                break missingId;
            }
            id = R.id.cardOne;
            MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
            if (cardOne == null) {
                break missingId;
            }
            // Taken by casting the root, not by lookup, so it cannot fail by absence. A root that
            // is not a ConstraintLayout throws ClassCastException here, with later lookups not yet
            // run.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.cardTwo;
            MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
            if (cardTwo == null) {
                break missingId;
            }
            id = R.id.searchInput;
            AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.cardThree;
            MaterialCardView cardThree = ViewBindings.findChildViewById(rootView, id);
            if (cardThree == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.captionText;
            MaterialTextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }
            id = R.id.cardFour;
            MaterialCardView cardFour = ViewBindings.findChildViewById(rootView, id);
            if (cardFour == null) {
                break missingId;
            }
            id = R.id.imageSix;
            ShapeableImageView imageSix = ViewBindings.findChildViewById(rootView, id);
            if (imageSix == null) {
                break missingId;
            }
            id = R.id.imageSeven;
            ShapeableImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
            if (imageSeven == null) {
                break missingId;
            }
            // The argument order has to mirror the constructor's. For example, exchanging imageSix
            // and imageSeven here would compile and leave each field holding the other view.
            return new MainBinding((ConstraintLayout) rootView, appBar, bottomNav, imageOne, imageTwo,
                    imageThree, imageFour, fragmentContainer, titleText, imageFive, cardOne,
                    contentLayout, cardTwo, searchInput, cardThree, subtitleText, captionText, cardFour,
                    imageSix, imageSeven);
        }

        // Reached when a required view is missing; id holds the one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
