/*
 * Manages authorization for the HuaweiHiHealth health kit: it checks whether the user has
 * authorized the app, lets them grant or revoke access, and broadcasts the result. checkSign turns
 * the authorization check and the scope list saved through SpUtil into one code (0, 1 or -1),
 * which checkHiHealthAuth posts as a HealthAuthEvent. goHiHealthAuth uses that code to offer
 * either sign-in (signExt) or revocation (unSign). Sign-in first tries a silent sign-in and, when
 * that fails, starts an interactive intent through a view-less HiHealthRequestFragment. Each
 * successful path saves the granted scope URIs and runs the check again, so listeners always see
 * the new state.
 */
package com.garvefen.hihealth.api

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.toJson
import com.garvefen.base.ext.toast
import com.garvefen.base.util.LOG
import com.garvefen.core.bus.sendEvent
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.fitnessbase.spi.IHiHealth
import com.garvefen.hihealth.HiHeartRateRecord
import com.garvefen.hihealth.R
import com.garvefen.hihealth.SportDataRecord
import com.garvefen.hihealth.bean.event.HealthAuthEvent
import com.garvefen.hihealth.utils.SpUtil
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.hms.common.ApiException
import com.huawei.hms.hihealth.HuaweiHiHealth
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.huawei.hms.support.api.entity.auth.Scope
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HiHealthImpl : IHiHealth {
    /**
     * Read from the manifest meta-data key com.huawei.hms.client.appid, either by init or on first
     * use inside checkSign.
     */
    var mAppId: String? = null
    /**
     * The three scope URIs requested at sign-in. A saved grant counts as complete (code 0) only
     * when it holds every one of them.
     */
    val mReqList = listOf(
        "https://www.huawei.com/healthkit/extend/hearthealthsleep.read",
        "https://www.huawei.com/healthkit/activityrecord.read",
        "https://www.huawei.com/healthkit/activityrecord.write"
    )
    /**
     * Emits one Int for each outcome of the authorization task. It emits 0 when the check succeeds
     * and the saved scope list holds all of mReqList, and 1 when nothing is saved or some scopes
     * are missing. It emits -1 when the check fails or is canceled. It never calls onComplete, so
     * subscribers receive values but no completion.
     */
    private fun checkSign() = Observable.create<Int> { o ->
        if (mAppId == null) {
            mAppId =
                Utils.getApp().packageManager.getApplicationInfo(
                    Utils.getApp().packageName,
                    PackageManager.GET_META_DATA
                ).metaData.getString("com.huawei.hms.client.appid")
        }
        LOG.I("123", "华为运动健康appid = $mAppId")
        val controller = HuaweiHiHealth.getSettingController(Utils.getApp())
        val task = controller.checkHealthAppAuthorization()
        task.addOnSuccessListener {
            LOG.I("123", "checkSign success")
            val uri = SpUtil.getHiHealthScopeUri(Utils.getApp())
            LOG.I("123", ">>> checkSign uri = $uri")
            // A null or empty saved string counts as not authorized, and the SportDataRecord flags
            // are left untouched.
            if (uri.isNullOrEmpty()) o.onNext(1) else {
                Gson().fromJson<List<String>>(
                    uri,
                    object : TypeToken<List<String>>() {}.type
                )?.let { list ->
                    SportDataRecord.sIsSign = false
                    SportDataRecord.sShowNoRead = false
                    if (list.contains("https://www.huawei.com/healthkit/activityrecord.write")
                        && !list.contains("https://www.huawei.com/healthkit/activityrecord.read")
                    ) {
                        SportDataRecord.sShowNoRead = true
                        SportDataRecord.sIsSign = true
                    } else if (list.contains("https://www.huawei.com/healthkit/activityrecord.write")) {
                        SportDataRecord.sIsSign = true
                    }

                    // Counts how many requested scopes are saved. For example, with both
                    // activityrecord scopes saved but not hearthealthsleep.read, the filter keeps
                    // 2 of 3, so the result is 1.
                    o.onNext(if (mReqList.filter { item ->
                            list.contains(item)
                        }.size == mReqList.size) 0 else 1)
                }
            }
        }
        task.addOnFailureListener {
            LOG.I("123", "checkSign failure")
            // Clearing the saved list means a later check that succeeds will take the empty-list
            // path and emit 1.
            SpUtil.clearHiHealthScopeUri(Utils.getApp())
            o.onNext(-1)
        }
        task.addOnCanceledListener {
            LOG.I("123", "checkSign cancel")
            o.onNext(-1)
        }
        task.addOnCompleteListener {
            LOG.I("123", "checkSign complete")
        }
    }

    /**
     * Each code is posted as a HealthAuthEvent before the optional callback receives it. Both run
     * on the main thread.
     */
    override fun checkHiHealthAuth(l: ((Int) -> Unit)?) {
        checkSign()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                sendEvent(HealthAuthEvent(it))
                l?.invoke(it)
            }, {
                it.printStackTrace()
            })
    }

    /**
     * The alert's positive button depends on the current code. When the code is 0 it revokes
     * through unSign. Any other code, including -1, starts sign-in through signExt.
     */
    override fun goHiHealthAuth(c: FragmentActivity) {
        checkSign()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                c.showAlert(
                    icon = R.drawable.hihealth_icon3,
                    title = Utils.getApp().getString(R.string.hihealth_heart_hint),
                    positiveAction = {
                        if (it != 0) {
                            signExt(c)
                        } else {
                            // 取消授权
                            unSign(c)
                        }
                    },
                    positiveText = if (it != 0)
 R.string.hihealth_sign.getString() else R.string.hihealth_unsign.getString()
                )
            }, {
                it.printStackTrace()
            })
    }

    @SuppressLint("CheckResult")
    private fun signExt(c: FragmentActivity) {
        signInEx2()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    toast(Utils.getApp().getString(R.string.hihealth_auth_success))
                    HiHeartRateRecord.init(c)
                    // The whole requested list is saved as granted, so the recheck that follows
                    // emits 0.
                    SpUtil.setHiHealthScopeUri(Utils.getApp(), toJson(mReqList))
                    checkHiHealthAuth()
                } else {
                    c.lifecycleScope.launchWhenResumed {
                        withContext(Dispatchers.Main) {
                            HiHealthRequestFragment(c) {
                                kotlin.run {
                                    HiHeartRateRecord.init(c)
                                    checkHiHealthAuth()
                                }
                            }.startActivityForResult(it.intent, HiHealthRequestFragment.REQ_CODE_EX)
                        }
                    }
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * intent is set only when the silent sign-in failed with an ApiException. It is the auth
     * service's interactive sign-in intent.
     */
    data class AuthResBean(var isSuccess: Boolean, var intent: Intent? = null)
    @SuppressLint("CheckResult")
    private fun signInEx2() = Observable.create<AuthResBean> { o ->
        val authParams = AccountAuthParamsHelper()
            .setIdToken()
            .setId()
            .setAccessToken()
            .also { h ->
                val scopeList: ArrayList<Scope> = ArrayList()
                mReqList.forEach {
                    scopeList.add(Scope(it))
                }
                h.setScopeList(scopeList)
            }.createParams()
        val service = AccountAuthManager.getService(Utils.getApp(), authParams)
        service
            .silentSignIn()
            .addOnSuccessListener {
                LOG.I("123", "success  openId=${it.openId}")
                o.onNext(AuthResBean(true))
            }
            .addOnFailureListener {
                if (it is ApiException) {
                    o.onNext(AuthResBean(false, service.signInIntent))
                } else {
                    o.onError(it)
                }
            }
    }

    /**
     * 页面内嵌的fragment
     */
    class HiHealthRequestFragment(
        var parentContext: FragmentActivity? = null,
        var onResult: () -> Unit = {}
    ) : Fragment() {

        // The two request codes choose the parser in onActivityResult. REQ_CODE reads a health kit
        // authorization result, and REQ_CODE_EX reads an account sign-in result.
        companion object {
            const val REQ_CODE = 1001
            const val REQ_CODE_EX = 1002
        }

        /**
         * This fragment has no view. It adds itself to the activity at once, so that it is attached
         * when it starts the intent whose result it receives. One that the activity restores
         * (without arguments) is added already, and takes the result with no callback.
         */
        init {
            parentContext?.supportFragmentManager
                ?.beginTransaction()
                ?.add(this, "HiHealthRequestFragment")
                ?.commitNow()
        }

        // Uses commit rather than commitNow, so the removal is queued. It runs first in
        // onActivityResult, so the fragment is removed whatever the result.
        fun destroy() {
            parentFragmentManager
                .beginTransaction()
                .remove(this)
                .commit()
        }


        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            destroy()
            LOG.I("123", "reqCode=$requestCode  resCode=$resultCode data=$data")
            // Both branches save the granted scope URIs as a JSON list, which is the format
            // checkSign compares against mReqList. Both clear the list on failure, so the next
            // check emits 1.
            when (requestCode) {
                REQ_CODE -> {
                    HuaweiHiHealth.getSettingController(Utils.getApp())
                        .parseHealthKitAuthResultFromIntent(data)
                        .takeIf {
                            it != null && it.isSuccess
                        }?.apply {
                            authAccount.authorizedScopes.forEach {
                                LOG.I("123", "已授权 name=${it.scopeUri}")
                            }
                            val uriList =
                                authAccount.authorizedScopes.map { s -> s.scopeUri }
                            val hiHealthScopeUri = toJson(uriList)
                            SpUtil.setHiHealthScopeUri(
                                Utils.getApp(),
                                hiHealthScopeUri
                            )
                            toast(Utils.getApp().getString(R.string.hihealth_auth_success))
                            onResult()
                        } ?: kotlin.run {
                        toast(R.string.hihealth_auth_failed.getString())
                        SpUtil.clearHiHealthScopeUri(Utils.getApp())
                    }

                }
                REQ_CODE_EX -> {
                    val task = AccountAuthManager.parseAuthResultFromIntent(data);
                    task.addOnSuccessListener {
                        it.authorizedScopes.forEach {
                            LOG.I("123", "已授权 name=${it.scopeUri}")
                        }
                        val uriList = it.authorizedScopes.map { s -> s.scopeUri }
                        val hiHealthScopeUri = toJson(uriList)
                        SpUtil.setHiHealthScopeUri(
                            Utils.getApp(),
                            hiHealthScopeUri
                        )
                        toast(Utils.getApp().getString(R.string.hihealth_auth_success))
                        onResult()
                    }
                    task.addOnFailureListener {
                        SpUtil.clearHiHealthScopeUri(Utils.getApp())
                        toast(R.string.hihealth_auth_failed.getString())
                    }
                    // Cancel clears the saved scopes just as failure does, but shows its own
                    // message.
                    task.addOnCanceledListener {
                        SpUtil.clearHiHealthScopeUri(Utils.getApp())
                        toast(R.string.hihealth_auth_cancel.getString())
                    }

                }
            }

        }
    }

    @SuppressLint("CheckResult")
    private fun unSign(context: Context) {
        Observable.create<Boolean> { o: ObservableEmitter<Boolean> ->
            val task = HuaweiHiHealth.getConsentsController(context).cancelAuthorization(false)
            task.addOnSuccessListener { toast("已取消授权"); SpUtil.clearHiHealthScopeUri(Utils.getApp()); o.onNext(true) }
            task.addOnFailureListener { toast("取消授权失败，请登录华为运动健康取消授权"); o.onNext(false) }
            task.addOnCanceledListener {}
            task.addOnCompleteListener {}
        }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(it){
                    checkHiHealthAuth()
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Reads the app id and then runs the first check, so a HealthAuthEvent is posted when
     * initialization starts.
     */
    override fun init() {
        mAppId =
            Utils.getApp().packageManager.getApplicationInfo(
                Utils.getApp().packageName,
                PackageManager.GET_META_DATA
            ).metaData.getString("com.huawei.hms.client.appid")
        checkHiHealthAuth()
    }

    /**
     * Scans the installed package list for the package name com.huawei.health. Flags 0 ask only
     * for basic package info, and only the name is compared.
     */
    override fun isHiHealthInstall() = kotlin.run {
        Utils.getApp().packageManager.getInstalledPackages(0).any {
            it.packageName == "com.huawei.health"
        }
    }
}
