/*
 * Binds the card_text_image layout: a title, an image and a subtitle inside a MaterialCardView
 * root. inflate builds the tree and hands the root to bind. bind resolves the three children by id
 * in a fixed order and throws a NullPointerException naming the first absent one. Otherwise it
 * returns a binding holding final references.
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

public final class CardTextImageBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final MaterialTextView subtitle;

  public CardTextImageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView titleText, @NonNull ShapeableImageView image,
      @NonNull MaterialTextView subtitle) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.image = image;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching; parent still supplies layout params, and addView runs only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.card_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTextImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order is itemTitle, itemImage, itemText; e.g. if itemImage and itemText are both absent, the
    // error names itemImage.
    missingId: {
      id = R.id.itemTitle;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemText;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root, or a ClassCastException is thrown.
      return new CardTextImageBinding((MaterialCardView) rootView, titleText, image, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
