package com.garvefen.mobirowinglite.ui.main

import android.app.Application
import android.content.ComponentName
import android.os.Binder
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.LoginResponse
import com.garvefen.mobirowinglite.di.ApiModule
import com.garvefen.mobirowinglite.ui.main.my.MyFragment
import com.garvefen.mobirowinglite.ui.main.my.MyPresenter
import com.garvefen.sport.backend
import com.garvefen.sport.waitFor
import com.google.gson.Gson
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.socket.client.IO
import org.jetbrains.anko.AnkoContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main screen as the older version joins it: MainPresenter keeps the daily and the
 * achievement quests still open (progress under 1, or none yet), and the "me" tab (MyFragment with
 * MyPresenter, on the mine service of the older screens' backend) shows the signed-in account.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private val ok = """"message":"","statusCode":200,"timeStamp":0,"version":"1""""

    /** What the older app's component did for the "me" tab: its presenter, and itself as the view. */
    class Host : AppCompatActivity(), HasAndroidInjector {
        override fun androidInjector() = AndroidInjector<Any> {
            (it as MyFragment).apply {
                presenter = MyPresenter(ApiModule().mineService(ApiModule().provideRetrofit()))
                view = this
            }
        }
    }

    private class MainScreen : MainContract.View {
        override fun updateDeviceType() {}
        override fun tollegePos() {}
        override fun createView(ui: AnkoContext<MainActivity>): View = FrameLayout(ui.ctx)
    }

    /** What the older app's component did for the main screen: its presenter, and a view without the tabs' fragments. */
    class MainApp : Application(), HasAndroidInjector {
        override fun androidInjector() = AndroidInjector<Any> {
            val api = ApiModule()
            (it as MainActivity).presenter = MainPresenter(api.musicService(api.provideRetrofit()), api.userService(api.provideRetrofit()))
            it.view = MainScreen()
        }
    }

    @After
    fun tearDown() {
        System.clearProperty("environment.host")
    }

    @Test
    fun theMainScreenKeepsTheOpenQuestsAndTheMeTabShowsTheAccount() {
        fun quest(id: Int, progress: String) = """{"id":$id,"record_id":$id,"values":""$progress}"""
        val server = backend(
            "/quest_list/" to """{"data":[${quest(1, ",\"progress\":0.5")},${quest(2, ",\"progress\":1.0")},${quest(3, "")}],$ok}""",
            "/recent_profile/" to """{"data":{"concern_status":false,"days":{"max_day":12},"join_days":30,"message_status":false,
                "recent_sport_log":null,"user_info":{"head_img_path":"","nickname":"Rower","register_time_str":""}},$ok}""")
        Mobi.user = Gson().fromJson("""{"mobi_id":7,"nickname":"Me"}""", LoginResponse.Data::class.java)
        // The older App's live-data socket, which the main screen joins its message rooms on.
        Mobi.socket = IO.socket(server.url("/").toString())
        Mobi.dailyQuests.clear()
        Mobi.achievementQuests.clear()
        val api = ApiModule()
        MainPresenter(api.musicService(api.provideRetrofit()), api.userService(api.provideRetrofit())).onCreate(MainScreen())
        waitFor { Mobi.dailyQuests.isNotEmpty() && Mobi.achievementQuests.isNotEmpty() }
        assertEquals(listOf(1, 3), Mobi.dailyQuests.map { it.id })
        assertEquals(listOf(1, 3), Mobi.achievementQuests.map { it.id })

        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val me = MyFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        val name = me.requireView().findViewById<TextView>(R.id.text_nick_name)
        waitFor { name.text == "Rower" }
        assertEquals("ID:7", me.requireView().findViewById<TextView>(R.id.text_user_id).text.toString())
        assertEquals("加入莫比30天", me.requireView().findViewById<TextView>(R.id.text_join_time).text.toString())
        server.shutdown()
    }

    /** The main screen binds the music and BLE services; closed, it releases both binds. */
    @Test
    @Config(application = MainApp::class)
    fun theMainScreenReleasesItsServiceBindsWhenItCloses() {
        val server = backend()
        Mobi.socket = IO.socket(server.url("/").toString())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // the system answers each bind with the service's binder
        app.setComponentNameAndServiceForBindService(ComponentName(RuntimeEnvironment.getApplication(), "service"), Binder())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val binds = app.boundServiceConnections.toList()
        main.get().finish()
        main.pause().stop().destroy()
        assertEquals(2, binds.size)
        assertTrue(app.unboundServiceConnections.containsAll(binds))
        server.shutdown()
    }
}
