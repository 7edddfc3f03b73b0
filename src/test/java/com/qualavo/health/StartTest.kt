package com.qualavo.health

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.qualavo.health.ui.device.DeviceFragment
import com.qualavo.health.ui.health.HealthFragment
import com.qualavo.health.ui.login.LoginActivity
import com.qualavo.health.ui.mine.MineFragment
import com.qualavo.health.ui.shop.ShopFragment
import com.qualavo.health.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The start chain: splash with its privacy dialog, login, and the main screen's four tabs. */
class StartTest : AppTest() {

    @Test
    fun firstStartShowsPrivacyDialogAndAgreeingGoesToLogin() {
        val splash = launch(SplashActivity::class.java)
        val dialog = lastDialog()!!
        click(dialog.window!!.decorView, "confirm")
        assertEquals(LoginActivity::class.java.name, next(splash)!!.component!!.className)
    }

    @Test
    fun wrongCodeStaysOnLoginWithItsMessage() {
        val login = launch(LoginActivity::class.java)
        view<EditText>(login, "et_account").setText("5550002")
        click(login, "tv_get_code")
        assertNotNull(waitFor { server.codeFor("5550002") })
        view<EditText>(login, "et_code").setText("000000")
        view<android.widget.CheckBox>(login, "cb_agree").isChecked = true
        click(login, "iv_login")
        assertNotNull(waitFor { lastToast()?.takeIf { it.isNotEmpty() && it != app.getString(R.string.str_code_success) } })
        assertNull(org.robolectric.Shadows.shadowOf(login).nextStartedActivity)
        assertTrue(!login.isFinishing)
    }

    @Test
    fun loginReachesMainWhoseTabsOpenTheirFragments() {
        val main = launch(signIn()) as FragmentActivity
        assertEquals(MainActivity::class.java, main.javaClass)
        val shown = listOf(0, 1, 2, 3).map { tab ->
            (main as MainActivity).onClickBottomTab(tab)
            idle()
            main.supportFragmentManager.fragments.single { it.isVisible }.javaClass
        }
        assertEquals(listOf(HealthFragment::class.java, DeviceFragment::class.java, ShopFragment::class.java,
            MineFragment::class.java), shown)
    }
}
