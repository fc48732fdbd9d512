/*
 * Confirmation screen shown after the phone number changes. It shows the new number from
 * preferences, hides the action bar's back arrow and ignores the back key. The confirm button is
 * the only way out: it routes to "/setting/settings" and finishes this activity.
 */
package com.garvefen.user.ui.login

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ui.base.BaseActivity
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.user.R
import com.garvefen.user.databinding.UserActivityUpdatePhoneSuccessBinding
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = "/login/updatePhoneSuccess")
class UpdatePhoneSuccessActivity : BaseActivity(),CancelAdapt {
    private lateinit var mBinding: UserActivityUpdatePhoneSuccessBinding

    override fun getContentView(): View {
       mBinding= UserActivityUpdatePhoneSuccessBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? {
        return R.layout.user_activity_update_phone_success
    }

    override fun initView() {
        super.initView()
        // The title text is hard-coded here rather than taken from a string resource.
        mBinding.userActionbarMine.textTitle.text = "更换手机号"
        mBinding.userActionbarMine.imgActionbarLeft.visibility= View.GONE
        mBinding.textNewPhone.text="新手机号: "+ preferences.phone
        setViewListener()
    }

    private fun setViewListener(){
        mBinding.buttonConfirm.setOnClickListener {

            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing settings instance
            // from the task, so the phone-change screens are dropped along with this one.
            ARouter.getInstance().build("/setting/settings")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation()
            // finish closes this screen even if the flags do not already remove it.
            finish()
        }
    }

    /**
     * super is not called, so the back key leaves the activity open.
     */
    override fun onBackPressed() {
        // Back press is ignored on this screen.
    }
}
