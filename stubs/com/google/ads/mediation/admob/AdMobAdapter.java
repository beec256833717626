// Stand-in for Google Mobile Ads' AdMobAdapter (com.google.ads.mediation.admob): names the network that request extras go to.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
