/*
 * Wraps one inflated view tree in an object that exposes each named child view as a final field,
 * so callers reach those views without their own lookups. The inflate methods load the layout
 * resource activity_purchase and hand its root to bind. bind finds the sixteen child views by ID,
 * one after another, and either builds the binding from them or throws for the first one it cannot
 * find. The object only holds references to views that the tree owns, and has no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final MaterialTextView actionText;

  @NonNull
  public final MaterialTextView detailText;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final MaterialTextView labelText;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Parameters come in a different order from the fields, and several share a type (eight are
   * MaterialTextView), so a caller that passes two same-typed views in the wrong order gets
   * swapped fields and no compile error.
   */
  public ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView actionText,
      @NonNull MaterialTextView detailText, @NonNull LottieAnimationView animationView,
      @NonNull View divider, @NonNull MaterialCardView cardView, @NonNull ImageView imageView,
      @NonNull MaterialTextView footerText, @NonNull Guideline guideline,
      @NonNull ShapeableImageView shapeImage, @NonNull MaterialCardView secondCard,
      @NonNull MaterialTextView labelText, @NonNull TextView countText,
      @NonNull TextView timeText, @NonNull TextView valueText,
      @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.animationView = animationView;
    this.divider = divider;
    this.guideline = guideline;
    this.imageView = imageView;
    this.shapeImage = shapeImage;
    this.countText = countText;
    this.timeText = timeText;
    this.valueText = valueText;
    this.actionText = actionText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.labelText = labelText;
    this.secondCard = secondCard;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_ attributes have no parent to produce LayoutParams,
    // so the caller must supply params when it later adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the inflater can build LayoutParams that
    // fit the parent's type while the add is left to the next step.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    // Attaching calls addView on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so execution reaches the
    // throw only when some view is missing.
    missingId: {
      // Lookups run in this fixed order, and a later lookup runs only if every earlier one
      // succeeded, so the error names the first missing ID in this order.
      id = R.id.stringActionText;
      // findChildViewById searches the views beneath rootView, so an ID that matches only the root
      // itself is not found here.
      MaterialTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.stringDetailText;
      MaterialTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.stringAnimationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.stringDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.stringCardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.stringImageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.stringFooterText;
      MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.stringGuideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.stringShapeImage;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.stringSecondCard;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.stringLabelText;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.stringCountText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.stringTimeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.stringValueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.stringSubtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.stringItemTitle;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even though
      // every child was found.
      return new ItemCardBinding((ConstraintLayout) rootView, actionText, detailText,
          animationView, divider, cardView, imageView, footerText, guideline, shapeImage,
          secondCard, labelText, countText, timeText, valueText, subtitleText, titleText);
    }
    // getResourceName returns a name of the form package:id/entry; if only stringDetailText is
    // missing, id still holds R.id.stringDetailText and the message ends with that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
