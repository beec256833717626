/*
 * Binds the rating_card layout: two buttons, a divider, a RatingBar and title and subtitle texts
 * under a MaterialCardView root. The one-argument inflate calls the three-argument one with no
 * parent, and that method builds the tree and hands it to bind. bind looks up the six children by
 * id in a fixed order and throws a NullPointerException naming the first one absent. When all are
 * present it returns a binding of final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.R;

public final class RatingCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * Declared as plain View, so any view class carrying the ratingDivider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  public RatingCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull View divider, @NonNull RatingBar ratingBar, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.divider = divider;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card is inflated detached and without container layout params; the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the card; a given parent only supplies layout params
    // unless attachToParent triggers addView.
    View root = inflater.inflate(R.layout.rating_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order is ratingFirstButton, ratingSecondButton, ratingDivider, ratingBar, ratingTitle,
    // ratingSubtitle. id is updated before each check, so a break reports the first gap. If the
    // divider and subtitle are both absent, only ratingDivider is named.
    missingId: {
      id = R.id.ratingFirstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.ratingSecondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.ratingDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingTitle;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ratingSubtitle;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root, otherwise ClassCastException is thrown.
      return new RatingCardBinding((MaterialCardView) rootView, firstButton, secondButton, divider,
          ratingBar, titleText, subtitleText);
    }
    // Reached only through a break from the block above, so id always refers to a view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
