/*
 * Sets or removes the source field's clear icon in afterTextChanged, using drawable resource IDs
 * where 0 means no drawable. Empty or null text removes all four compound drawables. Any text puts
 * clear_text in the right-hand slot, which onSourceTextTouch reads when deciding whether a tap
 * should clear the field.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import com.norralin.speedometer.car.speedlimit.compass.R;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.ScreenFormBinding;

public final class SourceClearIconWatcher implements TextWatcher {
    public final ScreenFormBinding screenFormBinding;

    public SourceClearIconWatcher(ScreenFormBinding screenFormBinding) {
        this.screenFormBinding = screenFormBinding;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == null || editable.length() == 0) {
            this.screenFormBinding.sourceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            this.screenFormBinding.sourceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.clear_text, 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
