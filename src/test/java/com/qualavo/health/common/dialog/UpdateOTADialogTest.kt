/*
 * Walks UpdateOTADialog through a three-step upgrade of part F2 and checks its MD5 helper. The
 * builder holds the current step, and onAnswer advances only when the answer's type matches that
 * step. startUpgrade writes the firmware into the command bytes: the download command afterwards
 * holds 1, 2 and 3 after its first byte.
 */
package com.qualavo.health.common.dialog

import android.app.Activity
import android.view.ContextThemeWrapper
import com.qualavo.blekit.model.CommandType
import com.qualavo.blekit.model.UpgradeType
import com.qualavo.health.R
import com.qualavo.health.common.other.ToastStyle
import com.hjq.toast.ToastUtils
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateOTADialogTest {

    /**
     * Kotlin runs initialisers in source order, so this block sets up ToastUtils with the app's
     * ToastStyle before the context property below is built.
     */
    init {
        ToastUtils.init(RuntimeEnvironment.getApplication(), ToastStyle())
    }

    private val context = ContextThemeWrapper(Robolectric.buildActivity(Activity::class.java).setup().get(), R.style.Blue)

    @Test
    fun eachStepWaitsForTheChairsAnswerToTheOneBefore() {
        var closed = 0
        val builder = UpdateOTADialog.Builder(context).setOTAType(UpgradeType.F2).setOnListener { closed++ }
        // create() builds the dialog without showing it before the upgrade starts.
        builder.create()
        builder.startUpgrade(byteArrayOf(1, 2, 3))
        assertEquals(CommandType.OTA_F2_CHECK, builder.step)
        assertArrayEquals(byteArrayOf(0xfd.toByte(), 0, 0, 0, 3), CommandType.OTA_F2_CHECK.command)
        builder.onAnswer(CommandType.OTA_F1_CHECK) // another part's answer changes nothing
        assertEquals(CommandType.OTA_F2_CHECK, builder.step)
        // The matching answer moves the step on to download. The command bytes are checked here
        // rather than the step.
        builder.onAnswer(CommandType.OTA_F2_CHECK)
        assertArrayEquals(byteArrayOf(0xfe.toByte(), 1, 2, 3), CommandType.OTA_F2_DOWNLOAD.command)
        builder.onAnswer(CommandType.OTA_F2_DOWNLOAD)
        assertEquals(CommandType.OTA_F2_UPGRADE, builder.step)
        // After the last step's answer, the step is cleared to null.
        builder.onAnswer(CommandType.OTA_F2_UPGRADE)
        assertNull(builder.step)
    }

    @Test
    fun md5IsCheckedOnlyWhenGiven() {
        val digest = java.security.MessageDigest.getInstance("MD5").digest("abc".toByteArray())
        // A null expected value skips the comparison and counts as a match.
        assertTrue(UpdateOTADialog.matchesMd5(digest, null))
        // The expected value has surrounding spaces and upper-case letters, so the check is
        // expected to ignore both.
        assertTrue(UpdateOTADialog.matchesMd5(digest, " 900150983CD24FB0D6963F7D28E17F72 "))
        assertFalse(UpdateOTADialog.matchesMd5(digest, "00"))
    }
}
