// Stand-in for Play services location's Priority (com.google.android.gms.location).
package com.google.android.gms.location;

public final class Priority {
    /** Asks for the GPS provider; other priorities are served by the network provider first. */
    public static final int PRIORITY_HIGH_ACCURACY = 100;
}
