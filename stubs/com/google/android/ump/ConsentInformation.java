// Stand-in for the User Messaging Platform's ConsentInformation (com.google.android.ump): consent is not required here, so once updated ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public enum PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED, UNKNOWN }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /** Kept like the real store: the outcome of the last update survives a restart. */
    private final SharedPreferences store;

    ConsentInformation(Context context) {
        store = context.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE);
    }

    /** The update finds that no consent is required and says so on the main thread. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        store.edit().putBoolean("updated", true).apply();
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return store.getBoolean("updated", false);
    }

    /** Not required, unless a test wrote "privacy_options_required" into the stand-in's store. */
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        if (!canRequestAds()) {
            return PrivacyOptionsRequirementStatus.UNKNOWN;
        }
        return store.getBoolean("privacy_options_required", false)
                ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }
}
