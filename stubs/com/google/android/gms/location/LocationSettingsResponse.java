// Stand-in for Play services location's LocationSettingsResponse (com.google.android.gms.location): the settings asked for are on.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
}
