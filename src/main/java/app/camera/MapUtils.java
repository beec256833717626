/*
 * Static helpers for a maps screen: they build fixed, localized lists of place categories,
 * landmarks and explore entries, open Google Maps directions or Street View, size an adaptive
 * banner ad, throttle clicks, and hold two process-wide flags. openDirections builds a URL with
 * encodeUrl, asks isGoogleMapsInstalled whether to target the Maps package, and otherwise hands
 * the URL to openCustomTab, which falls back to openUrl if the tab cannot launch. openStreetView
 * falls back to openMapsChooser the same way. buildPlaceGroups joins the output of buildLandmarks
 * and buildNearbyCategories. mapsReady and state are plain static fields with accessors, and no
 * call order between any of these methods is enforced.
 */
package app.camera;

import com.google.android.gms.ads.AdSize;

import app.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowMetrics;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import model.ChoiceItem;
import app.model.PlaceItem;
import app.model.PlaceGroup;
import app.model.LandmarkItem;

/**
 * Declared abstract with only static members, so it is never instantiated directly; every helper
 * is called as MapUtils.something.
 */
public abstract class MapUtils
{
    /**
     * Process-wide flag shared by every caller; it is public, so it can be written directly as
     * well as through setMapsReady, and it starts false until something sets it.
     */
    public static boolean mapsReady = false;
    public static String encodeUrl(String url) {
        try {
            // Uri.encode percent-encodes everything outside the unreserved characters, so "New
            // York, NY" becomes "New%20York%2C%20NY". This keeps place names from breaking the
            // query strings built in openDirections.
            return Uri.encode(url);
        } catch (Exception e) {
            // On any exception the raw input is returned, so callers always get a string back,
            // though it may be unencoded.
            return url;
        }
    }

    public static AdSize getAdSize(Activity activity) {
        // Density comes from the display metrics in both branches below; only the source of the
        // pixel width depends on the API level.
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();

        int adWidthPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the current window bounds are used, so in split-screen or freeform mode
            // the width is the app window's width, not the whole screen's.
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            adWidthPixels = windowMetrics.getBounds().width();
        } else {
            adWidthPixels = displayMetrics.widthPixels;
        }

        float density = displayMetrics.density;
        // Converts pixels to dp and truncates, e.g. 1080 px at density 2.75 gives 392.7, cast to
        // 392 dp, which is the unit the adaptive banner call expects.
        int adWidth = (int)(adWidthPixels / density);

        // Adaptive banner size for the current orientation
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    public static ArrayList<PlaceGroup> buildPlaceGroups(Context context) {
        // The result always holds two groups in a fixed order: the one labelled with
        // R.string.types and holding the landmark items, then the nearby categories.
        ArrayList<PlaceGroup> placeGroups = new ArrayList<>();

        String types = context.getString(R.string.types);
        ArrayList<PlaceItem> landmarks = buildLandmarks(context);
        placeGroups.add(new PlaceGroup(types, landmarks));

        String nearby = context.getString(R.string.nearby);
        ArrayList<PlaceItem> nearbyCategories = buildNearbyCategories(context);
        placeGroups.add(new PlaceGroup(nearby, nearbyCategories));

        return placeGroups;
    }

    public static boolean isGoogleMapsInstalled(Context context) {
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // API 33 and above use the ApplicationInfoFlags overload; older releases take the
                // plain int flags. Both ask for the same package with no extra flags.
                return context.getPackageManager().getApplicationInfo(
                        "com.google.android.apps.maps",
                        PackageManager.ApplicationInfoFlags.of(0)
                ).enabled;
            } else {
                return context.getPackageManager().getApplicationInfo(
                        "com.google.android.apps.maps",
                        0
                ).enabled;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // An absent package throws NameNotFoundException, which is turned into false; other
            // exceptions are not caught here.
            return false;
        }
    }

    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Starts nothing when no activity can handle the URL, so an unresolvable link fails
            // silently instead of throwing ActivityNotFoundException.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
                // application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds 24 choices in display order; each pairs a localized label and icon with a fixed
     * English string that stays the same in every locale, e.g. "Railway Station" or "ZOO", exactly
     * as written.
     */
    public static ArrayList<ChoiceItem> buildPlaceTypes(Context context) {
        ArrayList<ChoiceItem> placeTypes = new ArrayList<>();

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.airport),
                R.drawable.ic_airport,
                "Airport"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.railway_station),
                R.drawable.ic_railway_station,
                "Railway Station"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.bus_stop),
                R.drawable.ic_bus_stop,
                "Bus Stop"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.bank),
                R.drawable.ic_bank,
                "Bank"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.atm),
                R.drawable.ic_atm,
                "ATM"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.mosque),
                R.drawable.ic_mosque,
                "Mosque"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.hospital),
                R.drawable.ic_hospital,
                "Hospital"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.dentist),
                R.drawable.ic_dentist,
                "Dentist"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.fire_station),
                R.drawable.ic_fire_station,
                "Fire Station"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.rescue_center),
                R.drawable.ic_rescue_center,
                "Rescue Center"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.museum),
                R.drawable.ic_museum,
                "Museum"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.park),
                R.drawable.ic_park,
                "Park"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.pharmacy),
                R.drawable.ic_pharmacy,
                "Pharmacy"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.shopping_mall),
                R.drawable.ic_shopping_mall,
                "Shopping Mall"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.school),
                R.drawable.ic_school,
                "School"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.petrol_station),
                R.drawable.ic_petrol_station,
                "Petrol Station"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.auto_mechanic),
                R.drawable.ic_auto_mechanic,
                "Auto Mechanic"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.bowling),
                R.drawable.ic_bowling,
                "Bowling"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.college),
                R.drawable.ic_college,
                "College"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.shoe_store),
                R.drawable.ic_shoe_store,
                "Shoe Store"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.medical_college),
                R.drawable.ic_medical_college,
                "Medical College"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.jewelry_store),
                R.drawable.ic_jewelry_store,
                "Jewelry Store"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.university),
                R.drawable.ic_university,
                "University"
        ));

        placeTypes.add(new ChoiceItem(
                context.getString(R.string.zoo),
                R.drawable.ic_zoo,
                "ZOO"
        ));

        return placeTypes;
    }

    public static ArrayList<PlaceItem> buildNearbyCategories(Context context) {
        // Builds seven entries in order. Only the first passes a coordinate, LatLng(0.0, 0.0), and
        // mask 12; the other six pass a null coordinate and mask 28, which is 12 with bit 16 also
        // set.
        ArrayList<PlaceItem> nearby = new ArrayList<>();

        // Trailing mask and marker: masked parameters take PlaceItem's defaults
        nearby.add(new PlaceItem(
                R.drawable.ic_nearby_1,
                context.getString(R.string.nearby_1),
                null,
                null,
                new LatLng(0.0, 0.0),
                12,
                null
        ));

        nearby.add(new PlaceItem(
                R.drawable.ic_nearby_2,
                context.getString(R.string.nearby_2),
                null,
                null,
                null,
                28,
                null
        ));

        nearby.add(new PlaceItem(
                R.drawable.ic_nearby_3,
                context.getString(R.string.nearby_3),
                null,
                null,
                null,
                28,
                null
        ));

        nearby.add(new PlaceItem(
                R.drawable.ic_nearby_4,
                context.getString(R.string.nearby_4),
                null,
                null,
                null,
                28,
                null
        ));

        nearby.add(new PlaceItem(
                R.drawable.ic_nearby_5,
                context.getString(R.string.nearby_5),
                null,
                null,
                null,
                28,
                null
        ));

        nearby.add(new PlaceItem(
                R.drawable.ic_nearby_6,
                context.getString(R.string.nearby_6),
                null,
                null,
                null,
                28,
                null
        ));

        nearby.add(new PlaceItem(
                R.drawable.ic_nearby_7,
                context.getString(R.string.nearby_7),
                null,
                null,
                null,
                28,
                null
        ));

        return nearby;
    }

    public static void setMapsReady(boolean ready) {
        // Plain static write with no locking or volatile, so a reader on another thread has no
        // ordering guarantee beyond what the caller provides.
        mapsReady = ready;
    }

    public static boolean getMapsReady() {
        return mapsReady;
    }

    public static void setThrottledClickListener(
            View view,
            long delayMillis,
            Function0 block) {

        // Replaces any click listener already on the view; a view holds only one OnClickListener.
        view.setOnClickListener(v -> {
            // Disabling before running the block means a disabled view gets no further clicks, so
            // with delayMillis 1000 a second tap 300 ms after the first is dropped.
            view.setEnabled(false);

            // The block runs synchronously on the thread that delivered the click, normally the
            // main thread, before the re-enable is scheduled.
            block.invoke();

            // Re-enabling is posted through the view's own queue after delayMillis, so the view
            // becomes clickable again once that time has passed.
            view.postDelayed(() -> view.setEnabled(true), delayMillis);
        });
    }

    /**
     * The marker argument is not read; only bit 0 of the mask matters here.
     */
    public static void setThrottledClickListener(
            View view,
            long delayMillis,
            Function0 block,
            int mask,
            Object marker) {

        // Bit 0 of the mask selects the default delay
        setThrottledClickListener(view, (mask & 1) != 0 ? 1000L : delayMillis, block);
    }

    public static void openDirections(
            Context context,
            String start,
            String destination,
            String travelMode,
            boolean usePlaceMode,
            boolean useDestinationOnly) {

        // Nothing is opened when StringsKt.isBlank(start) is true.
        if (!StringsKt.isBlank(start)) {
            try {
                String url;

                // The branches are checked in priority order: place mode first, then
                // destination-only, then a blank destination, and only then a full
                // origin-to-destination route. In every branch start is the place that gets
                // encoded.
                if (usePlaceMode) {
                    // Place mode ignores destination and travelMode and only searches for start,
                    // e.g. "Eiffel Tower" gives ...maps?q=Eiffel%20Tower.
                    url = "https://maps.google.com/maps?q=" + MapUtils.encodeUrl(start);
                } else if (useDestinationOnly) {
                    // Here start is sent as the destination with no origin, so Maps routes from
                    // the device's own location using the given travelMode.
                    url = "https://www.google.com/maps/dir/?api=1&" + "&destination=" + MapUtils.encodeUrl(start) + "&travelmode=" + travelMode;
                } else if (StringsKt.isBlank(destination)) {
                    // With no destination, start also becomes the destination. travelMode is
                    // ignored and driving plus dir_action=navigate are fixed, e.g. start "Paris"
                    // gives ...&destination=Paris&travelmode=driving&dir_action=navigate.
                    url = "https://www.google.com/maps/dir/?api=1" + "&destination=" + MapUtils.encodeUrl(start) + "&travelmode=driving&dir_action=navigate";
                } else {
                    // Only this branch sends both ends, with start as origin and destination as
                    // destination, each encoded separately. travelMode is inserted unencoded, so
                    // it must already be a valid query value.
                    url = "https://www.google.com/maps/dir/?api=1" + "&origin=" + MapUtils.encodeUrl(start) + "&destination=" + MapUtils.encodeUrl(destination) + "&travelmode=" + travelMode;
                }

                // The Maps package is targeted only when it is installed and enabled; otherwise
                // the same URL goes to a custom tab.
                if (MapUtils.isGoogleMapsInstalled(context)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // setPackage restricts resolution to the Maps app, so no chooser appears and
                    // other apps cannot take the intent.
                    intent.setPackage("com.google.android.apps.maps");

                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    } else {
                        // Covers the case where Maps is installed but resolves no activity for
                        // this URL; the same URL still opens in a tab.
                        MapUtils.openCustomTab(context, url);
                    }
                } else {
                    MapUtils.openCustomTab(context, url);
                }
            } catch (Exception ignored) {
            }
        }
    }

    public static void openDirections(
            Context context,
            String start,
            String destination,
            String travelMode,
            boolean usePlaceMode,
            boolean useDestinationOnly,
            int mask,
            Object marker) {

        // Each mask bit selects the default for one optional parameter
        openDirections(
                context,
                start,
                (mask & 2) != 0 ? "" : destination,
                (mask & 4) != 0 ? "" : travelMode,
                (mask & 8) != 0 ? false : usePlaceMode,
                (mask & 0x10) != 0 ? false : useDestinationOnly);
    }

    /**
     * Any exception from building or launching the tab is caught and the URL is retried through
     * openUrl. Because openUrl adds FLAG_ACTIVITY_NEW_TASK and checks resolution first, this also
     * covers launches from a non-Activity context.
     */
    public static void openCustomTab(Context context, String url) {
        try {
            // Custom tab tinted with the app colour; a plain VIEW intent is the fallback
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.black));
            CustomTabsIntent intent = builder.build();
            intent.launchUrl(context, Uri.parse(url));
        } catch (Exception ignored) {
            openUrl(context, url);
        }
    }

    public static void openStreetView(Context context, LatLng latLng) {
        // Latitude and longitude are joined as Java double strings, e.g. 48.8589493,2.293408. The
        // other query parts are fixed, so every call opens the same camera settings.
        Uri uri = Uri.parse("google.streetview:cbll=" + latLng.latitude + "," + latLng.longitude + "&cbp=1,99.56,,1,-5.27&mz=21");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The Street View scheme is sent only to the Maps package; if that package cannot resolve
        // it, the web fallback below is used.
        intent.setPackage("com.google.android.apps.maps");

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // Unlike openUrl, no NEW_TASK flag is added and nothing is caught here, so the context
            // is expected to be able to start an activity directly.
            context.startActivity(intent);
        } else {
            openMapsChooser(context, latLng);
        }
    }

    public static void openMapsChooser(Context context, LatLng latLng) {
        // Builds a web URL with the same coordinates; layer=c asks the web map for its Street View
        // layer.
        String url = "https://www.google.com/maps/@?cbll=" + latLng.latitude + "," + latLng.longitude + "&layer=c";

        // The VIEW intent is wrapped in a chooser with a null title, so the user picks the
        // handling app each time, and nothing starts if resolution fails.
        Intent intent = Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), null);

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static ArrayList<PlaceItem> buildLandmarks(Context context) {
        // Builds seven landmarks, each with a real coordinate and mask 12. Coordinates are
        // latitude then longitude in degrees; negative values are south or west, e.g. Christ the
        // Redeemer at -22.95, -43.21.
        ArrayList<PlaceItem> landmarks = new ArrayList<>();

        // Trailing mask and marker: masked parameters take PlaceItem's defaults
        landmarks.add(new PlaceItem(
                R.drawable.img_great_wall,
                context.getString(R.string.great_wall),
                null,
                null,
                new LatLng(40.440017, 116.5604869),
                12,
                null
        ));

        landmarks.add(new PlaceItem(
                R.drawable.img_taj_mahal,
                context.getString(R.string.taj_mahal),
                null,
                null,
                new LatLng(27.1746655, 78.042031),
                12,
                null
        ));

        landmarks.add(new PlaceItem(
                R.drawable.img_niagara_falls,
                context.getString(R.string.niagara_falls),
                null,
                null,
                new LatLng(43.0825532, -79.0734677),
                12,
                null
        ));

        landmarks.add(new PlaceItem(
                R.drawable.img_eiffel_tower,
                context.getString(R.string.eiffel_tower),
                null,
                null,
                new LatLng(48.8589493, 2.293408),
                12,
                null
        ));

        landmarks.add(new PlaceItem(
                R.drawable.img_phuket,
                context.getString(R.string.phuket),
                null,
                null,
                new LatLng(7.8962734, 98.2954194),
                12,
                null
        ));

        landmarks.add(new PlaceItem(
                R.drawable.img_christ_the_redeemer,
                context.getString(R.string.christ_the_redeemer),
                null,
                null,
                new LatLng(-22.951889, -43.2104848),
                12,
                null
        ));

        landmarks.add(new PlaceItem(
                R.drawable.img_burj_khalifa,
                context.getString(R.string.burj_khalifa),
                null,
                null,
                new LatLng(25.1963016, 55.2745711),
                12,
                null
        ));

        return landmarks;
    }

    public static ArrayList<LandmarkItem> buildLandmarkItems(Context context) {
        // Builds seven LandmarkItem entries that carry an image, a localized name and a
        // coordinate, with no mask. Great Wall, Taj Mahal and Christ the Redeemer reuse the same
        // drawables and coordinates as in buildLandmarks, so a change to one list does not update
        // the other.
        ArrayList<LandmarkItem> landmarks = new ArrayList<>();

        landmarks.add(new LandmarkItem(
                R.drawable.img_petra,
                context.getString(R.string.petra),
                new LatLng(30.3284544, 35.4443622)
        ));

        landmarks.add(new LandmarkItem(
                R.drawable.img_great_wall,
                context.getString(R.string.great_wall),
                new LatLng(40.440017, 116.5604869)
        ));

        landmarks.add(new LandmarkItem(
                R.drawable.img_taj_mahal,
                context.getString(R.string.taj_mahal),
                new LatLng(27.1746655, 78.042031)
        ));

        landmarks.add(new LandmarkItem(
                R.drawable.img_colosseum,
                context.getString(R.string.colosseum),
                new LatLng(41.8896511, 12.4922464)
        ));

        landmarks.add(new LandmarkItem(
                R.drawable.img_machu_picchu,
                context.getString(R.string.machu_picchu),
                new LatLng(-13.1624826, -72.5457771)
        ));

        landmarks.add(new LandmarkItem(
                R.drawable.img_chichen_itza,
                context.getString(R.string.chichen_itza),
                new LatLng(20.6842849, -88.5677826)
        ));

        landmarks.add(new LandmarkItem(
                R.drawable.img_christ_the_redeemer,
                context.getString(R.string.christ_the_redeemer),
                new LatLng(-22.951889, -43.2104848)
        ));

        return landmarks;
    }

    public static ArrayList<PlaceItem> buildExploreItems(Context context) {
        // Builds sixteen entries numbered 1 to 16 in list order. Like most nearby categories, each
        // has a null coordinate and mask 28.
        ArrayList<PlaceItem> exploreItems = new ArrayList<>();

        // Trailing mask and marker: masked parameters take PlaceItem's defaults
        exploreItems.add(new PlaceItem(
                R.drawable.ic_explore_1,
                context.getString(R.string.explore_1),
                null,
                null,
                null,
                28,
                null
        ));

        exploreItems.add(new PlaceItem(
                R.drawable.ic_explore_2,
                context.getString(R.string.explore_2),
                null,
                null,
                null,
                28,
                null
        ));

        exploreItems.add(new PlaceItem(
                R.drawable.ic_explore_3,
                context.getString(R.string.explore_3),
                null,
                null,
                null,
                28,
                null
        ));

        exploreItems.add(new PlaceItem(
                R.drawable.ic_explore_4,
                context.getString(R.string.explore_4),
                null,
                null,
                null,
                28,
                null
        ));

        exploreItems.add(new PlaceItem(
                R.drawable.ic_explore_5,
                context.getString(R.string.explore_5),
                null,
                null,
                null,
                28,
                null
        ));

        exploreItems.add(new PlaceItem(
                R.drawable.ic_explore_6,
                context.getString(R.string.explore_6),
                null,
                null,
                null,
                28,
                null
        ));

        exploreItems.add(new PlaceItem(
                R.drawable.ic_explore_7,
                context.getString(R.string.explore_7),
                null,
                null,
                null,
                28,
                null
        ));

        exploreItems.add(new PlaceItem(
                R.drawable.ic_explore_8,
                context.getString(R.string.explore_8),
                null,
                null,
                null,
                28,
                null
        ));

        exploreItems.add(new PlaceItem(
                R.drawable.ic_explore_9,
                context.getString(R.string.explore_9),
                null,
                null,
                null,
                28,
                null
        ));

        exploreItems.add(new PlaceItem(
                R.drawable.ic_explore_10,
                context.getString(R.string.explore_10),
                null,
                null,
                null,
                28,
                null
        ));

        exploreItems.add(new PlaceItem(
                R.drawable.ic_explore_11,
                context.getString(R.string.explore_11),
                null,
                null,
                null,
                28,
                null
        ));

        exploreItems.add(new PlaceItem(
                R.drawable.ic_explore_12,
                context.getString(R.string.explore_12),
                null,
                null,
                null,
                28,
                null
        ));

        exploreItems.add(new PlaceItem(
                R.drawable.ic_explore_13,
                context.getString(R.string.explore_13),
                null,
                null,
                null,
                28,
                null
        ));

        exploreItems.add(new PlaceItem(
                R.drawable.ic_explore_14,
                context.getString(R.string.explore_14),
                null,
                null,
                null,
                28,
                null
        ));

        exploreItems.add(new PlaceItem(
                R.drawable.ic_explore_15,
                context.getString(R.string.explore_15),
                null,
                null,
                null,
                28,
                null
        ));

        exploreItems.add(new PlaceItem(
                R.drawable.ic_explore_16,
                context.getString(R.string.explore_16),
                null,
                null,
                null,
                28,
                null
        ));

        return exploreItems;
    }

    public static InitState getState() {
        // Same plain static access as mapsReady; the public field below can also be assigned
        // directly without going through setState.
        return state;
    }

    public static void setState(InitState initState) {
        state = initState;
    }
    /**
     * Starts as NOT_STARTED for the life of the process and is replaced only when setState or a
     * direct assignment writes a new value.
     */
    public static InitState state = InitState.NOT_STARTED;
}
