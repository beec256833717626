/*
 * Shows the available dials in a swipeable pager with previous and next arrows, a close icon and
 * an apply button, then returns a page index to the caller. The caller may pass a starting index
 * as the "pos" extra; when it is absent or -1, the pager stays where the adapter puts it. Closing
 * returns -1 as "selectedPosition", while apply first shows an interstitial whose callback returns
 * the current page. onCreate must set binding and adapter before the static click handlers and the
 * page callback run, since all of them read these fields.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites.compassUtils;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.DialLayoutType;
import app.adapters.DialPagerAdapter;
import app.ui.binding.OnboardingBinding;
import app.ads2.AdSettings;
import app.ads2.AppSettings;

import app.activity.BaseActivity;

import kotlin.Unit;

public final class CompassDialPreviewActivity extends BaseActivity {
    /**
     * Public so ApplyAdCallback and the static click handlers can reach the pager; null until
     * onCreate inflates the layout.
     */
    public OnboardingBinding binding;
    public DialPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = OnboardingBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());


        boolean shouldLoadAd = AppSettings.INSTANCE.isMaxSpeedEnabled();

        LinearLayout adContainer = binding.footerLayout;

        this.loadNativeAd("KEY_FOR_COMPASS_PREVIEW_NATIVE", shouldLoadAd, false, adContainer, false);

        // Right-to-left languages mirror the navigation arrows
        if ("ar".equals(getSharePreference().getLanguageCode()) || "ur".equals(getSharePreference().getLanguageCode())) {
            binding.iconThree.setRotation(180F);
            binding.iconTwo.setRotation(180F);
        } else {
            binding.iconThree.setRotation(0F);
            binding.iconTwo.setRotation(0F);
        }


        CompassDialPreviewActivity activity = this;

        // -1 means no starting page was requested, and it is checked below before the pager is
        // moved.
        int selectedPosition = activity.getIntent().getIntExtra("pos", -1);

        // The item callback ignores its position and only returns Unit, so choosing a dial is left
        // to the apply button.
        adapter = new DialPagerAdapter(activity.getActivityContext(), activity.getInterstitialNewController(), position -> Unit.INSTANCE);


        adapter.setLayoutType(DialLayoutType.VIEWPAGER);
        adapter.submitList(AdSettings.instance.getDials());
        binding.iconOne.setOnClickListener(v -> onCloseClick(activity, v));

        binding.pager.setAdapter(adapter);


        if (selectedPosition != -1) {
            // false jumps without a scroll animation; for example, pos 3 opens straight on the
            // fourth dial.
            binding.pager.setCurrentItem(selectedPosition, false);
        }

        // Tints the apply button with the theme color resource id stored in preferences.
        binding.actionButton.setBackgroundTintList(
                ColorStateList.valueOf(
                        ContextCompat.getColor(getActivityContext(), getSharePreference().getThemeColor())
                )
        );

        binding.iconTwo.setOnClickListener(v -> onPreviousClick(activity, v));
        binding.iconThree.setOnClickListener(v -> onNextClick(activity, v));
        // The previous arrow is hidden at position 0 and the next arrow at
        // adapter.getItemCount() - 1. With a single page, both arrows are hidden.
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    binding.iconTwo.setVisibility(View.GONE);
                } else {
                    binding.iconTwo.setVisibility(View.VISIBLE);
                }

                if (position == adapter.getItemCount() - 1) {
                    binding.iconThree.setVisibility(View.GONE);
                } else {
                    binding.iconThree.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.actionButton.setOnClickListener(v -> onApplyClick(activity, v));
    }

    public static final void onCloseClick(CompassDialPreviewActivity activity, View it) {
        activity.showNextScreen();
    }

    /**
     * Closing reports -1 instead of a dial index, so the caller can tell a cancel from a choice
     * even though both use RESULT_OK.
     */
    @Override
    public void showNextScreen() {
        Intent data = new Intent();
        data.putExtra("selectedPosition", -1);
        setResult(RESULT_OK, data);
        finish();
    }

    public static final void onPreviousClick(CompassDialPreviewActivity activity, View it) {
        // These checks keep the pager between 0 and adapter.getItemCount() - 1 even if a click
        // arrives while an arrow is still visible at an edge.
        if (activity.binding.pager.getCurrentItem() != 0) {
            // This is an animated move one page back, and onPageSelected then updates the arrows.
            activity.binding.pager.setCurrentItem(activity.binding.pager.getCurrentItem() - 1);
        }
    }

    public static final void onNextClick(CompassDialPreviewActivity activity, View it) {
        // With 5 dials the last index is 4, so a tap while on page 4 does nothing.
        if (activity.binding.pager.getCurrentItem() != activity.adapter.getItemCount() - 1) {
            activity.binding.pager.setCurrentItem(activity.binding.pager.getCurrentItem() + 1);
        }

    }

    public static final void onApplyClick(CompassDialPreviewActivity activity, View it) {
        // The result is set only in ApplyAdCallback.onAdFinished, so the preview stays open until
        // the controller reports the ad as finished.
        activity.getInterstitialNewController()
                .showInterstitial(
                        activity.getActivityContext(),
                        AppSettings.INSTANCE.isTripEnabled(),
                        new ApplyAdCallback(activity),
                        "COMPASS_STYLE_APPLY_INTER",
                        AppSettings.INSTANCE.getSpeedUpdateInterval()
                );
    }
}
