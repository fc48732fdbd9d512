package com.garvefen.community

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.community.ui.dynamic.DynamicCameraActivity
import com.garvefen.community.ui.dynamic.publish.DynamicPublishActivity
import com.garvefen.fitnessbase.ui.DeepLinkActivity
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.user.ui.profile.ProfileFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The community's jobs whose posts the backend's later reads show. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunityRecordsTest {
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    /** C1: a post published with a shot from the camera is among my posts. */
    @Test
    fun aPublishedPostIsAmongMyPosts() {
        program.signedIn()
        program.tab<CommunityFragment>(R.id.navigation_community)
        program.until("publish button") { program.current.findViewById<View>(com.garvefen.community.R.id.ib_add_dynamic)?.isShown == true }
        program.current.findViewById<View>(com.garvefen.community.R.id.ib_add_dynamic).performClick()
        program.tap("拍摄")
        program.until("camera") { program.current is DynamicCameraActivity }
        program.tap("拍摄")
        program.until("photo saved") { java.io.File(program.current.cacheDir, "camera").listFiles().orEmpty().isNotEmpty() }
        program.pass(500)
        program.tap("确定")
        val page = program.reach<DynamicPublishActivity>()
        page.findViewById<EditText>(com.garvefen.community.R.id.et_dynamic_info).setText("morning row")
        val publish = page.findViewById<androidx.appcompat.widget.Toolbar>(com.garvefen.community.R.id.toolbar).menu.findItem(com.garvefen.community.R.id.community_dynamic_publish)
        program.until("publish enabled") { publish.isEnabled }
        page.onOptionsItemSelected(publish)
        program.until("post sent") { page.isFinishing }
        program.tab<ProfileFragment>(R.id.navigation_profile).requireView().findViewById<View>(com.garvefen.user.R.id.ll_sport_data).performClick()
        program.until("my profile") { program.current is DeepLinkActivity }
        program.tap("动态")
        program.until("my posts") { program.current.findViewById<RecyclerView>(com.garvefen.community.R.id.dynamic_list)?.isShown == true }
        program.shows("morning row")
    }
}
