/*
 * Drives the community features end to end on Robolectric, starting from the program's main
 * screen. Each test signs in, opens a tab, works the pages by tapping visible texts or ids, waits
 * with until for a condition, and then checks the requests the backend received and what the
 * screen shows. The program field is new for each test and is stopped after it; the V1 test swaps
 * it for a sport program and back. preferences.dynamicBlackList lives in a store the whole JVM
 * shares, so tests that need every post clear it before opening the feed.
 */
package com.garvefen.community

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.garvefen.community.ui.campaign.CampaignMoreActivity
import com.garvefen.community.ui.dynamic.DynamicAdapter
import com.garvefen.community.ui.dynamic.DynamicCameraActivity
import com.garvefen.community.ui.dynamic.publish.DynamicPublishActivity
import com.garvefen.community.ui.dynamic.report.DynamicReportActivity
import com.garvefen.base.ext.navigation
import com.garvefen.crash.CrashCaught
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ui.DeepLinkActivity
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.withText
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.ui.MainActivity
import com.garvefen.mobirowinglite.ui.main.media.ArticleActivity
import com.garvefen.sport.freeRow
import com.garvefen.sport.sportProgram
import com.garvefen.user.ui.profile.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlin.math.roundToInt

/** The community's jobs from the program's start: main, the Community tab and on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunityJobsTest {
    /**
     * A var so that the machine test can replace it with a sport program and then a fresh one;
     * tearDown stops whichever program is current at the end.
     */
    private var program = Program()

    /**
     * Runs after every test, one that failed included, so no program outlives its test.
     */
    @After
    fun tearDown() = program.stop()

    /**
     * Signs in before the tab is opened. page, when given, is the text of a sub-tab such as 运动团,
     * 活动 or 早知道, tapped once the tab is up.
     */
    private fun communityTab(page: String? = null): CommunityFragment {
        program.signedIn()
        return program.tab<CommunityFragment>(R.id.navigation_community).also { if (page != null) program.tap(page) }
    }

    /**
     * The decor view of the most recent dialog, or null when there is none. Tests pass it as the
     * root of a tap, so that a text like 确定 is sought in the dialog rather than on the page
     * beneath it.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()?.window?.decorView

    @Test
    fun aPostOfTheFeedIsReportedWithTheChosenReason() {
        communityTab()
        // Both seeded posts and their authors are on screen before the first row's menu is used.
        program.shows("5000 m this morning.", "Intervals done, 8 x 500 m.", "Ben", "Anna")
        val feed = program.current.findViewById<RecyclerView>(com.garvefen.community.R.id.dynamic_list)
        // Position 0 holds "5000 m this morning.", which is the post that later vanishes from the
        // feed and whose id 1 the report carries.
        feed.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.garvefen.community.R.id.bt_dynamic_more).performClick()
        program.tap("举报")
        program.until("report page") { program.current is DynamicReportActivity }
        program.shows("举报", "请选择举报类型", "提交")
        program.tap("请选择举报类型")
        // Waits until the 人身攻击 row has a height, because the scroll below is measured in row
        // heights. The elvis binds tighter than the comparison, so a missing dialog or row reads
        // as 0 and the wait goes on.
        program.until("reasons") { dialog()?.withText("人身攻击")?.height ?: 0 > 0 }
        val wheel = dialog()!!.findViewById<com.garvefen.fitnessbase.view.custom.WheelView>(com.garvefen.community.R.id.wheel_rule)
        // Scrolls three rows down from the first. The page then shows 人身攻击 and the report sends
        // report_type 3.
        wheel.scrollTo(0, 3 * (wheel.getChildAt(0) as android.view.ViewGroup).getChildAt(0).height)
        // An ACTION_UP ends the scroll so that the wheel settles on that row, and the half second
        // that follows lets it settle before 确定.
        wheel.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0f, 0f, 0))
        program.pass(500)
        program.tap("确定") { dialog() }
        program.shows("人身攻击")
        program.current.findViewById<EditText>(com.garvefen.community.R.id.et_report).setText("rude words")
        program.tap("提交")
        program.until("report sent") { program.current !is DynamicReportActivity }
        // single() also asserts that exactly one report was posted.
        val sent = program.backend.received("POST", "lapetus/feed_report").single().json()!!
        assertEquals(listOf(1, 3, "rude words"), listOf(sent["feed"].asInt, sent["report_type"].asInt, sent["content"].asString))
        assertEquals("举报已提交", ShadowToast.getTextOfLatestToast())
        // back on the feed, the reported post is left out
        program.until("the post left out") { "Intervals done, 8 x 500 m." in program.texts() && "5000 m this morning." !in program.texts() }
    }

    @Test
    fun aPostOfMineIsDeletedFromTheFeed() {
        // a fresh install hides no post (preferences keeps an earlier test's store in this JVM)
        preferences.dynamicBlackList = null
        communityTab()
        // a post opened and left: the feed resumes with its posts
        program.tap("5000 m this morning.")
        // Leaving MainActivity means the post's page opened; finishing it brings the feed back to
        // its resume path.
        program.until("post page") { program.current !is MainActivity }
        program.current.finish()
        program.until("back on the feed") { program.current is MainActivity }
        val feed = program.current.findViewById<RecyclerView>(com.garvefen.community.R.id.dynamic_list)
        // The user's own post is the feed's last item, so the list scrolls there to have its row
        // laid out.
        feed.scrollToPosition(feed.adapter!!.itemCount - 1)
        program.shows("Rest day, stretching only.")
        // Only attached children are searched, which is why the scroll comes first; the row is the
        // child whose subtree holds the post's text.
        val mine = (0 until feed.childCount).map { feed.getChildAt(it) }.first { it.withText("Rest day, stretching only.") != null }
        mine.findViewById<View>(com.garvefen.community.R.id.bt_dynamic_more).performClick()
        program.tap("删除")
        // Deleting needs a confirmation, so 确定 is sought inside the dialog.
        program.tap("确定") { dialog() }
        program.until("the post gone") { "Rest day, stretching only." !in program.texts() }
        // 12 is the id of the deleted post in the delete request.
        assertEquals(12, program.backend.received("POST", "lapetus/feed_delete").single().json()!!["id"].asInt)
    }

    private fun publishMenu() {
        communityTab()
        // The add button is clicked only once it is shown; the click opens the menu whose 拍摄 leads
        // to the camera.
        program.until("publish button") { program.current.findViewById<View>(com.garvefen.community.R.id.ib_add_dynamic)?.isShown == true }
        program.current.findViewById<View>(com.garvefen.community.R.id.ib_add_dynamic).performClick()
    }

    /** A shot from the camera, on the publish page. */
    private fun shotOnThePublishPage(): DynamicPublishActivity {
        publishMenu()
        // 拍摄 in the publish menu opens the camera page, and the same text on that page then takes
        // the shot.
        program.tap("拍摄")
        program.until("camera") { program.current is DynamicCameraActivity }
        program.tap("拍摄")
        // The shot is saved when a file appears in cacheDir/camera. orEmpty covers listFiles
        // giving null while the folder does not exist yet.
        program.until("photo saved") { java.io.File(program.current.cacheDir, "camera").listFiles().orEmpty().isNotEmpty() }
        program.pass(500)
        // 确定 keeps the photo and moves on to the publish page.
        program.tap("确定")
        program.until("publish page") { program.current is DynamicPublishActivity }
        return program.current as DynamicPublishActivity
    }

    /**
     * The toolbar's publish item. Tests read its isEnabled and hand it to onOptionsItemSelected as
     * a tap on it would.
     */
    private fun DynamicPublishActivity.publish() =
        findViewById<androidx.appcompat.widget.Toolbar>(com.garvefen.community.R.id.toolbar).menu.findItem(com.garvefen.community.R.id.community_dynamic_publish)

    @Test
    fun aShotFromTheCameraIsPublishedAsAPost() {
        val page = shotOnThePublishPage()
        page.findViewById<EditText>(com.garvefen.community.R.id.et_dynamic_info).setText("morning row")
        program.until("publish enabled") { page.publish().isEnabled }
        // "morning row" is 11 characters and 489 remain, which puts the limit at 500.
        assertEquals("489", page.findViewById<android.widget.TextView>(com.garvefen.community.R.id.remaining_word).text.toString())
        page.onOptionsItemSelected(page.publish())
        program.until("post sent") { program.backend.received("POST", "lapetus/feed_upload").isNotEmpty() }
        val post = program.backend.received("POST", "lapetus/feed_upload").single().json()!!
        assertEquals("morning row", post["content"].asString)
        // The post carries exactly one resource: the shot.
        val photo = post.getAsJsonArray("resource_list").single().asJsonObject
        // The photo's URL is the backend's url joined with the file name that the app asked a
        // storage token for.
        val name = program.backend.received("POST", "api/3.2/thirdservice/qiniu_token").single().json()!!["filename"].asString
        assertEquals("${program.backend.url}/$name", photo["resource_url"].asString)
        assertEquals(1920, photo["width"].asInt)
        // The upload itself is a POST to the root path, and it carried the file.
        assertTrue(program.backend.received("POST", "").single().files.isNotEmpty())
        // The backend keeps the post: my posts on my profile list it
        program.until("post sent") { page.isFinishing }
        // ll_sport_data on the profile tab opens the user's profile page, where 动态 lists the
        // user's posts.
        program.tab<com.garvefen.user.ui.profile.ProfileFragment>(R.id.navigation_profile).requireView().findViewById<View>(com.garvefen.user.R.id.ll_sport_data).performClick()
        program.until("my profile") { program.current is com.garvefen.fitnessbase.ui.DeepLinkActivity }
        program.tap("动态")
        program.until("my posts") { program.current.findViewById<RecyclerView>(com.garvefen.community.R.id.dynamic_list)?.isShown == true }
        program.shows("morning row")
        // with its photo (the camera's grey frame) from the object store that took it
        val shown = program.current.findViewById<android.widget.ImageView>(com.garvefen.community.R.id.dynamic_photo_item)
        // Waits for the image view to be laid out, then draws it into a bitmap and reads its
        // centre pixel. Native graphics mode makes the drawing real, so Color.GRAY shows the
        // stored photo was loaded, not a placeholder.
        program.until("the photo") { shown.width > 0 && Bitmap.createBitmap(shown.width, shown.height, Bitmap.Config.ARGB_8888).also { shown.draw(Canvas(it)) }.getPixel(shown.width / 2, shown.height / 2) == Color.GRAY }
    }

    @Test
    fun aPostWhosePhotoIsGoneIsRefused() {
        val page = shotOnThePublishPage()
        // The saved photo files are deleted before publishing, so the page still lists a photo
        // whose file no longer exists.
        java.io.File(page.cacheDir, "camera").listFiles()!!.forEach { it.delete() }
        page.onOptionsItemSelected(page.publish())
        program.until("refusal") { ShadowToast.getTextOfLatestToast() == "图片不存在！" }
        // No storage token was requested, so no upload began.
        assertTrue(program.backend.received("POST", "api/3.2/thirdservice/qiniu_token").isEmpty())
        // with the photo taken off the page, and only words, there is nothing to publish
        page.findViewById<EditText>(com.garvefen.community.R.id.et_dynamic_info).setText("rowing")
        val photos = page.findViewById<RecyclerView>(com.garvefen.community.R.id.dynamic_photo_list)
        // Removes the only photo, at position 0, leaving just the words.
        photos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.garvefen.community.R.id.remove).performClick()
        program.until("publish disabled") { !page.publish().isEnabled }
    }

    /** The list item under which [text] shows. */
    private fun row(text: String): View {
        // Waits for the text to be on screen before climbing from it.
        program.until("'$text' on screen") { program.current.window.decorView.withText(text) != null }
        var view = program.current.window.decorView.withText(text)!!
        // Climbs until the parent is a RecyclerView, which makes the view the list item. A text
        // outside any list fails with a ClassCastException once the climb passes the decor view.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    @Test
    fun aCommentLikedAndAnsweredShowsBothWhenThePostOpensAgain() {
        communityTab()
        // Called twice: once before the like and the reply, and once after the page was left, so
        // the second call checks what the reopened page shows.
        fun post() {
            program.tap("Intervals done, 8 x 500 m.")
            program.until("post page") { program.current is com.garvefen.community.ui.dynamic.DynamicDetailsActivity }
            program.shows("Strong splits.", "Smooth rhythm.")
        }
        post()
        row("Strong splits.").findViewById<View>(com.garvefen.community.R.id.iv_comment_like).performClick()
        program.until("like sent") { program.backend.received("POST", "hyperion/comment_like").isNotEmpty() }
        row("Strong splits.").findViewById<View>(com.garvefen.community.R.id.tv_reply).performClick()
        // the reply box, over the post's own comment box
        val decor = program.current.window.decorView as android.view.ViewGroup
        // The reply box is a CommentReplyDialog added as the decor's last child, on top of the
        // page and its own comment box.
        program.until("reply box") { decor.getChildAt(decor.childCount - 1) is com.garvefen.community.ui.dynamic.comment.CommentReplyDialog }
        decor.getChildAt(decor.childCount - 1).findViewById<EditText>(com.garvefen.community.R.id.et_dynamic_comment).apply { setText("Thanks Ben") }
            .onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND)
        program.until("reply sent") { program.backend.received("POST", "hyperion/feed_comment_upload").isNotEmpty() }
        program.current.finish()
        program.until("back on the feed") { program.current is MainActivity }
        post()
        // the reply names Ben, whose comment it answers, and the like is counted
        program.shows("Rower 回复 Ben", "Thanks Ben")
        // One like on Ben's comment, counted on its row.
        assertEquals("1", row("Strong splits.").findViewById<android.widget.TextView>(com.garvefen.community.R.id.tv_comment_like).text.toString())
    }

    /** A comment's preview on its post lists two of its three replies and counts the one more. */
    @Test
    fun aCommentsPreviewListsTwoRepliesAndCountsTheRest() {
        communityTab()
        val feed = program.current.findViewById<RecyclerView>(com.garvefen.community.R.id.dynamic_list)
        // The post with three replies is the feed's last item, so the list scrolls there before it
        // is tapped.
        feed.scrollToPosition(feed.adapter!!.itemCount - 1)
        program.tap("Rest day, stretching only.")
        program.until("post page") { program.current is com.garvefen.community.ui.dynamic.DynamicDetailsActivity }
        // Two of the three replies are shown, so the count reads 3 - 2 = 1 more.
        program.shows("Stretching counts too.", "Count me in.", "@Rower row with us on Sunday", "还有 1 条回复")
        assertTrue("Thanks!" !in program.texts())
    }

    /** A topic's 精华 tab lists those of its posts that have likes, its 全部 tab all of them. */
    @Test
    fun aTopicsBestTabListsItsLikedPosts() {
        // a fresh install hides no post; Ben posts in the topic Intervals, as the backend takes his request
        preferences.dynamicBlackList = null
        // Adds Ben's post in topic 1 through the same rule as a real feed_upload, so it exists
        // with no likes: it belongs in 全部 but not in 精华.
        program.backend.records.answer("lapetus/feed_upload", com.google.gson.JsonParser.parseString("""{"content": "Intervals again.",
            "topic_list": [{"id": 1, "name": "Intervals"}], "caller": {"mobi_id": 10003, "user_id": "u10003"}}""").asJsonObject, backend.RULES["lapetus/feed_upload"])
        // The route and topic_id 1 open the topic's page as a post's topic tag does.
        communityTab().requireActivity().navigation("/feed/topicDetail", "topic_id" to 1)
        program.until("topic page") { program.current is com.garvefen.community.ui.dynamic.topic.DynamicTopicInfoActivity }
        // The fragment tagged f0 holds the 全部 list and f1 the 精华 list. A tab whose fragment has no
        // view yet gives no texts.
        fun tab(n: Int) = (program.current as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("f$n")?.view?.let { program.texts(it) }.orEmpty()
        // 全部 lists both posts, the liked one and Ben's new one.
        program.until("all the topic's posts") { tab(0).containsAll(listOf("Intervals done, 8 x 500 m.", "Intervals again.")) }
        program.tap("精华")
        program.until("the liked post") { "Intervals done, 8 x 500 m." in tab(1) }
        assertTrue("Intervals again." !in tab(1))
    }

    /** A topic's page and a post's page opened from it, three times in turn, each left with back: the feed shows again, with no crash. */
    @Test
    fun topicsAndPostsOpenedInTurnAreLeftOneByOneBackToTheFeedWithoutACrash() {
        communityTab()
        // Each round opens a topic page and a post page, so three rounds stack six pages over the
        // main screen.
        repeat(3) {
            // as a post's topic tag opens it
            program.current.navigation("/feed/topicDetail", "topic_id" to 1)
            program.until("topic page") { program.current is com.garvefen.community.ui.dynamic.topic.DynamicTopicInfoActivity }
            program.tap("Intervals done, 8 x 500 m.")
            program.until("post page") { program.current is com.garvefen.community.ui.dynamic.DynamicDetailsActivity }
        }
        // Leaves one page at a time, waiting for the current page to change before the next back
        // press.
        while (program.current !is MainActivity) {
            val page = program.current
            page.onBackPressed()
            // Compares identity, so a new instance of the same class counts as a page change.
            program.until("page left") { program.current !== page }
        }
        program.shows("Intervals done, 8 x 500 m.")
        // the app's crash capture logged none on the way
        assertEquals(emptyList<String>(), CrashCaught.logDir(RuntimeEnvironment.getApplication()).listFiles().orEmpty().map { it.readText() })
    }

    @Test
    fun aTopicsAllTabListsAllItsPostsAgainAfterTheBestTab() {
        preferences.dynamicBlackList = null
        // The same new post by Ben in topic 1, with no likes, as in the best-tab test.
        program.backend.records.answer("lapetus/feed_upload", com.google.gson.JsonParser.parseString("""{"content": "Intervals again.",
            "topic_list": [{"id": 1, "name": "Intervals"}], "caller": {"mobi_id": 10003, "user_id": "u10003"}}""").asJsonObject, backend.RULES["lapetus/feed_upload"])
        communityTab().requireActivity().navigation("/feed/topicDetail", "topic_id" to 1)
        program.until("topic page") { program.current is com.garvefen.community.ui.dynamic.topic.DynamicTopicInfoActivity }
        // the texts of tab n's list while it is on screen
        fun onScreen(n: Int) = (program.current as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("f$n")?.view
            ?.takeIf { it.getGlobalVisibleRect(android.graphics.Rect()) }?.let { program.texts(it) }.orEmpty()
        // Unlike tab(), onScreen needs the list's view to have a visible rect, so a fragment kept
        // alive off screen does not count. That is how the final wait proves 全部 really shows
        // again.
        program.until("all the topic's posts") { "Intervals again." in onScreen(0) }
        program.tap("精华")
        program.until("the liked post") { "Intervals done, 8 x 500 m." in onScreen(1) }
        program.tap("全部")
        program.until("all the topic's posts again") { "Intervals again." in onScreen(0) }
    }

    @Test
    fun aPostsUserFollowedFromTheFeedShowsFollowedOnHisPostsAndAmongMyFans() {
        // a fresh install hides no post (the report test hides Ben's in this JVM's store)
        preferences.dynamicBlackList = null
        communityTab()
        // Follows Ben with the button on his post's row.
        row("5000 m this morning.").findViewById<View>(com.garvefen.community.R.id.bt_follow).performClick()
        program.until("follow sent") { program.backend.received("POST", "lapetus/feed_follow").isNotEmpty() }
        // Ben, my fan, followed back among my fans in the message centre
        program.tab<ProfileFragment>(R.id.navigation_profile)
        program.tap(R.id.image_message)
        // image_message opens the message centre, and the wait holds until its fragment is found.
        program.until("message centre") { program.page<com.garvefen.user.ui.circle.messages.NewMessageFragment>() != null }
        program.tap("关注")
        program.shows("Ben", "已关注")
        // and his posts on his profile show him followed
        program.current.navigation("/user/profile", "user_id" to "u10003")
        program.tap("动态")
        program.shows("5000 m this morning.")
        // On Ben's profile, his post's follow button reads 已关注.
        assertEquals("已关注", row("5000 m this morning.").findViewById<android.widget.TextView>(com.garvefen.community.R.id.bt_follow).text.toString())
    }

    @Test
    fun theFollowedFeedListsOnlyThePostsOfThoseIFollow() {
        val community = communityTab()
        program.shows("5000 m this morning.", "Intervals done, 8 x 500 m.")
        // Tab 0 of the community tabs opens a popup, and 关注 in the popup chooses the followed
        // feed.
        community.requireView().findViewById<com.google.android.material.tabs.TabLayout>(com.garvefen.community.R.id.tabLayout).getTabAt(0)!!.view.performClick()
        program.tap("关注") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView }
        // Anna's post (I follow her), not Ben's
        program.until("the followed posts") { program.texts().let { "Intervals done, 8 x 500 m." in it && "5000 m this morning." !in it } }
    }

    /** The user as the owner of the shipped club 3, of which he is a member (its owner handed it on). */
    private fun myClub() = program.backend.records.records("rhea/club_recommend_list")!!.map { it.asJsonObject }.first { it["id"].asInt == 3 }
        .addProperty("owner_id", "u10001")

    @Test
    fun theClubsAreListedByLevelWhenAsked() {
        communityTab("运动团")
        program.shows("Dawn Oarsmen")
        // as many members in both: the higher level first, then the lower first when asked
        program.current.navigation("/club/sport_team_list")
        // indexOf(a) in 0 until indexOf(b) holds only when both names are listed and a comes
        // first; a missing b gives -1 and an empty range.
        program.until("all the clubs") { program.current is DeepLinkActivity && program.texts().let { it.indexOf("Dawn Oarsmen") in 0 until it.indexOf("City Rowers") } }
        // linear_level turns the order to the lower level first.
        program.tap(com.garvefen.community.R.id.linear_level)
        program.until("the lower level first") { program.texts().let { it.indexOf("City Rowers") in 0 until it.indexOf("Dawn Oarsmen") } }
        // back to the members' sort: its first page again, as many members in both, the server's order
        val asked = program.backend.received("POST", "rhea/club_list").size
        // Going back to the member sort reloads the list.
        program.tap(com.garvefen.community.R.id.linear_member_count)
        program.until("the members' sort") { program.texts().let { it.indexOf("Dawn Oarsmen") in 0 until it.indexOf("City Rowers") } }
        // The first request after the switch asks for page 0, so the list restarts from its first
        // page.
        assertEquals(0, program.backend.received("POST", "rhea/club_list").drop(asked).first().json()!!["page"].asInt)
    }

    @Test
    fun aMemberLeavesHisClubAndAsksToJoinAnother() {
        communityTab("运动团")
        program.shows("Dawn Oarsmen", "6am on the river", "Anna", "Rower")
        program.tap("Dawn Oarsmen")
        program.until("club info") { program.current is DeepLinkActivity }
        program.tap("退出")
        program.tap("确定") { dialog() }
        program.until("back on the clubs") { program.current is MainActivity }
        // no more a member: the clubs to join, with the members that they have
        program.shows("请先去加入一个或 创建运动团", "Dawn Oarsmen", "City Rowers", "2/30")
        // all the clubs, the most members first (Dawn Oarsmen has one left)
        program.tap(com.garvefen.community.R.id.constraint_more)
        // After the user left, City Rowers has more members than Dawn Oarsmen and comes first.
        program.until("all the clubs") { program.current is DeepLinkActivity && program.texts().let { it.indexOf("City Rowers") in 0 until it.indexOf("Dawn Oarsmen") } }
        program.tap("City Rowers")
        program.shows("City Rowers", "Rowing in town", "Ben", "申请加入")
        program.tap("申请加入")
        // the club read again shows the request that the backend keeps
        program.shows("已申请")
        // 4 is City Rowers' id in the join request.
        assertEquals(4, program.backend.received("POST", "rhea/apply_join_club").single().json()!!["id"].asInt)
    }

    @Test
    fun theOwnerSeesTheClubsInfoAndLetsAMemberIn() {
        // Makes the user the owner of club 3, which the owner's 入团申请 entry needs.
        myClub()
        communityTab("运动团")
        program.shows("Dawn Oarsmen", "6am on the river", "Anna", "Rower")
        program.tap("Dawn Oarsmen")
        program.until("club info") { program.current is DeepLinkActivity }
        // 2人 is the member count before anyone is let in.
        program.shows("运动团名称", "Dawn Oarsmen", "6am on the river", "We row at dawn", "2人")
        val info = program.current
        program.tap("入团申请")
        program.shows("Lin", "Wu")
        program.tap("通过")
        program.shows("已通过")
        val answered = program.backend.received("POST", "rhea/club_apply_status").single().json()!!
        // Accepting application 70 sends apply_status 0.
        assertEquals(listOf(70, 0), listOf(answered["id"].asInt, answered["apply_status"].asInt))
        // Lin is the club's member: the club, opened again, counts three
        program.current.finish()
        // info is the club's page saved before the application list opened; both are closed to get
        // back to the tab.
        info.finish()
        program.until("back on the club") { program.current is MainActivity }
        program.tap("Dawn Oarsmen")
        program.until("club info") { program.current is DeepLinkActivity }
        // 2 + Lin = 3 members.
        program.shows("3人")
        // and Lin's profile shows the club's level
        program.current.navigation("/user/profile", "user_id" to "u10011")
        program.shows("Lin", "LV.2")
    }

    @Test
    fun theClubsMembersRankByTheirCaloriesOfTodayOrOfAllTime() {
        // Anna rowed 121 kcal today; my workouts (432 kcal) were on other days
        val records = program.backend.records.records("api/3.2/record_list")!!
        // A deep copy of the first record, so the original stays, credited to Anna (mobi_id 10002)
        // for today at 07:00 with 121 kcal.
        records.add(records.first().deepCopy().asJsonObject.apply {
            addProperty("mobi_id", 10002); addProperty("start_time", "${java.time.LocalDate.now()} 07:00:00"); addProperty("calorie", 121)
        })
        communityTab("运动团")
        // The user's own rank and calories on the clubs tab.
        fun mine() = listOf(program.text(com.garvefen.community.R.id.text_member_rank), program.text(com.garvefen.community.R.id.text_member_calorie))
        // For today, Anna's 121 beats the user's 0, so the user is NO.2.
        program.until("today's place") { mine() == listOf("NO.2", "0 kcal") }
        program.tap(com.garvefen.community.R.id.text_today_calorie)
        program.tap("累计热量") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView }
        // Over all time, the user's 432 beats Anna's 121, so the user is NO.1.
        program.until("the place of all time") { mine() == listOf("NO.1", "432 kcal") }
        // the club's calories are its members' of all time, 553 of the 5000 at which LV.2 goes up
        val bar = (program.current.findViewById<View>(com.garvefen.community.R.id.text_team_calorie_value).parent as View)
            .findViewById<android.widget.ProgressBar>(com.garvefen.community.R.id.progress_bar)
        // 432 + 121 = 553, 5000 - 553 = 4447, and 553 / 5000 is 11.06%, which the bar shows as 11.
        program.until("the club's calories") { listOf(program.text(com.garvefen.community.R.id.text_team_level_value), program.text(com.garvefen.community.R.id.text_team_calorie_value),
            program.text(com.garvefen.community.R.id.text_team_rest_calorie), bar.progress) == listOf("LV.2", "|   553 kcal", "距离升级还有 4447kcal", 11) }
    }

    /**
     * My row on a v1 machine (which sends no calories: the app counts them, not whole) is in my club's calories (whole),
     * which the clubs tab reads at the next start.
     */
    @Test
    fun aRowOnTheMachineCountsInMyClubsCaloriesAtTheNextStart() {
        // The default program is stopped before the sport program starts.
        program.stop()
        System.setProperty("rower.protocol", "V1")
        // The protocol property is set only while the sport program is built, and finally clears
        // it even if the build throws.
        program = try { sportProgram(machine = true) } finally { System.clearProperty("rower.protocol") }
        // Rows until MotionData counts more than 1 kcal, then reads the calorie that the saved
        // record carries.
        val burnt = program.freeRow("a kcal") { MotionData.calories > 1 }["calorie"].asDouble
        // A V1 row's calories have a fraction.
        assertTrue("$burnt", burnt % 1 != 0.0)
        program.stop()
        // A new Program stands for the next start of the app.
        program = Program()
        communityTab("运动团")
        // The club adds the rounded row to the 432: a row of 1.37 kcal, for example, shows 433.
        program.shows("Dawn Oarsmen", "|   ${432 + burnt.roundToInt()} kcal")
    }

    /** The ask to leave the club left open as its page is made again (a turn of the phone): it closes, and the page is back. */
    @Test
    fun aClubsAskToLeaveOpenWhenItsPageIsMadeAgainCloses() {
        communityTab("运动团")
        program.tap("Dawn Oarsmen")
        program.until("club info") { program.current is DeepLinkActivity }
        program.shows("运动团名称", "Dawn Oarsmen")
        program.tap("退出")
        // Waits until the leave question is in the dialog.
        program.until("the ask") { dialog()?.let { program.texts(it) }.orEmpty().contains("是否退出当前运动团?") }
        val before = program.current
        before.recreate()
        // A different activity instance that is shown means the page was made again.
        program.until("the page made again") { program.current !== before && program.current.window.decorView.isShown }
        program.shows("运动团名称", "Dawn Oarsmen")
        // No dialog is left showing after the page is made again.
        program.until("the ask closed") { ShadowDialog.getShownDialogs().none { it.isShowing } }
    }

    /** The challenge's rule dialog left open as its page is made again (a turn of the phone): the page is back, and its rule is chosen. */
    @Test
    fun aChallengesRuleDialogOpenWhenItsPageIsMadeAgainLetsTheRuleBeChosen() {
        // The user must own club 3 to release a challenge.
        myClub()
        communityTab("运动团")
        program.shows("Dawn Oarsmen")
        program.tap("挑战")
        program.tap(com.garvefen.community.R.id.text_release_challenge)
        program.until("the challenge's page") { program.page<com.garvefen.community.ui.club.ReleaseChallengeFragment>() != null }
        // True when a shown dialog lists the three rule texts.
        val rules = { dialog()?.takeIf { it.isShown }?.let { program.texts(it) }.orEmpty().containsAll(listOf("累计里程数", "累计运动天数", "划船机")) }
        program.tap(com.garvefen.community.R.id.linear_out_rule)
        program.until("the rules", done = rules)
        val before = program.current
        before.recreate()
        // The new instance holds the challenge page before the rule is opened again.
        program.until("the page made again") { program.current !== before && program.page<com.garvefen.community.ui.club.ReleaseChallengeFragment>() != null }
        program.tap(com.garvefen.community.R.id.linear_out_rule)
        program.until("the rules again", done = rules)
        // tvDone is sought in the dialog, and the page then shows the chosen rule.
        program.tap(com.garvefen.fitnessbase.R.id.tvDone) { dialog() }
        program.shows("累计里程数", "划船机", "1.0km")
    }

    @Test
    fun theClubsPointsPageListsItsRecords() {
        communityTab("运动团")
        // 900 is the club's points figure, and tapping it opens the points page.
        program.tap("900")
        program.until("points page") { program.current is DeepLinkActivity }
        // A completed challenge earned +70, and member workouts earned +20.
        program.shows("挑战完成：累计里程数", "+70", "成员运动", "+20")
    }

    /** The owner's club, its challenges tab (showing [listed] too), then the page of its challenge [shown]. */
    private fun challengePage(shown: String, vararg listed: String) {
        // The user owns the club, which the challenges tab and its editing need.
        myClub()
        communityTab("运动团")
        program.shows("Dawn Oarsmen")
        program.tap("挑战")
        program.shows(shown, *listed)
        // Opens the challenge named by shown; listed are texts of the list that are checked only
        // before the tap.
        program.tap(shown)
        program.until("challenge page") { program.current is DeepLinkActivity }
        program.shows(shown)
    }

    @Test
    fun theClubsChallengesAreListedAndOneIsOpened() {
        // challenge 9 ended (its dates), both members completed it, the user too
        challengePage("累计运动里程: 42km", "2人已经完成")
        // Both members completed the challenge, so 2/2 shows as 100%.
        program.shows("挑战完成", "100%", "2/2人")
        // The detail was asked for challenge 9 only.
        assertEquals(9, program.backend.received("POST", "rhea/challenge_detail").single().json()!!["id"].asInt)
    }

    @Test
    fun theOwnerEditsANotStartedChallengeWithinWhatTheClubCanPay() {
        // the club's challenge 11 has not started
        challengePage("累计运动里程: 21km")
        // The toolbar's right image opens a popup, and 编辑 is sought in that popup.
        program.current.findViewById<View>(R.id.image_toolbar_right).performClick()
        program.tap("编辑") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView }
        program.until("edit page") { program.texts().contains("编辑挑战") }
        program.shows("2099-05-01", "2099-05-07", "需花费 20积分")
        val perMember = program.current.findViewById<EditText>(R.id.editText_pre_people_integral)
        // The club's 900 credits and the challenge's 20 pay at most (900 + 20) / 2 = 460 a member
        perMember.setText("461")
        // 461 is one over the 460 cap, so it is not kept and the field ends empty.
        assertEquals("", perMember.text.toString())
        perMember.setText("20")
        program.tap("确定")
        program.until("update sent") { program.backend.received("POST", "rhea/challenge_update_info").isNotEmpty() }
        val sent = program.backend.received("POST", "rhea/challenge_update_info").single().json()!!
        // 20 a member for 2 members makes total_credit 40, and 21 km is sent as 21000 metres.
        assertEquals(listOf(11, 40, 21000), listOf(sent["id"].asInt, sent["total_credit"].asInt, sent["total_distance"].asInt))
        // the club paid the difference: 900 + 20 - 40
        while (program.current !is MainActivity) {
            // Finishes pages one at a time, with a pause between them, until the main screen is
            // current.
            program.current.finish()
            program.pass(300)
        }
        // A refresh makes the clubs tab read the club's points again.
        program.page<com.garvefen.community.ui.club.ClubFragment>()!!.onRefresh()
        program.shows("880")
        // and its points page lists what the change cost
        program.tap("880")
        program.until("points page") { program.current is DeepLinkActivity }
        // -20 is the new cost of 40 less the 20 the challenge already held.
        program.shows("修改挑战：累计里程数", "-20", "挑战完成：累计里程数", "+70")
    }

    @Test
    fun theCampaignsTabShowsItsBannersAndCampaignsAndOpensThemAll() {
        communityTab("活动")
        program.shows("Spring 10k row", "Row 10 km in April", "Winter sprint")
        program.tap("全部活动")
        program.until("all campaigns") { program.current is CampaignMoreActivity }
        program.shows("全部活动", "Spring 10k row", "Winter sprint")
        // both ended, by their dates
        fun icons(view: View): List<Int> = if (view is ViewGroup) (0 until view.childCount).flatMap { icons(view.getChildAt(it)) }
            else listOfNotNull((view as? ImageView)?.takeIf { it.id == com.garvefen.community.R.id.iv_campaign_state }?.let { shadowOf(it.drawable).createdFromResId })
        // Both campaigns show the ic_icon_team_challenge state icon.
        program.until("ended campaigns") { icons(program.current.window.decorView) == List(2) { com.garvefen.community.R.drawable.ic_icon_team_challenge } }
        // The tab and the all-campaigns page each asked for page 0.
        assertEquals(listOf(0, 0), program.backend.received("POST", "helios/activity/campaign_list").map { it.json()!!["page"].asInt })
        // The banners were asked for with 10001, the signed-in user's mobi_id.
        assertEquals(10001, program.backend.received("POST", "helios/activity/campaign_banner").single().json()!!["mobi_id"].asInt)
    }

    @Test
    fun theEarlyKnowTabShowsTheDailyCardAndColumnsAndOpensAColumnist() {
        communityTab("早知道")
        program.shows("Long easy row", "Skipping the warm-up", "Technique", "Nutrition", "Coach Li", "Coach Wang")
        program.tap("Coach Li")
        program.until("columnist page") { program.current is DeepLinkActivity }
        program.shows("Coach Li", "Rowed for the national team for ten years; writes about technique.", "Catch and drive")
        // his one article, its views and its two praises
        val ids = listOf(com.garvefen.community.R.id.text_article_count, com.garvefen.community.R.id.text_read_count, com.garvefen.community.R.id.text_like_count)
        // The columnist's figures: 1 article, 120 reads and 2 praises.
        program.until("his figures") { ids.map { program.text(it) } == listOf("1", "120", "2") }
        // The author detail was asked for id 4.
        assertEquals(4, program.backend.received("POST", "api/3.2/media/author_detail").single().json()!!["id"].asInt)
    }

    /** An article opened from its column's page is read once more, which the column's 阅读 and the article's row count. */
    @Test
    fun anArticleOpenedCountsAReadOnItsColumnsPage() {
        communityTab("早知道")
        // Opens the Technique column and waits for both its row and its page to show reads.
        fun column(reads: String) {
            program.tap("Technique")
            program.until("column page") { program.current is DeepLinkActivity }
            program.shows("Catch and drive", "${reads}人看过")
            program.until("its reads") { program.text(com.garvefen.community.R.id.text_read_count) == reads }
        }
        column("120")
        repeat(2) {
            program.tap("Catch and drive")
            program.until("the article") { program.current is ArticleActivity }
            // Waits until this opening's detail request has arrived, it + 1 in all, before the
            // article is left.
            program.until("its detail") { program.backend.received("POST", "api/3.2/media/article_detail").size == it + 1 }
            program.current.finish()
            program.until("back") { program.current is DeepLinkActivity }
        }
        program.current.finish()
        program.until("the tab") { program.current is MainActivity }
        // Two openings make 120 + 2 = 122 reads.
        column("122")
    }

    /** My posts, on my profile (the list of /feed/dynamic_list_fragment). */
    private fun myPosts(): DynamicAdapter {
        // Signs in, then goes from the profile tab to the profile page and its 动态 list.
        program.signedIn()
        program.tab<ProfileFragment>(R.id.navigation_profile).requireView().findViewById<View>(com.garvefen.user.R.id.ll_sport_data).performClick()
        program.until("my profile") { program.current is DeepLinkActivity }
        program.tap("动态")
        program.until("my posts") { program.current.findViewById<RecyclerView>(com.garvefen.community.R.id.dynamic_list)?.isShown == true }
        // The adapter is returned so that tests can read its data and load-more state.
        return program.current.findViewById<RecyclerView>(com.garvefen.community.R.id.dynamic_list).adapter as DynamicAdapter
    }

    /** A page of the posts [ids], as the backend answers a post list. */
    private fun posts(ids: IntRange) = BackendServer.Answer(200, program.backend.envelope(mapOf("success" to true, "data_list" to ids.map {
        // Each post has only an id and the content "row <id>", with every list empty.
        mapOf("id" to it, "content" to "row $it", "resource_list" to emptyList<Any>(), "link_list" to emptyList<Any>(), "at_user_list" to emptyList<Any>(),
            "topic_list" to emptyList<Any>(), "like_avatar_list" to emptyList<Any>(), "success" to true)
    })))

    @Test
    fun myPostsLoadPageAfterPageAsTheListScrollsUntilAShortOne() {
        // Page 0 answers 20 posts and any later page answers 5 posts, 21 to 25. A page shorter
        // than 20 is a short one.
        program.backend.answer("POST", "lapetus/feed_list_by_user_id") { posts(if (it.json()!!["page"].asInt == 0) 1..20 else 21..25) }
        val adapter = myPosts()
        program.until("the first page") { adapter.data.size == 20 }
        program.shows("row 1")
        // Scrolling to the last item makes the list ask for the next page.
        program.current.findViewById<RecyclerView>(com.garvefen.community.R.id.dynamic_list).scrollToPosition(adapter.itemCount - 1)
        program.until("the next page") { adapter.data.size == 25 }
        // After the short page, load-more reports End and asks for no more.
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
        val asked = program.backend.received("POST", "lapetus/feed_list_by_user_id").map { it.json()!! }
        // Exactly two requests were made, for pages 0 and 1, both for the user u10001.
        assertEquals(listOf(0 to "u10001", 1 to "u10001"), asked.map { it["page"].asInt to it["user_id"].asString })
    }

    @Test
    fun postsThatDoNotLoadSaySo() {
        // Every request for the user's posts fails with status 500.
        program.backend.answer("POST", "lapetus/feed_list_by_user_id") { BackendServer.Answer(500, program.backend.envelope(null, 500, "busy")) }
        myPosts()
        program.until("the failure") { ShadowToast.getTextOfLatestToast() == "加载失败..." }
        // The empty list shows its end text after the failure.
        program.shows("没动态了...")
    }

    @Test
    fun aPostCarriesWhereItWasMade() {
        val page = shotOnThePublishPage()
        program.tap(com.garvefen.community.R.id.tv_location)
        val locations = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Feeds a GPS fix at 31.23, 121.47 to the location service that the publish page listens
        // to.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47 })
        // The place is taken once its cancel button shows and publishing is enabled again.
        program.until("the place taken") { page.findViewById<View>(com.garvefen.community.R.id.cancel_location).isShown && page.publish().isEnabled }
        page.onOptionsItemSelected(page.publish())
        program.until("post sent") { program.backend.received("POST", "lapetus/feed_upload").isNotEmpty() }
        val post = program.backend.received("POST", "lapetus/feed_upload").single().json()!!
        // The post carries the fix's latitude and longitude.
        assertEquals(listOf(31.23, 121.47), listOf(post["latitude"].asDouble, post["longitude"].asDouble))
        // the phone's geocoder names the fix's city: the post shows it and carries it
        assertEquals(listOf("上海", "上海"), listOf(page.findViewById<TextView>(com.garvefen.community.R.id.tv_location).text.toString(), post["province"].asString))
    }
}
