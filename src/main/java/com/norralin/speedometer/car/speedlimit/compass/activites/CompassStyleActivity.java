/*
 * Shows the compass dial styles in a three-column grid and opens a preview screen for the tapped
 * dial. When the preview returns a chosen position, the screen passes it back to its own caller
 * and closes. The adapter's tap callback goes to launchPreview, which starts the preview through
 * previewLauncher, and the result comes back to onPreviewResult. The back icon routes through
 * showNextScreen, so the interstitial controller runs before the screen finishes. A collapsible
 * banner request goes to the footer, gated by a flag read from AppSettings.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import app.activity.BaseActivity;

import com.norralin.speedometer.car.speedlimit.compass.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.InterstitialListener;
import app.ads2.AdSettings;
import app.ads2.AppSettings;
import app.adapters.DialPagerAdapter;
import app.ui.binding.ListBinding;

import com.norralin.speedometer.car.speedlimit.compass.activites.compassUtils.CompassDialPreviewActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The preview launcher is registered in a field initializer, so registration happens during
 * construction, before the activity is started, as registerForActivityResult requires; registering
 * it later, such as in a click handler, throws.
 */
public final class CompassStyleActivity extends BaseActivity {

    /* Variables */
    public final ActivityResultLauncher<Intent> previewLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onPreviewResult(this, result));

    /**
     * Inflated on the first getBinding() call; onCreate passes this same root to setContentView,
     * so the views the handlers touch are the ones on screen.
     */
    public final Lazy binding = LazyKt.lazy(() ->
            ListBinding.inflate(getLayoutInflater())
    );

    public DialPagerAdapter compassStyleAdapter;


    public final ListBinding getBinding() {
        return (ListBinding) binding.getValue();
    }

    /* Implementation */
    @Override
    public void showNextScreen() {
        // The flag from AppSettings and the key go to the controller; finish runs only from
        // onAdFinished, so the screen stays open until the controller reports that the ad flow is
        // done.
        getInterstitialNewController().showOrLoad(getMContext(), AppSettings.INSTANCE.isTripEnabled(), "COMPASS_STYLE_BACK_INTER_KEY",
                new InterstitialListener() {
                    @Override
                    public void onAdReady() {
                    }

                    @Override
                    public void onAdFinished() {
                        finish();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        ListBinding binding = getBinding();
        boolean showBanner = AppSettings.INSTANCE.isOverspeedEnabled();

        LinearLayout frameLayout = binding.footerLayout;

        Intrinsics.checkNotNullExpressionValue(frameLayout, "nativeAd");

        loadCollapsibleBanner(showBanner, frameLayout, "home_collapsable", getString(R.string.banner_ad_id), false);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getMContext(), 3));
        // The adapter's position callback starts the preview for that index; the adapter also
        // receives the interstitial controller.
        compassStyleAdapter = new DialPagerAdapter(getMContext(), getInterstitialNewController(), (position) ->
                launchPreview(CompassStyleActivity.this, position) // pass to adapter
        );

        // The dial list is read from the AdSettings singleton on each create.
        compassStyleAdapter.submitList(AdSettings.instance.getDials());

        binding.recyclerView.setAdapter(compassStyleAdapter);


        binding.iconView.setOnClickListener(view -> onBackClick(CompassStyleActivity.this, view));
    }


    /**
     * Puts the tapped index in the "pos" extra and starts the preview through previewLauncher, so
     * its result reaches onPreviewResult; returns Unit.INSTANCE as the lambda's result.
     */
    public static final kotlin.Unit launchPreview(CompassStyleActivity activity, int index) {
        activity.previewLauncher.launch(
                new Intent(activity.getMContext(), CompassDialPreviewActivity.class)
                        .putExtra("pos", index)
        );
        return kotlin.Unit.INSTANCE;
    }

    /* Event Handlers */

    public static final void onPreviewResult(CompassStyleActivity activity, ActivityResult result) {
        Intrinsics.checkNotNullExpressionValue(result, "it");

        Intent data = result.getData();

        Integer position = null;

        // A result code other than RESULT_OK is treated like no data, even when an intent came
        // back.
        if (data != null && result.getResultCode() == RESULT_OK) {
            // A missing extra yields -1, which the check below treats as no choice.
            position = data.getIntExtra("selectedPosition", -1);
        }

        // Position is null when the preview was cancelled or returned no data. Any index other
        // than -1 ends this screen with RESULT_OK and the position extra; null or an explicit -1
        // keeps the grid open.
        if (position != null && position != -1) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("selectedPosition", position);
            activity.setResult(RESULT_OK, resultIntent);
            // The result is set before finishing, which is needed for it to reach the caller; the
            // screen closes through the activity's context accessor.
            activity.getMContext().finish();
        }
    }

    public static final void onBackClick(CompassStyleActivity activity, View view) {
        activity.showNextScreen();
    }

}
