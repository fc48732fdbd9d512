/*
 * Account-cancellation screen that shows the signed-in user's area code and mobile number in
 * locked fields. It lets the user request an SMS code, then shows a 59-second countdown on the
 * code button. A confirmation dialog runs before the phone, code and area digits go to the view
 * model's unregister call. isMobile validates the number for the shown area and is shared by the
 * initial button state, the text watcher and warning(). The count field and the timer are shared
 * between the code button handler and onDestroy, which cancels the timer.
 */
package com.garvefen.credit.ui.setting

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getString
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.credit.R
import com.garvefen.credit.databinding.CreditSettingActivityUnregisterBinding
import com.garvefen.credit.databinding.CreditSettingDialogUnregisterBinding
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.utils.RxTimerUtil
import com.garvefen.user.ui.selector
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * @Desc 帐号注销
 */
@PageChineseName(name = "注销账号", traceMode = TraceMode.Manual)
@AndroidEntryPoint
@Route(path = "/setting/aty/unregister")
class SettingUnregisterActivity : Hilt_SettingUnregisterActivity<CreditSettingActivityUnregisterBinding>() {

    private val mViewModel: SettingViewModel by viewModels()
    /**
     * Remaining seconds shown on the code button, recomputed on each timer tick.
     */
    var count = 0
    var rxTime = RxTimerUtil()

    override fun initView() {
        hideNavBar()

        initToolbar(mBinding.unregisterTb, getString(R.string.user_unregister))

        mBinding.unregisterPhoneEt.setText(Mobi.user?.mobile)
        mBinding.unregisterArea.text = "+" + Mobi.user?.areaCode
        mBinding.unregisterCodeBtn.isEnabled = isMobile()

        // 注销账号不允许修改区域号和手机号
        mBinding.unregisterArea.isEnabled = false
        mBinding.unregisterPhoneEt.isEnabled = false
    }

    override fun initData() {
    }

    override fun initClickListener() {
        // 区域号码选择框
        mBinding.unregisterArea.setOnClickListener {
            val locale = Locale.TRADITIONAL_CHINESE
            selector(
                title = getString(R.string.fitness_area),
                items = listOf(
                    "+86（${getString(R.string.fitness_area_mainland)}）",
                    "+852（${getString(R.string.fitness_area_hk)}）",
                    "+853（${getString(R.string.fitness_area_mc)}）",
                    "+886（${getString(R.string.fitness_area_tw)}）"
                )
            ) { _, index ->
                mBinding.unregisterArea.text = when (index) {
                    // Selector indices follow the list order above; index 0 and any unexpected
                    // index fall back to +86.
                    1 -> "+852"
                    2 -> "+853"
                    3 -> "+886"
                    else -> "+86"
                }
                // Clearing the text fires the phone watcher, so the code button is re-evaluated
                // against the newly chosen area.
                mBinding.unregisterPhoneEt.editableText.clear()
                // 限制手机号位数
                val size = when (index) {
                    // Lengths match the patterns in isMobile: 8 digits for +852 and +853, 10 for
                    // +886 including the leading 0, 11 otherwise.
                    1, 2 -> 8
                    3 -> 10
                    else -> 11
                }
                mBinding.unregisterPhoneEt.filters = arrayOf(InputFilter.LengthFilter(size))
            }
        }

        // 手机号输入
        mBinding.unregisterPhoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit hides a message left by warning() until the next confirm tap.
                mBinding.warning.visibility = View.INVISIBLE
                // 验证码按钮是否被使用
                mBinding.unregisterCodeBtn.isEnabled = isMobile()
            }
        })


        // 获取验证码
        mBinding.unregisterCodeBtn.setOnClickListener {
            // The area is sent without its plus sign, so "+852" becomes "852".
            mViewModel.getCode(
                mBinding.unregisterPhoneEt.text.toString(),
                mBinding.unregisterArea.text.toString().replace("+", "")
            )
            // 发送验证码后验证码按钮禁用
            mBinding.unregisterCodeBtn.isEnabled = false
            // 计时器循环多少次 循环次数 * 时间间隔 = 总时长
            count = 0
            // 开启倒计时
            rxTime.also {
                // Cancelling first stops a countdown still running from an earlier tap before a
                // new one starts.
                it.cancel()
                // The first tick fires at once, then one fires every 1000 ms. A value of 0 passed
                // to the callback shows 59, and a value of 59 gives 0, which stops the timer and
                // restores the label.
                it.interval(0, 1000) {
                    count = (CODE_COUNT - it).toInt()
                    if (count <= 0) {
                        rxTime.cancel()
                        mBinding.unregisterCodeBtn.isEnabled = true
                        mBinding.unregisterCodeBtn.text = getString(R.string.login_get)
                    } else {
                        mBinding.unregisterCodeBtn.text = count.toString()
                    }
                }
            }
        }

        // 确认注销
        mBinding.unregisterConfirmBtn.setOnClickListener {
            // warning() returns true when it has shown a message, so an invalid number or a code
            // shorter than 6 characters stops here before any dialog.
            if (warning()) return@setOnClickListener

            val dialogBinding: CreditSettingDialogUnregisterBinding =
                CreditSettingDialogUnregisterBinding.inflate(
                    LayoutInflater.from(this),
                    null, false
                )

            val dialog: AlertDialog =
                AlertDialog.Builder(this, R.style.fitness_base_dialog).create()

            dialogBinding.registerDialogCancelBtn.setOnClickListener {
                dialog.dismiss()
            }
            // Unregister runs only from this button, while the cancel button just dismisses the
            // dialog.
            dialogBinding.registerDialogConfirmBtn.setOnClickListener {
                dialog.dismiss()
                // 进行注销
                mViewModel.unregister(
                    mBinding.unregisterPhoneEt.text.toString(),
                    mBinding.unregisterCodeEt.text.toString(),
                    mBinding.unregisterArea.text.toString().replace("+", "")
                )
            }

            dialog.setView(dialogBinding.root)
            // Touches outside the dialog do not dismiss it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    private fun isMobile(): Boolean {
        val area = mBinding.unregisterArea.text.toString()
        // +886 手机号输入时要求加0
        if (area == "+886") {
            // A +886 number without a leading 0 gets one prepended, e.g. "912345678" becomes
            // "0912345678". setText re-triggers the watcher and calls isMobile again, but that
            // pass sees the 0 and leaves the text alone.
            if (mBinding.unregisterPhoneEt.text.firstOrNull() != '0') {
                mBinding.unregisterPhoneEt.setText("0${mBinding.unregisterPhoneEt.text}")
                mBinding.unregisterPhoneEt.setSelection(mBinding.unregisterPhoneEt.length())
            }
        }
        val phone = mBinding.unregisterPhoneEt.text.toString()
        return when (area) {
            // 香港
            "+852" -> {
                // Hong Kong numbers must have 8 digits and start with 4 to 9.
                Regex("^[4-9]\\d{7}\$").matches(phone)
            }
            // 澳门
            "+853" -> {
                Regex("^6\\d{7}\$").matches(phone)
            }
            // 台湾
            "+886" -> {
                // Taiwan numbers must have 10 digits and begin with 09.
                Regex("^09\\d{8}\$").matches(phone)
            }
            // 大陆
            else -> {
                // Mainland numbers only need exactly 11 digits, with any leading digit.
                Regex("^\\d{11}\$").matches(phone)
            }
        }
    }

    private fun warning(): Boolean {
        with(mBinding) {
            when {
                !isMobile() -> {
                    warning.text = getString(R.string.invalid_mobile)
                    warning.visibility = View.VISIBLE
                }
                // The code field length counts characters, not just digits.
                unregisterCodeEt.length() < 6 -> {
                    warning.text = getString(R.string.fitness_6_code)
                    warning.visibility = View.VISIBLE
                }
                else -> warning.visibility = View.INVISIBLE
            }
            // The warning's visibility is the result, and true tells the caller to block the
            // action.
            return warning.isVisible
        }
    }

    override fun onDestroy() {
        // Cancelling stops tick callbacks from writing to the button after the activity is
        // destroyed.
        rxTime.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * The countdown length in seconds, given the 1000 ms interval.
         */
        const val CODE_COUNT = 59
    }
}
