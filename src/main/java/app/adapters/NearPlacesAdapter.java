/*
 * Shows one row per PlaceGroup, and each bind builds a horizontal nested list backed by a fresh
 * NearbyPlaceAdapter. The row's button reports the row's adapter position to a ChoiceCallback that
 * must be supplied through setCallback beforehand. CategoryAdapter-style diffing is done by
 * NearPlacesDiffCallback, which matches groups by title.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseActivity;
import app.callback.ChoiceCallback;
import app.model.PlaceGroup;
import app.ui.binding.ButtonRecyclerTextBinding;

import java.util.Objects;

/**
 * One row per PlaceGroup: a title, a horizontal list of the group's places, and a button that
 * passes its position to the callback.
 */
public final class NearPlacesAdapter extends ListAdapter {
    public final BaseActivity context;
    /**
     * Stays null until setCallback is called. onMoreClick dereferences it with no check, so a
     * button click before then throws NullPointerException.
     */
    public ChoiceCallback mCallback;
    /**
     * Overwritten on every bind, so it refers only to the child adapter of the most recently bound
     * row.
     */
    public NearbyPlaceAdapter mNearPlacesChildAdapter;

    public NearPlacesAdapter(BaseActivity context) {
        super(new NearPlacesDiffCallback());
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ButtonRecyclerTextBinding binding = ButtonRecyclerTextBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new NearPlacesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NearPlacesViewHolder viewHolder = (NearPlacesViewHolder) holder;
        Object item = this.getItem(position);
        viewHolder.bind((PlaceGroup) item);
    }

    public final void setCallback(ChoiceCallback mCallback) {
        this.mCallback = mCallback;
    }

    public static final class NearPlacesDiffCallback extends DiffUtil.ItemCallback<PlaceGroup> {
        @Override
        public boolean areContentsTheSame(PlaceGroup oldItem, PlaceGroup newItem) {
            // Relies on PlaceGroup.equals. An unequal group with the same title is rebound in
            // place.
            return oldItem.equals(newItem);
        }

        /**
         * Groups are the same by title alone. Objects.equals also lets two null titles match.
         */
        @Override
        public boolean areItemsTheSame(PlaceGroup oldItem, PlaceGroup newItem) {
            return Objects.equals(oldItem.getTitle(), newItem.getTitle());
        }
    }

    public final class NearPlacesViewHolder extends RecyclerView.ViewHolder {
        public final ButtonRecyclerTextBinding binding;

        public NearPlacesViewHolder(ButtonRecyclerTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(PlaceGroup item) {
            ButtonRecyclerTextBinding binding = this.binding;
            binding.title.setText(item.getTitle());
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the layout
            // unreversed, so the group's places scroll sideways.
            binding.recyclerView.setLayoutManager(
                    new LinearLayoutManager(context, 0, false)
            );
            // A new child adapter per bind means a recycled row never shows the previous group's
            // places. The cost is that the nested list is rebuilt on every bind.
            mNearPlacesChildAdapter = new NearbyPlaceAdapter(context);
            binding.recyclerView.setAdapter(mNearPlacesChildAdapter);
            // submitList diffs against an empty list here because the child adapter is new, so
            // every place is inserted.
            mNearPlacesChildAdapter.submitList(item.getPlaces());
            binding.button.setOnClickListener((v) -> onMoreClick(NearPlacesAdapter.this, this, v));
        }
    }

    private static void onMoreClick(NearPlacesAdapter adapter, NearPlacesAdapter.NearPlacesViewHolder holder, View view) {
        ChoiceCallback callback = adapter.mCallback;
        // The position is passed through without a check, so -1 can reach the callback.
        callback.onChoice(holder.getBindingAdapterPosition());
    }
}
