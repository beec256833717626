/*
 * Runs the main speedometer screen. Location readings drive a trip whose speed, distance, maximum,
 * average and elapsed time appear on an analog gauge, a digital readout or a map, with an optional
 * spoken warning above the set limit and an ongoing notification. All trip state lives in fields
 * shared by the location callback, the click handler, the lifecycle methods and the address
 * receiver. onCreate binds views and restores a saved trip, and onResume checks Play services,
 * permission and location settings before it requests updates. The start control runs toggleTrip,
 * which either starts a trip or saves it to the trip table and calls resetTrip. Readings are
 * processed only while tripRunning is true, and start and end addresses come back later from
 * FetchAddressIntentService through AddressResultReceiver.
 */
package com.norralin.speedometer.car.speedlimit.compass.Activites;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.github.anastr.speedviewlib.RaySpeedometer;
import com.github.anastr.speedviewlib.components.indicators.ImageIndicator;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.norralin.speedometer.car.speedlimit.compass.BillingHelper;
import com.norralin.speedometer.car.speedlimit.compass.Constants.FetchAddressIntentService;
import com.norralin.speedometer.car.speedlimit.compass.R;
import com.norralin.speedometer.car.speedlimit.compass.RoomDB.database.AppDataBase;
import com.norralin.speedometer.car.speedlimit.compass.ads.BannerAdHelper;
import com.norralin.speedometer.car.speedlimit.compass.base.BaseActivity;
import com.norralin.speedometer.car.speedlimit.compass.base.SpeedNotification;
import com.norralin.speedometer.car.speedlimit.compass.db.dao.TripDao;
import com.norralin.speedometer.car.speedlimit.compass.db.entity.Trip;
import com.norralin.speedometer.car.speedlimit.compass.fragments.MapFragment;
import com.norralin.speedometer.car.speedlimit.compass.fragments.SurfaceFragment;
import com.norralin.speedometer.car.speedlimit.compass.interfaces.MapController;
import com.norralin.speedometer.car.speedlimit.compass.models.LanguageItem.SpeedSample;
import com.norralin.speedometer.car.speedlimit.compass.prefs.AppPreferences;
import com.norralin.speedometer.car.speedlimit.compass.utils.AppUtils;
import com.mohammedalaa.seekbar.RangeSeekBarView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves as the click listener for the controls registered in onCreate and as the purchase
 * listener of its BillingHelper.
 */
public class MainActivityNew extends BaseActivity implements View.OnClickListener, BillingHelper.PurchaseListener {
    /**
     * These values match GoogleMap.MAP_TYPE_SATELLITE (2) and MAP_TYPE_NORMAL (1), so the
     * satellite toggle in onClick passes them straight to setMapType.
     */
    private static final int MAP_TYPE_SATELLITE = 2;
    private static final int MAP_TYPE_NORMAL = 1;

    public FusedLocationProviderClient fusedLocationClient;
    public TripDao tripDao;
    /**
     * Trip start and end stamps. toggleTrip formats them as "dd-MM-yyyy , HH:mm:ss" and stores
     * them as text in the Trip row.
     */
    public String tripStartTime;
    public String tripEndTime;
    /**
     * Previous and latest reading of the running trip. The callback adds the distance between them
     * and then moves startLocation up to endLocation. A null startLocation marks the trip's first
     * reading.
     */
    public Location startLocation;
    public RelativeLayout durationLayout;
    public TextView speedText;
    public RelativeLayout maxSpeedLayout;
    public TextView maxSpeedLabel;
    public RelativeLayout distanceLayout;
    public TextView avgSpeedLabel;
    public RelativeLayout avgSpeedLayout;
    public TextView speedUnitText;
    public RelativeLayout analogLayout;
    public TextView digitalSpeedText;
    public RelativeLayout digitalLayout;
    public RaySpeedometer speedometer;
    public ImageView currentLocationButton;
    public TextView distanceText;
    public TextView avgSpeedText;
    public View iconView;
    public TextView maxSpeedText;
    public LinearLayout bottomLayout;
    public Chronometer timerView;
    public LinearLayout drawerMainLayout;
    public TextToSpeech tts;
    public Activity activity;
    /**
     * Unit code set by parseSpeedUnit: 1 mph, 2 km/h, 3 knots. The location callback also has a
     * branch for 0, which keeps metres per second and metres.
     */
    public int speedUnit;
    public LocationRequest locationRequest;
    /**
     * Shared by the location-off dialog and the speed-limit dialog, so it refers to whichever of
     * the two was created last.
     */
    public AlertDialog dialog;
    public ImageView bellButton;
    public BannerAdHelper adLoader;
    public ImageView pauseButton;
    public ImageView resetButton;
    public ImageView satelliteButton;
    public RelativeLayout analogMeterLayout;
    public ImageView rotateButton;
    public RelativeLayout digitalMeterLayout;
    /**
     * Converted speed of each processed reading in the current trip. updateAverageSpeed averages
     * the whole list. A new list replaces it at every trip start, stop and reset, and it is saved
     * across recreation as "speedList".
     */
    public ArrayList<SpeedSample> speedSamples;
    public RelativeLayout mapMeterLayout;
    public ImageView analogActiveImage;
    public TextView startText;
    public ImageView mapActiveImage;
    public ImageView digitalActiveImage;
    public ImageView drawerIcon;
    public ImageView hudIcon;
    /**
     * Latest reading. fetchAddress hands it to the address service, and the callback and the
     * current-location button hand it to the map.
     */
    public Location currentLocation;
    public ImageView analogClockIcon;
    public Location endLocation;
    public ImageView digitalClockIcon;
    public ImageView mapIcon;
    public View exitPanelView;
    public ImageView startIcon;
    public MapController mapController;
    public ImageView bellIcon;
    public TextView analogClockText;
    /**
     * Built in onCreate on a Handler of the main thread, so address results arrive on the UI
     * thread, where the address fields are also read.
     */
    public AddressResultReceiver addressReceiver;
    public TextView digitalClockText;
    public TextView mapText;
    public BillingHelper billingClient;
    public ImageView drawerButton;
    public Map<String, SkuDetails> skuDetailsMap;
    public ImageView settingIcon;
    public ImageView historyIcon;
    public DrawerLayout drawerLayout;
    public RelativeLayout historyLayout;
    public TextView speedLimitText;
    public RelativeLayout settingLayout;
    /**
     * SystemClock.elapsedRealtime() value used as the chronometer base when a trip starts. It is
     * taken when the start control is tapped, taken again on Done in the speed-limit dialog, or
     * read back from saved state.
     */
    public Long timerBase;
    public RelativeLayout compassLayout;
    public RelativeLayout privacyLayout;
    public RelativeLayout speedCameraLayout;
    public RelativeLayout shareLayout;
    public RelativeLayout speedLimitLayout;
    public RelativeLayout rateLayout;
    public RelativeLayout startMeterLayout;
    public RelativeLayout stopAdsLayout;
    public LinearLayout speedCameraButton;
    public RelativeLayout moreAppsLayout;
    public LinearLayout speedLimitMainLayout;
    public RelativeLayout hudLayout;
    public AlertDialog exitDialog;
    public boolean timerRunning = false;
    public String startAddress = "";
    public String endAddress = "";
    /**
     * Holds either MAP_TYPE_NORMAL or 0, because the satellite toggle stores 0 after switching to
     * satellite. Any value other than MAP_TYPE_NORMAL therefore makes the next tap switch back to
     * normal.
     */
    public int satelliteType = MAP_TYPE_NORMAL;
    /**
     * True while the camera fragment fills flSurfaceView. toggleSpeedCamera flips it and
     * setActiveView(3) clears it. While it is true, the HUD icon stays hidden in the analog and
     * digital views.
     */
    public boolean cameraFirstTime = false;
    /**
     * Set once the speed-limit dialog has been shown in this instance. It is saved as "dialogue",
     * so a recreated screen does not open the dialog a second time.
     */
    public boolean dialogShown = false;
    /**
     * Guards map creation in setActiveView so that only one MapFragment is added.
     * removeMapFragment clears it, so the next map selection builds a new fragment.
     */
    public boolean mapShown = false;
    /**
     * Bottom tab index for highlightMeterTab: 0 analog, 1 digital, 2 map. activeViewFrag holds the
     * setActiveView code for the same choice (1 analog, 2 digital, 3 map). It stays 0 until a tab
     * is picked, and setActiveView treats 0 as no change.
     */
    public int activeView = 0;
    public int activeViewFrag = 0;
    /**
     * Trip distance in metres, summed reading by reading. It is converted only when written to
     * distanceText.
     */
    public double distanceMeters = 0.0;
    /**
     * Gate for the location callback and the pause control. Readings that arrive while this is
     * false are ignored, even though updates may still be requested.
     */
    public boolean tripRunning = false;
    public boolean hudFlipped = false;
    public boolean averageCalculating = false;
    public boolean timerStarted = false;
    public double maxSpeed = 0.0;
    /**
     * Set at each trip start so that the first processed reading, or a restored location, centres
     * the map once.
     */
    public boolean firstLocationPending = true;
    /**
     * True while one reverse-geocoding request is in flight. AddressResultReceiver clears it, and
     * fetchAddress drops any request made while it is set instead of queueing it.
     */
    public boolean fetchingAddress = false;
    /**
     * Receives location batches on the main looper and runs one trip step with the newest
     * location. The step records start and end points, requests an address, refreshes the
     * notification, converts speed and distance, warns above the limit, updates gauge, maximum and
     * average, and follows on the map.
     */
    public LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) {
                return;
            }
            List<Location> locations = locationResult.getLocations();
            if (locations.size() > 0) {
                // Only the newest location of a batch is used. Earlier locations in the same batch
                // add neither distance nor samples.
                Location location = locations.get(locations.size() - 1);
                if (location != null) {
                    if (tripRunning) {
                        currentLocation = locationResult.getLastLocation();

                        // On the first reading of a trip, start and end are the same point, so
                        // this step adds zero distance, and the address request is tagged 1 so the
                        // receiver stores it as the start address. Later readings ask for the end
                        // address with tag 0.
                        if (startLocation == null) {
                            fetchAddress(MainActivityNew.this, 1);
                            startLocation = location;
                            endLocation = location;
                        } else {
                            fetchAddress(MainActivityNew.this, 0);
                            endLocation = location;
                        }
                        // The notification text reads speedText before it is updated further down,
                        // so it shows the speed from the previous reading. When the preference is
                        // off, notification 1005 is cancelled on every reading instead.
                        if (AppPreferences.sharedPreferences.getBoolean("showspeednotification", false)) {
                            Context context = activity;
                            String message = speedText.getText().toString() + " " + digitalSpeedText.getText().toString();

                            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            // Every reading stores a new builder and RemoteViews in
                            // SpeedNotification's static fields. Reposting under id 1005 replaces
                            // the earlier notification, and setOnlyAlertOnce stops the updates
                            // from alerting again.
                            SpeedNotification.builder = new NotificationCompat.Builder(context, "notify_001");
                            SpeedNotification.contentView = new RemoteViews(context.getPackageName(), R.layout.my_notification_layout);
                            SpeedNotification.contentView.setImageViewResource(R.id.image, R.mipmap.ic_launcher);
                            SpeedNotification.contentView.setTextViewText(R.id.curentspeed, message);

                            NotificationCompat.Builder notificationBuilder = SpeedNotification.builder;
                            notificationBuilder.setSmallIcon(R.drawable.bell_icon);
                            notificationBuilder.setAutoCancel(false);
                            SpeedNotification.builder.setOngoing(true);
                            NotificationCompat.Builder notificationBuilder2 = SpeedNotification.builder;
                            notificationBuilder2.setPriority(NotificationCompat.PRIORITY_HIGH);
                            notificationBuilder2.setOnlyAlertOnce(true);
                            SpeedNotification.builder.build().flags = 33;
                            NotificationCompat.Builder notificationBuilder3 = SpeedNotification.builder;
                            notificationBuilder3.setContent(SpeedNotification.contentView);

                            // Notification channels exist from API 26. Creating a channel with an
                            // id that already exists keeps a single channel, so running this on
                            // every reading does not add channels.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationChannel notificationChannel = new NotificationChannel("channel_id", "channel name", NotificationManager.IMPORTANCE_HIGH);
                                notificationChannel.enableVibration(true);
                                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                                notificationManager.createNotificationChannel(notificationChannel);

                                SpeedNotification.builder.setChannelId("channel_id");
                            }
                            SpeedNotification.notification = SpeedNotification.builder.build();
                            // Id 1005 is the same id cancelled by resetTrip, by toggleTrip's stop
                            // branch, by onDestroy and by the preference-off branch below.
                            notificationManager.notify(1005, SpeedNotification.notification);
                        } else {
                            NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                            notificationManager.cancel(1005);
                        }
                        // Location.getSpeed is in metres per second. On the first reading
                        // startLocation and endLocation are the same object, so distanceTo adds 0.
                        // After that it adds the straight-line segment between the previous and
                        // the current reading.
                        double speedCalculate = location.getSpeed();
                        distanceMeters += startLocation.distanceTo(endLocation);

                        // Each branch rounds the converted speed to a whole number and writes the
                        // distance with at most two decimals. For 10 m/s and 2500 m: km/h gives 36
                        // and "2.5"; mph gives round(22.37) = 22 and 2500 / 1609.344 = "1.55";
                        // knots gives round(19.44) = 19 and 2500 / 1852 = "1.35". A code outside 0
                        // to 3 leaves the raw m/s value and the old distance text.
                        if (speedUnit == 2) {
                            speedCalculate = (int) (Math.round(speedCalculate * 3.6));
                            distanceText.setText(new DecimalFormat("#.##").format(distanceMeters / 1000));
                        } else if (speedUnit == 1) {
                            speedCalculate = (int) (Math.round(speedCalculate * 2.23694));
                            distanceText.setText(new DecimalFormat("#.##").format(distanceMeters / 1609.344));
                        } else if (speedUnit == 0) {
                            distanceText.setText(new DecimalFormat("#.##").format(distanceMeters));
                            speedCalculate = (int) (Math.round(speedCalculate));
                        } else if (speedUnit == 3) {
                            distanceText.setText(new DecimalFormat("#.##").format(distanceMeters / 1852));
                            speedCalculate = (int) (Math.round(speedCalculate * 3.6 * 0.53995680435417));
                        }
                        // Double.parseDouble trims surrounding whitespace, so the trailing space
                        // that refreshUi appends to the limit text does not affect the comparison.
                        // Because of QUEUE_FLUSH and the isSpeaking check, only one warning is
                        // spoken at a time while the speed stays above the limit.
                        if (speedCalculate > Double.parseDouble(speedLimitText.getText().toString()) && prefs.isVoiceAlertEnabled()) {
                            try {
                                if (tts != null && !tts.isSpeaking()) {
                                    tts.speak("Please control your speed you are running on high speed.", TextToSpeech.QUEUE_FLUSH, null);
                                }
                            } catch (Exception e) {
                            }
                        }
                        // A positive speed turns the needle's tremble on. Zero shows a still
                        // needle at 0 and the text "0".
                        if (speedCalculate > 0) {
                            speedometer.setWithTremble(true);
                            speedometer.setSpeedAt(Float.parseFloat("" + speedCalculate));
                            speedText.setText(new DecimalFormat("#.##").format(speedCalculate));
                        } else {
                            speedometer.setWithTremble(false);
                            speedometer.setSpeedAt(0);
                            speedText.setText("0");
                        }

                        // maxSpeed holds converted, rounded values. Only resetTrip clears it;
                        // toggleTrip's start branch does not.
                        if (maxSpeed < speedCalculate) {
                            maxSpeed = speedCalculate;
                            maxSpeedText.setText(new DecimalFormat("#.##").format(maxSpeed));
                        }

                        // Samples hold the rounded converted value, so the average is taken over
                        // whole numbers in whatever unit was active when each reading arrived.
                        speedSamples.add(new SpeedSample(speedCalculate));

                        updateAverageSpeed();

                        // Centre the map once on the first fix of a trip
                        if (firstLocationPending) {
                            // The camera follows only when tracking is on and a map fragment
                            // exists. mapController is set only in setActiveView(3), so these
                            // calls are skipped until the map tab has been opened. The pending
                            // flag is cleared even when tracking is off.
                            if (prefs.isMapTrackingEnabled()) {
                                if (mapController != null) {
                                    ((MapFragment) mapController).moveCameraToLocation(currentLocation);
                                }
                            }
                            firstLocationPending = false;
                        }

                        // With tracking on, the current-location marker moves with each reading.
                        // With tracking off, it is cleared on each reading.
                        if (prefs.isMapTrackingEnabled()) {
                            if (mapController != null)
                                ((MapFragment) mapController).updateCurrentLocation(currentLocation);
                        } else {
                            if (mapController != null)
                                ((MapFragment) mapController).clearCurrentLocation();
                        }

                        // Moving the start point up makes the next reading measure only its own
                        // segment. For readings A, B and C the total becomes |AB| + |BC|, not |AB|
                        // + |AC|.
                        startLocation = endLocation;
                    }
                }
            }
        }
    };

    /**
     * Starts FetchAddressIntentService for the activity's currentLocation, passing the receiver,
     * the location and pos (1 for the trip start, 0 for the end). Nothing is sent when
     * currentLocation is null, when the receiver is missing, or while a previous request is
     * unanswered. Without a Geocoder, only a toast is shown. The method is static, so it takes the
     * activity as a parameter.
     */
    public static void fetchAddress(MainActivityNew mainActivity, int pos) {
        if (mainActivity.currentLocation != null) {
            if (!Geocoder.isPresent()) {
                AppUtils.showToast(mainActivity.activity, mainActivity.getString(R.string.no_geocoder_available));
            } else if (!mainActivity.fetchingAddress && mainActivity.addressReceiver != null) {
                // Set before the service starts, and only AddressResultReceiver clears it. One
                // answer must therefore arrive before another request can be sent.
                mainActivity.fetchingAddress = true;
                Location location = mainActivity.currentLocation;
                try {
                    Intent intent = new Intent(mainActivity, FetchAddressIntentService.class);
                    intent.putExtra("com.norralin.speedometer.car.speedlimit.compass.RECEIVER", mainActivity.addressReceiver);
                    intent.putExtra("com.norralin.speedometer.car.speedlimit.compass.LOCATION_DATA_EXTRA", location);
                    intent.putExtra("com.norralin.speedometer.car.speedlimit.compass.RESULT_POS_KEY", pos);
                    mainActivity.startService(intent);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Returns true when either the GPS or the network provider is enabled. Otherwise it shows a
     * dialog whose button opens the system location settings, shows a toast and returns false.
     * Callers use false to leave a trip unstarted or a pause in place.
     */
    public final boolean checkLocationEnabled() {

        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        if (manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
            return true;
        }

        View layout = LayoutInflater.from(activity).inflate(R.layout.location_dialog_layout_new, null, false);
        Button show = layout.findViewById(R.id.btn_enable_Location);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(layout);
        builder.setCancelable(true);

        dialog = builder.create();
        dialog.show();

        show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
        AppUtils.showToast(activity, "Please enable location first.");
        return false;
    }

    /**
     * Maps the stored unit string to the code the location callback uses: "kmph" is 2, "mph" is 1,
     * "knot" is 3. Any other string throws IllegalStateException, and onCreate and refreshUi both
     * call this without catching it.
     */
    public final int parseSpeedUnit(String speedUnit) {
        int unit;
        switch (speedUnit) {
            case "kmph":
                unit = 2;
                break;
            case "mph":
                unit = 1;
                break;
            case "knot":
                unit = 3;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + speedUnit);
        }

        return unit;
    }

    /**
     * Billing callback after a purchase. It records both purchase flags and hides the drawer's
     * stop-ads entry, the main banner holder and the exit panel's ad header. It also sets
     * AppUtils.isAdsRemoved, which onCreate checks before loading ads.
     */
    @Override
    public void hideAdsAfterPurchase(Purchase purchase) {

        prefs.setRemoveAdsPurchased(getPackageName());
        prefs.setPremiumPurchased(getPackageName());
        findViewById(R.id.lay_drawer_stop_ads).setVisibility(View.GONE);
        findViewById(R.id.fb_head).setVisibility(View.GONE);

        if (exitPanelView != null)
            exitPanelView.findViewById(R.id.off_line_head).setVisibility(View.GONE);
        AppUtils.isAdsRemoved = true;
    }

    /**
     * Switches the main area by view code: 1 analog, 2 digital, 3 map. Codes 1 and 2 hide the map
     * containers and tint the controls white. Code 3 tints them with the theme color, hides the
     * camera surface, removes its fragment and adds a MapFragment the first time. Any other code
     * only records itself in activeViewFrag.
     */
    public void setActiveView(int view) {
        activeViewFrag = view;

        int colorPrimary = ContextCompat.getColor(activity, prefs.getThemeColor());
        int colorWhite = ContextCompat.getColor(activity, R.color.colorWhite);

        if (view == 1) {
            speedCameraButton.setVisibility(View.VISIBLE);
            // The HUD icon comes back only when the camera view is off. While the camera is shown,
            // the icon stays hidden.
            if (!cameraFirstTime) {
                hudIcon.setVisibility(View.VISIBLE);
            }
            resetButton.setColorFilter(colorWhite);
            rotateButton.setColorFilter(colorWhite);
            hudIcon.setColorFilter(colorWhite);
            bellIcon.setColorFilter(colorWhite);
            analogLayout.setVisibility(View.VISIBLE);
            digitalLayout.setVisibility(View.GONE);

            findViewById(R.id.flMapView).setVisibility(View.GONE);
            findViewById(R.id.rl_map_view).setVisibility(View.GONE);
        } else if (view == 2) {
            if (!cameraFirstTime) {
                hudIcon.setVisibility(View.VISIBLE);
            }
            speedCameraButton.setVisibility(View.VISIBLE);

            resetButton.setColorFilter(colorWhite);
            rotateButton.setColorFilter(colorWhite);
            hudIcon.setColorFilter(colorWhite);
            bellIcon.setColorFilter(colorWhite);
            analogLayout.setVisibility(View.GONE);
            digitalLayout.setVisibility(View.VISIBLE);

            findViewById(R.id.flMapView).setVisibility(View.GONE);
            findViewById(R.id.rl_map_view).setVisibility(View.GONE);
        } else if (view == 3) {
            speedCameraButton.setVisibility(View.INVISIBLE);
            hudIcon.setVisibility(View.GONE);
            resetButton.setColorFilter(colorPrimary);
            hudIcon.setColorFilter(colorPrimary);
            rotateButton.setColorFilter(colorPrimary);
            currentLocationButton.setColorFilter(colorPrimary);
            satelliteButton.setColorFilter(colorPrimary);
            bellIcon.setColorFilter(colorPrimary);
            analogLayout.setVisibility(View.GONE);
            digitalLayout.setVisibility(View.GONE);

            findViewById(R.id.flMapView).setVisibility(View.VISIBLE);

            findViewById(R.id.rl_map_view).setVisibility(View.VISIBLE);
            findViewById(R.id.flSurfaceView).setVisibility(View.GONE);
            // Entering the map turns the camera off: the surface fragment is removed and
            // cameraFirstTime is cleared. The next camera tap therefore starts the camera again
            // instead of stopping it.
            removeSurfaceFragment();
            cameraFirstTime = false;
            if (!mapShown) {
                mapShown = true;
                MapFragment mapFragment = new MapFragment();
                // mapController is the handle that the callback and the map buttons cast back to
                // MapFragment. removeMapFragment does not clear it; it changes only when the map
                // tab creates a new fragment.
                mapController = mapFragment;
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.flMapView, mapFragment);
                transaction.commit();
            }
        }
    }

    /**
     * Removes whatever fragment sits in flSurfaceView. With none present, it commits an empty
     * transaction. The caller decides the container's visibility.
     */
    public void removeSurfaceFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentById(R.id.flSurfaceView);
        if (prev != null)
            transaction.remove(prev);
        transaction.commit();
    }

    /**
     * Does the same for flMapView and also clears mapShown, so setActiveView(3) will add a fresh
     * MapFragment.
     */
    public void removeMapFragment() {
        mapShown = false;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentById(R.id.flMapView);
        if (prev != null)
            transaction.remove(prev);
        transaction.commit();
    }

    /**
     * Returns the screen and counters to the idle state, stops location updates and cancels
     * notification 1005. Updates are requested again by onResume or the next trip's start. The
     * trip is not saved here; toggleTrip inserts it before calling this.
     */
    public void resetTrip() {

        timerRunning = false;
        timerView.stop();
        // The chronometer is stopped and its text set directly. Its base is replaced only when the
        // next trip starts, using timerBase.
        timerView.setText("00:00:00");
        maxSpeedText.setText("000");
        distanceText.setText("000");
        avgSpeedText.setText("000");

        speedText.setText("000");

        unregisterLocationUpdates();
        final NotificationManager mNotifyMgr = (NotificationManager)
                activity.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.cancel(1005);
        // toggleTrip and the start-meter click both test the tag "Start", so the next tap begins a
        // new trip.
        startText.setTag("Start");
        startText.setText(getString(R.string.start));
        AppUtils.setImage(startIcon, R.drawable.ic_icon_start);

        speedometer.setWithTremble(false);
        speedometer.setSpeedAt(0);
        tripRunning = false;
        // Clearing startLocation makes the next trip's first reading start a fresh distance and
        // request a start address. maxSpeed is cleared here and nowhere else in the trip flow.
        startLocation = null;
        speedSamples = new ArrayList<>();
        distanceMeters = 0;
        maxSpeed = 0;

        startAddress = "";
        endAddress = "";
    }

    /**
     * Branches on startText's tag. On "Start", if location is on, it starts the chronometer from
     * timerBase, clears the trip figures except maxSpeed, marks the trip running and requests
     * location updates. On "Stop", it stops the timer and notification, stamps the end time,
     * inserts a Trip built from the text now on screen, and then calls resetTrip.
     */
    public final void toggleTrip() {
        if (startText.getTag().equals("Start")) {
            // The timer and the label switch only when location is on; otherwise the screen stays
            // idle.
            if (checkLocationEnabled()) {
                timerRunning = true;
                // Using timerBase instead of the current time lets the restore path in onCreate
                // resume from the saved base. A chronometer started with base B shows
                // elapsedRealtime minus B.
                timerView.setBase(timerBase);
                timerView.start();
                startText.setTag("Stop");
                startText.setText(getString(R.string.stop));
                AppUtils.setImage(startIcon, R.drawable.icon_pause);
                // maxSpeed is left untouched here, which is what lets onCreate put the saved
                // maximum back before calling this method.
                timerStarted = true;

                startAddress = "";
                endAddress = "";
                startText.setTag("Stop");
                startText.setText(R.string.stop);
                tripRunning = true;
                // Nulling both locations makes the next reading count as the trip's first, so it
                // requests the start address and adds no distance.
                startLocation = null;
                currentLocation = null;
                speedSamples = new ArrayList<>();
                distanceMeters = 0;
                firstLocationPending = true;
                // resetTrip removed the updates; a new trip asks for them again.
                if (fusedLocationClient != null && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
                }

                // HH is the 24-hour field, so 09:00 and 21:00 stay apart. The end time uses the
                // same pattern.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy , HH:mm:ss", Locale.getDefault());

                String date = simpleDateFormat.format(new Date());
                tripStartTime = date;
            }

        } else {
            AppUtils.showToast(this, getString(R.string.yourtripissave));
            timerRunning = false;
            timerView.stop();
            final NotificationManager mNotifyMgr = (NotificationManager)
                    activity.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotifyMgr.cancel(1005);
            startText.setTag("Start");
            startText.setText(getString(R.string.Start));

            speedometer.setWithTremble(false);
            tripRunning = false;
            // The stop branch clears trip state before the insert reads the screen. The text views
            // still hold the final figures because only resetTrip clears them.
            startLocation = null;
            speedSamples = new ArrayList<>();
            distanceMeters = 0;

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy , HH:mm:ss", Locale.getDefault());

            String date = simpleDateFormat.format(new Date());
            tripEndTime = date;
            try {

                // Trip fields, in order: start time, end time, start address, end address,
                // distance, duration, max speed, average speed. Distance and speeds are copied
                // from the screen with the unit label appended, e.g. "1.55 mph", and duration is
                // the chronometer text such as "00:12:40". If the insert throws, the exception is
                // dropped and the reset below still runs.
                tripDao.insertTrip(new Trip(tripStartTime, tripEndTime, startAddress, endAddress, distanceText.getText().toString() + " " + speedUnitText.getText().toString(),
                        timerView.getText().toString(), maxSpeedText.getText().toString() + " " + speedUnitText.getText().toString(),
                        avgSpeedText.getText().toString() + " " + speedUnitText.getText().toString()));

            } catch (Exception e) {
            }

            resetTrip();
        }
    }

    /**
     * Averages every sample and writes the result with at most two decimals. For example, samples
     * 30, 40 and 51 give 121 / 3 = "40.33". The list is copied first, and a call made while
     * another is running returns at once. Exceptions are swallowed, leaving the old text on
     * screen.
     */
    public final void updateAverageSpeed() {
        try {
            if (averageCalculating)
                return;

            averageCalculating = true;

            double avg = 0;
            int size = 0;

            ArrayList<SpeedSample> tempList = new ArrayList<>(speedSamples);

            if (tempList.size() > 0) {
                for (SpeedSample s : tempList) {
                    avg += s.speed;
                    size++;
                }
            }

            averageCalculating = false;

            avgSpeedText.setText(new DecimalFormat("#.##").format(avg / size));

        } catch (Exception e) {
        }
    }

    /**
     * Toggles the camera view, using cameraFirstTime as its on/off state. Turning it on hides the
     * HUD icon, puts a new SurfaceFragment into flSurfaceView, shows that container, hides both
     * map containers and removes the map fragment. Turning it off shows the HUD icon and removes
     * the fragment. Called once camera permission is held; exceptions are swallowed.
     */
    public final void toggleSpeedCamera() {

        try {
            if (!cameraFirstTime) {
                hudIcon.setVisibility(View.GONE);
                cameraFirstTime = true;
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.flSurfaceView, new SurfaceFragment());
                transaction.commit();

                findViewById(R.id.flSurfaceView).setVisibility(View.VISIBLE);
                findViewById(R.id.flMapView).setVisibility(View.GONE);
                findViewById(R.id.rl_map_view).setVisibility(View.GONE);
                removeMapFragment();
            } else {
                hudIcon.setVisibility(View.VISIBLE);

                cameraFirstTime = false;
                removeSurfaceFragment();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sets the gauge range by speed type: types 0 and 2 give 0 to 90, type 1 gives 0 to 270, and
     * types 3 and 4 give 0 to 40. Any other type keeps the previous range. The ticks are roughly
     * evenly spaced: twelve for the wider ranges and six for 40.
     */
    public final void setSpeedometerRange(int speedType) {

        speedometer.setMinSpeed(0);
        if (speedType == 0) {
            speedometer.setMaxSpeed(90);
            speedometer.setTicks(0f, 8f, 16f, 24f, 32f, 40f, 49f, 57f, 65f, 73f, 81f, 90f);
        } else if (speedType == 1) {
            speedometer.setMaxSpeed(270);
            speedometer.setTicks(0f, 24f, 49f, 73f, 98f, 122f, 147f, 171f, 196f, 220f, 245f, 270f);
        } else if (speedType == 2) {
            speedometer.setMaxSpeed(90);
            speedometer.setTicks(0f, 8f, 16f, 24f, 32f, 40f, 49f, 57f, 65f, 73f, 81f, 90f);
        } else if (speedType == 3) {
            speedometer.setMaxSpeed(40);
            speedometer.setTicks(0f, 8f, 16f, 24f, 32f, 40f);
        } else if (speedType == 4) {
            speedometer.setMaxSpeed(40);
            speedometer.setTicks(0f, 8f, 16f, 24f, 32f, 40f);
        }
    }

    // mode 0: opened before starting a trip, 1: opened to change the speed limit
    public final void showSpeedLimitDialog(final int mode) {
        // The dialog is recorded as shown, in preferences and in dialogShown, before its layout is
        // even built. A dialog that is dismissed still counts as shown.
        prefs.setSpeedDialogShown(true);
        dialogShown = true;
        int colorPrimary = ContextCompat.getColor(activity, prefs.getThemeColor());

        AlertDialog.Builder builder;
        View layout = LayoutInflater.from(activity).inflate(R.layout.speed_limit_dialog_layout_new, null, false);
        TextView titleText = layout.findViewById(R.id.tv);
        final EditText speedLimitInput = layout.findViewById(R.id.et_speed);
        speedLimitInput.setText("" + prefs.getSpeedLimit());
        Button done = layout.findViewById(R.id.btn_set);
        Button cancel = layout.findViewById(R.id.btn_cancel);
        final LinearLayout llDialoge = layout.findViewById(R.id.ll_dialoge);

        final RangeSeekBarView mRangeSeekBarView = layout.findViewById(R.id.rangeSeekBarView);
        // The seek bar maximum follows the speed type: type 1 allows 270, type 2 allows 90, and
        // every other type, 0 included, allows 40. A saved limit above the maximum is clamped in
        // the text box too; for example, a limit of 120 with type 2 opens at 90.
        int type = prefs.getSpeedType();
        int speedLimit = prefs.getSpeedLimit();
        if (type == 1) {
            mRangeSeekBarView.setMaxValue(270);
            if (speedLimit > mRangeSeekBarView.getMaxValue()) {
                speedLimit = mRangeSeekBarView.getMaxValue();
                speedLimitInput.setText("" + speedLimit);
            }
        } else if (type == 2) {
            mRangeSeekBarView.setMaxValue(90);
            if (speedLimit > mRangeSeekBarView.getMaxValue()) {
                speedLimit = mRangeSeekBarView.getMaxValue();
                speedLimitInput.setText("" + speedLimit);
            }
        } else {
            mRangeSeekBarView.setMaxValue(40);
            if (speedLimit > mRangeSeekBarView.getMaxValue()) {
                speedLimit = mRangeSeekBarView.getMaxValue();
                speedLimitInput.setText("" + speedLimit);
            }
        }
        mRangeSeekBarView.setCurrentValue(speedLimit);

        llDialoge.setBackgroundResource(R.drawable.stroke_layout_active);

        // The cast requires stroke_layout_active to be a shape drawable. Any other drawable type
        // would throw ClassCastException here.
        GradientDrawable drawable = (GradientDrawable) llDialoge.getBackground();
        drawable.setStroke(5, colorPrimary);

        done.getBackground().setColorFilter(new PorterDuffColorFilter(colorPrimary,
                PorterDuff.Mode.SRC_ATOP));

        mRangeSeekBarView.setFillColor(colorPrimary);
        // Dragging the seek bar copies its value into the text box, so the box holds the only
        // value Done reads. The other two callbacks are empty.
        mRangeSeekBarView.setOnRangeSeekBarViewChangeListener(new c.e.a.b_2() {
            @Override
            public void a(RangeSeekBarView rangeSeekBarView, int currentValue, boolean isLeftThumb) {
                speedLimitInput.setText("" + currentValue);
            }

            @Override
            public void b(RangeSeekBarView rangeSeekBarView, int currentValue) {

            }

            @Override
            public void c(RangeSeekBarView rangeSeekBarView, int currentValue) {

            }
        });
        speedLimitInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                s.length();
            }
        });
        builder = new AlertDialog.Builder(activity);
        builder.setView(layout);
        builder.setCancelable(true);

        dialog = builder.create();
        dialog.show();

        // Done checks the typed text in order: empty, zero, then above the seek bar maximum. Each
        // failure shows a toast and keeps the dialog open. A valid limit updates the label, is
        // stored under "SpeedLimit", closes the dialog and, in mode 0, takes a fresh timerBase and
        // starts the trip.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TextUtils.isEmpty(speedLimitInput.getText().toString().trim())) {
                    AppUtils.showToast(activity, getString(R.string.Pleaseenterspeedlimit));

                } else if (Integer.parseInt(speedLimitInput.getText().toString()) == 0) {
                    AppUtils.showToast(activity, getString(R.string.Pleaseenterspeedlimitgreaterthanzero));
                } else if (Integer.parseInt(speedLimitInput.getText().toString()) > mRangeSeekBarView.getMaxValue()) {
                    AppUtils.showToast(activity, getString(R.string.maximumspeedlimitiexceed) + " " + mRangeSeekBarView.getMaxValue());
                } else {

                    speedLimitText.setText(speedLimitInput.getText().toString());
                    int limit = Integer.parseInt(speedLimitInput.getText().toString());
                    // The value is written straight into AppPreferences.sharedPreferences with
                    // apply, which saves to disk in the background.
                    AppPreferences.sharedPreferences.edit().putInt("SpeedLimit", limit).apply();
                    dialog.dismiss();
                    if (mode == 0) {
                        timerBase = SystemClock.elapsedRealtime();
                        toggleTrip();
                    }
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
    }

    /**
     * Removes the single locationCallback from the fused client. It is skipped once onDestroy has
     * nulled fusedLocationClient. Updates return through onResume or toggleTrip's start branch.
     */
    public void unregisterLocationUpdates() {
        if (locationCallback != null && fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(c.c.b.c.a_2.q(base));
    }

    /**
     * Handles the result of SettingActivity, which the drawer and the settings icon launch with
     * request code 200. "LangChange" restarts this screen so the new language loads, and
     * "isChanges" reapplies theme, unit and visibility settings through refreshUi. In both other
     * branches, a camera view that is showing keeps the map containers hidden.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            try {
                if (data.getBooleanExtra("LangChange", false)) {
                    startActivity(new Intent(activity, MainActivityNew.class));
                    finish();
                } else if (data.getBooleanExtra("isChanges", false)) {
                    if (findViewById(R.id.flSurfaceView).getVisibility() == View.VISIBLE) {
                        findViewById(R.id.flMapView).setVisibility(View.GONE);
                        findViewById(R.id.rl_map_view).setVisibility(View.GONE);

                        findViewById(R.id.flSurfaceView).setVisibility(View.VISIBLE);
                    }

                    refreshUi();
                } else {
                    if (findViewById(R.id.flSurfaceView).getVisibility() == View.VISIBLE) {
                        findViewById(R.id.flMapView).setVisibility(View.GONE);
                        findViewById(R.id.rl_map_view).setVisibility(View.GONE);

                        findViewById(R.id.flSurfaceView).setVisibility(View.VISIBLE);
                    }
                }

            } catch (Exception e) {
            }
        }
    }

    /**
     * In any orientation other than portrait, Back only switches to portrait. In portrait it shows
     * the exit panel. Leaving calls finishAffinity and staying dismisses. A rating of 4 or more
     * calls AppUtils.rateApp before dismissing, and 1 to 3 only dismiss.
     */
    @Override
    public void onBackPressed() {
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            int colorPrimary = ContextCompat.getColor(activity, prefs.getThemeColor());

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            if (exitPanelView == null)
                exitPanelView = LayoutInflater.from(this).inflate(R.layout.exit_panel, null);
            // The same exitPanelView is reused for every exit dialog. A view can have only one
            // parent, so it is detached from the previous dialog's container before setView.
            if (exitPanelView.getParent() != null)
                ((ViewGroup) exitPanelView.getParent()).removeAllViews();
            Button leave = exitPanelView.findViewById(R.id.exit_btn_yes);
            Button stay = exitPanelView.findViewById(R.id.exit__btn_no);
            leave.getBackground().setColorFilter(new PorterDuffColorFilter(colorPrimary, PorterDuff.Mode.SRC_ATOP));
            final RatingBar ratingBar = exitPanelView.findViewById(R.id.rating_bar);
            // A RatingBar's progress drawable is a LayerDrawable whose layers 0, 1 and 2 are the
            // background, the secondary progress and the progress. They are tinted light gray,
            // white and the theme color.
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(new PorterDuffColorFilter(colorPrimary, PorterDuff.Mode.SRC_ATOP));
            stars.getDrawable(1).setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.colorWhite), PorterDuff.Mode.SRC_ATOP));
            stars.getDrawable(0).setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.lightgray), PorterDuff.Mode.SRC_ATOP));

            dialogBuilder.setView(exitPanelView);
            exitDialog = dialogBuilder.create();
            exitDialog.setCancelable(true);
            exitDialog.setCanceledOnTouchOutside(false);
            if (exitDialog.getWindow() != null) {
                exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            exitDialog.show();
            leave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finishAffinity();
                }
            });
            stay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    exitDialog.dismiss();
                }
            });
            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    if (rating >= 4) {
                        AppUtils.rateApp(activity);

                        exitDialog.dismiss();
                    } else if (rating > 0) {
                        exitDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * One click handler for the views registered in onCreate, chosen by view id. Tab selections
     * pair highlightMeterTab with setActiveView, whose codes are one higher: tab 0 is view 1, tab
     * 1 is view 2, tab 2 is view 3.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lay_analog_meter) {
            AppUtils.logEvent(activity, "MAIN_ACTIVITY_ANALOG_BUTTON");
            highlightMeterTab(0);
            setActiveView(1);
        } else if (id == R.id.lay_digital_meter) {
            AppUtils.logEvent(activity, "MAIN_ACTIVITY_DIGITAL_BUTTON");
            setActiveView(2);
            highlightMeterTab(1);
        } else if (id == R.id.lay_map_meter) {
            AppUtils.logEvent(activity, "MAIN_ACTIVITY_MAP_BUTTON");
            // Without a network the map is still selected; the toast is only a warning.
            if (!AppUtils.isNetworkAvailable(this)) {
                AppUtils.showToast(this, "No Internet Available");
            }
            setActiveView(3);
            highlightMeterTab(2);
        } else if (id == R.id.icon_drawer) {
            drawerLayout.openDrawer(Gravity.START);
        } else if (id == R.id.icon_reset) {
            resetTrip();
        } else if (id == R.id.lay_drawer_history) {
            AppUtils.logEvent(activity, "MAIN_ACTIVITY_HISTORY_BUTTON");
            Intent intent = new Intent(activity, HistoryActivity.class);
            startActivity(intent);
        } else if (id == R.id.lay_drawer_setting) {
            AppUtils.logEvent(activity, "MAIN_ACTIVITY_SETTING_BUTTON");
            Intent intent = new Intent(activity, SettingActivity.class);
            startActivityForResult(intent, 200);
        } else if (id == R.id.lay_drawer_compass) {
            Intent intent = new Intent(activity, CompassFinalActivity.class);
            startActivity(intent);
        } else if (id == R.id.speed_camera) {
            AppUtils.logEvent(activity, "MAIN_ACTIVITY_SPEED_CAMERA_BUTTON");
            // Camera permission is requested with code 100. onRequestPermissionsResult toggles the
            // camera when it is granted.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 100);
            } else {
                toggleSpeedCamera();
            }
        } else if (id == R.id.lay_drawer_privacy_policy) {
            Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
            startActivity(intent);
        } else if (id == R.id.lay_drawer_share_us) {
            Context context = activity;
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
                if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(Intent.createChooser(shareIntent, "Share via"));
                }
            } catch (Exception e) {
            }
        } else if (id == R.id.lay_drawer_rate_us) {
            AppUtils.rateApp(activity);
        } else if (id == R.id.ll_speed_limit_main) {
            showSpeedLimitDialog(1);
        } else if (id == R.id.lay_drawer_stop_ads) {
            try {
                // The purchase flow starts only when the billing client is connected and SKU
                // details for AppUtils.removeAdsSku are loaded. Otherwise the tap does nothing.
                if (billingClient != null && !billingClient.isClientNull() && billingClient.client.isReady()) {
                    if (skuDetailsMap != null && skuDetailsMap.size() > 0) {
                        SkuDetails skuDetails = skuDetailsMap.get(AppUtils.removeAdsSku);
                        if (skuDetails != null) {
                            billingClient.launchPurchaseFlow(skuDetails);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.lay_drawer_more_apps) {
            Activity context = activity;
            try {
                Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW);
                moreAppsIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                if (moreAppsIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(moreAppsIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.icon_setting) {
            AppUtils.logEvent(activity, "MAIN_ACTIVITY_SETTING_DRAWER_BUTTON");
            Intent intent = new Intent(activity, SettingActivity.class);
            startActivityForResult(intent, 200);
        } else if (id == R.id.icon_history) {
            AppUtils.logEvent(activity, "MAIN_ACTIVITY_HISTORY_DRAWER_BUTTON");
            Intent intent = new Intent(activity, HistoryActivity.class);
            startActivity(intent);
        } else if (id == R.id.setteliteType) {
            // Switches between normal and satellite maps. If the GoogleMap is not ready yet,
            // nothing is redrawn, but satelliteType still becomes 0.
            if (mapController != null) {
                int nextType = 0;
                GoogleMap googleMap = ((MapFragment) mapController).googleMap;
                if (googleMap != null) {
                    if (satelliteType == MAP_TYPE_NORMAL) {
                        googleMap.setMapType(MAP_TYPE_SATELLITE);
                    } else {
                        googleMap.setMapType(MAP_TYPE_NORMAL);
                        nextType = MAP_TYPE_NORMAL;
                    }
                }
                satelliteType = nextType;
            }
        } else if (id == R.id.icon_rotate) {
            // Forces the opposite orientation. If rotation recreates the activity, the trip
            // carries over through onSaveInstanceState and the restore path in onCreate.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (id == R.id.ivPause) {
            // Pause keeps the chronometer running and location updates arriving; it only clears
            // tripRunning so the callback ignores readings. Resume sets tripRunning again only
            // when location is enabled. The next reading then adds the straight distance from the
            // last reading before the pause.
            if (pauseButton.getTag().equals("Pause")) {
                pauseButton.setTag("Resume");
                tripRunning = false;
            } else if (pauseButton.getTag().equals("Resume") && checkLocationEnabled()) {
                speedometer.setWithTremble(false);
                pauseButton.setTag("Pause");
                tripRunning = true;
            }
        } else if (id == R.id.icon_hud) {
            // Mirror the HUD vertically so it can be read as a windshield reflection
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                // The flag flips at once while the one-second animation runs. The end listener
                // pins scaleY to exactly 1 or -1.
                if (hudFlipped) {
                    ObjectAnimator anim = ObjectAnimator.ofFloat(hudLayout, "scaleY", -1f, 1f);
                    anim.setInterpolator(new DecelerateInterpolator());
                    anim.setDuration(1000);
                    anim.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            hudLayout.setScaleY(1);
                        }
                    });
                    anim.start();
                    hudFlipped = false;
                } else {
                    ObjectAnimator anim = ObjectAnimator.ofFloat(hudLayout, "scaleY", 1f, -1f);
                    anim.setInterpolator(new DecelerateInterpolator());
                    anim.setDuration(1000);
                    anim.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            hudLayout.setScaleY(-1);
                        }
                    });
                    anim.start();
                    hudFlipped = true;
                }
            }
        } else if (id == R.id.iv_bell) {
            // The bell only toggles its selected state. The spoken warning in the callback follows
            // prefs.isVoiceAlertEnabled, not this state.
            bellButton.setSelected(!bellButton.isSelected());
        } else if (id == R.id.lay_start_meter) {
            // Starting a trip needs a network connection; stopping one does not. timerBase is
            // taken at the tap. With no saved limit (0), the dialog opens first and takes the base
            // again when Done is pressed.
            if (startText.getTag().equals("Start") && !AppUtils.isNetworkAvailable(this)) {
                AppUtils.showToast(this, "No Internet Available");
                return;
            }
            timerBase = SystemClock.elapsedRealtime();
            if (prefs.getSpeedLimit() == 0) {
                showSpeedLimitDialog(0);
            } else {
                toggleTrip();
            }
        }
    }

    /**
     * Sets up the screen in this order: window flags and layout, ads unless they are removed,
     * text-to-speech, the trip DAO, every view and listener, the location request, and the unit
     * and gauge range. It then restores a saved trip or offers the speed-limit dialog, and creates
     * the billing helper last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_new);
        activity = this;
        // Created before any location reading can call fetchAddress, which sends nothing while the
        // receiver is null.
        addressReceiver = new AddressResultReceiver(new Handler());
        // Inflated once here and reused by onBackPressed. The exit ad is loaded into it now so the
        // panel already holds it when it opens.
        exitPanelView = LayoutInflater.from(this).inflate(R.layout.exit_panel, null);
        if (!AppUtils.isAdsRemoved) {
            adLoader = new BannerAdHelper(this);
            LinearLayout adFrame = exitPanelView.findViewById(R.id.adFrame);
            RelativeLayout progressBarLayout = exitPanelView.findViewById(R.id.off_line_row);
            RelativeLayout headLayout = exitPanelView.findViewById(R.id.off_line_head);
            adLoader.loadNativeAd(getString(R.string.native_ad_exit_dialog), adFrame, true, progressBarLayout, headLayout);

            // The banner is loaded only in portrait; in landscape the banner holder gets no ad.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                adLoader = new BannerAdHelper(this);
                RelativeLayout fb_head = findViewById(R.id.fb_head);
                adLoader.loadBanner(fb_head, getString(R.string.admob_banner_for_main));
            }

        } else {
            exitPanelView.findViewById(R.id.off_line_head).setVisibility(View.GONE);
            findViewById(R.id.fb_head).setVisibility(View.GONE);

            findViewById(R.id.lay_drawer_stop_ads).setVisibility(View.GONE);
        }

        tts = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // The locale is applied only when isLanguageAvailable returns exactly
                    // LANG_AVAILABLE. Any other result keeps the engine's default language.
                    Locale locale = getResources().getConfiguration().locale;
                    if (tts.isLanguageAvailable(locale) == TextToSpeech.LANG_AVAILABLE) {
                        tts.setLanguage(locale);
                    }
                }
            }
        });
        // historyDao supplies the TripDao that toggleTrip uses to insert finished trips.
        tripDao = AppDataBase.getInstance(activity.getApplicationContext()).historyDao();
        speedText = findViewById(R.id.tv_speed);
        maxSpeedLabel = findViewById(R.id.tv_max_speed_parameter);
        avgSpeedLabel = findViewById(R.id.tv_avg_speed_parameter);

        speedUnitText = findViewById(R.id.tv_speed_perameter);
        speedometer = findViewById(R.id.svSpeedometer);

        durationLayout = findViewById(R.id.rl_duration);
        maxSpeedLayout = findViewById(R.id.rl_maxSpeed);
        distanceLayout = findViewById(R.id.rl_distance);
        avgSpeedLayout = findViewById(R.id.rl_avgPeed);

        RelativeLayout mapViewLayout = findViewById(R.id.rl_map_view);
        digitalLayout = findViewById(R.id.rl_digital_view);
        analogLayout = findViewById(R.id.rl_analog_view);

        digitalSpeedText = findViewById(R.id.tv_digi_parameter);
        distanceText = findViewById(R.id.tv_distance);
        speedLimitText = findViewById(R.id.tv_speed_limit);
        avgSpeedText = findViewById(R.id.tv_avg_speed);
        maxSpeedText = findViewById(R.id.tv_max_speed);
        resetButton = findViewById(R.id.icon_reset);
        resetButton.setOnClickListener(this);
        rotateButton = findViewById(R.id.icon_rotate);
        rotateButton.setOnClickListener(this);
        pauseButton = findViewById(R.id.ivPause);
        bellButton = findViewById(R.id.iv_bell);
        startText = findViewById(R.id.ivPlay);
        // The tag starts as "Start" on every creation. The restore path relies on this so that
        // toggleTrip takes its start branch.
        startText.setTag("Start");
        timerView = findViewById(R.id.tv_duration);
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/digitalfont.ttf");
        timerView.setTypeface(myTypeface);
        speedCameraButton = findViewById(R.id.speed_camera);
        speedCameraButton.setOnClickListener(this);
        startMeterLayout = findViewById(R.id.lay_start_meter);
        speedCameraLayout = findViewById(R.id.rl_speed_camera);
        speedLimitLayout = findViewById(R.id.ll_speed_limit);

        // Formats elapsed time as HH:MM:SS in place of the chronometer's default text. For
        // 3,725,000 ms: h = 1, m = (3,725,000 − 3,600,000) / 60,000 = 2, and s = (125,000 −
        // 120,000) / 1000 = 5, shown as "01:02:05". Hours of 100 or more are shown in full.
        timerView.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chrono) {
                long time = SystemClock.elapsedRealtime() - chrono.getBase();
                int h = (int) (time / 3600000);
                int m = (int) (time - h * 3600000) / 60000;
                int s = (int) (time - h * 3600000 - m * 60000) / 1000;
                String t = (h < 10 ? "0" + h : h) + ":" + (m < 10 ? "0" + m : m) + ":" + (s < 10 ? "0" + s : s);
                chrono.setText(t);
            }
        });
        pauseButton.setOnClickListener(this);
        bellButton.setSelected(true);
        bellButton.setOnClickListener(this);
        startMeterLayout.setOnClickListener(this);
        // Shows the saved limit as a bare number. refreshUi, called shortly after, rewrites it
        // with a trailing space.
        speedLimitText.setText("" + prefs.getSpeedLimit());
        bottomLayout = findViewById(R.id.lay_bottim);
        analogMeterLayout = findViewById(R.id.lay_analog_meter);
        analogMeterLayout.setOnClickListener(this);
        digitalMeterLayout = findViewById(R.id.lay_digital_meter);
        digitalMeterLayout.setOnClickListener(this);

        mapMeterLayout = findViewById(R.id.lay_map_meter);
        mapMeterLayout.setOnClickListener(this);

        analogActiveImage = findViewById(R.id.active_view_img_analog);
        mapActiveImage = findViewById(R.id.active_view_image_map);
        digitalActiveImage = findViewById(R.id.active_view_img_digital);

        hudLayout = findViewById(R.id.hudLayout);
        analogClockIcon = findViewById(R.id.icon_analog_clock);
        digitalClockIcon = findViewById(R.id.icon_digital_clock);
        mapIcon = findViewById(R.id.icon_map);
        startIcon = findViewById(R.id.icon_start);
        drawerMainLayout = findViewById(R.id.ll_drawer_main);
        bellIcon = findViewById(R.id.bell_icon);

        analogClockText = findViewById(R.id.tv_analog_clock);
        digitalClockText = findViewById(R.id.tv_digital_clock);
        mapText = findViewById(R.id.tv_map);

        historyLayout = findViewById(R.id.lay_drawer_history);
        historyLayout.setOnClickListener(this);
        settingLayout = findViewById(R.id.lay_drawer_setting);
        settingLayout.setOnClickListener(this);
        compassLayout = findViewById(R.id.lay_drawer_compass);
        compassLayout.setOnClickListener(this);
        privacyLayout = findViewById(R.id.lay_drawer_privacy_policy);
        privacyLayout.setOnClickListener(this);
        shareLayout = findViewById(R.id.lay_drawer_share_us);
        shareLayout.setOnClickListener(this);
        rateLayout = findViewById(R.id.lay_drawer_rate_us);
        rateLayout.setOnClickListener(this);
        stopAdsLayout = findViewById(R.id.lay_drawer_stop_ads);
        stopAdsLayout.setOnClickListener(this);
        moreAppsLayout = findViewById(R.id.lay_drawer_more_apps);
        moreAppsLayout.setOnClickListener(this);
        speedLimitMainLayout = findViewById(R.id.ll_speed_limit_main);
        speedLimitMainLayout.setOnClickListener(this);
        historyIcon = findViewById(R.id.icon_history);
        historyIcon.setOnClickListener(this);
        settingIcon = findViewById(R.id.icon_setting);
        settingIcon.setOnClickListener(this);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerIcon = findViewById(R.id.drawer_icon_drawer);
        iconView = findViewById(R.id.icon_view);
        drawerButton = findViewById(R.id.icon_drawer);
        drawerButton.setOnClickListener(this);
        hudIcon = findViewById(R.id.icon_hud);
        hudIcon.setOnClickListener(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        currentLocationButton = findViewById(R.id.currentLocationImageButton);

        // Recentres the map on the latest reading. Nothing happens before a map fragment exists or
        // before the trip has a reading.
        currentLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mapController != null && currentLocation != null) {
                    ((MapFragment) mapController).moveCameraToLocation(currentLocation);
                }
            }
        });
        satelliteButton = findViewById(R.id.setteliteType);
        satelliteButton.setOnClickListener(this);

        speedSamples = new ArrayList<>();

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);

        // High-accuracy request with a 500 ms interval and a 1000 ms fastest interval. The fastest
        // interval caps delivery, so readings reach the callback no more than about once a second.
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(500);
        locationRequest.setFastestInterval(1000);

        // parseSpeedUnit throws for an unknown stored unit, which would end onCreate at this line.
        speedUnit = parseSpeedUnit(prefs.getSpeedUnit());

        // refreshUi also calls setActiveView(activeViewFrag), which is still 0 here, so the view
        // containers keep their layout state until a tab is chosen or saved state restores one.
        setSpeedometerRange(prefs.getSpeedType());
        refreshUi();

        timerView.setText("00:00:00");

        // Restore path; the keys match onSaveInstanceState. Order matters: the view is reselected
        // and the camera fragment rebuilt or removed first, then a running trip is restarted with
        // toggleTrip, and its saved figures are written back after that.
        if (savedInstanceState != null) {
            maxSpeed = savedInstanceState.getDouble("maxSpeed", 0.0);
            activeView = savedInstanceState.getInt("activeView", 0);
            activeViewFrag = savedInstanceState.getInt("activeViewFrag", 0);
            tripRunning = savedInstanceState.getBoolean("isSpeedometerStart");
            timerRunning = savedInstanceState.getBoolean("timerstate");
            dialogShown = savedInstanceState.getBoolean("dialogue");
            cameraFirstTime = savedInstanceState.getBoolean("isCameraFirstTime");
            // In portrait the limit dialog is offered again unless the saved state says it was
            // already shown.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && !dialogShown) {
                showSpeedLimitDialog(1);
            }
            highlightMeterTab(activeView);
            setActiveView(activeViewFrag);
            // The map view (3) manages its own fragments in setActiveView. For the other views,
            // the camera fragment is rebuilt from cameraFirstTime using the same on and off steps
            // as toggleSpeedCamera.
            if (activeViewFrag != 3) {
                if (cameraFirstTime) {
                    hudIcon.setVisibility(View.GONE);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.flSurfaceView, new SurfaceFragment());
                    transaction.commit();

                    findViewById(R.id.flSurfaceView).setVisibility(View.VISIBLE);
                    findViewById(R.id.flMapView).setVisibility(View.GONE);
                    findViewById(R.id.rl_map_view).setVisibility(View.GONE);
                    removeMapFragment();
                } else {
                    hudIcon.setVisibility(View.VISIBLE);
                    removeSurfaceFragment();
                }
            }

            if (tripRunning) {
                // The saved value is the chronometer base from before recreation. elapsedRealtime
                // keeps counting across recreation, so restarting from this base shows the true
                // elapsed trip time.
                timerBase = savedInstanceState.getLong("timerValue");
                // startText's tag was set to Start above, so toggleTrip takes its start branch and
                // the chronometer continues from the saved base. It clears the trip figures, so it
                // runs before they are put back.
                toggleTrip();
                // These lines overwrite the zeros toggleTrip just set: distance, the last two
                // points, the distance and speed text, and the sample list. maxSpeed survives
                // because toggleTrip does not touch it.
                distanceMeters = savedInstanceState.getDouble("distance");
                startLocation = savedInstanceState.getParcelable("locStart");

                endLocation = savedInstanceState.getParcelable("locEnd");
                distanceText.setText(savedInstanceState.getString("tvDistance"));
                maxSpeedText.setText(new DecimalFormat("#.##").format(maxSpeed));

                speedText.setText(savedInstanceState.getString("tvSpeed"));

                speedSamples = savedInstanceState.getParcelableArrayList("speedList");

                updateAverageSpeed();

                // The saved end point stands in for the current location, so the map can be
                // centred and marked before the first new reading arrives.
                currentLocation = savedInstanceState.getParcelable("locEnd");
                if (currentLocation != null) {

                    // toggleTrip has just set firstLocationPending, so the map is centred once
                    // here and the first live reading does not centre it again.
                    if (firstLocationPending) {
                        if (prefs.isMapTrackingEnabled()) {
                            if (mapController != null) {
                                ((MapFragment) mapController).moveCameraToLocation(currentLocation);
                            }
                        }
                        firstLocationPending = false;
                    }

                    if (prefs.isMapTrackingEnabled()) {
                        if (mapController != null)
                            ((MapFragment) mapController).updateCurrentLocation(currentLocation);
                    } else {
                        if (mapController != null)
                            ((MapFragment) mapController).clearCurrentLocation();
                    }
                }
            }
        } else {
            // On a fresh start, the tab highlight for activeView 0 (analog) is applied. In
            // portrait the limit dialog opens unless it was already shown in this instance or the
            // "SpeedDialogueFirstTime" preference is true.
            highlightMeterTab(activeView);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                    && !dialogShown
                    && !AppPreferences.sharedPreferences.getBoolean("SpeedDialogueFirstTime", false)) {
                showSpeedLimitDialog(1);
            }
        }
        // Created last, with this activity as its PurchaseListener, so hideAdsAfterPurchase can
        // reach the views bound above.
        billingClient = new BillingHelper(this, this);
    }

    /**
     * Teardown: clears the dialog-shown preference, stops updates, shuts down text-to-speech,
     * detaches the listener and ends the billing connection, drops the fused client so later
     * unregister calls skip it, and cancels notification 1005.
     */
    @Override
    public void onDestroy() {

        prefs.setSpeedDialogShown(false);
        super.onDestroy();
        unregisterLocationUpdates();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        if (billingClient != null) {
            if (!billingClient.isClientNull()) {
                billingClient.listener = null;
                if (billingClient.client.isReady()) {
                    billingClient.client.endConnection();
                }
                billingClient.client = null;
            }
            billingClient = null;
        }

        fusedLocationClient = null;

        final NotificationManager mNotifyMgr = (NotificationManager)
                activity.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.cancel(1005);
    }

    /**
     * Updates stop whenever the screen leaves the foreground, and onResume requests them again. A
     * trip therefore gets no readings in the background, and its first reading on return adds the
     * straight distance from the last one before leaving.
     */
    @Override
    public void onPause() {
        super.onPause();

        unregisterLocationUpdates();
    }

    /**
     * Code 5445 is the location request from onResume; a denial only shows a toast. Code 100 is
     * the camera request from the speed-camera click; a grant toggles the camera.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 5445) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AppUtils.showToast(this, "Permission denied by user");
            }
        } else if (requestCode == 100) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toggleSpeedCamera();
            } else {
                Toast.makeText(activity, getString(R.string.CameraPermissionDenied), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Runs on every resume. It checks Play services, then location permission, then location
     * settings, and requests updates only after the settings check succeeds. Since the callback
     * drops readings unless a trip is running, updates also run while the screen is idle.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onResume() {

        super.onResume();

        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int available = apiAvailability.isGooglePlayServicesAvailable(this);

        boolean checkPlayServices;
        if (available == ConnectionResult.SUCCESS) {
            checkPlayServices = true;
        } else {
            if (apiAvailability.isUserResolvableError(available)) {
                AppUtils.showToast(this, "Please Install google play services to use this application");
            }
            checkPlayServices = false;
        }

        if (checkPlayServices) {

            // Permission is requested only when neither fine nor coarse location is granted, and
            // the method then returns without requesting updates. The permission dialog pauses the
            // activity, so this code runs again on the following resume.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        5445);
                return;
            }

            LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder();
            if (locationRequest != null) {
                settingsBuilder.addLocationRequest(locationRequest);
            }

            // A successful settings check requests updates. If the settings need a change the user
            // can make, the failure starts the system resolution dialog with request code 5000.
            // Other failures are ignored.
            Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(activity)
                    .checkLocationSettings(settingsBuilder.build());
            task.addOnSuccessListener(activity, new OnSuccessListener<LocationSettingsResponse>() {
                @SuppressLint("MissingPermission")
                @Override
                public void onSuccess(LocationSettingsResponse result) {
                    // Location settings are satisfied, so updates can be requested
                    if (fusedLocationClient != null) {
                        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
                    }
                }
            });
            task.addOnFailureListener(activity, new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    if (e instanceof ResolvableApiException) {
                        try {
                            ((ResolvableApiException) e).startResolutionForResult(activity, 5000);
                        } catch (IntentSender.SendIntentException sendEx) {
                            // Ignore the error.
                        }
                    }
                }
            });
        }
    }

    /**
     * Saves everything the restore path in onCreate reads, under the same keys.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putDouble("maxSpeed", maxSpeed);
        outState.putInt("activeView", activeView);
        outState.putInt("activeViewFrag", activeViewFrag);
        outState.putBoolean("isSpeedometerStart", tripRunning);
        outState.putParcelable("locStart", startLocation);
        outState.putParcelable("locEnd", endLocation);
        outState.putDouble("distance", distanceMeters);
        outState.putString("tvDistance", distanceText.getText().toString().trim());
        outState.putString("tvSpeed", speedText.getText().toString().trim());
        outState.putParcelableArrayList("speedList", speedSamples);
        // The chronometer base is saved instead of the displayed time, so the elapsed time keeps
        // counting across recreation. This also overwrites timerBase in the current instance.
        timerBase = timerView.getBase();
        outState.putLong("timerValue", timerBase);
        outState.putBoolean("dialogue", dialogShown);
        outState.putBoolean("timerstate", timerRunning);
        outState.putBoolean("isCameraFirstTime", cameraFirstTime);
        super.onSaveInstanceState(outState);
    }

    /**
     * Clears the dialog-shown preference and removes updates again; onPause has already removed
     * them.
     */
    @Override
    public void onStop() {
        prefs.setSpeedDialogShown(false);
        super.onStop();
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * Reapplies every preference-driven setting: needle and drawer icon by theme number (2 to 7,
     * all others use theme 1's), theme colors on the gauge and panels, the unit labels and unit
     * code, the gauge range, the current view and tab, and the visibility of the stat panels and
     * the reset, HUD and bell icons. Called from onCreate and after a settings change.
     */
    public void refreshUi() {
        int colorPrimary = ContextCompat.getColor(activity, prefs.getThemeColor());
        int colorAccent = ContextCompat.getColor(activity, prefs.getBottomBarColor());
        int colorPrimaryDark = ContextCompat.getColor(activity, prefs.getDarkColor());
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(colorPrimary, PorterDuff.Mode.SRC_ATOP);

        int needleResource = R.mipmap.needle_theme1;
        switch (prefs.getThemeNumber()) {
            case 2:
                needleResource = R.mipmap.needle_theme2;
                break;
            case 3:
                needleResource = R.mipmap.needle_theme3;
                break;
            case 4:
                needleResource = R.mipmap.needle_theme4;
                break;
            case 5:
                needleResource = R.mipmap.needle_theme5;
                break;
            case 6:
                needleResource = R.mipmap.needle_theme6;
                break;
            case 7:
                needleResource = R.mipmap.needle_theme7;
                break;
            default:
                break;
        }
        ImageIndicator indicator = new ImageIndicator(activity, needleResource);

        speedometer.setIndicator(indicator);

        setActiveView(activeViewFrag);
        speedometer.setHighSpeedColor(colorPrimary);
        speedometer.setMediumSpeedColor(colorPrimary);
        speedometer.setLowSpeedColor(colorPrimary);
        // The limit label gets a trailing space here. The callback's parseDouble ignores it.
        speedLimitText.setText(prefs.getSpeedLimit() + " ");
        speedUnit = parseSpeedUnit(prefs.getSpeedUnit());
        avgSpeedLabel.setText(prefs.getSpeedUnit());
        maxSpeedLabel.setText(prefs.getSpeedUnit());
        speedUnitText.setText(prefs.getSpeedUnit());
        digitalSpeedText.setText(prefs.getSpeedUnit());
        digitalSpeedText.setTextColor(colorPrimary);
        highlightMeterTab(activeView);
        setSpeedometerRange(prefs.getSpeedType());

        int drawerResource = R.drawable.ic_icon_drawer;
        switch (prefs.getThemeNumber()) {
            case 2:
                drawerResource = R.drawable.icon_drawer_2;
                break;
            case 3:
                drawerResource = R.drawable.icon_drawer_3;
                break;
            case 4:
                drawerResource = R.drawable.icon_drawer_4;
                break;
            case 5:
                drawerResource = R.drawable.icon_drawer_5;
                break;
            case 6:
                drawerResource = R.drawable.icon_drawer_6;
                break;
            case 7:
                drawerResource = R.drawable.icon_drawer_7;
                break;
            default:
                break;
        }
        AppUtils.setImage(drawerIcon, drawerResource);
        drawerMainLayout.setBackgroundColor(colorPrimaryDark);
        iconView.setBackgroundColor(colorPrimary);
        speedLimitLayout.getBackground().setColorFilter(colorFilter);
        startMeterLayout.getBackground().setColorFilter(colorFilter);
        speedCameraLayout.getBackground().setColorFilter(colorFilter);
        bottomLayout.getBackground().setColorFilter(new PorterDuffColorFilter(colorAccent, PorterDuff.Mode.SRC_ATOP));
        hudLayout.setBackgroundColor(colorPrimaryDark);
        // Each panel or control is shown unless its preference is set to false; a missing key
        // counts as shown.
        if (!AppPreferences.sharedPreferences.getBoolean("showDuration", true)) {
            durationLayout.setVisibility(View.GONE);
        } else {
            durationLayout.setVisibility(View.VISIBLE);
        }
        if (!AppPreferences.sharedPreferences.getBoolean("showMaxspeed", true)) {
            maxSpeedLayout.setVisibility(View.GONE);
        } else {
            maxSpeedLayout.setVisibility(View.VISIBLE);
        }
        if (!AppPreferences.sharedPreferences.getBoolean("showAvgspeed", true)) {
            avgSpeedLayout.setVisibility(View.GONE);
        } else {
            avgSpeedLayout.setVisibility(View.VISIBLE);
        }
        if (!AppPreferences.sharedPreferences.getBoolean("showDistance", true)) {
            distanceLayout.setVisibility(View.GONE);
        } else {
            distanceLayout.setVisibility(View.VISIBLE);
        }
        if (!AppPreferences.sharedPreferences.getBoolean("showreset", true)) {
            resetButton.setVisibility(View.GONE);
        } else {
            resetButton.setVisibility(View.VISIBLE);
        }
        if (!AppPreferences.sharedPreferences.getBoolean("hudDisplay", true)) {
            hudIcon.setVisibility(View.GONE);
        } else {
            hudIcon.setVisibility(View.VISIBLE);
        }
        if (!prefs.isVoiceAlertEnabled()) {
            bellIcon.setVisibility(View.INVISIBLE);
        } else {
            bellIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Highlights one bottom tab: 0 analog, 1 digital, 2 map. The chosen tab's marker, icon and
     * label take the theme color, while the others turn white or transparent. Any other position
     * only updates activeView.
     */
    public void highlightMeterTab(int position) {

        int colorPrimary = ContextCompat.getColor(activity, prefs.getThemeColor());
        int colorWhite = ContextCompat.getColor(activity, R.color.colorWhite);

        activeView = position;
        if (position == 0) {
            analogActiveImage.setBackgroundColor(colorPrimary);
            digitalActiveImage.setBackgroundColor(Color.TRANSPARENT);
            mapActiveImage.setBackgroundColor(Color.TRANSPARENT);
            analogClockIcon.setColorFilter(colorPrimary);
            analogClockText.setTextColor(colorPrimary);
            digitalClockIcon.setColorFilter(colorWhite);
            digitalClockText.setTextColor(colorWhite);
            mapIcon.setColorFilter(colorWhite);
            mapText.setTextColor(colorWhite);
        } else if (position == 1) {
            analogActiveImage.setBackgroundColor(Color.TRANSPARENT);
            digitalActiveImage.setBackgroundColor(colorPrimary);
            mapActiveImage.setBackgroundColor(Color.TRANSPARENT);
            analogClockIcon.setColorFilter(colorWhite);
            analogClockText.setTextColor(colorWhite);
            digitalClockIcon.setColorFilter(colorPrimary);
            digitalClockText.setTextColor(colorPrimary);
            mapIcon.setColorFilter(colorWhite);
            mapText.setTextColor(colorWhite);
        } else if (position == 2) {
            analogActiveImage.setBackgroundColor(Color.TRANSPARENT);
            digitalActiveImage.setBackgroundColor(Color.TRANSPARENT);
            mapActiveImage.setBackgroundColor(colorPrimary);
            analogClockIcon.setColorFilter(colorWhite);
            analogClockText.setTextColor(colorWhite);
            digitalClockIcon.setColorFilter(colorWhite);
            digitalClockText.setTextColor(colorWhite);
            mapIcon.setColorFilter(colorPrimary);
            mapText.setTextColor(colorPrimary);
        }
    }

    /**
     * Receives the answer from FetchAddressIntentService on the main thread and stores it as the
     * trip's start or end address.
     */
    public class AddressResultReceiver extends ResultReceiver {

        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            try {
                // Cleared first, so even an empty result still lets the next reading send a new
                // request.
                fetchingAddress = false;
                if (resultData == null) {
                    return;
                }

                // A missing address string becomes "". Only result code 0 stores it; any other
                // code leaves both addresses unchanged.
                String addressString = resultData.getString("com.norralin.speedometer.car.speedlimit.compass.RESULT_DATA_KEY");
                if (addressString == null) {
                    addressString = "";
                }

                if (resultCode == 0) {
                    // Position 1 is the trip's start address, anything else its end address
                    if (resultData.getInt("com.norralin.speedometer.car.speedlimit.compass.RESULT_POS_KEY") == 1) {
                        startAddress = addressString;
                    } else {
                        endAddress = addressString;
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
