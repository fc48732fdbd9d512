/*
 * Checks the like buttons on a feed post row and on a comment row. Each test builds its model from
 * JSON with Gson, wraps it in its adapter with a recording listener, and mounts it through `row`.
 * It then clicks the like view and checks the shown count and the calls recorded in order. Both
 * tests share one themed `AppCompatActivity`.
 */
package com.garvefen.community.ui.dynamic

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garvefen.community.R
import com.garvefen.community.data.response.FeedCommentResponse
import com.garvefen.community.data.response.FeedInfoBean
import com.garvefen.community.ui.dynamic.comment.CommentAdapter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Liking a post or a comment: the row changes at once and the page is told the new state. */
@RunWith(RobolectricTestRunner::class)
class LikeStateTest {
    /**
     * The theme is set on the activity before `setup()` runs its creation, so views inflated
     * afterwards get AppCompat attributes.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get()

    /**
     * Installs the adapter in a fresh `RecyclerView` as the activity's content and returns the
     * first row's view.
     */
    private fun row(adapter: BaseQuickAdapter<*, *>): View {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = adapter
        // Exact measure and layout at 1080×1920 make the list create and bind its rows; without
        // them `findViewHolderForAdapterPosition` would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun likingAPostTogglesItsHeartAndCount() {
        // The post starts unliked with 12 likes, so one tap should show 13 and a second should
        // show 12 again.
        val post = Gson().fromJson("""{"id":41,"content":"","liked":false,"like_count":12,"resource_list":[],"link_list":[],"at_user_list":[],"topic_list":[],"like_avatar_list":[],"success":true}""", FeedInfoBean::class.java)
        val told = mutableListOf<Pair<Boolean, Int>>()
        val adapter = DynamicAdapter(mutableListOf(post), false, emptyList(), 1)
        // Only `like` is recorded; the other callbacks are empty because this test does not reach
        // them.
        adapter.setDynamicClickListener(object : DynamicAdapter.DynamicClickListener {
            override fun like(liked: Boolean, feedId: Int) { told += liked to feedId }
            override fun favorites(marked: Boolean, feedId: Int) {}
            override fun follow(followed: Boolean, feedId: Int) {}
            override fun share(feedId: Int, url: String, routeUrl: String, content: String, imageUrl: String, nickname: String, eventMap: Map<String, Any>) {}
            override fun delete(feedId: Int, position: Int) {}
            override fun sink(feedId: Int) {}
        })
        val view = row(adapter)
        val count = view.findViewById<TextView>(R.id.tv_like_count)
        view.findViewById<View>(R.id.bt_like).performClick()
        assertEquals("13", count.text.toString())
        view.findViewById<View>(R.id.bt_like).performClick()
        assertEquals("12", count.text.toString())
        // Each tap reports the new liked state with post id 41, in tap order: true, then false.
        assertEquals(listOf(true to 41, false to 41), told)
    }

    @Test
    fun likingACommentTogglesItsCountAndReportsATopLevelLike() {
        // The comment starts liked with 3 likes, so one tap unlikes it and the count drops to 2.
        val comment = Gson().fromJson("""{"id":5,"content":"nice","liked":true,"like_count":3,"date":"2022-03-01T08:00:00Z","sub_comment":[]}""", FeedCommentResponse.CommentInfo::class.java)
        val told = mutableListOf<Triple<Boolean, Int, Boolean>>()
        val adapter = CommentAdapter(mutableListOf(comment))
        adapter.likeAction = { liked, id, isReply -> told += Triple(liked, id, isReply) }
        val view = row(adapter)
        view.findViewById<View>(R.id.iv_comment_like).performClick()
        assertEquals("2", view.findViewById<TextView>(R.id.tv_comment_like).text.toString())
        // The third value is the `isReply` flag; it is false here because this is a top-level
        // comment.
        assertEquals(listOf(Triple(false, 5, false)), told)
    }
}
