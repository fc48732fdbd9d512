/*
 * Builds the device management screen in code with Anko and fills its device grid from saved
 * preferences. createView lays out a 40dp header (back arrow, title, add-device text) over a
 * three-column RecyclerView, stores the AnkoContext, and wires the injected adapter.
 * showDeviceConnected reads the `device` and `not_important_device` SharedPreferences files,
 * parses each value as JSON into DeviceData, and replaces the adapter's list. It depends on
 * createView having run first, because it reads the context through the stored `ui`.
 */
package com.garvefen.mobirowinglite.ui.equ.management

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.garvefen.mobirowinglite.R
import com.garvefen.sport.utils.radiusShape
import com.garvefen.database.db.DeviceData
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.ui.equ.edit.EditActivity
import com.garvefen.mobirowinglite.ui.equ.scan.ScanActivity
import com.garvefen.mobirowinglite.utils.ScreenUtils
import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import javax.inject.Inject
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class ManagementUI @Inject constructor(): ManagementContract.View {

    /**
     * Shared by both methods: createView sets its click listener and attaches it, and
     * showDeviceConnected replaces its `data`.
     */
    @Inject
    lateinit var managementAdapter: ManagementAdapter
    /**
     * Being lateinit, calling showDeviceConnected before createView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ui: AnkoContext<ManagementActivity>

    override fun createView(ui: AnkoContext<ManagementActivity>): View {
        this.ui = ui
        return with(ui) {
            verticalLayout {
                background = radiusShape(0f,R.color.ebony_clay,R.color.ebony_clay_10)
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

                frameLayout {
                    //返回按钮
                    imageView {
                        imageResource = R.drawable.ic_icon_top_01
                        horizontalPadding = dip(12)
                        onClick {
                            // `owner` is the ManagementActivity this layout is built for.
                            owner.onBackPressed()
                        }
                    }.lparams(wrapContent, wrapContent){
                        gravity = Gravity.CENTER_VERTICAL
                    }

                    //标题
                    textView {
                        textResource = R.string.equ_management
                        textColorResource = R.color.white
                        textSize = 16f
                    }.lparams(wrapContent, wrapContent){
                        gravity = Gravity.CENTER
                    }

                    //添加设备
                    textView {
                        textResource = R.string.add_equ
                        textColorResource = R.color.white
                        textSize = 16f
                        horizontalPadding = dip(12)
                        onClick {
                            startActivity<ScanActivity>()
                        }
                    }.lparams(wrapContent, wrapContent){
                        gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    }
                }.lparams(matchParent, dip(40)){
                    // Offsets the header by the status bar height, passed through
                    // ScreenUtils.px2dip and then Anko's dip().
                    topMargin = dip(ScreenUtils.px2dip(QMUIDisplayHelper.getStatusBarHeight(context)))
                }

                //设备列表
                recyclerView {
                    // `position` indexes `managementAdapter.data`, so the DeviceData passed to
                    // EditActivity under key "device" is whatever showDeviceConnected last put at
                    // that slot.
                    managementAdapter.onItemClickListener = { position ->
                        startActivity<EditActivity>(Pair("device", managementAdapter.data[position]))
                    }
                    adapter = managementAdapter
                    backgroundColorResource = R.color.charade
                    layoutManager = GridLayoutManager(ui.ctx, 3)
                }.lparams(matchParent, 0){
                    weight = 1f
                }
            }
        }
    }

    override fun showDeviceConnected() {
        // Each entry in the `device` file is fetched again by key as a String and parsed with
        // Gson; the order follows the returned map, which SharedPreferences does not guarantee.
        val deviceList = ui.ctx.getSharedPreferences("device", Context.MODE_PRIVATE)
            .all.map{ Gson().fromJson(ui.ctx.getSharedPreferences("device", Context.MODE_PRIVATE).getString(it.key, null), DeviceData::class.java) }
        val tempList = deviceList.toMutableList()
        // Moves the device whose address matches the current sport device to the front, e.g. [A,
        // B, C] with B current becomes [B, A, C]; if several match, each is moved in turn, so the
        // last one ends first.
        deviceList.forEach { device ->
            if (device.address == Mobi.currentSportDevice?.address) {
                tempList.remove(device)
                tempList.add(0, device)
            }
        }

        // Parsed the same way, but appended after the saved devices and never reordered.
        val notImportantDeviceList = ui.ctx.getSharedPreferences("not_important_device", Context.MODE_PRIVATE)
            .all.map{ Gson().fromJson(ui.ctx.getSharedPreferences("not_important_device", Context.MODE_PRIVATE).getString(it.key, null), DeviceData::class.java) }

        managementAdapter.run {
            // Clearing first replaces the whole list rather than merging, and notifyDataSetChanged
            // redraws every cell.
            data.clear()
            data.addAll(tempList)
            data.addAll(notImportantDeviceList)
            notifyDataSetChanged()
        }
    }
}
