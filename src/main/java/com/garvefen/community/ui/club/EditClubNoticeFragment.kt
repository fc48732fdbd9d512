/*
 * Shows a club's notice and, when the arguments mark the viewer as owner, lets them edit it and
 * submit it. The arguments are read lazily, and onViewCreated sets up the toolbar, the view, the
 * result observer and then the listeners. While editing, a counter shows how many of the 100
 * allowed characters remain, and checkOk updates the confirm button's state. Confirm sends an
 * UpdateClubRequest through ClubViewModel. When updateClub emits true, the fragment posts
 * UpdateClubEvent and closes its activity.
 */
package com.garvefen.community.ui.club

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.community.data.request.UpdateClubRequest
import com.garvefen.community.databinding.CommunityFragmentEditAndShowLayoutBinding
import com.garvefen.community.event.UpdateClubBus
import com.garvefen.community.event.UpdateClubEvent
import com.garvefen.community.ui.vm.ClubViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/club/edit_and_show_notice")
class EditClubNoticeFragment : Hilt_EditClubNoticeFragment() {

    private val mViewModel by viewModels<ClubViewModel>()
    private lateinit var mBinding: CommunityFragmentEditAndShowLayoutBinding

    /**
     * If the argument is missing, the screen opens read-only. A missing club_id likewise falls
     * back to 0.
     */
    private val isEdit by lazy { arguments?.getBoolean("club_is_owner") ?: false }
    private val content by lazy { arguments?.getString("club_content") }
    private val clubId by lazy { arguments?.getInt("club_id") ?: 0 }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CommunityFragmentEditAndShowLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initView()
        initObserver()
        setViewListener()
    }

    /**
     * Marks confirm as clickable only when the text is non-empty. It is called once from initView
     * and again after every edit.
     */
    private fun checkOk() {
        if (mBinding.editContent.text.isNotEmpty()) {
            mBinding.textConfirm.setIsShowClick(true)
        } else {
            mBinding.textConfirm.setIsShowClick(false)
        }
    }

    private fun initObserver() {
        // Observing with viewLifecycleOwner ties the observer to the view's lifetime. A false
        // emission does nothing, so the screen stays open.
        mViewModel.updateClub.observe(viewLifecycleOwner, Observer {
            if (it) {
                toast("修改成功")
                UpdateClubBus.send(UpdateClubEvent())
                activity?.finish()
            }
        })
    }

    private fun initToolbar() {
        mBinding.communityToolBarLayout.relativeBack.setOnClickListener {
            activity?.finish()
        }
        mBinding.communityToolBarLayout.textToolbarTitle.text =
            if (isEdit) "编辑公告" else "公告"
    }

    private fun initView() {
        // The text is set before the length filter is installed, so existing content longer than
        // 100 characters is not cut. That is why the count is clamped below.
        mBinding.editContent.setText(content)
        if (isEdit) {
            mBinding.textConfirm.visible()
            mBinding.editContent.isFocusable = true
            mBinding.editContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
            mBinding.textContentCount.visible()
            // Shows the remaining characters. For example, 30 characters gives 70, and 120
            // characters gives -20, which is clamped to 0.
            var num =
                100 - mBinding.editContent.text.toString().length
            if (num < 0) num = 0
            mBinding.textContentCount.text = num.toString()
            checkOk()
        } else {
            mBinding.textConfirm.gone()
            mBinding.editContent.isFocusable = false
            mBinding.textContentCount.gone()
        }
    }

    private fun setViewListener() {
        // The watcher is added after initView has set the text, so that initial setText does not
        // fire it. It repeats the same counter arithmetic on each edit.
        mBinding.editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                var num = 100 - editable.toString().length
                if (num < 0) num = 0
                mBinding.textContentCount.text = num.toString()
                checkOk()
            }
        })
        // Sends the club id from the arguments together with the editor's current full text.
        mBinding.textConfirm.setOnClickListener {
            mViewModel.updateClub(
                UpdateClubRequest(
                    id = clubId,
                    notice = mBinding.editContent.text.toString()
                )
            )
        }
    }
}
