/*
 * Holds typed references to a card layout's root card, title text, icon image and subtitle text so
 * callers avoid repeated view lookups. inflate builds the layout and hands its root to bind, which
 * looks up each required child by ID and either constructs the binding or throws naming the first
 * ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class CardItemBinding implements ViewBinding {
    @NonNull public final MaterialCardView rootView;

    // Views
    @NonNull public final MaterialTextView subtitleText;
    @NonNull public final MaterialTextView titleText;
    @NonNull public final ShapeableImageView iconImage;

    public CardItemBinding(@NonNull MaterialCardView rootView,
                           @NonNull MaterialTextView titleText,
                           @NonNull ShapeableImageView iconImage,
                           @NonNull MaterialTextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent,
        // which bind needs for its cast; the parent still supplies layout parameters, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so when a step fails the error below
        // reports that one; for example a missing icon leaves id at card_item_icon and the
        // subtitle is never searched.
        int id = R.id.card_item_title;
        MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.card_item_icon;
            ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = R.id.card_item_subtitle;
                MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    // Reached only when all three children exist; a root that is not a
                    // MaterialCardView fails here with ClassCastException.
                    MaterialCardView rootViewAsCard = (MaterialCardView) rootView;
                    return new CardItemBinding(rootViewAsCard, titleText, iconImage, subtitleText);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
