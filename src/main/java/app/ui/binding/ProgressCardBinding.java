/*
 * Wraps a progress card layout whose root CardView also serves as the card field, alongside a
 * progress indicator, a content layout and a title text. inflate builds the layout and hands its
 * root to bind, which requires all three children and otherwise throws with the missing view's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ProgressCardBinding implements ViewBinding {
    @NonNull public final CardView rootView;

    // Views
    @NonNull public final CardView cardView;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final LinearProgressIndicator progressIndicator;
    @NonNull public final TextView titleText;

    public ProgressCardBinding(@NonNull CardView rootView,
                               @NonNull CardView cardView,
                               @NonNull LinearProgressIndicator progressIndicator,
                               @NonNull LinearLayout contentLayout,
                               @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.progressIndicator = progressIndicator;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // As in the other bindings, inflating with attachToRoot false returns the layout root
        // itself, which bind casts; attachToParent is applied afterward with addView.
        View root = inflater.inflate(R.layout.progress_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressCardBinding bind(@NonNull View rootView) {
        // Unlike the lookups below, this cast runs first, so a root that is not a CardView throws
        // ClassCastException before any child is checked.
        CardView rootViewAsCard = (CardView) rootView;
        CardView cardView = rootViewAsCard;
        // Children are found in the order indicator, content layout, title; id is reassigned
        // before each lookup so the exception names the first one missing.
        int id = R.id.progress_indicator;
        LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
        if (progressIndicator != null) {
            id = R.id.progress_content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = R.id.progress_title_text;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    return new ProgressCardBinding(cardView, cardView, progressIndicator, contentLayout, titleText);
                }
            }
        }

        // Reached only when one of the three lookups returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
