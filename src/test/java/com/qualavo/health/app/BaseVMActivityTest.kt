/*
 * Builds a minimal BaseVMActivity subclass under Robolectric and checks two base behaviours. The
 * wait dialog should appear only once a request has stayed open past a delay, and the title bar's
 * left view should finish the activity. Each test builds the activity with setup(), so the whole
 * create, start and resume lifecycle runs before any call.
 */
package com.qualavo.health.app

import com.qualavo.health.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseVMActivityTest {

    /**
     * Every hook is left empty and a plain BaseViewModel is built, so only the base class's own
     * dialog and title bar logic runs.
     */
    class TestActivity : BaseVMActivity<BaseViewModel>() {
        override fun getLayoutResId() = R.layout.activity_chat
        override fun useDataBinding() = false
        override fun initVM() = BaseViewModel()
        override fun startObserve() {}
        override fun initView() {}
        override fun initData() {}
    }

    @Test
    fun waitDialogAppearsOnlyForRequestsStillOpenAfter300ms() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        activity.showDialog("wait")
        activity.hideDialog()
        // Idling the main looper past the delay runs any pending show. Because hideDialog came
        // first, no dialog should appear.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        assertFalse(activity.isShowDialog())

        activity.showDialog("wait")
        // No hide comes before the delay ends this time, so the pending show runs and the dialog
        // is up.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        assertTrue(activity.isShowDialog())
        activity.hideDialog()
        assertFalse(activity.isShowDialog())
    }

    @Test
    fun titleBarBackArrowClosesTheScreen() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        activity.getTitleBar()!!.leftView.performClick()
        assertTrue(activity.isFinishing)
    }
}
