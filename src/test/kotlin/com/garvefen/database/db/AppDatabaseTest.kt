package com.garvefen.database.db

import android.database.sqlite.SQLiteDatabase
import com.blankj.utilcode.util.Utils
import com.garvefen.database.db.api.DatabaseService
import com.garvefen.database.db.entity.Video
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's own database, "mobi-db", as AppDatabase.database() opens it.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The database is built once a process, on the app Utils holds; each test starts anew. */
    @Before
    fun forgetDatabase() {
        Utils.init(app)
        forgetSingleton()
        app.deleteDatabase("mobi-db")
    }

    @After
    fun forgetSingleton() {
        AppDatabase::class.java.getDeclaredField("appDataBase").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun gamesAreRecordedThroughTheDatabaseProvider() = runBlocking {
        // The provider's init keeps MobiDB's database for the process; this test hands it its own.
        val service = DatabaseService().apply { mDb = AppDatabase.database() }
        service.insertGame(1, "marble", 1, 10, 100)
        Thread.sleep(5)
        service.insertGame(1, "marble", 2, 30, 100)
        Thread.sleep(5)
        val id = service.insertGame(1, "marble", 1, 20, 100)
        service.insertGame(2, "river", 1, 50, 100)

        assertEquals(listOf(20, 30, 10), service.getGames(1).map { it.score })
        assertEquals(20, service.getGame(1, 1)!!.score)
        // Inserting with a known id replaces that record.
        service.insertGame(1, "marble", 1, 25, 100, id)
        assertEquals(listOf(25, 30, 10), service.getGamesByFlow(1).first().map { it.score })
        service.mDb.close()
    }

    @Test
    fun aVersionOneDatabaseOpensThroughTheMigrations() = runBlocking {
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("mobi-db"), null).use { old ->
            old.execSQL(
                "CREATE TABLE device (address TEXT NOT NULL, name TEXT NOT NULL, alias TEXT NOT NULL, " +
                    "second INTEGER NOT NULL, connectStatus INTEGER NOT NULL, connectTime INTEGER NOT NULL, " +
                    "deviceTypeIndex INTEGER NOT NULL, deviceSubtypeIndex INTEGER NOT NULL, " +
                    "deviceTypeName TEXT NOT NULL, deviceSubtypeName TEXT NOT NULL, imageId TEXT NOT NULL, " +
                    "PRIMARY KEY(address))"
            )
            old.execSQL(
                "INSERT INTO device VALUES (?,?,?,?,?,?,?,?,?,?,?)",
                arrayOf("AA:BB", "MB-R1", "rower", 0, 0, 100L, 0, 1, "ROWING_MACHINE", "磁阻", "")
            )
            old.version = 1
        }

        val db = AppDatabase.database()
        val device = db.deviceDao().loadingDevice("AA:BB")!!
        assertEquals("rower", device.alias)
        assertEquals(24, device.resistanceMAX)
        assertEquals(1, device.bleProtocolVer)
        assertEquals("", device.deviceSerialNumber)
        // The tables added on the way are there too.
        db.sportDataDao().loadAllSportData()
        // The app calls the blocking video DAO off the main thread.
        withContext(Dispatchers.IO) { db.videoDao().insert(Video("u", "i", 0, 8, 1L, 1, "t", "n", 0, 3)) }
        assertEquals(3, db.videoDao().loadVideo(3)!!.videoId)
        assertEquals(1L, db.GameDao().insertGame(com.garvefen.database.db.entity.GameEntity(1)))
        db.close()
    }
}
