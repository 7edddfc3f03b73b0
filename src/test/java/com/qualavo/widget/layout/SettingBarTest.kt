/*
 * Builds SettingBar in two ways. The first passes an attribute set, checking that texts, the right
 * text colour and the divider's visibility are read from it. The second changes values from code.
 * The tests reach the inner views by position: child 0 is a LinearLayout whose child 1 holds the
 * right text, and child 1 of the bar is the line.
 */
package com.qualavo.widget.layout

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingBarTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun readsTextsColourAndLineFromItsAttributes() {
        // Robolectric takes every attribute value as a string, so the colour and the boolean are
        // parsed by the view, as from XML.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(com.qualavo.widget.R.attr.bar_leftText, "Language")
            .addAttribute(com.qualavo.widget.R.attr.bar_rightText, "English")
            .addAttribute(com.qualavo.widget.R.attr.bar_rightTextColor, "#ff0000")
            .addAttribute(com.qualavo.widget.R.attr.bar_lineVisible, "false")
            .build()
        val bar = SettingBar(context, attrs)
        assertEquals("Language", bar.leftText.toString())
        assertEquals("English", bar.rightText.toString())
        val right = ((bar.getChildAt(0) as LinearLayout).getChildAt(1) as TextView)
        // "#ff0000" has no alpha part, so it parses to the opaque ARGB value 0xFFFF0000.
        assertEquals(0xFFFF0000.toInt(), right.currentTextColor)
        // Because bar_lineVisible is false, the line view is GONE and not merely INVISIBLE.
        assertEquals(View.GONE, bar.getChildAt(1).visibility)
    }

    @Test
    fun codeChangesTheValueShown() {
        val bar = SettingBar(context)
        bar.rightText = "请选择"
        assertEquals("请选择", bar.getRightText())
        bar.setLeftText("Height")
        assertEquals("Height", bar.leftText.toString())
        // Without the bar_lineVisible attribute, the line stays visible.
        assertEquals(View.VISIBLE, bar.getChildAt(1).visibility)
    }
}
