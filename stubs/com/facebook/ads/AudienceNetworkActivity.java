// Stand-in for Audience Network's AudienceNetworkActivity (com.facebook.ads): the screen its full-screen ads would use.
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
