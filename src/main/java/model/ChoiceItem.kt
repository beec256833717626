package model

/**
 * A place type: localized title, icon and the English name used in the maps search.
 */
data class ChoiceItem(val title: String, val iconRes: Int, val name: String)
