/*
 * Exercises the compass screen and the screens it opens under Robolectric. Sensor events turn the
 * dial and set the heading label. A last known location is shown in degrees, minutes and seconds.
 * A missing sensor, location or permission each brings up its notice, dialog or request. A dial
 * chosen through the style grid and its preview reaches the compass and the saved preferences, and
 * back closes each screen. The private binding is read by reflection, the dial's turn from its
 * animation's end angle, and the dial image from the drawable's resource id. Sensors, providers
 * and locations are set through shadows before the activity is built.
 */
package com.norralin.speedometer.car.speedlimit.compass.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import app.ads2.AdSettings;
import app.prefs.AppPreferences;
import app.ui.binding.DetailBinding;
import com.norralin.speedometer.car.speedlimit.compass.R;
import com.norralin.speedometer.car.speedlimit.compass.activites.CompassStyleActivity;
import com.norralin.speedometer.car.speedlimit.compass.activites.compassUtils.CompassDialPreviewActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CompassFinalActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);

    /** Home's compass card starts the screen with a plain intent. */
    private static ActivityController<CompassFinalActivity> open() {
        return Robolectric.buildActivity(CompassFinalActivity.class).setup();
    }

    /** The location service the screen asks. */
    private static ShadowLocationManager locations(ActivityController<CompassFinalActivity> screen) {
        // This is read from the controller's activity before setup(), so providers and last known
        // locations can be set before the activity's onCreate runs.
        return shadowOf((LocationManager) screen.get().getSystemService(Context.LOCATION_SERVICE));
    }

    private Sensor addSensor(int type) {
        // Once added, the sensor is what getDefaultSensor returns for its type, so the tests add
        // sensors before building the screen.
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensors).addSensor(sensor);
        return sensor;
    }

    private void feed(Sensor sensor, float... values) {
        // Calls every listener registered for this sensor directly, so the views have changed by
        // the next line.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
    }

    private static DetailBinding views(CompassFinalActivity activity) {
        // Reads the private field binding by reflection; renaming that field breaks every test in
        // this class.
        return ReflectionHelpers.getField(activity, "binding");
    }

    /** The angle the dial's last turn ends at. */
    private static float dialAngle(CompassFinalActivity activity) {
        // RotateAnimation keeps its end angle in the private field mToDegrees, so this needs the
        // dial's last turn to be a RotateAnimation set on iconThree.
        return ReflectionHelpers.getField(views(activity).iconThree.getAnimation(), "mToDegrees");
    }

    private static int dial(CompassFinalActivity activity) {
        // Gives the resource id the dial drawable was loaded from, which tells the tests which
        // dial image is shown.
        return shadowOf(views(activity).iconThree.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void dialTurnsWithTheSensorsAndTheHeadingIsShown() {
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        CompassFinalActivity activity = open().get();

        // Lying flat, magnetic north to the device's left: it points east.
        feed(accelerometer, 0f, 0f, 9.81f);
        // Gravity only along z means the device lies flat. The field's horizontal part, x = -20
        // and y = 0, puts north 270° clockwise from the top edge, so the heading is 360 - 270 =
        // 90°, E. The dial turns by minus the heading.
        feed(magnetometer, -20f, 0f, -40f);
        assertEquals("90° E", views(activity).labelText.getText().toString());
        assertEquals(-90f, dialAngle(activity), 0.5f);

        // North to its back and right: it points south-west.
        feed(magnetometer, 14f, -14f, -40f);
        // With x = 14 and y = -14, north lies 135° clockwise from the top edge, so the heading is
        // 360 - 135 = 225°, SW. The dial angle is -225, not wrapped to 135.
        assertEquals("225° SW", views(activity).labelText.getText().toString());
        assertEquals(-225f, dialAngle(activity), 0.5f);
    }

    @Test
    public void coordinatesShowInDegreesMinutesSecondsWithTheirHemispheres() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location sydney = new Location(LocationManager.GPS_PROVIDER);
        sydney.setLatitude(-33.8688);
        sydney.setLongitude(151.2093);
        ActivityController<CompassFinalActivity> screen = Robolectric.buildActivity(CompassFinalActivity.class);
        // The fix goes on the controller's LocationManager before setup(), with fine location
        // already granted, so the screen finds both when it starts.
        locations(screen).setLastKnownLocation(LocationManager.GPS_PROVIDER, sydney);
        CompassFinalActivity activity = screen.setup().get();

        // For -33.8688°: 0.8688 × 60 = 52.128 minutes, and 0.128 × 60 = 7.68 seconds, shown as 7,
        // so seconds are cut, not rounded. The minus sign becomes the S of SL.
        assertEquals("33° 52' 7", views(activity).titleText.getText().toString());
        assertEquals("SL", views(activity).valueText.getText().toString());
        // For 151.2093°: 0.2093 × 60 = 12.558 minutes, and 0.558 × 60 = 33.48 seconds, shown as
        // 33; a positive longitude gives EL.
        assertEquals("151° 12' 33", views(activity).subtitleText.getText().toString());
        assertEquals("EL", views(activity).detailText.getText().toString());
    }

    @Test
    public void noSensorNoticeLocationSettingsDialogAndPermissionRequest() {
        // No magnetometer: only the notice, which its OK closes.
        open();
        // With no magnetometer added, the notice is the latest dialog once setup() returns.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.twoTextSecond).performClick();
        assertFalse(notice.isShowing());

        // Location off: the dialog whose button opens the location settings.
        addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        ActivityController<CompassFinalActivity> controller = Robolectric.buildActivity(CompassFinalActivity.class);
        locations(controller).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations(controller).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        CompassFinalActivity activity = controller.setup().get();
        assertEquals("Please enable location first.", ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // secondButton both closes the dialog and starts the location settings screen for a
        // result.
        dialog.findViewById(R.id.secondButton).performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", settings.intent.getAction());

        // Back from the settings (which give no result) with location on, but no permission: the request.
        locations(controller).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // GPS is switched back on before the result is delivered, so the screen goes on to the
        // permission check.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);

        // Granted: the coordinates show when the screen returns.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.5);
        locations(controller).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Robolectric does not call onRequestPermissionsResult itself, so the test calls it with
        // the recorded request code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        controller.pause().resume();
        // 51.5° shows as 51° 30' 0: 0.5 × 60 = 30 minutes, with no seconds left.
        assertEquals("51° 30' 0", views(activity).titleText.getText().toString());
    }

    @Test
    public void aStyleAppliedInThePreviewStaysOnTheCompassAndCloseChangesNothing() {
        CompassFinalActivity compass = open().get();
        int before = dial(compass);
        views(compass).actionButton.performClick();
        // The dial button starts the style grid for a result, so the chosen dial can come back to
        // the compass.
        ShadowActivity.IntentForResult toStyles = shadowOf(compass).getNextStartedActivityForResult();
        assertEquals(CompassStyleActivity.class.getName(), toStyles.intent.getComponent().getClassName());

        CompassStyleActivity styles = Robolectric.buildActivity(CompassStyleActivity.class, toStyles.intent).setup().get();
        assertEquals(21, styles.getBinding().recyclerView.getAdapter().getItemCount());
        styles.getBinding().recyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
        ShadowActivity.IntentForResult toPreview = shadowOf(styles).getNextStartedActivityForResult();
        // The grid passes the clicked position as the extra pos, and the preview opens at that
        // page.
        assertEquals(4, toPreview.intent.getIntExtra("pos", -1));

        // Close: nothing is chosen, the grid stays.
        CompassDialPreviewActivity preview = Robolectric.buildActivity(CompassDialPreviewActivity.class, toPreview.intent).setup().get();
        assertEquals(4, preview.binding.pager.getCurrentItem());
        preview.binding.iconOne.performClick();
        assertTrue(preview.isFinishing());
        // Robolectric does not pass results between separately built activities, so each result is
        // handed back by hand with receiveResult.
        shadowOf(styles).receiveResult(toPreview.intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        assertFalse(styles.isFinishing());
        assertEquals(before, dial(compass));
        // Cancelled with no data (the preview went without a result): the grid stays too.
        shadowOf(styles).receiveResult(toPreview.intent, Activity.RESULT_CANCELED, null);
        assertFalse(styles.isFinishing());

        // Arrows and a swipe move through the dials; Apply returns the one shown.
        preview = Robolectric.buildActivity(CompassDialPreviewActivity.class, toPreview.intent).setup().get();
        preview.binding.iconThree.performClick();
        preview.binding.iconThree.performClick();
        preview.binding.iconTwo.performClick();
        // iconThree moves one dial forward and iconTwo one back: 4 + 1 + 1 - 1 = 5.
        assertEquals(5, preview.binding.pager.getCurrentItem());
        // A second of looper time lets the page change settle before the drag starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        preview.binding.pager.beginFakeDrag();
        // Drags left by 60% of the pager's width; after another second of looper time the pager
        // rests on dial 6.
        preview.binding.pager.fakeDragBy(-preview.binding.pager.getWidth() * 0.6f);
        preview.binding.pager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(6, preview.binding.pager.getCurrentItem());
        preview.binding.actionButton.performClick();
        assertTrue(preview.isFinishing());
        shadowOf(styles).receiveResult(toPreview.intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        // The apply result closes the grid too, and the grid's own result carries the choice on to
        // the compass.
        assertTrue(styles.isFinishing());
        shadowOf(compass).receiveResult(toStyles.intent, shadowOf(styles).getResultCode(), shadowOf(styles).getResultIntent());

        // Dial 6's image from the shared dial list must now be on the compass, in the saved
        // preferences, and on a freshly opened compass.
        int chosen = AdSettings.instance.getDials().get(6).getImage();
        assertEquals(chosen, dial(compass));
        assertEquals(chosen, new AppPreferences(app).getCompassImage());
        assertEquals(chosen, dial(open().get()));
    }

    @Test
    public void backLeavesEachScreen() {
        CompassFinalActivity compass = open().get();
        views(compass).iconOne.performClick();
        assertTrue(compass.isFinishing());
        compass = open().get();
        compass.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(compass.isFinishing());

        // The style screen's back goes through its interstitial (the stand-in has no ad to show).
        CompassStyleActivity styles = Robolectric.buildActivity(CompassStyleActivity.class).setup().get();
        styles.getOnBackPressedDispatcher().onBackPressed();
        // Finishing is checked only after the main looper runs its queued tasks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(styles.isFinishing());

        Intent toPreview = new Intent(app, CompassDialPreviewActivity.class).putExtra("pos", 2);
        CompassDialPreviewActivity preview = Robolectric.buildActivity(CompassDialPreviewActivity.class, toPreview).setup().get();
        preview.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(preview.isFinishing());
        // Back returns -1 as selectedPosition; reading with a default of 0 keeps a missing extra
        // from passing.
        assertEquals(-1, shadowOf(preview).getResultIntent().getIntExtra("selectedPosition", 0));
    }
}
