/*
 * Shows PlaceItem cards with an image, a name, and a description line that is hidden when empty.
 * Clicking a card opens a street view at the place's location, or a map search built from its name
 * when no location is set. Lists arrive through submitList and are diffed by PlaceDiffCallback.
 * Each holder binds one item and installs a click listener that reads the current item again by
 * position.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.MapUtils;
import app.model.PlaceItem;
import app.ui.binding.CardTextImageBinding;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

public final class PlaceAdapter extends ListAdapter {

    public final Context context;
    /**
     * Shared by all search clicks in this adapter. Each click overwrites its data before starting
     * it.
     */
    public final Intent viewIntent = new Intent("android.intent.action.VIEW");

    public PlaceAdapter(Context context) {
        super(new PlaceDiffCallback());
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardTextImageBinding binding = CardTextImageBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new PlaceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlaceViewHolder viewHolder = (PlaceViewHolder) holder;
        Object item = this.getItem(position);
        viewHolder.bind((PlaceItem) item);
    }

    // Helper method to get place at position
    public final PlaceItem getPlace(int position) {
        // The cast is needed because ListAdapter is raw here. An out-of-range position makes
        // getItem throw.
        return (PlaceItem) this.getItem(position);
    }

    public static final class PlaceDiffCallback extends DiffUtil.ItemCallback<PlaceItem> {
        @Override
        public boolean areContentsTheSame(PlaceItem oldItem, PlaceItem newItem) {
            // Relies on PlaceItem.equals. Unequal contents cause the card to be rebound.
            return oldItem.equals(newItem);
        }

        /**
         * Items are the same when their image resources are equal, so two places that share an image
         * match here even if their names differ.
         */
        @Override
        public boolean areItemsTheSame(PlaceItem oldItem, PlaceItem newItem) {
            return oldItem.getImageRes() == newItem.getImageRes();
        }
    }

    public final class PlaceViewHolder extends RecyclerView.ViewHolder {

        public final CardTextImageBinding binding;

        public PlaceViewHolder(CardTextImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(PlaceItem item) {
            binding.image.setImageResource(item.getImageRes());
            binding.subtitle.setText(item.getName());
            // The description line is visible (0) only for a non-null, non-empty description and
            // gone (8) otherwise. Both branches set visibility so a recycled holder does not keep
            // the previous item's state.
            if (!(item.getDescription() == null ? true : (item.getDescription().length() == 0))) {
                binding.titleText.setText(item.getDescription());
                binding.titleText.setVisibility(0);
            } else {
                binding.titleText.setVisibility(8);
            }
            // The lambda captures this bind's item for the name. A later rebind swaps in a new
            // listener.
            itemView.setOnClickListener((v) -> onItemClick(this, PlaceAdapter.this, item, v));
        }
    }

    // Shows the place's location when it is known, otherwise searches for the place by name in a maps app
    private static void onItemClick(PlaceAdapter.PlaceViewHolder holder, PlaceAdapter adapter, PlaceItem item, View view) {
        // Nothing happens when the position is -1.
        int pos = holder.getBindingAdapterPosition();
        if (pos != -1) {
            // The location is taken from the item now at this position, not from the captured one.
            PlaceItem place = adapter.getPlace(pos);
            if (place.getLocation() != null) {
                LatLng latLng = adapter.getPlace(pos).getLocation();
                if (latLng != null) {
                    MapUtils.openStreetView(adapter.context, latLng);
                }
            } else {
                try {
                    Intent mapsIntent = adapter.viewIntent;
                    // Only spaces are replaced. For example, "Old Town" becomes "Old+Town", then
                    // "old+town", giving geo:0,0?q=old+town, and lowercasing with Locale.ROOT
                    // ignores the device locale.
                    String replaced = item.getName().replace(" ", "+");
                    String query = replaced.toLowerCase(Locale.ROOT);
                    mapsIntent.setData(Uri.parse("geo:0,0?q=" + query));
                    // Nothing starts when no app resolves the geo URI, and any exception from
                    // building or starting the intent is swallowed.
                    if (mapsIntent.resolveActivity(adapter.context.getPackageManager()) != null) {
                        adapter.context.startActivity(mapsIntent);
                    }
                } catch (Exception e) {
                    // ignored
                }
            }
        }
    }
}
