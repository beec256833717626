package model

/**
 * One language of the picker: flag icon, English name, native name, code and a flag the list
 * diff compares.
 */
data class LanguageItem(val iconRes: Int, val title: String, val subtitle: String, val code: String, val rank: Boolean)
