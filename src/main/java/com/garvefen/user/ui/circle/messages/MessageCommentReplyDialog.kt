/*
 * A bottom popup with one text field showing the given hint. When the keyboard's send action fires
 * with non-empty text, it passes the text to replyContent, clears the field, hides the keyboard
 * and closes. The binding is only made in onShow, from the popup container's first child, so
 * mBinding must not be touched before the popup is shown.
 */
package com.garvefen.user.ui.circle.messages

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.garvefen.user.R
import com.garvefen.user.databinding.UserMessageCommentReplyItemBinding
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class MessageCommentReplyDialog(context: Context, private val hint: String) :
    BottomPopupView(context) {
    var mContext: Context = context

    private lateinit var mBinding: UserMessageCommentReplyItemBinding

    var replyContent: ((String) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.user_message_comment_reply_item
    }

    override fun onShow() {
        super.onShow()
        // The binding is rebuilt on every show, so the hint and the listener are set again each
        // time the popup opens.
        mBinding = UserMessageCommentReplyItemBinding.bind(bottomPopupContainer.getChildAt(0))
        mBinding.apply {
            etComment.hint = hint
        }
        mBinding.etComment.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (v.text.toString().isNotEmpty()) {
                    replyContent?.invoke(v.text.toString())
                    v.editableText.clear()
                    hideSoftKeyPad(mBinding.etComment)
                }
                // Send with an empty field still closes the popup, but replyContent is not called.
                dismiss()
            }
            false
        }
    }

    private fun hideSoftKeyPad(v: View) {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }
}
