/*
 * Reverse-geocodes a latitude and longitude from intent extras into one address on the
 * IntentService worker thread. The result goes back through a ResultReceiver that is also passed
 * in the intent. Result code 0 carries the comma-joined address lines and the locality; code 1
 * carries an error message and an empty city. The receiver field is replaced by each intent before
 * any result is sent.
 */
package com.ixbetec.akshayakalpa.maps;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import com.ixbetec.akshayakalpa.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class FetchAddressIntentService extends IntentService {

    public static final String TAG = "FetchAddressIntentService";
    protected ResultReceiver receiver;

    public FetchAddressIntentService() {
        super(TAG);
    }

    private void deliverResultToReceiver(int resultCode, String message, String city) {
        Bundle bundle = new Bundle();
        bundle.putString("com.ixbetec.akshayakalpa.RESULT_DATA_KEY", message);
        bundle.putString("com.ixbetec.akshayakalpa.CITY_NAME", city);
        receiver.send(resultCode, bundle);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String errorMessage = "";
        receiver = intent.getParcelableExtra("com.ixbetec.akshayakalpa.RECEIVER");

        // A missing coordinate extra falls back to -1.
        double lat = intent.getDoubleExtra("com.ixbetec.akshayakalpa.LOCATION_lAT_EXTRA", -1);
        double lng = intent.getDoubleExtra("com.ixbetec.akshayakalpa.LOCATION_LNG_EXTRA",-1);
        String language = intent.getStringExtra("com.ixbetec.akshayakalpa.LANGUAGE");
        // The language extra sets the locale the geocoder uses for its address text.
        Locale locale = new Locale(language);
        Geocoder geocoder = new Geocoder(this, locale);
        List<Address> addresses = null;

        try {
            // Asks for at most one result; a service failure surfaces as the IOException below.
            addresses = geocoder.getFromLocation(
                    lat,
                    lng,
                    // Get just a single address.
                    1);
        } catch (IOException ioException) {
            // Keeps this message so the no-address branch reports the service error instead of the
            // generic one.
            errorMessage = getString(R.string.service_not_available);
            Log.e(TAG, errorMessage, ioException);
        }

        // Handle case where no address was found.
        if (addresses == null || addresses.size()  == 0) {
            if (errorMessage.isEmpty()) {
                errorMessage = getString(R.string.no_address_found);
                Log.e(TAG, errorMessage);
            }
            deliverResultToReceiver(1, errorMessage, "");
        } else {
            StringBuilder sb = new StringBuilder();
            Address address = addresses.get(0);
            for(int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                sb.append(i == address.getMaxAddressLineIndex() ? address.getAddressLine(i) : address.getAddressLine(i) + ",");
            }
            Log.i(TAG, getString(R.string.address_found));
            Log.i(TAG, "addressess : "+addresses.toString());
            Log.i(TAG, "address : "+sb);
            Log.i(TAG, "city : "+addresses.get(0).getLocality());
            // getLocality can return null, and the value is sent unchanged.
            deliverResultToReceiver(0, sb.toString(), addresses.get(0).getLocality());
        }
    }
}
