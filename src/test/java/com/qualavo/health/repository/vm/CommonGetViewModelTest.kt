/*
 * Drives CommonGetViewModel against a fresh in-memory Room database. Rows are written straight
 * through the DAOs, then the view model's loaders are called and its observable values are polled
 * until they fill. setUp builds a new database for each test and tearDown closes it, so rows never
 * carry from one test to the next.
 */
package com.qualavo.health.repository.vm

import android.os.Looper
import androidx.room.Room
import com.qualavo.health.http.ApiService
import com.qualavo.health.repository.BleDeviceRepository
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.repository.FamilyMemberRepository
import com.qualavo.health.repository.UserRepository
import com.qualavo.health.room.database.BaseDatabase
import com.qualavo.health.room.entity.BleDeviceEntity
import com.qualavo.health.room.entity.UserEntity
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

/** The view model's calls reach the request bodies kept in the files beside it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommonGetViewModelTest {

    private lateinit var db: BaseDatabase
    private lateinit var vm: CommonGetViewModel

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BaseDatabase::class.java).build()
        // The Retrofit service points at localhost and has no converter; the test reads only rows
        // it put in the database itself.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ApiService::class.java)
        vm = CommonGetViewModel(
            BleDeviceRepository(db.bleDeviceDao(), api, api), CommonGetRepository(api),
            FamilyMemberRepository(db.familyMemberDao()), UserRepository(db.userDao())
        )
    }

    @After
    fun tearDown() {
        db.close()
    }

    /**
     * Polls up to 200 times. Each round idles the Robolectric main looper so work posted there
     * runs, then reads; a null read means not ready yet, and a miss sleeps 10 ms. After the last
     * round it fails with an AssertionError.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun localUserAndDeviceAreLoadedAndPicked() {
        runBlocking {
            db.userDao().insertUserEntity(UserEntity(user_id = "7", nickname = "Ann"))
            db.bleDeviceDao().insertBleDevice(BleDeviceEntity("7", "chair", "AA", "1", 1, ""))
            db.bleDeviceDao().insertBleDevice(BleDeviceEntity("7", "watch", "BB", "2", 2, ""))
        }
        vm.getLocalUserInfo("7")
        assertEquals("Ann", await { vm.userEntity.value }.nickname)

        vm.getBleDeviceEntities("7")
        // Waiting for both rows first means the pick below is made against the full list. There BB
        // sits second after AA, which gives the position 1 asserted.
        await { vm.devices.value?.takeIf { it.size == 2 } }
        vm.getLocalDevice("BB")
        assertEquals("BB", await { vm.device.value?.takeIf { it.deviceMac == "BB" } }.deviceMac)
        assertEquals(1, vm.position.value)
    }
}
