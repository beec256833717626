/*
 * Binds the R.layout.activity_live_earth layout into sixteen final view fields through the same
 * inflate-then-bind path as the other bindings. bind checks fourteen required ids in a fixed order
 * and casts the root, which fills two fields. Several ids are shared with HomeScreenBinding but
 * map to differently named fields, so the field a view lands in follows the id, not the name.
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

public final class ProfileScreenBinding implements ViewBinding {
    /**
     * Same instance as contentLayout; getRoot returns it.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final LinearLayout toolbarLayout;
    @NonNull public final AppBarLayout appBar;
    @NonNull public final BottomNavigationView bottomNav;
    /**
     * Holds the view with R.id.stringUpperM0, the id HomeScreenBinding binds as iconTwo.
     */
    @NonNull public final ShapeableImageView avatar;
    @NonNull public final ShapeableImageView banner;
    @NonNull public final FragmentContainerView fragmentContainer;
    /**
     * Holds the view with R.id.stringS2, which FeedBinding and HomeScreenBinding bind as avatar.
     */
    @NonNull public final ShapeableImageView coverImage;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final MaterialCardView infoCard;
    @NonNull public final AppCompatEditText searchField;
    @NonNull public final MaterialCardView filterCard;
    @NonNull public final MaterialTextView titleText;
    @NonNull public final MaterialCardView actionCard;
    @NonNull public final ShapeableImageView thumbnailImage;
    @NonNull public final ShapeableImageView badgeImage;

    /**
     * Parameter order must match the argument list in bind, because many neighbours share a type
     * and a swap would still compile.
     */
    public ProfileScreenBinding(@NonNull ConstraintLayout root,
            @NonNull LinearLayout toolbarLayout, @NonNull AppBarLayout appBar, @NonNull BottomNavigationView bottomNav,
            @NonNull ShapeableImageView avatar, @NonNull ShapeableImageView banner, @NonNull FragmentContainerView fragmentContainer,
            @NonNull ShapeableImageView coverImage, @NonNull ConstraintLayout contentLayout, @NonNull MaterialCardView infoCard,
            @NonNull AppCompatEditText searchField, @NonNull MaterialCardView filterCard, @NonNull MaterialTextView titleText,
            @NonNull MaterialCardView actionCard, @NonNull ShapeableImageView thumbnailImage,
            @NonNull ShapeableImageView badgeImage) {
        this.root = root;
        this.toolbarLayout = toolbarLayout;
        this.appBar = appBar;
        this.bottomNav = bottomNav;
        this.avatar = avatar;
        this.banner = banner;
        this.fragmentContainer = fragmentContainer;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.infoCard = infoCard;
        this.searchField = searchField;
        this.filterCard = filterCard;
        this.titleText = titleText;
        this.actionCard = actionCard;
        this.thumbnailImage = thumbnailImage;
        this.badgeImage = badgeImage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the caller decides where and how the returned root is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the returned view, so bind receives the
        // layout's own root and not the parent.
        View root = inflater.inflate(R.layout.activity_live_earth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileScreenBinding bind(@NonNull View rootView) {
        // Remembers the id being looked up so the code after the block can name whichever one
        // failed.
        int id;
        // Every null result breaks out of this block; reaching the return inside it means all
        // fourteen lookups succeeded.
        missingId: {
                    id = R.id.stringR;
            LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (toolbarLayout == null) break missingId;

                    id = R.id.stringUpperF;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) break missingId;

                    // The AppBarLayout lookup must succeed before this one runs; with both views
                    // absent, only R.id.stringUpperF is reported.
                    id = R.id.stringUpperZ;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
        if (bottomNav == null) break missingId;

                    id = R.id.stringUpperM0;
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar == null) break missingId;

                    id = R.id.stringUpperQ0;
            ShapeableImageView banner = ViewBindings.findChildViewById(rootView, id);
        if (banner == null) break missingId;

                    id = R.id.stringF2;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) break missingId;

                    id = R.id.stringS2;
            ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
        if (coverImage == null) break missingId;

            // This cast throws ClassCastException when the root is not a ConstraintLayout; it runs
            // after coverImage is found and before infoCard is checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

                    id = R.id.stringS4;
            MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
        if (infoCard == null) break missingId;

                    id = R.id.stringR4;
            // The generic lookup's result is cast on assignment, so a view under R.id.stringR4
            // that is not an AppCompatEditText throws ClassCastException rather than breaking out.
            AppCompatEditText searchField = ViewBindings.findChildViewById(rootView, id);
        if (searchField == null) break missingId;

                    id = R.id.stringN5;
            MaterialCardView filterCard = ViewBindings.findChildViewById(rootView, id);
        if (filterCard == null) break missingId;

                    id = R.id.stringQ6;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) break missingId;

                    id = R.id.stringUpperX6;
            MaterialCardView actionCard = ViewBindings.findChildViewById(rootView, id);
        if (actionCard == null) break missingId;

                    id = R.id.stringUpperY6;
            ShapeableImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
        if (thumbnailImage == null) break missingId;

                    id = R.id.stringUpperZ6;
            ShapeableImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
        if (badgeImage == null) break missingId;

        // contentLayout is passed twice, filling both the root and contentLayout fields.
        return new ProfileScreenBinding(contentLayout, toolbarLayout, appBar, bottomNav, avatar, banner, fragmentContainer, coverImage, contentLayout, infoCard, searchField, filterCard, titleText, actionCard, thumbnailImage, badgeImage);
        }
        // Reached only when a lookup above returned null, with id still set to that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
