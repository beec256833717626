/*
 * Binds the R.layout.activity_privacy_policy layout to a circular progress indicator and a WebView
 * under a ConstraintLayout root. inflate creates the tree and passes it to bind, which looks up
 * both children and fails with the missing id's name if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.R;

public final class WebProgressBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final CircularProgressIndicator progressIndicator;
    /**
     * A WebView found by R.id.stringUpperW6, typed as WebView so callers can use its API without
     * casting.
     */
    @NonNull public final WebView contentView;

    public WebProgressBinding(@NonNull ConstraintLayout root,
            @NonNull CircularProgressIndicator progressIndicator, @NonNull WebView contentView) {
        this.root = root;
        this.progressIndicator = progressIndicator;
        this.contentView = contentView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WebProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached; the caller adds the returned root to a container or passes it to
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's own root because attaching is never delegated to the inflater.
        View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
        // The caller must pass a non-null parent when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebProgressBinding bind(@NonNull View rootView) {
        int id;
        // The progress indicator is checked first, so when both views are absent the message names
        // R.id.stringUpperV6.
        missingId: {
                    id = R.id.stringUpperV6;
            CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
        if (progressIndicator == null) break missingId;

                    id = R.id.stringUpperW6;
            WebView contentView = ViewBindings.findChildViewById(rootView, id);
        if (contentView == null) break missingId;

        // The root is cast only after both lookups succeed; a non-ConstraintLayout root throws
        // ClassCastException here.
        return new WebProgressBinding((ConstraintLayout) rootView, progressIndicator, contentView);
        }
        // Only reached by a break, with id holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
