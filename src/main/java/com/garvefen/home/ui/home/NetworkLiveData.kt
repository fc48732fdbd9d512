/*
 * Exposes one LiveData<Boolean> whose value is whatever context.hasCellularTransport() returns
 * each time a connectivity-change broadcast arrives. The companion builds the shared instance on
 * first request. LiveData calls onActive when an observer becomes active, which registers the
 * nested receiver, and onInactive when none remain, which unregisters it. The receiver reaches the
 * shared instance through get and uses postValue, so delivery works from any thread.
 */
package com.garvefen.home.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import com.garvefen.base.ext.hasCellularTransport
import timber.log.Timber

class NetworkLiveData private constructor(
    context: Context,
) : LiveData<Boolean>() {

    companion object{

        private var mNetworkLiveData: NetworkLiveData? = null

        fun get(context: Context): NetworkLiveData? {
            if (mNetworkLiveData == null) {
                mNetworkLiveData = NetworkLiveData(context)
            }
            return mNetworkLiveData
        }
    }

    /**
     * Only the application context is kept, so the shared instance holds no reference to an
     * Activity.
     */
    private val mContext: Context = context.applicationContext
    private val mNetworkReceiver: NetworkChangeReceiver = NetworkChangeReceiver()
    private val mIntentFilter: IntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)


    override fun onActive() {
        super.onActive()
        Timber.d("onActive:")
        mContext.registerReceiver(mNetworkReceiver, mIntentFilter,   Context.RECEIVER_EXPORTED);
    }

    override fun onInactive() {
        super.onInactive()
        Timber.d("onInactive: ")
        mContext.unregisterReceiver(mNetworkReceiver)
    }

    class NetworkChangeReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            get(context)?.postValue(context.hasCellularTransport())
        }
    }
}
