/*
 * Inflates or wraps the R.layout.activity_compass_style view tree and holds the root plus five
 * child views found in it. bind looks the five up by id in a fixed order and throws a
 * NullPointerException that names the first id it cannot find. The inflate overloads inflate the
 * layout unattached, optionally add it to a parent, and then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ListBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * A child view found under R.id.appBar and typed as ConstraintLayout. It is not the root.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView iconView;
    public final LinearLayout footerLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public ListBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
            ImageView iconView, LinearLayout footerLayout, RecyclerView recyclerView,
            TextView emptyText) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout's root for bind, not
        // the parent. Attaching, when asked, happens through addView instead.
        View root = inflater.inflate(R.layout.activity_compass_style, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the throw after the block reports the first one that
        // failed.
        int id = R.id.appBar;
        missingId: {
            // The view under R.id.appBar must be a ConstraintLayout; any other class fails the
            // implicit cast with ClassCastException.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            // The root is cast here, so a non-ConstraintLayout root throws ClassCastException even
            // after every lookup has succeeded.
            return new ListBinding((ConstraintLayout) rootView, contentLayout, iconView, footerLayout,
                    recyclerView, emptyText);
        }

        // Reached when a required view is missing; id holds the one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
