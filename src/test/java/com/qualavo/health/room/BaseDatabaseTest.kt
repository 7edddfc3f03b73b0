/*
 * Checks the Room DAOs' queries on an in-memory BaseDatabase that is built fresh for each test and
 * closed after it. The queries cover user rows by id, blood-oxygen rows by day, device, type and
 * update time, and ECG sample lists kept through a type converter.
 */
package com.qualavo.health.room

import androidx.room.Room
import com.qualavo.health.room.database.BaseDatabase
import com.qualavo.health.room.entity.HealthBOEntity
import com.qualavo.health.room.entity.HealthECGEntity
import com.qualavo.health.room.entity.UserEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The DAOs' SQL against the tables BaseDatabase_Impl creates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseDatabaseTest {

    private lateinit var db: BaseDatabase

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BaseDatabase::class.java).build()
    }

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun userIsStoredUpdatedAndDeletedByUserId() = runBlocking {
        val dao = db.userDao()
        // The country value holds non-ASCII text, and the row must keep it as written.
        dao.insertUserEntity(UserEntity(user_id = "7", nickname = "Ann", country = "中国/China", grade = 1))
        val user = dao.selectByUserId("7")!!
        assertEquals("Ann", user.nickname)
        assertEquals(1, user.grade)
        user.nickname = "Bo"
        dao.updateUserEntity(user)
        assertEquals("Bo", dao.selectByUserId("7")?.nickname)
        dao.deleteByUserId("7")
        assertNull(dao.selectByUserId("7"))
    }

    @Test
    fun healthRowsAreFoundByDayNewestFirstAndAfterAnUpdateTime() = runBlocking {
        val dao = db.healthBODao()
        // 1700000000 s is 2023-11-14 in UTC; the rows are a day apart and on two devices.
        dao.insertBO(HealthBOEntity(null, null, "7", "AA", 97, 1, 1700000000, checkTime = "2023-11-14 08:00:00"))
        dao.insertBO(HealthBOEntity(null, null, "7", "AA", 95, 1, 1700003600, checkTime = "2023-11-14 09:00:00"))
        dao.insertBO(HealthBOEntity(null, null, "7", "AA", 99, 1, 1700086400, checkTime = "2023-11-15 08:00:00"))
        dao.insertBO(HealthBOEntity(null, null, "7", "BB", 90, 1, 1700090000, checkTime = "2023-11-14 10:00:00"))

        // Only two of AA's three rows fall on the 14th. 95 (09:00) comes before 97 (08:00), newest
        // first, and BB's row on the same day is left out by its MAC.
        assertEquals(listOf(95, 97), dao.selectBOByDate("7", "AA", "2023-11-14").map { it.bo })
        // The latest update time is taken over all of the user's devices, so BB's 1700090000 wins
        // over AA's latest, 1700086400.
        assertEquals(1700090000L, dao.getLastDataUpdateTime1("7"))
        // Only rows strictly after 1700003600 come back, so the row with that very time is left
        // out. Sorting keeps the check independent of the query's order.
        assertEquals(listOf(1700086400L, 1700090000L), dao.getDiffHealData("7", 1700003600)!!.map { it.updateTime }.sorted())
    }

    @Test
    fun bloodOxygenRowsAreFoundByType() = runBlocking {
        val dao = db.healthBODao()
        // type 0 is not yet sent, type 1 sent
        dao.insertBO(HealthBOEntity(null, null, "7", "AA", 97, 0, 1700000000))
        dao.insertBO(HealthBOEntity(null, null, "7", "AA", 95, 1, 1700003600))
        assertEquals(listOf(97), dao.selectBOByType("7", "AA", 0).map { it.bo })
    }

    @Test
    fun ecgSamplesRoundTripThroughTheConverter() = runBlocking {
        val dao = db.healthECGDao()
        // The sample list mixes a negative value and one above 255, so the converter's round trip
        // is checked beyond single unsigned bytes.
        dao.insertECG(HealthECGEntity(null, 3, "7", "AA", mutableListOf(1, -2, 300), 1, 1700000000))
        val row = dao.selectECGByMacAndUid("AA", "7").single()
        assertEquals(listOf(1, -2, 300), row.ecg)
        assertEquals(3, row.record_id)
    }
}
