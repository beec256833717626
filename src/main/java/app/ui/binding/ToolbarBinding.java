/*
 * Holds typed references to the views of one layout whose root is a ConstraintLayout, so callers
 * reach each view through a final field instead of looking it up by id each time. The static bind
 * method runs a fixed chain of id lookups below the supplied root, casts each result to the
 * field's declared type, and passes everything to the constructor in one call. Four lookups
 * (app_bar, bottom_app_bar, gauge_card, toolbar) may return null, and null is stored for them;
 * every other lookup must succeed, or bind throws a NullPointerException naming the first id that
 * was absent. Once built, the binding holds no further state, and getRoot returns the layout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.norralin.speedviewlib.ImageSpeedometer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ToolbarBinding implements ViewBinding {
    /**
     * The layout root, cast to ConstraintLayout inside bind. It is the value getRoot returns and
     * the same object held in contentLayout.
     */
    @NonNull public final ConstraintLayout rootView;

    // Views
    @NonNull public final View overlayView;
    /**
     * Filled from separator_view, the second required lookup. If it is absent, the exception names
     * separator_view even though overlay_view was found.
     */
    @NonNull public final View separatorView;
    /**
     * Null when the layout has no app_bar, so callers must check before use.
     */
    @Nullable public final AppBarLayout appBar;
    /**
     * Filled from primary_card, the first required lookup after the optional app_bar, so its
     * absence is reported whether or not app_bar exists.
     */
    @NonNull public final MaterialCardView primaryCard;
    @NonNull public final LinearLayout buttonRow;
    /**
     * Filled from the id avatarImage, which is written in camelCase like the field, unlike most
     * ids in this layout.
     */
    @NonNull public final ShapeableImageView avatarImage;
    @NonNull public final View dimView;
    @NonNull public final MaterialCardView secondaryCard;
    @NonNull public final MaterialCardView tertiaryCard;
    /**
     * Must be a FragmentContainerView. The binding only holds the reference, so any fragment
     * placed into it is left to the caller.
     */
    @NonNull public final FragmentContainerView fragmentContainer;
    /**
     * Filled from camera_preview. A view with that id that is not a PreviewView makes bind throw
     * ClassCastException instead of the missing-view NullPointerException.
     */
    @NonNull public final PreviewView cameraPreview;
    @NonNull public final View shadeView;
    @NonNull public final FrameLayout frameLayout;
    /**
     * The last view found before the root is cast. From this lookup onward, a root that is not a
     * ConstraintLayout stops bind with ClassCastException.
     */
    @NonNull public final Guideline guideline;
    /**
     * Same object as rootView, because bind() passes the cast root for both.
     */
    @NonNull public final ConstraintLayout contentLayout;
    /**
     * The four corner images are looked up in the order top-left, top-right, bottom-left,
     * bottom-right. When more than one is missing, the earliest in that order is the one reported.
     */
    @NonNull public final ShapeableImageView imageTopLeft;
    @NonNull public final ShapeableImageView imageTopRight;
    @NonNull public final ShapeableImageView imageBottomLeft;
    @NonNull public final ShapeableImageView imageBottomRight;
    /**
     * Null when the layout has no bottom_app_bar.
     */
    @Nullable public final AppBarLayout bottomAppBar;
    /**
     * Filled from the view whose id is map, so the field name and the layout id differ. That view
     * must be a MaterialTextView, or bind throws ClassCastException.
     */
    @NonNull public final MaterialTextView titleText;
    @NonNull public final MaterialButton actionButton;
    @NonNull public final ConstraintLayout controlsLayout;
    @NonNull public final TextView statusText;
    @NonNull public final View divider;
    @NonNull public final MaterialCardView infoCard;
    /**
     * Filled from the id thumbnailImg.
     */
    @NonNull public final ShapeableImageView thumbnailImage;
    /**
     * Filled from the view whose id is image, which must be an ImageSpeedometer from the
     * speedviewlib library.
     */
    @NonNull public final ImageSpeedometer speedometer;
    /**
     * Null when the layout has no gauge_card.
     */
    @Nullable public final CardView gaugeCard;
    /**
     * Filled from logo, the required lookup just before the optional toolbar.
     */
    @NonNull public final ShapeableImageView logoImage;
    /**
     * Null when the layout has no toolbar.
     */
    @Nullable public final Toolbar toolbar;
    /**
     * Filled from the id analog and must be a MaterialTextView.
     */
    @NonNull public final MaterialTextView speedLabel;
    @NonNull public final MaterialTextView speedUnitLabel;
    @NonNull public final MaterialTextView maxSpeedLabel;
    @NonNull public final MaterialTextView averageSpeedLabel;
    /**
     * distanceValue and distanceUnit are declared as plain TextView, so any TextView subclass in
     * the layout casts, MaterialTextView included. Fields declared MaterialTextView accept only
     * that class or its subclasses.
     */
    @NonNull public final TextView distanceValue;
    @NonNull public final TextView distanceUnit;
    /**
     * Filled from the id digital and must be a MaterialTextView.
     */
    @NonNull public final MaterialTextView tripLabel;
    @NonNull public final MaterialTextView tripValue;
    @NonNull public final MaterialTextView timeLabel;
    /**
     * The Chronometer found under timer. The binding only stores it, so starting, stopping and
     * setting its base are left to callers.
     */
    @NonNull public final Chronometer timer;
    /**
     * The data views are searched as label one to four, value one and two, then label five and
     * six. That is the order in which an absent one is reported.
     */
    @NonNull public final MaterialTextView dataLabelOne;
    @NonNull public final MaterialTextView dataLabelTwo;
    @NonNull public final MaterialTextView dataLabelThree;
    @NonNull public final MaterialTextView dataLabelFour;
    @NonNull public final TextView dataValueOne;
    @NonNull public final TextView dataValueTwo;
    @NonNull public final MaterialTextView dataLabelFive;
    @NonNull public final MaterialTextView dataLabelSix;
    /**
     * Assigned from the local footerLayout2 in bind, which is found under footer_layout.
     */
    @NonNull public final ConstraintLayout footerLayout;
    /**
     * Filled from banner_ad, the second-to-last required lookup in bind.
     */
    @NonNull public final LinearLayout bannerAd;
    /**
     * The last lookup in the chain. Only after it succeeds does bind construct the binding.
     */
    @NonNull public final View controlsCollapsedView;

    /**
     * Arguments are positional, and many neighbours share a type, such as the run of
     * MaterialTextView labels. Swapping two of them still compiles but binds the wrong views. The
     * order here must match the single call in bind().
     */
    public ToolbarBinding(@NonNull ConstraintLayout rootView,
                              @NonNull View overlayView,
                              @NonNull View separatorView,
                              @Nullable AppBarLayout appBar,
                              @NonNull MaterialCardView primaryCard,
                              @NonNull LinearLayout buttonRow,
                              @NonNull ShapeableImageView avatarImage,
                              @NonNull View dimView,
                              @NonNull MaterialCardView secondaryCard,
                              @NonNull MaterialCardView tertiaryCard,
                              @NonNull FragmentContainerView fragmentContainer,
                              @NonNull PreviewView cameraPreview,
                              @NonNull View shadeView,
                              @NonNull FrameLayout frameLayout,
                              @NonNull Guideline guideline,
                              @NonNull ConstraintLayout contentLayout,
                              @NonNull ShapeableImageView imageTopLeft,
                              @NonNull ShapeableImageView imageTopRight,
                              @NonNull ShapeableImageView imageBottomLeft,
                              @NonNull ShapeableImageView imageBottomRight,
                              @Nullable AppBarLayout bottomAppBar,
                              @NonNull MaterialTextView titleText,
                              @NonNull MaterialButton actionButton,
                              @NonNull ConstraintLayout controlsLayout,
                              @NonNull TextView statusText,
                              @NonNull View divider,
                              @NonNull MaterialCardView infoCard,
                              @NonNull ShapeableImageView thumbnailImage,
                              @NonNull ImageSpeedometer speedometer,
                              @Nullable CardView gaugeCard,
                              @NonNull ShapeableImageView logoImage,
                              @Nullable Toolbar toolbar,
                              @NonNull MaterialTextView speedLabel,
                              @NonNull MaterialTextView speedUnitLabel,
                              @NonNull MaterialTextView maxSpeedLabel,
                              @NonNull MaterialTextView averageSpeedLabel,
                              @NonNull TextView distanceValue,
                              @NonNull TextView distanceUnit,
                              @NonNull MaterialTextView tripLabel,
                              @NonNull MaterialTextView tripValue,
                              @NonNull MaterialTextView timeLabel,
                              @NonNull Chronometer timer,
                              @NonNull MaterialTextView dataLabelOne,
                              @NonNull MaterialTextView dataLabelTwo,
                              @NonNull MaterialTextView dataLabelThree,
                              @NonNull MaterialTextView dataLabelFour,
                              @NonNull TextView dataValueOne,
                              @NonNull TextView dataValueTwo,
                              @NonNull MaterialTextView dataLabelFive,
                              @NonNull MaterialTextView dataLabelSix,
                              @NonNull ConstraintLayout footerLayout,
                              @NonNull LinearLayout bannerAd,
                              @NonNull View controlsCollapsedView) {
        // Each argument is stored without any check. A caller that uses this constructor directly
        // can pass null for a @NonNull parameter, because those annotations are not enforced when
        // the code runs.
        this.rootView = rootView;
        this.overlayView = overlayView;
        this.separatorView = separatorView;
        // Holds the result of the optional app_bar lookup as is, which may be null.
        this.appBar = appBar;
        this.primaryCard = primaryCard;
        this.buttonRow = buttonRow;
        this.avatarImage = avatarImage;
        this.dimView = dimView;
        this.secondaryCard = secondaryCard;
        this.tertiaryCard = tertiaryCard;
        this.fragmentContainer = fragmentContainer;
        this.cameraPreview = cameraPreview;
        this.shadeView = shadeView;
        this.frameLayout = frameLayout;
        this.guideline = guideline;
        // When called from bind, this receives the same reference as rootView, so a change made
        // through either field affects one single view.
        this.contentLayout = contentLayout;
        this.imageTopLeft = imageTopLeft;
        this.imageTopRight = imageTopRight;
        this.imageBottomLeft = imageBottomLeft;
        this.imageBottomRight = imageBottomRight;
        // May hold null, taken from the optional bottom_app_bar lookup.
        this.bottomAppBar = bottomAppBar;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.controlsLayout = controlsLayout;
        this.statusText = statusText;
        this.divider = divider;
        this.infoCard = infoCard;
        this.thumbnailImage = thumbnailImage;
        this.speedometer = speedometer;
        // May hold null when the layout has no gauge_card.
        this.gaugeCard = gaugeCard;
        this.logoImage = logoImage;
        // May hold null when the layout has no toolbar.
        this.toolbar = toolbar;
        this.speedLabel = speedLabel;
        this.speedUnitLabel = speedUnitLabel;
        this.maxSpeedLabel = maxSpeedLabel;
        this.averageSpeedLabel = averageSpeedLabel;
        this.distanceValue = distanceValue;
        this.distanceUnit = distanceUnit;
        this.tripLabel = tripLabel;
        this.tripValue = tripValue;
        this.timeLabel = timeLabel;
        this.timer = timer;
        this.dataLabelOne = dataLabelOne;
        this.dataLabelTwo = dataLabelTwo;
        this.dataLabelThree = dataLabelThree;
        this.dataLabelFour = dataLabelFour;
        this.dataValueOne = dataValueOne;
        this.dataValueTwo = dataValueTwo;
        this.dataLabelFive = dataLabelFive;
        this.dataLabelSix = dataLabelSix;
        // Receives the footerLayout2 local from bind, passed in this parameter's position.
        this.footerLayout = footerLayout;
        this.bannerAd = bannerAd;
        // The last assignment. Parameters, fields and these assignments all follow one order,
        // which makes a mismatch with the call in bind easier to spot.
        this.controlsCollapsedView = controlsCollapsedView;
    }

    /**
     * The same instance as contentLayout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Required by ViewBinding. Because the root was cast in bind, callers get a
        // ConstraintLayout here without a cast of their own.
        return rootView;
    }

    /**
     * Builds a binding from a view tree that is already inflated by finding each expected child by
     * id. Required lookups are nested, so each runs only after the previous one succeeded; the
     * optional ones sit between them and never stop the chain. On success every required field is
     * non-null, and the four optional ones may be null. A rootView that is not a ViewGroup makes
     * the first lookup return null, so the call ends with the missing overlay_view error, not a
     * cast error. The method keeps no state between calls, so binding the same root twice yields
     * two objects that refer to the same views.
     */
    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Lookups run as a fixed chain and stop at the first null. id is reassigned before each
        // required lookup, so when the chain breaks it still holds the id that failed. For
        // example, if overlay_view and separator_view exist but primary_card does not, the
        // exception names primary_card and the rest of the layout is never searched.
        int id = R.id.overlay_view;
        // The result is cast to the declared local type on assignment. A view with this id but a
        // different class therefore throws ClassCastException, not the missing-view error. This
        // holds for every lookup below.
        View overlayView = ViewBindings.findChildViewById(rootView, id);
        // Each check in the chain compares only with null. A view that is found but hidden, or has
        // zero size, still counts as present.
        if (overlayView != null) {
            id = R.id.separator_view;
            // ViewBindings.findChildViewById searches the root's children and their descendants in
            // child order and returns the first match. The root itself is never matched, and when
            // two children share an id, the one reached first is bound.
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView != null) {
                // Optional view, may be absent in some layout variants
                AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
                // The app_bar lookup above passes its id directly and leaves id untouched, so it
                // can never be the one reported. Any new required lookup must assign id before
                // searching.
                id = R.id.primary_card;
                MaterialCardView primaryCard = ViewBindings.findChildViewById(rootView, id);
                // A null primary_card skips every later lookup and jumps to the throw with id
                // still set to primary_card.
                if (primaryCard != null) {
                    id = R.id.button_row;
                    LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
                    if (buttonRow != null) {
                        id = R.id.avatarImage;
                        ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                        if (avatarImage != null) {
                            id = R.id.dim_view;
                            View dimView = ViewBindings.findChildViewById(rootView, id);
                            if (dimView != null) {
                                id = R.id.secondary_card;
                                // secondary_card and tertiary_card both map to MaterialCardView
                                // fields, so the ids, not the types, tell them apart.
                                MaterialCardView secondaryCard = ViewBindings.findChildViewById(rootView, id);
                                if (secondaryCard != null) {
                                    id = R.id.tertiary_card;
                                    MaterialCardView tertiaryCard = ViewBindings.findChildViewById(rootView, id);
                                    if (tertiaryCard != null) {
                                        id = R.id.fragment_container;
                                        // Must be a FragmentContainerView, or the assignment
                                        // throws ClassCastException before the null check runs.
                                        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (fragmentContainer != null) {
                                            id = R.id.camera_preview;
                                            PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
                                            if (cameraPreview != null) {
                                                id = R.id.shade_view;
                                                View shadeView = ViewBindings.findChildViewById(rootView, id);
                                                if (shadeView != null) {
                                                    id = R.id.frame_layout;
                                                    FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (frameLayout != null) {
                                                        id = R.id.guideline;
                                                        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                                                        // guideline is the thirteenth required view. Its
                                                        // success is the condition for the root cast that
                                                        // follows.
                                                        if (guideline != null) {
                                                            // The root is cast only here, after the first
                                                            // thirteen required views have been found. A root
                                                            // that is not a ConstraintLayout throws
                                                            // ClassCastException at this point, and only when
                                                            // those earlier views exist.
                                                            ConstraintLayout rootViewAsConstraint = (ConstraintLayout) rootView;
                                                            // contentLayout is not looked up by id; it is the
                                                            // root itself.
                                                            ConstraintLayout contentLayout = rootViewAsConstraint;
                                                            // The first lookup after the cast. The search still
                                                            // uses the uncast rootView parameter, which is the
                                                            // same object as rootViewAsConstraint.
                                                            id = R.id.imageTopLeft;
                                                            ShapeableImageView imageTopLeft = ViewBindings.findChildViewById(rootView, id);
                                                            if (imageTopLeft != null) {
                                                                id = R.id.imageTopRight;
                                                                ShapeableImageView imageTopRight = ViewBindings.findChildViewById(rootView, id);
                                                                if (imageTopRight != null) {
                                                                    id = R.id.imageBottomLeft;
                                                                    ShapeableImageView imageBottomLeft = ViewBindings.findChildViewById(rootView, id);
                                                                    if (imageBottomLeft != null) {
                                                                        id = R.id.imageBottomRight;
                                                                        ShapeableImageView imageBottomRight = ViewBindings.findChildViewById(rootView, id);
                                                                        // After this check all four corner images are known
                                                                        // to exist, and the optional bottom_app_bar is
                                                                        // looked up next.
                                                                        if (imageBottomRight != null) {
                                                                            // A null result is kept as is and the chain
                                                                            // continues. A bottom_app_bar of another type would
                                                                            // still throw ClassCastException.
                                                                            AppBarLayout bottomAppBar = ViewBindings.findChildViewById(rootView, R.id.bottom_app_bar);
                                                                            // titleText is read from the map id, so a missing
                                                                            // view is reported under map. Example: if map is
                                                                            // present but action_button is not, the message
                                                                            // names action_button, whatever bottom_app_bar
                                                                            // returned.
                                                                            id = R.id.map;
                                                                            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (titleText != null) {
                                                                                id = R.id.action_button;
                                                                                MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
                                                                                if (actionButton != null) {
                                                                                    id = R.id.controls_layout;
                                                                                    // controls_layout is a ConstraintLayout nested under
                                                                                    // the root, separate from the root that is used for
                                                                                    // rootView and contentLayout.
                                                                                    ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (controlsLayout != null) {
                                                                                        id = R.id.statusText;
                                                                                        // statusText is declared TextView, so any TextView
                                                                                        // subclass with this id is accepted.
                                                                                        TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (statusText != null) {
                                                                                            id = R.id.divider;
                                                                                            View divider = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (divider != null) {
                                                                                                id = R.id.info_card;
                                                                                                // info_card must be a MaterialCardView. A plain
                                                                                                // CardView with this id would fail the cast, unlike
                                                                                                // gauge_card, which is declared as CardView.
                                                                                                MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (infoCard != null) {
                                                                                                    id = R.id.thumbnailImg;
                                                                                                    ShapeableImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (thumbnailImage != null) {
                                                                                                        id = R.id.image;
                                                                                                        // The speedometer is taken from the image id. The
                                                                                                        // cast to ImageSpeedometer happens on assignment,
                                                                                                        // before the null check.
                                                                                                        ImageSpeedometer speedometer = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (speedometer != null) {
                                                                                                            // A missing gauge_card does not stop the chain.
                                                                                                            CardView gaugeCard = ViewBindings.findChildViewById(rootView, R.id.gauge_card);
                                                                                                            // Set after the optional gauge_card. Example: if
                                                                                                            // gauge_card is absent and logo is present,
                                                                                                            // gaugeCard stays null, the chain continues, and the
                                                                                                            // binding is still built.
                                                                                                            id = R.id.logo;
                                                                                                            ShapeableImageView logoImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (logoImage != null) {
                                                                                                                // id still holds logo's id here. That is
                                                                                                                // harmless, because only a required lookup can break
                                                                                                                // the chain.
                                                                                                                Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                                                // speedLabel comes from the analog id and follows
                                                                                                                // the optional toolbar. If analog is absent, the
                                                                                                                // message names analog, whatever toolbar returned.
                                                                                                                id = R.id.analog;
                                                                                                                MaterialTextView speedLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (speedLabel != null) {
                                                                                                                    id = R.id.speed_unit_label;
                                                                                                                    MaterialTextView speedUnitLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (speedUnitLabel != null) {
                                                                                                                        id = R.id.max_speed_label;
                                                                                                                        MaterialTextView maxSpeedLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (maxSpeedLabel != null) {
                                                                                                                            id = R.id.average_speed_label;
                                                                                                                            MaterialTextView averageSpeedLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (averageSpeedLabel != null) {
                                                                                                                                id = R.id.distance_value;
                                                                                                                                // distance_value and distance_unit are the two
                                                                                                                                // TextView lookups between runs of MaterialTextView
                                                                                                                                // lookups.
                                                                                                                                TextView distanceValue = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (distanceValue != null) {
                                                                                                                                    id = R.id.distance_unit;
                                                                                                                                    TextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (distanceUnit != null) {
                                                                                                                                        id = R.id.digital;
                                                                                                                                        // tripLabel comes from the digital id and must be a
                                                                                                                                        // MaterialTextView.
                                                                                                                                        MaterialTextView tripLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tripLabel != null) {
                                                                                                                                            id = R.id.trip_value;
                                                                                                                                            MaterialTextView tripValue = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tripValue != null) {
                                                                                                                                                id = R.id.time_label;
                                                                                                                                                MaterialTextView timeLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (timeLabel != null) {
                                                                                                                                                    id = R.id.timer;
                                                                                                                                                    // timer must be a Chronometer, which is itself a
                                                                                                                                                    // TextView subclass, so a plain TextView with this
                                                                                                                                                    // id would fail the cast.
                                                                                                                                                    Chronometer timer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (timer != null) {
                                                                                                                                                        id = R.id.data_label_one;
                                                                                                                                                        // Starts the run of six labels and two values.
                                                                                                                                                        // Example: if data_label_three is missing, id holds
                                                                                                                                                        // data_label_three at the throw, and the two labels
                                                                                                                                                        // before it were found but are discarded.
                                                                                                                                                        MaterialTextView dataLabelOne = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (dataLabelOne != null) {
                                                                                                                                                            id = R.id.data_label_two;
                                                                                                                                                            MaterialTextView dataLabelTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (dataLabelTwo != null) {
                                                                                                                                                                id = R.id.data_label_three;
                                                                                                                                                                MaterialTextView dataLabelThree = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (dataLabelThree != null) {
                                                                                                                                                                    id = R.id.data_label_four;
                                                                                                                                                                    MaterialTextView dataLabelFour = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (dataLabelFour != null) {
                                                                                                                                                                        id = R.id.data_value_one;
                                                                                                                                                                        // The two data values are declared TextView, not
                                                                                                                                                                        // MaterialTextView, so their lookups accept any
                                                                                                                                                                        // TextView subclass.
                                                                                                                                                                        TextView dataValueOne = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (dataValueOne != null) {
                                                                                                                                                                            id = R.id.data_value_two;
                                                                                                                                                                            TextView dataValueTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (dataValueTwo != null) {
                                                                                                                                                                                id = R.id.data_label_five;
                                                                                                                                                                                // data_label_five and data_label_six come after the
                                                                                                                                                                                // two values, not right after data_label_four.
                                                                                                                                                                                MaterialTextView dataLabelFive = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (dataLabelFive != null) {
                                                                                                                                                                                    id = R.id.data_label_six;
                                                                                                                                                                                    MaterialTextView dataLabelSix = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (dataLabelSix != null) {
                                                                                                                                                                                        id = R.id.footer_layout;
                                                                                                                                                                                        // The local is named footerLayout2; it is passed
                                                                                                                                                                                        // last and becomes the footerLayout field.
                                                                                                                                                                                        ConstraintLayout footerLayout2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        // footerLayout2 is checked like any other required
                                                                                                                                                                                        // view. Its null check is the third from the end of
                                                                                                                                                                                        // the chain.
                                                                                                                                                                                        if (footerLayout2 != null) {
                                                                                                                                                                                            // Argument order must match the constructor's
                                                                                                                                                                                            // parameter list exactly. rootViewAsConstraint and
                                                                                                                                                                                            // contentLayout are the same object, passed for both
                                                                                                                                                                                            // rootView and contentLayout.
                                                                                                                                                                                            id = R.id.banner_ad;
                                                                                                                                                                                            LinearLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            // banner_ad must be a LinearLayout. A different
                                                                                                                                                                                            // container type with this id throws
                                                                                                                                                                                            // ClassCastException instead.
                                                                                                                                                                                            if (bannerAd != null) {
                                                                                                                                                                                                id = R.id.controls_collapsed_view;
                                                                                                                                                                                                View controlsCollapsedView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                // The final required check. Passing it is the only
                                                                                                                                                                                                // way to reach the constructor call.
                                                                                                                                                                                                if (controlsCollapsedView != null) {
                                                                                                                                                                                                    // rootViewAsConstraint is passed first and again as
                                                                                                                                                                                                    // contentLayout, and footerLayout2 takes the
                                                                                                                                                                                                    // footerLayout slot. The results of the four
                                                                                                                                                                                                    // optional lookups are passed even when they are
                                                                                                                                                                                                    // null.
                                                                                                                                                                                                    return new ToolbarBinding(rootViewAsConstraint, overlayView, separatorView, appBar, primaryCard, buttonRow, avatarImage, dimView, secondaryCard, tertiaryCard, fragmentContainer, cameraPreview, shadeView, frameLayout, guideline, contentLayout, imageTopLeft, imageTopRight, imageBottomLeft, imageBottomRight, bottomAppBar, titleText, actionButton, controlsLayout, statusText, divider, infoCard, thumbnailImage, speedometer, gaugeCard, logoImage, toolbar, speedLabel, speedUnitLabel, maxSpeedLabel, averageSpeedLabel, distanceValue, distanceUnit, tripLabel, tripValue, timeLabel, timer, dataLabelOne, dataLabelTwo, dataLabelThree, dataLabelFour, dataValueOne, dataValueTwo, dataLabelFive, dataLabelSix, footerLayout2, bannerAd, controlsCollapsedView);
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required lookup returned null. getResourceName gives the full
        // package:type/entry name of that id. The failure is thrown as NullPointerException, so
        // callers that catch it must expect that type.
        String missingId = rootView.getResources().getResourceName(id);
        // Builds the message with String.concat and throws, so no binding is returned, and the
        // views already found are dropped with their locals. Example: if only dim_view is missing,
        // id equals R.id.dim_view here, and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
