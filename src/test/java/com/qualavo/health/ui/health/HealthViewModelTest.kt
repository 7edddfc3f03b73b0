/*
 * Builds HealthViewModel by hand over an in-memory Room database and a Retrofit service with no
 * reachable server. The card data therefore comes only from the local DAOs. Each test inserts
 * readings, calls a set…FunData method and then drains the main looper. After that it reads the
 * cards from the LiveData, keyed by card type. Passing the same hr, bo and bs repository into two
 * constructor slots each means the rows inserted through one DAO serve both slots.
 */
package com.qualavo.health.ui.health

import android.os.Looper
import androidx.room.Room
import com.qualavo.health.app.App
import com.qualavo.health.http.ApiService
import com.qualavo.health.repository.BleDeviceRepository
import com.qualavo.health.repository.HealthBORepository
import com.qualavo.health.repository.HealthBPRepository
import com.qualavo.health.repository.HealthBSRepository
import com.qualavo.health.repository.HealthECGRepository
import com.qualavo.health.repository.HealthHRRepository
import com.qualavo.health.repository.HealthRepository
import com.qualavo.health.repository.HealthTPRepository
import com.qualavo.health.room.database.BaseDatabase
import com.qualavo.health.room.entity.HealthBPEntity
import com.qualavo.health.room.entity.HealthBSEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The health tab's device cards: the bundled card list filled with the newest local reading of each kind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HealthViewModelTest {

    private lateinit var db: BaseDatabase
    private lateinit var vm: HealthViewModel

    @Before
    fun setUp() {
        // App.CONTEXT is set to the Robolectric application before any repository or view model is
        // built.
        App.CONTEXT = RuntimeEnvironment.getApplication()
        // The inline query and transaction executors run Room work on the calling thread, so
        // suspend DAO calls and queries finish without background threads.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BaseDatabase::class.java)
            .allowMainThreadQueries()
            .setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
        // No converter is added, and the requests can only fail, which keeps the cards on local
        // data.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ApiService::class.java)
        val bs = HealthBSRepository(db.healthBSDao(), db.healthBSAdjustDao(), api)
        val hr = HealthHRRepository(db.healthHRDao(), api)
        val bo = HealthBORepository(db.healthBODao(), api)
        val tp = HealthTPRepository(db.healthTPDao(), api)
        // The arguments are positional, so their order must match the HealthViewModel constructor.
        vm = HealthViewModel(
            BleDeviceRepository(db.bleDeviceDao(), api, api), HealthRepository(api), bs,
            HealthBPRepository(db.healthBPDao(), db.healthBPAdjustDao(), api), bo, hr,
            HealthECGRepository(db.healthECGDao(), api), hr, bo, tp, bs
        )
    }

    @After
    fun tearDown() = db.close()

    /**
     * Runs the tasks queued on the main looper, where the view model posts its card results.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The chair cards take the newest reading of user u1 on M1, while cards with no data show
     * dashes and no time.
     */
    @Test
    fun chairCardsShowTheNewestBloodPressureAndDashesWhereThereIsNone() {
        runBlocking {
            db.healthBPDao().insertBP(HealthBPEntity(null, null, "u1", "M1", 110, 70, 0, 1_700_000_000))
            // One day (86,400 s) after the first reading, so this one is the newest for u1.
            db.healthBPDao().insertBP(HealthBPEntity(null, null, "u1", "M1", 130, 85, 0, 1_700_086_400))
            // A newer reading, but for another user on the same device; it must not reach u1's
            // cards.
            db.healthBPDao().insertBP(HealthBPEntity(null, null, "u2", "M1", 150, 95, 0, 1_700_090_000))
        }
        vm.setChairFunData("u1", "M1")
        // The cards are read only after the looper has drained, because the LiveData is filled
        // from posted work.
        idle()

        val cards = vm.functionChairData.value!!.associateBy { it.type }
        assertEquals("130/85", cards[1]!!.value)
        // Builds the expected reading only to read its checkTime, so the card's time is compared
        // with the newest reading's time.
        assertEquals(HealthBPEntity(null, null, "u1", "M1", 130, 85, 0, 1_700_086_400).checkTime, cards[1]!!.updateTime)
        assertEquals("--", cards[3]!!.value)
        assertEquals("--", cards[4]!!.value)
        // A card with no reading carries no update time.
        assertEquals(null, cards[3]!!.updateTime)
    }

    /**
     * The sugar card shows the newer of two readings, an hour apart.
     */
    @Test
    fun watchCardsShowTheNewestBloodSugar() {
        runBlocking {
            db.healthBSDao().insertBS(HealthBSEntity(null, null, "u1", "W1", 5.6f, 1, 0, 1_700_000_000))
            db.healthBSDao().insertBS(HealthBSEntity(null, null, "u1", "W1", 7.2f, 2, 0, 1_700_003_600))
        }
        vm.setWatchFunData("u1", "W1")
        idle()

        val cards = vm.functionWatchData.value!!.associateBy { it.type }
        // The card's value holds the Float itself rather than text, so it must equal 7.2f.
        assertEquals(7.2f, cards[1]!!.value)
        assertEquals("--", cards[3]!!.value)
    }
}
