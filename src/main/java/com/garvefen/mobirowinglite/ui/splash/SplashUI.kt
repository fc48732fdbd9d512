/*
 * Builds the splash and login screen with Anko and serves as the view side of SplashContract. A
 * muted, looping video from a raw resource fills the background, with the logo and slogan over it;
 * the title, third-party icons and phone/verification card start hidden. next() either restores a
 * saved user and jumps to the main screen, or reveals the login controls with animations. The
 * verification-code button is governed by the shared countDown flag: allowVerity and
 * disallowVerity do nothing while it is true, and countDown(n) drives an Rx timer that clears it
 * on completion. createView must run first, because it assigns ui and every lateinit view the
 * other methods touch.
 */
package com.garvefen.mobirowinglite.ui.splash

import android.app.AlertDialog
import android.preference.PreferenceManager
import androidx.cardview.widget.CardView
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.LoginResponse
import com.garvefen.mobirowinglite.data.response.UserInfo
import com.garvefen.fitnessbase.ext.roundedCorners
import com.garvefen.result.ext.fadeIn
import com.garvefen.result.ext.setVisibilityEventListener
import com.garvefen.result.ext.slideIn
import com.garvefen.sport.utils.radiusShape
import com.garvefen.sport.utils.radiusStroke
import com.garvefen.mobirowinglite.ui.main.MainActivity
import com.garvefen.mobirowinglite.ui.profile.ProfileActivity
import com.garvefen.mobirowinglite.ui.profile.ProfileUI
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alert
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.button
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.editText
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.hintResource
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.space
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.textChangedListener

/**
 * The action and listener objects built in createView receive this instance and the AnkoContext,
 * so they can call back into its internal members and fields.
 */
class SplashUI @Inject constructor(): SplashContract.View {
    /**
     * ui is stored before any view is built so that click and text callbacks can reach the
     * activity later. The root is a FrameLayout, so children stack in declaration order, each one
     * drawn above the ones before it, leaving the video at the back.
     */
    override fun createView(ui: AnkoContext<SplashActivity>): android.view.View {
        ui.run {
            this@SplashUI.ui = ui
            return frameLayout {
                // With no controller the video cannot be paused or scrubbed by touch, and
                // RESIZE_MODE_ZOOM crops it to fill the whole frame instead of letterboxing.
                splash = ankoView({ PlayerView(it) }, 0) {
                    useController = false
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    // prepare() only loads and buffers the clip; playback waits until
                    // setPlayWhenReady(true), and REPEAT_MODE_ONE loops the single clip
                    // indefinitely.
                    player = ExoPlayerFactory.newSimpleInstance(ctx).apply {
                        repeatMode = Player.REPEAT_MODE_ONE
                        val dataSourceFactory = DefaultDataSourceFactory(ctx,
                                Util.getUserAgent(ctx, ctx.getString(R.string.app_name)))
                        // The raw resource is addressed by URI and read through a
                        // DefaultDataSourceFactory, whose user agent is built from the app name.
                        val rawDataSource = RawResourceDataSource.buildRawResourceUri(R.raw.splash)
                        val splash = ExtractorMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(rawDataSource)
                        prepare(splash)
                    }
                }

                // This drawable is replaced by ic_logo_03 in next() when no saved user is found.
                logo = imageView(R.drawable.ic_logo_02).lparams(wrapContent, wrapContent) {
                    gravity = Gravity.CENTER_HORIZONTAL
                    topMargin = dip(94)
                }
                textView(R.string.slogan) {
                    textColorResource = R.color.white
                    textSize = 17f
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    bottomMargin = dip(102)
                }
                textView(R.string.mobi_smart_sport) {
                    textColorResource = R.color.heather
                    backgroundColorResource = R.color.white
                    gravity = Gravity.CENTER_VERTICAL
                    horizontalPadding = dip(33)
                    letterSpacing = 1.3414286f
                    gravity = Gravity.CENTER
                }.lparams(matchParent, dip(80)) {
                    gravity = Gravity.BOTTOM
                }
                // The title, thirdParty and card start GONE and become visible only through the
                // fade and slide calls in next()'s no-user branch.
                title = textView(R.string.login) {
                    textColorResource = R.color.white
                    textSize = 16f
                    visibility = View.GONE
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.CENTER_HORIZONTAL
                    topMargin = dip(22)
                }
                thirdParty = linearLayout {
                    backgroundColorResource = R.color.white
                    gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    verticalPadding = dip(41)
                    visibility = View.GONE
                    weChat = imageView(R.drawable.ic_icon_login_wx) {
                        // A fresh action object is created on every tap and invoked with the
                        // tapped view.
                        onClick { SplashUIWeChatAuthAction()(it) }
                    }
                    space().lparams(dip(41), wrapContent)
                    scan = imageView(R.drawable.ic_icon_login_sm) {
                        onClick { QrDialogSetup(ui, this@SplashUI, ui)() }
                    }
                }.lparams(matchParent, dip(271)) {
                    gravity = Gravity.BOTTOM
                }
                card = cardView {
                    radius = 5f
                    visibility = View.GONE
                    setCardBackgroundColor(ctx.getColor(R.color.white))
                    verticalLayout {
                        padding = dip(24)
                        mobile = editText {
                            textColorResource = R.color.charade
                            textSize = 16f
                            background = ui.radiusShape(100, R.color.athens_gray)
                            hintResource = R.string.mobile
                            setHintTextColor(ctx.getColor(R.color.charade))
                            inputType = InputType.TYPE_CLASS_NUMBER
                            // LengthFilter caps input at 11 characters, which matches the length
                            // that warning, verifyGet and the countdown completion treat as a
                            // complete number.
                            filters = arrayOf(InputFilter.LengthFilter(11))
                            horizontalPadding = dip(24)
                            // Each focus change and each edit checks the number, and only a valid one
                            // enables the code request.
                            onFocusChangeListener = EditTextFocusListener(this, ui, this@SplashUI, ui)
                            textChangedListener(init = VerifyWatcherSetup(this, ui, this@SplashUI, ui))
                        }
                        space().lparams(wrapContent, dip(16))
                        linearLayout {
                            verify = editText {
                                textColorResource = R.color.charade
                                textSize = 16f
                                background = ui.radiusShape(100, R.color.athens_gray)
                                hintResource = R.string.verify
                                setHintTextColor(ctx.getColor(R.color.charade))
                                inputType = InputType.TYPE_CLASS_NUMBER
                                filters = arrayOf(InputFilter.LengthFilter(6))
                                horizontalPadding = dip(24)
                                // Leaving the code field re-runs warning() with its default
                                // verifySuccess of true, so only a mobile error or a partial code
                                // is flagged.
                                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                                    if (!hasFocus) warning()
                                }
                                textChangedListener {
                                    afterTextChanged {
                                        // The OK button is enabled only at exactly six characters:
                                        // "12345" gives alpha 0.3 and disabled, "123456" gives
                                        // alpha 1 and enabled.
                                        ok.alpha = if (it.toString().length == 6) 1f else 0.3f
                                        ok.isEnabled = it.toString().length == 6

                                        warning()
                                    }
                                }
                            }.lparams(0, wrapContent, 1f)
                            space().lparams(dip(16), wrapContent)
                            // The button starts disabled and is enabled only by allowVerity once
                            // the mobile field holds a valid number.
                            get = textView(R.string.get) {
                                textColorResource = R.color.dusty_gray
                                background = ui.radiusStroke(100f, ctx.dip(1), R.color.silver)
                                gravity = Gravity.CENTER
                                horizontalPadding = dip(24)
                                isEnabled = false
                                onClick {
                                    // disallowVerity runs while countDown is still false, so it
                                    // actually greys out the button. Setting countDown afterwards
                                    // then blocks the mobile listeners from re-enabling it while
                                    // the request is in flight.
                                    disallowVerity()
                                    get.textColorResource = R.color.dusty_gray
                                    countDown = true
                                    SplashUIVerifyGetAction(ui, this@SplashUI, ui)(it)
                                }
                            }.lparams(wrapContent, matchParent)
                        }
                        // INVISIBLE rather than GONE keeps the warning's line reserved, so the OK
                        // button does not jump when a message appears.
                        warning = textView {
                            textColorResource = R.color.burning_orange
                            gravity = Gravity.CENTER_HORIZONTAL
                            verticalPadding = dip(4)
                            visibility = View.INVISIBLE
                        }
                        // Starts dimmed and disabled, and is toggled only by the code field's
                        // length check.
                        ok = button(R.string.ok) {
                            textColorResource = R.color.white
                            textSize = 16f
                            alpha = 0.3f
                            background = ui.radiusShape(100f, R.color.dodger_blue, R.color.blue)
                            gravity = Gravity.CENTER
                            verticalPadding = dip(15)
                            isEnabled = false
                            onClick {
                                SplashUIVerifyAction(ui, this@SplashUI, ui)(it)
                            }
                        }
                    }
                }.lparams(matchParent, wrapContent) {
                    gravity = Gravity.BOTTOM
                    horizontalMargin = dip(15)
                    // next() reads this 121dp margin once as the card's resting position before it
                    // starts adjusting the margin.
                    bottomMargin = dip(121)
                }
            }
        }
    }

    /**
     * Internal so the separately built action and listener objects can reach the activity context.
     */
    internal lateinit var ui: AnkoContext<SplashActivity>
    private lateinit var splash: PlayerView
    /**
     * Assigned only when countDown(n) subscribes; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var timer: Disposable
    private lateinit var logo: ImageView
    private lateinit var title: TextView
    private lateinit var thirdParty: LinearLayout
    private lateinit var scan: ImageView
    private lateinit var weChat: ImageView

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        // The safe call makes this a no-op once next() has released the player and set it to null.
        splash.player?.playWhenReady = playWhenReady
    }

    override fun next() {
        ui.ctx.apply {
            with(ui.owner) {
                // When no "user" key exists, getString returns null, and Gson.fromJson returns
                // null for a null string, which leads into the login branch.
                val user = Gson().fromJson<LoginResponse.Data>(
                        PreferenceManager.getDefaultSharedPreferences(this).getString("user", null),
                        LoginResponse.Data::class.java)
                if (user != null) {
                    Mobi.user = user
                    startActivity<MainActivity>()
                    // The player is released and then nulled so that a later setPlayWhenReady
                    // cannot touch a released instance.
                    this@SplashUI.splash.player?.release()
                    this@SplashUI.splash.player = null
                    finish()
                }
                else {
                    logo.setImageResource(R.drawable.ic_logo_03)
                    logo.fadeIn()
                    this@SplashUI.title.fadeIn()
                    thirdParty.fadeIn()
                    card.slideIn()
                    // The original margin is captured once: when living is false it is restored,
                    // otherwise the card's bottom margin is set to the reported height.
                    val bottomMargin = (card.layoutParams as FrameLayout.LayoutParams).bottomMargin
                    setVisibilityEventListener { living, height ->
                        card.layoutParams =
                                (card.layoutParams as FrameLayout.LayoutParams).apply {
                                    this.bottomMargin = if (!living) bottomMargin else height
                                }
                        false
                    }
                }
            }
        }
    }

    override fun next(result: LoginResponse) {
        Mobi.user = result.data
        // A missing weight counts as 0.0, so both null and 0.5 send the user to the profile screen
        // with FROM_WHERE -1, while 70.0 goes straight to the main screen.
        if ((result.data?.weight ?: 0.0) < 1)
            ui.ctx.apply {
                startActivity<ProfileActivity>(
                        ProfileUI.getFROM_WHERE() to -1
                )
            }
        else ui.ctx.startActivity<MainActivity>()
        // Both login routes release the video and finish the splash activity, so back navigation
        // does not return here.
        splash.player?.release()
        splash.player = null
        ui.owner.finish()
    }

    override fun verifyGet(success: Boolean) {
        if (success) {
            Toast.makeText(ui.ctx, R.string.verify_success, Toast.LENGTH_SHORT).show()
            // A successful request starts the 30-second lock. A failed one shows a toast and
            // restores the button for the current number.
            countDown(30)
        }
        else {
            Toast.makeText(ui.ctx, R.string.verify_failure, Toast.LENGTH_SHORT).show()
            countDown = false
            // countDown is cleared first because allowVerity ignores calls while it is true. The
            // button then comes back only for 11 digits starting with '1'.
            if (mobile.text.length == 11 && mobile.text.first() == '1') allowVerity()
            else disallowVerity()
        }
    }

    override fun verify(success: Boolean) {
        // A false result shows invalid_verify, unless a mobile error is present, which warning()
        // checks first.
        warning(success)
    }

    override fun showQrCode(qrCodeUrl: String) {
        // Nothing loads while no QR image view is attached. The view's current drawable serves as
        // the placeholder during loading.
        qrCode?.run {
            Glide.with(this)
                .load(qrCodeUrl)
                .roundedCorners(10)
                .placeholder(drawable)
                .into(this)
        }
    }

    private lateinit var get: TextView
    internal lateinit var warning: TextView
    internal lateinit var verify: EditText
    internal lateinit var ok: Button
    internal lateinit var mobile: EditText

    /**
     * While true, allowVerity and disallowVerity leave the button alone, so it can show either the
     * pending state or the remaining seconds.
     */
    internal var countDown = false

    /**
     * Restores the "get" label, which the countdown overwrote with numbers, along with the blue
     * stroke and the enabled state.
     */
    internal fun allowVerity() {
        if (!countDown) {
            get.textResource = R.string.get
            get.textColorResource = R.color.dodger_blue
            get.background = ui.radiusStroke(100f, ui.ctx.dip(1), R.color.malibu)
            get.isEnabled = true
        }
    }

    internal fun disallowVerity() {
        if (!countDown) {
            get.textResource = R.string.get
            get.textColorResource = R.color.dusty_gray
            get.background = ui.radiusStroke(100f, ui.ctx.dip(1), R.color.silver)
            get.isEnabled = false
        }
    }

    /**
     * For count 30, intervalRange(-30, 31, ...) emits -30 through 0, showing 30 down to 0 over
     * about 30 seconds, and then completes.
     */
    private fun countDown(count: Int) {
        // Emits -count up to 0 once per second; the negated value is the time left
        timer = Observable.intervalRange(-count.toLong(), count.toLong() + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Long> { get.text = (-it).toString() },
                        Consumer<Throwable> { it.printStackTrace() },
                        Action {
                            // The flag is cleared before the validity check so that the
                            // allowVerity or disallowVerity call takes effect. The rule is the
                            // same one used in verifyGet: 11 digits starting with '1'.
                            countDown = false
                            if (mobile.text.length == 11)
                                if (mobile.text.first() == '1') allowVerity()
                                else disallowVerity()
                            else disallowVerity()
                            // Disposing here releases the subscription.
                            timer.dispose()
                        },
                        Consumer<Disposable> {
                            // onSubscribe runs before the first tick, so the flag and disabled
                            // state are already set when 30 is first displayed.
                            countDown = true
                            get.isEnabled = false
                            get.text = count.toString()
                        })
    }

    internal fun warning(verifySuccess: Boolean = true) {
        warning.apply {
            // Mobile errors take precedence: any length from 1 to 10, or a first character other
            // than '1', shows invalid_mobile; "10000000000" passes, "2000000000" fails.
            if (mobile.length() in 1..10 || mobile.text.firstOrNull() != null &&
                    mobile.text.first() != '1') {
                textResource = R.string.invalid_mobile
                visibility = View.VISIBLE
            } else if (verify.length() in 1..5 || !verifySuccess) {
                textResource = R.string.invalid_verify
                visibility = View.VISIBLE
            } else visibility = View.INVISIBLE
        }
    }

    internal var userInfo: UserInfo? = null
    /**
     * Records 3 in openidIndex, keeps the returned user info, and switches the WeChat icon to its
     * granted drawable.
     */
    override fun weChatGranted(userInfo: UserInfo) {
        openidIndex = 3
        this@SplashUI.userInfo = userInfo
        weChat.setImageResource(R.drawable.ic_icon_login_wx_1)
    }

    override fun qrCodeGranted(userInfo: UserInfo) {
        openidIndex = 2
        this@SplashUI.userInfo = userInfo
        scan.setImageResource(R.drawable.ic_icon_login_sm_1)
        qrDialog.dismiss()
        todoTemp.dispose()
    }

    /**
     * Stays 0 until one of the grant callbacks replaces it with 3 or 2.
     */
    internal var openidIndex: Int = 0
    internal var qrCode: ImageView? = null
    internal lateinit var qrDialog: AlertDialog
    internal lateinit var todoTemp: Disposable
    private lateinit var card: CardView
}
