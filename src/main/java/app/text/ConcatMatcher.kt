/*
 * Tests whether a string equals two other strings joined in order.
 */
package app.text

object ConcatMatcher {
    @JvmStatic
    fun isConcatenationOf(part1: String?, part2: String?, concat: String?): Boolean {
        // Null parts join as the text "null", and a null concat never matches.
        return concat == part1 + part2
    }
}
