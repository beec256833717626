/*
 * Shows the languages from LanguageRegistry as cards, filters them by search text, and marks the
 * card whose code equals languageCode with a check icon and a colored stroke. filterLanguages
 * builds a new list and submits it, and the diff runs against the rows already shown. A tap moves
 * languageCode to the tapped item and redraws the old and new rows. The selection starts from the
 * value stored in AppPreferences.
 */
package app.adapters;

import app.camera.LanguageRegistry;
import com.norralin.speedometer.car.speedlimit.compass.R;
import app.ui.binding.CardImagesTextBinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import model.LanguageItem;
import app.prefs.AppPreferences;

public final class LanguageListAdapter extends ListAdapter<LanguageItem, RecyclerView.ViewHolder> {
    /**
     * The selection that every bind compares against each item's code; the constructor and row
     * taps change it.
     */
    public String languageCode = "en";

    public final Activity activity;

    public final LanguageRegistry listProvider;

    /**
     * Empty text submits every language; any other text keeps the items whose title contains it,
     * ignoring case. For example, "ENG" becomes "eng" and matches a title "English". A null text
     * throws at length(), and that error, like any other here, ends in an empty list.
     */
    public final void filterLanguages(String text) {
        try {
            List<LanguageItem> allItems = new ArrayList<>();
            int length = text.length();

            if (length == 0) {
                allItems.addAll(listProvider.getLanguages());
            }
            else {
                // Lowercasing with Locale.ROOT keeps the match the same whatever the device
                // language is.
                Locale currentLocale = Locale.ROOT;
                    String lowerCaseText = text.toLowerCase(currentLocale);
                    Iterator<LanguageItem> itemListProviderIterator = listProvider.getLanguages().iterator();
                    while(itemListProviderIterator.hasNext()){
                        LanguageItem item = itemListProviderIterator.next();
                        String lowerCase = item.getTitle().toLowerCase(currentLocale);
                        if (StringsKt.contains((CharSequence) lowerCase, (CharSequence) lowerCaseText, false)) {
                            allItems.add(item);
                        }
                    }
            }

            List<LanguageItem> itemCopies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allItems, 10));
            Iterator<LanguageItem> languageItemCopyIterator = allItems.iterator();
            while(languageItemCopyIterator.hasNext()){
                // Each copy keeps every field of its source.
                LanguageItem source = languageItemCopyIterator.next();
                LanguageItem languageItem = source.copy(source.getIconRes(), source.getTitle(), source.getSubtitle(), source.getCode(), source.getRank());
                itemCopies.add(languageItem);
            }

            // Since rows match by title, a language found both before and after a filter change
            // keeps its row rather than being recreated.
            super.submitList(itemCopies);
        }
        catch (Exception e) {
            super.submitList(new ArrayList<>());
        }
    }

    public final String getSafeLanguageCode() {
        String code = "en";
        try {
            code = languageCode;
        } catch(Exception e){}

        return code;
    }

    public void bindLanguage(LanguageViewHolder holder, int position) {
        CardImagesTextBinding binding = holder.getBinding();
        LanguageItem item = getItem(position);

        binding.imageOne.setImageResource(item.getIconRes());
        binding.textOne.setText(item.getTitle());
        binding.textTwo.setText(item.getSubtitle());
        // Resource 0 clears the image, and the transparent stroke clears the highlight, so a
        // recycled card never keeps the mark of an earlier row.
        binding.imageTwo.setImageResource(Intrinsics.areEqual(languageCode, item.getCode()) ? R.drawable.selected_check : 0);
        binding.cardView.setStrokeColor(Intrinsics.areEqual(languageCode, item.getCode())
                ? ContextCompat.getColor(activity, R.color.selectedStroke)
                : ContextCompat.getColor(activity, android.R.color.transparent));
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        CardImagesTextBinding inflate = CardImagesTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new LanguageViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindLanguage((LanguageViewHolder) holder, position);
    }


    public LanguageListAdapter(Activity context, LanguageRegistry listProvider, AppPreferences prefs) {
        super(LanguageDiffCallbacks.getItemCallback());
        this.activity = context;
        this.listProvider = listProvider;
        this.languageCode = "en";
        // The stored preference replaces the "en" set on the line above.
        this.languageCode = prefs.getLanguageCode();


    }
    public final class LanguageViewHolder extends RecyclerView.ViewHolder {

        public final CardImagesTextBinding binding;

        public LanguageViewHolder(CardImagesTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder, and the position is resolved again on each
            // tap.
            binding.cardView.setOnClickListener(
                    view -> {
                        onItemClick(LanguageViewHolder.this, LanguageListAdapter.this, view);
                    }
            );
        }

        public final CardImagesTextBinding getBinding() {
            return this.binding;
        }

        /**
         * Finds the previously selected code by a linear scan of the shown list; pos stays -1 when
         * that language is filtered out. Example: with rows [en, fr, de], selection "en" and a tap
         * on row 2, pos is 0, the code becomes "de", and rows 0 and 2 redraw. A tap on the row
         * already selected notifies the same row twice.
         */
        public static final void onItemClick(LanguageViewHolder holder, LanguageListAdapter adapter, View view) {
            try {
                int adapterPosition=holder.getBindingAdapterPosition();
                // Skips taps on a row being removed and positions beyond the current list.
                if(adapterPosition!=-1 && adapterPosition<adapter.getCurrentList().size()){
                    LanguageItem item=adapter.getCurrentList().get(adapterPosition);
                    int pos=0;
                    List<LanguageItem> list=adapter.getCurrentList();
                    Iterator<LanguageItem> it=list.iterator();
                    while(true){
                        if(!it.hasNext()){
                            pos=-1;
                            break;
                        }
                        if(Intrinsics.areEqual(it.next().getCode(),adapter.languageCode)){
                            break;
                        }
                        pos++;
                    }
                    // Set before the notifications, because the rebinds they trigger read
                    // languageCode to decide which row gets the check.
                    adapter.languageCode=item.getCode();
                    if(pos!=-1){
                        adapter.notifyItemChanged(pos); //今回選択したアイテムにチェックが付くよう、元のアイテムを更新してチェックを外す
                    }
                    adapter.notifyItemChanged(adapterPosition); //今回選択したアイテムのチェックを更新
                }
            } catch(Exception e){}
            
        }
    }
}
