package app.util

/**
 * A shared zero-length array, returned for every empty result.
 */
@JvmField
val EMPTY: Array<Any?> = arrayOfNulls<Any?>(0)

fun toObjectArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return EMPTY
        val iterator = collection.iterator()
        // The collection reported elements but the iterator yields none.
        if (!iterator.hasNext()) return EMPTY
        // Sized from the reported count. The loop below grows or trims it if the iterator
        // disagrees.
        var result = arrayOfNulls<Any?>(size)
        var i = 0
        while (true) {
            result[i] = iterator.next()
            // Array is full: grow it only if the iterator still has elements (size was modified?).
            if (++i >= result.size) {
                if (!iterator.hasNext()) break
                // Grow array by approximately 1.5 times, at least 1 element.
                // Overflow-safe variation - uses (unsigned) right shift instead of
                // * 0.5
                val newSize = ((i * 3 + 1) ushr 1).let {
                    // For example, i = 4 gives 6. If i * 3 + 1 wraps so the result is not above i,
                    // the size is capped at Int.MAX_VALUE - 2.
                    if (it <= i) {
                        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        Int.MAX_VALUE - 2
                    } else it
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // The iterator ran out early, so the array is trimmed to the elements actually
                // read.
                result = result.copyOf(i)
                break
            }
        }
        return result
}


/**
 * Copies the elements of [collection] into [array] when it is large enough, otherwise into a new
 * array of the same component type. A null is written after the last element when [array] has room.
 */
fun toTypedArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    // A null array is rejected even when the collection is empty.
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) return array.apply { if (isNotEmpty()) this[0] = null } // null-terminate
    val iterator = collection.iterator()
    if (!iterator.hasNext()) return array.apply { if (isNotEmpty()) this[0] = null } // null-terminate
    var index = 0
    @Suppress("UNCHECKED_CAST")
    var result: Array<Any?> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    while (true) {
        result[index] = iterator.next()
        if (++index >= result.size) {
            if (!iterator.hasNext()) break
            // Grow array by approximately 1.5 times, at least 1 element.
            // Overflow-safe variation - uses (unsigned) right shift instead of
            // * 0.5
            val newSize = ((index * 3 + 1) ushr 1).let {
                if (it <= index) {
                    if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    Int.MAX_VALUE - 2
                } else it
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            return (if (result === array) {
                // index is below result.size here, so this slot follows the last element.
                result[index] = null // null-terminate
                result
            } else {
                result.copyOf(index)
            })
        }
    }
    return result
}
