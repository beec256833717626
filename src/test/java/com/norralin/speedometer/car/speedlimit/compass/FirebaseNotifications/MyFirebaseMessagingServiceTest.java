/*
 * Feeds MyFirebaseMessagingService a data-only RemoteMessage and inspects the result through
 * Robolectric's NotificationManager shadow. shown rebuilds the custom content view by applying the
 * notification's RemoteViews to a fresh FrameLayout. loaded treats a BitmapDrawable in an image
 * view as the sign that Picasso delivered that image. The message points its icon at a real local
 * PNG and its feature image at a missing file, so one load succeeds and one fails. Sending the
 * same message again once the promoted package is installed must leave the count at one.
 */
package com.norralin.speedometer.car.speedlimit.compass.FirebaseNotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.firebase.messaging.RemoteMessage;
import com.norralin.speedometer.car.speedlimit.compass.R;
import com.squareup.picasso.PicassoProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A promotional data message shows its notification unless the promoted app is installed. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

    private View shown() {
        // contentView is a RemoteViews, and apply inflates it into real views so their text and
        // drawables can be read.
        return notifications.getAllNotifications().get(0).contentView.apply(app, new FrameLayout(app));
    }

    private static boolean loaded(View shown, int image) {
        return ((ImageView) shown.findViewById(image)).getDrawable() instanceof BitmapDrawable;
    }

    private static String text(View shown, int id) {
        return ((TextView) shown.findViewById(id)).getText().toString();
    }

    @Test
    public void aPromoShowsItsNotificationUnlessTheAppIsInstalled() throws Exception {
        // A real 12 by 12 PNG is written so Picasso has a decodable file for the icon.
        File icon = File.createTempFile("icon", ".png");
        icon.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(icon)) {
            Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The id in this store link matches the package installed below, and that install is what
        // suppresses the second notification.
        String store = "https://play.google.com/store/apps/details?id=org.example.promoted";
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(Map.of(
                "app_url", store, "title", "Try this", "short_desc", "Short", "long_desc_", "Longer",
                "icon", Uri.fromFile(icon).toString(), "feature", "file:///nowhere/feature.png")).build();
        // PicassoProvider is set up before the service is built, so Picasso has a context when the
        // service loads images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        service.onMessageReceived(message);
        // Picasso loads on its threads and batches results for 200 ms of the (Robolectric) clock.
        for (int i = 0; i < 300 && !(notifications.size() == 1 && loaded(shown(), R.id.iv_icon)); i++) {
            // The real sleep lets Picasso's worker threads finish, while idleFor moves the paused
            // looper clock so batched results get posted.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        View shown = shown();
        assertTrue("icon from its address", loaded(shown, R.id.iv_icon));
        assertFalse("the failed load keeps the default", loaded(shown, R.id.iv_feature));
        // The three texts come from the title, short_desc and long_desc_ keys and are joined here
        // with spaces.
        assertEquals("Try this Short Longer", text(shown, R.id.tv_title) + " " + text(shown, R.id.tv_short_desc)
                + " " + text(shown, R.id.tv_long_desc));
        // getSavedIntent reads the Intent held in the PendingIntent, and a tap must open the store
        // link with ACTION_VIEW.
        Intent tap = shadowOf(notifications.getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals(store, tap.getDataString());

        // The installed package carries the promoted id and an enabled ApplicationInfo.
        PackageInfo promoted = new PackageInfo();
        promoted.packageName = "org.example.promoted";
        promoted.applicationInfo = new ApplicationInfo();
        promoted.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(promoted);
        service.onMessageReceived(message);
        shadowOf(Looper.getMainLooper()).idle();
        // The package is now installed, so the repeat message adds nothing and the first
        // notification stays the only one.
        assertEquals("not shown again", 1, notifications.size());
    }
}
