/*
 * Sorts beans with SortComparator. Letter groups are expected in A to Z order with ties ordered
 * alphabetically, then the # group, and a bean with no letter last.
 */
package com.qualavo.health.common.other

import com.qualavo.health.ui.login.bean.SortBeanDes
import org.junit.Assert.assertEquals
import org.junit.Test

class SortComparatorTest {

    /**
     * Only the name, letter and initials vary between beans; the other constructor fields are
     * fixed fillers.
     */
    private fun bean(name: String, word: String?, jianpin: String?) =
        SortBeanDes(0, name, "", "", name, "", "", "", null, word, jianpin)

    @Test
    fun lettersInOrderWithHashLast() {
        val list = arrayListOf(
            bean("3rd", "#", "3rd"), bean("Zambia", "Z", "zambia"), bean("Brazil", "B", "brazil"),
            bean("Belgium", "B", "belgium"), bean("none", null, "none")
        )
        list.sortWith(SortComparator())
        assertEquals(listOf("Belgium", "Brazil", "Zambia", "3rd", "none"), list.map { it.name })
    }
}
