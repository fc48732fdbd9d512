/*
 * Runs the login screen: phone number with SMS code, WeChat authorization, a WeChat QR code that
 * is polled until someone logs in with it, and Huawei account sign-in, each gated on a
 * privacy-consent checkbox. Phone, WeChat, QR and stored-user logins go through the view model's
 * login calls, and Huawei sign-in goes through huaweiLogin. A successful login calls
 * getUserInfoId, and the userInfoLiveData observer set up in initObserve then routes to the main
 * page and finishes the host activity. isMobile validates the number and is called from the text
 * and focus listeners to enable the get-code button, while checkOk decides whether the confirm
 * button is enabled. The countDown flag is shared between the 30-second resend timer and
 * allowVerity/disallowVerity, so edits to the number cannot re-enable the button during the
 * countdown.
 */
package com.garvefen.user.ui.login

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.edit
import androidx.fragment.app.viewModels

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.autoDispose
import com.garvefen.base.ext.autoDisposeWhenOnDestroy
import com.garvefen.base.ext.getDefaultSharedPreferences
import com.garvefen.base.ext.observe
import com.garvefen.base.ext.toast
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.EmuiUtil
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.Config
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.base.bus.PrivacyBus
import com.garvefen.fitnessbase.ext.radiusShape
import com.garvefen.user.R
import com.garvefen.user.databinding.UserLoginFragmentBinding
import com.garvefen.user.databinding.UserLoginPrivacyBinding
import com.garvefen.user.ui.CURLSpan
import com.garvefen.user.ui.selector
import com.garvefen.wechat.service.data.WeChatUserInfo
import com.garvefen.wechat.wechatshare.WXShare
import com.bumptech.glide.Glide
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth

import timber.log.Timber

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import org.jetbrains.anko.button
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

@PageChineseName(name = "登录页", traceMode = TraceMode.Auto)
@Route(path = "/login/LoginFragment")
class LoginFragment : Hilt_LoginFragment() {

    companion object {
        /**
         * This key names both the fragment argument and the extra that goMainPage passes to the
         * main page route.
         */
        val CHANNEL_PUSH_ROUTER = "channel_push_router"

        /**
         * The router string, which may be null, goes into the arguments, and onCreate reads it
         * back into mChannelPushRouter.
         */
        fun newInstance(channelPushRouter: String?): LoginFragment {
            return LoginFragment().apply {
                arguments = Bundle().apply {
                    putString(CHANNEL_PUSH_ROUTER, channelPushRouter)
                }
            }
        }
    }

    lateinit var mBinding: UserLoginFragmentBinding

    /**
     * This is set when a WeChatUserInfo arrives on RxBus. While it is non-null, the confirm button
     * can log in with an empty phone field, sending its unionid and the whole object.
     */
    var userInfo: WeChatUserInfo? = null

    /**
     * This is true from the timer's subscription until its completion. While it is true,
     * allowVerity and disallowVerity return without touching the get button, so the countdown text
     * is not overwritten.
     */
    private var countDown: Boolean = false

    val viewModel by viewModels<LoginViewModel>()

    private var mChannelPushRouter: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mChannelPushRouter = arguments?.getString(CHANNEL_PUSH_ROUTER, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = UserLoginFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the auto-login below, so that its result reaches
        // goMainPage.
        initObserve()
        // A stored user skips the form and logs in straight away with the stored id.
        if (Mobi.user != null) {
            mobiLogin(Mobi.id)
        }
        // A WeChat authorization result clears both fields and then fires the confirm listener
        // directly. With the phone field empty, the click handler takes the WeChat path and passes
        // null phone, code and area. callOnClick invokes the listener even though the cleared
        // fields leave the button disabled.
        RxBus.toObservable(WeChatUserInfo::class.java).observeOn(AndroidSchedulers.mainThread())
            .autoDisposeWhenOnDestroy(viewLifecycleOwner).subscribe {
                userInfo = it
                mBinding.mobile.setText(null)
                mBinding.code.setText(null)
                mBinding.ok.callOnClick()
            }

        // Until consent is stored, the blocking privacy dialog is shown.
        if (!getDefaultSharedPreferences().getBoolean("mobi_pravicy", false)) {
            showPrivacy()
        }
        // This sets the get-code button for whatever number the field already holds.
        if (isMobile()) {
            allowVerity()
        } else {
            disallowVerity()
        }
        mBinding.mobile.setOnFocusChangeListener { _, _ ->
            warning()
            if (isMobile()) {
                allowVerity()
            } else {
                disallowVerity()
            }
        }
        mBinding.mobile.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit hides the warning and drops the previous code-request result, so the
            // not-registered notice from checkOk does not carry over to a different number.
            override fun afterTextChanged(s: Editable?) {
                mBinding.warning.visibility = View.INVISIBLE
                if (isMobile()){
                    allowVerity()
                } else {
                    disallowVerity()
                }
                checkOk()
                viewModel.phoneVerifyGet.value = null
            }
        })
        mBinding.code.setOnFocusChangeListener { _, _ ->
            warning()
        }
        mBinding.code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkOk()
            }

        })
        // The WeChat button appears only when WeChat is installed and consent is already stored.
        // The PrivacyBus subscriber in initObserve shows it later if consent is given in the
        // dialog.
        mBinding.weChat.visibility =
            if (Mobi.weChatApi.isWXAppInstalled && getDefaultSharedPreferences()
                    .getBoolean("mobi_pravicy", false)
            ) View.VISIBLE else View.GONE
        // The result of this WeChat request comes back through the RxBus WeChatUserInfo
        // subscription above.
        mBinding.weChat.setOnClickListener {
            agreePrivacyChecked {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                Mobi.weChatApi.sendReq(req)
            }
        }
        // The chosen index maps to an area prefix and to a length cap that fits isMobile's
        // patterns: 8 digits for +852 and +853, 10 for +886 (a leading 0 plus 9), and 11
        // otherwise.
        mBinding.area.setOnClickListener {
            selector(
                "地区",
                listOf(
                    "+86（中国大陆）",
                    "+852（香港）",
                    "+853（澳门）",
                    "+886（台湾）",
                )
            ) { _, which ->
                mBinding.area.text = when (which) {
                    1 -> "+852"
                    2 -> "+853"
                    3 -> "+886"
                    else -> "+86"
                }
                // Clearing the number triggers afterTextChanged, which revalidates the field. For
                // +886, isMobile then puts a single "0" into the empty field.
                mBinding.mobile.editableText.clear()
                mBinding.mobile.filters =
                    arrayOf(InputFilter.LengthFilter(
                        when (which) {
                            1, 2 -> 8
                            3 -> 10
                            else -> 11
                        }
                    ))
            }
        }

        // Observers from an earlier tap are removed and the value is reset before the request.
        // This way only one observer toasts, and a stale result does not fire as soon as the
        // observer is added.
        mBinding.get.setOnClickListener {
            viewModel.phoneVerifyGet.removeObservers(viewLifecycleOwner)
            viewModel.phoneVerifyGet.value = null
            // The area text parses together with its plus sign, so "+852" gives 852.
            viewModel.phoneVerifyGet(
                mBinding.mobile.text.toString(),
                mBinding.area.text.toString().toInt()
            )
            viewModel.phoneVerifyGet.observe(viewLifecycleOwner) {
                it?.let {
                    warning()
                    toast("发送成功")
                }
            }
            // Counts from -30 up to 0, one step per second
            Observable.intervalRange(
                0L - 30L, 30L + 1L, 0L, 1L, TimeUnit.SECONDS
            ).observeOn(AndroidSchedulers.mainThread()).autoDisposeWhenOnDestroy(viewLifecycleOwner)
                .subscribe({ count ->
                    mBinding.get.text =
                        resources.getString(R.string.login_verify_count_down, abs(count))
                }, {
                    it.printStackTrace()
                }, {
                    // After the last tick, the flag is cleared first so that allowVerity and
                    // disallowVerity can act again. Then the button is set according to the
                    // current number.
                    countDown = false
                    if (isMobile()) {
                        allowVerity()
                    } else {
                        disallowVerity()
                    }
                }, {
                    // This runs on subscription, before the first tick, disabling the button and
                    // raising the flag. The ticks then show abs(count), 31 values from 30 down to
                    // 0 over 30 seconds, after which the completion block runs.
                    mBinding.get.apply {
                        setTextColor(context.getColor(R.color.white_30))
                        isEnabled = false
                    }
                    countDown = true
                })
        }
        // Phone login needs a number and WeChat login needs userInfo; with neither, the tap does
        // nothing.
        mBinding.ok.setOnClickListener {
            if (mBinding.mobile.text.isNullOrEmpty() && userInfo == null) return@setOnClickListener
            agreePrivacyChecked {
                // Each phone-related argument is null when the number field is empty, which is the
                // WeChat case. The area is sent without its plus, so "+853" becomes "853".
                viewModel.login(
                    mBinding.mobile.text.let {
                        if (it.isNullOrEmpty()) null else mBinding.mobile.text.toString()
                    },
                    mBinding.mobile.text.let {
                        if (it.isNullOrEmpty()) null else mBinding.code.text.toString()
                    },
                    userInfo?.unionid,
                    userInfo,
                    mBinding.mobile.text.let {
                        if (it.isNullOrEmpty()) null else mBinding.area.text.toString().toInt()
                            .toString()
                    },
                ) {
                    // Success leads on to goMainPage through getUserInfoId and userInfoLiveData.
                    it.onSuccess {
                        getUserInfoId()
                    }
                    it.onFailure {
                        toast(it.message)
                    }
                }
            }
        }
        mBinding.scan.onClick {
            agreePrivacyChecked {
                // The bound is exclusive, so sceneId falls in 0..0x1ffff inclusive. The same id is
                // used for the QR request, for refreshes and for polling.
                val sceneId = SecureRandom().nextInt(0x1ffff + 1)
                viewModel.qrCode(sceneId)
                val qrDialog = AlertDialog.Builder(context).setView(FrameLayout(requireActivity()).apply {
                    verticalLayout {
                        imageView {
                            // A white drawable fills the 141dp square until qrCodeUrl emits an
                            // image source.
                            Glide.with(this).load(ColorDrawable(Color.WHITE)).into(this)
                            // This observer stays until the dismiss listener removes the qrCodeUrl
                            // observers for the view lifecycle.
                            viewModel.qrCodeUrl.observe(viewLifecycleOwner) {
                                Glide.with(this).load(it).into(this)
                            }
                            // Tapping the code requests a fresh one
                            onClick {
                                viewModel.qrCode(sceneId)
                            }
                        }.lparams(dip(141), dip(141)) {
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                        textView {
                            text = "请打开微信扫描上方二维码，或在公众号中搜索“示例应用”以关注示例应用的官方公众号，从而方便我们更好地服务您。"
                            textColorResource = R.color.white
                            textSize = 16f
                            gravity = Gravity.CENTER_HORIZONTAL
                        }.lparams(dip(309), dip(66)) {
                            topMargin = dip(25)
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                        button {
                            text = "打开微信"
                            textColorResource = R.color.white
                            textSize = 16f
                            background = radiusShape(100f, R.color.la_palma)
                            gravity = Gravity.CENTER
                            visibility = if (Mobi.weChatApi.isWXAppInstalled) View.VISIBLE else View.GONE
                            onClick {
                                WXShare.openWXApp()
                            }
                        }.lparams(dip(300), dip(50)) {
                            topMargin = dip(84)
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                    }
                }).create()
                // The window is made transparent so that only the laid-out views show.
                qrDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                qrDialog.show()
                // Polls every second for a login made through the scanned code
                var polling: Disposable? = null
                // polling is declared before it is assigned so that the callback can dispose its
                // own subscription. Each tick asks the user model to log in with the scene id; the
                // first success stops polling and loads the user info. Ticks also stop when the
                // view is destroyed.
                polling = Observable.interval(1, TimeUnit.SECONDS)
                    .autoDisposeWhenOnDestroy(viewLifecycleOwner)
                    .subscribe {
                        viewModel.userModel.login(qrKey = sceneId, onResult = { result ->
                            result.onSuccess {
                                polling?.dispose()
                                getUserInfoId()
                            }
                        })
                    }
                // Dismissing the dialog stops polling and removes the qrCodeUrl observers,
                // including the one that feeds the image view.
                qrDialog.setOnDismissListener {
                    polling?.dispose()
                    viewModel.qrCodeUrl.removeObservers(viewLifecycleOwner)
                }
            }
        }

        // The offsets are fixed character positions in the privacy text resource: 7 to 11 opens
        // the privacy URL, and 12 to the end opens the agreement URL, both through the /app/web
        // route. They must match the text, or the links land on the wrong characters, or setSpan
        // throws if the text is shorter than 11 characters.
        mBinding.privacy.text = mBinding.privacy.text.let {
            SpannableString(it).also { span ->
                span.setSpan(
                    object : ClickableSpan() {
                        @SuppressLint("ResourceAsColor")
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Both links are drawn underlined in semi-transparent white.
                            ds.color = Color.parseColor("#99ffffff")
                            ds.isUnderlineText = true
                        }

                        override fun onClick(widget: View) {
                            ARouter.getInstance().build("/app/web")
                                .withString("url", Mobi.PRAVICY_URL).navigation(widget.context)
                        }
                    },
                    7, 11,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    object : ClickableSpan() {
                        @SuppressLint("ResourceAsColor")
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = Color.parseColor("#99ffffff")
                            ds.isUnderlineText = true
                        }

                        override fun onClick(widget: View) {
                            ARouter.getInstance().build("/app/web")
                                .withString("url", Mobi.AGREEMENT_URL).navigation(widget.context)
                        }
                    },
                    12, mBinding.privacy.text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // A zero highlight colour means no tint flashes on a tapped link. LinkMovementMethod is
        // what delivers taps to the ClickableSpans.
        mBinding.privacy.setHighlightColor(0)
        mBinding.privacy.movementMethod = LinkMovementMethod.getInstance()
        // The stored consent follows each tap on the checkbox, so unchecking it writes false.
        mBinding.agreePrivacy.setOnClickListener {
            getDefaultSharedPreferences().edit {
                putBoolean("mobi_pravicy", mBinding.agreePrivacy.isChecked)
            }
        }
        // The box starts unchecked here, and the PrivacyBus subscriber checks it when an event
        // arrives.
        mBinding.agreePrivacy.isChecked = false
        // Huawei sign-in is shown only on EMUI devices in the CN flavor.
        mBinding.huawei.visibility =
            if (EmuiUtil.isEmui && Config.isFlavorCN) View.VISIBLE else View.GONE
        mBinding.huawei.setOnClickListener {
            agreePrivacyChecked {
                // This asks for an authorization code; the result arrives in onActivityResult
                // under request code 8888.
                val authParams =
                    AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setAuthorizationCode()
                        .createParams()
                val service = AccountAuthManager.getService(requireActivity(), authParams)
                startActivityForResult(service.signInIntent, 8888)
            }
        }
        // On error, err is shown, and an unregistered account also gets a second toast about
        // binding a phone number. Otherwise a returned mobi_id is logged in through mobiLogin,
        // while a null id does nothing.
        viewModel.huaweiLogin.observe(viewLifecycleOwner) {
            if (it.is_err) {
                if (it.is_register) {
                    toast(it.err)
                } else {
                    toast(it.err)
                    toast("未绑定手机号，请绑定手机号", 1)
                }
            } else {
                it.mobi_id?.let { mobiId ->
                    mobiLogin(mobiId)
                }
            }
        }
    }


    /**
     * This navigates to the main route with the channel push router, or an empty string when there
     * is none, and finishes the host activity on arrival. When the fragment is detached it does
     * nothing. initObserve registers it as the userInfoLiveData observer.
     */
    fun goMainPage(loggedIn: Boolean) {
        activity?.let { activity ->
            ARouter.getInstance().build("/app/main")
                .withString(CHANNEL_PUSH_ROUTER, mChannelPushRouter ?: "")
                .navigation(activity, object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        activity.finish()
                    }
                })
        }
    }

    private fun initObserve() {
        observe(viewModel.userInfoLiveData, ::goMainPage)
        // This runs when consent is given in showPrivacy: it reveals the WeChat button if WeChat
        // is installed and checks the agreement box. autoDispose ties the subscription to this
        // fragment.
        RxBus.toBehavior(PrivacyBus::class.java).autoDispose(this).subscribe {
            mBinding.weChat.visibility =
                if (Mobi.weChatApi.isWXAppInstalled) View.VISIBLE else View.GONE
            mBinding.agreePrivacy.isChecked = true
        }
    }

    /**
     * A phoneVerifyGet value of 0 shows the auto-register notice. Otherwise a valid or empty
     * number hides the warning, and an invalid non-empty one leaves it as it is. Confirm is
     * enabled only for a valid number with exactly 6 code characters, so a valid +86 number with
     * "12345" stays disabled.
     */
    private fun checkOk() {
        if (viewModel.phoneVerifyGet.value == 0) {
            mBinding.warning.text = "该手机号未注册，点击确定按钮后自动注册并登录"
            mBinding.warning.visibility = View.VISIBLE
        } else if (mBinding.mobile.length() == 0 || isMobile()) {
            mBinding.warning.visibility = View.INVISIBLE
        }
        if (isMobile() && mBinding.code.text.length == 6) {
            mBinding.ok.setTextColor(mBinding.ok.context.getColor(R.color.white))
            mBinding.ok.isEnabled = true
        } else {
            mBinding.ok.setTextColor(mBinding.ok.context.getColor(R.color.white_30))
            mBinding.ok.isEnabled = false
        }
    }

    /**
     * The block runs only when the box is checked; otherwise the user gets a consent toast. The
     * WeChat, QR, Huawei and confirm actions all pass through here.
     */
    private fun agreePrivacyChecked(block: () -> Unit) {
        val isChecked = mBinding.agreePrivacy.isChecked
        if (isChecked) {
            block()
        } else if (!isChecked) {
            toast("需要先同意隐私协议")
        }
    }

    /**
     * Both this and disallowVerity return early during the countdown. Otherwise they reset the
     * label, then set the enabled state and colour.
     */
    private fun allowVerity() {
        if (countDown) return
        mBinding.get.apply {
            setText(R.string.login_get)
            setTextColor(context.getColor(R.color.white))
            isEnabled = true
        }
    }

    private fun disallowVerity() {
        if (countDown) return
        mBinding.get.apply {
            setText(R.string.login_get)
            setTextColor(context.getColor(R.color.white_30))
            isEnabled = false
        }
    }

    /**
     * Besides checking the number, this rewrites the field for +886: a number not starting with
     * '0' gets one prepended, and the cursor moves to the end. The setText fires afterTextChanged,
     * which calls this again, but by then the first character is '0', so nothing more is added.
     * For example, "912345678" becomes "0912345678", which matches the +886 pattern.
     */
    private fun isMobile(): Boolean {
        val area = mBinding.area.text.toString()
        // Numbers for +886 always carry a leading zero
        if (area == "+886") {
            if (mBinding.mobile.text.firstOrNull() != '0') {
                mBinding.mobile.setText("0${mBinding.mobile.text}")
                mBinding.mobile.setSelection(mBinding.mobile.length())
            }
        }
        // The patterns are: +852 takes 8 digits starting with 4–9, +853 takes 8 digits starting
        // with 6, +886 takes 10 digits starting with 09, and any other area takes any 11 digits.
        return when (area) {
            "+852" -> Regex("^[4-9]\\d{7}\$").matches(mBinding.mobile.text.toString())
            "+853" -> Regex("^6\\d{7}\$").matches(mBinding.mobile.text.toString())
            "+886" -> Regex("^09\\d{8}\$").matches(mBinding.mobile.text.toString())
            else -> Regex("^\\d{11}\$").matches(mBinding.mobile.text.toString())
        }
    }

    /**
     * The checks run in order. A non-empty invalid number shows the bad-number message. Next, a
     * code that is empty or 6 or more characters long shows the not-registered notice when
     * phoneVerifyGet is 0, and hides the warning otherwise. Any other case, such as a valid number
     * with code "123", shows the 6-digit prompt. With checkVerity false, the middle branch is
     * skipped, so any valid number gets that prompt.
     */
    private fun warning(checkVerity: Boolean = true) {
        mBinding.warning.apply {
            if (mBinding.mobile.text.isNotEmpty() && !isMobile()) {
                text = "请输入正确的手机号"
                visibility = View.VISIBLE
            } else if (mBinding.code.length() !in 1..5 && checkVerity) {
                if (viewModel.phoneVerifyGet.value == 0) {
                    text = "该手机号未注册，点击确定按钮后自动注册并登录"
                    visibility = View.VISIBLE
                } else {
                    visibility = View.INVISIBLE
                }
            } else {
                text = "请输入6位验证码"
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * The result of this request arrives on userInfoLiveData, which drives goMainPage.
     */
    fun getUserInfoId() {
        viewModel.getUserInfoId()
    }

    /**
     * This is used for the stored user at startup and for Huawei results; a failure toasts its
     * message.
     */
    private fun mobiLogin(id: Int) {
        viewModel.login(mobiId = id) {
            it.onSuccess {
                getUserInfoId()
            }
            it.onFailure {
                toast(it.message)
            }
        }
    }

    /**
     * The dialog cannot be cancelled. The range from the first 《 to the first 》 inclusive opens
     * the privacy URL through CURLSpan and is drawn without underline. The text must contain both
     * marks, since a missing one makes its index -1.
     */
    private fun showPrivacy() {
        LOG.I("123","showPrivacy")
        val binding = UserLoginPrivacyBinding.inflate(layoutInflater)
        val alertDialog =
            AlertDialog.Builder(context).setView(binding.root).setCancelable(false).show()
        val spannableString = binding.rule.text.let {
            SpannableString(it).apply {
                setSpan(
                    CURLSpan(Mobi.PRAVICY_URL),
                    it.indexOf("《"),
                    it.indexOf("》") + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(object : UnderlineSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }, it.indexOf("《"), it.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.rule.movementMethod = LinkMovementMethod.getInstance()
        binding.rule.text = spannableString
        // Declining finishes the host activity, so the screen cannot be used without consent.
        binding.cancel.setOnClickListener {
            alertDialog.dismiss()
            activity?.finish()
        }
        // Accepting stores consent, then announces it both through the RxBus behaviour channel,
        // which initObserve listens to, and through PrivacyBus.send.
        binding.ok.setOnClickListener {
            getDefaultSharedPreferences().edit {
                putBoolean("mobi_pravicy", true)
            }
            alertDialog.dismiss()
            RxBus.postBehavior(PrivacyBus)
            PrivacyBus.send(true)
        }
    }

    /**
     * Only request 8888 from the Huawei button is handled. A successful task passes its
     * authorization code to huaweiLogin, and a failure toasts and logs the ApiException status
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 8888) {
            val authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data)
            if (authAccountTask.isSuccessful) {
                val authAccount = authAccountTask.result
                Timber.e("serverAuthCode received")
                viewModel.huaweiLogin(authAccount.authorizationCode)
            } else {
                toast("无华为账号,登录失败")
                val e = authAccountTask.exception as ApiException
                val statusCode = e.statusCode
                Timber.e("sign in failed:$statusCode")
            }
        }
    }
}
