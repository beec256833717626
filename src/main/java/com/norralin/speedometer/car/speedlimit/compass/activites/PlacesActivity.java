/*
 * Shows one of three place lists in a two-column grid. The list and title are chosen by the int
 * extra "LIST_POSITION_KEY". onCreate inflates the layout and loads a native ad into the top bar,
 * passing the night-mode setting. It then creates and attaches the adapter, picks the title and
 * list for the position, and wires the back icon. The placesAdapter field must be assigned before
 * the branch runs, because every read of it throws with the name "mPlacesAdapter" when it is null.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.norralin.speedometer.car.speedlimit.compass.R;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PlaceAdapter;

import app.ui.binding.FeedPanelBinding;

import app.ads2.AppSettings;

import app.camera.AnalyticsLogger;
import app.camera.MapUtils;

import app.activity.BaseActivity;

public final class PlacesActivity extends BaseActivity {

    /**
     * Inflated lazily on the first getBinding call, which happens in onCreate's setContentView.
     */
    public final Lazy bindingLazy = LazyKt.lazy(() -> FeedPanelBinding.inflate(getLayoutInflater()));
    public PlaceAdapter placesAdapter;

    /**
     * The view is not used. The back icon logs "Places_ctg_activity" before finishing, while
     * showNextScreen finishes without logging.
     */
    public static final void onCategoryBackClicked(PlacesActivity activity, View view) {
        AnalyticsLogger.INSTANCE.logMessage(activity.getActivityContext(), "Places_ctg_activity");
        activity.finish();
    }

    /**
     * Every call returns the one binding held by bindingLazy, so all views come from the same
     * layout.
     */
    public final FeedPanelBinding getBinding() {
        return (FeedPanelBinding) bindingLazy.getValue();
    }

    @Override
    public void showNextScreen() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // -1 is the value when the extra is missing; it reaches the final else branch and shows
        // landmarks.
        int intExtra = getIntent().getIntExtra("LIST_POSITION_KEY", -1);
        boolean nightModeEnabled = AppSettings.INSTANCE.isNightModeEnabled();
        LinearLayout adFrame = getBinding().topBar;
        Intrinsics.checkNotNullExpressionValue(adFrame, "adFrame");
        // The native ad goes into the same top bar view that NearByActivity uses for its banner,
        // with the current night-mode flag as its second argument.
        loadNativeAd("KEY_FOR_ROUTE_FINDER_NATIVE", nightModeEnabled, false, adFrame, false);
        // Must be assigned before the null checks below; the adapter gets the activity context.
        placesAdapter = new PlaceAdapter(getActivityContext());
        getBinding().itemList.setLayoutManager(new GridLayoutManager(getActivityContext(), 2));
        RecyclerView recyclerView = getBinding().itemList;
        PlaceAdapter placesAdapter = this.placesAdapter;
        // Stays null until a branch copies the adapter into it. The null check in each branch
        // throws before submitList could be called on null.
        ListAdapter listAdapter = null;
        if (placesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlacesAdapter");
            placesAdapter = null;
        }
        recyclerView.setAdapter(placesAdapter);
        // The list position picks the title and the places shown
        if (intExtra != 0) {
            if (intExtra != 1) {
                // 0 shows the landmarks title with landmarks, 1 shows the nearby title with nearby
                // categories, and 2 shows the explore title with explore items. Any other value,
                // including -1, shows the landmarks as 0 does.
                if (intExtra != 2) {
                    getBinding().emptyText.setText(getString(R.string.landmarksTitle));
                    PlaceAdapter adapter = this.placesAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPlacesAdapter");
                    } else {
                        listAdapter = adapter;
                    }
                    // Same list as the position-0 branch, so an unknown position looks exactly
                    // like landmarks.
                    listAdapter.submitList(MapUtils.buildLandmarks(getActivityContext()));
                } else {
                    getBinding().emptyText.setText(getString(R.string.exploreTitle));
                    PlaceAdapter adapter = this.placesAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPlacesAdapter");
                    } else {
                        listAdapter = adapter;
                    }
                    // Explore items are built fresh from MapUtils on each onCreate.
                    listAdapter.submitList(MapUtils.buildExploreItems(getActivityContext()));
                }
            } else {
                getBinding().emptyText.setText(getString(R.string.nearbyTitle));
                PlaceAdapter adapter = this.placesAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPlacesAdapter");
                } else {
                    listAdapter = adapter;
                }
                // Nearby categories come from MapUtils, separate from the place types that
                // NearByActivity shows.
                listAdapter.submitList(MapUtils.buildNearbyCategories(getActivityContext()));
            }
        } else {
            getBinding().emptyText.setText(getString(R.string.landmarksTitle));
            PlaceAdapter adapter = this.placesAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPlacesAdapter");
            } else {
                listAdapter = adapter;
            }
            listAdapter.submitList(MapUtils.buildLandmarks(getActivityContext()));
        }
        // The anonymous listener passes its view along, but onCategoryBackClicked does not use it.
        getBinding().avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PlacesActivity.onCategoryBackClicked(PlacesActivity.this, view);
            }
        });
    }
}
