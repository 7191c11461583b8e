/*
 * Copies a collection's elements into an array, treating size only as a first guess. The iterator
 * decides the real count: the array grows if more elements appear and is trimmed if fewer do.
 */
package collections

/**
 * Shared by every empty result of collectionToArray.
 */
val EmptyArray = arrayOfNulls<Any?>(0)

fun collectionToArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EmptyArray

    val iterator = collection.iterator()

    if (!iterator.hasNext()) return EmptyArray

    var result = arrayOfNulls<Any>(size)
    var i = 0

    while (true) {
        result[i++] = iterator.next()

        if (i >= result.size) {
            if (!iterator.hasNext()) return result

            // grow by about half; on overflow fall back to the largest allowed length
            var newLength = (i * 3 + 1) ushr 1
            // For example, i = 10 gives 31 ushr 1 = 15. A result not above i means the sum
            // overflowed.
            if (newLength <= i) {
                if (i >= 2147483645) {
                    throw OutOfMemoryError()
                }
                newLength = 2147483645
            }

            result = result.copyOf(newLength)
        } else {
            // Fewer elements than size, for example size 5 but only 3 elements, cut the array to
            // 3.
            if (!iterator.hasNext()) return result.copyOf(i)
        }
    }
}

fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    val iterator = collection.iterator()

    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    var i = 0
    var result =
        if (size <= array.size) {
            array
        } else {
            // Built with the caller's component type, so a String array yields a String array.
            @Suppress("UNCHECKED_CAST")
            java.lang.reflect.Array
                .newInstance(array.javaClass.componentType, size) as Array<Any?>
        }

    while (true) {
        result[i++] = iterator.next()

        if (i >= result.size) {
            if (!iterator.hasNext()) return result

            // grow by about half; on overflow fall back to the largest allowed length
            var newLength = (i * 3 + 1) ushr 1

            if (newLength <= i) {
                if (i >= 2147483645) {
                    throw OutOfMemoryError()
                }
                newLength = 2147483645
            }

            result = result.copyOf(newLength)
        } else {
            if (!iterator.hasNext()) {
                return if (result !== array) {
                    result.copyOf(i)
                } else {
                    // When the caller's array had spare room, the slot after the last element is
                    // set to null to mark the end.
                    array[i] = null
                    array
                }
            }
        }
    }
}
