/*
 * Helpers that gate actions on Bluetooth readiness, build simple shape drawables and show a shared
 * confirm/cancel dialog. Both checkBluetooth versions funnel into Context.checkBluetooth, which
 * either runs the action at once or shows the dialog through showAlert. Every showAlert overload
 * ends in the full Context? version, which inflates the base dialog layout on the UI thread and
 * wires its buttons through View.onClick.
 */
package com.garvefen.fitnessbase.ext

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import com.garvefen.base.ext.dp
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.navigation
import com.garvefen.base.spi.IBluetooth
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.R
import com.blankj.utilcode.util.Utils

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.jetbrains.anko.runOnUiThread

/**
 * Runs the action directly when the IBluetooth service reports ready or the stored device type
 * needs no connection; otherwise it asks the user to connect, and Skip still runs the action.
 */
fun Context.checkBluetooth(action: () -> Unit) {
    if (getAuto<IBluetooth>()?.check() == true || preferences.deviceType == DeviceType.NO_EQUIPMENT.value || preferences.deviceType == DeviceType.SMALL_EQUIPMENT.value)
        action.invoke()
    else
        showAlert(
            R.drawable.base_bluetooth, getString(R.string.device_bluetooth,
                when (preferences.deviceType) {
                    DeviceType.ROWING_MACHINE.ordinal -> Utils.getApp().getString(R.string.rowing_machine)
                    DeviceType.BIKE.ordinal -> Utils.getApp().getString(R.string.cycling_bike)
                    DeviceType.ELLIPTICAL_MACHINE.ordinal -> Utils.getApp().getString(R.string.elliptical_machine)
                    DeviceType.TREADMILL.ordinal -> Utils.getApp().getString(R.string.treadmill_machine)
                    else -> "Device"
                }), {
                // Connect only opens the scan screen; the original action is not run on this path.
                navigation("/device/scan")
            }, action, getString(R.string.connect), getString(R.string.skip), true
        )
}

fun Fragment.checkBluetooth(action: () -> Unit) {
    requireContext().checkBluetooth(action)
}

/**
 * Each click launches a new coroutine on the given context (main by default), so repeated clicks
 * start separate handler runs that can overlap.
 */
fun View.onClick(context: CoroutineContext = Dispatchers.Main, handler: suspend CoroutineScope.(View) -> Unit) {
    setOnClickListener { GlobalScope.launch(context = context) { handler(it) } }
}

fun Context.ovalShape(@Dimension distance: Float, @ColorRes color: Int): GradientDrawable =
    GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        cornerRadius = distance.dp
        setColor(getColor(color))
    }

fun Context.radiusShape(radius: Number, @ColorRes color: Int): GradientDrawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius.toFloat().dp
        setColor(getColor(color))
    }


/**
 * Only an outline is drawn, with a stroke width of padding in dp; no fill colour is set here.
 */
fun Context.radiusStroke(radius: Number, padding: Int, @ColorRes color: Int): GradientDrawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius.toFloat().dp
        setStroke(padding.dp, getColor(color))
    }


fun Context?.showAlert(@DrawableRes icon: Int, title: String,
              positiveAction: () -> Unit,
              negativeAction: (() -> Unit)? = null,
              positiveText: String? = null,
              negativeText: String? = null,
              cancelable: Boolean = false,
              action: ((View, View) -> Unit)? = null,
              onDismiss: (() -> Unit)? = null, isOverlay: Boolean? = false
) {
    // A null receiver or a finishing activity shows nothing, and no callback is ever invoked.
    if (this == null) return
    if (this is Activity && isFinishing) return
    if (this is Fragment && (this.activity == null || this.requireActivity()?.isFinishing == true)) return
    // Inflation and dialog creation happen on the main thread whatever thread the caller is on.
    runOnUiThread {
        val view = LayoutInflater.from(this).inflate(com.garvefen.base.R.layout.base_dialog, null)
        val dialog = AlertDialog.Builder(this).setView(view).setCancelable(cancelable).setOnDismissListener {
            onDismiss?.invoke()
        }.create().apply {
            // The width is set on the window attributes before show, so the dialog opens at 345 dp
            // wide.
            window?.attributes?.width = 345.dp
            // Show above other apps only when requested and permitted
            if (isOverlay == true) {
                // Without the draw-over-apps permission the overlay type is skipped and the dialog
                // shows as a normal in-app window.
                if (Settings.canDrawOverlays(this@runOnUiThread))
                    window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
            }
        }
        view.findViewById<TextView>(com.garvefen.base.R.id.title).apply {
            setText(title)
            // A missing or invalid icon resource leaves the title with no top drawable instead of
            // failing the dialog.
            val inCompoundDrawable: Drawable? = try {
                this@runOnUiThread.getDrawable(icon)
            } catch (e: Exception) {
                null
            }
            // setCompoundDrawables uses the drawable's own bounds, so they must be set here or the
            // icon would not get its 64 dp size.
            inCompoundDrawable?.setBounds(0, 0, 64.dp, 64.dp)
            setCompoundDrawables(null, inCompoundDrawable, null, null)
        }
        val negative = view.findViewById<TextView>(com.garvefen.base.R.id.negative).apply {
            text = negativeText ?: getString(R.string.cancel)
            onClick {
                negativeAction?.invoke()
                // The dialog is dismissed after the callback runs, so the dismiss listener fires
                // after negativeAction.
                dialog.dismiss()
            }
        }
        view.findViewById<TextView>(com.garvefen.base.R.id.positive).apply {
            text = positiveText ?: getString(R.string.confirm)
            onClick {
                positiveAction.invoke()
                dialog.dismiss()
            }
        }.also {
            // Gets the positive and then the negative button before the dialog is shown, so the
            // caller can restyle or hide them.
            action?.invoke(it, negative)
        }
        dialog.show()
    }
}

/**
 * Passes a null negative action, so the other options take their defaults: a non-cancelable dialog
 * with Confirm and Cancel labels.
 */
fun Context?.showAlert(@DrawableRes icon: Int, title: String, positiveAction: () -> Unit) =
    showAlert(icon, title, positiveAction, null)

fun Fragment.showAlert(@DrawableRes icon: Int, title: String, positiveAction: () -> Unit,
                       negativeAction: (() -> Unit)? = null,
                       positiveText: String? = null,
                       negativeText: String? = null,
                       cancelable: Boolean = false
) = activity?.showAlert(icon, title, positiveAction, negativeAction, positiveText, negativeText, cancelable = cancelable)

fun Fragment.showAlert(@DrawableRes icon: Int, title: String, positiveAction: () -> Unit) =
    showAlert(icon, title, positiveAction, null)
