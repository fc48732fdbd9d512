/*
 * Confirms the stored phone number by SMS code and then routes to /login/updatePhone. initView
 * fills a read-only number field from preferences and the area code from Mobi.user, then attaches
 * observers and listeners. Text watchers re-run isMobile, warning and checkOk so that the get-code
 * link, the warning line and the confirm button follow the inputs. Requesting a code starts a
 * 30-second countdown guarded by countDown. The view model's two LiveData results drive
 * navigation, toasts and warnings.
 */
package com.garvefen.user.ui.login

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.autoDisposeWhenOnDestroy
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.toast
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.user.R
import com.garvefen.user.databinding.UserActivityUpdatePhoneBinding
import com.garvefen.user.databinding.UserDialogUpdatePhoneTipBinding
import com.blankj.utilcode.util.ToastUtils
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = "/login/verifyOriginPhone")
class VerifyOriginPhoneActivity : Hilt_VerifyOriginPhoneActivity(), CancelAdapt {

    /**
     * Sends the code request and the verification; its verifyPhoneLiveData and phoneVerifyGet
     * results are handled in initObserver.
     */
    private val mViewModel: LoginViewModel by viewModels()
    /**
     * Assigned in getContentView, and initView and every listener dereference it, so
     * getContentView must run before initView.
     */
    private lateinit var mBinding: UserActivityUpdatePhoneBinding
    /**
     * True while the resend countdown runs. allowVerity and disallowVerity return early while it
     * is set, so text changes cannot overwrite the countdown label or re-enable the link.
     */
    private var countDown = false

    override fun getContentView(): View {
        mBinding = UserActivityUpdatePhoneBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? = R.layout.user_activity_update_phone

    override fun initView() {
        super.initView()
        mBinding.userActionbarMine.textTitle.text = R.string.user_change_phone_number.getString()
        mBinding.userActionbarMine.frameActionbarLeft.setOnClickListener {
            onBackPressed()
        }

        mBinding.textOriginArea.visibility = View.VISIBLE
        mBinding.textUpdateArea.visibility = View.GONE
        // isMobile reads this text to choose a number pattern, so it must be set before the check
        // below.
        mBinding.textOriginArea.text = "+${Mobi.user?.areaCode}"
        mBinding.editOriginPhone.isFocusable = false
        // The number is filled before setViewListener attaches the text watchers, so neither this
        // setText nor a leading zero added by isMobile triggers afterTextChanged here.
        mBinding.editOriginPhone.setText(getPreferences().phone)
        if (isMobile()) {
            allowVerity()
        } else {
            disallowVerity()
        }
        initObserver()
        setViewListener()
    }

    private fun initObserver() {
        // true means the code matched and the user is routed to the new-number screen; false shows
        // the wrong-code toast.
        mViewModel.verifyPhoneLiveData.observe(this@VerifyOriginPhoneActivity) {
            if (it) {
                ARouter.getInstance().build("/login/updatePhone")
                    .navigation()
            } else {
                ToastUtils.showShort(R.string.user_error_mobile_code.getString())
            }
        }
        mViewModel.phoneVerifyGet.observe(this@VerifyOriginPhoneActivity) {
            // Null is ignored. afterTextChanged clears the value to null, so editing the number
            // never replays the success toast.
            if (it == null) return@observe
            warning()
            toast(R.string.verify_success.getString())
        }
    }

    private fun setViewListener() {
        mBinding.textTip.setOnClickListener {
            showTipDialog()
        }

        mBinding.textGetCode.setOnClickListener {
            // With no user or area code the click does nothing, so neither a request nor the
            // countdown starts.
            val areaCode = Mobi.user?.areaCode?.toInt() ?: return@setOnClickListener
            mViewModel.phoneVerifyGet(mBinding.editOriginPhone.text.toString(), areaCode)
            // The countdown starts as soon as the request is sent, without waiting for its result.
            countDownAction()
        }

        mBinding.buttonConfirm.setOnClickListener {
            // Only an empty number is rejected here, because checkOk enables the button only for a
            // valid number and a six-digit code.
            if (mBinding.editOriginPhone.text.toString().isEmpty()) return@setOnClickListener
            mViewModel.verifyPhone(
                mBinding.editOriginPhone.text.toString(),
                mBinding.textVerifyCode.text.toString()
            )
        }

        // 监听手机号变化
        mBinding.editOriginPhone.setOnFocusChangeListener { _, _ ->
            warning()
            if (isMobile()) allowVerity() else disallowVerity()
        }
        mBinding.editOriginPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                mBinding.textWarning.visibility = View.INVISIBLE
                // For +886, isMobile may call setText to add a leading zero, which re-enters this
                // callback once. The nested call sees the zero and adds no other.
                if (isMobile()) allowVerity() else disallowVerity()
                checkOk()

                mViewModel.phoneVerifyGet.value = null
            }
        })

        // 监听验证码变化
        mBinding.textVerifyCode.setOnFocusChangeListener { _, _ -> warning() }
        mBinding.textVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                checkOk()
            }
        })
    }

    /**
     * Greys out and disables the get-code link; does nothing during a countdown.
     */
    private fun disallowVerity() {
        val textView = mBinding.textGetCode
        if (countDown) return
        textView.setText(R.string.login_get)
        textView.setTextColor(textView.context.getColor(R.color.white_03))
        textView.isEnabled = false
    }

    private fun allowVerity() {
        val textView = mBinding.textGetCode
        if (countDown) return
        textView.setText(R.string.login_get)
        textView.setTextColor(textView.context.getColor(R.color.white))
        textView.isEnabled = true
    }

    private fun countDownAction() {
        // Emits -30, -29, … 0, one second apart and starting at once, for 31 values in all; abs
        // turns them into the labels 30, 29, … 0.
        val observable = Observable.intervalRange(
            (0 - 30).toLong(),
            (30 + 1).toLong(),
            0,
            1,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
        observable.autoDisposeWhenOnDestroy(this)
            .subscribe({
                mBinding.textGetCode.text = resources.getString(
                    R.string.login_verify_count_down,
                    abs(it)
                )
            }, {
                it.printStackTrace()
            }, {
                // The flag is cleared before the check so that allowVerity or disallowVerity can
                // restore the link.
                countDown = false
                if (isMobile()) allowVerity() else disallowVerity()
            }) {
                // Runs on subscription: it dims and disables the link and sets countDown, which
                // blocks the other state updates until completion.
                val textView = mBinding.textGetCode
                textView.setTextColor(textView.context.getColor(R.color.white_30))
                textView.isEnabled = false
                countDown = true
            }
    }

    /**
     * Shows at most one message, checked in order. The invalid-number message appears if the
     * number is non-empty and fails isMobile. The six-digit message appears if the code has 1 to 5
     * characters or isEmpty is false. Otherwise the line is hidden. For example, a valid number
     * with code "123" shows the six-digit message, and an empty code hides it.
     */
    private fun warning(isEmpty: Boolean = true) {
        val textView = mBinding.textWarning
        if (mBinding.editOriginPhone.text.isNotEmpty()) {
            if (!isMobile()) {
                textView.text = R.string.invalid_mobile.getString()
                textView.visibility = View.VISIBLE
                return
            }
        }
        if (mBinding.textVerifyCode.length() in 1..5 || !isEmpty) {
            textView.text = R.string.fitness_6_code.getString()
            textView.visibility = View.VISIBLE
            return
        }
        textView.visibility = View.INVISIBLE
    }

    /**
     * Enables confirm only when the number passes isMobile and the code is exactly six characters,
     * such as "123456". Any other state disables it with the dimmed style.
     */
    private fun checkOk() {
        if (isMobile() && mBinding.textVerifyCode.text.length == 6) {
            val button = mBinding.buttonConfirm
            button.setTextColor(button.context.getColor(R.color.white))
            button.background = ContextCompat.getDrawable(button.context, R.drawable.user_shape_solid_radius_27_blue_269bff_bg)
            button.isEnabled = true
            return
        }
        val button = mBinding.buttonConfirm
        button.setTextColor(button.context.getColor(R.color.white_30))
        button.background = ContextCompat.getDrawable(button.context, R.drawable.user_shape_solid_radius_10_black_10_bg)
        button.isEnabled = false
    }

    /**
     * Checks the number against the pattern for the displayed area code. For +886 it first
     * prepends a missing zero, so "912345678" becomes "0912345678" and then matches. An empty
     * field becomes "0".
     */
    private fun isMobile(): Boolean {
        val number = mBinding.textOriginArea.text.toString()
        val tw = "+886"
        if (number == tw) {
            if (mBinding.editOriginPhone.text.firstOrNull() != '0') {
                mBinding.editOriginPhone.setText("0" + mBinding.editOriginPhone.text)
                mBinding.editOriginPhone.setSelection(mBinding.editOriginPhone.length())
            }
        }
        val mobile = mBinding.editOriginPhone.text.toString()
        // +852 needs 8 digits starting 4–9, +853 needs 8 digits starting with 6, and +886 needs 10
        // digits starting 09. Any other code needs 11 digits starting with 1.
        return when (number) {
            "+852" -> {
                """^[4-9]\d{7}$""".toRegex().matches(mobile)
            }

            "+853" -> {
                """^6\d{7}$""".toRegex().matches(mobile)
            }

            "+886" -> {
                """^09\d{8}$""".toRegex().matches(mobile)
            }

            else -> {
                """^1\d{10}$""".toRegex().matches(mobile)
            }
        }
    }

    /**
     * Each tap inflates and shows a new dialog, and its confirm button only dismisses it.
     */
    private fun showTipDialog() {
        val binding = UserDialogUpdatePhoneTipBinding.inflate(layoutInflater)
        val alertDialog = AlertDialog.Builder(this@VerifyOriginPhoneActivity).setView(binding.root).create()

        alertDialog.show()

        binding.tipTextConfirm.setOnClickListener {
            alertDialog.dismiss()
        }
    }
}
