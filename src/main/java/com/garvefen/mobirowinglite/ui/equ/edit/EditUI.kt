/*
 * Builds, with Anko, the edit screen for one device read from the launching intent's "device"
 * extra. The screen has a header with back and delete actions, an alias field with a confirm
 * button, a connect/disconnect toggle, and a hidden link to the type screen. The handlers read and
 * change shared state in Mobi (the current sport and heart-rate devices, and autoConnect). They
 * also edit the SharedPreferences files "device" (non-heart-rate types) and "not_important_device"
 * (heart-rate), and post events through RxBus. Every handler captures the same device object, read
 * once when the view is built.
 */
package com.garvefen.mobirowinglite.ui.equ.edit

import android.content.Context.MODE_PRIVATE
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.edit
import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.database.db.DeviceData
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.base.ext.toJson
import com.garvefen.mobirowinglite.res.charade
import com.garvefen.mobirowinglite.res.comet
import com.garvefen.mobirowinglite.res.lynch
import com.garvefen.mobirowinglite.res.white
import com.garvefen.mobirowinglite.res.largeShape
import com.garvefen.mobirowinglite.res.largeStroke
import com.garvefen.mobirowinglite.ui.equ.type.TypeActivity
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import javax.inject.Inject
import org.jetbrains.anko.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class EditUI @Inject constructor() : EditContract.View {

    /**
     * Set only inside createView; the confirm handler reads it, so it must not be touched before
     * the view exists.
     */
    lateinit var alias: EditText

    override fun createView(ui: AnkoContext<EditActivity>): View = ui.apply {
        verticalLayout {
            backgroundColor = charade
            gravity = Gravity.CENTER_HORIZONTAL
            // Captured by all the click handlers below, so alias edits made on this object are the
            // ones saved and posted.
            val device = ui.owner.intent.getParcelableExtra<DeviceData>("device")
            frameLayout {
                imageView {
                    imageResource = R.drawable.ic_icon_top_01
                    horizontalPadding = dip(12)
                    onClick {
                        owner.onBackPressed()
                    }
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.CENTER_VERTICAL
                }
                textView {
                    text = "修改"
                    textColorResource = R.color.white
                    textSize = 16f
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.CENTER
                }
                textView {
                    text = "删除设备"
                    textColorResource = R.color.watermelon
                    horizontalPadding = dip(12)
                    onClick {
                        // Compares with DeviceData equality against both current devices; only a
                        // match triggers a BLE disconnect before the preference entry is removed.
                        if (device == Mobi.currentHeartRateDevice || device == Mobi.currentSportDevice) {
                            // Wraps the adapter's remote device for this address, with 0, null and
                            // 0 for the other fields, so BleManager can disconnect it by address.
                            val bleDevice = BleDevice(BleManager.getInstance().bluetoothAdapter.getRemoteDevice(device.address), 0, null, 0)
                            BleManager.getInstance().disconnect(bleDevice)
                            // For the sport device only the "device" entry is removed and
                            // Mobi.currentSportDevice is left as it is; for the heart-rate device
                            // the Mobi field is also cleared.
                            if (device == Mobi.currentSportDevice) {
                                ctx.getSharedPreferences("device", MODE_PRIVATE).edit { remove(device.address) }
                            } else {
                                Mobi.currentHeartRateDevice = null
                                ctx.getSharedPreferences("not_important_device", MODE_PRIVATE).edit { remove(device.address) }
                            }
                            // The pair of address and false is posted only when a live device was
                            // disconnected.
                            RxBus.post(device.address to false)
                        } else {
                            // With no connection, only the type picks the file: HEART_RATE uses
                            // "not_important_device", and every other type uses "device".
                            if (device.deviceType != DeviceType.HEART_RATE) {
                                ctx.getSharedPreferences("device", MODE_PRIVATE).edit { remove(device.address) }
                            } else {
                                ctx.getSharedPreferences("not_important_device", MODE_PRIVATE).edit { remove(device.address) }
                            }
                        }
                        // Every delete path closes the screen.
                        owner.finish()
                    }
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                }
            }.lparams {
                width = matchParent
                height = dip(44)
                topMargin = dip(20)
            }
            textView {
                text = "修改设备备注"
                textColor = lynch
                gravity = Gravity.CENTER
                padding = dip(8)
            }
            alias = editText {
                setText(device.alias)
                textColor = white
                verticalPadding = dip(8)
                background = largeStroke(comet)
                gravity = Gravity.CENTER
            }.lparams {
                width = matchParent
                height = wrapContent
                margin = dip(16)
            }
            button {
                text = "确  定"
                textColor = white
                background = largeShape(comet)
                horizontalPadding = dip(64)
                onClick {
                    // Only a zero-length alias is rejected, so an alias of just spaces is
                    // accepted.
                    if (alias.text.isEmpty()) {
                        toast("不能为空")
                        return@onClick
                    }
                    device.alias = alias.text.toString()
                    // Picks the preferences file by type, with the same rule as deleting.
                    val sp = ui.ctx.getSharedPreferences(if (device.deviceType != DeviceType.HEART_RATE) "device" else "not_important_device", MODE_PRIVATE)
                    // The alias is persisted only when the device already has an entry in its
                    // preferences file; otherwise it lives only in this object and the posted event.
                    if (sp.all.containsKey(device.address))
                        sp.edit { putString(device.address, toJson(device)) }
                    // The screen finishes before the updated device object is posted with false.
                    owner.finish()
                    RxBus.post(device to false)
                }
            }.lparams(wrapContent, wrapContent)
            // A zero-height space with weight 1 takes the leftover height and pushes the next
            // button toward the bottom.
            space().lparams{width = wrapContent;height = 0;weight = 1f}
            button {
                // Matches by address against either current device, not by object equality as the
                // delete handler does.
                text = if (device.address == Mobi.currentSportDevice?.address) {
                    "断开连接"
                } else {
                    if (device.address == Mobi.currentHeartRateDevice?.address) "断开连接" else "连接设备"
                }
                textColor = white
                background = largeShape(comet)
                horizontalPadding = dip(64)
                onClick {
                    // Heart-rate devices clear Mobi.currentHeartRateDevice. Other types only turn
                    // off Mobi.autoConnect, and Mobi.currentSportDevice stays set.
                    if (device.address == Mobi.currentSportDevice?.address || device.address == Mobi.currentHeartRateDevice?.address) {
                        val bleDevice = BleDevice(BleManager.getInstance().bluetoothAdapter.getRemoteDevice(device.address), 0, null, 0)
                        BleManager.getInstance().disconnect(bleDevice)
                        if (device.deviceType == DeviceType.HEART_RATE) {
                            Mobi.currentHeartRateDevice = null
                        } else {
                            Mobi.autoConnect = false
                        }
                        // This rewrites only the "device" file, whatever the type, and only when
                        // it already holds this address.
                        val sp = ctx.getSharedPreferences("device", MODE_PRIVATE)
                        if (sp.all.containsKey(device.address))
                            sp.edit { putString(device.address, toJson(device)) }
                        RxBus.post(device.address to false)
                    } else {
                        // Connecting is attempted only while Bluetooth is enabled. Otherwise a
                        // toast is shown and the screen still finishes.
                        val bleBond = BleManager.getInstance().isBlueEnable
                        if (bleBond) {
                            // The connection is handed to the service reached through the
                            // activity's localBinder.
                            owner.localBinder.getService().connect(device)
                        } else {
                            Toast.makeText(ctx, "请开启蓝牙", Toast.LENGTH_SHORT).show()
                        }
                    }
                    owner.finish()
                }
            }.lparams(wrapContent, wrapContent)
            textView {
                text = "设置划船机类型"
                textColorResource = R.color.white_05
                gravity = Gravity.CENTER_HORIZONTAL
                padding = dip(16)
                // It starts as GONE, so it is neither shown nor clickable unless its visibility is
                // changed.
                visibility = View.GONE
                onClick {
                    ctx.startActivity<TypeActivity>()
                }
            }
        }
    }.view
}
