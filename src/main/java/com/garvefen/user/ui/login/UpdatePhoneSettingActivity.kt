/*
 * Runs the screen for binding a new phone number: the user picks a region code, types a number,
 * requests a verification code and then confirms the change. Tapping the get-code view sets
 * validityRequested and asks LoginViewModel whether the number is registered. The
 * phoneValidLiveData observer then either rejects the number or requests the code and starts a
 * 30-second countdown. Confirming calls updatePhone, and success stores the number and navigates
 * onward. The countDown flag is shared state that stops allowVerity and disallowVerity from
 * touching the get-code view while the countdown runs, and isMobile can rewrite the phone field
 * for the +886 region.
 */
package com.garvefen.user.ui.login

import android.app.AlertDialog
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.autoDisposeWhenOnDestroy
import com.garvefen.base.ext.toast
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.user.R
import com.garvefen.user.databinding.UserActivityUpdatePhoneBinding
import com.garvefen.user.databinding.UserDialogUpdatePhoneTipBinding
import com.garvefen.user.ui.selector
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = "/login/updatePhone")
@AndroidEntryPoint
class UpdatePhoneSettingActivity : Hilt_UpdatePhoneSettingActivity(), CancelAdapt {

    lateinit var mBinding: UserActivityUpdatePhoneBinding

    private val mViewModel: LoginViewModel by viewModels()

    /**
     * Set only by the get-code click and cleared by the phoneValidLiveData observer, so a value
     * that reaches the observer without a fresh click is ignored, for example the latest value
     * LiveData hands to a newly attached observer.
     */
    private var validityRequested = false

    override fun getContentView() : View {
        mBinding = UserActivityUpdatePhoneBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId() = R.layout.user_activity_update_phone

    override fun initView() {
        super.initView()
        mBinding.userActionbarMine.textTitle.text = "更换手机号"
        mBinding.userActionbarMine.frameActionbarLeft.setOnClickListener { onBackPressed() }
        mBinding.textUpdateTitle.text = "绑定新手机号"
        mBinding.textOriginArea.visibility = View.GONE
        mBinding.textUpdateArea.visibility = View.VISIBLE
        // The get-code view starts enabled only if the field already holds a number that passes
        // isMobile for the current area text.
        if (isMobile()) allowVerity() else disallowVerity()
        initObserver()
        setViewListener()
    }

    private fun initObserver() {
        mViewModel.phoneValidLiveData.observe(this) {
            if (!validityRequested) return@observe
            validityRequested = false
            // True means the number is already registered, so no code is requested.
            if (it) {
                toast("该手机号已被注册,请更换其他手机号")
            } else {
                //获取验证码
                mViewModel.userVerifyCode(mBinding.editOriginPhone.text.toString(), getAreaCode(mBinding.textUpdateArea.text.toString()))
                // The countdown starts right after the request, whatever userVerifyLiveData later
                // reports.
                countDownAction()
            }
        }
        mViewModel.userVerifyLiveData.observe(this) {
            if (it) {
                toast("发送成功")
            } else {
                toast("发送失败")
            }
        }
        mViewModel.updatePhoneLiveData.observe(this) {
            if (it.success) {
                // Stores the field text as typed, without the area code; for +886 this includes
                // the leading 0 that isMobile adds.
                getPreferences().setPhone(mBinding.editOriginPhone.text.toString())
                ARouter.getInstance().build("/login/updatePhoneSuccess").navigation()
            } else {
                toast(it.message)
            }
        }
    }

    private fun setViewListener() {
        mBinding.textTip.setOnClickListener {
            showTipDialog()
        }
        mBinding.textUpdateArea.setOnClickListener {
            // Index 0, or any index not listed, falls back to +86.
            selector("地区", listOf("+86（中国大陆）", "+852（香港）", "+853（澳门）", "+886（台湾）")) { _, i ->
                mBinding.textUpdateArea.text = when(i) {
                    1 -> "+852"
                    2 -> "+853"
                    3 -> "+886"
                    else -> "+86"
                }
                // Clearing before the length filter changes keeps digits entered for the old
                // region from staying in the field. Limits: 8 for +852/+853, 10 for +886 (leading
                // 0 included, matching ^09\d{8}$), 11 for +86.
                mBinding.editOriginPhone.editableText.clear()
                mBinding.editOriginPhone.filters = arrayOf(InputFilter.LengthFilter(
                    when(i) {
                        1, 2 -> 8
                        3 -> 10
                        else -> 11
                    }
                ))
            }
        }
        mBinding.textGetCode.setOnClickListener {
            validityRequested = true
            mViewModel.validePhone(mBinding.editOriginPhone.text.toString(), getAreaCode(mBinding.textUpdateArea.text.toString()))
        }
        mBinding.buttonConfirm.setOnClickListener {
            // Also guarded by checkOk, which only enables the button for a valid number plus a
            // 6-character code.
            if (mBinding.editOriginPhone.text.toString().isEmpty()) return@setOnClickListener
            mViewModel.updatePhone(mBinding.editOriginPhone.text.toString(), getAreaCode(mBinding.textUpdateArea.text.toString()), mBinding.textVerifyCode.text.toString())
        }
        // Runs on both gaining and losing focus.
        mBinding.editOriginPhone.setOnFocusChangeListener { view, hasFocus ->
            warning()
            if (isMobile()) allowVerity() else disallowVerity()
        }
        mBinding.editOriginPhone.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit hides the warning, re-evaluates the get-code view and the confirm button,
            // and clears the view model's phoneVerifyGet.
            override fun afterTextChanged(editable: Editable?) {
                mBinding.textWarning.visibility = View.INVISIBLE
                if (isMobile()) allowVerity() else disallowVerity()
                checkOk()
                mViewModel.phoneVerifyGet.value = null
            }
        })
        mBinding.textVerifyCode.setOnFocusChangeListener { _, _ ->
            warning()
        }
        mBinding.textVerifyCode.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                checkOk()
            }
        })
    }

    private fun checkOk() {
        // Exactly 6 characters are needed; 5 or 7 both leave the button disabled.
        if (isMobile() && mBinding.textVerifyCode.text.length == 6) {
            mBinding.buttonConfirm.setTextColor(mBinding.buttonConfirm.context.getColor(R.color.white))
            mBinding.buttonConfirm.background = androidx.core.content.ContextCompat.getDrawable(mBinding.buttonConfirm.context, R.drawable.user_shape_solid_radius_27_blue_269bff_bg)
            mBinding.buttonConfirm.isEnabled = true
        } else {
            mBinding.buttonConfirm.setTextColor(mBinding.buttonConfirm.context.getColor(R.color.white_30))
            mBinding.buttonConfirm.background = androidx.core.content.ContextCompat.getDrawable(
                mBinding.buttonConfirm.context,
                R.drawable.user_shape_solid_radius_10_black_10_bg
            )
            mBinding.buttonConfirm.isEnabled = false
        }
    }

    private fun showTipDialog() {
        val tipBinding = UserDialogUpdatePhoneTipBinding.inflate(layoutInflater)
        val tipDialog = AlertDialog.Builder(
            this
        ).setView(tipBinding.root).create()
        tipDialog.show()
        tipBinding.tipTextConfirm.setOnClickListener {
            tipDialog.dismiss()
        }
    }

    private var countDown = false

    private fun countDownAction() {
        val timeCount = 30L
        // Emits -30, -29 … 0 (31 values, no initial delay, one per second), so abs shows 30 down
        // to 0.
        Observable.intervalRange(
            0 - timeCount,
            timeCount + 1,
            0,
            1,
            TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread())
            .autoDisposeWhenOnDestroy(this)
            .subscribe({
                mBinding.textGetCode.text =
                    resources.getString(R.string.login_verify_count_down, abs(it))
            }, {
                it.printStackTrace()
            }, {
                // Clears the flag before re-evaluating, otherwise allowVerity and disallowVerity
                // would return early and the view would keep the countdown text.
                countDown = false
                if (isMobile()) allowVerity() else disallowVerity()
            }, {
                // The fourth callback runs on subscription, before the first tick, so the view is
                // disabled and countDown is set before any later re-evaluation.
                mBinding.textGetCode.setTextColor(mBinding.textGetCode.context.getColor(R.color.white_30))
                mBinding.textGetCode.isEnabled = false
                countDown = true
            })
    }

    /**
     * Not a pure check: for +886 it prepends '0' when the text does not start with it, even when
     * the text is empty. The setText fires afterTextChanged, which calls isMobile again; the text
     * now starts with '0', so it is not rewritten a second time. Example: "912345678" becomes
     * "0912345678" and matches.
     */
    private fun isMobile(): Boolean {
        var isMobile = false
        val areaCode = mBinding.textUpdateArea.text.toString()
        if (areaCode == "+886" && mBinding.editOriginPhone.text.firstOrNull() != '0') {
            mBinding.editOriginPhone.setText('0' + mBinding.editOriginPhone.text.toString())
            mBinding.editOriginPhone.setSelection(mBinding.editOriginPhone.length())
        }
        val phone = mBinding.editOriginPhone.text.toString()
        // +852 needs 8 digits starting 4–9, +853 needs 8 digits starting 6, and any other area
        // text needs 11 digits starting 1.
        if (areaCode == "+852") {
            isMobile = phone.matches("^[4-9]\\d{7}$".toRegex())
        } else if (areaCode == "+853") {
            isMobile = phone.matches("^6\\d{7}$".toRegex())
        } else if (areaCode == "+886") {
            isMobile = phone.matches("^09\\d{8}$".toRegex())
        } else {
            val regExp = "^1\\d{10}$"
            isMobile = phone.matches(regExp.toRegex())
        }
        return isMobile
    }

    private fun warning(okRegister: Boolean = true) {
        mBinding.textWarning.run {
            when {
                // A bad phone number takes priority over the code-length message, and an empty
                // phone field is not flagged.
                mBinding.editOriginPhone.text.isNotEmpty() && !isMobile() -> {
                    text = "请输入正确的手机号"
                    visibility = View.VISIBLE
                }
                // Only a partly typed code (1–5 characters) warns; an empty code does not, unless
                // okRegister is false.
                mBinding.textVerifyCode.length() in 1..5 || !okRegister -> {
                    text = "请输入6位验证码"
                    visibility = View.VISIBLE
                }
                else -> visibility = View.INVISIBLE
            }
        }
    }

    private fun disallowVerity() {
        mBinding.textGetCode.run {
            // The return leaves the function, so the countdown text and disabled state stay
            // untouched.
            if (countDown) return
            setText(R.string.login_get)
            setTextColor(context.getColor(R.color.white_03))
            isEnabled = false
        }
    }

    private fun allowVerity() {
        mBinding.textGetCode.run {
            if (countDown) return
            setText(R.string.login_get)
            setTextColor(context.getColor(R.color.white))
            isEnabled = true
        }
    }

    private fun getAreaCode(areaText: String): String {
        // Drops the first character when a '+' is present, e.g. "+852" → "852"; text without '+'
        // is returned unchanged.
        return if (areaText.contains("+")) areaText.substring(1) else areaText
    }
}
