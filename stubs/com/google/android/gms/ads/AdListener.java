// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads): what a banner or native ad load reports.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
