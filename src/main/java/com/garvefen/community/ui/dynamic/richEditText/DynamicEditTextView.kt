/*
 * An edit text that holds user mentions and topics as tag spans. A text watcher catches a typed
 * '@' or '#', removes that character and notifies the listener; insertAtUser and insertTopic then
 * put a styled tag at the selection. Backspace from a hardware key or from the input method goes
 * through keyEventProxy first, and getDataList reads every tag back with its offset.
 */
package com.garvefen.community.ui.dynamic.richEditText

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpanWatcher
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText
import com.garvefen.community.R
import com.garvefen.community.data.request.AtUserBean
import com.garvefen.community.data.request.TopicBean

class DynamicEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Null until set; a typed '@' or '#' is still removed without it.
     */
    private var onInsertMonitorListener: OnInsertMonitorListener? = null
    private var keyEventProxy: KeyEventProxy = DynamicEditTextKeyEventProxy()

    init {
        if (!isInEditMode)
            addTextChangedListener(object : TextWatcher {
                private var beforeCount: Int = 0
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    val string: String = s.toString()
                    // The length before the change, which onTextChanged compares to tell growth
                    // from deletion.
                    beforeCount = string.length
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    var string: String = s.toString()
                    // The character before the cursor is checked only when the text did not
                    // shrink; selectionEnd > 0 keeps the index in range.
                    if (string.length >= beforeCount && selectionEnd > 0) {
                        //Insert text
                        if (string[selectionEnd - 1] == '@') {
                            // This nested delete shrinks the text, so the re-entered watcher does
                            // not fire again.
                            text?.delete(selectionEnd - 1, selectionEnd)

                            onInsertMonitorListener?.notifyAt()
                        } else if (string[selectionEnd - 1] == '#') {
                            text?.delete(selectionEnd - 1, selectionEnd)
                            onInsertMonitorListener?.notifyTopic()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }
            })

        val spanWatchers = ArrayList<SpanWatcher>()
        spanWatchers.add(SpanChangedWatcher())
        // SpanChangedWatcher is handed to DynamicEditableFactory, which becomes the factory this
        // view uses to create its editable text.
        setEditableFactory(DynamicEditableFactory(spanWatchers))

        // Hardware key events reach the proxy here; input-method keys reach it through
        // DeletionInterceptingConnection.
        setOnKeyListener { _, _, event -> handleKeyEvent(event) }
    }



    private fun handleKeyEvent(event: KeyEvent): Boolean {
        // With no text, the proxy gets a new empty editable, finds no tag and lets the event pass.
        return keyEventProxy.onKeyEvent(event, text ?: Editable.Factory.getInstance().newEditable(""))
    }

    private fun insertSpannable(spannable: Spannable) {
        var selectionStart = Selection.getSelectionStart(text)
        var selectionEnd = Selection.getSelectionEnd(text)
        // A selection dragged backwards has its end before its start; swapping them gives replace
        // an ordered range.
        if (selectionEnd < selectionStart) {
            val temp = selectionEnd
            selectionEnd = selectionStart
            selectionStart = temp
        }
        text?.replace(selectionStart, selectionEnd,spannable)
    }

    /**
     * Returns new data objects for each tag, with location set to the tag's start offset; the
     * lists are empty when there is no text or no tag.
     */
    fun getDataList(): Pair<List<AtUserBean>,List<TopicBean>> {
        val atUserDataList = ArrayList<AtUserBean>()
        val topicDataList = ArrayList<TopicBean>()
        text?.also {
            val tagSpans = it.getSpans(
                0,
                it.length,
                IntegratedSpan::class.java
            )
            for (tagSpan in tagSpans) {
                val tagStart = it.getSpanStart(tagSpan)
                if(tagSpan is AtUserSpan){
                    tagSpan.spanData.apply {
                        // Mentions report one more than the name length, and topics report exactly
                        // the name length. For example, a mention "Ann" at offset 3 gives location
                        // 3 and length 4.
                        atUserDataList.add(AtUserBean(id = id, name = name, location = tagStart, length = name.length+1))
                    }
                }
                if(tagSpan is TopicSpan){
                    tagSpan.spanData.apply {
                        topicDataList.add(TopicBean(id = id, name = name, location = tagStart, length = name.length))
                    }
                }
            }
        }
        return Pair(atUserDataList,topicDataList)
    }

    fun insertAtUser(atUserBean: AtUserBean){
       insertSpannable(AtUserSpan(atUserBean).getSpannableString())
    }

    fun insertTopic(topicBean: TopicBean){
        insertSpannable(TopicSpan(topicBean).getSpannableString())
    }

    fun setKeyEventProxy(keyEventProxy: KeyEventProxy) {
        this.keyEventProxy = keyEventProxy
    }

    fun setOnInsertMonitorListener(onInsertMonitorListener: OnInsertMonitorListener) {
        this.onInsertMonitorListener = onInsertMonitorListener
    }

    /**
     * Replaces start..end of the current text with the spannable; nothing happens when text is
     * null.
     */
    fun setSpan(span: Spannable, start: Int, end: Int) {
        text?.replace(start,end,span)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs)
        return DeletionInterceptingConnection(connection!!, true)
    }

    inner class DeletionInterceptingConnection(target: InputConnection, mutable: Boolean) :
        InputConnectionWrapper(target, mutable) {
        /**
         * A single-character delete from the input method becomes a DEL down and up, so the proxy
         * treats it like a hardware backspace. The up event is sent only if the down event
         * returned true.
         */
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            return if (beforeLength == 1 && afterLength == 0) {
                sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && sendKeyEvent(
                    KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
                )
            } else super.deleteSurroundingText(beforeLength, afterLength)
        }

        override fun sendKeyEvent(event: KeyEvent): Boolean {
            // The proxy sees the event first; if it consumes the event, the wrapped connection
            // never receives it.
            return handleKeyEvent(event) || super.sendKeyEvent(event)
        }
    }
}
