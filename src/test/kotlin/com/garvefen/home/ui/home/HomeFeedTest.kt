package com.garvefen.home.ui.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.course.CourseBackend
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.home.R
import com.garvefen.home.di.ApiModule
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job H1's feed as NewHomeFragment builds it: the view model asks the repository, which follows
 * the sections' order that the backend's home layout gives, and the home adapter binds each.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    private val backend = CourseBackend()

    @After
    fun stop() {
        backend.shutdown()
        System.clearProperty("environment.host")
    }

    @Test
    fun theSectionsFollowTheLayoutAndTheTaskCardShowsTheDays() {
        backend.reply(
            "/nyx/home/home_page/", """{"list":[
            {"type":3,"content":{"province":"浙江","rank":2,"last_compare":1,"calorie":10.0,"duration":600.0,"distance":2000.0}},
            {"type":5,"content":{"episode_list":[]}},
            {"type":1,"content":{"status":3,"days":12,"credit":5,"water":0}},
            {"type":99,"content":{}},
            {"type":6,"content":{"icon":"","router":"/task/main"}}]}"""
        )
        val app = RuntimeEnvironment.getApplication()
        val home = ApiModule()
        val viewModel = NewHomeViewModel(
            home.homeRepository(
                home.newHomeService(NetManager.getRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(app))),
                backend.module.getCourseService(),
                home.homeSortService(),
                com.garvefen.user.di.ApiModule().newProfileService(backend.retrofit),
            )
        )
        viewModel.fetchHomeData()
        backend.until { viewModel.homeData.value != null }
        // A course without episodes and a section of unknown type are left out.
        assertEquals(listOf(3, 1, 6), viewModel.homeData.value!!.map { it.itemType })

        val adapter = HomeAdapter(Fragment())
        val list = RecyclerView(Robolectric.buildActivity(FragmentActivity::class.java).setup().get()).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        adapter.setList(viewModel.homeData.value)
        val task = adapter.createViewHolder(list, 1).also { adapter.bindViewHolder(it, 1) }
        assertEquals("今日完成任务12个", task.getView<TextView>(R.id.tv_title).text.toString())
        assertEquals("+5积分", task.getView<TextView>(R.id.tv_integral).text.toString())
        assertEquals(View.GONE, task.getView<View>(R.id.tv_water).visibility)
    }
}
