/*
 * Gives typed access to the views of the activity_onboarding layout: a view pager, a dots
 * indicator, a next button and text views. inflate inflates the layout unattached and hands the
 * root to bind. bind looks up eight child views by id in a fixed order, casts the root to
 * ConstraintLayout partway through, and calls the constructor only if all were found. The first
 * missing id ends bind with a NullPointerException that names it. The root fills both root and
 * contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import app.R;

/**
 * Holds the views of R.layout.activity_onboarding. The constructor's parameter order differs from
 * the field order, so bind passes views by constructor position.
 */
public final class OnboardingBinding2 implements ViewBinding {
    /**
     * Same object as contentLayout in a binding built by bind.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout contentLayout;  

    @NonNull
    public final SpringDotsIndicator dotsIndicator;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * A Guideline is a View, so it is found and required like the others; bind fails if it is
     * absent.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Set from the constructor parameter viewPager, which bind finds under R.id.viewPager.
     */
    @NonNull
    public final ViewPager2 vpBoardingUI;

    /**
     * Stores arguments without checks. titleText and subtitleText share a type and are adjacent,
     * so swapping them in bind would compile but mis-bind the views.
     */
    public OnboardingBinding2(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout footerLayout,
            @NonNull MaterialButton nextButton,
            @NonNull MaterialCardView cardView,
            @NonNull SpringDotsIndicator dotsIndicator,
            @NonNull Guideline guideline,
            @NonNull ConstraintLayout contentLayout,  
            @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.footerLayout = footerLayout;
        this.nextButton = nextButton;
        this.cardView = cardView;
        this.dotsIndicator = dotsIndicator;
        this.guideline = guideline;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.vpBoardingUI = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OnboardingBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root has no parent layout params and is left for the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false with a non-null parent supplies layout params but returns the
        // layout's own root, which bind requires.
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        // A null parent with attachToParent true fails here at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingBinding2 bind(@NonNull View rootView) {
        // id keeps the view being looked up, so a missing one can be named in the error.
        int id;
        // A null lookup breaks to the throw with id holding the view just tried. For example, a
        // missing dotsIndicator stops bind before guideline is looked up, and the message names
        // dotsIndicator.
        missingId: {
            id = R.id.headerLayout;
            // findChildViewById searches rootView's descendants and returns null if none has the
            // id. A view of another type fails the assignment with ClassCastException.
            LinearLayout footerLayout =
                    ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            
            id = R.id.nextButton;
            MaterialButton nextButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            
            id = R.id.cardView;
            MaterialCardView cardView =
                    ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            
            id = R.id.dotsIndicator;
            SpringDotsIndicator dotsIndicator =
                    ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }
            
            id = R.id.guideline;
            Guideline guideline =
                    ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // Cast after five successful lookups; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.onboardingTitleText;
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
            
            id = R.id.viewPager;
            ViewPager2 viewPager =
                    ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast root goes first as root and seventh as contentLayout. viewPager goes last
            // and ends up in vpBoardingUI.
            return new OnboardingBinding2(
                    contentLayout,
                    footerLayout,
                    nextButton,
                    cardView,
                    dotsIndicator,
                    guideline,
                    contentLayout,
                    titleText,
                    subtitleText, 
                    viewPager);
        }

        // getResourceName gives the full package:id/entry name of the failed id for the message.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
    }
}
