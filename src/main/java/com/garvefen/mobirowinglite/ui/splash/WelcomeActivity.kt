/*
 * Decides where a cold app start goes, and records where the start came from. On create it shows
 * the splash fragment, then starts a two-second timer. When the timer fires, the user sees the
 * login fragment if no user is stored. Otherwise, if privacy was accepted, a version check runs
 * and then auto-login, which forwards to the main screen or to a web page for an external link.
 * Separately, each privacy bus event triggers device registration and another version check.
 */
package com.garvefen.mobirowinglite.ui.splash

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.autoDispose
import com.garvefen.base.ext.getDefaultSharedPreferences
import com.garvefen.base.ext.gone
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.base.bus.PrivacyBus
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.fitnessbase.transparent
import com.garvefen.fitnessbase.utils.VersionUtil
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.service.DeviceService
import com.garvefen.mobirowinglite.databinding.ActivitySplashBinding
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import com.garvefen.user.UserModel
import com.garvefen.user.data.service.AccountService
import com.garvefen.user.data.service.UserService
import com.garvefen.user.ui.login.LoginFragment
import com.blankj.utilcode.util.BarUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * @description 引导页
 */
@AndroidEntryPoint
@Route(path = "/app/splash")
class WelcomeActivity: Hilt_WelcomeActivity() {

    /**
     * The push route extra feeds the analytics label and is forwarded to the login fragment or
     * main screen; when it is null, main receives an empty string.
     */
    private val mChannelPushRouter: String? by lazy { intent?.getStringExtra("channel_push_router") }

    /**
     * The device and user services use the 3_2 environment, while the account service uses the
     * other one; each lazy block builds its own Retrofit instance.
     */
    private val deviceService by lazy {
        NetManager.getRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(application))
            .create(DeviceService::class.java)
    }

    private val userService by lazy {
        NetManager.getRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(application))
            .create(UserService::class.java)
    }

    private val accountService by lazy {
        NetManager.getRetrofit(SysConfig.MOBI_NET_ENVIRONMENT, FitnessBaseNetProvider(application))
            .create(AccountService::class.java)
    }

  private val userModel by lazy {
    UserModel(userService, accountService)
  }

    /**
     * The first access inflates the layout and calls setContentView as a side effect, so it must
     * be touched before any fragment transaction targets its containers.
     */
    private val mBinding: ActivitySplashBinding by lazy { ActivitySplashBinding.inflate(layoutInflater).apply { setContentView(root) } }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launcher-icon start into a task that already has activities underneath finishes at
        // once, so the user returns to the existing task instead of replaying the splash.
        if (!isTaskRoot) {
            intent.run {
                if (hasCategory(Intent.CATEGORY_LAUNCHER)
                    && action != null
                    && action.equals(Intent.ACTION_MAIN)
                ) {
                    finish()
                    return
                }
            }
        }
        // This bare access forces inflation (see mBinding) before showSplash replaces into
        // splashContainer.
        mBinding
        BarUtils.setNavBarVisibility(this, false)
        transparent()
        initObserver()
        showSplash()
        startCountDown()

        var pageName = "主页"
        var source = "自行打开"
        // The labels default to the home page opened by the user. A push route replaces the page
        // name, and an external link then replaces it again with the whole data URI, so a link
        // outranks a push.
        if (mChannelPushRouter.isNullOrEmpty().not()) {
            pageName = mChannelPushRouter ?: ""
            source = "推送"
        }
        if (checkFromExternal()){
            intent?.run {
                pageName ="$data"
            }
            source = "网页打开"
        }

        // The attribute joins the source and page name with a dash, for example "推送-" followed by
        // the route for a push launch.
        UMengEventManager.getBuilder("App_open")
            .setAttribute("source__page_name","$source-$pageName").upLoad()

        //上次上课的page
        val page = preferences.lastClassAppPage
        // On every launch where the stored last class page is non-empty, that page from the
        // earlier session is reported as a close event.
        if (page.isNullOrEmpty().not()) {
            UMengEventManager.getBuilder("App_close")
                .setAttribute("page_name",page)
                .upLoad()
        }
    }

    private fun checkFromExternal(): Boolean {
        // A missing intent, data URI or host yields false; otherwise the check accepts the exact
        // host or any subdomain of it, ignoring case.
        val host = intent?.data?.host ?: return false
        return host.equals("api.vendor.example", ignoreCase = true)
                || host.endsWith(".api.vendor.example", ignoreCase = true)
    }

    /**
     * The registration result is not used: success is logged and errors are printed, and
     * bindLifecycle ties the request to this activity.
     */
    private fun deviceRegister(){
        deviceService.deviceRegister()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(this)
            .subscribe({
                Log.i("123", "deviceRegister finish")
            },{
                it.printStackTrace()
            })
    }
    /**
     * Each PrivacyBus event starts device registration and a non-forced version check; this path
     * never calls loginAuto.
     */
    private fun initObserver() {
        RxBus.toBehavior(PrivacyBus::class.java)
            .autoDispose(this)
            .subscribe {
                val tag = "123"
                LOG.I(tag, ">>> checkVersion")
                deviceRegister()
                VersionUtil.checkVersion(this, force = false, onSuccess = {
                    LOG.E(tag, "initObserver checkVersion fail do nothing")
                })
            }
    }

    /**
     * Requires Mobi.user to be non-null. startCountDown calls this only after seeing a user. On an
     * external link, main opens first, then this activity finishes and the link URI opens in the
     * web route; otherwise main gets the push route.
     */
    internal fun loginAuto() {
      userModel.login(Mobi.user!!.mobiId, onSuccess = {
        if (checkFromExternal()) {
          ARouter.getInstance().build("/app/main").navigation(this@WelcomeActivity, object : NavCallback() {
            override fun onArrival(postcard: Postcard?) {
              finish()
              ARouter.getInstance().build("/app/web")
                .withString("url", "${intent?.data}").navigation()
            }
          })
        } else {
          ARouter.getInstance().build("/app/main").withString("channel_push_router", mChannelPushRouter?:"")
            .navigation(this@WelcomeActivity, object : NavCallback() {
              override fun onArrival(postcard: Postcard?) {
                finish()
              }
            })
        }
      })
    }

    private fun showSplash() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.splashContainer, SplashFragment())
            .commit()
    }

    /**
     * No user: hide the splash and show login; commitAllowingStateLoss avoids the exception if
     * state was already saved before the timer fired. User present: version success or failure
     * both lead to loginAuto, but only when the privacy flag is true; otherwise the splash just
     * stays.
     */
    private fun startCountDown() {
        Observable.timer(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(this)
            .subscribe {
                if (Mobi.user == null) {
                    mBinding.splashContainer.gone()
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.loginContainer, LoginFragment.newInstance(mChannelPushRouter ))
                        .commitAllowingStateLoss()
                } else {
                    if (getDefaultSharedPreferences().getBoolean("mobi_pravicy", false)) {
                        val tag = "123"
                        LOG.I(tag, "start checkVersion")
                        VersionUtil.checkVersion(this, force = false, onSuccess = {
                            loginAuto()
                        }, onFail = {
                            LOG.E(tag, "checkVersion onFail  loginAuto")
                            loginAuto()
                        })
                    } else {
                        LOG.E("123", "no PRAVICY")
                    }
                }
            }
    }
}
