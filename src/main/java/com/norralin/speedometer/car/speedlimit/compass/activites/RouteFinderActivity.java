/*
 * Runs a form where the user enters a source and a destination, by typing or by speech, picks one
 * of four travel modes and asks for directions. onCreate inflates the lazy binding, registers
 * permission and speech launchers, loads a banner, and wires each view to a static handler that
 * takes the activity or binding as a parameter. A mic tap records the target field in
 * isSourceInput, and onSpeechResult reads that flag when the result arrives. Mode cards set
 * travelMode and repaint all four cards. The submit button passes the trimmed fields and
 * travelMode to MapUtils.openDirections.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import com.norralin.speedometer.car.speedlimit.compass.R;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ScreenFormBinding;

import kotlin.text.StringsKt;

import app.camera.LocationPermissionManager;
import app.camera.SpeechInput;
import app.camera.MapLocationController;
import app.camera.AnalyticsLogger;
import app.camera.MapUtils;

import app.ads2.AppSettings;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class RouteFinderActivity extends RouteFinderBase {
    /**
     * Holds the inflated ScreenFormBinding. The lambda runs on the first getBinding call, and
     * every later call returns that same instance, so all watchers and listeners act on one set of
     * views.
     */
    public final Lazy binding;

    /**
     * This field and speechRecognition must be assigned before onCreate, which calls both getters.
     * Until then each getter passes the field name to Intrinsics instead of returning a
     * value.
     */
    public LocationPermissionManager permissionsManager;
    public SpeechInput speechRecognition;
    public MapLocationController mapLocationController;
    /**
     * Set true by the source mic and false by the destination mic just before listening starts. It
     * starts false, so a speech result arriving with no mic tap recorded goes to the destination
     * field.
     */
    public boolean isSourceInput;
    /**
     * Holds one of "driving", "walking", "two-wheeler" or "transit". Only the mode handlers write
     * it, and it is read when the route is requested.
     */
    public String travelMode;

    public RouteFinderActivity() {
        this.binding = LazyKt.lazy(() -> createBinding(this));
        // Matches the updateTravelModeUi(1) call in onCreate, so the highlighted card and the mode
        // sent to openDirections agree before any tap.
        this.travelMode = "driving";
    }

    /**
     * Bridges the speech callback registered in onCreate to onSpeechResult and returns its Unit.
     */
    public static Unit forwardSpeechResult(RouteFinderActivity routeFinderActivity, String result) {
        return onSpeechResult(routeFinderActivity, result);
    }

    public static final ScreenFormBinding createBinding(RouteFinderActivity routeFinderActivity) {
        return ScreenFormBinding.inflate(routeFinderActivity.getLayoutInflater());
    }

    /**
     * Casts the lazily created value. The first call inflates the layout with this activity's
     * inflater.
     */
    public final ScreenFormBinding getBinding() {
        return (ScreenFormBinding) this.binding.getValue();
    }

    public final LocationPermissionManager getPermissionsManager() {
        LocationPermissionManager locationPermissionManager = this.permissionsManager;
        if (locationPermissionManager != null) {
            return locationPermissionManager;
        }
        // Throws Kotlin's UninitializedPropertyAccessException, so the return null after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("permissionsManager");
        return null;
    }

    public final SpeechInput getSpeechRecognition() {
        SpeechInput speechInput = this.speechRecognition;
        if (speechInput != null) {
            return speechInput;
        }
        // Same throwing path as getPermissionsManager, naming this field.
        Intrinsics.throwUninitializedPropertyAccessException("speechRecognition");
        return null;
    }

    // Highlights the selected travel mode: 1 driving, 2 walking, 3 two-wheeler, 4 transit.
    public final void updateTravelModeUi(int mode) {
        // Each case sets all four images, card colors and label colors, so the previous selection
        // needs no separate reset. A mode outside 1 to 4 matches no case and leaves the views as
        // they were.
        ScreenFormBinding screenFormBinding = getBinding();
        switch (mode) {
            // Mode 1 selects iconImage, profileCard and nameText. Mode 2 selects cityIcon, zipCard
            // and zipText, mode 3 selects avatarImage, headerCard and titleText, and mode 4
            // selects phoneImage, phoneCard and phoneLabel.
            case 1:
                screenFormBinding.iconImage.setImageResource(R.drawable.driving_mode_selected);
                screenFormBinding.cityIcon.setImageResource(R.drawable.walking_mode);
                screenFormBinding.avatarImage.setImageResource(R.drawable.two_wheeler_mode);
                screenFormBinding.phoneImage.setImageResource(R.drawable.transit_mode);
                screenFormBinding.profileCard.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.mode_card_selected));
                screenFormBinding.zipCard.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.mode_card));
                screenFormBinding.headerCard.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.mode_card));
                screenFormBinding.phoneCard.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.mode_card));
                screenFormBinding.nameText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.mode_text_selected));
                screenFormBinding.zipText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.mode_text));
                screenFormBinding.titleText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.mode_text));
                screenFormBinding.phoneLabel.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.mode_text));
                break;
            case 2:
                screenFormBinding.iconImage.setImageResource(R.drawable.driving_mode);
                screenFormBinding.cityIcon.setImageResource(R.drawable.walking_mode_selected);
                screenFormBinding.avatarImage.setImageResource(R.drawable.two_wheeler_mode);
                screenFormBinding.phoneImage.setImageResource(R.drawable.transit_mode);
                screenFormBinding.profileCard.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.mode_card));
                screenFormBinding.zipCard.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.mode_card_selected));
                screenFormBinding.headerCard.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.mode_card));
                screenFormBinding.phoneCard.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.mode_card));
                screenFormBinding.nameText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.mode_text));
                screenFormBinding.zipText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.mode_text_selected));
                screenFormBinding.titleText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.mode_text));
                screenFormBinding.phoneLabel.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.mode_text));
                break;
            case 3:
                screenFormBinding.iconImage.setImageResource(R.drawable.driving_mode);
                screenFormBinding.cityIcon.setImageResource(R.drawable.walking_mode);
                screenFormBinding.avatarImage.setImageResource(R.drawable.two_wheeler_mode_selected);
                screenFormBinding.phoneImage.setImageResource(R.drawable.transit_mode);
                screenFormBinding.profileCard.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.mode_card));
                screenFormBinding.zipCard.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.mode_card));
                screenFormBinding.headerCard.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.mode_card_selected));
                screenFormBinding.phoneCard.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.mode_card));
                screenFormBinding.nameText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.mode_text));
                screenFormBinding.zipText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.mode_text));
                screenFormBinding.titleText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.mode_text_selected));
                screenFormBinding.phoneLabel.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.mode_text));
                break;
            case 4:
                screenFormBinding.iconImage.setImageResource(R.drawable.driving_mode);
                screenFormBinding.cityIcon.setImageResource(R.drawable.walking_mode);
                screenFormBinding.avatarImage.setImageResource(R.drawable.two_wheeler_mode);
                screenFormBinding.phoneImage.setImageResource(R.drawable.transit_mode_selected);
                screenFormBinding.profileCard.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.mode_card));
                screenFormBinding.zipCard.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.mode_card));
                screenFormBinding.headerCard.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.mode_card));
                screenFormBinding.phoneCard.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.mode_card_selected));
                screenFormBinding.nameText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.mode_text));
                screenFormBinding.zipText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.mode_text));
                screenFormBinding.titleText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.mode_text));
                screenFormBinding.phoneLabel.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.mode_text_selected));
                break;
        }
    }

    @Override
    public void showNextScreen() {
        // Logs the same event as the back icon's handler and finishes without setting a result.
        AnalyticsLogger.INSTANCE.logMessage(getActivityContext(), "Route_finder_back_click");
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This getBinding call is the first use of the lazy binding, so the layout is inflated
        // here.
        setContentView(getBinding().getRoot());
        AnalyticsLogger.INSTANCE.logMessage(getActivityContext(), "Route_finder_launch");
        getPermissionsManager().registerLaunchers(this, getActivityContext());
        // The speech result comes back through forwardSpeechResult, which fills whichever field
        // isSourceInput names at the moment the result arrives.
        getSpeechRecognition().registerLauncher(this, result -> forwardSpeechResult(this, result));
        ScreenFormBinding screenFormBinding = getBinding();
        boolean showBanner = AppSettings.INSTANCE.isFeedbackEnabled();
        LinearLayout adFrame = screenFormBinding.contentLayout;
        String bannerId = getString(R.string.route_finder_banner_id);
        loadCollapsibleBanner(showBanner, adFrame, "route_finder_collapsable", bannerId, false);
        updateTravelModeUi(1);
        // Starts the field with no compound drawables, so the clear icon appears only after a
        // watcher sees text.
        screenFormBinding.desText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // Two watchers per field toggle the clear icon. This one acts in onTextChanged. The
        // clear-icon watcher added below acts in afterTextChanged, which runs later, so it sets the
        // final state.
        screenFormBinding.desText.addTextChangedListener(new DestinationTextWatcher(screenFormBinding, this));
        // Gives the source field the same start state and the same pair of watchers. Its
        // clear-icon watcher is added further down, after the click listeners.
        screenFormBinding.sourceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        screenFormBinding.sourceText.addTextChangedListener(new SourceTextWatcher(screenFormBinding, this));
        // passwordIcon acts as the back button. addressIcon starts speech for the source field,
        // and emailIcon starts it for the destination field.
        screenFormBinding.passwordIcon.setOnClickListener(view -> onBackClick(this, view));
        screenFormBinding.addressIcon.setOnClickListener(view -> onSourceMicClick(this, view));
        screenFormBinding.emailIcon.setOnClickListener(view -> onDestinationMicClick(this, view));
        // These touch listeners get the binding rather than the activity, because testing for a
        // tap on the clear icon needs only the fields.
        screenFormBinding.desText.setOnTouchListener((view, event) -> onDestinationTextTouch(screenFormBinding, view, event));
        screenFormBinding.sourceText.setOnTouchListener((view, event) -> onSourceTextTouch(screenFormBinding, view, event));
        screenFormBinding.profileCard.setOnClickListener(view -> onDrivingModeClick(this, view));
        screenFormBinding.zipCard.setOnClickListener(view -> onWalkingModeClick(this, view));
        screenFormBinding.headerCard.setOnClickListener(view -> onTwoWheelerModeClick(this, view));
        screenFormBinding.phoneCard.setOnClickListener(view -> onTransitModeClick(this, view));
        screenFormBinding.desText.addTextChangedListener(new DestinationClearIconWatcher(screenFormBinding));
        screenFormBinding.sourceText.addTextChangedListener(new SourceClearIconWatcher(screenFormBinding));
        // The submit handler reads the fields at click time, so any edit made after onCreate is
        // included.
        screenFormBinding.submitButton.setOnClickListener(view -> onFindRouteClick(screenFormBinding, this, view));
    }

    // Puts the recognized speech into the field whose mic was tapped.
    public static final Unit onSpeechResult(RouteFinderActivity routeFinderActivity, String it) {
        // Setting either field fires its watchers, which show the clear icon for non-empty text;
        // an empty result removes the icon.
        if (routeFinderActivity.isSourceInput) {
            routeFinderActivity.getBinding().sourceText.setText(it);
        } else {
            routeFinderActivity.getBinding().desText.setText(it);
        }
        // The Unit return fits the callback type that registerLauncher receives through
        // forwardSpeechResult.
        return Unit.INSTANCE;
    }

    public static final void onBackClick(RouteFinderActivity routeFinderActivity, View view) {
        AnalyticsLogger.INSTANCE.logMessage(routeFinderActivity.getActivityContext(), "Route_finder_back_click");
        routeFinderActivity.finish();
    }

    public static final void onSourceMicClick(RouteFinderActivity routeFinderActivity, View view) {
        AnalyticsLogger.INSTANCE.logMessage(routeFinderActivity.getActivityContext(), "Route_finder_source_mic_click");
        // The flag must be set before listening starts so that the later result lands in the
        // source field.
        routeFinderActivity.isSourceInput = true;
        routeFinderActivity.getSpeechRecognition().startListening(routeFinderActivity);
    }

    public static final void onDestinationMicClick(RouteFinderActivity routeFinderActivity, View view) {
        AnalyticsLogger.INSTANCE.logMessage(routeFinderActivity.getActivityContext(), "Route_finder_des_mic_click");
        // Reset here so that a result following an earlier source-mic tap goes to the destination
        // field instead.
        routeFinderActivity.isSourceInput = false;
        routeFinderActivity.getSpeechRecognition().startListening(routeFinderActivity);
    }

    // Clears the field when the trailing clear icon is tapped.
    public static final boolean onDestinationTextTouch(ScreenFormBinding screenFormBinding, View v, MotionEvent event) {
        // The field clears on release, not on press.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 is the right-hand drawable. It is null while the field is empty, so a tap on
            // an empty field falls through to return false.
            Drawable drawableEnd = screenFormBinding.desText.getCompoundDrawables()[2];
            if (drawableEnd != null) {
                int drawableWidth = drawableEnd.getIntrinsicWidth();
                // The hit zone is the icon's width, measured inward from the inner edge of the end
                // padding. For example, width 600, paddingEnd 24 and icon width 48 give 600 - 24 -
                // 48 = 528, so a release at x = 540 clears the field and one at x = 500 does not.
                if (event.getX() >= (screenFormBinding.desText.getWidth() - screenFormBinding.desText.getPaddingEnd()) - drawableWidth) {
                    Editable text = screenFormBinding.desText.getText();
                    if (text != null) {
                        // Clearing fires both watchers on this field, and they remove the icon.
                        text.clear();
                    }
                    // Returning true consumes the release, so the view's own touch handling does
                    // not also run. The false return below lets that handling continue.
                    return true;
                }
            }
        }
        return false;
    }

    // Clears the field when the trailing clear icon is tapped.
    public static final boolean onSourceTextTouch(ScreenFormBinding screenFormBinding, View v, MotionEvent event) {
        // Same rule and hit-zone arithmetic as the destination handler, applied to sourceText.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable drawableEnd = screenFormBinding.sourceText.getCompoundDrawables()[2];
            if (drawableEnd != null) {
                int drawableWidth = drawableEnd.getIntrinsicWidth();
                if (event.getX() >= (screenFormBinding.sourceText.getWidth() - screenFormBinding.sourceText.getPaddingEnd()) - drawableWidth) {
                    Editable text = screenFormBinding.sourceText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public static final void onDrivingModeClick(RouteFinderActivity routeFinderActivity, View view) {
        // Each mode handler sets travelMode and the UI index together so the two stay in step;
        // updateTravelModeUi holds the index mapping.
        routeFinderActivity.travelMode = "driving";
        routeFinderActivity.updateTravelModeUi(1);
    }

    public static final void onWalkingModeClick(RouteFinderActivity routeFinderActivity, View view) {
        routeFinderActivity.travelMode = "walking";
        routeFinderActivity.updateTravelModeUi(2);
    }

    public static final void onTwoWheelerModeClick(RouteFinderActivity routeFinderActivity, View view) {
        routeFinderActivity.travelMode = "two-wheeler";
        routeFinderActivity.updateTravelModeUi(3);
    }

    public static final void onTransitModeClick(RouteFinderActivity routeFinderActivity, View view) {
        routeFinderActivity.travelMode = "transit";
        routeFinderActivity.updateTravelModeUi(4);
    }

    public static final void onFindRouteClick(ScreenFormBinding screenFormBinding, RouteFinderActivity routeFinderActivity, View view) {
        // Both fields are trimmed, so input made only of spaces counts as empty; for example, "
        // Main St " becomes "Main St".
        String source = StringsKt.trim(String.valueOf(screenFormBinding.sourceText.getText())).toString();
        String destination = StringsKt.trim(String.valueOf(screenFormBinding.desText.getText())).toString();
        // length() <= 0 is true only at 0. Either empty field shows the toast and returns before
        // logging or opening directions.
        if (source.length() <= 0 || destination.length() <= 0) {
            AppSettings.INSTANCE.showToast(routeFinderActivity.getActivityContext(), routeFinderActivity.getString(R.string.route_fields_required));
            return;
        }
        AnalyticsLogger.INSTANCE.logMessage(routeFinderActivity.getActivityContext(), "Route_find_click");
        // Passes the trimmed values, the current travelMode and two false flags. This handler does
        // not finish the activity.
        MapUtils.openDirections(routeFinderActivity, source, destination, routeFinderActivity.travelMode, false, false);
    }
}
