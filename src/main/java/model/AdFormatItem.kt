package model

/**
 * A compass dial face (a drawable resource).
 */
class AdFormatItem(val image: Int)
