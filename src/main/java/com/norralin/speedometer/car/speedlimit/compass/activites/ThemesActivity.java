/*
 * Runs a three-page onboarding pager whose titles, subtitles, Skip card and Next button follow the
 * selected page. Next advances one page until index 2. There it either restarts at HomeActivity,
 * when the screen was started with isFromLanguage true, or just finishes. Skip jumps straight to
 * index 2. A page-change callback tracks currentPage and refreshes the UI only when the page
 * actually changes.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ads2.AppSettings;
import app.adapters.OnboardingPagerAdapter;
import app.activity.BaseActivity;
import app.camera.AnalyticsLogger;
import com.norralin.speedometer.car.speedlimit.compass.R;
import app.ui.binding.OnboardingBinding2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ThemesActivity extends BaseActivity {
    /**
     * Read from the isFromLanguage extra in onCreate; stays false when the intent or its extras
     * are null.
     */
    public boolean fromLanguage = false;

    public final Lazy<OnboardingBinding2> binding = LazyKt.lazy(
            () -> createBinding(this)
    );
    /**
     * Starts at 0, matching the texts set by updateBoardingTexts(0), so the pager's first report
     * of page 0 is skipped as unchanged.
     */
    public int currentPage;

    /**
     * The page callback in onCreate reads and writes currentPage through these static helpers.
     */
    public static final int getCurrentPage(ThemesActivity activity) {
        return activity.currentPage;
    }

    public static final void setCurrentPage(ThemesActivity activity, int page) {
        activity.currentPage = page;
    }

    public static final void refreshBoardingTexts(ThemesActivity activity, int position) {
        activity.updateBoardingTexts(position);
    }

    public static final OnboardingBinding2 createBinding(ThemesActivity activity) {
        return OnboardingBinding2.inflate(activity.getLayoutInflater());
    }

    /**
     * Index 2 is treated as the last page: from 0 or 1 this moves to the next item, and from 2 it
     * leaves the screen. With fromLanguage true, HomeActivity is started with the NEW_TASK and
     * CLEAR_TOP flags before finishing; otherwise the screen only finishes.
     */
    public static final void onNextClick(ThemesActivity activity, OnboardingBinding2 binding, View v) {
        AnalyticsLogger.INSTANCE.logMessage(activity.getActivityContext(), "OnBoarding_next_click");
        int count = binding.vpBoardingUI.getCurrentItem();
        if (count != 2) {
            binding.vpBoardingUI.setCurrentItem(count + 1);
        } else {
            if (activity.fromLanguage) {
                activity.startActivity(new Intent(activity.getActivityContext(), HomeActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                );
                activity.finish();
            } else {
                activity.finish();
            }
        }
    }

    /**
     * Jumps to index 2, the same last index that onNextClick checks, so both must change together
     * if the page count does.
     */
    public static final void onSkipClick(OnboardingBinding2 binding, View v) {
        binding.vpBoardingUI.setCurrentItem(2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());

        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                fromLanguage = extras.getBoolean("isFromLanguage", false);
            }
        }
        OnboardingBinding2 binding = this.getBinding();
        loadCollapsibleBanner(AppSettings.INSTANCE.isOverspeedEnabled(), binding.footerLayout ,"home_collapsable", getString(R.string.collapsibleBannerId), false);
        updateBoardingTexts(0);

        OnboardingPagerAdapter pagerAdapter = new OnboardingPagerAdapter(this);
        binding.vpBoardingUI.setAdapter(pagerAdapter);

        com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator indicatorHome = binding.dotsIndicator;
        ViewPager2 viewPager = binding.vpBoardingUI;
        indicatorHome.setViewPager2(viewPager);

        binding.nextButton.setOnClickListener((v) -> onNextClick(this, binding, v));
        binding.cardView.setOnClickListener((v) -> onSkipClick(binding, v));

        // Because currentPage begins at 0, the Skip card and Next text keep their layout defaults
        // until the user first moves off page 0.
        binding.vpBoardingUI.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (ThemesActivity.getCurrentPage(ThemesActivity.this) != position) {
                    ThemesActivity.setCurrentPage(ThemesActivity.this, position);
                    ThemesActivity.refreshBoardingTexts(ThemesActivity.this, position);
                    // On the last page Skip is hidden and Next shows the finish label; any other
                    // page restores both.
                    if (position == 2) {
                        // INVISIBLE hides Skip while keeping its space.
                        binding.cardView.setVisibility(View.INVISIBLE);
                        binding.nextButton.setText(ThemesActivity.this.getString(R.string.finishButtonText));
                    } else {
                        binding.cardView.setVisibility(View.VISIBLE);
                        binding.nextButton.setText(ThemesActivity.this.getString(R.string.nextButtonText));
                    }
                }
            }
        });
    }

    /**
     * Sets the title and subtitle for positions 0 to 2 from string resources; any other position
     * returns with the texts unchanged.
     */
    public final void updateBoardingTexts(int position) {
        OnboardingBinding2 binding = ThemesActivity.this.getBinding();
        switch (position) {
            case 0:
                binding.subtitleText.setText(ThemesActivity.this.getString(R.string.onboardingSubtitleOne));
                binding.titleText.setText(ThemesActivity.this.getString(R.string.onboardingTitleOne));
                return;
            case 1:
                binding.subtitleText.setText(ThemesActivity.this.getString(R.string.onboardingSubtitleTwo));
                binding.titleText.setText(ThemesActivity.this.getString(R.string.onboardingTitleTwo));
                return;
            case 2:
                binding.subtitleText.setText(ThemesActivity.this.getString(R.string.onboardingSubtitleThree));
                binding.titleText.setText(ThemesActivity.this.getString(R.string.onboardingTitleThree));
                return;
            default:
                return;
        }
    }


    /**
     * Finishes without logging, unlike the Next path, which can also launch HomeActivity.
     */
    @Override
    public void showNextScreen() {
        finish();
    }
    public final OnboardingBinding2 getBinding() {
        return this.binding.getValue();
    }
}
