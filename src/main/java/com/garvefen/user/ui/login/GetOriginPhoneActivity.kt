/*
 * Shows the phone number saved in preferences and lets the user start changing it. Tapping the
 * update row opens the "/login/verifyOriginPhone" route. That route is opened with no extras, and
 * this screen stays on the back stack.
 */
package com.garvefen.user.ui.login

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getString
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.base.BaseActivity
import com.garvefen.fitnessbase.ext.initToolBar
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.user.R
import com.garvefen.user.databinding.UserActivityGetOriginPhoneBinding
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = "/login/originPhone")
@PageChineseName(name = "手机号", traceMode = TraceMode.Auto)
class GetOriginPhoneActivity : BaseActivity(), CancelAdapt {

    private lateinit var mBinding: UserActivityGetOriginPhoneBinding

    /**
     * initView reads mBinding, so this inflation must run first, or the lateinit access throws.
     */
    override fun getContentView(): View {
        mBinding = UserActivityGetOriginPhoneBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? = R.layout.user_activity_get_origin_phone

    override fun initView() {
        super.initView()
        hideNavBar()
        initToolBar(getString(R.string.mobile))
        // The number is read once, when initView runs, so a later change in preferences is not
        // reflected until the screen is recreated.
        mBinding.originPhoneTextPhone.text = preferences.phone
        setViewListener()
    }

    private fun setViewListener() {
        mBinding.originPhoneRelativeUpdate.setOnClickListener {
            ARouter.getInstance().build("/login/verifyOriginPhone").navigation()
        }
    }

}
