/*
 * Shows a club's introduction and lets the owner edit it when the "club_is_owner" argument is
 * true. The arguments are read lazily from the fragment bundle, and onViewCreated sets up the
 * toolbar, view, observer and listeners in that order. While editing, a text watcher keeps a count
 * of characters left out of 100 and toggles the confirm button. Confirm sends an UpdateClubRequest
 * through ClubViewModel, and a true value from its updateClub LiveData posts an UpdateClubEvent
 * and closes the activity.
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
import com.garvefen.community.databinding.CommunityFragmentEditAndShowLayoutBinding
import com.garvefen.community.event.UpdateClubBus
import com.garvefen.community.event.UpdateClubEvent
import com.garvefen.community.ui.vm.ClubViewModel

@Route(path = "/club/edit_and_show_introduction")
class EditClubIntroductionFragment : Hilt_EditClubIntroductionFragment() {

    private lateinit var mBinding: CommunityFragmentEditAndShowLayoutBinding
    private val mViewModel: ClubViewModel by viewModels()
    /**
     * A missing bundle or key falls back to read-only mode.
     */
    private val isEdit: Boolean by lazy {
        arguments?.getBoolean("club_is_owner", false) ?: false
    }
    private val content: String? by lazy {
        arguments?.getString("club_content")
    }
    /**
     * Defaults to 0 when no id is passed, and that 0 is still sent in the update request.
     */
    private val clubId: Int by lazy {
        arguments?.getInt("club_id", 0) ?: 0
    }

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
        // initView fills the text before the watcher is attached here, so that initial setText
        // does not fire afterTextChanged; initView calls checkOk itself instead.
        setViewListener()
    }

    private fun initToolbar() {
        mBinding.communityToolBarLayout.relativeBack.setOnClickListener {
            // Back closes the whole host activity rather than popping the fragment.
            activity?.finish()
        }
        mBinding.communityToolBarLayout.textToolbarTitle.text =
            if (isEdit) "编辑简介" else "简介"
    }

    private fun initView() {
        mBinding.editContent.setText(content)

        if (isEdit) {
            mBinding.textConfirm.visible()
            mBinding.editContent.isFocusable = true
            // The filter is applied after setText, so content loaded longer than 100 characters
            // stays intact, while typing is capped at 100.
            mBinding.editContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
            mBinding.textContentCount.visible()
            (100 - mBinding.editContent.text.toString().length).apply {
                mBinding.textContentCount.text = if (this >= 0) this.toString() else "0"
            }
            checkOk()
        } else {
            mBinding.textConfirm.gone()
            mBinding.editContent.isFocusable = false
            mBinding.textContentCount.gone()
        }
    }

    private fun setViewListener() {
        mBinding.editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Runs after every edit, so 37 characters shows "63".
            override fun afterTextChanged(sequence: Editable?) {
                (100 - sequence.toString().length).apply {
                    mBinding.textContentCount.text = if (this < 0) "0" else this.toString()
                }
                checkOk()
            }
        })

        mBinding.textConfirm.setOnClickListener {
            val intro = mBinding.editContent.text.toString()
            mViewModel.updateClub(UpdateClubRequest(id = clubId, introduction = intro))
        }
    }

    private fun checkOk() {
        val text = mBinding.editContent.text
        // Empty text switches the confirm button to its non-clickable look.
        if (text.length > 0) {
            mBinding.textConfirm.setIsShowClick(true)
        } else {
            mBinding.textConfirm.setIsShowClick(false)
        }
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner so the observer is removed with the view; a false result
        // does nothing.
        mViewModel.updateClub.observe(viewLifecycleOwner) {
            if (it) {
                toast("修改成功")
                UpdateClubBus.send(UpdateClubEvent())
                activity?.finish()
            }
        }
    }

}
