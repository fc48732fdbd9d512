/*
 * Shows another user's profile in a centered dialog and lets the viewer follow or unfollow them.
 * The target id is set through instance or setId before the dialog is shown, and it is saved in
 * the instance state so it survives recreation. Once the view exists, observers on the view model
 * are attached, clicks are wired and the profile is requested. Follow and unfollow results flip
 * the local isFollow flag, which decides which request the button sends next.
 */
package com.garvefen.sport.ui.main.competition.room

import org.jetbrains.anko.imageResource
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.result.data.request.PersonCenterRequest
import com.garvefen.result.ext.radiusShape
import com.garvefen.sport.R
import com.garvefen.sport.data.request.FollowRequest
import com.garvefen.sport.data.request.UnFollowRequest
import com.garvefen.sport.databinding.SportPersonInformationLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalInformationDialog : Hilt_PersonalInformationDialog(), View.OnClickListener {

    private lateinit var mBinding: SportPersonInformationLayoutBinding
    private val mViewModel by viewModels<PersonalViewModel>()

    private fun initObserve(){
        // The loaded concern_status seeds isFollow, so a first click on an already-followed user
        // sends an unfollow.
        mViewModel.personInfo.observe(this, Observer { bean ->
            isFollow = bean.concern_status
            mBinding.textDays.typeface = Mobi.type
            mBinding.textHours.typeface = Mobi.type
            mBinding.textTimes.typeface = Mobi.type
            mBinding.textCalors.typeface = Mobi.type
            mBinding.linearConcern.background = context?.radiusShape(20f, R.color.white_01)
            mBinding.textDays.text = "${bean.join_days}"
            // Divides total_duration by 3600 and truncates the result, so 5400 is shown as 1.
            mBinding.textHours.text = "${bean.sport_record?.total_duration?.div(3600)?.toInt()}"
            // Divides average_duration by 60 and truncates the result, so 150 is shown as 2.
            mBinding.textTimes.text = "${bean.sport_record?.average_duration?.div(60)?.toInt()}"
            mBinding.textCalors.text = "${bean.sport_record?.average_calorie}"
            mBinding.textConcern.text = if (bean.concern_status) "已关注" else "关注"
            mBinding.imgConcern.imageResource = if (bean.concern_status) R.drawable.sport_ic_icon_followed else R.drawable.sport_ic_icon_not_follow
            mBinding.textName.text = bean.user_info.nickname
            mBinding.imgUser.loadImageUrl(bean.user_info.head_img_path, true)
            // The follow button is hidden on the current user's own profile
            if (Mobi.user?.mobiId?.toString() == bean.user_info.mobi_id) {
                // INVISIBLE rather than GONE keeps the button's space, so the rest of the layout
                // does not shift.
                mBinding.linearConcern.visibility = View.INVISIBLE
            }
        })
        // Any emitted value counts as success, and the value itself is not read. The icon and
        // label then change without reloading the profile.
        mViewModel.follow.observe(this, Observer {
            isFollow = true
            upDateUI()
        })
        mViewModel.unFollow.observe(this, Observer {
            isFollow = false
            upDateUI()
        })
    }

    private fun initOnclick(){
        mBinding.imgClose.setOnClickListener(this)
        mBinding.linearConcern.setOnClickListener(this)
    }
    private fun initView(){
        initObserve()
        initOnclick()
        request()
    }

    /**
     * Decides whether a click on the follow button sends a follow or an unfollow request. The
     * profile response, a follow result or an unfollow result sets it.
     */
    private var isFollow : Boolean = false

    private fun upDateUI(){
    mBinding.textConcern.text = if (isFollow) "已关注" else "关注"
    mBinding.imgConcern.imageResource = if (isFollow) R.drawable.sport_ic_icon_followed else R.drawable.sport_ic_icon_not_follow
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCancelable = true
        // The window exists only after the dialog is created. A transparent background with
        // wrap-content size lets the layout's own shape set the visible bounds.
        dialog!!.window!!.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        /**
         * Stores the id in a field rather than in fragment arguments. Only onSaveInstanceState
         * carries it across recreation.
         */
        fun instance(id: Int): PersonalInformationDialog {
            val dialog = PersonalInformationDialog()
            dialog.userId = id
            return dialog
        }
    }

    /**
     * Stays 0 if neither instance nor setId was called before the dialog is shown.
     */
    private var userId: Int = 0

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_close -> dismiss()
            R.id.linear_concern ->{
                if (isFollow) {
                    // Both ids are sent as strings: the viewer's Mobi.id first, then the profile's
                    // userId.
                    mViewModel.fetchUnFollow(UnFollowRequest(Mobi.id.toString(), userId.toString()))
                } else {
                    mViewModel.fetchFollow(FollowRequest(Mobi.id.toString(), preferences.getDeviceType(), userId.toString(),""))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = SportPersonInformationLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the id only when the dialog is recreated. The current userId is the fallback if
        // the key is missing.
        savedInstanceState?.let { userId = it.getInt("userId", userId) }
        initView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("userId", userId)
    }

    fun request() {
        mViewModel.fetchPersonalInfo(PersonCenterRequest(Mobi.id, userId, preferences.getDeviceType()))
    }

    fun setId(userId: Int) {
        this.userId = userId
    }
}
