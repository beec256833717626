package model

/**
 * A compass dial face (a drawable resource).
 */
class DialItem(val image: Int)
