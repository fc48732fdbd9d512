package com.garvefen.mobirowinglite.ui.main.media

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job M5 from the program's start: an article opened by its route (as the home and community
 * cards open it) shows its author and comments from the backend, and a comment is posted.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleJobTest {
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    @Test
    fun anArticleShowsItsAuthorAndCommentsAndTakesANewComment() {
        val main = program.signedIn()
        ARouter.getInstance().build("/media/article").withInt("id", 7).navigation(main)
        val page = program.reach<ArticleActivity>()
        program.shows("王教练", "国家队教练", "评论 2", "很有帮助", "学到了")
        page.findViewById<EditText>(R.id.submit).apply { setText("写得好") }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        program.until("the posted comment") { program.backend.received("POST", "api/3.2/media/article_comment_upload").isNotEmpty() }
        assertEquals("写得好", program.backend.received("POST", "api/3.2/media/article_comment_upload").single().json()!!["content"].asString)
    }
}
