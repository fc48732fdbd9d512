package com.garvefen.user

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.MediaStore
import android.view.inputmethod.EditorInfo
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.navigation
import com.garvefen.credit.row
import com.garvefen.credit.ui.setting.FeedbackActivity
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.user.ui.profile.ProfileFragment
import com.garvefen.mobirowinglite.ui.MainActivity
import com.garvefen.sport.ui.main.competition.room.CompetitionListActivity
import com.garvefen.user.ui.circle.contracts.ContactsActivity
import com.garvefen.user.ui.circle.messages.NewMessageFragment
import com.garvefen.user.ui.login.LoginFragment
import com.garvefen.user.ui.login.UpdatePhoneSuccessActivity
import com.garvefen.user.ui.medals.MedalsDetailFragment
import com.garvefen.user.ui.message.MessageFragment
import com.garvefen.user.ui.profileedit.NewProfileEditActivity
import com.garvefen.user.ui.profileedit.NickNameEditActivity
import com.garvefen.user.ui.profiledetail.ProfileDetailFragment
import com.garvefen.user.ui.rank.PaiHangActivity
import com.garvefen.user.ui.scan.ScanFragment
import com.garvefen.user.ui.task.TaskCenterFragment
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The user part's jobs from the program's start, with the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest {
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    private fun edit(id: Int, text: String) = program.current.findViewById<EditText>(id).setText(text)

    /** A number the backend does not know is registered with its region and the code sent to it. */
    @Test
    fun anUnknownNumberRegistersWithItsRegion() {
        Mobi.user = null
        program.launch().until("login page") { program.page<LoginFragment>() != null }
        edit(R.id.mobile, "13900000009")
        program.current.findViewById<CheckBox>(R.id.agree_privacy).isChecked = true
        program.tap(R.id.get)
        program.shows("该手机号未注册，点击确定按钮后自动注册并登录")
        edit(R.id.code, program.backend.sentCode("13900000009")!!)
        program.tap(R.id.ok)
        // a new user, whose profile is blank, is asked for it
        program.until("signed in") { program.current is NewProfileEditActivity }
        val register = program.backend.received("POST", "api/3.2/user/register").single().json()!!
        assertEquals(listOf("13900000009", "86"), listOf(register["mobile"].asString, register["area_code"].asString))
        assertEquals(10016, Mobi.id)
    }

    /** Changing the bound phone from the settings verifies the old number and sends the new one, which no user has, with its region. */
    @Test
    fun theBoundPhoneChangesAfterTheOldOneIsVerified() {
        program.signedIn()
        program.tab<ProfileFragment>(R.id.navigation_profile)
        program.tap(R.id.image_setting)
        program.tap(R.id.relative_update_phone)
        program.shows("13800000000")
        program.tap(R.id.origin_phone_relative_update)
        program.tap(R.id.text_get_code)
        program.until("code to the old phone") { program.backend.sentCode("13800000000") != null }
        edit(R.id.text_verify_code, program.backend.sentCode("13800000000")!!)
        program.tap(R.id.button_confirm)
        program.shows("绑定新手机号")
        // a number that a user has is refused
        edit(R.id.edit_origin_phone, "13800000000")
        program.tap(R.id.text_get_code)
        program.until("refused") { ShadowToast.getTextOfLatestToast() == "该手机号已被注册,请更换其他手机号" }
        edit(R.id.edit_origin_phone, "13900000002")
        program.tap(R.id.text_get_code)
        program.until("code to the new phone") { program.backend.sentCode("13900000002") != null }
        edit(R.id.text_verify_code, program.backend.sentCode("13900000002")!!)
        program.tap(R.id.button_confirm)
        program.until("success page") { program.current is UpdatePhoneSuccessActivity }
        val update = program.backend.received("POST", "api/3.2/user/user_update_mobile").single().json()!!
        assertEquals(listOf("13900000002", "86"), listOf(update["mobile"].asString, update["area_code"].asString))
        assertTrue("新手机号: 13900000002" in program.texts())
    }

    /** The profile tab shows who I am and my figures. */
    @Test
    fun theProfileTabShowsMeAndMyFigures() {
        val main = program.signedIn()
        program.tab<ProfileFragment>(R.id.navigation_profile)
        program.shows("ID: 10001")
        program.until("device count") { main.findViewById<android.widget.TextView>(R.id.text_device_count).text == "2" }
        // my workouts' 2105 s and 432 kcal, and my credits' 15 points
        assertTrue(program.texts().containsAll(listOf("Rower", "0.6", "432", "15", "我的设备")))
    }

    /** A finger's pull on the profile tab reloads it: points earned meanwhile show. */
    @Test
    fun aPullReloadsTheProfileTab() {
        val main = program.signedIn()
        program.tab<ProfileFragment>(R.id.navigation_profile)
        val points = { main.findViewById<android.widget.TextView>(R.id.text_integral).text.toString() }
        program.until("my 15 points") { points() == "15" }
        program.backend.records.records("api/3.2/credit_record")!!
            .add(JsonParser.parseString("{\"credit\": 20.0, \"id\": 93, \"mobi_id\": 10001, \"transaction_time\": \"2023-11-15 08:00\", \"type\": 1}"))
        program.pull(R.id.swipe_refresh)
        program.until("my 35 points") { points() == "35" }
    }

    /** The home sport card opens the leaderboard; a row opens that user's profile, where I follow them, and they join the board of those I follow. */
    @Test
    fun theLeaderboardRanksUsersAndARowOpensTheirProfile() {
        val main = program.signedIn()
        val home = main.findViewById<RecyclerView>(R.id.rv_home)
        program.until("home sections") { home.adapter?.itemCount == 8 }
        home.scrollToPosition(2)
        program.until("sport card") { home.findViewHolderForAdapterPosition(2) != null }
        home.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        program.until("leaderboard") { program.current is PaiHangActivity }
        program.shows("NO.5")
        val board = program.current.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(program.texts(board).containsAll(listOf("Lin", "Wu", "Zhao", "4", "5", "Qian")))
        // my province's rowers: Sun rows in another
        assertTrue("Sun" !in program.texts(board))
        val qianRow = (0 until board.childCount).map { board.getChildAt(it) }.single { "Qian" in program.texts(it) }
        qianRow.findViewById<View>(R.id.constraint_layout).performClick()
        program.until("Qian's profile") { program.page<ProfileDetailFragment>() != null }
        program.shows("Qian")
        program.tap(R.id.tv_action_follow)
        program.until("follow") { program.backend.received("POST", "themis/user/add_following").isNotEmpty() }
        assertEquals("u10014", program.backend.received("POST", "themis/user/add_following").single().json()!!["id"].asString)
        assertTrue("已关注" in program.texts())
        // the board of me and those I follow: Qian now
        program.current.finish()
        program.until("the leaderboard again") { program.current is PaiHangActivity }
        program.current.findViewById<LinearLayout>(R.id.linear_bar).getChildAt(0).findViewById<View>(R.id.linear_condition_one).performClick()
        program.tap("关注") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView }
        program.until("my followings' board") { program.texts(board).let { "Qian" in it && "Rower" in it && "Lin" !in it } }
    }

    /** My profile's edit page takes a new nickname from its own page and saves it with the rest of my profile. */
    @Test
    fun editingMyNicknameSavesMyProfile() {
        program.signedIn()
        program.tab<ProfileFragment>(R.id.navigation_profile)
        program.tap(R.id.image_avatar)
        program.until("my profile") { program.page<ProfileDetailFragment>() != null }
        program.tap(R.id.cl_profile)
        program.shows("昵称")
        val rows = program.current.findViewById<RecyclerView>(R.id.rv_profile)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "昵称" in program.texts(it) }.performClick()
        program.until("nickname page") { program.current is NickNameEditActivity }
        edit(R.id.edit_nickname, "Harbour Rower")
        program.tap(R.id.tvToolbarRight)
        program.until("saved") { program.backend.received("POST", "api/3.2/user/user_update").isNotEmpty() }
        val update = program.backend.received("POST", "api/3.2/user/user_update").single().json()!!
        assertEquals("Harbour Rower", update["nickname"].asString)
        assertTrue(update.getAsJsonObject("physiological_data")["gender"].asBoolean)
        program.shows("Harbour Rower")
        assertTrue(program.current is NewProfileEditActivity)
    }

    /** The message icon opens the message centre under its title, with its tabs. */
    @Test
    fun theMessageIconOpensTheMessageCentre() {
        program.signedIn()
        program.tap(R.id.image_message)
        program.until("message centre") { program.page<NewMessageFragment>() != null }
        assertTrue(program.texts().containsAll(listOf("消息", "私信", "评论", "赞", "关注", "通知")))
        program.tap(R.id.toolbarBackLayout)
        program.until("back on main") { program.current is MainActivity }
    }

    /** The home task card opens the task centre with today's quests, their rewards and progress; the race task leads to the race rooms. */
    @Test
    fun theTaskCardOpensTodaysQuests() {
        val main = program.signedIn()
        val home = main.findViewById<RecyclerView>(R.id.rv_home)
        program.until("task card") { home.findViewHolderForAdapterPosition(0) != null }
        home.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        program.until("task centre") { program.page<TaskCenterFragment>() != null }
        program.shows("Row 2 km")
        assertTrue(program.texts().containsAll(listOf("+10积分", "+5g清水", "0/2000", "去完成", "Sign in", "Beginner quests")))
        program.row(program.current.findViewById(R.id.recycler_daily), "Top 3 in a race").findViewById<View>(R.id.text_task_btn).performClick()
        program.until("the race rooms") { program.current is CompetitionListActivity }
        program.shows("Anna的房间")
    }

    /** The task centre, its view built again as when it comes back from the back stack, keeps its four tabs. */
    @Test
    fun theTaskCentreBuiltAgainKeepsItsFourTabs() {
        val main = program.signedIn()
        main.navigation("/provider/deep_link", "open_fragment" to "/task/main")
        program.until("task centre") { program.page<TaskCenterFragment>() != null }
        val page = program.page<TaskCenterFragment>()!!
        page.parentFragmentManager.beginTransaction().detach(page).commitNow()
        page.parentFragmentManager.beginTransaction().attach(page).commitNow()
        program.shows("Row 2 km")
        assertEquals(4, program.current.findViewById<TabLayout>(R.id.tabLayout_task).tabCount)
    }

    /** My medals and my points open from the profile tab. */
    @Test
    fun myMedalsAndPointsOpenFromTheProfileTab() {
        program.signedIn()
        program.tab<ProfileFragment>(R.id.navigation_profile)
        program.tap(R.id.linear_medal)
        program.shows("First 10 km")
        assertTrue(program.texts().containsAll(listOf("3", "Distance", "2", "/5", "First marathon", "Streaks")))
        program.current.onBackPressed()
        program.until("back on main") { program.current is MainActivity }
        program.tap(R.id.linear_integral)
        program.shows("我的积分")
        program.until("records") { program.backend.received("POST", "api/3.2/credit_record").isNotEmpty() && "+10" in program.texts().joinToString() }
    }

    /** My devices list the machines I registered, with the one still being checked marked. */
    @Test
    fun myDevicesListMyMachines() {
        program.signedIn()
        program.tab<ProfileFragment>(R.id.navigation_profile)
        program.tap(R.id.relative_mine_device)
        program.shows("Rowing machine R1")
        assertTrue(program.texts().containsAll(listOf("SN-R1-0001", "Rowing machine R2", "SN-R2-0002", "审核中")))
        assertEquals(1, program.texts().count { it == "审核中" })
    }

    /** A device's registration can be submitted only once its type, brand, model and a photo are given. */
    @Test
    fun aDeviceRegistrationIsSubmittedOnlyWhenFilled() {
        val main = program.signedIn()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        main.navigation("/user/device_upload")
        program.shows("提交信息", "品类", "品牌")
        val submit = program.current.findViewById<View>(R.id.text_submit)
        assertFalse(submit.isEnabled)
        listOf(R.id.device_type, R.id.device_brand).forEach {
            program.tap(it)
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        }
        edit(R.id.device_model, "R2000")
        assertFalse(submit.isEnabled)
        program.tap(R.id.pick)
        // The album hands the system picker's photo back to the form
        val album = program.reach<EasyPhotosActivity>()
        val photo = File(album.cacheDir, "device.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(album).receiveResult(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"),
            Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        program.until("submit enabled") { submit.isEnabled }
    }

    /** The bluetooth log page (the feedback page's menu, under settings) switches logging on and frees its auto upload. */
    @Test
    fun theBluetoothLogSwitchTurnsLoggingOn() {
        program.signedIn()
        program.tab<ProfileFragment>(R.id.navigation_profile)
        program.tap(R.id.image_setting)
        program.tap(R.id.linear_feedback)
        program.until("feedback") { program.current is FeedbackActivity }
        shadowOf(program.current).clickMenuItem(R.id.menu_ble_log)
        program.shows("自动上传日志")
        val auto = program.current.findViewById<View>(R.id.bluetooth_log_auto)
        val was = getPreferences().bluetoothLog
        // The user allows the file access that turning logging on asks for
        shadowOf(program.current.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        program.tap(R.id.bluetooth_log_sw)
        program.until("switched") { getPreferences().bluetoothLog != was }
        assertEquals(getPreferences().bluetoothLog, auto.isEnabled)
    }

    /** Adding a friend by phone number looks the number up. */
    @Test
    fun addingAFriendLooksTheNumberUp() {
        val main = program.signedIn()
        main.navigation("/user/add")
        program.shows("添加关注")
        edit(R.id.txt_phone, "13800000001")
        program.tap(R.id.btn_add)
        program.until("look-up") { program.backend.received("POST", "api/3.2/get_user_by_mobile").isNotEmpty() }
        assertEquals("13800000001", program.backend.received("POST", "api/3.2/get_user_by_mobile").single().json()!!["mobile"].asJsonArray[0].asString)
    }

    /** The add page looks up the numbers of my address book and lists the users among them under my contacts' names. */
    @Test
    fun myContactsWhoAreUsersAreListedUnderTheirNames() {
        val main = program.signedIn()
        main.contentResolver.insert(Phone.CONTENT_URI, ContentValues().apply { put(Phone.DISPLAY_NAME, "Anna Li"); put(Phone.NUMBER, "138 0000 0001") })
        main.navigation("/user/add")
        program.tap(R.id.btn_add_contrat)
        program.until("my contacts") { program.current is ContactsActivity }
        program.shows("Anna", "Anna Li")
        assertEquals("[\"13800000001\"]", program.backend.received("POST", "api/3.2/get_user_by_mobile").first().json()!!["mobile"].toString())
    }

    /** My workout collection lists the workouts I saved. */
    @Test
    fun myWorkoutCollectionListsWhatISaved() {
        program.signedIn()
        program.tab<ProfileFragment>(R.id.navigation_profile)
        program.tap(R.id.relative_favorite_workout)
        // the one saved (Sprint pairs), not the others (Steady 500)
        program.shows("Sprint pairs")
        assertTrue("Steady 500" !in program.texts())
        // 1: the collection's workouts
        assertEquals(1, program.backend.received("POST", "api/3.2/workout_list").last().json()!!["data_type"].asInt)
    }

    /** A QR code picked from the album opens the page it names (the picture decoded from its pixels). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aScannedQrCodeOpensItsPage() {
        val main = program.signedIn()
        // The user allows the camera and the pictures that the scan page asks for
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        program.tab<ProfileFragment>(R.id.navigation_profile)
        program.tap(R.id.image_scan)
        program.until("scan page") { program.page<ScanFragment>() != null }
        program.tap(R.id.ivToolbarRight)
        val code = QRCodeWriter().encode("/user/device", BarcodeFormat.QR_CODE, 240, 240)
        val image = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 240) for (y in 0 until 240) setPixel(x, y, if (code[x, y]) Color.BLACK else Color.WHITE)
        }
        val picked = Uri.parse("content://media/external/images/media/7")
        shadowOf(program.current.contentResolver).registerInputStream(picked,
            ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray().inputStream())
        shadowOf(program.current).receiveResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Activity.RESULT_OK, Intent().setData(picked))
        program.shows("Rowing machine R1")
    }

    /** From another user's profile, a chat opens under their name and what I send shows in it. */
    @Test
    fun aChatFromAProfileShowsWhatISend() {
        val main = program.signedIn()
        main.navigation("/user/profile", "mobi_id" to 10014)
        program.shows("Qian")
        program.tap(R.id.tv_action_chat)
        program.until("chat") { program.page<MessageFragment>() != null }
        program.shows("Qian")
        val input = program.current.findViewById<EditText>(R.id.et_message)
        input.setText("Row with me tonight?")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        program.shows("Row with me tonight?")
        assertEquals("", input.text.toString())
    }

    /** A medal of my medals opens the detail of its series, a full page for each medal. */
    @Test
    fun aMedalOpensTheDetailOfItsSeries() {
        program.signedIn()
        program.tab<ProfileFragment>(R.id.navigation_profile)
        program.tap(R.id.linear_medal)
        program.tap("First 10 km")
        program.until("medal detail") { program.page<MedalsDetailFragment>() != null }
        program.shows("First 10 km", "2023-11-14 获得", "分享")
        assertEquals(81, program.backend.received("POST", "hermes/medal/details").single().json()!!["medal_series_id"].asInt)
    }
}
