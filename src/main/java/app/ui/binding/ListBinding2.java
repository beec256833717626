/*
 * Gives typed access to the views of the activity_wonders layout. inflate inflates the layout
 * unattached and passes the new root to bind. bind looks up five child views by id, casts the root
 * to ConstraintLayout, and builds the binding. The first missing view ends bind with a
 * NullPointerException naming its id. The root is passed for both root and contentContainer, so
 * when built by bind those two fields hold one object.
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

/**
 * Holds the views of R.layout.activity_wonders. Constructor and field orders differ, so bind passes
 * views by constructor position.
 */
public final class ListBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout contentContainer;  

    @NonNull
    public final MaterialTextView emptyText;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes references without checks; bind is what guarantees they are non-null.
     */
    public ListBinding2(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout headerLayout,
            @NonNull AppBarLayout appBarLayout,
            @NonNull ShapeableImageView imageView,
            @NonNull ConstraintLayout contentContainer,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialTextView emptyText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params while
        // returning the layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.activity_wonders, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListBinding2 bind(@NonNull View rootView) {
        // id keeps the view being looked up, so a missing one can be named in the error.
        int id;
        // A null lookup breaks to the throw below with id set to the failed view. For example, a
        // missing listRecyclerView leaves id as R.id.listRecyclerView, and labelText is never
        // tried.
        missingId: {
            id = R.id.headerLayout;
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
            
            id = R.id.iconImage;
            ShapeableImageView imageView =
                    ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The cast runs after three lookups have succeeded. It throws ClassCastException if
            // the root is not a ConstraintLayout.
            ConstraintLayout contentContainer = (ConstraintLayout) rootView;
            id = R.id.listRecyclerView;
            RecyclerView recyclerView =
                    ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            
            id = R.id.labelText;
            MaterialTextView emptyText =
                    ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The cast root fills both the first parameter and the fifth (contentContainer). The
            // rest follow the constructor's order.
            return new ListBinding2(
                    contentContainer,
                    headerLayout,
                    appBarLayout,
                    imageView,
                    contentContainer,
                    recyclerView,
                    emptyText);
        }

        // The message carries the full resource name of the last id tried, in the form
        // package:id/entry.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
    }
}
