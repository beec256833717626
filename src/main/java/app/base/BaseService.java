/*
 * Six public, non-final dependency fields, written by ActivityInjector's BaseService overloads.
 * Each field is null until its setter runs.
 */
package app.base;

import android.app.Service;

import app.ads.InterstitialController;
import app.ads.banner.BannerAdController;
import app.consent.ConsentManager;
import app.internet.InternetController;
import app.prefs.AppPreferences;

/**
 * A service with the six fields the component sets on every BaseActivity.
 */
public abstract class BaseService extends Service {
    public AppPreferences sharePreference;
    public BannerAdController bannerAdController;
    public InterstitialController interstitialNewController;
    public NativeAdController nativeAdController;
    public InternetController internetController;
    public ConsentManager googleMobileAdsConsentManager;
}
