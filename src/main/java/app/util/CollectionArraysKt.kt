/*
 * Copies a collection's elements into an array in the manner of Collection.toArray, taking the
 * reported size only as a first guess: the loop grows the array when the iterator yields more
 * elements and trims it when it yields fewer. toArray returns a new array or the shared empty one;
 * toArrayInto fills the caller's array when it is big enough, else a new array of the same element
 * type.
 */
package app.util

import java.util.Arrays

/**
 * One zero-length array returned for every empty toArray result, so empty calls allocate nothing.
 */
@JvmField
val EMPTY_ARRAY = arrayOf<Any?>()

fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size == 0) return EMPTY_ARRAY
    val i = iterator()
    if (!i.hasNext()) return EMPTY_ARRAY
    var r = arrayOfNulls<Any>(size)
    var idx = 0
    while (true) {
        r[idx++] = i.next()
        if (idx >= r.size) {
            if (!i.hasNext()) return r
            // The collection holds more than its size reported: grow by about half
            var newSize = idx * 3 + 1 ushr 1
            // For example idx 10 gives 31 ushr 1 = 15; when the result is no larger than idx, the
            // size becomes Int.MAX_VALUE - 2, and at that limit OutOfMemoryError is thrown.
            if (newSize <= idx) {
                newSize = Int.MAX_VALUE - 2
                if (idx >= newSize) throw OutOfMemoryError()
            }
            r = r.copyOf(newSize)
        } else if (!i.hasNext()) {
            // Fewer elements than reported: a size of 4 that yields 2 returns a copy of length 2.
            return r.copyOf(idx)
        }
    }
}

fun Collection<*>.toArrayInto(a: Array<Any?>): Array<Any?> {
    val size = size
    if (size == 0) {
        if (a.isNotEmpty()) {
            a[0] = null
        }
        return a
    } else {
        val i = iterator()
        if (!i.hasNext()) {
            if (a.isNotEmpty()) {
                a[0] = null
            }
            return a
        } else {
            @Suppress("UNCHECKED_CAST")
            val al = if (size <= a.size) a else (java.lang.reflect.Array.newInstance(a.javaClass.componentType!!, size) as Array<Any?>)
            var r = al
            var idx = 0
            while (true) {
                r[idx++] = i.next()
                if (idx >= r.size) {
                    if (!i.hasNext()) return r
                    // The collection holds more than its size reported: grow by about half
                    var newSize = idx * 3 + 1 ushr 1
                    if (newSize <= idx) {
                        newSize = Int.MAX_VALUE - 2
                        if (idx >= newSize) throw OutOfMemoryError()
                    }
                    r = Arrays.copyOf(r, newSize)
                } else if (!i.hasNext()) {
                    return if (r === a) {
                        // The null after the last element marks where the data ends in the
                        // caller's longer array: a length-5 array given 3 elements gets a[3] =
                        // null.
                        r[idx] = null
                        r
                    } else {
                        Arrays.copyOf(r, idx)
                    }
                }
            }
        }
    }
}
