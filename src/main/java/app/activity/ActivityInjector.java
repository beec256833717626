/*
 * Static setters, each storing one dependency in one public field of a BaseActivity or a
 * BaseService. Every setter name has two overloads, and the compiler picks one by the declared
 * type of the first argument. The class is abstract and all its members are static, so it is only
 * called, never instantiated.
 */
package app.activity;

import app.ads.InterstitialController;
import app.ads.banner.BannerAdController;
import app.base.BaseService;
import app.base.NativeAdController;
import app.consent.ConsentManager;
import app.internet.InternetController;
import app.prefs.AppPreferences;

/**
 * Sets the six fields every BaseActivity (and BaseService) shares.
 */
public abstract class ActivityInjector {
    /**
     * Stores the value as given, with no null check, and overwrites any earlier value, so calling
     * a setter twice keeps the second value.
     */
    public static void setPreferences(BaseActivity instance, AppPreferences value) {
        instance.sharePreference = value;
    }

    public static void setBannerAd(BaseActivity instance, BannerAdController value) {
        instance.bannerAdController = value;
    }

    public static void setInterstitialAd(BaseActivity instance, InterstitialController value) {
        instance.interstitialNewController = value;
    }

    public static void setNativeAd(BaseActivity instance, NativeAdController value) {
        instance.nativeAdController = value;
    }

    public static void setInternet(BaseActivity instance, InternetController value) {
        instance.internetController = value;
    }

    public static void setConsent(BaseActivity instance, ConsentManager value) {
        instance.googleMobileAdsConsentManager = value;
    }

    /**
     * These overloads mirror the BaseActivity ones field for field, and the BaseService fields
     * carry the same names.
     */
    public static void setPreferences(BaseService instance, AppPreferences value) {
        instance.sharePreference = value;
    }

    public static void setBannerAd(BaseService instance, BannerAdController value) {
        instance.bannerAdController = value;
    }

    public static void setInterstitialAd(BaseService instance, InterstitialController value) {
        instance.interstitialNewController = value;
    }

    public static void setNativeAd(BaseService instance, NativeAdController value) {
        instance.nativeAdController = value;
    }

    public static void setInternet(BaseService instance, InternetController value) {
        instance.internetController = value;
    }

    public static void setConsent(BaseService instance, ConsentManager value) {
        instance.googleMobileAdsConsentManager = value;
    }
}
