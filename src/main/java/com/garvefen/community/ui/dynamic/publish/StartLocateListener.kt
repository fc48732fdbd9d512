/*
 * Handles a location fix for the publish screen: it stops the tracker, looks up an address for the
 * coordinates, then shows the locality on the activity's location label and stores it as the
 * upload request's province.
 */
package com.garvefen.community.ui.dynamic.publish

import android.location.Location
import com.garvefen.base.ext.visible
import com.garvefen.fitnessbase.utils.GpsUtil
import fr.quentinklein.slt.LocationTracker
import fr.quentinklein.slt.ProviderError

class StartLocateListener
    internal constructor(private val helper: LocationTracker, private val activity: DynamicPublishActivity): LocationTracker.Listener {
    override fun onLocationFound(location: Location) {
        // Stopping before the lookup keeps later fixes from starting more address lookups.
        helper.stopListening()
        GpsUtil.getAddress(location.latitude, location.longitude) { address ->
            val province = address?.locality ?: ""
            activity.mBinding.tvLocation.apply {
                post {
                    activity.updateLocationText(province)
                }
            }
            activity.feedUploadRequest.province = province
        }
    }

    override fun onProviderError(providerError: ProviderError) {
        helper.stopListening()
    }

    private fun DynamicPublishActivity.updateLocationText(text: String?) {
        mBinding.tvLocation.text = text ?: "";
        mBinding.cancelLocation.visible()
    }
}
