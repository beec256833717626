package listeners;

import entities.RecordItem;

/**
 * Told by RecordAdapter when a row's menu button is tapped, with the row's position and record.
 */
public interface RecordClickListener {
    void onItemRemoved(int position, RecordItem item);
}
