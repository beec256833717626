/*
 * Lists landmark items in a two-column grid and places a collapsible banner in the header. Both
 * the header image and showNextScreen log Wonders_back_click and finish the activity.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ads2.AppSettings;
import app.adapters.CategoryAdapter;
import app.activity.BaseActivity;
import app.camera.AnalyticsLogger;
import app.camera.MapUtils;
import com.norralin.speedometer.car.speedlimit.compass.R;
import app.ui.binding.ListBinding2;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

public final class WondersActivity extends BaseActivity {
    /**
     * Inflated lazily on the first getBinding() call. onCreate makes that call before
     * setContentView, so the content view and the listeners share one binding.
     */
    public final Lazy<ListBinding2> binding = LazyKt.lazy(
            () -> createBinding(this)
    );
    public CategoryAdapter mWondersAdapter;

    public static final ListBinding2 createBinding(WondersActivity activity) {
        return ListBinding2.inflate(activity.getLayoutInflater());
    }

    /**
     * Logs the same event as onBackClick, so either exit path records one Wonders_back_click.
     */
    @Override
    public void showNextScreen() {
        AnalyticsLogger.INSTANCE.logMessage(this.getActivityContext(), "Wonders_back_click");
        finish();
    }
    public final ListBinding2 getBinding() {
        return this.binding.getValue();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.getBinding().getRoot());
        ListBinding2 binding = this.getBinding();
        AnalyticsLogger.INSTANCE.logMessage(this.getActivityContext(), "Wonders_launch");

        // Unlike the street-view and onboarding screens, this banner's flag comes from
        // AppSettings.isWondersAdEnabled and its id from the wonders banner string.
        loadCollapsibleBanner(AppSettings.INSTANCE.isWondersAdEnabled(), binding.headerLayout ,"seven_wonders_collapsable", getString(R.string.wondersCollapsibleBannerId), false);
        mWondersAdapter = new CategoryAdapter(getActivityContext());
        // Two columns per row. The items come from MapUtils.buildLandmarkItems and are submitted
        // once.
        binding.recyclerView.setLayoutManager(
                new GridLayoutManager(this.getActivityContext(), 2)
        );
        binding.recyclerView.setAdapter(mWondersAdapter);
        mWondersAdapter.submitList(
                MapUtils.buildLandmarkItems(getActivityContext())
        );
        binding.imageView.setOnClickListener(v -> onBackClick(this, v));

    }

    /**
     * Header image click logs and finishes directly, without going through showNextScreen.
     */
    public static final void onBackClick(WondersActivity activity, View it) {
        AnalyticsLogger.INSTANCE.logMessage(activity.getActivityContext(), "Wonders_back_click");
        activity.finish();
    }
}
