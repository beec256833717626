/*
 * Shows a street-view screen with a list of place groups and six search cards. A card tap turns
 * that card's text into a geo query URI and starts any installed app that can view it. Taps on the
 * list or the action button open PlacesActivity with a list position. The six card handlers share
 * one reusable view Intent and the searchText field, so each tap overwrites the previous query.
 * Back taps go through showNextScreen, which logs the event and finishes.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

import app.adapters.NearPlacesAdapter;
import app.ads2.AppSettings;
import app.activity.BaseActivity;
import app.camera.AnalyticsLogger;
import app.camera.MapUtils;
import com.norralin.speedometer.car.speedlimit.compass.R;
import app.ui.binding.DetailBinding2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Locale;

public final class StreetViewActivity extends BaseActivity {
    /**
     * Inflated on the first getBinding() call. onCreate makes that call before setContentView, so
     * one binding instance backs the content view and every listener.
     */
    public final Lazy<DetailBinding2> binding = LazyKt.lazy(
            () -> createBinding(this)
    );

    /**
     * Created in onCreate; null before that.
     */
    public NearPlacesAdapter mStreetParentAdapter;
    /**
     * Shared by all six card handlers; each tap replaces its data URI before launching it.
     */
    public final Intent viewIntent = new Intent(Intent.ACTION_VIEW);
    /**
     * Holds the text of the most recently tapped card; it stays empty until the first tap.
     */
    public String searchText = "";

    public static final DetailBinding2 createBinding(StreetViewActivity activity) {
        return DetailBinding2.inflate(activity.getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        DetailBinding2 binding = getBinding();
        AnalyticsLogger.INSTANCE.logMessage(getActivityContext(), "Street_view_launch");

        // Passes the AppSettings overspeed flag, contentLayout as host, the street_collapsable tag
        // and the banner id string to the BaseActivity banner loader.
        loadCollapsibleBanner(AppSettings.INSTANCE.isOverspeedEnabled(), binding.contentLayout,"street_collapsable", getString(R.string.collapsibleBannerId), false );
        binding.imageOne.setOnClickListener(v -> onBackClick(this, v));

        mStreetParentAdapter = new NearPlacesAdapter(getActivityContext());
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(getActivityContext())
        );
        binding.recyclerView.setAdapter(mStreetParentAdapter);
        // The list content comes from MapUtils.buildPlaceGroups and is submitted once. The adapter
        // callback below maps a tapped group's position to PlacesActivity.
        mStreetParentAdapter.submitList(
                MapUtils.buildPlaceGroups(this)
        );

        mStreetParentAdapter.setCallback(position -> openPlacesForPosition(this, position));

        // Each card's listener reads its own text view at tap time, so text changed after onCreate
        // still reaches the query.
        binding.cardFive.setOnClickListener(v -> launchGeoSearchFive(this, binding, v));
        binding.cardTwo.setOnClickListener(v -> launchGeoSearchTwo(this, binding, v));
        binding.cardOne.setOnClickListener(v -> launchGeoSearchOne(this, binding, v));
        binding.cardSix.setOnClickListener(v -> launchGeoSearchSix(this, binding, v));
        binding.cardFour.setOnClickListener(v -> launchGeoSearchFour(this, binding, v));
        binding.cardThree.setOnClickListener(v -> launchGeoSearchThree(this, binding, v));

        // The action button always opens PlacesActivity at list position 2.
        binding.actionButton.setOnClickListener(v -> openOtherPlaces(this, v));
    }



    /**
     * Builds "geo:0,0?q=" plus the card text, with spaces changed to plus signs and the result
     * lowercased in the root locale, so "Eiffel Tower" becomes geo:0,0?q=eiffel+tower. If no
     * installed app resolves the intent, nothing happens. Any exception from parsing or launching
     * is caught and dropped.
     */
    public static final void launchGeoSearchFive(StreetViewActivity activity, DetailBinding2 binding, View v) {
        String txt = binding.textFive.getText().toString();
        activity.searchText = txt;

        try {
            // StringsKt.replace with ignoreCase false matches only the literal space character.
            activity.viewIntent.setData(
                    Uri.parse(
                            "geo:0,0?q=" +
                                    StringsKt.replace(activity.searchText, " ", "+", false).toLowerCase(Locale.ROOT)
                    )
            );

            // resolveActivity returns null when no activity handles the URI, which skips
            // startActivity instead of letting it throw.
            if (activity.viewIntent.resolveActivity(
                    activity.getActivityContext().getPackageManager()
            )!= null
            ) {
                activity.getActivityContext().startActivity(activity.viewIntent);
            }

        } catch (Exception e) {}
    }

    /**
     * Same flow as launchGeoSearchFive, reading textTwo.
     */
    public static final void launchGeoSearchTwo(StreetViewActivity activity, DetailBinding2 binding, View v) {
        String txt = binding.textTwo.getText().toString();
        activity.searchText = txt;

        try {
            activity.viewIntent.setData(
                    Uri.parse(
                            "geo:0,0?q=" +
                                    StringsKt.replace(activity.searchText, " ", "+", false).toLowerCase(Locale.ROOT)
                    )
            );

            if (activity.viewIntent.resolveActivity(
                    activity.getActivityContext().getPackageManager()
            ) != null
            ) {
                activity.getActivityContext().startActivity(activity.viewIntent);
            }
        } catch(Exception e) {}
    }

    /**
     * Same flow, reading textOne.
     */
    public static final void launchGeoSearchOne(StreetViewActivity activity, DetailBinding2 binding, View v) {
        String txt = binding.textOne.getText().toString();
        activity.searchText = txt;

        try {
            activity.viewIntent.setData(
                    Uri.parse(
                            "geo:0,0?q=" +
                                    StringsKt.replace(activity.searchText, " ", "+", false).toLowerCase(Locale.ROOT)
                    )
            );

            if (activity.viewIntent.resolveActivity(activity.getActivityContext().getPackageManager()) != null) {
                activity.getActivityContext().startActivity(activity.viewIntent);
            }
        } catch(Exception e) {
        }
    }

    /**
     * Same flow, reading textSix.
     */
    public static final void launchGeoSearchSix(StreetViewActivity activity, DetailBinding2 binding, View v) {
        String txt = binding.textSix.getText().toString();
        activity.searchText = txt;
        try {
            activity.viewIntent.setData(
                    Uri.parse(
                            "geo:0,0?q=" + StringsKt.replace(activity.searchText, " ", "+", false).toLowerCase(Locale.ROOT)
                    )
            );
            if (activity.viewIntent.resolveActivity(activity.getActivityContext().getPackageManager()) != null) {
                activity.getActivityContext().startActivity(activity.viewIntent);
            }
        } catch(Exception e) {
        }
    }

    /**
     * Same flow, reading textFour.
     */
    public static final void launchGeoSearchFour(StreetViewActivity activity, DetailBinding2 binding, View v) {
        String txt = binding.textFour.getText().toString();
        activity.searchText = txt;

        try {
            activity.viewIntent.setData(
                    Uri.parse(
                            "geo:0,0?q=" + StringsKt.replace(activity.searchText, " ", "+", false).toLowerCase(Locale.ROOT)
                    )
            );
            if (activity.viewIntent.resolveActivity(activity.getActivityContext().getPackageManager()) != null) {
                activity.getActivityContext().startActivity(activity.viewIntent);
            }
        } catch(Exception e) {}
    }

    /**
     * Same flow, reading textThree.
     */
    public static final void launchGeoSearchThree(StreetViewActivity activity, DetailBinding2 binding, View v) {
        String txt = binding.textThree.getText().toString();
        activity.searchText = txt;

        try {
            activity.viewIntent.setData(
                    Uri.parse(
                            "geo:0,0?q=" + StringsKt.replace(activity.searchText, " ", "+", false).toLowerCase(Locale.ROOT)
                    )
            );
            if (activity.viewIntent.resolveActivity(activity.getActivityContext().getPackageManager()) != null) {
                activity.getActivityContext().startActivity(activity.viewIntent);
            }
        } catch(Exception e) {}
    }


    /**
     * The header image goes through showNextScreen rather than calling finish() directly.
     */
    public static final void onBackClick(StreetViewActivity activity, View v) {
        activity.showNextScreen();
    }
    /**
     * Logs Street_view_back_click, then finishes; onBackClick also ends up here.
     */
    @Override
    public void showNextScreen() {
        AnalyticsLogger.INSTANCE.logMessage(this.getActivityContext(), "Street_view_back_click");
        finish();
    }


    /**
     * Logs its own event but opens the same PlacesActivity list that an adapter tap at position 2
     * would open.
     */
    public static final void openOtherPlaces(StreetViewActivity activity, View v) {
        AnalyticsLogger.INSTANCE.logMessage(activity.getActivityContext(), "Street_view_other_all_click");
        Intent intent = new Intent(activity.getActivityContext(), PlacesActivity.class);
        intent.putExtra("LIST_POSITION_KEY", 2);
        activity.startActivity(intent);
    }

    /**
     * Position 0 logs the popular event, position 1 logs the continents event, and any other
     * position logs nothing. Every position then opens PlacesActivity with that position under
     * LIST_POSITION_KEY; for example, position 3 starts it with 3 and no log.
     */
    public static final Unit openPlacesForPosition(StreetViewActivity activity, int position) {
        if (position != 0) {
            if (position == 1) {
                AnalyticsLogger.INSTANCE.logMessage(activity.getActivityContext(), "Street_view_continents_all_click");
            }
        } else {
            AnalyticsLogger.INSTANCE.logMessage(activity.getActivityContext(), "Street_view_popular_all_click");
        }
        Intent intent = new Intent(activity.getActivityContext(), PlacesActivity.class);
        intent.putExtra("LIST_POSITION_KEY", position);
        activity.startActivity(intent);
        // Returns Unit.INSTANCE as the value of the callback lambda passed to setCallback in
        // onCreate.
        return Unit.INSTANCE;
    }
    public final DetailBinding2 getBinding() {
        return this.binding.getValue();
    }
}
