/*
 * Text watcher for the language search box that refilters the language adapter on every change. It
 * ignores the CharSequence it receives and rereads the binding's field instead. In both branches
 * it trims that text and passes it to filterLanguages, so input made only of spaces is filtered as
 * empty text.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.SearchResultsBinding;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchResultsBinding binding;
    public final LanguageActivity activity;

    public SearchTextWatcher(SearchResultsBinding binding, LanguageActivity languageActivity) {
        this.binding = binding;
        this.activity = languageActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (StringsKt.trim(String.valueOf(binding.searchInput.getText())).toString().length() > 0) {
            activity.getLanguageAdapter().filterLanguages(StringsKt.trim(String.valueOf(this.binding.searchInput.getText())).toString());
        } else {
            activity.getLanguageAdapter().filterLanguages(StringsKt.trim(String.valueOf(binding.searchInput.getText())).toString());
        }
    }
}
