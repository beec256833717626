package com.norralin.speedometer.car.speedlimit.compass.constants;

import com.norralin.speedometer.car.speedlimit.compass.R;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Asynchronously handles an intent using a worker thread. Receives a ResultReceiver object and a
 * location through an intent. Tries to fetch the address for the location using a Geocoder, and
 * sends the result to the ResultReceiver.
 */
public class FetchAddressIntentService extends IntentService {

    /**
     * Each handled intent overwrites these fields before sendResult reads them. Intents are
     * processed one at a time on the worker thread, so one request's values are not mixed with
     * another's.
     */
    public ResultReceiver receiver;
    public int position;

    public FetchAddressIntentService() {
        super("FetchAddressIntentService");
    }


    public final void sendResult(int resultCode, String message) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("com.norralin.speedometer.car.speedlimit.compass.RESULT_DATA_KEY", message);
            // The request's position is echoed back so the receiver can tell which request this
            // reply answers.
            bundle.putInt("com.norralin.speedometer.car.speedlimit.compass.RESULT_POS_KEY", position);
            receiver.send(resultCode, bundle);
        } catch (Exception e) {

        }
    }

    /**
     * Tries to get the location name from the given latitude and longitude. Note that this
     * code runs on a worker thread, so it's ok to do longer-running work like network access.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            // Get the result receiver and the location passed to this service through extras.
            receiver = intent.getParcelableExtra("com.norralin.speedometer.car.speedlimit.compass.RECEIVER");
            // Without a receiver nothing can be reported, so the intent is dropped without any
            // reply.
            if (receiver == null) {
                return;
            }
            Location location = intent.getParcelableExtra("com.norralin.speedometer.car.speedlimit.compass.LOCATION_DATA_EXTRA");
            // A request without a position is answered with position 1.
            position = intent.getIntExtra("com.norralin.speedometer.car.speedlimit.compass.RESULT_POS_KEY", 1);
            if (location == null) {
                // Returning here sends no result, even though the receiver and position are
                // already set.
                return;
            }
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            String errorMessage = "";

            List<Address> addresses = null;
            try {
                // Get just a single address.
                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

            } catch (IOException ioException) {
                // Catch network or other I/O problems.
                errorMessage = getString(R.string.geocoderUnavailable);
            } catch (IllegalArgumentException illegalArgumentException) {
                // Catch invalid latitude or longitude values.
                errorMessage = getString(R.string.invalidLocation);

            }
            // Handle case where no address was found.
            if (addresses == null || addresses.size() == 0) {
                // An I/O or bad-coordinate message set above is kept. The generic "no address"
                // text is used only when the lookup ran but matched nothing.
                if (errorMessage.isEmpty()) {
                    errorMessage = getString(R.string.noAddressFound);
                }
                // Result code 1 carries an error message and 0 carries address text.
                sendResult(1, errorMessage);
            } else {
                Address address = addresses.get(0);
                ArrayList<String> addressFragments = new ArrayList<String>();
                // Fetch the address lines using getAddressLine and join them
                // with the locality or, failing that, the sub-admin area.
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    addressFragments.add(address.getAddressLine(i));
                }
                try {
                    // At most one area name is appended. Locality is preferred, and the sub-admin
                    // area is used only when locality is null or empty.
                    if (address.getLocality() != null && !address.getLocality().equals("")) {
                        addressFragments.add(address.getLocality());
                    } else if (address.getSubAdminArea() != null && !address.getSubAdminArea().equals("")) {
                        addressFragments.add(address.getSubAdminArea());
                    }
                } catch (Exception e) {

                }
                // Each fragment goes on its own line, so two address lines plus a locality give
                // three lines of text.
                sendResult(0, TextUtils.join(System.getProperty("line.separator"), addressFragments));
            }
        } catch (Exception e) {

        }
    }
}
