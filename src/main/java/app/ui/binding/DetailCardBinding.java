/*
 * Binds a layout whose root is a ConstraintLayout holding two cards, four text views and an image,
 * exposing each as a final public field. Either inflate overload builds the layout and passes its
 * root to bind. bind checks the seven children in a fixed order and stops at the first missing
 * one, throwing with that view's resource name, so a returned binding always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class DetailCardBinding implements ViewBinding {
    /**
     * The same object passed to bind, returned by getRoot as the binding's root.
     */
    @NonNull public final ConstraintLayout rootView;

    // Views
    @NonNull public final MaterialCardView firstCard;
    @NonNull public final MaterialCardView secondCard;
    @NonNull public final MaterialTextView primaryText;
    @NonNull public final MaterialTextView secondaryText;
    @NonNull public final MaterialTextView tertiaryText;
    @NonNull public final MaterialTextView quaternaryText;
    @NonNull public final ShapeableImageView primaryImage;

    /**
     * Parameter order follows bind's lookup order, not the field declaration order, so direct
     * callers must match this sequence: firstCard comes fifth and secondCard last.
     */
    public DetailCardBinding(@NonNull ConstraintLayout rootView,
                             @NonNull MaterialTextView primaryText,
                             @NonNull ShapeableImageView primaryImage,
                             @NonNull MaterialTextView secondaryText,
                             @NonNull MaterialTextView tertiaryText,
                             @NonNull MaterialCardView firstCard,
                             @NonNull MaterialTextView quaternaryText,
                             @NonNull MaterialCardView secondCard) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.primaryImage = primaryImage;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.firstCard = firstCard;
        this.quaternaryText = quaternaryText;
        this.secondCard = secondCard;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere; callers must add it to a view hierarchy themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailCardBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater is always told not to attach so that it returns the layout root that bind
        // casts; when attachToParent is true the root is added to parent afterwards instead.
        View root = inflater.inflate(R.layout.dialog_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailCardBinding bind(@NonNull View rootView) {
        // Lookup order is primary text, image, secondary text, tertiary text, first card,
        // quaternary text, second card; each step runs only if the previous one found its view.
        int id = R.id.detail_primary_text;
        MaterialTextView primaryText = ViewBindings.findChildViewById(rootView, id);
        if (primaryText != null) {
            id = R.id.detail_primary_image;
            ShapeableImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
            if (primaryImage != null) {
                id = R.id.detail_secondary_text;
                MaterialTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
                if (secondaryText != null) {
                    id = R.id.detail_tertiary_text;
                    MaterialTextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
                    if (tertiaryText != null) {
                        id = R.id.detail_first_card;
                        MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
                        if (firstCard != null) {
                            id = R.id.detail_quaternary_text;
                            MaterialTextView quaternaryText = ViewBindings.findChildViewById(rootView, id);
                            if (quaternaryText != null) {
                                id = R.id.detail_second_card;
                                MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
                                if (secondCard != null) {
                                    // The cast happens after all seven lookups succeed, so a
                                    // missing child is reported before a root of the wrong type
                                    // would raise ClassCastException.
                                    ConstraintLayout rootViewAsConstraint = (ConstraintLayout) rootView;
                                    return new DetailCardBinding(rootViewAsConstraint, primaryText, primaryImage, secondaryText, tertiaryText, firstCard, quaternaryText, secondCard);
                                }
                            }
                        }
                    }
                }
            }
        }

        // id still holds the view whose lookup returned null; if firstCard is absent, for
        // instance, the message ends with the resource name for detail_first_card, in
        // getResourceName's full package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
