package com.garvefen.user

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.navigation
import com.garvefen.devicemanager.ui.main.deviceSerialNumber.DeviceSerialNumberActivity
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.user.ui.circle.messages.NewMessageFragment
import com.garvefen.user.ui.device.MyDeviceListFragment
import com.garvefen.user.ui.follow.FansFollowListActivity
import com.garvefen.user.ui.profile.ProfileFragment
import com.garvefen.user.ui.profiledetail.ProfileDetailFragment
import com.garvefen.user.ui.profileedit.NickNameEditActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user part's jobs whose writes the backend's later reads show. */
@RunWith(RobolectricTestRunner::class)
class UserRecordsTest {
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    /** U5: a new nickname stays after the app signs in again, and my profile shows it. */
    @Test
    fun anEditedNicknameStaysAfterSigningInAgain() {
        program.signedIn()
        program.tab<ProfileFragment>(R.id.navigation_profile)
        program.tap(R.id.image_avatar)
        program.until("my profile") { program.page<ProfileDetailFragment>() != null }
        program.tap(R.id.cl_profile)
        val rows = program.shows("昵称").current.findViewById<RecyclerView>(R.id.rv_profile)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "昵称" in program.texts(it) }.performClick()
        program.until("nickname page") { program.current is NickNameEditActivity }
        program.current.findViewById<EditText>(R.id.edit_nickname).setText("Harbour Rower")
        val logins = program.backend.received("POST", "api/3.2/user/login").size
        program.tap(R.id.tvToolbarRight)
        program.until("signed in again") { program.backend.received("POST", "api/3.2/user/login").size > logins }
        program.until("the user signed in again") { Mobi.user?.nickname == "Harbour Rower" }
        // my profile, opened anew, reads it back
        program.current.navigation("/user/profile", "user_id" to "u10001")
        program.until("my profile anew") { program.page<ProfileDetailFragment>()?.view?.let { "Harbour Rower" in program.texts(it) } == true }
    }

    /** U4: a user followed from their profile is in my followings, and my profile counts them. */
    @Test
    fun aFollowedUserIsInMyFollowings() {
        val main = program.signedIn()
        main.navigation("/user/profile", "user_id" to "u10014")
        program.shows("Qian")
        program.tap(R.id.tv_action_follow)
        program.shows("已关注")
        program.current.navigation("/user/fans_follow_activity", "user_id" to "u10001", "concern_type" to 0)
        program.until("my followings") { program.current is FansFollowListActivity }
        program.shows("Anna", "Qian")
        program.current.navigation("/user/profile", "user_id" to "u10001")
        program.until("my profile's followings: Anna and Qian") {
            program.page<ProfileDetailFragment>()?.view?.findViewById<TextView>(R.id.tv_follow_num)?.text?.toString() == "2"
        }
    }

    /** U11: a serial number checked from my devices page is listed among my devices, read again. */
    @Test
    fun aSerialNumberCheckedFromMyDevicesIsListedThere() {
        program.signedIn().navigation("/user/device")
        program.shows("SN-R1-0001", "SN-R2-0002")
        val devices = program.current
        program.tap(R.id.ivToolbarRight)
        program.until("serial number page") { program.current is DeviceSerialNumberActivity }
        program.tap(R.id.tv_no_barcode)
        program.current.findViewById<EditText>(R.id.et_serial_number).setText("MB12345678901234567A")
        program.tap(R.id.bt_device_control)
        program.until("back on my devices") { program.current === devices }
        // pulled down, the page reads my devices again
        program.page<MyDeviceListFragment>()!!.onRefresh()
        program.shows("MB12345678901234567A", "R2000", "SN-R1-0001")
    }

    /** U6: the message centre's comments tab lists the comments on my posts, its notices tab the notices. */
    @Test
    fun theMessageCentreListsTheCommentsOnMyPosts() {
        program.signedIn()
        program.tap(R.id.image_message)
        program.until("message centre") { program.page<NewMessageFragment>() != null }
        program.tap("评论")
        program.shows("Anna", "Nice pace!")
        program.tap("通知")
        program.shows("Your 5000 m record is in the weekly ranking.")
    }
}
