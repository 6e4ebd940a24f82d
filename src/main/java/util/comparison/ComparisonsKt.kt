package util.comparison

/**
 * Compares two nullable values of [Comparable] type.
 * `null` is considered to be less than any non-null value.
 */
public fun <T : Comparable<*>> compareNullable(v1: T?, v2: T?): Int {
    @Suppress("UNCHECKED_CAST")
    return when {
        // The identity check comes first, so two nulls compare as equal. Null ordering applies
        // only when exactly one side is null.
        v1 === v2 -> 0
        v1 === null -> -1
        v2 === null -> +1
        else -> (v1 as Comparable<Any>).compareTo(v2)
    }
}

/**
 * A comparator that sorts comparable objects in natural order.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrder as Comparator<T>

/**
 * The natural-order comparator behind [naturalOrder]; the reversed order puts the larger value first.
 */
private object NaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any>> = Comparator { a, b -> b.compareTo(a) }
}
