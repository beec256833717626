/*
 * Shows a list of LandmarkItem cards, each with an image and a name. A click logs the item's name,
 * then either opens a street view at the item's location or sends a map search for its name. Lists
 * arrive through ListAdapter.submitList, and CategoryDiffCallback decides which old and new items
 * are the same card. Each view holder binds one item and installs a click listener that calls
 * onItemClick. onItemClick reads the location from the item at the holder's current position, and
 * takes the name from the item captured at bind time.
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

import app.camera.AnalyticsLogger;
import app.camera.MapUtils;
import app.model.LandmarkItem;
import app.ui.binding.CardImageBinding;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

public final class CategoryAdapter extends ListAdapter {

    public final Context context;
    /**
     * A single Intent is shared by every click in this adapter. Each search overwrites its data
     * just before starting it, so the intent always carries the most recent query.
     */
    public final Intent viewIntent = new Intent("android.intent.action.VIEW");

    public CategoryAdapter(Context context) {
        // ListAdapter uses this callback to diff each list passed to submitList against the list
        // currently shown.
        super(new CategoryDiffCallback());
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardImageBinding binding = CardImageBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        // ListAdapter is used as a raw type here, so getItem returns Object and needs this cast. A
        // list element that is not a LandmarkItem would throw ClassCastException.
        Object item = this.getItem(position);
        viewHolder.bind((LandmarkItem) item);
    }

    public final LandmarkItem getCategory(int position) {
        // The position must be within the current list, or getItem throws.
        return (LandmarkItem) this.getItem(position);
    }

    public static final class CategoryDiffCallback extends DiffUtil.ItemCallback<LandmarkItem> {
        @Override
        public boolean areContentsTheSame(LandmarkItem oldItem, LandmarkItem newItem) {
            // Content equality depends entirely on LandmarkItem.equals. When it returns false, the
            // card is rebound in place rather than treated as a move.
            return oldItem.equals(newItem);
        }

        /**
         * Items are the same when their image resources are equal, even if their names differ.
         */
        @Override
        public boolean areItemsTheSame(LandmarkItem oldItem, LandmarkItem newItem) {
            return oldItem.getImageRes() == newItem.getImageRes();
        }
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final CardImageBinding binding;

        public CategoryViewHolder(CardImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(LandmarkItem item) {
            binding.image.setImageResource(item.getImageRes());
            binding.title.setText(item.getName());
            // The lambda captures the item bound at this moment. Rebinding the holder replaces the
            // listener, so a stale item is never used after a rebind.
            itemView.setOnClickListener((v) -> onItemClick(this, CategoryAdapter.this, item, v));
        }
    }

    // Logs the click, then shows the location when it is known, otherwise searches for it by name in a maps app
    private static void onItemClick(CategoryAdapter.CategoryViewHolder holder, CategoryAdapter adapter, LandmarkItem item, View view) {
        // Nothing is logged or opened when the position is -1.
        int pos = holder.getBindingAdapterPosition();
        if (pos != -1) {
            // Logging happens before the location check, so both branches log. Spaces become
            // underscores, so "Old Town" is logged as "Old_Town".
            AnalyticsLogger.INSTANCE.logMessage(adapter.context, item.getName().replace(" ", "_"));
            // The location comes from the item at the current adapter position, not from the
            // captured item. This matters if the list changed after bind.
            LandmarkItem category = adapter.getCategory(pos);
            if (category.getLocation() != null) {
                LatLng latLng = adapter.getCategory(pos).getLocation();
                if (latLng != null) {
                    MapUtils.openStreetView(adapter.context, latLng);
                }
            } else {
                try {
                    Intent mapsIntent = adapter.viewIntent;
                    // For example, "Old Town" becomes "Old+Town", then "old+town", giving
                    // geo:0,0?q=old+town.
                    String replaced = item.getName().replace(" ", "+");
                    String query = replaced.toLowerCase(Locale.ROOT);
                    mapsIntent.setData(Uri.parse("geo:0,0?q=" + query));
                    // resolveActivity returns null when no installed app handles the geo URI. In
                    // that case nothing is started, and any exception from parsing or starting is
                    // swallowed.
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
