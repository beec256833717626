package app.camera;

import app.resources.DrawableResources;
import model.LanguageItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * Defaults are added lazily on the first call to getLanguages, not in the constructor.
 */
public final class LanguageRegistry {
    public final List languages;

    public LanguageRegistry() {
        List list = new ArrayList();
        this.languages = list;
    }

    public final List getLanguages() {
        List list = this.languages;
        int size = list.size();
        // Filling only an empty list keeps repeated calls from adding duplicates. If anything was
        // added to languages before the first call, the defaults are never added.
        if (size == 0) {
            list.add(new LanguageItem(DrawableResources.english, "English", "English", "en", false));
            list.add(new LanguageItem(DrawableResources.arabic, "Arabic", "العربية", "ar", false));
            list.add(new LanguageItem(DrawableResources.afrikaans, "Afrikaans", "Afrikaans", "af", false));
            list.add(new LanguageItem(DrawableResources.chinese, "Chinese", "中国人", "zh", false));
            list.add(new LanguageItem(DrawableResources.czech, "Czesh", "čeština", "cs", false));
            list.add(new LanguageItem(DrawableResources.dutch, "Dutch", "Nederlands", "nl", false));
            list.add(new LanguageItem(DrawableResources.french, "French", "Français", "fr", false));
            list.add(new LanguageItem(DrawableResources.filipino, "Filipino", "pilipino", "tl", false));
            list.add(new LanguageItem(DrawableResources.german, "German", "Deutsch", "de", false));
            list.add(new LanguageItem(DrawableResources.hindi, "Hindi", "हिन्दी", "hi", false));
            // The codes "iw" and "in" are stored as written, so lookups by "he" or "id" will not
            // match them.
            list.add(new LanguageItem(DrawableResources.hebrew, "Hebrew", "עִבְרִית", "iw", false));
            list.add(new LanguageItem(DrawableResources.italian, "Italian", "Italiana", "it", false));
            list.add(new LanguageItem(DrawableResources.indonesian, "Indonesian", "bahasa Indonesia", "in", false));
            list.add(new LanguageItem(DrawableResources.japanese, "Japanese", "日本", "ja", false));
            list.add(new LanguageItem(DrawableResources.korean, "Korean", "한국인", "ko", false));
            list.add(new LanguageItem(DrawableResources.portuguese, "Portuguese", "Português", "pt", false));
            list.add(new LanguageItem(DrawableResources.russian, "Russian", "Русский", "ru", false));
            list.add(new LanguageItem(DrawableResources.spanish, "Spanish", "Española", "es", false));
            list.add(new LanguageItem(DrawableResources.thai, "Thai", "ไทย", "th", false));
            list.add(new LanguageItem(DrawableResources.turkish, "Turkish", "Türkçe", "tr", false));
            list.add(new LanguageItem(DrawableResources.ukrainian, "Ukrainian", "українська", "uk", false));
            list.add(new LanguageItem(DrawableResources.urdu, "Urdu", "اردو", "ur", false));
            list.add(new LanguageItem(DrawableResources.vietnamese, "Vietnamese", "Tiếng Việt", "vi", false));
        }
        // This runs on every call, not only after filling. The caller gets the shared languages
        // instance itself, so changes made to it persist across calls.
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
            int compareTo = ComparisonsKt.compareValues(((LanguageItem) first).getTitle(), ((LanguageItem) second).getTitle());
            return compareTo;
        }
    }
}
