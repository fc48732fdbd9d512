package com.garvefen.course.ui.main.course

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.routes.`ARouter$$Group$$live`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$sports`
import com.garvefen.course.CourseBackend
import com.garvefen.course.CourseTestApp
import com.garvefen.course.R
import com.garvefen.course.launch
import com.garvefen.course.ui.main.details.CourseDetailsActivity
import com.garvefen.course.ui.main.game.GameViewModel
import com.garvefen.course.ui.main.plan.PlanViewModel
import com.garvefen.fitnessbase.TestRoutes
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ui.DeepLinkActivity
import com.garvefen.user.UserModel
import com.garvefen.user.ui.profileedit.ProfileEditViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.create

/** The Sports tab (/sports/home): today's live classes from the backend, each opening its details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CourseTestApp::class)
class SportFragmentTest {
    /** Stands for the device part's BLE bar, which the tab puts at its top. */
    class BleBar : Fragment()

    private val backend = CourseBackend()
    private val app = RuntimeEnvironment.getApplication() as CourseTestApp

    @After
    fun tearDown() {
        backend.shutdown()
        Mobi.user = null
    }

    @Test
    fun todaysLiveClassesAreListedAndOpenTheirDetails() {
        TestRoutes.install(app)
        TestRoutes.signIn()
        LogisticsCenter.addRouteGroupDynamic("sports", `ARouter$$Group$$sports`())
        LogisticsCenter.addRouteGroupDynamic("live", `ARouter$$Group$$live`())
        LogisticsCenter.addRouteGroupDynamic("device", IRouteGroup {
            it["/device/bleToolbar"] = RouteMeta.build(RouteType.FRAGMENT, BleBar::class.java, "/device/bleToolbar", "device", null, -1, Int.MIN_VALUE)
        })
        val retrofit = backend.retrofit
        app.provide { CourseViewModel(backend.module.newLiveCourseService(retrofit), CourseRepository(backend.module.getCourseService())) }
        app.provide { PlanViewModel(backend.module.getPlanService(), backend.module.getLiveService(retrofit)) }
        app.provide { GameViewModel(backend.module.getGameService()) }
        app.provide {
            ProfileEditViewModel(retrofit.create(), retrofit.create(), retrofit.create(), UserModel(retrofit.create(), retrofit.create()), retrofit.create())
        }
        backend.reply("episode/get_history_by_date/", """{"episode_list":[{"id":31,"title":"Sunrise row","state":0,"is_reserve":false,"device_type":0,"duration":1800,
            "join_num":4,"level_type":1,"coach_list":[{"coach_name":"Ann","mobi_id":9,"coach_id":"c9","coach_simg":"a.png"}]}]}""")

        val tab = launch<DeepLinkActivity>(Intent().putExtra("open_fragment", "/sports/home")).get()
        val live = tab.findViewById<RecyclerView>(R.id.rv_live_course)
        backend.until { live.adapter!!.itemCount == 1 && live.childCount == 1 }
        assertEquals("Sunrise row", live.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())

        live.getChildAt(0).performClick()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(CourseDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(31, details.getIntExtra("id", 0))
    }
}
