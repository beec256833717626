/*
 * Shows a two-column grid of place types and opens a maps search for the one the user taps.
 * onCreate does all the setup: it inflates the layout, logs the launch, loads a collapsible banner
 * into the top bar, and creates and attaches the adapter. It then fills the list from
 * MapUtils.buildPlaceTypes, adds grid spacing, and wires the back icon and the item callback. The
 * adapter field must be assigned before any of its null-checked reads, because each read throws
 * when it is null. All taps share one lazily built ACTION_VIEW intent.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.norralin.speedometer.car.speedlimit.compass.R;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Locale;

import app.ui.binding.FeedBinding;

import app.ads2.AppSettings;

import app.camera.AnalyticsLogger;
import app.camera.GridSpacingDecoration;
import app.camera.MapUtils;

import app.adapters.ChoiceAdapter;

import model.ChoiceItem;

import app.activity.BaseActivity;

public final class NearByActivity extends BaseActivity {

    /**
     * Inflated on the first getBinding call, which is the setContentView call in onCreate, so
     * every later view lookup uses the same inflated layout.
     */
    public final Lazy bindingLazy = LazyKt.lazy(() -> FeedBinding.inflate(getLayoutInflater()));
    public ChoiceAdapter adapter;
    /**
     * Built once and reused for every tap; openMapsSearch replaces its data URI each time, so
     * nothing from an earlier tap carries over.
     */
    public final Lazy viewIntentLazy = LazyKt.lazy(() -> new Intent(Intent.ACTION_VIEW));

    public final FeedBinding getBinding() {
        return (FeedBinding) bindingLazy.getValue();
    }

    public final Intent getViewIntent() {
        return (Intent) viewIntentLazy.getValue();
    }

    @Override
    public void showNextScreen() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        AnalyticsLogger.INSTANCE.logMessage(getActivityContext(), "Near_by_launch");
        boolean showAd = AppSettings.INSTANCE.isRatingEnabled();
        LinearLayout adFrame = getBinding().topBar;
        Intrinsics.checkNotNullExpressionValue(adFrame, "adFrame");
        String string = getString(R.string.nearByBannerId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        loadCollapsibleBanner(showAd, adFrame, "near_by_places_collapsable", string, false);
        // Must run before the three reads of adapter below, each of which throws an
        // uninitialized-property exception when the field is null.
        adapter = new ChoiceAdapter();
        getBinding().itemList.setLayoutManager(new GridLayoutManager(getActivityContext(), 2));
        RecyclerView recyclerView = getBinding().itemList;
        ChoiceAdapter gridAdapter = adapter;
        ChoiceAdapter choiceAdapter = null;
        if (gridAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            gridAdapter = null;
        }
        recyclerView.setAdapter(gridAdapter);
        ChoiceAdapter listAdapter = adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            listAdapter = null;
        }
        listAdapter.submitList(MapUtils.buildPlaceTypes(getActivityContext()));
        Resources resources = getResources();
        boolean includeEdge = true;
        int spacingRes = R.dimen.grid_spacing;
        int dimension = resources.getDimensionPixelSize(spacingRes);
        // The column count 2 matches the GridLayoutManager above; the spacing is the grid_spacing
        // dimension converted to whole pixels.
        getBinding().itemList.addItemDecoration(new GridSpacingDecoration(2, dimension, includeEdge));
        ShapeableImageView icBack = getBinding().avatar;
        Intrinsics.checkNotNullExpressionValue(icBack, "icBack");
        // The back icon logs "Near_by_back" before finishing, while showNextScreen finishes
        // without logging.
        MapUtils.setThrottledClickListener(icBack, 0L, () -> onBackClicked(this), 1, null);
        ChoiceAdapter callbackAdapter = adapter;
        if (callbackAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        } else {
            choiceAdapter = callbackAdapter;
        }
        // Each tapped item is passed to openMapsSearch along with this activity.
        choiceAdapter.setCallback(item -> openMapsSearch(this, item));
    }

    /**
     * Returns Unit so the click lambda can hand its result back to the click helper.
     */
    public static final Unit onBackClicked(NearByActivity activity) {
        AnalyticsLogger.INSTANCE.logMessage(activity.getActivityContext(), "Near_by_back");
        activity.finish();
        return Unit.INSTANCE;
    }

    // Opens a map search for the chosen place type, if a maps app is available
    public static final Unit openMapsSearch(NearByActivity activity, ChoiceItem data) {
        // Sits outside the try block, so a null item throws rather than being ignored.
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            String name = data.getName();
            // The event name swaps spaces for underscores and keeps the case, so an item named
            // "Gas Station" logs "Gas_Station_click".
            AnalyticsLogger.INSTANCE.logMessage(activity.getActivityContext(), StringsKt.replace(data.getName(), " ", "_", false) + "_click");
            // The query swaps spaces for '+' and lowercases in the root locale, so "Gas Station"
            // becomes "geo:0,0?q=gas+station".
            activity.getViewIntent().setData(Uri.parse("geo:0,0?q=" + StringsKt.replace(name, " ", "+", false).toLowerCase(Locale.ROOT)));
            // The activity starts only when some app resolves the intent, so with no maps app the
            // tap does nothing. Any exception in these steps is ignored, and Unit is still
            // returned.
            if (activity.getViewIntent().resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(activity.getViewIntent());
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
