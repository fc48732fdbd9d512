/*
 * Runs the article screen inside a Program that starts the app signed in and serves a backend.
 * ArticleActivity is opened through its ARouter route with an article id. Each test reaches the
 * activity, waits for texts or requests through program.until or program.shows, and checks what
 * the backend received. The second test leaves the page and opens it again, so the counts it
 * checks come from a fresh load that includes what it posted.
 */
package com.garvefen.mobirowinglite.ui.main.media

import android.view.inputmethod.EditorInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The article job from the program's start: an article opened by its route (as the home and community
 * cards open it) shows its author and comments from the backend, and a comment is posted.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleJobTest {
    /**
     * A new Program for each test, since JUnit makes a fresh instance per test method; tearDown
     * stops it.
     */
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    @Test
    fun anArticleShowsItsAuthorAndCommentsAndTakesANewComment() {
        val main = program.signedIn()
        ARouter.getInstance().build("/media/article").withInt("id", 7).navigation(main)
        val page = program.reach<ArticleActivity>()
        program.shows("王教练", "国家队教练", "评论 2", "很有帮助", "学到了")
        // The comment is sent by the keyboard's send action on the input, not by a button.
        page.findViewById<EditText>(R.id.submit).apply { setText("写得好") }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        program.until("the posted comment") { program.backend.received("POST", "api/3.2/media/article_comment_upload").isNotEmpty() }
        // single() also requires exactly one upload for the one send.
        assertEquals("写得好", program.backend.received("POST", "api/3.2/media/article_comment_upload").single().json()!!["content"].asString)
    }

    @Test
    fun aPraiseAndAReplyUnderItsCommentShowWhenTheArticleOpensAgain() {
        val main = program.signedIn()
        fun open(): ArticleActivity {
            ARouter.getInstance().build("/media/article").withInt("id", 7).navigation(main)
            return program.reach<ArticleActivity>()
        }
        var page = open()
        program.shows("评论 2", "很有帮助")
        // Waits for the fixture's count of 2, so the later 3 shows that the user's own praise was
        // added.
        program.until("two praises") { page.findViewById<TextView>(R.id.praise).text.toString() == "2" }
        page.findViewById<View>(R.id.praise).performClick()
        program.until("the praise sent") { program.backend.received("POST", "api/3.2/media/praise_status_change").isNotEmpty() }
        // a reply to Anna's comment
        var row = page.window.decorView.withText("很有帮助")!!
        // Climbs from the comment's text up to the RecyclerView's direct child, which is the row,
        // so the reply button found next belongs to that comment and not to another row.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.zero_comment).performClick()
        val box = page.findViewById<EditText>(R.id.submit)
        // Waits until the reply button has moved focus to the shared input before typing into it.
        program.until("the reply box") { box.isFocused }
        box.apply { setText("同意") }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        program.until("the reply sent") { program.backend.received("POST", "api/3.2/media/article_comment_upload").isNotEmpty() }
        page.finish()
        // Waits for the old page to leave, so the next reach finds the newly opened page rather
        // than the finishing one.
        program.until("back") { program.current !is ArticleActivity }
        page = open()
        // The comment count rises from 2 to 3, and the reply shows with the comment it answered.
        program.shows("评论 3", "很有帮助", "Rower 回复 Anna", "同意")
        program.until("three praises, mine too") { page.findViewById<TextView>(R.id.praise).text.toString() == "3" }
    }

    @Test
    fun anArticlesRelatedArticlesLeaveItOut() {
        val main = program.signedIn()
        ARouter.getInstance().build("/media/article").withInt("id", 1).navigation(main)
        val page = program.reach<ArticleActivity>()
        program.until("related articles") { page.articleAdapter.dataSet.isNotEmpty() }
        // Article 1's related list holds only article 2, so the open article is left out of it.
        assertEquals(listOf(2), page.articleAdapter.dataSet.map { it.id })
    }
}
