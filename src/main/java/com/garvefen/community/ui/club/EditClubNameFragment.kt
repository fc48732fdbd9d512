/*
 * Shows a club's name taken from the route arguments, either read-only or editable, depending on
 * the club_is_owner flag. In edit mode, the field is capped at 10 characters, a counter shows how
 * many are left, and the confirm button is enabled only while the text is non-empty. Confirm sends
 * an UpdateClubRequest through ClubViewModel. When updateClub emits true, the fragment shows a
 * toast, posts events on both club buses and finishes the host activity. mBinding must be inflated
 * in onCreateView before onViewCreated runs the setup steps.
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
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.community.data.request.UpdateClubRequest
import com.garvefen.community.databinding.CommunityFragmentEditClubNameLayoutBinding
import com.garvefen.community.event.RefreshClubHomeBus
import com.garvefen.community.event.RefreshClubHomeEvent
import com.garvefen.community.event.UpdateClubBus
import com.garvefen.community.event.UpdateClubEvent
import com.garvefen.community.ui.vm.ClubViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/club/edit_and_show_name")
class EditClubNameFragment : Hilt_EditClubNameFragment() {

    /**
     * Missing arguments fall back to read-only mode.
     */
    private val isEdit by lazy { arguments?.getBoolean("club_is_owner") ?: false }

    private val content by lazy { arguments?.getString("club_content") }

    /**
     * A missing id falls back to 0, and that 0 is still sent in the update request.
     */
    private val clubId by lazy { arguments?.getInt("club_id") ?: 0 }

    private val mViewModel: ClubViewModel by viewModels()

    private lateinit var mBinding: CommunityFragmentEditClubNameLayoutBinding

    /**
     * Any character counts, so a single space enables confirm.
     */
    private fun checkOk() {
        val length = mBinding.editContent.text.length
        if (length > 0) {
            mBinding.textConfirm.setIsShowClick(true)
        } else {
            mBinding.textConfirm.setIsShowClick(false)
        }
    }

    private fun initObserver() {
        mViewModel.updateClub.observe(viewLifecycleOwner) {
            // Only a true emission acts; a false one leaves the screen open.
            if(it){
                "修改成功".toast()
                UpdateClubBus.send(UpdateClubEvent())
                RefreshClubHomeBus.send(RefreshClubHomeEvent())
                activity?.finish()
            }
        }
    }

    private fun initToolbar(){
        mBinding.communityToolBarLayout.relativeBack.setOnClickListener {
            activity?.finish()
        }
        mBinding.communityToolBarLayout.textToolbarTitle.text = if(isEdit) "编辑名称" else "名称"
    }

    private fun initView() {
        // The text is set before the LengthFilter is installed, so a longer incoming name is kept
        // whole and the counter clamps: 12 characters gives 10 - 12 = -2, shown as "0".
        mBinding.editContent.setText(content)
        if(isEdit) {
            mBinding.textConfirm.visible()
            mBinding.editContent.setFocusable(true)
            mBinding.editContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
            mBinding.textContentCount.visible()
            val i = 10 - mBinding.editContent.text.toString().length
            if (i >= 0) {
                mBinding.textContentCount.text = i.toString()
            } else {
                mBinding.textContentCount.text = "0"
            }
            checkOk()
        }else{
            mBinding.textConfirm.gone()
            mBinding.editContent.setFocusable(false)
            mBinding.textContentCount.gone()
        }
    }

    private fun setViewListener(){
        mBinding.editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // For example, "abc" leaves 10 - 3 = 7.
                val i = 10 - s.toString().length
                if (i >= 0) {
                    mBinding.textContentCount.text = i.toString()
                } else {
                    mBinding.textContentCount.text = "0"
                }
                checkOk()
            }
        })

        mBinding.textConfirm.setOnClickListener {
            // The text is sent as typed, without trimming.
            mViewModel.updateClub(UpdateClubRequest(clubId, mBinding.editContent.text.toString()))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = CommunityFragmentEditClubNameLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // initView runs before setViewListener adds the watcher, so the initial setText does not
        // trigger it, and initView sets the counter itself.
        initView()
        initObserver()
        setViewListener()
    }
}
