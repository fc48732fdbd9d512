/*
 * Exercises the publish editor (DynamicEditTextView) and the feed's DynamicTextView together. In
 * the editor, typing @ or # calls the insert listener instead of keeping the character. Inserted
 * topics and mentions are reported by getDataList with their offsets. DynamicTextView is given the
 * plain text and those lists, and puts clickable spans over the same characters; tapping them
 * calls back with each tag's id. JUnit builds a new instance per test, so each test starts with an
 * empty editor and an empty `asked` list.
 */
package com.garvefen.community.ui.dynamic.richEditText

import android.text.Spanned
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import com.garvefen.community.data.request.AtUserBean
import com.garvefen.community.data.request.TopicBean
import com.garvefen.community.ui.dynamic.richtext.ClickAtUserSpan
import com.garvefen.community.ui.dynamic.richtext.ClickTopicSpan
import com.garvefen.community.ui.dynamic.richtext.DynamicTextView
import com.garvefen.community.ui.dynamic.richtext.SpanAtUserCallBack
import com.garvefen.community.ui.dynamic.richtext.SpanTopicCallBack
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Topics (#…#) and @-mentions: written in the publish editor, shown and tapped in the feed. */
@RunWith(RobolectricTestRunner::class)
class TopicAndMentionTest {
    /**
     * Both custom views are built on the application context wrapped in AppCompat's theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
    private val editor = DynamicEditTextView(context)
    /**
     * Records the listener's calls in order: "people" for each @ typed, "topics" for each #.
     */
    private val asked = mutableListOf<String>()

    init {
        editor.setOnInsertMonitorListener(object : OnInsertMonitorListener {
            override fun notifyAt() { asked += "people" }
            override fun notifyTopic() { asked += "topics" }
        })
    }

    @Test
    fun typingAtOrHashAsksForAPersonOrATopicInsteadOfWritingIt() {
        // "row @" followed by "#" leaves only "row ": both trigger characters are dropped, and the
        // listener fires once for each, @ first.
        editor.append("row @")
        editor.append("#")
        assertEquals("row ", editor.text.toString())
        assertEquals(listOf("people", "topics"), asked)
    }

    @Test
    fun tagsWrittenInTheEditorAreShownAndTappedWhereTheyWere() {
        editor.append("Rowed 5k ")
        editor.insertTopic(TopicBean(id = 3, name = "#morning#"))
        editor.insertAtUser(AtUserBean(8, "@anna", 0, 0))
        val (users, topics) = editor.getDataList()
        // "Rowed 5k " is 9 characters, so the topic starts at 9. "#morning#" takes 9 more, up to
        // 18, and the mention is expected at 19, one past that. That one character is the space
        // insertTopic leaves after a tag, which the backspace test also shows.
        assertEquals(9, topics.single().location)
        assertEquals(19, users.single().location)

        val tapped = mutableListOf<Int>()
        val post = DynamicTextView(context)
        post.setonClick(object : SpanAtUserCallBack {
            override fun userClick(atUserBean: AtUserBean) { tapped += atUserBean.id }
        }, object : SpanTopicCallBack {
            override fun topicCallBack(topicBean: TopicBean) { tapped += topicBean.id }
        })
        // Only the plain string goes across, so the spans in the feed are rebuilt from the
        // location values alone.
        post.setData(editor.text.toString(), users, topics)
        val shown = post.text as Spanned
        val mention = shown.getSpans(0, shown.length, ClickAtUserSpan::class.java).single()
        val topic = shown.getSpans(0, shown.length, ClickTopicSpan::class.java).single()
        assertEquals("@anna", shown.subSequence(shown.getSpanStart(mention), shown.getSpanEnd(mention)).toString())
        assertEquals("#morning#", shown.subSequence(shown.getSpanStart(topic), shown.getSpanEnd(topic)).toString())
        // onClick is called directly rather than through a touch. `tapped` collects ids in call
        // order, so [8, 3] means the mention's id, then the topic's.
        mention.onClick(post)
        topic.onClick(post)
        assertEquals(listOf(8, 3), tapped)
    }

    @Test
    fun backspaceAfterATagFirstMarksItThenRemovesItWhole() {
        editor.append("go ")
        editor.insertTopic(TopicBean(id = 3, name = "#morning#"))
        // Offset 12 is just after the topic's closing #: "go " is 3 characters and "#morning#" 9.
        // The space insertTopic added follows it.
        editor.setSelection(12)
        val delete = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
        editor.dispatchKeyEvent(delete)
        // After the first delete the text is unchanged: the tag is only marked, and the trailing
        // space shows insertTopic added one after it.
        assertEquals("go #morning# ", editor.text.toString())
        editor.dispatchKeyEvent(delete)
        // The second delete removes all nine characters of the tag at once, leaving "go " and the
        // trailing space.
        assertEquals("go  ", editor.text.toString())
    }
}
