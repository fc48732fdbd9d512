package com.garvefen.fitnessbase.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import com.blankj.utilcode.util.Utils
import java.util.Locale
import kotlin.concurrent.thread

/**
 * Location helpers: whether location is on, the last known position and the address of a point.
 */
object GpsUtil {

    fun isOpen(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /** The freshest last-known position of any provider, or null; the caller holds the permission. */
    @SuppressLint("MissingPermission")
    fun getLocation(context: Context, onResult: (Location?) -> Unit) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        onResult(manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })
    }

    /** Looks the address up off the main thread; null when the geocoder finds none. */
    fun getAddress(latitude: Double, longitude: Double, onResult: (Address?) -> Unit) {
        thread {
            val address = try {
                Geocoder(Utils.getApp(), Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
            } catch (e: Exception) {
                null
            }
            onResult(address)
        }
    }
}
