/*
 * Shows PlaceItem cards with an icon, a name, and an optional description line. A click opens a
 * street view at the place's location, or a map search for its name when no location is set.
 * NearPlacesAdapter creates one of these for each group row and feeds it the group's places. Lists
 * arrive through submitList and are diffed by NearbyDiffCallback.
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
import app.ui.binding.CardItemBinding;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

public final class NearbyPlaceAdapter extends ListAdapter {

    public final Context context;
    /**
     * One Intent is reused for every search click. Its data is replaced before each start, so it
     * holds only the last query.
     */
    public final Intent viewIntent = new Intent("android.intent.action.VIEW");

    public NearbyPlaceAdapter(Context context) {
        super(new NearbyDiffCallback());
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardItemBinding binding = CardItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new NearbyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NearbyViewHolder viewHolder = (NearbyViewHolder) holder;
        Object item = this.getItem(position);
        viewHolder.bind((PlaceItem) item);
    }

    public final PlaceItem getPlace(int position) {
        // ListAdapter is raw here, so getItem returns Object. The position must be within the
        // current list, and each element must be a PlaceItem or the cast throws.
        return (PlaceItem) this.getItem(position);
    }

    public static final class NearbyDiffCallback extends DiffUtil.ItemCallback<PlaceItem> {
        @Override
        public boolean areContentsTheSame(PlaceItem oldItem, PlaceItem newItem) {
            // Content equality comes from PlaceItem.equals. A false result rebinds the card in
            // place.
            return oldItem.equals(newItem);
        }

        /**
         * Items are the same when their image resources are equal, so places that share an image
         * match even with different names.
         */
        @Override
        public boolean areItemsTheSame(PlaceItem oldItem, PlaceItem newItem) {
            return oldItem.getImageRes() == newItem.getImageRes();
        }
    }

    public final class NearbyViewHolder extends RecyclerView.ViewHolder {

        public final CardItemBinding binding;

        public NearbyViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(PlaceItem item) {
            this.binding.iconImage.setImageResource(item.getImageRes());
            this.binding.subtitleText.setText(item.getName());
            // The description is shown only when it is non-null and non-empty; 0 is View.VISIBLE
            // and 8 is View.GONE. Setting visibility in both branches keeps a recycled holder from
            // keeping the previous item's state, and GONE also removes the line's space from the
            // layout.
            if (!(item.getDescription() == null ? true : (item.getDescription().length() == 0))) {
                this.binding.titleText.setText(item.getDescription());
                this.binding.titleText.setVisibility(0);
            } else {
                this.binding.titleText.setVisibility(8);
            }
            // The listener captures the item from this bind. A rebind replaces it.
            itemView.setOnClickListener((v) -> onItemClick(this, NearbyPlaceAdapter.this, item, v));
        }
    }

    // Shows the place's location when it is known, otherwise searches for the place by name in a maps app
    private static void onItemClick(NearbyPlaceAdapter.NearbyViewHolder holder, NearbyPlaceAdapter adapter, PlaceItem item, View view) {
        // Nothing happens when the position is -1.
        int pos = holder.getBindingAdapterPosition();
        if (pos != -1) {
            // The place is re-read at the current position rather than taken from the captured
            // item, so its location reflects the list as it is now.
            PlaceItem place = adapter.getPlace(pos);
            if (place.getLocation() != null) {
                LatLng latLng = adapter.getPlace(pos).getLocation();
                if (latLng != null) {
                    MapUtils.openStreetView(adapter.context, latLng);
                }
            } else {
                try {
                    Intent mapsIntent = adapter.viewIntent;
                    // For example, "City Museum" becomes "city+museum", giving
                    // geo:0,0?q=city+museum; other reserved characters (&, #, %) are percent-encoded.
                    // Locale.ROOT keeps the lowercasing independent of the device locale.
                    String replaced = Uri.encode(item.getName(), " ").replace(" ", "+");
                    String query = replaced.toLowerCase(Locale.ROOT);
                    mapsIntent.setData(Uri.parse("geo:0,0?q=" + query));
                    // With no app able to handle the geo URI, resolveActivity returns null and
                    // nothing starts. Any exception is swallowed, so a failed search has no
                    // visible effect.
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
