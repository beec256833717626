/*
 * Shows the settings screen: a native ad, a version label, the saved language name, code and flag
 * icon, and rows that open other screens, share or rate the app, or open store links. onCreate
 * inflates the lazy binding, starts the arrow animation, fills the language views from the shared
 * preferences and the language registry, and gives each row a static click handler. One row opens
 * a card dialog whose positive button rates the app only when the internet controller reports a
 * connection. Leaving through showNextScreen sets a result, while the close icon just finishes.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import com.norralin.speedometer.car.speedlimit.compass.R;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import java.util.Iterator;

import app.ui.binding.RatingCardBinding;
import app.ui.binding.LayoutBinding;

import app.camera.LanguageRegistry;
import app.camera.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import app.ads2.AppSettings;
import app.ads2.AdSettings;

import model.LanguageItem;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Settings screen. When left through showNextScreen, it returns an "isChanges" flag to the
 * activity that started it.
 */
public final class SettingActivity extends SettingBase {
    /**
     * The layout is inflated on the first getBinding call and reused afterwards.
     */
    public final Lazy binding;

    /**
     * Must be assigned before onCreate, whose language lookup calls getListProvider. Otherwise the
     * getter throws UninitializedPropertyAccessException.
     */
    public LanguageRegistry listProvider;
    /**
     * Starts false and is read only by showNextScreen, which sends it back as the isChanges extra.
     */
    public boolean isChanged;

    public SettingActivity() {
        this.binding = LazyKt.lazy(() -> createBinding(this));
    }

    public static final LayoutBinding createBinding(SettingActivity settingActivity) {
        return LayoutBinding.inflate(settingActivity.getLayoutInflater());
    }

    public final LayoutBinding getBinding() {
        return (LayoutBinding) this.binding.getValue();
    }

    public final LanguageRegistry getListProvider() {
        LanguageRegistry languageRegistry = this.listProvider;
        if (languageRegistry != null) {
            return languageRegistry;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listProvider");
        return null;
    }

    // Moves the arrow back and forth endlessly.
    public final void startArrowAnimation() {
        // Shifts the image 5 px along x and back, so it runs 0→5→0 every 1200 ms.
        Animation animFast = new TranslateAnimation(0.0f, 5.0f, 0.0f, 0.0f);
        animFast.setDuration(600);
        animFast.setRepeatCount(Animation.INFINITE);
        animFast.setRepeatMode(Animation.REVERSE);
        getBinding().image6.startAnimation(animFast);
    }

    @Override
    public void showNextScreen() {
        AnalyticsLogger.INSTANCE.logMessage(getActivityContext(), "Setting_back_click");
        // AdSettings.instance is a static field, so the flag set below stays visible to code that
        // reads it after this screen closes.
        AdSettings adSettings = AdSettings.instance;
        // Copies the active flag into the recreate-pending flag before leaving.
        adSettings.setRecreatePending(adSettings.getActive());
        // The result intent is sent with RESULT_OK and carries only the isChanges extra.
        Intent intent = new Intent();
        intent.putExtra("isChanges", this.isChanged);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void showConfirmDialog() {
        RatingCardBinding dialogBinding = RatingCardBinding.inflate(LayoutInflater.from(getActivityContext()));
        // The transparent background leaves only the inflated card's own background showing.
        AlertDialog dialog = new MaterialAlertDialogBuilder(getActivityContext()).setView(dialogBinding.getRoot()).setBackground(new ColorDrawable(Color.TRANSPARENT)).create();
        // Both listeners are attached after create() because each lambda captures the dialog in
        // order to dismiss it.
        dialogBinding.secondButton.setOnClickListener(view -> onConfirmDialogPositiveClick(this, dialog, view));
        dialogBinding.firstButton.setOnClickListener(view -> onConfirmDialogNegativeClick(dialog, view));
        dialog.show();
    }

    public static final void onConfirmDialogPositiveClick(SettingActivity settingActivity, AlertDialog dialog, View view) {
        // Both branches dismiss the dialog. Only a connected controller leads to rateApp;
        // otherwise the no_internet string is shown as a toast.
        if (settingActivity.getInternetController().isConnected()) {
            AppSettings.INSTANCE.rateApp(settingActivity.getActivityContext());
        } else {
            AppSettings.INSTANCE.showToast(settingActivity.getActivityContext(), settingActivity.getString(R.string.no_internet));
        }
        dialog.dismiss();
    }

    public static final void onConfirmDialogNegativeClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call is where the layout gets inflated.
        setContentView(getBinding().getRoot());
        AnalyticsLogger.INSTANCE.logMessage(getActivityContext(), "Setting_screen_launch");
        boolean showNative = AppSettings.INSTANCE.isMapEnabled();
        LinearLayout adFrame = getBinding().linearLayout;
        // The ad goes into linearLayout, with the isMapEnabled value as its show flag and the
        // other two flags false.
        loadNativeAd("KEY_FOR_SETTING_NATIVE", showNative, false, adFrame, false);
        LayoutBinding layoutBinding = getBinding();
        startArrowAnimation();
        // The version label is a fixed string and is not read from the package.
        layoutBinding.textView19.setText("2.30");
        // Code and name are shown straight from the preference; only the flag icon below depends
        // on the registry.
        layoutBinding.textView7.setText(getSharePreference().getLanguageCode());
        layoutBinding.textView6.setText(getSharePreference().getLanguageName());
        // Finds the first language whose code matches the saved one.
        Iterator it = ((Iterable) getListProvider().getLanguages()).iterator();
        Object element = null;
        while (it.hasNext()) {
            Object candidate = it.next();
            // areEqual is null-safe, so a null code on either side matches only another null.
            if (Intrinsics.areEqual(((LanguageItem) candidate).getCode(), getSharePreference().getLanguageCode())) {
                element = candidate;
                break;
            }
        }
        LanguageItem selectedLanguage = (LanguageItem) element;
        // With no match, image5 keeps whatever image its layout set; a saved code missing from the
        // registry leaves the flag unchanged.
        if (selectedLanguage != null) {
            layoutBinding.image5.setImageResource(selectedLanguage.getIconRes());
        }
        // layout9 opens the confirm dialog, while layout14 calls rateApp directly without the
        // connectivity check.
        layoutBinding.layout9.setOnClickListener(view -> onConfirmDialogClick(this, view));
        layoutBinding.layout5.setOnClickListener(view -> onFeedbackClick(this, view));
        layoutBinding.textView9.setOnClickListener(view -> onPrivacyPolicyClick(this, view));
        layoutBinding.card7.setOnClickListener(view -> onPurchaseClick(this, view));
        layoutBinding.textView11.setOnClickListener(view -> onShareClick(this, view));
        layoutBinding.layout14.setOnClickListener(view -> onRateClick(this, view));
        layoutBinding.card4.setOnClickListener(view -> onLanguageClick(this, view));
        layoutBinding.layout11.setOnClickListener(view -> onThemesClick(this, view));
        // These six rows pass indexes 1 to 6 to openStoreLink, in the order layout4, layout7,
        // layout3, layout2, layout1, layout12.
        layoutBinding.layout4.setOnClickListener(view -> onStoreLink1Click(this, view));
        layoutBinding.layout7.setOnClickListener(view -> onStoreLink2Click(this, view));
        layoutBinding.layout3.setOnClickListener(view -> onStoreLink3Click(this, view));
        layoutBinding.layout2.setOnClickListener(view -> onStoreLink4Click(this, view));
        layoutBinding.layout1.setOnClickListener(view -> onStoreLink5Click(this, view));
        layoutBinding.layout12.setOnClickListener(view -> onStoreLink6Click(this, view));
        layoutBinding.image3.setOnClickListener(view -> onCloseClick(this, view));
    }

    public static final void onThemesClick(SettingActivity settingActivity, View view) {
        settingActivity.startActivity(new Intent(settingActivity.getActivityContext(), ThemesActivity.class));
        AnalyticsLogger.INSTANCE.logMessage(settingActivity.getActivityContext(), "Setting_tutorials_click");
    }

    public static final void onStoreLink1Click(SettingActivity settingActivity, View view) {
        AppSettings.INSTANCE.openStoreLink(settingActivity, 1);
    }

    public static final void onStoreLink2Click(SettingActivity settingActivity, View view) {
        AppSettings.INSTANCE.openStoreLink(settingActivity, 2);
    }

    public static final void onStoreLink3Click(SettingActivity settingActivity, View view) {
        AppSettings.INSTANCE.openStoreLink(settingActivity, 3);
    }

    public static final void onStoreLink4Click(SettingActivity settingActivity, View view) {
        AppSettings.INSTANCE.openStoreLink(settingActivity, 4);
    }

    public static final void onStoreLink5Click(SettingActivity settingActivity, View view) {
        AppSettings.INSTANCE.openStoreLink(settingActivity, 5);
    }

    public static final void onStoreLink6Click(SettingActivity settingActivity, View view) {
        AppSettings.INSTANCE.openStoreLink(settingActivity, 6);
    }

    public static final void onCloseClick(SettingActivity settingActivity, View view) {
        // Finishes without setResult, so unlike showNextScreen the caller gets no "isChanges"
        // extra and the AdSettings flag is not copied.
        settingActivity.finish();
    }

    public static final void onConfirmDialogClick(SettingActivity settingActivity, View view) {
        settingActivity.showConfirmDialog();
    }

    public static final void onFeedbackClick(SettingActivity settingActivity, View view) {
        settingActivity.startActivity(new Intent(settingActivity.getActivityContext(), FeedBackActivity.class));
    }

    public static final void onPrivacyPolicyClick(SettingActivity settingActivity, View view) {
        settingActivity.startActivity(new Intent(settingActivity.getActivityContext(), PrivacyPolicyActivity.class));
    }

    public static final void onPurchaseClick(SettingActivity settingActivity, View view) {
        settingActivity.startActivity(new Intent(settingActivity.getActivityContext(), PurchaseActivity.class));
    }

    public static final void onShareClick(SettingActivity settingActivity, View view) {
        AppSettings.INSTANCE.shareApp(settingActivity.getActivityContext());
    }

    public static final void onRateClick(SettingActivity settingActivity, View view) {
        AppSettings.INSTANCE.rateApp(settingActivity.getActivityContext());
    }

    public static final void onLanguageClick(SettingActivity settingActivity, View view) {
        settingActivity.startActivity(new Intent(settingActivity.getActivityContext(), LanguageActivity.class));
        AnalyticsLogger.INSTANCE.logMessage(settingActivity.getActivityContext(), "Setting_language_click");
    }
}
