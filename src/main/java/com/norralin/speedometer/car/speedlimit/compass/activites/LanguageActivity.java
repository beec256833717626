/*
 * Lets the user pick an app language from a searchable list and saves the choice. onCreate reads
 * whether the screen was opened from the splash flow and loads a native ad slot keyed by that
 * flow. It fills the adapter with copies of the registry's languages and, once the list is
 * applied, scrolls near the saved language. Typing goes to SearchTextWatcher, which filters the
 * adapter. Applying writes the chosen code, name and locale to preferences and marks a recreate as
 * pending. It then either opens the themes screen or shows an interstitial whose finish opens home
 * through AdDismissCallback.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import app.ads2.AdSettings;
import app.ads2.AppSettings;
import app.adapters.LanguageListAdapter;
import app.camera.AnalyticsLogger;
import app.camera.LanguageRegistry;
import app.ui.binding.SearchResultsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import model.LanguageItem;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LanguageActivity extends LanguageBase {
    public LanguageRegistry listProvider;
    /**
     * Set only from the intent extra in onCreate and false when no extras arrive; it decides the
     * back target, the ad keys, the back icon's visibility and the screen after apply.
     */
    public boolean isFromSplash;
    public LanguageListAdapter languageAdapter;
    public final Lazy binding = LazyKt.lazy(() ->
            SearchResultsBinding.inflate(getLayoutInflater())
    );

    /* Private Functions */

    private void openHome() {
        // Starts home without flags and finishes, unlike the apply paths, which add NEW_TASK and
        // CLEAR_TOP.
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    public final void startArrowAnimation() {
        // Moves the view 20 px right and back, 800 ms each way, without end; REVERSE makes it
        // swing back and forth instead of jumping back to the start.
        TranslateAnimation animation = new TranslateAnimation(0, 20, 0, 0);
        animation.setDuration(800); // Arrow animation: Duration
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        getBinding().emptyText.startAnimation(animation);
    }

    /**
     * Scrolls to the index after the saved code's row when one exists, otherwise to that row
     * itself. With 5 rows, a match at 2 gives 3 and a match at 4 gives 4. With no match, it does
     * not scroll.
     */
    public static final void scrollToSelected(List<LanguageItem> languageList, SearchResultsBinding binding, LanguageActivity activity) {
        int selectedIndex = -1;
        for (int i = 0; i < languageList.size(); i++) {
            // Reads the saved code from preferences on each pass; Intrinsics.areEqual treats two
            // nulls as equal, so a null saved code matches an entry with a null code.
            if (Intrinsics.areEqual(languageList.get(i).getCode(), activity.getSharePreference().getLanguageCode())) {
                selectedIndex = i;
                break;
            }
        }

        if (selectedIndex != -1) {
            int nextPosition = selectedIndex + 1;
            if (nextPosition < languageList.size()) {
                binding.resultsList.scrollToPosition(nextPosition);
            } else {
                binding.resultsList.scrollToPosition(selectedIndex);
            }
        }
    }

    public static final void onBackClick(LanguageActivity activity, View view) {
        activity.finish();
    }

    public static final void onApplyClick(LanguageActivity activity, View view) {

        AnalyticsLogger.INSTANCE.logMessage(activity.getMContext(), "language_apply_click");
        // Marks a language as chosen before the code, name and locale are stored.
        activity.getSharePreference().setLanguageSelected(true);

        // The adapter's current choice is the single source for all three stored values; the name
        // falls back to "English" when the code is not in the registry.
        String safeLanguageCode = activity.getLanguageAdapter().getSafeLanguageCode();
        activity.getSharePreference().setLanguageCode(safeLanguageCode);
        activity.getSharePreference().setLanguageName(activity.getLanguageName(safeLanguageCode));
        activity.getSharePreference().setLanguageLocale(activity.getLanguageCode(safeLanguageCode));

        // Set before branching, so the flag is in place whichever path runs.
        AdSettings.instance.setRecreatePending(true);
        // The themes screen opens only in the splash flow with the signal-strength flag on; it
        // receives isFromLanguage=true and the task flags.
        if (activity.isFromSplash && AppSettings.INSTANCE.isSignalStrengthEnabled()) {
            Intent intent = new Intent(activity.getMContext(), ThemesActivity.class);
            intent.putExtra("isFromLanguage", true);
            activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            activity.finish();
        } else {
            // Otherwise the interstitial controller runs with the odometer flag and this key;
            // AdDismissCallback then opens home and closes this screen.
            activity.getInterstitialNewController().showOrLoad(activity.getMContext(), AppSettings.INSTANCE.isOdometerEnabled(), "LANGUAGE_INTER_KEY",
                    new AdDismissCallback(activity));
        }
    }

    /* Others */
    public final LanguageRegistry getListProvider() {
        // Throws Kotlin's uninitialized-property exception if the registry was never assigned; it
        // must be set before onCreate fills the list.
        LanguageRegistry languageRegistry = this.listProvider;
        if (languageRegistry != null) {
            return languageRegistry;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listProvider");
        return null;
    }

    public final SearchResultsBinding getBinding() {
        return (SearchResultsBinding) binding.getValue();
    }

    public final LanguageListAdapter getLanguageAdapter() {
        LanguageListAdapter languageListAdapter = this.languageAdapter;
        if (languageListAdapter != null) {
            return languageListAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mLanguageAdapter");
        return null;
    }

    /**
     * Linear search by code that returns the first matching title. It returns "English" when
     * nothing matches, including a null code unless an entry has a null code.
     */
    public final String getLanguageName(String code) {
        List<LanguageItem> languageList = getListProvider().getLanguages();
        int languagePos = -1;
        for (int index = 0; index < languageList.size(); index++) {
            if (Intrinsics.areEqual(languageList.get(index).getCode(), code)) {
                languagePos = index;
                break;
            }
        }
        return languagePos >= 0 ? languageList.get(languagePos).getTitle() : "English";
    }

    /**
     * Same search as getLanguageName, but returns the matched entry's own code, which equals the
     * argument when found.
     */
    public final String getLanguageCode(String code) {
        List<LanguageItem> languageList = getListProvider().getLanguages();
        int languagePos = -1;
        for (int index = 0; index < languageList.size(); index++) {
            if (Intrinsics.areEqual(languageList.get(index).getCode(), code)) {
                languagePos = index;
                break;
            }
        }
        return languagePos >= 0 ? languageList.get(languagePos).getCode() : "English";
    }

    /* Implementation */
    @Override
    public void showNextScreen() {

        // From the splash flow, leaving leads home; otherwise the screen just closes, returning to
        // whatever opened it.
        if (isFromSplash) {
            openHome();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());

        getSharePreference().setLanguageScreenOpened(true);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // A missing intent, missing extras or a missing key all leave isFromSplash false.
                isFromSplash = bundle.getBoolean("isFromSplash", false);
            }
        }

        startArrowAnimation();

        SearchResultsBinding binding = getBinding();

        AnalyticsLogger.INSTANCE.logMessage(getMContext(), "language_screen_appear");

        if (isFromSplash) {
            // The back icon is hidden in the splash flow and shown otherwise.
            binding.searchIcon.setVisibility(View.GONE);
        } else {
            binding.searchIcon.setVisibility(View.VISIBLE);
        }

        if (isFromSplash) {
            boolean showNative = AppSettings.INSTANCE.isCompassEnabled();

            LinearLayout frameLayout = binding.headerLayout;

            Intrinsics.checkNotNullExpressionValue(frameLayout, "adFrame");

            loadNativeAd("KEY_FOR_LANGUAGE_START_NATIVE", showNative, true, frameLayout, false);

            // The tutorials native ad is preloaded only when the GPS flag is on, and the same flag
            // is passed again to the preload call.
            if (AppSettings.INSTANCE.isGpsEnabled()) {
                getNativeAdController().preloadNativeAd(getMContext(), AppSettings.INSTANCE.isGpsEnabled(), "KEY_FOR_TUTORIALS_NATIVE");
            }

        } else {

            boolean showNative = AppSettings.INSTANCE.isSpeedometerEnabled();

            LinearLayout frameLayout = binding.headerLayout;

            Intrinsics.checkNotNullExpressionValue(frameLayout, "adFrame");

            loadNativeAd("KEY_FOR_LANGUAGE_INSIDE_NATIVE", showNative, true, frameLayout, false);

        }

        // The adapter is attached before the copy below, so a failure there leaves the list as the
        // adapter already had it.
        binding.resultsList.setAdapter(getLanguageAdapter());
        binding.resultsList.setLayoutManager(new LinearLayoutManager(getMContext()));

        try {
            List<LanguageItem> languages = getListProvider().getLanguages();
            // Capacity equals the list size. copy takes all five fields from the original, so each
            // item is an equal new object. A failure anywhere in the try
            // leaves the list unsubmitted.
            Collection<LanguageItem> copiedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languages, 10));
            for (LanguageItem languageItem : languages) {
                copiedItems.add(languageItem.copy(languageItem.getIconRes(), languageItem.getTitle(),
                        languageItem.getSubtitle(), languageItem.getCode(), languageItem.getRank()));
            }
            // The same mutable list is submitted and handed to scrollToSelected, so the scroll
            // searches exactly what the adapter shows.
            List<LanguageItem> resetItems = CollectionsKt.toMutableList(copiedItems);

            // scrollToSelected runs as the submit callback, after the list is in place, so the
            // target row exists when the scroll happens.
            getLanguageAdapter().submitList(resetItems, () -> scrollToSelected(resetItems, binding, this));
        } catch (Exception ignored) {
        }

        // Each text change refilters through the adapter; see SearchTextWatcher.
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(binding, this));

        binding.searchIcon.setOnClickListener(view -> onBackClick(this, view));

        binding.emptyText.setOnClickListener(view -> onApplyClick(this, view));
    }
}
