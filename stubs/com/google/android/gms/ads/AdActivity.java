// Stand-in for Google Mobile Ads' AdActivity (com.google.android.gms.ads): the screen a full-screen ad would use.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
