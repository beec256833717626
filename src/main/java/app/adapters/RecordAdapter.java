/*
 * Shows saved trip records as rows with start and stop times, two location texts, and four
 * labelled values, and tints the icons and status texts with the theme color from AppPreferences.
 * The hosting Activity must implement RecordClickListener, because the constructor casts it; a tap
 * on a row's menu button sends that row's position and item to onItemRemoved. Records reach the
 * screen only through submitted lists, diffed with DIFF_CALLBACK.
 */
package app.adapters;

import com.norralin.speedometer.car.speedlimit.compass.R;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import listeners.RecordClickListener;
import app.prefs.AppPreferences;
import entities.RecordItem;

public class RecordAdapter extends ListAdapter<RecordItem, RecyclerView.ViewHolder> {

    public final Activity activity;
    public final RecordClickListener listener;
    /**
     * Worked out once in the constructor, so a later theme change reaches an adapter only when a
     * new one is created.
     */
    public final int textColor;
    // DiffUtil callback
    public static final DiffUtil.ItemCallback<RecordItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<RecordItem>() {
        // Reference equality: a record rebuilt as a new object, even with the same id, is a
        // different row, so the diff removes and inserts it.
        @Override
        public boolean areItemsTheSame(RecordItem oldItem, RecordItem newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(RecordItem oldItem, RecordItem newItem) {
            return oldItem.id == newItem.id;
        }
    };

    public RecordAdapter(Activity activity) {
        super(DIFF_CALLBACK);
        this.activity = activity;
        // The preference holds a color resource id, which is turned into a color value here.
        this.textColor = ContextCompat.getColor(activity, new AppPreferences(activity).getThemeColor());
        // Throws ClassCastException when the activity does not implement RecordClickListener.
        this.listener = (RecordClickListener) activity;
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.record_item, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any error while binding is dropped, and the row keeps whatever values were set before
        // the failure.
        try {
            if (holder instanceof RecordViewHolder) {
                RecordViewHolder recordHolder = (RecordViewHolder) holder;
                RecordItem record = getItem(position);
                // A null record leaves the holder's recycled content unchanged.
                if (record != null) {
                    recordHolder.firstTextView.setText(record.startTime);
                    recordHolder.secondTextView.setText(record.stopTime);
                    recordHolder.thirdTextView.setText(record.startLocation);
                    recordHolder.fourthTextView.setText(record.endLocation);

                    // Each label is joined to the raw value with no separator, so any spacing must
                    // come from the string resource.
                    recordHolder.firstLabelView.setText(activity.getString(R.string.distance_label) + record.distance);
                    recordHolder.secondLabelView.setText(activity.getString(R.string.duration_label) + record.duration);
                    recordHolder.thirdLabelView.setText(activity.getString(R.string.max_speed_label) + record.maxSpeed);
                    recordHolder.fourthLabelView.setText(activity.getString(R.string.avg_speed_label) + record.avgSpeed);

                    // Both branches set visibility because holders are recycled. Details hide only
                    // when the third and fourth texts are both empty; a null text counts as empty.
                    if (TextUtils.isEmpty(record.startLocation) && TextUtils.isEmpty(record.endLocation)) {
                        recordHolder.detailsLayout.setVisibility(View.GONE);
                    } else {
                        recordHolder.detailsLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception ignored) {}
    }


    /**
     * A non-static inner class, so it can read the adapter's textColor, listener and getItem.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public final TextView firstTextView, secondTextView, thirdTextView, fourthTextView;
        public final TextView firstLabelView, secondLabelView, thirdLabelView, fourthLabelView;
        public final LinearLayout detailsLayout;
        public final ImageView menuButton, firstIcon, secondIcon, thirdIcon, fourthIcon;
        public final TextView firstStatusText, secondStatusText, thirdStatusText, fourthStatusText;

        public RecordViewHolder(View itemView) {
            super(itemView);

            firstTextView = itemView.findViewById(R.id.firstTextId);
            secondTextView = itemView.findViewById(R.id.secondTextId);
            thirdTextView = itemView.findViewById(R.id.thirdTextId);
            fourthTextView = itemView.findViewById(R.id.fourthTextId);

            firstLabelView = itemView.findViewById(R.id.firstLabelId);
            secondLabelView = itemView.findViewById(R.id.secondLabelId);
            thirdLabelView = itemView.findViewById(R.id.thirdLabelId);
            fourthLabelView = itemView.findViewById(R.id.fourthLabelId);

            detailsLayout = itemView.findViewById(R.id.detailsLayoutId);
            menuButton = itemView.findViewById(R.id.menuButtonId);

            firstIcon = itemView.findViewById(R.id.firstIconId);
            secondIcon = itemView.findViewById(R.id.secondIconId);
            thirdIcon = itemView.findViewById(R.id.thirdIconId);
            fourthIcon = itemView.findViewById(R.id.fourthIconId);

            firstStatusText = itemView.findViewById(R.id.firstStatusId);
            secondStatusText = itemView.findViewById(R.id.secondStatusId);
            thirdStatusText = itemView.findViewById(R.id.thirdStatusId);
            fourthStatusText = itemView.findViewById(R.id.fourthStatusId);

            // Tinting once at creation is enough, because textColor stays the same for the
            // adapter's whole life.
            applyTint(textColor);

            menuButton.setOnClickListener(this::onMenuClick
            );
        }
        public final void applyTint(int color) {
            firstStatusText.setTextColor(color);
            secondStatusText.setTextColor(color);
            thirdStatusText.setTextColor(color);
            fourthStatusText.setTextColor(color);

            firstIcon.setColorFilter(color);
            secondIcon.setColorFilter(color);
            thirdIcon.setColorFilter(color);
            fourthIcon.setColorFilter(color);
            menuButton.setColorFilter(color);
        }
        /**
         * The position is read at tap time; NO_POSITION while the row is pending a change means no
         * call. The adapter changes no data here, so any removal must come from the listener
         * submitting a new list.
         */
        public final void onMenuClick(View view) {
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION && listener != null) {
                listener.onItemRemoved(position, getItem(position));
            }
        }
    }
}
