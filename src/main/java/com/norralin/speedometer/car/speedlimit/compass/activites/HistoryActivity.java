/*
 * Lists saved records and keeps them in step with a trash store. updateHistory loads records from
 * historyRepository into historyItems and the adapter, and switches between the list footer and
 * the empty-state title and thumbnail. updateCount shows the trash size and hides binding.content,
 * the view that triggers a restore, when the trash is empty. Removing one record or confirming
 * delete-all moves records from history into trash, then reloads; clicking binding.content
 * restores everything and reloads. Both repositories must be assigned before onCreate reads them,
 * or their getters throw.
 */
package com.norralin.speedometer.car.speedlimit.compass.activites;

import com.norralin.speedometer.car.speedlimit.compass.R;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads2.AppSettings;
import app.adapters.RecordAdapter;
import app.camera.AnalyticsLogger;
import app.ui.binding.RecyclerItemBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import listeners.RecordClickListener;
import entities.RecordEntry;
import entities.RecordItem;
import repository.HistoryRepository;
import repository.TrashRepository;

import java.util.ArrayList;
import java.util.List;

public final class HistoryActivity extends HistoryBase implements RecordClickListener {
    public HistoryRepository historyRepository;
    public TrashRepository trashRepository;
    public RecordAdapter historyAdapter;
    /**
     * Mirror of what the adapter shows; onItemRemoved indexes into it by adapter position, so it
     * must stay in the same order as the submitted list.
     */
    public final List<RecordItem> historyItems = new ArrayList<>();
    public final Lazy binding = LazyKt.lazy(() ->
            RecyclerItemBinding.inflate(getLayoutInflater())
    );

    // Initialize the recycler view and UI components
    private void setupRecycler() {
        RecyclerItemBinding binding = getBinding();
        binding.list.setLayoutManager(new LinearLayoutManager(getMContext()));
        binding.avatar.setOnClickListener(view -> onBackClick(this, view));
        binding.content.setOnClickListener(view -> onTrashClick(this, view));
        binding.footer.setOnClickListener(view -> onDeleteAllClick(this, binding, view));
    }

    // Handle back button click
    public static final void onBackClick(HistoryActivity activity, View view) {

        AnalyticsLogger.INSTANCE.logMessage(activity.getMContext(), "History_screen_back");
        // Goes through the inherited onAdFlowComplete rather than finish, unlike showNextScreen,
        // which logs the same event and finishes directly.
        activity.onAdFlowComplete();
    }

    // Handle trash icon click
    public static final void onTrashClick(HistoryActivity activity, View view) {

        // Both lists are re-read after restoreAll, so the screen shows whatever the repositories
        // hold afterwards.
        activity.getTrashRepository().restoreAll(activity);
        activity.updateHistory(activity.getHistoryRepository().getAll());
        activity.updateCount(activity.getTrashRepository().getAll());
    }

    // Handle delete all button click
    public static final void onDeleteAllClick(HistoryActivity activity, RecyclerItemBinding binding, View view) {
        // The confirm dialog opens only when rows are listed; otherwise a toast reports that there
        // is no history.
        if (activity.historyItems.size() > 0) {
            // Any failure building the dialog or tinting its buttons is swallowed. getButton
            // returns the buttons only after show(), which is why the tinting follows it. The null
            // negative listener just dismisses the dialog.
            try {
                AlertDialog diag = new AlertDialog.Builder(activity.getMContext())
                        .setMessage(activity.getString(R.string.delete_all_message))
                        .setPositiveButton(activity.getString(R.string.delete), (dialogInterface, i) -> onConfirmDelete(activity, binding, dialogInterface, i))
                        .setNegativeButton(activity.getString(R.string.cancel), null)
                        .show();
                Button negativeButton = diag.getButton(DialogInterface.BUTTON_NEGATIVE);
                negativeButton.setTextColor(ContextCompat.getColor(activity.getMContext(), activity.getSharePreference().getThemeColor()));
                Button positiveButton = diag.getButton(DialogInterface.BUTTON_POSITIVE);
                positiveButton.setTextColor(ContextCompat.getColor(activity.getMContext(), activity.getSharePreference().getThemeColor()));
            } catch (Exception ignored) {
            }
        } else {
            AppSettings.INSTANCE.showToast(activity.getMContext(), activity.getString(R.string.no_history));
        }
    }

    // Handle the deletion confirmation
    public static final void onConfirmDelete(HistoryActivity activity, RecyclerItemBinding binding, DialogInterface dialogInterface, int i) {

        // Trash receives the in-memory rows, then history is wiped. History is not re-read
        // afterwards, so the local list and adapter are cleared by hand below.
        activity.getTrashRepository().insertAll(activity.historyItems);
        activity.getHistoryRepository().deleteAll();
        activity.updateCount(activity.getTrashRepository().getAll());

        activity.historyItems.clear();
        if (activity.historyAdapter != null) {
            activity.historyAdapter.submitList(new ArrayList<>());
        }
        // The same empty state as updateHistory gives for an empty list: title and thumbnail
        // shown, delete-all footer hidden.
        binding.title.setVisibility(View.VISIBLE);
        binding.thumbnail.setVisibility(View.VISIBLE);
        binding.footer.setVisibility(View.GONE);
    }

    public final RecyclerItemBinding getBinding() {
        return (RecyclerItemBinding) this.binding.getValue();
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the return null is never
     * reached; an unset repository fails here with the property name.
     */
    public final HistoryRepository getHistoryRepository() {
        HistoryRepository historyRepository = this.historyRepository;
        if (historyRepository != null) {
            return historyRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("historyRepository");
        return null;
    }

    /**
     * Same pattern as getHistoryRepository: throws when the trash repository was never assigned.
     */
    public final TrashRepository getTrashRepository() {
        TrashRepository trashRepository = this.trashRepository;
        if (trashRepository != null) {
            return trashRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trashRepository");
        return null;
    }

    // Update the history list and UI
    public final void updateHistory(List<RecordItem> list) {
        RecyclerItemBinding binding = getBinding();
        // Replaces rather than appends: historyItems is cleared and refilled, while the adapter
        // gets the passed list itself.
        this.historyItems.clear();
        this.historyItems.addAll(list);
        if (this.historyAdapter != null) {
            this.historyAdapter.submitList(list);
        }
        // Hiding the footer on an empty list removes the delete-all trigger, so delete-all can
        // only be pressed while rows exist.
        if (list.isEmpty()) {
            binding.footer.setVisibility(View.GONE);
            binding.title.setVisibility(View.VISIBLE);
            binding.thumbnail.setVisibility(View.VISIBLE);
        } else {
            binding.footer.setVisibility(View.VISIBLE);
            binding.title.setVisibility(View.GONE);
            binding.thumbnail.setVisibility(View.GONE);
        }
    }

    // Update the count of trashed records
    public final void updateCount(List<RecordEntry> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        RecyclerItemBinding binding = getBinding();
        // Concatenating with "" turns the count into text, so setText does not treat it as a
        // resource id; three trashed records show "3".
        binding.subtitle.setText("" + list.size());
        if (!list.isEmpty()) {
            binding.content.setVisibility(View.VISIBLE);
            binding.subtitle.setVisibility(View.VISIBLE);
        } else {
            binding.content.setVisibility(View.GONE);
            binding.subtitle.setVisibility(View.GONE);
        }
    }

    // Callback when an item is removed
    @Override
    public void onItemRemoved(int i, RecordItem historyTable) {
        Intrinsics.checkNotNullParameter(historyTable, "historyTable");
        // Removes by position first so the adapter's removal animation matches. It then deletes by
        // id and files a trash entry; the final reloads replace historyItems and the adapter list
        // from the repositories.
        this.historyItems.remove(i);
        if (this.historyAdapter != null) {
            this.historyAdapter.notifyItemRemoved(i);
        }
        getHistoryRepository().delete(historyTable.id);
        // RecordEntry gets eight fields copied from the record; the record's id is not among them.
        getTrashRepository().insert(new RecordEntry(historyTable.startTime, historyTable.stopTime, historyTable.startLocation, historyTable.endLocation, historyTable.distance, historyTable.duration, historyTable.maxSpeed, historyTable.avgSpeed));
        updateHistory(getHistoryRepository().getAll());
        updateCount(getTrashRepository().getAll());
    }

    // Handle back navigation
    @Override
    public void showNextScreen() {
        AnalyticsLogger.INSTANCE.logMessage(getMContext(), "History_screen_back");
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getBinding().getRoot());

        AnalyticsLogger.INSTANCE.logMessage(getMContext(), "History-screen_launch");


        // setupRecycler only sets the layout manager and click handlers; the adapter is created
        // and attached after it.
        setupRecycler();

        // The adapter must exist before the updateHistory call below, which skips submitting when
        // it is null.
        this.historyAdapter = new RecordAdapter(getMContext());

        RecyclerItemBinding binding = getBinding();
        binding.list.setAdapter(historyAdapter);
        binding.list.addItemDecoration(new DividerItemDecoration(getMContext(), DividerItemDecoration.VERTICAL));
        updateHistory(getHistoryRepository().getAll());
        updateCount(getTrashRepository().getAll());
    }
}
