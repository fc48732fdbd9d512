/*
 * Lets the user build a new club from an emblem, a name and a description, and sends it to the
 * view model for creation. onCreateView must inflate the binding before onViewCreated wires up the
 * toolbar, view, observer and listeners. The chosen emblem lives in imageModel; the emblem picker
 * result sets it, and every text change or returned result runs checkOk to turn the create button
 * on or off. A successful create sends a club refresh event and finishes the host activity.
 */
package com.garvefen.community.ui.club

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.toast
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.LOG
import com.garvefen.community.data.request.CreateClubRequest
import com.garvefen.community.data.response.EmblemResponse
import com.garvefen.community.databinding.CommunityFragmentCreateSportGroupLayoutBinding
import com.garvefen.community.event.RefreshClubBus
import com.garvefen.community.event.RefreshClubEvent
import com.garvefen.community.ui.vm.ClubViewModel
import com.garvefen.fitnessbase.UMengEventManager

@PageChineseName(name = "创建运动团", traceMode = TraceMode.Auto)
@Route(path = "/club/sport_create_group")
class CreateClubFragment : Hilt_CreateClubFragment() {
    private lateinit var mBinding: CommunityFragmentCreateSportGroupLayoutBinding

    private val mViewModel: ClubViewModel by viewModels()

    /**
     * Set from the emblem picker result and read by checkOk and the create click; if it is already
     * set when the view is built, iniView shows its image.
     */
    var imageModel: EmblemResponse? = null

    /**
     * Enables the create button only when an emblem is present, its id is above zero and both text
     * fields are non-empty; for example, an emblem with id 0 keeps the button disabled whatever
     * the text.
     */
    private fun checkOk() {
        if (imageModel == null) {
            LOG.E("123", "checkOk false  imageModel == null")
            mBinding.textCreate.setIsShowClick(false)
        } else if (imageModel!!.id <= 0 || mBinding.editTeamName.text.isEmpty() || mBinding.editTeamContent.text.isEmpty()) {
            LOG.E("123", "checkOk false   imageModel id:${imageModel?.id} <=0  name:${mBinding.editTeamName.text} content=${mBinding.editTeamContent.text}")
            mBinding.textCreate.setIsShowClick(false)
        } else {
            mBinding.textCreate.setIsShowClick(true)
        }
    }

    companion object {
        /**选择会标*/
        const val SELECT_EMBLEM_REQUEST_CODE = 221
    }

    private fun iniView() {
        if (imageModel != null) {
            mBinding.imageTeamAvatar.loadImageUrl(imageModel?.image_url)
        }
        // Sends an analytics page-view event each time the view is created.
        UMengEventManager.getBuilder("group_create_pv").setWeekday().upLoad()
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner so the observer stops with the fragment's view; true reports
        // success, broadcasts a refresh and closes the screen, false only shows a failure toast.
        mViewModel.createClub.observe(viewLifecycleOwner) {
            if (it) {
                toast("创建成功")
                RefreshClubBus.send(RefreshClubEvent())
                activity?.finish()
                UMengEventManager.getBuilder("group_create_click").setWeekday().upLoad()
            } else toast("创建失败")
        }
    }

    private fun initToolbar() {
        mBinding.communityToolBarLayout.relativeBack.setOnClickListener {
            activity?.finish()
        }
        mBinding.communityToolBarLayout.textToolbarTitle.text = "创建运动团"
    }

    private fun setViewListener() {
        // Opens the emblem picker through the deep-link route with this request code, which
        // onActivityResult checks to pick up the chosen emblem.
        mBinding.frameLayout.setOnClickListener {
            ARouter.getInstance()
                .build("/provider/deep_link")
                .withString(
                    "open_fragment",
                    "/club/select_emblem"
                )
                .navigation(
                    activity,
                    SELECT_EMBLEM_REQUEST_CODE
                )
        }
        mBinding.editTeamName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the characters left out of 10, e.g. a 3-character name shows 7.
                mBinding.textTeamNameCount.text = "${10 - s.toString().length}"
                checkOk()
            }
        })
        mBinding.editTeamContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Same countdown for the description, out of 100.
                mBinding.textTeamContentCount.text = "${100 - s.toString().length}"
                checkOk()
            }
        })

        mBinding.textCreate.setOnClickListener {
            // The click does nothing while no emblem is chosen; the fourth request argument is
            // always an empty string.
            imageModel?.let { emblem ->
                val request = CreateClubRequest(
                    emblem.id,
                    mBinding.editTeamName.text.toString(),
                    mBinding.editTeamContent.text.toString(), ""
                )
                mViewModel.createClubGroup(request)
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match; if data is null, imageModel becomes null
        // and checkOk disables the button.
        if ((requestCode to resultCode) == (SELECT_EMBLEM_REQUEST_CODE to Activity.RESULT_OK)) {
            imageModel = data?.getParcelableExtra("club_emblem_image_model")
            mBinding.imageTeamAvatar.loadImageUrl(imageModel?.image_url)
            checkOk()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = CommunityFragmentCreateSportGroupLayoutBinding.inflate(
            inflater,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        iniView()
        initObserver()
        setViewListener()
    }
}
