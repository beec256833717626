/*
 * Binds the card_images_text layout, a MaterialCardView root holding two images and two text
 * views. inflate builds the tree and passes its root to bind. bind checks the four children by id
 * and also stores the root again as cardView. It either returns a binding of final references or
 * throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.R;

public final class CardImagesTextBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  public CardImagesTextBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull MaterialCardView cardView, @NonNull TextView textOne,
      @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.cardView = cardView;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardImagesTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, so the
    // returned binding always wraps the card rather than the parent.
    View root = inflater.inflate(R.layout.card_images_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImagesTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run imageOne, imageTwo, textOne, textTwo; a break leaves id on the first missing
    // one. If imageTwo and textTwo are both absent, imageTwo is reported and neither text view is
    // checked.
    missingId: {
      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it cannot be missing; the same
      // object is also stored as rootView.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      return new CardImagesTextBinding((MaterialCardView) rootView, imageOne, imageTwo, cardView,
          textOne, textTwo);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
