/*
 * Runs the signed-in program through the app's sharing paths: the sports-data share page and its
 * pages of cards, and the picture chooser by mode. It also covers a workout's settlement share, a
 * community post shared into a new post, a calendar card shared as an image intent, and a
 * screenshot found through the media store. Each test finds views through the current activity,
 * its fragments or the latest dialog, and waits with program.until. Effects on the backend are
 * checked through the requests the program's backend recorded. GraphicsMode NATIVE makes
 * Robolectric draw real bitmaps, which the card and share-picture checks rely on.
 */
package com.garvefen.sharingcenter

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.garvefen.fitnessbase.ShareConst
import com.garvefen.fitnessbase.ui.DeepLinkActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.community.ui.dynamic.publish.DynamicPublishActivity
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.sportstatemachine.data.Upload
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.garvefen.home.databinding.HomePersonalSportsDataFragmentBinding
import com.garvefen.home.ui.profile.PersonalSportsDataFragment
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.withText
import com.garvefen.sharingcenter.ui.main.ShareSportActivity
import com.garvefen.sharingcenter.ui.main.SportRecordFragment
import com.garvefen.sharingcenter.ui.main.shareimage.ShareImageActivity
import com.garvefen.sharingcenter.ui.main.shareimage.ShareImageFragment
import androidx.fragment.app.Fragment
import com.garvefen.user.ui.profile.ProfileFragment
import com.garvefen.mobirowinglite.R
import com.garvefen.community.CommunityFragment
import com.garvefen.result.ui.resultpro.ResultActivityPro
import com.garvefen.share.ui.main.sharepage.SharePageActivity
import com.garvefen.sharingcenter.ui.main.dialog.ShareDialog
import com.garvefen.sharingcenter.ui.main.settlementShare.SettlementShareActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Sharing from the program's start: my sport records' card, a workout's card, the share dialog's channels, the screenshot prompt and share page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SharingJobsTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own Program,
     * which tearDown stops.
     */
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    @Test
    fun mySportRecordsAreSharedAsACardWhosePagesCanBeTurnedBackAndForth() {
        program.signedIn()
        // The profile tab's sport-data entry is clicked by view id rather than found by its text.
        program.tab<ProfileFragment>(R.id.navigation_profile).requireView().findViewById<View>(com.garvefen.user.R.id.ll_sport_data).performClick()
        // The data fragment lives in another fragment's child manager, so the wait scans the
        // children of each added top-level fragment for it being shown.
        program.until("sports data") { (program.current as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().any { it.isAdded && it.childFragmentManager.fragments.any { c -> c is PersonalSportsDataFragment && c.view?.isShown == true } } }
        val data = (program.current as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is PersonalSportsDataFragment }
        // The share button is reached through the fragment's data binding rather than through
        // findViewById.
        DataBindingUtil.getBinding<HomePersonalSportsDataFragmentBinding>(data.requireView())!!.share.performClick()
        program.until("share page") { program.current is ShareSportActivity }
        program.shows("日历", "按模式", "单次")
        val pages = program.current.findViewById<ViewPager>(com.garvefen.sharingcenter.R.id.viewPager)
        // Turns to page 2 and back twice, letting 500 ms pass each time, after which the three tab
        // titles are checked again.
        listOf(2, 0, 2, 0).forEach {
            pages.currentItem = it
            program.pass(500)
        }
        program.shows("日历", "按模式", "单次")
        // the calendar's card: 4th of the board's 6 rowers among the server's 8 users, ahead of 50 %
        program.tap("运动日历")
        program.shows("50%")
        // my longest workout, 25:05
        program.until("the longest workout") { program.texts().any { "25  min" in it } }
        // Each distance may sit inside a longer text, so each is matched as a substring of any
        // text shown.
        program.until("the records") { listOf("5235 m", "1800 m").all { m -> program.texts().any { m in it } } }
        // The calendar page's card, on the sports data page's chart, goes to the share page as an image
        pages.currentItem = 0
        program.pass(500)
        program.current.findViewById<View>(com.garvefen.sharingcenter.R.id.tvToolbarRight).performClick()
        program.until("the card shared") { program.current is SharePageActivity }
        // The share page shows the card as a BitmapDrawable; a bitmap with a size shows that a
        // picture was drawn.
        val image = (program.current.findViewById<ImageView>(com.garvefen.share.R.id.ivScreenShot).drawable as BitmapDrawable).bitmap
        assertTrue(image.width > 0 && image.height > 0)
    }

    /** My records' card by mode offers the pictures of its type, and more pictures under each title, those of that title. */
    @Test
    fun theCardsPicturesAreThoseOfItsTypeAndTitle() {
        program.signedIn()
        program.tab<ProfileFragment>(R.id.navigation_profile).requireView().findViewById<View>(com.garvefen.user.R.id.ll_sport_data).performClick()
        program.until("sports data") { (program.current as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().any { it.childFragmentManager.fragments.any { c -> c is PersonalSportsDataFragment && c.view?.isShown == true } } }
        val data = (program.current as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is PersonalSportsDataFragment }
        DataBindingUtil.getBinding<HomePersonalSportsDataFragmentBinding>(data.requireView())!!.share.performClick()
        program.until("share page") { program.current is ShareSportActivity }
        // Page 1 is turned to so that the by-mode fragment, recordType 2, gets created.
        program.current.findViewById<ViewPager>(com.garvefen.sharingcenter.R.id.viewPager).currentItem = 1
        fun list(page: Fragment) = page.requireView().findViewById<RecyclerView>(com.garvefen.sharingcenter.R.id.recyclerView)
        // Found by its recordType argument rather than by position among the activity's fragments.
        val byMode = (program.current as FragmentActivity).supportFragmentManager.fragments.first { it is SportRecordFragment && it.arguments?.getInt("recordType") == 2 }
        // the two pictures of type 0 and the entry for more
        program.until("the mode card's pictures") { list(byMode).adapter?.itemCount == 3 }
        // The third row is the entry for more, waited for separately because the item count can
        // arrive before that holder is laid out.
        program.until("the entry for more") { list(byMode).findViewHolderForAdapterPosition(2) != null }
        list(byMode).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        program.until("more pictures") { program.current is ShareImageActivity }
        program.shows("今天又划了一次", "坚持就是胜利")
        // Returns the picture count of the chooser page with the given imageStateOption, or null
        // while that page has no view yet.
        fun pictures(state: Int) = (program.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ShareImageFragment>()
            .firstOrNull { it.arguments?.getInt("imageStateOption") == state && it.view != null }?.let { list(it).adapter?.itemCount }
        program.until("the first title's two pictures") { pictures(1) == 2 }
        // Turning to page 1 brings up the page with imageStateOption 2.
        program.current.findViewById<ViewPager>(com.garvefen.sharingcenter.R.id.viewPager).currentItem = 1
        program.until("the second title's one") { pictures(2) == 1 }
    }

    @Test
    fun aWorkoutsCardIsSharedFromItsSettlementPage() {
        val main = program.signedIn()
        // The last upload is set before the settlement route opens, so the page has a workout to
        // show.
        MotionData.upLastUpload(Upload(startTime = "2026-01-02 08:00:00", endTime = "2026-01-02 08:25:05", deviceType = 0,
            duration = 1505, distance = 5234.6, calorie = 312.4))
        ARouter.getInstance().build("/result/finish").navigation(main)
        program.until("settlement page") { program.current is ResultActivityPro }
        // the page's list is built once the workout's status is in
        val list = program.current.findViewById<RecyclerView>(com.garvefen.result.R.id.rv_result_pro)
        program.until("settlement list") { list.childCount > 0 }
        // Lets another 600 ms pass after the first child appears, so the list can finish filling.
        program.pass(600)
        // The first row is kept so the check after sharing can confirm it is still attached to the
        // list.
        val head = list.getChildAt(0)
        program.tap("分享")
        program.until("settlement share") { program.current is SettlementShareActivity }
        // the picture's head is drawn from the list, which keeps it
        assertTrue(head.parent === list)
        program.shows("微信", "朋友圈", "保存")
        program.tap("微信")
        // Tapping the channel answers with this exact toast text.
        program.until("WeChat answer") { ShadowToast.getTextOfLatestToast() == "您没有安装微信,暂时无法使用该功能..." }
    }

    @Test
    fun aPostIsSharedThroughTheShareDialogToANewPost() {
        program.signedIn()
        program.tab<CommunityFragment>(R.id.navigation_community)
        program.until("feed") { program.texts().contains("Intervals done, 8 x 500 m.") }
        // Starts from the view showing the post's text; the loop climbs to the list's direct
        // child, which is the post's row, so its own more button is found.
        var post: View = program.current.window.decorView.withText("Intervals done, 8 x 500 m.")!!
        while (post.parent !is RecyclerView) post = post.parent as View
        post.findViewById<View>(com.garvefen.community.R.id.bt_dynamic_more).performClick()
        // the post's menu (the club page beside the feed has a share button of its own)
        program.tap("分享") { (program.current.window.decorView as android.view.ViewGroup).let { it.getChildAt(it.childCount - 1) } }
        // The dialog makes the share picture from the post's image
        program.until("the share picture") { program.page<ShareDialog>()?.let { ReflectionHelpers.getField<Bitmap?>(it, "mShareBitmap") } != null }
        // The channel is looked for only inside the latest dialog's window.
        program.tap("分享到示例动态") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView }
        program.until("publish page") { program.current is DynamicPublishActivity }
        program.shows("Anna", "Intervals done, 8 x 500 m.")
        // Exactly one feed_shared POST must be logged, carrying the post's id 2.
        assertEquals(2, program.backend.received("POST", "lapetus/feed_shared").single().json()!!["id"].asInt)
    }

    @Test
    fun theEarlyKnowCalendarIsSharedToWeiboAsAPicture() {
        program.signedIn()
        program.tab<CommunityFragment>(R.id.navigation_community)
        program.tap("早知道")
        program.until("daily card") { program.current.findViewById<View>(com.garvefen.community.R.id.frame_daily)?.isShown == true }
        program.current.findViewById<View>(com.garvefen.community.R.id.frame_daily).performClick()
        // Waits until the calendar has been laid out with a height greater than zero; the elvis
        // gives 0 while it is absent.
        program.until("calendar") { program.current is DeepLinkActivity && program.current.findViewById<View>(com.garvefen.community.R.id.linear_calendar)?.height ?: 0 > 0 }
        program.current.findViewById<View>(com.garvefen.community.R.id.tvToolbarRight).performClick()
        program.until("the share picture") { program.page<ShareDialog>()?.let { ReflectionHelpers.getField<Bitmap?>(it, "mShareBitmap") } != null }
        program.tap("分享微博") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView }
        // peekNextStartedActivity reads the intent the share started without removing it; it must
        // be a SEND for the named package with a JPEG type.
        val sent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        assertEquals(listOf(Intent.ACTION_SEND, "com.sina.weibo", "image/jpeg"), listOf(sent.action, sent.`package`, sent.type))
        program.until("share record") { program.backend.received("POST", "api/3.2/user_share_record").isNotEmpty() }
        val record = program.backend.received("POST", "api/3.2/user_share_record").single().json()!!
        // The record posted for this share must carry an action_type of 5 and a share_type of 6.
        assertEquals(listOf(5, 6), listOf(record["action_type"].asInt, record["share_type"].asInt))
    }

    /** The phone's media store: the image added last. */
    class MediaStoreStandIn : ContentProvider() {
        /**
         * The path reported as the newest image; while it is null, every query gets an empty
         * cursor.
         */
        var newest: String? = null
        override fun onCreate() = true
        /**
         * Answers any query with a cursor of the requested columns and, when newest is set, one
         * row holding the path, the current time in milliseconds and the current time in seconds,
         * always in that order whichever columns were asked for.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(projection).apply { newest?.let { addRow(arrayOf(it, System.currentTimeMillis(), System.currentTimeMillis() / 1000)) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun aScreenshotIsOfferedForSharingAndOpensTheSharePage() {
        val app = RuntimeEnvironment.getApplication()
        val media = MediaStoreStandIn()
        // Registered under the media store's authority so that the app's queries there reach this
        // provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media)
        program.signedIn()
        // Sets the newest path and notifies the external images URI, as a new picture would, then
        // lets 300 ms pass for the app to react.
        fun added(path: String) {
            media.newest = path
            app.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
            program.pass(300)
        }
        added("/sdcard/DCIM/Camera/IMG_1.jpg")
        // A camera path brings up no popup, whereas the screenshots path below does.
        assertNull(shadowOf(app).latestPopupWindow)
        added("/sdcard/Pictures/Screenshots/Screenshot_1.png")
        // Clicking the popup's content is what opens the share page.
        shadowOf(app).latestPopupWindow.contentView.performClick()
        program.until("share page") { program.current is SharePageActivity }
        program.until("share record") { program.backend.received("POST", "api/3.2/user_share_record").isNotEmpty() }
        val record = program.backend.received("POST", "api/3.2/user_share_record").single().json()!!
        // This share is recorded with action_type 0, share_type 0 and /app/main as its share_data.
        assertEquals(listOf(0, 0, "/app/main"), listOf(record["action_type"].asInt, record["share_type"].asInt, record["share_data"].asString))
        // saved before storage is granted: the system's prompt, answered with a grant, saves the picture, then the page closes
        val page = program.current
        // The image and video read permissions are denied, so saving has to request them.
        shadowOf(app).denyPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
        program.tap(com.garvefen.share.R.id.share_down)
        program.until("the system's prompt") { shadowOf(page).lastRequestedPermission != null }
        val asked = shadowOf(page).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // The permission result is delivered by hand with every requested permission granted,
        // because Robolectric only records the request.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
        // The save counts as done once a .jpg file appears in the save directory; listFiles may
        // return null, hence orEmpty.
        program.until("the picture saved") { java.io.File(ShareConst.SAVE_SCREEN_IMG_DIC).listFiles().orEmpty().any { it.name.endsWith(".jpg") } }
        program.until("the page closed") { program.current !is SharePageActivity }
    }
}
