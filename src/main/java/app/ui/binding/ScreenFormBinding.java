/*
 * Gives typed access to the views of the layout activity_route_finder through one object that
 * holds a final field for each of them. inflate loads that layout without attaching it, adds it to
 * a parent if the caller asks, and then calls bind. bind looks up twenty-six child views by ID in
 * a fixed order and reuses the root itself as the form layout, so the constructor receives
 * twenty-seven views plus the root. Any missing ID stops the lookups and becomes a
 * NullPointerException that names it. The binding keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * rootView and formLayout always refer to the same ConstraintLayout when an instance comes from
 * bind, because bind passes the root for both parameters.
 */
public final class ScreenFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ShapeableImageView addressIcon;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ShapeableImageView cityIcon;

  @NonNull
  public final MaterialTextView cityLabel;

  @NonNull
  public final MaterialTextView cityText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final MaterialCardView headerCard;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialCardView phoneCard;

  @NonNull
  public final ShapeableImageView phoneIcon;

  @NonNull
  public final ShapeableImageView phoneImage;

  @NonNull
  public final MaterialTextView phoneLabel;

  @NonNull
  public final MaterialCardView profileCard;

  @NonNull
  public final MaterialCardView emailCard;

  @NonNull
  public final ShapeableImageView emailIcon;

  /**
   * Holds the view passed as the emailInput constructor argument, which bind finds under
   * R.id.stringEmailInput.
   */
  @NonNull
  public final AppCompatEditText desText;

  @NonNull
  public final MaterialTextView emailLabel;

  @NonNull
  public final ShapeableImageView passwordIcon;

  /**
   * Holds the view passed as the passwordInput constructor argument, which bind finds under
   * R.id.stringPasswordInput.
   */
  @NonNull
  public final AppCompatEditText sourceText;

  @NonNull
  public final MaterialTextView passwordLabel;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialCardView zipCard;

  @NonNull
  public final MaterialTextView zipText;

  /**
   * Arguments are matched by position, and many share a type (eleven are MaterialTextView or
   * ShapeableImageView), so bind has to list them in exactly this order or views land in the wrong
   * fields without any compile error.
   */
  public ScreenFormBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull AppBarLayout appBar, @NonNull MaterialCardView headerCard,
      @NonNull ShapeableImageView avatarImage, @NonNull MaterialButton submitButton,
      @NonNull MaterialTextView titleText, @NonNull MaterialCardView profileCard,
      @NonNull ShapeableImageView iconImage, @NonNull MaterialTextView nameText,
      @NonNull MaterialCardView emailCard, @NonNull ShapeableImageView emailIcon,
      @NonNull AppCompatEditText emailInput, @NonNull MaterialTextView emailLabel,
      @NonNull ShapeableImageView passwordIcon, @NonNull ConstraintLayout formLayout,
      @NonNull ShapeableImageView addressIcon, @NonNull ShapeableImageView phoneIcon,
      @NonNull AppCompatEditText passwordInput, @NonNull MaterialTextView passwordLabel,
      @NonNull MaterialTextView phoneLabel, @NonNull MaterialCardView phoneCard,
      @NonNull ShapeableImageView phoneImage, @NonNull MaterialTextView cityLabel,
      @NonNull MaterialTextView cityText, @NonNull ShapeableImageView cityIcon,
      @NonNull MaterialTextView zipText, @NonNull MaterialCardView zipCard) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.addressIcon = addressIcon;
    this.avatarImage = avatarImage;
    this.cityIcon = cityIcon;
    this.cityLabel = cityLabel;
    this.cityText = cityText;
    this.contentLayout = contentLayout;
    this.formLayout = formLayout;
    this.headerCard = headerCard;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.phoneCard = phoneCard;
    this.phoneIcon = phoneIcon;
    this.phoneImage = phoneImage;
    this.phoneLabel = phoneLabel;
    this.profileCard = profileCard;
    this.emailCard = emailCard;
    this.emailIcon = emailIcon;
    // The parameter and field names differ here, so searching the code for emailInput will not
    // find this field.
    this.desText = emailInput;
    this.emailLabel = emailLabel;
    this.passwordIcon = passwordIcon;
    // As with desText, the field name differs from the parameter name passwordInput.
    this.sourceText = passwordInput;
    this.passwordLabel = passwordLabel;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.zipCard = zipCard;
    this.zipText = zipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes cannot be turned into LayoutParams, so
    // whoever adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so the inflater uses the parent
    // only to create fitting LayoutParams and the add happens once, in the next step.
    View root = inflater.inflate(R.layout.activity_route_finder, parent, false);
    // parent.addView is called directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenFormBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; because it lives outside the labeled block, the code
    // after the block can still report the ID that failed.
    int id;
    // A break from any check skips the return and jumps to the throw, so the binding is built only
    // when all lookups succeed.
    missingId: {
      // Lookups stop at the first missing view, so if stringContentLayout and stringZipCard are
      // both absent, only stringContentLayout is reported.
      id = R.id.stringContentLayout;
      // findChildViewById searches only the views below rootView, which is why the root itself
      // cannot be found this way.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.stringAppBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.stringHeaderCard;
      MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.stringAvatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.stringSubmitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.stringTitleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.stringProfileCard;
      MaterialCardView profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.stringIconImage;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.stringNameText;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.stringEmailCard;
      MaterialCardView emailCard = ViewBindings.findChildViewById(rootView, id);
      if (emailCard == null) {
        break missingId;
      }

      id = R.id.stringEmailIcon;
      ShapeableImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      // This lookup fills the constructor's emailInput parameter, and the constructor stores it in
      // desText.
      id = R.id.stringEmailInput;
      AppCompatEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.stringEmailLabel;
      MaterialTextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.stringPasswordIcon;
      ShapeableImageView passwordIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordIcon == null) {
        break missingId;
      }

      // The form layout is the root view itself, so it needs no lookup.
      ConstraintLayout formLayout = (ConstraintLayout) rootView;

      id = R.id.stringAddressIcon;
      ShapeableImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.stringPhoneIcon;
      ShapeableImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      // This lookup fills the constructor's passwordInput parameter, and the constructor stores it
      // in sourceText.
      id = R.id.stringPasswordInput;
      AppCompatEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.stringPasswordLabel;
      MaterialTextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.stringPhoneLabel;
      MaterialTextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.stringPhoneCard;
      MaterialCardView phoneCard = ViewBindings.findChildViewById(rootView, id);
      if (phoneCard == null) {
        break missingId;
      }

      id = R.id.stringPhoneImage;
      ShapeableImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.stringCityLabel;
      MaterialTextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.stringCityText;
      MaterialTextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.stringCityIcon;
      ShapeableImageView cityIcon = ViewBindings.findChildViewById(rootView, id);
      if (cityIcon == null) {
        break missingId;
      }

      id = R.id.stringZipText;
      MaterialTextView zipText = ViewBindings.findChildViewById(rootView, id);
      if (zipText == null) {
        break missingId;
      }

      id = R.id.stringZipCard;
      MaterialCardView zipCard = ViewBindings.findChildViewById(rootView, id);
      if (zipCard == null) {
        break missingId;
      }

      // formLayout appears twice in the argument list, as the root and as the form layout. If the
      // root is not a ConstraintLayout, the earlier cast has already thrown ClassCastException,
      // before any child lookup ran.
      return new ScreenFormBinding(formLayout, contentLayout, appBar, headerCard, avatarImage,
          submitButton, titleText, profileCard, iconImage, nameText, emailCard, emailIcon,
          emailInput, emailLabel, passwordIcon, formLayout, addressIcon, phoneIcon,
          passwordInput, passwordLabel, phoneLabel, phoneCard, phoneImage, cityLabel, cityText,
          cityIcon, zipText, zipCard);
    }
    // getResourceName turns the failing ID into package:id/entry form; for a missing zip card the
    // message ends with id/stringZipCard after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException and not a resource error, so callers that catch
    // Resources.NotFoundException will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
