/*
 * Shows DialItem images in a ListAdapter, one ImageView per row, built in code with no layout
 * inflation. Lists given to submitList are diffed by image resource id. Each tap reports the
 * tapped holder's current adapter position to onDialClick. The layout type decides how the views
 * are sized, and it is read only when a view is created.
 */
package app.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import model.DialItem;

/**
 * The compass dials, as grid cells or (with DialLayoutType.VIEWPAGER) as full pages. A tap passes
 * the dial's position to the callback.
 */
public final class DialPagerAdapter extends ListAdapter<DialItem, DialPagerAdapter.DialViewHolder> {
    private static final DiffUtil.ItemCallback<DialItem> DIFF = new DiffUtil.ItemCallback<DialItem>() {
        @Override
        public boolean areItemsTheSame(DialItem oldItem, DialItem newItem) {
            // An item's identity is its drawable resource id, so two items with the same image
            // count as the same item.
            return oldItem.getImage() == newItem.getImage();
        }

        @Override
        public boolean areContentsTheSame(DialItem oldItem, DialItem newItem) {
            // Contents are compared by the same id, so an item that keeps its image is never
            // rebound, even when other data changes.
            return oldItem.getImage() == newItem.getImage();
        }
    };

    private final Context context;
    private final Function1<Integer, Unit> onDialClick;
    /**
     * This is null until setLayoutType is called, and null or any value other than VIEWPAGER gives
     * grid cells. It is read only in onCreateViewHolder, so set it before views exist.
     */
    private DialLayoutType layoutType;

    /**
     * The interstitial controller is taken as the callers pass it; no dial tap shows an ad.
     */
    public DialPagerAdapter(Context context, InterstitialController interstitialController, Function1<Integer, Unit> onDialClick) {
        super(DIFF);
        this.context = context;
        this.onDialClick = onDialClick;
    }

    public void setLayoutType(DialLayoutType layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public DialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        if (layoutType == DialLayoutType.VIEWPAGER) {
            // ViewPager2 requires each page to fill it.
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // Full width with wrapped height, and adjustViewBounds lets the cell's height follow
            // the image's aspect ratio.
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            image.setAdjustViewBounds(true);
        }
        DialViewHolder holder = new DialViewHolder(image);
        // The position is read at tap time, so it stays right after items move. While the holder
        // is being removed, it is RecyclerView.NO_POSITION (-1).
        image.setOnClickListener(v -> onDialClick.invoke(holder.getBindingAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(DialViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(getItem(position).getImage());
    }

    public static final class DialViewHolder extends RecyclerView.ViewHolder {
        public DialViewHolder(ImageView image) {
            super(image);
        }
    }
}
