/*
 * Shows a bottom popup with one text field, whose hint comes from the constructor. When the
 * keyboard's send action fires with non-empty text, the text goes to replyContent, the field is
 * cleared and the keyboard is hidden. Any send action dismisses the popup, even when the field is
 * empty.
 */
package com.garvefen.community.ui.dynamic.comment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.garvefen.community.R
import com.garvefen.community.databinding.CommunityDynamicCommentReplyItemBinding
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class CommentReplyDialog(
    context: Context,
    private val hint: String
) : BottomPopupView(context) {

    var replyContent: ((String) -> Unit)? = null

    override fun getImplLayoutId() = R.layout.community_dynamic_comment_reply_item

    override fun onShow() {
        super.onShow()
        // The binding wraps the container's first child on every show, so each show installs a new
        // editor-action listener.
        val bind =
            CommunityDynamicCommentReplyItemBinding.bind(bottomPopupContainer.getChildAt(0))
        bind.etDynamicComment.hint = hint
        bind.etDynamicComment.setOnEditorActionListener { v, actionId: Int, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (v.text.toString().isNotEmpty()) {
                    replyContent?.invoke(v.text.toString())
                    v.editableText.clear()
                    hideSoftKeyPad(bind.etDynamicComment)
                }
                dismiss()
            }
            // Returning false leaves the editor's default action handling in place.
            false
        }
    }

    private fun hideSoftKeyPad(view: View) {
        val manager: InputMethodManager = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
