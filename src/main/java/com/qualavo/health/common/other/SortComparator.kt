package com.qualavo.health.common.other

import com.qualavo.health.ui.login.bean.SortBeanDes

/**
 * Orders an alphabetical list by index letter (word), A to Z, with "#" (and rows without a
 * letter) last; rows of the same letter by their initials (jianpin), then by name.
 */
class SortComparator : Comparator<SortBeanDes> {

    override fun compare(o1: SortBeanDes, o2: SortBeanDes): Int {
        val w1 = o1.word ?: "#"
        val w2 = o2.word ?: "#"
        if (w1 != w2) {
            if (w1 == "#") return 1
            if (w2 == "#") return -1
            return w1.compareTo(w2)
        }
        val j = (o1.jianpin ?: "").compareTo(o2.jianpin ?: "", ignoreCase = true)
        if (j != 0) return j
        return o1.name.compareTo(o2.name, ignoreCase = true)
    }
}
