/*
 * Runs a full-screen compass screen that also shows the device coordinates. onCreate works in a
 * fixed order: it starts the ad manager, creates the location tracker, asks for location
 * permission, inflates the layout and looks up views, and only then builds the compass and fills
 * the coordinates. Each heading from CompassHelper goes through a listener, is posted to the UI
 * thread, rotates the hands image and sets the heading label. The helper is started in onStart and
 * onResume and stopped in onPause and onStop. The back key and the back icon both exit through an
 * interstitial ad.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.norralin.speedometer.car.speedlimit.compass.R;

import java.util.List;

import l8.BaseActivity;

import m8.CompassHelper;
import m8.DirectionFormatter;
import m8.LocationTracker;
import m8.ToastHelper;

import o8.AdManager;
import o8.BannerAd;

import p8.AdIds;

import s8.LocaleHelper;

public class CompassFinalActivity extends BaseActivity {

    public ImageView compassHands;
    public TextView headingLabel;
    public LocationTracker locationTracker;
    public TextView latitudeView;
    public TextView longitudeView;
    public TextView latitudeDirectionView;
    public TextView longitudeDirectionView;
    public CompassHelper compassHelper;
    public BannerAd bannerAd;
    /**
     * Last heading passed to rotateHands, and the start angle of the next animation, so the hands
     * carry on from where they stopped; it is 0 before the first update.
     */
    public float currentRotation;
    public RelativeLayout endLayout;
    /**
     * Set to this in onCreate and used for the ad calls and colour lookups.
     */
    public Activity hostActivity;
    public DirectionFormatter directionFormatter;

    private void updateCompass(float heading) {
        rotateHands(heading);
        setHeadingText(heading);
    }

    /**
     * runOnUiThread keeps the view changes in updateCompass on the main thread, whatever thread
     * the heading listener is called on.
     */
    private void postCompassUpdate(float heading) {
        runOnUiThread(() -> updateCompass(heading));
    }

    private void onIconBackClicked(View view) {
        exitWithAd();
    }

    /**
     * Has the DialogInterface.OnClickListener signature so that showNoCompassDialog can pass it as
     * a method reference.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The context is wrapped before super so that this activity's resources resolve through
        // the wrapped context.
        Context localizedContext = LocaleHelper.wrap(newBase);
        super.attachBaseContext(localizedContext);
    }

    // Animates the compass hands from the previous heading to the new one
    public final void rotateHands(float rotation) {
        Log.d("CompassActivity", "will set rotation from " + currentRotation + " to "
                + rotation);

        // Angles are negated so the dial turns against the heading, about its own centre (0.5,
        // 0.5). For example, going from heading 10 to 90 animates from -10° to -90°.
        Animation an = new RotateAnimation(
                -currentRotation,
                -rotation,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);

        // This is stored before the animation starts, so a quick next call begins from this
        // target.
        currentRotation = rotation;

        an.setDuration(500);
        an.setRepeatCount(0);
        // fillAfter keeps the image at the final angle once the 500 ms run ends; without it the
        // hands would jump back to the layout's rotation.
        an.setFillAfter(true);

        compassHands.startAnimation(an);
    }

    public final void setHeadingText(float heading) {
        headingLabel.setText(directionFormatter.format(heading));
    }

    public final void requestLocationPermission() {
        int permissionCheck = PermissionChecker.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);

        int permissionCheck2 = PermissionChecker.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        // Both permissions are requested if either one is missing; request code 1 is the one
        // handled in onRequestPermissionsResult.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED ||
                permissionCheck2 != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                    1);
    }

    public void exitWithAd() {
        // finish is the callback, so the activity closes once the ad flow returns.
        AdManager.getInstance().showInterstitial(hostActivity, this::finish, AdIds.interstitialAdId, AdIds.exitAdId);
    }

    // Converts a coordinate in decimal degrees to degrees, minutes and seconds
    // We will use this fomula:
    // 40.4779705 = 40 + .4779705
    // .4779705 * 60 = 28.678230000000003 = 28 + .678230000000003
    // .678230000000003 * 60 = 40.69380000000018 = 40 + .69380000000018
    // So the minutes and seconds are 28 and 40
    @SuppressLint("SetTextI18n")
    public final String formatCoordinate(double decimal, boolean isLatitude) {
        // The sign is dropped here and shown by the direction letter instead. For example, -33.5
        // as a latitude gives 33, then 0.5·60 = 30 minutes, then 0 seconds, so the method returns
        // "33° 30' 0" and writes S to the latitude direction view.
        double absValue = Math.abs(decimal);
        int degrees = (int) absValue;
        double tempdegree = (absValue - degrees) * 60;
        int minutes = (int) tempdegree;
        double tempsec = (tempdegree - minutes) * 60;
        // Each cast truncates rather than rounds, so 59.9 seconds becomes 59.
        int sec = (int) tempsec;

        if (isLatitude) {
            String lat = decimal < 0 ? "S" : "N";
            latitudeDirectionView.setText(lat + "L");
        } else {
            String lon = decimal < 0 ? "W" : "E";
            longitudeDirectionView.setText(lon + "L");
        }

        return String.valueOf(degrees) + "\u00B0 " + String.valueOf(minutes) + "' "
                + String.valueOf(sec);
    }

    public final CompassHelper.HeadingListener createHeadingListener() {
        return heading -> postCompassUpdate(heading);
    }

    public final void updateCoordinates() {
        // When the tracker is not available, both views keep the text they already had.
        if (locationTracker.isAvailable()) {
            double latitude = locationTracker.getLatitude();
            double longitude = locationTracker.getLongitude();

            latitudeView.setText(formatCoordinate(latitude, true));
            longitudeView.setText(formatCoordinate(longitude, false));
        }
    }

    public final boolean hasCompassSensor() {
        SensorManager sensorManager = (SensorManager) getSystemService(Activity.SENSOR_SERVICE);
        List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_MAGNETIC_FIELD);
        // True when the device reports at least one magnetic field sensor.
        return !sensorList.isEmpty();
    }

    @Override
    public void onBackPressed() {
        exitWithAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

        hostActivity = this;

        // The ad manager is set up here, before exitWithAd can call showInterstitial.
        AdManager.getInstance().init(hostActivity, AdIds.interstitialAdId, AdIds.exitAdId);

        locationTracker = new LocationTracker(this);

        // The request runs asynchronously; the user's answer arrives later in
        // onRequestPermissionsResult.
        requestLocationPermission();
        // The layout must be inflated before the findViewById calls below.
        setContentView(R.layout.activity_compass_final);
        directionFormatter = new DirectionFormatter(CompassFinalActivity.this);

        // This will be used to rotate the compass image
        compassHands = findViewById(R.id.main_image_hands);
        ImageView iconBack = findViewById(R.id.icon_back);

        // Used to show the formatted heading
        headingLabel = findViewById(R.id.sotw_label);
        latitudeView = findViewById(R.id.coordView1);
        longitudeView = findViewById(R.id.coordView2);
        latitudeDirectionView = findViewById(R.id.tv_view_1);
        longitudeDirectionView = findViewById(R.id.tv_view_2);
        RelativeLayout toolbarLayout = findViewById(R.id.toolbar_layout);
        RelativeLayout rlCommonLayout = findViewById(R.id.rl_compass);
        endLayout = findViewById(R.id.lay_end);

        // The helper is created here and must exist before onStart and onResume call
        // compassHelper.start.
        setupCompass();

        updateCoordinates();

        setupBanner();

        // The dialog only informs the user; the screen stays open.
        if (!hasCompassSensor())
            showNoCompassDialog();

        rlCommonLayout.setBackgroundColor(ContextCompat.getColor(hostActivity, themeColors.backgroundColor()));
        toolbarLayout.setBackgroundColor(ContextCompat.getColor(hostActivity, themeColors.toolbarColor()));
        // Tints the existing background of endLayout with the toolbar colour; SRC_ATOP keeps the
        // drawable's shape and paints only where it is opaque.
        endLayout.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(hostActivity, themeColors.toolbarColor()), PorterDuff.Mode.SRC_ATOP));

        iconBack.setOnClickListener(this::onIconBackClicked);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // This stop pairs with the start in onResume.
        compassHelper.stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1: {
                // Only the first result, fine location, is checked; an empty result array is also
                // treated as a denial.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // The user denied the location permission
                    this.endLayout.setVisibility(View.GONE);
                    ToastHelper.showToast(this, getString(R.string.Permissiondeniedtoaccessyourlocation));
                }
                break;
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Coordinates are refreshed on every resume, so values become visible after the user
        // grants permission.
        updateCoordinates();

        compassHelper.start();
    }

    @Override
    public void onStart() {
        super.onStart();

        Log.d("CompassActivity", "start compass");
        compassHelper.start();
    }

    @Override
    public void onStop() {
        super.onStop();

        Log.d("CompassActivity", "stop compass");
        compassHelper.stop();
    }

    public final void setupBanner() {
        bannerAd = new BannerAd(this);
        // Both banner IDs and the container view go to BannerAd, which places the ad inside
        // banner_container.
        bannerAd.show(
                AdIds.bannerAdIdPrimary,
                AdIds.bannerAdIdSecondary,
                findViewById(R.id.banner_container),
                AdIds.bannerAdType,
                getString(R.string.fb_banner_ad_compass));
    }

    public final void setupCompass() {
        compassHelper = new CompassHelper(this);

        CompassHelper.HeadingListener sotwListener = createHeadingListener();
        // The listener is registered once, in onCreate.
        compassHelper.addListener(sotwListener);
    }

    public final void showNoCompassDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.devicenotsupportcompass));
        builder.setPositiveButton(android.R.string.ok, CompassFinalActivity::dismissDialog)
                .create()
                .show();
    }
}
