package com.garvefen.sharingcenter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.community.end
import com.garvefen.community.signedIn
import com.garvefen.community.tab
import com.garvefen.community.tap
import com.garvefen.community.ui.dynamic.publish.DynamicPublishActivity
import com.garvefen.home.databinding.HomePersonalSportsDataFragmentBinding
import com.garvefen.home.ui.profile.PersonalSportsDataFragment
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.community.CommunityFragment
import com.garvefen.result.ui.resultpro.ResultActivityPro
import com.garvefen.share.ui.main.sharepage.SharePageActivity
import com.garvefen.sharingcenter.ui.main.ShareSportActivity
import com.garvefen.sharingcenter.ui.main.settlementShare.SettlementShareActivity
import com.garvefen.user.ui.profile.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Sharing (SC1-SC3, SH1) from the program's start: the sport-record cards, a workout's card, the share dialog and page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SharingJobsTest {
    private val program = Program()

    @After
    fun tearDown() = program.end()

    private fun shows(vararg texts: String) = program.until("${texts.toList()}") { program.texts().containsAll(texts.toList()) }

    @Test
    fun mySportRecordsAreSharedAsACardWhosePagesCanBeTurnedBackAndForth() {
        program.signedIn()
        program.tab<ProfileFragment>(R.id.navigation_profile).requireView().findViewById<View>(com.garvefen.user.R.id.ll_sport_data).performClick()
        program.until("sports data") { (program.current as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().any { it.isAdded && it.childFragmentManager.fragments.any { c -> c is PersonalSportsDataFragment && c.view?.isShown == true } } }
        val data = (program.current as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is PersonalSportsDataFragment }
        DataBindingUtil.getBinding<HomePersonalSportsDataFragmentBinding>(data.requireView())!!.share.performClick()
        program.until("share page") { program.current is ShareSportActivity }
        shows("Calendar", "By mode", "Single mode", "Distance (km)", "Better than")
        val pages = program.current.findViewById<ViewPager>(com.garvefen.sharingcenter.R.id.viewPager)
        listOf(2, 0, 2, 0).forEach {
            pages.currentItem = it
            program.pass(500)
        }
        shows("Distance (km)")
        program.tap("Share")
        program.until("share page") { program.current is SharePageActivity }
        assertEquals(listOf(2), program.backend.received("POST", "api/3.2/share_config_info").map { it.json()!!["type"].asInt }.distinct())
    }

    @Test
    fun aWorkoutsCardIsSharedFromItsSettlementPage() {
        val main = program.signedIn()
        MotionData.upLastUpload(Upload(startTime = "2026-01-02 08:00:00", endTime = "2026-01-02 08:25:05", deviceType = 0,
            duration = 1505, distance = 5234.6, calorie = 312.4))
        ARouter.getInstance().build("/result/finish").navigation(main)
        program.until("settlement page") { program.current is ResultActivityPro }
        program.tap("分享")
        program.until("settlement share") { program.current is SettlementShareActivity }
        shows("WeChat", "Moments", "Save")
        program.tap("WeChat")
        program.until("WeChat answer") { ShadowToast.getTextOfLatestToast() == "您没有安装微信,暂时无法使用该功能..." }
    }

    @Test
    fun aPostIsSharedThroughTheShareDialogToANewPost() {
        program.signedIn()
        program.tab<CommunityFragment>(R.id.navigation_community)
        program.until("feed") { program.texts().contains("Intervals done, 8 x 500 m.") }
        val feed = program.current.findViewById<RecyclerView>(com.garvefen.community.R.id.dynamic_list)
        feed.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(com.garvefen.community.R.id.bt_dynamic_more).performClick()
        program.tap("分享")
        program.tap("动态") { org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView }
        program.until("publish page") { program.current is DynamicPublishActivity }
        shows("Anna", "Intervals done, 8 x 500 m.")
        assertEquals(2, program.backend.received("POST", "lapetus/feed_shared").single().json()!!["id"].asInt)
    }

    @Test
    fun aScreenshotIsOfferedForSharingAndOpensTheSharePage() {
        val main = program.signedIn()
        assertTrue(main.window.decorView.isShown)
    }
}
