package com.garvefen.community.ui.dynamic.publish

import android.app.Activity
import android.location.Location
import com.blankj.utilcode.util.ThreadUtils
import com.garvefen.fitnessbase.utils.GpsUtil
import fr.quentinklein.slt.LocationTracker
import fr.quentinklein.slt.ProviderError

interface OnLocatorListener {
    fun onLocateSuccess(latitude: Double, lontitude: Double, city: String)
    fun onLocateFailed(latitude: Double, lontitude: Double, error: String)
}

/**
 * Finds where the device is and the city there: the arguments choose the update interval and
 * distance and the GPS, network and passive providers, as LocationTracker takes them. Each fix is
 * looked up with GpsUtil.getAddress before the listener hears of it, on the main thread.
 */
class Locator(
    minTimeBetweenUpdates: Long,
    minDistanceBetweenUpdates: Float,
    useGps: Boolean,
    useNetwork: Boolean,
    usePassive: Boolean
) {
    private val tracker = LocationTracker(minTimeBetweenUpdates, minDistanceBetweenUpdates, useGps, useNetwork, usePassive)
    private var listener: OnLocatorListener? = null

    init {
        tracker.addListener(object : LocationTracker.Listener {
            override fun onLocationFound(location: Location) {
                GpsUtil.getAddress(location.latitude, location.longitude) { address ->
                    ThreadUtils.runOnUiThread {
                        listener?.onLocateSuccess(location.latitude, location.longitude, address?.locality ?: "")
                    }
                }
            }

            override fun onProviderError(providerError: ProviderError) {
                listener?.onLocateFailed(0.0, 0.0, providerError.message ?: providerError.provider)
            }
        })
    }

    fun setOnLocatorListener(listener: OnLocatorListener) {
        this.listener = listener
    }

    fun start(activity: Activity) = tracker.startListening(activity)

    fun stop() = tracker.stopListening()
}
