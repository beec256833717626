/*
 * Shows a full-screen splash screen that plays a video bundled in the app's resources, and sets a
 * purchase flag from saved preferences. onCreate sets up the window and view and checks the
 * preferences; onResume sets the video source and hands the prepared and completion events to
 * separate listener objects; onDestroy stops playback.
 */
package com.norralin.speedometer.car.speedlimit.compass.Activites;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import b.b.c.i;

import com.app.speedometer.car.speedlimit.compass.prefs.AppPreferences;
import com.app.speedometer.car.speedlimit.compass.ui.VideoCompletionListener;
import com.app.speedometer.car.speedlimit.compass.ui.VideoPreparedListener;
import com.app.speedometer.car.speedlimit.compass.util.AppUtils;

import com.norralin.speedometer.car.speedlimit.compass.R;

public class SplashActivity extends i
{
    public VideoView videoView;
    public Handler handler;

    @Override
    public void attachBaseContext(Context base)
    {
        super.attachBaseContext(c.c.b.c.a_2.q(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        this.videoView = findViewById(R.id.videoView);
        handler = new Handler();
        AppPreferences.getInstance(this);
        // The empty default makes a missing key behave like a stored empty string, so the flag is
        // set to true only when both keys hold text and is never set to false here.
        if (!AppPreferences.sharedPreferences.getString("DETAIL", "").equals(""))
        {
            AppPreferences.getInstance(this);
            if (!AppPreferences.sharedPreferences.getString("PRODUCT", "").equals(""))
            {
                AppUtils.isPurchased = true;
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Uses the field assigned in onCreate.
        videoView.stopPlayback();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        VideoView videoView = (VideoView) findViewById(R.id.videoView);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        // The resource is addressed by the package name plus a numeric resource id.
        Uri sractmodeUri = Uri.parse("android.resource://" + getPackageName() + "/2131689472");
        // Runs on every resume, so coming back to the activity sets the source and listeners
        // again.
        videoView.setVideoURI(sractmodeUri);
        videoView.setOnPreparedListener(new VideoPreparedListener(this, videoView));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
    }
}
