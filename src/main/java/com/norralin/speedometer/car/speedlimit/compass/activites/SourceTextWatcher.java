/*
 * Watches the source field and sets or removes its right-hand clear icon from onTextChanged. For
 * non-empty text it loads the drawable through the activity's context. The other two callbacks do
 * nothing. Its only state is the form binding and the activity, both fixed at construction.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import com.norralin.speedometer.car.speedlimit.compass.R;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.ScreenFormBinding;

import androidx.core.content.ContextCompat;

// Shows the clear icon on the source field while it has text.
public final class SourceTextWatcher implements TextWatcher {
    public final ScreenFormBinding screenFormBinding;
    public final RouteFinderActivity routeFinderActivity;

    public SourceTextWatcher(ScreenFormBinding screenFormBinding, RouteFinderActivity routeFinderActivity) {
        this.screenFormBinding = screenFormBinding;
        this.routeFinderActivity = routeFinderActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence == null || charSequence.length() == 0) {
            this.screenFormBinding.sourceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            // The drawable is fetched again on every non-empty change. Passing null for the other
            // three slots also removes any left, top or bottom drawable.
            this.screenFormBinding.sourceText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.routeFinderActivity.getActivityContext(), R.drawable.clear_text), null);
        }
    }
}
