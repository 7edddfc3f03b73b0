/*
 * Inflates activity_bsadjust through DataBindingUtil and checks three things. The generated
 * implementation class is returned, and its view fields point at the views in the inflated tree.
 * Setting a BSAdjustViewModel and then running pending bindings copies the view model's time into
 * the select-time bar's right text.
 */
package com.qualavo.health.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.qualavo.health.R
import com.qualavo.health.ui.health.bs.adjust.BSAdjustViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A mapped layout inflates through DataBindingUtil to its BindingImpl, views found and bound. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBindingTest {

    @Test
    fun mappedLayoutInflatesToItsBindingImplWithItsViewsBound() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

        val binding = DataBindingUtil.inflate<ActivityBsadjustBinding>(inflater, R.layout.activity_bsadjust, null, false)

        assertTrue(binding is ActivityBsadjustBindingImpl)
        assertSame(binding.sbHeight, binding.root.findViewById<View>(R.id.sb_height))
        val viewModel = BSAdjustViewModel()
        viewModel.setTime("30")
        binding.vm = viewModel
        // Bindings are applied later by default. executePendingBindings applies them now, so the
        // assertion sees the bound text without waiting for a frame.
        binding.executePendingBindings()
        assertEquals("30", binding.sbSelectTime.rightText.toString())
    }
}
