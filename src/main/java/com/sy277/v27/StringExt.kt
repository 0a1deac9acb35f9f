/*
 * String helpers for locating every match of a substring, splitting text into matched and
 * unmatched pieces, and splitting a stored history string.
 */
package com.sy277.v27

fun String.findAllIndex(target: String): List<Pair<Int, Int>> {
    // Returns half-open start and end ranges, overlaps included; "abab" with "ab" gives (0,2) and
    // (2,4). A target longer than the string gives an empty list.
    val numberOfCombinations = length - target.length + 1
    val result = mutableListOf<Pair<Int, Int>>()

    for (index in 0 until numberOfCombinations) {
        val tmp = substring(index, index + target.length)
        if (tmp == target) {
            result.add(index to index + target.length)
        }
    }

    return result
}

/**
 * Flags each piece true when it is a match, e.g. "xaby" with "ab" gives ("x",false), ("ab",true),
 * ("y",false); no match returns the whole string flagged false.
 */
fun String.splitChild(target: String): List<Pair<String, Boolean>> {
    val indexList = this.findAllIndex(target)
    val result = mutableListOf<Pair<String, Boolean>>()

    if (indexList.isEmpty()) {
        result.add(this to false)
    } else {
        var currentIndex = 0
        for (pair in indexList) {
            // A match overlapping an earlier one is skipped, e.g. "aaa" with "aa"
            // yields "aa", "a".
            if (pair.first < currentIndex) continue
            if (currentIndex != pair.first) {
                result.add(this.substring(currentIndex, pair.first) to false)
            }
            result.add(this.substring(pair.first, pair.second) to true)
            currentIndex = pair.second
        }

        if (currentIndex != this.length) {
            result.add(this.substring(currentIndex) to false)
        }
    }

    return result
}


/**
 * An empty string gives an empty list, "a#*#b" gives ["a","b"], and text without the separator
 * gives a single item.
 */
fun String.historySplit(): List<String> {
    val his = this
    return when {
        his.isEmpty() -> {
            mutableListOf()
        }
        his.contains("#*#") -> {
            his.split("#*#").toMutableList()
        }
        else -> {
            mutableListOf(his)
        }
    }
}
