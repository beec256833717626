/*
 * Gives typed access to the views of the activity_traffic_locator layout, including a bottom
 * navigation bar, a fragment container and an edit field. inflate inflates the layout and passes
 * the new root to bind. bind performs eighteen id lookups in a fixed order, casts the root to
 * ConstraintLayout after the eleventh, and builds the binding only if every lookup found a view.
 * Otherwise it throws a NullPointerException naming the first missing id. The cast root fills both
 * root and contentContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

/**
 * Holds the views of R.layout.activity_traffic_locator. The constructor takes its arguments in a different
 * order from the field declarations. Five image views and five text views share types, so bind
 * must pass them by constructor position.
 */
public final class MainBinding2 implements ViewBinding {
    /**
     * When built by bind, this is the same object as contentContainer, since the cast root is
     * passed for both.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    /**
     * The five image fields sit at constructor positions 7, 9, 12, 19 and 20, interleaved with
     * text and card parameters. Because they share one type, a misordered argument in bind
     * compiles without complaint.
     */
    @NonNull
    public final ShapeableImageView avatarImage;

    /**
     * The five text fields also share a type. headerTitle and headerSubtitle come right after
     * bottomNavigation in the constructor, well away from their places here.
     */
    @NonNull
    public final MaterialTextView nameText;

    @NonNull
    public final ShapeableImageView badgeImage;

    @NonNull
    public final MaterialTextView timeText;

    @NonNull
    public final ShapeableImageView iconImage;

    @NonNull
    public final ShapeableImageView imageOne;

    @NonNull
    public final ShapeableImageView imageTwo;

    @NonNull
    public final ConstraintLayout contentContainer;  

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final MaterialCardView cardOne;

    @NonNull
    public final MaterialCardView cardThree;

    @NonNull
    public final MaterialCardView cardTwo;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final MaterialTextView headerTitle;

    @NonNull
    public final MaterialTextView headerSubtitle;

    /**
     * Held only as a reference; nothing in this class places a fragment in it.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Stores each argument without checks. Non-null values are guaranteed only when the object
     * comes from bind.
     */
    public MainBinding2(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout headerLayout,
            @NonNull AppBarLayout appBarLayout,
            @NonNull BottomNavigationView bottomNavigation,
            @NonNull MaterialTextView headerTitle,
            @NonNull MaterialTextView headerSubtitle,
            @NonNull ShapeableImageView avatarImage,
            @NonNull MaterialTextView nameText,
            @NonNull ShapeableImageView badgeImage,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull MaterialTextView timeText,
            @NonNull ShapeableImageView iconImage,
            @NonNull ConstraintLayout contentContainer,
            @NonNull MaterialCardView cardOne,
            @NonNull AppCompatEditText editText,
            @NonNull MaterialCardView cardTwo,
            @NonNull MaterialTextView labelText,
            @NonNull MaterialCardView cardThree,
            @NonNull ShapeableImageView imageOne,
            @NonNull ShapeableImageView imageTwo) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.appBarLayout = appBarLayout;
        this.bottomNavigation = bottomNavigation;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.badgeImage = badgeImage;
        this.fragmentContainer = fragmentContainer;
        this.timeText = timeText;
        this.iconImage = iconImage;
        this.contentContainer = contentContainer;
        this.cardOne = cardOne;
        this.editText = editText;
        this.cardTwo = cardTwo;
        this.labelText = labelText;
        this.cardThree = cardThree;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and stays detached until
        // the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent supplies layout params, but attachToRoot false makes inflate return
        // the layout's own root instead of parent, and bind needs that root.
        View root = inflater.inflate(R.layout.activity_traffic_locator, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBinding2 bind(@NonNull View rootView) {
        // id keeps the view being looked up, so a missing one can be named in the error.
        int id;
        // Each failed lookup breaks here with id still set to the view just tried. Only the first
        // absent view in this order is reported. For example, with both editText and labelText
        // missing, the message names editText.
        missingId: {
            id = R.id.headerLayout;
            // findChildViewById looks below rootView, not at rootView itself, and returns null
            // when no descendant has the id. A view of another type under that id fails with
            // ClassCastException instead.
            LinearLayout headerLayout =
                    ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout =
                    ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation =
                    ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }
            
            id = R.id.headerTitle;
            MaterialTextView headerTitle =
                    ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }
            
            id = R.id.headerSubtitle;
            MaterialTextView headerSubtitle =
                    ViewBindings.findChildViewById(rootView, id);
            if (headerSubtitle == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            ShapeableImageView avatarImage =
                    ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.nameText;
            MaterialTextView nameText =
                    ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.badgeImage;
            ShapeableImageView badgeImage =
                    ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            // Required like every other view; a layout without this id stops bind even if the rest
            // are present.
            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer =
                    ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            
            id = R.id.clockText;
            MaterialTextView timeText =
                    ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            
            id = R.id.iconImage;
            ShapeableImageView iconImage =
                    ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The cast comes after eleven successful lookups. A root that is not a
            // ConstraintLayout raises ClassCastException at this point, before any of the seven
            // remaining lookups.
            ConstraintLayout contentContainer = (ConstraintLayout) rootView;
            id = R.id.mainCardOne;
            MaterialCardView cardOne =
                    ViewBindings.findChildViewById(rootView, id);
            if (cardOne == null) {
                break missingId;
            }
            
            id = R.id.editText;
            AppCompatEditText editText =
                    ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.mainCardTwo;
            MaterialCardView cardTwo =
                    ViewBindings.findChildViewById(rootView, id);
            if (cardTwo == null) {
                break missingId;
            }
            
            id = R.id.labelText;
            MaterialTextView labelText =
                    ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            
            id = R.id.mainCardThree;
            MaterialCardView cardThree =
                    ViewBindings.findChildViewById(rootView, id);
            if (cardThree == null) {
                break missingId;
            }
            
            id = R.id.mainImageOne;
            ShapeableImageView imageOne =
                    ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }
            
            id = R.id.mainImageTwo;
            ShapeableImageView imageTwo =
                    ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            // The cast root is passed first as root and again thirteenth as contentContainer. The
            // other arguments must keep the constructor's order, since several share a type.
            return new MainBinding2(
                    contentContainer,
                    headerLayout,
                    appBarLayout,
                    bottomNavigation,
                    headerTitle,
                    headerSubtitle, 
                    avatarImage,
                    nameText,
                    badgeImage,
                    fragmentContainer,
                    timeText,
                    iconImage,
                    contentContainer,
                    cardOne,
                    editText,
                    cardTwo,
                    labelText,
                    cardThree,
                    imageOne,
                    imageTwo);
        }

        // Reached only by a break. The name has the form package:id/entry for the id that found no
        // view.
        String missingId =
                rootView.getResources().getResourceName(id);
        // Throwing here keeps every binding that bind returns fully populated.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
    }
}
