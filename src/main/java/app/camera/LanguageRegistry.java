/*
 * Supplies a fixed set of language entries, each with a drawable resource, an English title, a
 * native name, a language code and a false flag. The list starts empty in the constructor and is
 * filled on the first call to getLanguages. Every call returns that same list object, so changes
 * one caller makes are seen by later callers. A nested comparator orders entries by title.
 */
package app.camera;

import com.norralin.speedometer.car.speedlimit.compass.R;
import model.LanguageItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class LanguageRegistry {
    /**
     * Public and mutable: outside code can add to it directly, and getLanguages skips its defaults
     * whenever the list already holds anything.
     */
    public final List languages;

    public LanguageRegistry() {
        List list = new ArrayList();
        this.languages = list;
    }

    public final List getLanguages() {
        List list = this.languages;
        int size = list.size();
        // Fills only when empty, so repeated calls add no duplicates; if even one item was added
        // beforehand, the 23 defaults are never added.
        if (size == 0) {
            list.add(new LanguageItem(R.drawable.english, "English", "English", "en", false));
            list.add(new LanguageItem(R.drawable.arabic, "Arabic", "العربية", "ar", false));
            list.add(new LanguageItem(R.drawable.afrikaans, "Afrikaans", "Afrikaans", "af", false));
            list.add(new LanguageItem(R.drawable.chinese, "Chinese", "中国人", "zh", false));
            list.add(new LanguageItem(R.drawable.czech, "Czesh", "čeština", "cs", false));
            list.add(new LanguageItem(R.drawable.dutch, "Dutch", "Nederlands", "nl", false));
            list.add(new LanguageItem(R.drawable.french, "French", "Français", "fr", false));
            list.add(new LanguageItem(R.drawable.filipino, "Filipino", "pilipino", "tl", false));
            list.add(new LanguageItem(R.drawable.german, "German", "Deutsch", "de", false));
            list.add(new LanguageItem(R.drawable.hindi, "Hindi", "हिन्दी", "hi", false));
            // Codes are kept exactly as written: Hebrew is iw and Indonesian is in, not he and id,
            // so any lookup by code must use these forms.
            list.add(new LanguageItem(R.drawable.hebrew, "Hebrew", "עִבְרִית", "iw", false));
            list.add(new LanguageItem(R.drawable.italian, "Italian", "Italiana", "it", false));
            list.add(new LanguageItem(R.drawable.indonesian, "Indonesian", "bahasa Indonesia", "in", false));
            list.add(new LanguageItem(R.drawable.japanese, "Japanese", "日本", "ja", false));
            list.add(new LanguageItem(R.drawable.korean, "Korean", "한국인", "ko", false));
            list.add(new LanguageItem(R.drawable.portuguese, "Portuguese", "Português", "pt", false));
            list.add(new LanguageItem(R.drawable.russian, "Russian", "Русский", "ru", false));
            list.add(new LanguageItem(R.drawable.spanish, "Spanish", "Española", "es", false));
            list.add(new LanguageItem(R.drawable.thai, "Thai", "ไทย", "th", false));
            list.add(new LanguageItem(R.drawable.turkish, "Turkish", "Türkçe", "tr", false));
            list.add(new LanguageItem(R.drawable.ukrainian, "Ukrainian", "українська", "uk", false));
            list.add(new LanguageItem(R.drawable.urdu, "Urdu", "اردو", "ur", false));
            list.add(new LanguageItem(R.drawable.vietnamese, "Vietnamese", "Tiếng Việt", "vi", false));
        }
        CollectionsKt.sortedWith((Iterable) list, new LanguageComparator());
        return list;
    }

    /**
     * Compares by getTitle() through compareValues. Items that are not LanguageItem fail with
     * ClassCastException.
     */
    public static final class LanguageComparator implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            // compareValues ranks a null title below any non-null one; otherwise titles go through
            // String.compareTo, which is case-sensitive, so a title "english" would sort after
            // "Vietnamese".
            return ComparisonsKt.compareValues(((LanguageItem) first).getTitle(), ((LanguageItem) second).getTitle());
        }
    }
}
