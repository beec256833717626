/*
 * Binds the card_image_text layout: a MaterialCardView root with an image and a title text inside.
 * inflate creates the tree and passes the root to bind. bind finds the two children by id, and it
 * exposes the root a second time as cardView. Any missing child stops bind with a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.R;

public final class CardImageTextBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView title;

  public CardImageTextBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView image, @NonNull MaterialCardView cardView,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.cardView = cardView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the card; parent, if given, only lends layout params
    // until the optional addView below.
    View root = inflater.inflate(R.layout.card_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImageTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The image is checked first and the title second; a layout missing both reports cardImage.
    missingId: {
      id = R.id.cardImage;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // cardView is the root itself, not a child lookup, so it needs no null check and never
      // changes id. cardView and rootView are the same object.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.cardTitle;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CardImageTextBinding((MaterialCardView) rootView, image, cardView, title);
    }
    // id can only be cardImage or cardTitle here, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
