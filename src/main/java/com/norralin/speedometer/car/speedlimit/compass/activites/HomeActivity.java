/*
 * Inflates DetailScreenBinding, then links every card to a screen by index and launches it through
 * an Intent; showNextScreen, from HomeBase, just closes this activity.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.card.MaterialCardView;
import com.norralin.speedometer.car.speedlimit.compass.activites.locationFinder.LocationFinderActivity;
import com.norralin.speedometer.car.speedlimit.compass.fragments.CompassFinalActivity;

import app.billing.BillingManager;
import app.ui.binding.DetailScreenBinding;

/**
 * The hub the start reaches: each card opens one screen.
 */
public class HomeActivity extends HomeBase {
    public BillingManager productsPurchaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DetailScreenBinding binding = DetailScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MaterialCardView[] cards = {binding.card1, binding.card2, binding.card3, binding.card4, binding.card5,
                binding.card6, binding.card7, binding.card8, binding.card9, binding.card10, binding.card11, binding.card12};
        // Cards and screens pair by index, so both arrays must keep the same order and length:
        // card1 opens MainActivityNew and card12 opens SettingActivity, and a shorter screens
        // array throws ArrayIndexOutOfBoundsException.
        Class<?>[] screens = {MainActivityNew.class, CompassFinalActivity.class, HistoryActivity.class,
                LiveEarthActivity.class, TrafficLocatorActivity.class, AddressFinderActivity.class,
                LocationFinderActivity.class, RouteFinderActivity.class, NearByActivity.class,
                StreetViewActivity.class, WondersActivity.class, SettingActivity.class};
        for (int i = 0; i < cards.length; i++) {
            // A local copy gives the lambda an effectively final value instead of the changing
            // loop index.
            Class<?> screen = screens[i];
            cards[i].setOnClickListener(v -> startActivity(new Intent(this, screen)));
        }
    }

    @Override
    public void showNextScreen() {
        // Finishes this activity rather than starting another.
        finish();
    }
}
