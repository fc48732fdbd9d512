// Stand-in for SimpleLocationTracker (fr.quentinklein.slt, not served by the registry): listens
// to the system's GPS, network and passive location providers (those asked for) and hands each
// fix to the listeners on the main thread. A provider that is off, or that the app may not use,
// is reported through onProviderError.
package fr.quentinklein.slt

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

class LocationTracker(
    private val minTimeBetweenUpdates: Long,
    private val minDistanceBetweenUpdates: Float,
    private val shouldUseGPS: Boolean,
    private val shouldUseNetwork: Boolean,
    private val shouldUsePassive: Boolean
) {
    interface Listener {
        fun onLocationFound(location: Location)
        fun onProviderError(providerError: ProviderError)
    }

    private val listeners = mutableSetOf<Listener>()
    private var locationManager: LocationManager? = null
    private val locationListener = LocationListener { location ->
        listeners.toList().forEach { it.onLocationFound(location) }
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    @SuppressLint("MissingPermission")
    fun startListening(context: Context) {
        if (locationManager != null) return
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager = manager
        val providers = listOfNotNull(
            LocationManager.GPS_PROVIDER.takeIf { shouldUseGPS },
            LocationManager.NETWORK_PROVIDER.takeIf { shouldUseNetwork },
            LocationManager.PASSIVE_PROVIDER.takeIf { shouldUsePassive }
        )
        for (provider in providers) {
            val error = try {
                if (manager.isProviderEnabled(provider)) {
                    manager.requestLocationUpdates(
                        provider, minTimeBetweenUpdates, minDistanceBetweenUpdates, locationListener, Looper.getMainLooper()
                    )
                    null
                } else {
                    ProviderError(provider, "Provider $provider is off")
                }
            } catch (e: SecurityException) {
                ProviderError(provider, e.message)
            } catch (e: IllegalArgumentException) {
                ProviderError(provider, e.message)
            }
            if (error != null) listeners.toList().forEach { it.onProviderError(error) }
            if (locationManager == null) return
        }
    }

    /** Stops the updates; clearListeners also forgets every listener. */
    fun stopListening(clearListeners: Boolean = false) {
        locationManager?.removeUpdates(locationListener)
        locationManager = null
        if (clearListeners) listeners.clear()
    }
}
