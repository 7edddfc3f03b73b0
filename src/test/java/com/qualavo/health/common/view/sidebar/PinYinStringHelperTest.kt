/*
 * Checks PinYinStringHelper's index letters. getAlpha gives the upper-case pinyin initial of a
 * leading Chinese character or the leading Latin letter, and # for a leading digit or an empty
 * string. getHeadChar gives # for Chinese text, and getPinYinHeadChar keeps Latin letters while
 * turning Chinese characters into lower-case initials.
 */
package com.qualavo.health.common.view.sidebar

import org.junit.Assert.assertEquals
import org.junit.Test

class PinYinStringHelperTest {

    @Test
    fun indexLetterOfChineseLatinAndOtherNames() {
        assertEquals("Z", PinYinStringHelper.getAlpha("中国"))
        assertEquals("B", PinYinStringHelper.getAlpha("北京"))
        assertEquals("A", PinYinStringHelper.getAlpha("angola"))
        assertEquals("#", PinYinStringHelper.getAlpha("1号"))
        assertEquals("#", PinYinStringHelper.getAlpha(""))
        assertEquals("C", PinYinStringHelper.getHeadChar("china"))
        assertEquals("#", PinYinStringHelper.getHeadChar("中国"))
    }

    @Test
    fun initialsKeepNonChineseCharacters() {
        assertEquals("zgabc", PinYinStringHelper.getPinYinHeadChar("中国abc"))
        assertEquals("shs", PinYinStringHelper.getPinYinHeadChar("上海市"))
    }
}
