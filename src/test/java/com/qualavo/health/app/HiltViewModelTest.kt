/*
 * Starts a StubServer on a free port and points the app at it through a system property. It then
 * launches AboutActivity under the real App class so that Hilt injection runs, and compares the
 * activity's view model with the one the provider hands out. It also reads the repository the view
 * model was given.
 */
package com.qualavo.health.app

import androidx.lifecycle.ViewModelProvider
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.ui.mine.setting.about.AboutActivity
import com.qualavo.health.ui.mine.setting.about.AboutViewModel
import com.qualavo.server.StubServer
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A screen's `by viewModels()` goes through Hilt: the view model Hilt builds, with its repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HiltViewModelTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Port 0 lets the server pick a free port, and baseUrl() reports it. The property is set
        // here, before any test builds the activity.
        server = StubServer.start(0)
        System.setProperty("qualavo.api.url", server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        // Clearing the property keeps later test classes from reaching this stopped server.
        System.clearProperty("qualavo.api.url")
    }

    @Test
    fun viewModelsGivesTheHiltViewModelWithItsInjectedRepository() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

        // ViewModelProvider on the activity returns the instance already stored for that activity.
        // Being the same object as mViewModel shows both came through the same factory.
        val viewModel = ViewModelProvider(activity)[AboutViewModel::class.java]

        assertSame(viewModel, activity.mViewModel)
        // The field is private, so reflection reads it by its declared name. Renaming the field
        // breaks this lookup.
        val repository = AboutViewModel::class.java.getDeclaredField("commonGetRepository")
            .apply { isAccessible = true }.get(viewModel)
        assertTrue(repository is CommonGetRepository)
    }
}
