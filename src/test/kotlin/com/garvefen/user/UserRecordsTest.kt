package com.garvefen.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.garvefen.base.ext.navigation
import com.garvefen.community.CommunityFragment
import com.garvefen.community.ui.dynamic.DynamicDetailsActivity
import com.garvefen.credit.row
import com.garvefen.devicemanager.ui.main.deviceSerialNumber.DeviceSerialNumberActivity
import com.garvefen.fitnessbase.TaskKeyEnum
import com.garvefen.fitnessbase.TaskManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.ui.MainActivity
import com.garvefen.mobirowinglite.withText
import com.garvefen.sport.ui.main.pratice.PracticeActivity
import com.garvefen.user.ui.avatar.AvatarActivity
import com.garvefen.user.ui.circle.messages.MessageCommentReplyDialog
import com.garvefen.user.ui.circle.messages.NewMessageFragment
import com.garvefen.user.ui.device.MyDeviceListFragment
import com.garvefen.user.ui.follow.FansFollowListActivity
import com.garvefen.user.ui.login.LoginFragment
import com.garvefen.user.ui.profile.ProfileFragment
import com.garvefen.user.ui.profiledetail.ProfileDetailFragment
import com.garvefen.user.ui.profileedit.NewProfileEditActivity
import com.garvefen.user.ui.profileedit.NickNameEditActivity
import com.garvefen.user.ui.task.TaskCenterFragment
import com.garvefen.user.ui.task.TaskListFragment
import com.garvefen.user.ui.task.TaskSpecialFragment
import com.google.gson.JsonParser
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import java.io.File
import java.net.URL
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A second user, registered through the login page with a number that the backend does not know, on the main screen. */
fun Program.newUser(mobile: String = "13900000009"): MainActivity {
    Mobi.user = null
    launch().until("login page") { page<LoginFragment>() != null }
    current.findViewById<EditText>(R.id.mobile).setText(mobile)
    current.findViewById<CheckBox>(R.id.agree_privacy).isChecked = true
    tap(R.id.get)
    shows("该手机号未注册，点击确定按钮后自动注册并登录")
    current.findViewById<EditText>(R.id.code).setText(backend.sentCode(mobile)!!)
    tap(R.id.ok)
    until("registered") { current is NewProfileEditActivity }
    current.navigation("/app/main")
    // a new user chooses their machine first
    tap("智能划船机")
    tap("确定")
    return reach()
}

/** The user part's jobs whose writes the backend's later reads show. */
@RunWith(RobolectricTestRunner::class)
class UserRecordsTest {
    private var program = Program()

    @After
    fun tearDown() = program.stop()

    /** A new nickname stays after the app signs in again, and my profile shows it. */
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

    /** A user followed from their profile is in my followings, and my profile counts them. */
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

    /** A serial number checked from my devices page is listed among my devices, read again, once when it is checked again. */
    @Test
    fun aSerialNumberCheckedFromMyDevicesIsListedThere() {
        program.signedIn().navigation("/user/device")
        program.shows("SN-R1-0001", "SN-R2-0002")
        val devices = program.current
        fun check() {
            program.tap(R.id.ivToolbarRight)
            program.until("serial number page") { program.current is DeviceSerialNumberActivity }
            program.tap(R.id.tv_no_barcode)
            program.current.findViewById<EditText>(R.id.et_serial_number).setText("MB12345678901234567A")
            program.tap(R.id.bt_device_control)
            program.until("back on my devices") { program.current === devices }
            // pulled down, the page reads my devices again
            program.page<MyDeviceListFragment>()!!.onRefresh()
        }
        check()
        program.shows("MB12345678901234567A", "R2000", "SN-R1-0001")
        check()
        // my devices opened anew
        program.current.navigation("/user/device")
        program.until("my devices anew") { program.current !== devices }
        program.shows("R2000", "SN-R1-0001")
        assertEquals(1, program.texts().count { it == "R2000" })
    }

    /**
     * The message centre's comments tab lists the comments on my posts, its likes tab their likes, its notices tab the
     * notices; a reply from its comments tab shows on the post.
     */
    @Test
    fun theMessageCentreListsTheCommentsOnMyPosts() {
        // Ben comments on my post 11 and likes it, as the backend takes his requests
        fun ben(path: String, body: String) = program.backend.records.answer(path, com.google.gson.JsonParser.parseString(body).asJsonObject.apply {
            add("caller", com.google.gson.JsonParser.parseString("""{"mobi_id": 10003, "user_id": "u10003"}"""))
        }, backend.RULES[path])
        ben("hyperion/feed_comment_upload", """{"id": 11, "content": "A fine first 10 km."}""")
        ben("lapetus/feed_like", """{"id": 11, "liked": true}""")
        program.signedIn()
        program.tap(R.id.image_message)
        program.until("message centre") { program.page<NewMessageFragment>() != null }
        program.tap("评论")
        program.shows("Anna", "@Rower row with us on Sunday", "A fine first 10 km.")
        // my reply to Anna's reply is filed under the comment that hers answers, where the post shows it
        var row = program.current.window.decorView.withText("@Rower row with us on Sunday")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.tv_reply).performClick()
        val decor = program.current.window.decorView as ViewGroup
        program.until("reply box") { decor.getChildAt(decor.childCount - 1) is MessageCommentReplyDialog }
        decor.getChildAt(decor.childCount - 1).findViewById<EditText>(R.id.et_comment).apply { setText("See you Sunday") }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        program.until("reply sent") { program.backend.received("POST", "hyperion/feed_comment_upload").isNotEmpty() }
        row.performClick()
        program.until("post page") { program.current is DynamicDetailsActivity }
        program.shows("Stretching counts too.", "See you Sunday")
        program.current.finish()
        program.until("message centre again") { program.page<NewMessageFragment>() != null }
        program.tap("赞")
        program.until("Ben's like") { program.page<NewMessageFragment>()!!.childFragmentManager.fragments
            .filterIsInstance<com.garvefen.user.ui.circle.messages.PraiseFragment>().singleOrNull()?.view?.let { "Ben" in program.texts(it) } == true }
        program.tap("通知")
        program.shows("Your 5000 m record is in the weekly ranking.")
    }

    /** The second series' tasks done (a class's live figures, a club's chat), its list shows them done and its lock opens. */
    @Test
    fun aSeriesDoneOpensItsLock() {
        val main = program.signedIn()
        val home = main.findViewById<RecyclerView>(R.id.rv_home)
        program.until("task card") { home.findViewHolderForAdapterPosition(0) != null }
        home.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        program.until("the series' tasks") { Mobi.seriesSecondTasks.isNotEmpty() }
        // as a class's live figures and a club's chat complete them
        TaskManager.completeSeriesSecondTask(TaskKeyEnum.SPORT_CUSTOM.key)
        TaskManager.completeSeriesSecondTask(TaskKeyEnum.GROUP_CHAT.key)
        program.until("both done") { program.backend.received("POST", "hermes/quest/update_record").size == 2 }
        main.navigation("/provider/deep_link", "open_fragment" to "/task/list", "series" to 2)
        program.until("series 2") { program.page<TaskListFragment>()?.view != null }
        program.shows("2", "/2", "开启2级锁")
        program.tap(R.id.linear_lock)
        program.shows("2级锁已开启")
    }

    /**
     * At unlock level 0 the level-1 daily tasks and the second series read 1级锁未开启; 开启1级锁 (the first
     * series' first row done) opens them: the daily tasks show, and the second series' row opens its list, its tasks open.
     */
    @Test
    fun anUnlockedLevelOpensItsTasks() {
        val main = program.signedIn()
        program.backend.records.records("nyx/user/profile")!!.first().asJsonObject.addProperty("unlock_level", 0)
        main.navigation("/provider/deep_link", "open_fragment" to "/task/main")
        program.shows("1级锁未开启")
        assertFalse("Top 3 in a race" in program.texts())
        program.tap("专项任务")
        program.until("the second series locked") { program.page<TaskSpecialFragment>()?.view?.let { program.texts(it) }
            ?.let { it.containsAll(listOf("Beginner quests", "1级锁未开启")) && "Rowing quests" !in it } == true }
        main.navigation("/provider/deep_link", "open_fragment" to "/task/list", "series" to 1)
        program.shows("开启1级锁")
        program.tap(R.id.linear_lock)
        program.shows("1级锁已开启")
        main.navigation("/provider/deep_link", "open_fragment" to "/task/main")
        program.shows("Top 3 in a race")
        assertFalse("1级锁未开启" in program.texts())
        program.tap("专项任务")
        program.tap("Rowing quests")
        program.until("series 2") { program.page<TaskListFragment>()?.view != null }
        program.shows("1. Live figures", "开启2级锁")
    }

    /** The unlock level is each user's: a new user's level-1 tasks stay locked after another user opens level 1. */
    @Test
    fun aNewUsersTasksStayLockedAfterAnotherOpensTheirLevel() {
        // Ben opens level 1, as the backend takes his request
        program.backend.records.answer("hermes/quest/unlock", JsonParser.parseString("""{"unlock_level": 1,
            "caller": {"mobi_id": 10003, "user_id": "u10003"}}""").asJsonObject, backend.RULES["hermes/quest/unlock"])
        program.newUser().navigation("/provider/deep_link", "open_fragment" to "/task/main")
        program.shows("1级锁未开启")
        assertFalse("Top 3 in a race" in program.texts())
    }

    /** My campaigns are those I joined, not another rower's. */
    @Test
    fun myCampaignsAreThoseIJoined() {
        program.signedIn().navigation("/user/my_campaign")
        program.shows("Spring 10k row")
        assertTrue("Winter sprint" !in program.texts())
    }

    /** A campaign of my list's second page opens its own page. */
    @Test
    fun aCampaignOfTheSecondPageOpensItsOwnPage() {
        program.backend.answer("POST", "helios/activity/campaign_join_list") { asked ->
            val ids = if (asked.json()!!["page"].asInt == 0) 1..20 else 21..21
            BackendServer.Answer(200, program.backend.envelope(mapOf("list" to ids.map {
                mapOf("image_url" to "", "title" to "Campaign $it", "sub_title" to "", "status" to 1, "device_type" to 0,
                    "router" to if (it == 21) "/user/device" else "mobisport://mobi/feed/detail?feed_id=1",
                    "start_time" to "2024-04-01T00:00:00Z", "end_time" to "2024-04-30T00:00:00Z")
            })))
        }
        program.signedIn().navigation("/user/my_campaign")
        program.shows("Campaign 1")
        val list = program.current.findViewById<RecyclerView>(R.id.recycler_campaign)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // the list's end loads the next page, or offers it to a tap
        program.until("the list's end") { program.texts().any { it == "Campaign 21" || it == "点击加载更多" } }
        if ("Campaign 21" !in program.texts()) program.tap("点击加载更多")
        program.shows("Campaign 21")
        program.row(list, "Campaign 21").performClick()
        program.shows("Rowing machine R1")
    }

    /** A workout stored from the workouts is in my collection, and my profile counts it. */
    @Test
    fun aStoredWorkoutIsInMyCollection() {
        val main = program.signedIn()
        val profile = program.tab<ProfileFragment>(R.id.navigation_profile)
        fun count() = profile.requireView().findViewById<TextView>(R.id.text_workout_count).text.toString()
        program.until("my stored workout counted") { count() == "1" }
        main.navigation("/training/main")
        val workouts = program.reach<PracticeActivity>()
        program.shows("Steady 500")
        program.row(workouts.findViewById(R.id.rv_workout), "Steady 500").findViewById<View>(R.id.img_collect).performClick()
        program.until("stored") { program.backend.received("POST", "api/3.2/workout_store").isNotEmpty() }
        workouts.finish()
        program.until("my profile again") { program.current is MainActivity }
        program.until("two stored workouts counted") { count() == "2" }
        program.tap(R.id.relative_favorite_workout)
        program.shows("Steady 500", "Sprint pairs")
    }

    /** A post that I collect from the feed is in my collection, and my profile counts it; one that Ben collects is not. */
    @Test
    fun aCollectedPostIsInMyCollectionAndNotInAnothers() {
        program.backend.records.answer("lapetus/feed_mark", JsonParser.parseString("""{"id": 2, "marked": true, "caller": {"mobi_id": 10003, "user_id": "u10003"}}""")
            .asJsonObject, backend.RULES["lapetus/feed_mark"])
        program.signedIn()
        program.tab<CommunityFragment>(R.id.navigation_community)
        program.shows("5000 m this morning.")
        program.current.findViewById<RecyclerView>(R.id.dynamic_list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.bt_dynamic_more).performClick()
        program.tap("收藏")
        program.until("collected") { program.backend.received("POST", "lapetus/feed_mark").isNotEmpty() }
        val profile = program.tab<ProfileFragment>(R.id.navigation_profile)
        program.until("one post collected") { program.text(R.id.text_dynamic_count, profile.requireView()) == "1" }
        program.tap(R.id.relative_favorite_dynamic)
        program.shows("5000 m this morning.")
        assertFalse("Intervals done, 8 x 500 m." in program.texts())
    }

    /** A head image chosen from the album is uploaded and kept: signed in again, my head is its address, which serves it. */
    @Test
    fun aHeadImageChosenIsMyHeadAfterSigningInAgain() {
        val main = program.signedIn()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        program.tab<ProfileFragment>(R.id.navigation_profile)
        program.tap(R.id.image_avatar)
        program.until("my profile") { program.page<ProfileDetailFragment>() != null }
        program.tap(R.id.cl_profile)
        val rows = program.shows("头像").current.findViewById<RecyclerView>(R.id.rv_profile)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "头像" in program.texts(it) }.performClick()
        program.until("head image page") { program.current is AvatarActivity }
        program.tap("从相册选择")
        val album = program.reach<EasyPhotosActivity>()
        val photo = File(album.cacheDir, "head.jpg").apply { writeBytes(ByteArray(4096) { (it * 7).toByte() }) }
        shadowOf(album).receiveResult(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"),
            Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        program.until("photo picked") { program.current is AvatarActivity }
        val logins = program.backend.received("POST", "api/3.2/user/login").size
        program.tap("确定")
        program.until("signed in again") { program.backend.received("POST", "api/3.2/user/login").size > logins }
        program.until("my head is the image kept") { Mobi.user?.avatar?.contains("/uploads/") == true }
        val sent = program.backend.received("POST", "api/3.2/user/upload_headimg").single().files.values.single().bytes
        assertArrayEquals(sent, URL(Mobi.user!!.avatar).readBytes())
    }

    /** A second user's profile counts their own medals and collections, none of the first user's. */
    @Test
    fun aNewUsersProfileCountsOnlyTheirOwnMedalsAndCollections() {
        program.newUser()
        val profile = program.tab<ProfileFragment>(R.id.navigation_profile)
        fun count(id: Int) = profile.requireView().findViewById<TextView>(id).text.toString()
        program.until("my medals and stored workouts: none") { program.backend.received("POST", "nyx/user/store").isNotEmpty() &&
            program.backend.received("POST", "hermes/medal/count").isNotEmpty() && count(R.id.text_medals) == "0" && count(R.id.text_workout_count) == "0" }
    }

    /**
     * A row uploaded today counts in today's distance quest and finishes the first series' first row;
     * reaching 2 km does Row 2 km then, with its points, which the home task card counts at the next start.
     */
    @Test
    fun aRowUploadedCountsInTodaysQuestsAndFinishesTheFirstRow() {
        val main = program.signedIn()
        val day = LocalDate.now()
        MotionData.upLastUpload(Upload(startTime = "$day 07:00:00", endTime = "$day 07:10:00", deviceType = 0, duration = 600, distance = 2170.0, calorie = 150.0))
        MotionData.checkSportData(false)
        program.until("uploaded") { program.backend.received("POST", "api/3.2/upload").isNotEmpty() }
        main.navigation("/provider/deep_link", "open_fragment" to "/task/main")
        program.until("task centre") { program.page<TaskCenterFragment>() != null }
        program.shows("Row 2 km", "2170/2000")
        main.navigation("/provider/deep_link", "open_fragment" to "/task/list", "series" to 1)
        program.until("series 1") { program.page<TaskListFragment>()?.view != null }
        // my devices, done before, and the first row
        program.shows("2", "/5")
        program.stop()
        program = Program()
        val home = program.signedIn().findViewById<RecyclerView>(R.id.rv_home)
        program.until("two tasks today") { home.findViewHolderForAdapterPosition(0)?.let { "今日完成任务2个" in program.texts(it.itemView) } == true }
        // 15 points before, 10 for the first row and 10 for Row 2 km
        program.tab<ProfileFragment>(R.id.navigation_profile)
        program.shows("35")
    }

    /** A row of half today's distance fills half of Row 2 km's bar in the task centre. */
    @Test
    fun halfTodaysDistanceFillsHalfItsBar() {
        val main = program.signedIn()
        val day = LocalDate.now()
        MotionData.upLastUpload(Upload(startTime = "$day 07:00:00", endTime = "$day 07:05:00", deviceType = 0, duration = 300, distance = 1000.0, calorie = 70.0))
        MotionData.checkSportData(false)
        program.until("uploaded") { program.backend.received("POST", "api/3.2/upload").isNotEmpty() }
        main.navigation("/provider/deep_link", "open_fragment" to "/task/main")
        program.until("task centre") { program.page<TaskCenterFragment>() != null }
        program.shows("Row 2 km", "1000/2000")
        val bar = program.row(program.current.findViewById(R.id.recycler_daily), "Row 2 km").findViewById<ProgressBar>(R.id.progress_bar)
        assertEquals(2000, bar.max)
        assertEquals(1000, bar.progress)
    }

    /** A task done (a new user's sign-in) reads done, and pays its points, which my points show as today's. */
    @Test
    fun aTaskDonePaysItsPoints() {
        val main = program.newUser()
        // at unlock level 1 (its first series done), its daily tasks open
        program.backend.records.records("nyx/user/profile")!!.first { it.asJsonObject["mobi_id"].asInt == Mobi.user!!.mobiId }.asJsonObject.addProperty("unlock_level", 1)
        main.navigation("/provider/deep_link", "open_fragment" to "/task/main")
        program.until("task centre") { program.page<TaskCenterFragment>() != null }
        program.shows("Sign in")
        program.row(program.current.findViewById(R.id.recycler_daily), "Sign in").findViewById<View>(R.id.text_task_btn).performClick()
        program.until("done") { program.backend.received("POST", "hermes/quest/update_record").isNotEmpty() }
        program.shows("1/1")
        program.current.onBackPressed()
        program.until("back on main") { program.current is MainActivity }
        program.tab<ProfileFragment>(R.id.navigation_profile)
        program.tap(R.id.linear_integral)
        program.shows("我的积分", "5", "+5")
    }
}
