package a6

/**
 * List helpers the history screen calls by these names.
 */
object p_2 {
    /** A new list with the last entry first, so the latest trip leads. */
    @JvmStatic
    fun <T> F(list: List<T>): MutableList<T> = list.asReversed().toMutableList()
}
