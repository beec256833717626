/*
 * Wraps the location dialog layout so callers reach its message text and its enable and cancel
 * buttons as typed fields. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by ID and fails with the resource name of the first child it cannot find. The
 * root must be a LinearLayout, because bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Holds the LinearLayout root of the location dialog, its message and its two buttons.
 */
public final class LocationDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button enableButton;

  @NonNull
  public final Button cancelButton;

  public LocationDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText,
      @NonNull Button enableButton, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.enableButton = enableButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false gives bind the detached root. The root is added by hand
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error below, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.enableButton;
      Button enableButton = ViewBindings.findChildViewById(rootView, id);
      if (enableButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // This line is reached only when all three views were found.
      return new LocationDialogBinding((LinearLayout) rootView, messageText, enableButton,
          cancelButton);
    }
    // The error names the resource instead of giving the bare integer ID, so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
