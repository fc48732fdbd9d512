/*
 * Settings, support, downloads and update-check jobs, each run from the program's start and
 * stopped after every test. Most go Main → Profile → settings through settings(), tap a row, wait
 * with until or reach for the next screen, then check shown texts and the requests the backend
 * received. Some prepare state first: overriding a backend answer, inserting Video rows into the
 * app's database, writing files to external storage, or serving a download from a separate
 * HttpServer. row picks a list item by text among the RecyclerView's laid-out children only, so
 * the item must be on screen.
 */
package com.garvefen.credit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.garvefen.base.ext.navigation
import com.garvefen.course.ui.main.course.SportFragment
import com.garvefen.credit.ui.aboutour.AboutOurSettingActivity
import com.garvefen.credit.ui.cache.CacheVideoSettingActivity
import com.garvefen.credit.ui.setting.FeedbackActivity
import com.garvefen.credit.ui.setting.SettingActivity
import com.garvefen.credit.ui.setting.SportSettingActivity
import com.garvefen.credit.ui.settingdetails.SettingDetailsActivity
import com.garvefen.credit.ui.support.ContinueFragment
import com.garvefen.credit.ui.support.DetailFragment
import com.garvefen.database.db.AppDatabase
import com.garvefen.creditinterface.DownloadManager
import com.garvefen.mobirowinglite.withId
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener2
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import com.garvefen.database.db.entity.Video
import com.garvefen.fitnessbase.ui.DeepLinkActivity
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.ui.splash.WelcomeActivity
import com.garvefen.user.ui.login.LoginFragment
import com.garvefen.user.ui.profile.ProfileFragment
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import io.flutter.embedding.android.FlutterFragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import android.os.Environment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The row of [list] that shows [text]. */
fun Program.row(list: RecyclerView, text: String): View =
    (0 until list.childCount).map { list.getChildAt(it) }.first { view -> texts(view).any { text in it } }

/** The settings' jobs and the update check from the settings, each from the program's start. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * A new Program for each test instance; tearDown stops it.
     */
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    /** Main → Profile → the settings icon. */
    private fun settings(): SettingActivity {
        program.signedIn()
        program.tab<ProfileFragment>(com.garvefen.mobirowinglite.R.id.navigation_profile)
        program.tap(com.garvefen.user.R.id.image_setting)
        // reach's type argument is inferred from the return type, SettingActivity.
        return program.reach()
    }

    /** 退出登录 ends the program's process; its new start reaches the login page, signed out. */
    @Test
    fun loggingOutStartsTheProgramAnewOnItsLoginPage() {
        settings()
        program.tap(R.id.button_exit)
        // A login fragment in WelcomeActivity's loginContainer marks the new start. Checking for
        // the fragment, not just the activity, waits until it is attached.
        program.until("the login page of a new start") {
            (program.current as? WelcomeActivity)?.supportFragmentManager?.findFragmentById(com.garvefen.mobirowinglite.R.id.loginContainer) is LoginFragment
        }
        // The signed-in user is expected to be cleared along with the old process.
        assertNull(Mobi.user)
    }

    @Test
    fun theHubShowsTheStoredSettingsAndTheAboutPage() {
        settings()
        program.shows("公众号接收消息", "打开", "当前版本 1.0.0", "关于我们", "退出登录")
        program.tap(R.id.linear_about_us)
        program.reach<AboutOurSettingActivity>()
        program.shows("关于我们", "客服电话", "400-000-0000")
    }

    @Test
    fun aPoorRatingOpensTheFeedbackPageOfTheFlutterEngine() {
        settings()
        program.tap(R.id.linear_evaluate_our)
        // The rating dialog is taken to be the most recent dialog once it shows.
        program.until("the rating dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(program.texts(dialog.window!!.decorView).containsAll(listOf("喜欢我们吗？给个评价吧", "很不满意", "非常满意")))
        // Clicking the first option opens the feedback page; the dialog is expected to close.
        dialog.findViewById<View>(R.id.radio_button_01).performClick()
        program.until("the feedback page") { program.current is FlutterFragmentActivity }
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun checkingTheVersionWithNoNewerBuildSaysItIsTheLatest() {
        settings()
        program.tap(R.id.linear_check_version)
        // Waits for the toast first, then checks that the check request was a GET.
        program.until("the answer") { ShadowToast.getTextOfLatestToast() == "当前已经是最新版了" }
        assertTrue(program.backend.received("GET", "pgyer/app/check").isNotEmpty())
    }

    @Test
    fun aNewerBuildIsOfferedByTheUpdateDialog() {
        // Set before settings() so the first check already sees build 2, with its download
        // pointing at the local backend.
        program.backend.answer("GET", "pgyer/app/check") {
            BackendServer.Answer(200, """{"buildVersion":"1.1.0","buildVersionNo":2,"buildUpdateDescription":"修复问题","downloadURL":"${program.backend.url}/app.apk"}""")
        }
        settings()
        program.tap(R.id.linear_check_version)
        program.until("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog's first text joins the version line and the description with a newline.
        assertTrue(program.texts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(listOf("发现新版本:v1.1.0\n修复问题", "更新", "忽略")))
        // Closes the dialog through its negative button; nothing is checked after.
        ShadowDialog.getLatestDialog().findViewById<View>(com.garvefen.fitnessbase.R.id.negative).performClick()
    }

    @Test
    fun theWeChatNoticeRowOpensItsDetailPage() {
        settings()
        program.shows("打开")
        program.tap(R.id.linear_wc_notification)
        program.reach<SettingDetailsActivity>()
        program.shows("公众号接收消息")
    }

    @Test
    fun aSportSettingIsChosenOnItsDetailPageAndSaved() {
        // Sport settings are reached from the Sports tab's icon, not from the Profile hub.
        program.signedIn()
        program.tab<SportFragment>(com.garvefen.mobirowinglite.R.id.navigation_sport)
        program.tap(com.garvefen.course.R.id.ic_setting)
        val page = program.reach<SportSettingActivity>()
        program.shows("速度单位")
        program.row(page.findViewById(R.id.rv_setting), "速度单位").performClick()
        val details = program.reach<SettingDetailsActivity>()
        program.shows("速度单位", "km/h")
        program.row(details.findViewById(R.id.mRecyclerview), "km/h").performClick()
        program.until("the saved choice") { program.backend.received("POST", "api/3.2/set_pref").isNotEmpty() }
        // single() requires one set_pref POST, whose content is the chosen label.
        assertEquals("km/h", program.backend.received("POST", "api/3.2/set_pref").single().json()!!["content"].asString)
    }

    @Test
    fun feedbackIsSentAndThePageCloses() {
        settings()
        program.tap(R.id.linear_feedback)
        val page = program.reach<FeedbackActivity>()
        // "0/500" is the counter while the field is empty.
        program.shows("意见反馈", "0/500")
        page.findViewById<EditText>(R.id.et_feed).setText("阻力调节不灵敏")
        program.tap(R.id.tv_submit)
        // Waits for the page to finish; then exactly one feedback POST must carry the typed text
        // as advise.
        program.until("the page to close") { page.isFinishing }
        assertEquals("阻力调节不灵敏", program.backend.received("POST", "api/3.2/user_feedback").single().json()!!["advise"].asString)
    }

    @Test
    fun theDownloadsPageListsTheStoredVideos() {
        // Runs on Dispatchers.IO because Room refuses database access on the main thread by
        // default.
        runBlocking(Dispatchers.IO) {
            AppDatabase.database().videoDao().apply {
                // Sizes are 3L shl 20 (3 MiB) and 5L shl 20 (5 MiB). The shown "5M" matches the
                // second, and "10min" matches 600 / 60.
                insert(Video("http://127.0.0.1/v1.mp4", "", 1, 0, 3L shl 20, 600, "划船入门", "王教练", 0, 1))
                insert(Video("http://127.0.0.1/v2.mp4", "", 1, 0, 5L shl 20, 1200, "间歇训练", "李教练", 0, 2))
            }
        }
        program.signedIn()
        program.tab<ProfileFragment>(com.garvefen.mobirowinglite.R.id.navigation_profile)
        program.tap(com.garvefen.user.R.id.relative_mine_download)
        program.reach<DeepLinkActivity>()
        program.shows("我的下载", "划船入门", "间歇训练", "10min", "5M")
    }

    @Test
    fun aRunningDownloadGoesOnToItsEndWhenTheDownloadsPageShowsIt() {
        // the video's server (4096 bytes, whole: it takes no ranges) sends half of it, then a byte
        // now and then till the page shows it, then the rest; the downloads (not the trials) are kept
        val rest = CountDownLatch(1)
        // Synchronized because server threads append while the test thread reads.
        val downloads = Collections.synchronizedList(mutableListOf<String>())
        // Port 0 lets the system pick a free port. The cached pool lets probe requests be served
        // while the long GET is still blocked.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            executor = Executors.newCachedThreadPool()
            createContext("/") { exchange ->
                val trial = exchange.requestMethod == "HEAD" || exchange.requestHeaders.getFirst("Range") == "bytes=0-0"
                if (!trial) downloads += exchange.requestMethod
                exchange.responseHeaders.add("Content-Length", "4096")
                // For HEAD, -1 means no body. Every other request gets a fixed body length of
                // 4096.
                exchange.sendResponseHeaders(200, if (exchange.requestMethod == "HEAD") -1 else 4096)
                exchange.responseBody.use { body ->
                    var sent = if (trial) 4096 else 2048
                    if (exchange.requestMethod != "HEAD") body.write(ByteArray(sent))
                    body.flush()
                    // Each 4 s wait that times out sends one more byte, up to 4095, which keeps
                    // the download RUNNING. Once the latch is released, await returns true and the
                    // loop stops. If that happens after three timeouts, sent is 2051 and the final
                    // write sends 2045.
                    while (sent < 4095 && !rest.await(4, TimeUnit.SECONDS)) {
                        body.write(0)
                        body.flush()
                        sent++
                    }
                    if (sent < 4096) body.write(ByteArray(4096 - sent))
                }
            }
            start()
        }
        val url = "http://127.0.0.1:${server.address.port}/v3.mp4"
        runBlocking(Dispatchers.IO) { AppDatabase.database().videoDao().insert(Video(url, "", 1, 0, 4096, 600, "划船入门", "王教练", 0, 3)) }
        // signedIn returns the main activity, whose filesDir holds the download.
        val main = program.signedIn()
        // the download that a course's page starts, as its download dialog builds it
        val task = DownloadTask.Builder(url, main.filesDir).setConnectionCount(30).setPassIfAlreadyCompleted(false).build()
        // Keyed by the same url as the stored Video row.
        DownloadManager.taskManagerMap[url] = task
        task.enqueue(object : DownloadListener2() {
            override fun taskStart(task: DownloadTask) {}
            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {}
        })
        // Waits for one real request and RUNNING, so the page opens mid-download.
        program.until("the download running") { downloads.size == 1 && StatusUtil.getStatus(task) == StatusUtil.Status.RUNNING }
        program.tab<ProfileFragment>(com.garvefen.mobirowinglite.R.id.navigation_profile)
        program.tap(com.garvefen.user.R.id.relative_mine_download)
        program.reach<DeepLinkActivity>()
        program.shows("划船入门")
        // Releases the server's loop so the remaining bytes are sent.
        rest.countDown()
        program.until("the download done") { program.current.window.decorView.withId(R.id.done) != null }
        // The file is complete, and still only one real request was made, so showing the page did
        // not start another download.
        assertEquals(4096L, task.file!!.length())
        assertEquals(1, downloads.size)
        // Reached only if every assertion passed.
        server.stop(0)
    }

    @Test
    fun aFollowUpThatFailedIsSentAgainAndItsPageClosesOnce() {
        // the desk refuses the first follow-up and takes the second
        var sent = 0
        // The first comment is answered FAIL, every later one OK.
        program.backend.answer("POST", "api/platform/tenants/YOUR_TENANT_ID/integration-ticket/visitors/t101/comments") {
            BackendServer.Answer(200, if (++sent == 1) """{"status":"FAIL"}""" else """{"status":"OK"}""")
        }
        val main = program.signedIn()
        (main as Any).navigation("/support/submit")
        program.reach<DeepLinkActivity>()
        program.tap(R.id.history)
        // Taps the history entry by its text.
        program.tap("设备故障")
        program.until("the ticket's detail") { program.page<DetailFragment>() != null }
        program.tap(R.id.continueCommunication)
        program.until("the follow-up page") { program.page<ContinueFragment>() != null }
        program.page<ContinueFragment>()!!.requireView().findViewById<EditText>(R.id.description).setText("换了电池也不行")
        program.tap(R.id.submit)
        program.until("refused") { ShadowToast.getTextOfLatestToast() == "提交失败" }
        // The toast count after the failure; the success must add exactly one.
        val shown = ShadowToast.shownToastCount()
        program.tap(R.id.submit)
        program.until("sent") { ShadowToast.getTextOfLatestToast() == "提交完成" }
        // the second answer alone is told, once, and back leads to the ticket's detail
        assertEquals(shown + 1, ShadowToast.shownToastCount())
        // Back navigation must land on the ticket's detail page again.
        program.until("back on the detail") { program.page<DetailFragment>() != null }
    }

    @Test
    fun supportTicketsShowTheFormAndTheHistory() {
        val main = program.signedIn()
        (main as Any).navigation("/support/submit")
        program.reach<DeepLinkActivity>()
        program.shows("问题类型", "请选择", "品类", "提交")
        program.tap(R.id.history)
        // The history list is expected to show both categories and both states.
        program.until("the history") { program.texts().containsAll(listOf("设备故障", "使用咨询", "处理中", "已解决")) }
    }

    @Test
    fun theCachePageListsTheCachedHelpVideos() {
        // Sizes are 2 shl 20 (2 MiB) and 1 shl 20 (1 MiB), written under external storage's
        // helpvideo directory.
        val dir = File(Environment.getExternalStorageDirectory(), "helpvideo").apply { mkdirs() }
        File(dir, "划船姿势.mp4").writeBytes(ByteArray(2 shl 20))
        File(dir, "阻力调节.mp4").writeBytes(ByteArray(1 shl 20))
        val main = program.signedIn()
        (main as Any).navigation("/setting/cache")
        program.reach<CacheVideoSettingActivity>()
        // The names are expected to show without their .mp4 extension.
        program.shows("缓存管理", "划船姿势", "阻力调节", "删除")
    }

    @Test
    fun aTicketWithAPhotoIsSubmittedThenShownInItsDetail() {
        // The support desk keeps the ticket that it is sent: the history lists it, and its detail shows what was sent
        val sent = { program.backend.received("POST", "api/platform/tenants/YOUR_TENANT_ID/integration-ticket/visitors/ticket").lastOrNull()?.json() }
        val main = program.signedIn()
        // The user allows the camera and the pictures that the form asks for
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        (main as Any).navigation("/support/submit")
        program.reach<DeepLinkActivity>()
        program.shows("请选择")
        // Each of these fields opens an AlertDialog, and its first item is picked.
        listOf(R.id.type, R.id.device_type, R.id.device_brand).forEach {
            program.tap(it)
            program.until("the choices") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        }
        mapOf(R.id.device_model to "R2000", R.id.description to "阻力调节无反应", R.id.nickname to "张三", R.id.phone to "13800000000")
            .forEach { (id, text) -> program.current.findViewById<EditText>(id).setText(text) }
        program.tap(R.id.pick)
        // The album hands the system picker's photo back to the form
        val album = program.reach<EasyPhotosActivity>()
        val photo = File(album.cacheDir, "photo.jpg").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        // Robolectric delivers this result to the request whose started intent matches this
        // action, category and type.
        shadowOf(album).receiveResult(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"),
            Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Waits both for the return to the form and for submit to be enabled once the photo is in.
        program.until("submit enabled") { program.current is DeepLinkActivity && program.current.findViewById<View>(R.id.submit).isEnabled }
        program.tap(R.id.submit)
        program.shows("提交成功", "T103")
        // the desk keeps the photo as it was uploaded
        val uploaded = program.backend.received("POST", "api/platform/tenants/YOUR_TENANT_ID/integration-ticket/mediaFiles").single().files["file"]!!
        // The ticket's only attachment must name the file that was uploaded.
        assertEquals(uploaded.fileName, sent()!!["attachments"].asJsonArray.single().asJsonObject["name"].asString)
        program.tap(R.id.history)
        program.tap("设备故障")
        program.until("the ticket's detail") { program.page<DetailFragment>() != null }
        program.shows("申请编号：T103", "设备信息：划船机-莫比-R2000", "问题描述：阻力调节无反应")
        val attachments = program.page<DetailFragment>()!!.requireView().findViewById<RecyclerView>(R.id.attachments)
        // One attachment, matching the one photo sent.
        assertEquals(1, attachments.adapter!!.itemCount)
        // its photo shows, fetched from the desk that keeps it
        program.until("the photo") { attachments.getChildAt(0)?.findViewById<ImageView>(R.id.pick)?.drawable != null }
        // a follow-up goes to the ticket, and its detail lists it
        program.tap(R.id.continueCommunication)
        program.until("the follow-up page") { program.page<ContinueFragment>() != null }
        program.page<ContinueFragment>()!!.requireView().findViewById<EditText>(R.id.description).setText("换了电池也不行")
        program.tap(R.id.submit)
        program.until("sent") { ShadowToast.getTextOfLatestToast() == "提交完成" }
        // The follow-up text is sent wrapped in a <p> element.
        assertEquals("<p>换了电池也不行</p>", program.backend.received("POST", "api/platform/tenants/YOUR_TENANT_ID/integration-ticket/visitors/t103/comments")
            .single().json()!!["body"].asString)
        program.until("back on the detail") { program.page<DetailFragment>() != null }
        // After returning, the detail shows the follow-up.
        program.shows("换了电池也不行")
    }
}
