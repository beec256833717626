package com.norralin.speedometer.car.speedlimit.compass.FirebaseNotifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.norralin.speedometer.car.speedlimit.compass.R;
import com.squareup.picasso.Picasso;

import java.util.Map;

/**
 * Shows a custom notification for the app named in the data payload, unless that app is already
 * installed and enabled.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public Map<String, String> messageData;

    public static int notificationCount;
    

    @Override
    public void   onMessageReceived(RemoteMessage remoteMessage) {
        messageData = remoteMessage.getData();
        // Messages without a data map are ignored.
        if (!messageData.isEmpty()) //for accessing message data
        {
            try {

                // A null app_url, or one shorter than 46 characters, throws in the next line and
                // the whole message is dropped by the outer catch.
                String appUrl = messageData.get("app_url");
                // The package name follows "https://play.google.com/store/apps/details?id=" in the app url.
                String appPackage=appUrl.substring(46);

                if (!isPackageInstalled(appPackage, getPackageManager())){


                    // The notification is built and posted on the main looper because Picasso's
                    // into() for RemoteViews must be called on the main thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        // This message's data, kept before a later message replaces the field.
                        final Map<String, String> messageData = MyFirebaseMessagingService.this.messageData;

                        @Override
                        public void run() {

                            final String url = messageData.get("app_url");

                            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification
                            // share one PendingIntent, so the newest URL replaces the target of
                            // any older notifications still shown.
                            PendingIntent contentIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, 0, new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(url)), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                            final RemoteViews customNotificationView = new RemoteViews(getPackageName(), R.layout.custom_notification);
                            final String longDesc = messageData.get("long_desc_");

                            customNotificationView.setTextViewText(R.id.tv_title, messageData.get("title"));
                            customNotificationView.setTextViewText(R.id.tv_short_desc, messageData.get("short_desc"));
                            customNotificationView.setTextViewText(R.id.tv_long_desc, longDesc);

                            // Hide the long-description row when it is absent so the layout keeps
                            // no empty line.
                            if (longDesc == null || longDesc.isEmpty())
                                customNotificationView.setViewVisibility(R.id.tv_long_desc, View.GONE);
                            else
                                customNotificationView.setViewVisibility(R.id.tv_long_desc, View.VISIBLE);
                            // The app name serves as both channel id and channel name. Changing
                            // that string creates a new channel and leaves the old one on the
                            // device.
                            String NOTIFICATION_CHANNEL_ID = getString(R.string.app_name);

                            final NotificationCompat.Builder notify;

                            notify = new NotificationCompat.Builder(MyFirebaseMessagingService.this, NOTIFICATION_CHANNEL_ID);
                            notify.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

                            notify.setAutoCancel(true);
                            notify.setSmallIcon(R.drawable.ic_ad_small);
                            notify.setContentIntent(contentIntent);
                            notify.setOnlyAlertOnce(true);
                            notify.setCustomContentView(customNotificationView);
                            notify.setCustomBigContentView(customNotificationView);


                            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                            if (notificationManager != null) {
                                // Channels exist only from Android O onward; creating the same id
                                // again on each message does not reset the channel.
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
                                    notificationManager.createNotificationChannel(notificationChannel);
                                }

                                // Each notification gets a new id from this static counter, so
                                // earlier ones are not replaced. The counter starts again at 0
                                // when the process restarts.
                                notificationCount++;
                                notificationManager.notify(notificationCount, notify.build());
                            }

                            // Picasso loads the images asynchronously and re-posts the
                            // notification under the same id once each image arrives. Both calls
                            // must pass the id used above.
                            Picasso.get()
                                    .load(messageData.get("icon"))
                                    .into(customNotificationView, R.id.iv_icon, notificationCount, notify.build());
                            Picasso.get()
                                    .load(messageData.get("feature"))
                                    .into(customNotificationView, R.id.iv_feature, notificationCount, notify.build());

                        }
                    });
                }

            }catch (Exception e)
            {
            }

        }
    }


    @Override
    public void onNewToken(String token) {
        try {
            // Subscribes to the shared topic only when a token is already available; any failure
            // here, including a null token, is swallowed.
            FirebaseInstanceId.getInstance();
            FirebaseInstanceId.getInstance().getToken();
            if (!FirebaseInstanceId.getInstance().getToken().isEmpty()) {
                final FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
                firebaseMessaging.subscribeToTopic("norralin");
            }

        }catch (Exception e)
        {

        }
    }

    private static boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            // A disabled app counts as not installed, so its notification is still shown.
            if( packageManager.getApplicationInfo(packagename, 0).enabled){
                //enabled
                return true;
            }else{
                //disabled
                return false;
            }

        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

    }

}
