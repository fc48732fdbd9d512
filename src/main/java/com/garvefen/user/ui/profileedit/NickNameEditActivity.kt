/*
 * Edits a nickname. The current name arrives as the "nick_name" extra and is shown as the field's
 * hint, and the toolbar's right button returns the typed text under the same extra key before
 * closing. The binding is created in getContentView, so initView relies on that call running
 * first.
 */
package com.garvefen.user.ui.profileedit

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.user.R
import com.garvefen.user.databinding.UserActivityNickNameEditBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/user/nick_name_activity")
@PageChineseName(name = "编辑昵称", traceMode = TraceMode.Auto)
class NickNameEditActivity : Hilt_NickNameEditActivity() {
    /**
     * Assigned only in getContentView; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: UserActivityNickNameEditBinding

    override fun getLayoutId(): Int? {
        return R.layout.user_activity_nick_name_edit
    }

    override fun initData() {

    }

    override fun getContentView(): View {
        return UserActivityNickNameEditBinding.inflate(layoutInflater)
                .also { mBinding = it }
                .root
    }

    override fun initView() {
        mBinding.editNickname.hint = intent.getStringExtra("nick_name")
        mBinding.editNickname.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Text equal to this fixed string is cleared when the field gains focus, so the
                // user types over it instead of appending. Any other text is kept.
                if (mBinding.editNickname.text.toString() == "莫比青年") {
                    mBinding.editNickname.setText("")
                }
            }
        }
        mBinding.ivClose.setOnClickListener {
            mBinding.editNickname.setText("")
        }
        mBinding.titleLayout.tvToolbarRight.text = "完成"
        mBinding.titleLayout.tvToolbarRight.setOnClickListener {
            // Empty text sets no result, yet the screen still finishes, so the caller gets the
            // activity's default result.
            if (mBinding.editNickname.text.toString().isNotEmpty()) {
                val intent = Intent()
                intent.putExtra("nick_name", mBinding.editNickname.text.toString())
                // The result code is NewProfileEditActivity.NICE_NAME_REQUEST_CODE, so the caller
                // must check for that value rather than RESULT_OK.
                setResult(NewProfileEditActivity.NICE_NAME_REQUEST_CODE, intent)
            }
            finish()
        }
    }
}
