// Stand-in for Audience Network's AudienceNetworkAds (com.facebook.ads): the ad network can't be reached here, so no ad ever loads.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** There is no network SDK to start here. */
    public static void initialize(Context context) {
    }
}
