/*
 * Holds one shared diff callback for LanguageItem lists, matching rows by title and counting a row
 * unchanged when its icon, rank and code are equal.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import model.LanguageItem;

public abstract class LanguageDiffCallbacks {
    public static final DiffUtil.ItemCallback<LanguageItem> itemCallback = new DiffUtil.ItemCallback<LanguageItem>() {
        @Override
        public boolean areContentsTheSame(LanguageItem oldItem, LanguageItem newItem) {
            // Title and subtitle are not compared here, so an item whose subtitle alone differs is
            // not rebound.
            return (oldItem.getIconRes() == newItem.getIconRes())
                    && (oldItem.getRank() == newItem.getRank())
                    && Intrinsics.areEqual(oldItem.getCode(), newItem.getCode());
        }

        @Override
        public boolean areItemsTheSame(LanguageItem oldItem, LanguageItem newItem) {
            return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
        }
    };

    public static DiffUtil.ItemCallback<LanguageItem> getItemCallback() {
        return itemCallback;
    }
}
