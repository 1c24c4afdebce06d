/*
 * Splits input.source lazily into the ranges between successive matches found by input.nextMatch.
 * state is -1 when no range is computed, 1 when nextRange is ready and 0 when exhausted, so
 * hasNext and next can be called in any order and each computes at most once per element.
 * searchStart marks where the pending range begins and searchIndex where the next search starts. A
 * searchIndex of -1 means the final range has been produced. The tail from searchStart to the last
 * index becomes the final range when the limit is hit, the search runs past the end, or no further
 * match exists.
 */
package text.matching

class MatchRangeIterator(private val input: SplitRangeSequence) : Iterator<C5.d_2> {
    private var nextRange: C5.d_2? = null
    private var matchCount = 0
    private var state = -1
    private var searchStart = a.a_2.l(0, 0, input.source.length)
    private var searchIndex = searchStart

    private fun computeNext() {
        // After the tail range has been produced, the next computation reports exhaustion.
        if (searchIndex < 0) {
            state = 0
            nextRange = null
            return
        }

        // matchCount only counts when limit > 0, so zero or less means unlimited; with limit 2 the
        // first call searches (count 1) and the second emits the tail (count 2), giving at most
        // two ranges.
        val m = if (input.limit > 0 && ++matchCount >= input.limit || searchIndex > input.source.length) {
            C5.d_2(searchStart, StringUtils.lastIndex(input.source), 1).also {
                searchIndex = -1
            }
        } else {
            // A null result means no more matches; otherwise k is the match index and l its
            // length.
            val result = input.nextMatch.l(input.source, searchIndex) as i5.h?
            if (result == null) C5.d_2(searchStart, StringUtils.lastIndex(input.source), 1).also {
                searchIndex = -1
            }
            else {
                val index = (result.k as Number).toInt()
                val length = (result.l as Number).toInt()
                a.a_2.K(searchStart, index).also {
                    // The next range starts after the match; an empty match skips one char
                    searchStart = index + length
                    // For "a,b" with "," at index 1, searchStart and searchIndex become 2. An
                    // empty match at 3 sets searchStart 3 and searchIndex 4; without that step it
                    // would match at the same spot forever.
                    searchIndex = searchStart + if (length == 0) 1 else 0
                }
            }
        }

        nextRange = m
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): C5.d_2 {
        if (state == -1) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        // nextRange is non-null whenever state is 1.
        val m = nextRange as C5.d_2

        nextRange=null
        // Mark that we need to compute a new range for the next call to next()
        state = -1
        return m
    }
}
