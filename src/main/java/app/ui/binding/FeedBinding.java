/*
 * Holds typed references to the views of the R.layout.activity_near_by layout, so callers can
 * reach them without repeated lookups. Either inflate overload creates the view tree and passes it
 * to bind. bind finds each required child by id and builds the instance, and it can also be called
 * directly on a tree inflated elsewhere. Every field is final and set once. root and contentLayout
 * end up as the same ConstraintLayout object, the root of the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.R;

public final class FeedBinding implements ViewBinding {
    /**
     * Same instance as contentLayout, because bind passes the cast root view for both constructor
     * parameters.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final LinearLayout topBar;
    @NonNull public final AppBarLayout appBar;
    @NonNull public final ShapeableImageView avatar;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final RecyclerView itemList;
    @NonNull public final MaterialTextView emptyText;

    public FeedBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout topBar,
            @NonNull AppBarLayout appBar, @NonNull ShapeableImageView avatar,
            @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView itemList,
            @NonNull MaterialTextView emptyText) {
        this.root = root;
        this.topBar = topBar;
        this.appBar = appBar;
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

    /**
     * Required by ViewBinding; returns the tree's root, which is what a caller hands to
     * setContentView or returns from a fragment's view creation.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not built for any container
     * and the caller must attach the view itself.
     */
    @NonNull
    public static FeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for it; attaching
        // is always left to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_near_by, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break the code below the block knows
        // which view was absent.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the return; for
        // example, if R.id.stringS2 is not found, id still holds that value and the exception
        // names it.
        missingId: {
                    id = R.id.stringR;
            LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
        if (topBar == null) break missingId;

                    id = R.id.stringUpperF;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) break missingId;

                    id = R.id.stringS2;
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar == null) break missingId;

            // The root itself serves as the content layout; a root of another type throws
            // ClassCastException here, and only after the three lookups above have succeeded.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

                    id = R.id.stringM4;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
        if (itemList == null) break missingId;

                    id = R.id.stringQ6;
            MaterialTextView emptyText = ViewBindings.findChildViewById(rootView, id);
        if (emptyText == null) break missingId;

        return new FeedBinding(contentLayout, topBar, appBar, avatar, contentLayout, itemList, emptyText);
        }
        // getResourceName yields the full package:type/entry name, so the message identifies the
        // exact layout id that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
