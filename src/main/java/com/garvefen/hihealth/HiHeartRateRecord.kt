/*
 * A singleton that forwards the HiHealth real-time heart-rate stream onto RxBus. init registers
 * one shared listener and deInit unregisters that same listener. Each data callback is parsed into
 * a HeartRateData tagged with the HeartRateBandInterceptor class name and posted. Non-data codes
 * and failed results post 0, so subscribers see the rate cleared.
 */
package com.garvefen.hihealth

import android.content.Context

import com.garvefen.base.event.RxBus
import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.event.HeartRateData
import com.garvefen.mobi.device.heart.HeartRateBandInterceptor
import com.blankj.utilcode.util.Utils
import com.huawei.hihealth.error.HiHealthError
import com.huawei.hihealthkit.data.store.HiHealthDataStore
import com.huawei.hihealthkit.data.store.HiRealTimeListener

import timber.log.Timber

import io.reactivex.disposables.CompositeDisposable

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object HiHeartRateRecord {

    /**
     * After deInit disposes it, a CompositeDisposable disposes anything added later straight away,
     * so it cannot be reused after deInit.
     */
    private var mDisposable = CompositeDisposable()


    fun deInit() {
        Timber.d("HeartRateRecord---unInit")
        mDisposable.dispose()

        // This must be the same listener instance that init registered, or the stop call will not
        // match it.
        HiHealthDataStore.stopReadingHeartRate(Utils.getApp(), hiHealthListener);
    }

    /**
     * The parameter c is only logged; registration always uses the application context from Utils.
     */
    fun init(c:Context) {
        LOG.E("123", "HeartRateRecord---init  c=${c} " +
                "   app=${Utils.getApp()}   ${HiHeartRateRecord::class.java.simpleName}")
        //注册心率监听
        HiHealthDataStore.startReadingHeartRate(Utils.getApp(), hiHealthListener)
    }


    /**
     * A single instance shared by the start and stop calls.
     */
    private val hiHealthListener =  object : HiRealTimeListener {
        // Parses the text as a JSON object and reads hr_info as an int, so {"hr_info":72} posts
        // 72. It throws JSONException if the text is not an object or hr_info is missing or not
        // numeric.
        private fun setHeart(opt: String) {
            val obj = JSONObject(opt)
            val heart = obj.getInt("hr_info")
            RxBus.post(
                HeartRateData(
                    heart,
                    HeartRateBandInterceptor::class.java.simpleName
                )
            )
        }

        override fun onChange(code: Int, value: String) {
            LOG.I("123", "hiHealthListener  code=${code}  value=${value}")
            // 0 and 100000 carry heart-rate data; any other code resets the rate
            if (code == 0 || code == 100000) {
                // value may be a JSON array whose first element is the object text, or the object
                // itself. Any JSONException on the array path, including a missing hr_info, falls
                // back to parsing value directly. A failure there is logged and ignored.
                try {
                    val arr = JSONArray(value)
                    setHeart(arr.getString(0))
                } catch (e: JSONException) {
                    try {
                        setHeart(value)
                    } catch (e2: JSONException) {
                        Timber.w(e2, "startReadingHeartRate onChange unparsable value:$value")
                    }
                }
            } else {
                setHeart(0)
            }
            Timber.d("startReadingHeartRate onChange value:$value")
        }

        // A state of 0 posts nothing and only logs. Any other state posts 0 and logs HiHealth's
        // message for that state.
        override fun onResult(state: Int) {
            if (state != 0) {
                setHeart(0)
            }
            LOG.E("123",
                "startReadingHeartRate onResult state:$state   msg:${HiHealthError.getErrorMessage(state)}")
        }

        // The Int overload posts its value unchanged; every reset above goes through it with 0.
        private fun setHeart(opt: Int) {
            RxBus.post(HeartRateData(opt, HeartRateBandInterceptor::class.java.simpleName))
        }
    }

}
