package com.garvefen.mobirowinglite.ui.main.media

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import backend.BackendServer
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

    private fun answer(path: String, data: String) =
        program.backend.answer("POST", "api/3.2/media/$path") { BackendServer.Answer(200, """{"statusCode":"0000","data":$data}""") }

    private fun comment(id: Int, user: String, text: String) =
        """{"article":7,"article_comment_praise_count":0,"content":"$text","create_time":"2024-03-01 10:00","id":$id,"is_praise":false,
            "relay_id":0,"relay_user":"","sub_comment":[],"user":"$user","user_id":$id,"user_img":"","isExpand":false}"""

    @Test
    fun anArticleShowsItsAuthorAndCommentsAndTakesANewComment() {
        answer("article_detail", """{"article_url":"${program.backend.url}/article/7.html","author":{"id":3,"introduction":"国家队教练","is_concern":false,
            "name":"王教练","portrait":""},"big_img":"","comment_amount":2,"foreword":"","id":7,"introduction":"","is_delete":false,"is_praise":false,
            "is_share":true,"tag":[],"praise_amount":5,"share_amount":1,"share_url":"","small_img":"","success":true,"title":"划船入门","topics":[]}""")
        answer("article_comment_record", """{"list":[${comment(1, "小李", "很有帮助")},${comment(2, "小张", "学到了")}],"success":true}""")
        answer("relevance_article", """{"list":[],"success":true}""")
        answer("article_comment_upload", """{"list":[],"success":true}""")
        val main = program.signedIn()
        ARouter.getInstance().build("/media/article").withInt("id", 7).navigation(main)
        val page = program.reach<ArticleActivity>()
        program.shows("王教练", "国家队教练", "评论 2", "很有帮助", "学到了")
        page.findViewById<EditText>(R.id.submit).apply { setText("写得好") }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        program.until("the posted comment") { program.backend.received("POST", "api/3.2/media/article_comment_upload").isNotEmpty() }
        assertEquals("写得好", program.backend.received("POST", "api/3.2/media/article_comment_upload").single().json()!!["content"].asString)
    }
}
