/*
 * Tests the reverse-geocoding service by calling onHandleIntent directly with an intent that
 * carries a location, a result position and a ResultReceiver. The receiver turns the reply into
 * one string. A Robolectric shadow replaces Geocoder.getFromLocation with a static list and a
 * range check, so the test chooses whether a lookup finds nothing, finds an address or throws. The
 * list is static and shared, so the test clears it at the end.
 */
package com.norralin.speedometer.car.speedlimit.compass.constants;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import com.norralin.speedometer.car.speedlimit.compass.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The address service answers with the address lines, or with the error message. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FetchAddressIntentServiceTest.KnownPlaces.class)
public class FetchAddressIntentServiceTest {
    /**
     * Extra and reply keys are this prefix plus a name, and the service reads and writes the same
     * strings.
     */
    private static final String KEY = "com.norralin.speedometer.car.speedlimit.compass.";

    /** The platform geocoder (the instance the service makes) knowing the places listed here. */
    @Implements(Geocoder.class)
    public static class KnownPlaces {
        static final List<Address> places = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Out-of-range coordinates throw IllegalArgumentException, as the platform Geocoder
            // does, and the 120° latitude case depends on it.
            if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) {
                throw new IllegalArgumentException("out of range");
            }
            // maxResults is ignored, and a copy of every listed place is returned.
            return new ArrayList<>(places);
        }
    }

    private final FetchAddressIntentService service = Robolectric.buildService(FetchAddressIntentService.class).create().get();

    /** The reply as "code: text @ position". */
    private String ask(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // A one-slot array is used because the anonymous receiver can only capture effectively
        // final locals. With a null handler, ResultReceiver.send calls onReceiveResult on the
        // calling thread, so the reply is set before onHandleIntent returns.
        String[] reply = {null};
        service.onHandleIntent(new Intent().putExtra(KEY + "LOCATION_DATA_EXTRA", location).putExtra(KEY + "RESULT_POS_KEY", 7)
                .putExtra(KEY + "RECEIVER", new ResultReceiver(null) {
                    @Override
                    protected void onReceiveResult(int code, Bundle data) {
                        reply[0] = code + ": " + data.getString(KEY + "RESULT_DATA_KEY") + " @ " + data.getInt(KEY + "RESULT_POS_KEY");
                    }
                }));
        return reply[0];
    }

    @Test
    public void answersWithTheAddressLinesOrTheErrorMessage() {
        assertEquals("1: " + service.getString(R.string.noAddressFound) + " @ 7", ask(48.8584, 2.2945));
        Address tower = new Address(Locale.US);
        tower.setAddressLine(0, "Champ de Mars");
        tower.setAddressLine(1, "5 Avenue Anatole France");
        tower.setLocality("Paris");
        KnownPlaces.places.add(tower);
        // The reply has code 0 and the two address lines followed by the locality, joined by
        // newlines; position 7 is echoed back unchanged.
        assertEquals("0: Champ de Mars\n5 Avenue Anatole France\nParis @ 7", ask(48.8584, 2.2945));
        assertEquals("1: " + service.getString(R.string.invalidLocation) + " @ 7", ask(120, 2.2945));
        KnownPlaces.places.clear();
    }
}
