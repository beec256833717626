/*
 * Binds the R.layout.activity_speedometer layout by delegating to two nested bindings, a required
 * header bound with ToolbarBinding and an optional footer bound with ThreeViewBinding. inflate
 * creates the tree and calls bind. bind resolves the header first, then the footer, and only then
 * casts the root and builds the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class HeaderFooterBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ToolbarBinding headerBinding;
    /**
     * Null when the tree has no view with R.id.stringB5, so callers must check it before use.
     */
    @Nullable public final ThreeViewBinding footerBinding;

    public HeaderFooterBinding(@NonNull ConstraintLayout root,
            @NonNull ToolbarBinding headerBinding, @Nullable ThreeViewBinding footerBinding) {
        this.root = root;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HeaderFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_speedometer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderFooterBinding bind(@NonNull View rootView) {
        // Bind header using ToolbarBinding
        View headerView = ViewBindings.findChildViewById(rootView, R.id.stringUpperW);
        // A missing header is fatal and reported with the same message form the other bindings
        // use.
        if (headerView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.stringUpperW);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ToolbarBinding headerBinding = ToolbarBinding.bind(headerView);

        // Bind footer using ThreeViewBinding (optional)
        View footerView = ViewBindings.findChildViewById(rootView, R.id.stringB5);
        // The footer's absence is tolerated instead of throwing, so a tree without it still binds.
        ThreeViewBinding footerBinding = (footerView != null) ?
            ThreeViewBinding.bind(footerView) : null;

        // The root cast comes last, so a missing header is reported before a wrong root type could
        // throw ClassCastException.
        return new HeaderFooterBinding(
            (ConstraintLayout) rootView,
            headerBinding,
            footerBinding
        );
    }
}
