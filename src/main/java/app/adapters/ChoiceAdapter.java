/*
 * Shows a list of ChoiceItem values as cards, each with an icon and a title, and passes the tapped
 * item to a callback function. Items arrive through the list adapter's submitted lists, and
 * ChoiceDiffCallback decides which rows moved or changed. Each holder finds its three views once;
 * bind fills them and attaches a throttled tap handler. setCallback (or a direct assignment) must
 * run before the first tap, because the tap handler invokes callback without checking it.
 */
package app.adapters;

import com.norralin.speedometer.car.speedlimit.compass.R;
import app.ui.binding.CardImageTextBinding;
import app.camera.MapUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.ChoiceItem;

public final class ChoiceAdapter extends ListAdapter<ChoiceItem, RecyclerView.ViewHolder> {
    /**
     * Invoked once per accepted tap with the item at the tapped row's current position.
     */
    public Function1<ChoiceItem, Unit> callback;

    public ChoiceAdapter() {
        super(new ChoiceDiffCallback());
    }


    @Override
    public ChoiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        CardImageTextBinding inflate = CardImageTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ChoiceViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ChoiceViewHolder) holder, position);
    }

    public final class ChoiceViewHolder extends RecyclerView.ViewHolder {

        public final ShapeableImageView imageView;

        public final MaterialTextView titleView;

        public final MaterialCardView cardView;

        public ChoiceViewHolder(CardImageTextBinding binding) {
            super(binding.getRoot());
            // The views are found by id on the root view, so each cast throws if the layout gives
            // that id to a view of another type.
            View findViewById = itemView.findViewById(R.id.cardImage);
            this.imageView = (ShapeableImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.cardTitle);
            this.titleView = (MaterialTextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.cardView);
            this.cardView = (MaterialCardView) findViewById3;
        }

        /**
         * Reads the position at tap time, not at bind time, so a row that moved since binding
         * still reports the item now shown in it.
         */
        public static final Unit onCardClick(ChoiceAdapter adapter, ChoiceViewHolder holder) {
            int position = holder.getBindingAdapterPosition();
            // -1 while the row is being removed or the list replaced: such a tap does nothing.
            if (position == -1) {
                return Unit.INSTANCE;
            }
            ChoiceItem item = adapter.getItem(position);
            adapter.callback.invoke(item);
            return Unit.INSTANCE;
        }

        public final void bind(ChoiceItem item) {
            titleView.setText(item.getTitle());
            imageView.setImageResource(item.getIconRes());
            // The lambda captures the holder rather than the item, so rebinding a recycled card
            // needs no cleanup of an older item.
            MapUtils.setThrottledClickListener(cardView, 0L, () -> onCardClick(ChoiceAdapter.this, this), 1, null);
        }
    }

    public void bindItem(ChoiceViewHolder choiceViewHolder, int i) {
        ChoiceItem item = getItem(i);
        // Throws if the list holds null at this position, before any view is touched.
        Intrinsics.checkNotNull(item);
        choiceViewHolder.bind(item);
    }

    public final void setCallback(Function1<ChoiceItem, Unit> choiceCallback) {
        callback = choiceCallback;
    }

    /**
     * Rows count as the same when their titles are equal, and as unchanged only when the whole
     * items are equal.
     */
    public static final class ChoiceDiffCallback extends DiffUtil.ItemCallback<ChoiceItem> {
        public ChoiceDiffCallback() {
        }

        @Override
        public boolean areContentsTheSame(ChoiceItem oldItem, ChoiceItem newItem) {
            return Intrinsics.areEqual((Object) oldItem, (Object) newItem);
        }

        @Override
        public boolean areItemsTheSame(ChoiceItem oldItem, ChoiceItem newItem) {
            // Two items with the same title are one row to the diff, so changing only the icon
            // redraws that row in place.
            return Intrinsics.areEqual(oldItem.getTitle(), (Object) newItem.getTitle());
        }
    }
}
