/*
 * Gives typed access to the views of the loading layout. inflate inflates the layout without
 * attaching it first and hands the root to bind. bind finds seven child views by id in a fixed
 * order, and the first missing one ends bind with a NullPointerException naming that id. Only when
 * all seven exist does it cast the root to ConstraintLayout and call the constructor. The
 * constructor's parameters follow the field order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.R;

/**
 * Holds the views of the R.layout.loading layout. Every field is set once by bind and is
 * non-null whenever bind returns.
 */
public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView timeText;

    @NonNull
    public final MaterialTextView countText;

    /**
     * Performs no checks; bind supplies the non-null values. The four MaterialTextView parameters
     * sit next to each other, so reordering titleText, subtitleText, timeText or countText in bind
     * would still compile but bind the text to the wrong view.
     */
    public LoadingBinding(
            @NonNull ConstraintLayout root,
            @NonNull LottieAnimationView animationView,
            @NonNull ShapeableImageView imageView,
            @NonNull LinearProgressIndicator progressIndicator,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText,
            @NonNull MaterialTextView timeText,
            @NonNull MaterialTextView countText) {
        this.root = root;
        this.animationView = animationView;
        this.imageView = imageView;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.countText = countText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, a non-null parent only supplies layout params. The returned
        // view is the layout's root, which is what bind expects.
        View root = inflater.inflate(R.layout.loading, parent, false);
        // Calling this with attachToParent true and a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up, so a missing one can be named in the error.
        int id;
        // Each null lookup jumps to the throw with id left at the view that failed. If timeText is
        // missing, id is R.id.timeText and countText is not looked up.
        missingId: {
            id = R.id.animationView;
            // findChildViewById searches rootView's descendants and returns null when none has the
            // id. A view of another type under that id fails the assignment with
            // ClassCastException.
            LottieAnimationView animationView =
                    ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ShapeableImageView imageView =
                    ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            LinearProgressIndicator progressIndicator =
                    ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.titleText;
            MaterialTextView titleText =
                    ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            MaterialTextView subtitleText =
                    ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.timeText;
            MaterialTextView timeText =
                    ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.countText;
            MaterialTextView countText =
                    ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // The root is cast inline here, after all seven lookups. A root that is not a
            // ConstraintLayout therefore raises ClassCastException only when every child was
            // found.
            return new LoadingBinding(
                    (ConstraintLayout) rootView,
                    animationView,
                    imageView,
                    progressIndicator,
                    titleText,
                    subtitleText,
                    timeText,
                    countText);
        }

        // getResourceName turns the last assigned id into a name of the form package:id/entry for
        // the message.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
    }
}
