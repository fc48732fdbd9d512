/*
 * A diagnostic screen for the connected fitness device: it prints the current device's fixed
 * details, lets buttons send resistance, speed, incline and run-state commands through
 * MobiDeviceModule, and appends connection and raw BLE events to a scrolling log. The factoryData
 * list is handed to FactoryDataAdapter as the same instance, so adding to it and calling
 * notifyDataSetChanged is how the log refreshes. mBinding is set only in getContentView, so
 * initView, initData and every click handler depend on that having run first.
 */
package com.garvefen.devicemanager.ui.main.factorydata

import android.annotation.SuppressLint
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.autoDispose
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.ui.base.BaseActivity
import com.garvefen.core.bus.receiveEvent
import com.garvefen.database.db.DeviceType
import com.garvefen.devicemanager.R
import com.garvefen.devicemanager.databinding.DeviceManagerFactoryDataActivityBinding
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceHardwareConstant
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.event.BleRawData
import com.garvefen.mobi.device.event.HeartRateData
import com.garvefen.mobi.device.event.HeartRateDeviceConnectState
import com.garvefen.mobi.device.event.MobiDeviceConnectState
import com.garvefen.mobi.device.tools.formatHexString
import com.garvefen.mobi.device.tools.isTreadmill
import com.garvefen.mobi.device.tools.treadmillState
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.GameRpmEvent
import com.garvefen.mobi.sportstatemachineInterface.event.MotionDataRefresh
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FactoryDataActivity : BaseActivity() {
    lateinit var mBinding: DeviceManagerFactoryDataActivityBinding
    /**
     * These counters start at 1 and only track the last value this screen sent. They are never
     * read back from the device.
     */
    private var res = 1
    private var spm = 1
    private var incline = 1
    private var factoryData = mutableListOf<String>()
    /**
     * Appends one line, redraws the whole list and scrolls to the newest index. After the third
     * entry it scrolls to position 2. If the adapter is still null, the line is kept and appears
     * once initView attaches the adapter to this same list.
     */
    private fun addData(o: String) {
        factoryData.add(o)
        factoryDataAdapter?.notifyDataSetChanged()
        mBinding.recycleView.smoothScrollToPosition(factoryData.size-1)
    }

    /**
     * Stays null until initView creates it, which is why every use goes through a safe call.
     */
    private var factoryDataAdapter: FactoryDataAdapter? = null
    override fun getLayoutId() =  R.layout.device_manager_factory_data_activity

    /**
     * Maps the resistance mode code to a label saying whether resistance can be read and written.
     * 0 is neither, 1 is write-only, 2 is read-only and 3 is both. Any other value gives an error
     * label.
     */
    private fun getMode(resistanceMode:Int):String{
        when (resistanceMode) {
            0->{
                return "不可读不可写"
            }

            1->{
                return "不可读可写"
            }

            2->{
                return "可读不可写"
            }

            3->{
                return "可读可写"
            }

            else->{
                return "resistanceMode 异常"
            }
        }
    }

    /**
     * Called from initView only when a current device exists, so without one none of these buttons
     * respond.
     */
    private fun setDevice() {
        mBinding.resistanceUp.setOnClickListener {
            // The counter is raised before the range check. At resistanceMax a press makes res one
            // past the maximum, which fails the check, so res is set back to the maximum and
            // nothing is sent.
            res += 1
            if (res in 1..ResistanceConstant.resistanceMax) {
                MobiDeviceModule.controlDeviceRes(res)
                showResistance(res)
            } else {
                res = ResistanceConstant.resistanceMax
            }
        }
        mBinding.resistanceDown.setOnClickListener {
            // At 1 a press gives 0, which fails the check, so res returns to 1 and no command goes
            // out.
            res -= 1
            if (res in 1..ResistanceConstant.resistanceMax) {
                MobiDeviceModule.controlDeviceRes(res)
                showResistance(res)
            } else {
                res = 1
            }
        }

        mBinding.spmUp.setOnClickListener {
            // Each press sends the new speed converted to Double. The only bound is the floor of 1
            // that spmDown keeps.
            spm++
            MobiDeviceModule.controlTreadmillSpeed(spm.toDouble())
            showSpm(spm)
        }

        mBinding.spmDown.setOnClickListener {
            // The guard keeps spm at 1 or above, so pressing down at 1 does nothing.
            if (spm > 1) {
                spm--
                MobiDeviceModule.controlTreadmillSpeed(spm.toDouble())
                showSpm(spm)
            }
        }

        mBinding.inclineUp.setOnClickListener {
            incline++
            MobiDeviceModule.controlTreadmillIncline(incline)
            showIncline(incline)
        }

        mBinding.inclineDown.setOnClickListener {
            incline--
            MobiDeviceModule.controlTreadmillIncline(incline)
            showIncline(incline)
        }

        mBinding.treadmillStart.setOnClickListener {
            // The treadmill buttons pass 1, 2 and 0 to controlDeviceStatus. The generic device
            // buttons below pass the same three codes to setMachineStatus instead.
            MobiDeviceModule.controlDeviceStatus(1)
        }

        mBinding.treadmillPause.setOnClickListener {
            MobiDeviceModule.controlDeviceStatus(2)
        }

        mBinding.treadmillStop.setOnClickListener {
            MobiDeviceModule.controlDeviceStatus(0)
        }

        mBinding.deviceStart.setOnClickListener {
            MobiDeviceModule.setMachineStatus(1)
        }

        mBinding.devicePause.setOnClickListener {
            MobiDeviceModule.setMachineStatus(2)
        }

        mBinding.deviceStop.setOnClickListener {
            MobiDeviceModule.setMachineStatus(0)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showResistance(value: Int) {
        mBinding.tvResistance.text = "当前阻力:$value"
    }
    @SuppressLint("SetTextI18n")
    private fun showSpm(value: Int) {
        mBinding.tvSpm.text = "下发的速度:$value"
    }
    @SuppressLint("SetTextI18n")
    private fun showIncline(value: Int) {
        mBinding.tvIncline.text = "下发的坡度:$value"
    }

    /**
     * Builds the view binding that every other method here reads.
     */
    override fun getContentView(): View {
        mBinding = DeviceManagerFactoryDataActivityBinding.inflate(layoutInflater)
        return mBinding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {

        // If there is no current device, this block is skipped. The info texts then stay empty,
        // and the connect and disconnect buttons get no handlers.
        MobiDeviceInfo.currentMobiDeviceEntity?.let { mobiDeviceEntity ->
            val deviceTypeName = mobiDeviceEntity.deviceType.deviceTypeName
            // The subtype index is wrapped in a one-byte array so it can go through the shared hex
            // formatter.
            val sub = formatHexString(byteArrayOf(mobiDeviceEntity.deviceType.deviceSubtypeIndex), false)
            val name = mobiDeviceEntity.name
            val second = mobiDeviceEntity.second
            val connectStatus = mobiDeviceEntity.connectStatus
            @Suppress("SpellCheckingInspection")
            mBinding.deviceInfo.text =
                "设备型号：$deviceTypeName" + "  子型号：" + sub +
                        " \nname：" + name +
                        " second：" + second +
                        " \nStatus: " + connectStatus +
                        " 信号间隔: "+ResistanceConstant.signalAcquisitionScale+
                        " battery：" + mobiDeviceEntity.battery +
                        " \nTime: " + timeStamp2Date(mobiDeviceEntity.connectTime) +
                        " \nbleVer: " + mobiDeviceEntity.bleProtocolVer+
                        "  resMAX: "+ResistanceConstant.resistanceMax+
                        " \n resMode: "+ getMode(ResistanceConstant.resistanceMode)+
                        " unBox: "+mobiDeviceEntity.uninitializedBox +
                        " \n"
            mBinding.verInfo.text =
                "interval: "+ MobiDeviceHardwareConstant.intervalValue+
                        " \nserial : "+mobiDeviceEntity.serialNumber+
                        " \nmodel : "+mobiDeviceEntity.modelNumber+
                        " \nfirmware : "+mobiDeviceEntity.firmwareVersion+
                        " \nmachine : 0x"+mobiDeviceEntity.machineType

            // Speed, incline and treadmill run-state buttons are shown only when the type index
            // equals TREADMILL's ordinal. The resistance and generic device buttons are always
            // visible.
            if (mobiDeviceEntity.deviceType.deviceTypeIndex == DeviceType.TREADMILL.ordinal) {
                mBinding.spmUp.visible()
                mBinding.spmDown.visible()
                mBinding.inclineUp.visible()
                mBinding.inclineDown.visible()
                mBinding.treadmillStart.visible()
                mBinding.treadmillPause.visible()
                mBinding.treadmillStop.visible()
            } else {
                mBinding.spmUp.gone()
                mBinding.spmDown.gone()
                mBinding.inclineUp.gone()
                mBinding.inclineDown.gone()
                mBinding.treadmillStart.gone()
                mBinding.treadmillPause.gone()
                mBinding.treadmillStop.gone()
            }
            // Both handlers capture the entity as it was when initData ran. Connecting first goes
            // through the Bluetooth scan and connect permission request.
            mBinding.disconnectDevice.setOnClickListener {
                disconnectDevice(mobiDeviceEntity.address)
            }
            mBinding.connectDevice.setOnClickListener{
                PermissionUtil.requestBluetoothScanAndConnect(this) {
                    MobiDeviceModule.connectMobiBleDevice(mobiDeviceEntity)
                }
            }
        }
        // On each MotionDataRefresh the heart rate label is updated. The detailed panel is filled
        // only when isTreadmill takes its first branch; otherwise it is hidden.
        SportStateMachineBus.receive(this){
            when(it){
                is MotionDataRefresh->{
                    mBinding.heartRate.text = String.format("心率：%d", MotionData.heartRate)
                    isTreadmill({
                        mBinding.treadmillInfo.visible()
                        // Speed is multiplied by 3.6, so 2.5 is shown as 9.0. Duration is split
                        // into whole minutes and remaining seconds, so 125 is passed as 2 and 5.
                        mBinding.treadmillInfo.text = "速度：" + (MotionData.speed * 3.6) + " ---  卡路里：" + MotionData.calories + "\n" +
                        "里程：" + MotionData.distance + " m  ---  持续时间：" + getString(R.string.time_format,
                            MotionData.getDuration() / 60, MotionData.getDuration() % 60) + " \n" +
                        "步频：" + MotionData.frequency + "  ---  步距：" + MotionData.stepDistance + "\n" +
                        "状态：" + treadmillState(TreadmillConstant.treadmillState)+"  ---  坡度：" + MotionData.incline +"\n" +
                        "速度范围： "+ TreadmillConstant.lowSpeed+ " ~  "+ TreadmillConstant.highSpeed+"  ---  坡度范围： "+ TreadmillConstant.inclineMin+ " ~ "+ TreadmillConstant.inclineMax
                    }){
                          mBinding.treadmillInfo.gone()
                    }
                }
                is GameRpmEvent->{
                    Timber.e("updateRPM")
                }
            }
        }
        receiveEvent<RowingInstantData> {
            // Only state 3 is told apart here. Every other state logs the same line.
            if(it.state==3)Timber.e("3结束拉桨")else Timber.e("other")
        }
        //设备数据监听
        MobiDeviceBus.receive(this) {
            // These three checks are independent type tests, so each event adds at most one line
            // to the log.
            if (it is MobiDeviceConnectState) {
                addData("MobiDeviceConnectState :" + it.mobiDeviceState + " ")
            }
            if (it is HeartRateDeviceConnectState) {
                addData("HeartRateDeviceConnectState :" + it.mobiDeviceState + " ")
            }
            if (it is BleRawData) {
                addData(it.goString())
            }
        }
        //心率监听
        RxBus.toObservable(HeartRateData::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this).subscribe {
            }
    }

    override fun initView() {
        window.navigationBarColor = ContextCompat.getColor(this, R.color.color_window_bg)
        mBinding.ivBack.setOnClickListener { finish() }
        // The adapter receives the list itself rather than a copy, which is what lets addData and
        // the clear button reach the screen.
        factoryDataAdapter = FactoryDataAdapter(factoryData)
        mBinding.recycleView.adapter = factoryDataAdapter
        LinearLayoutManager(this).isSmoothScrollbarEnabled
        factoryDataAdapter?.notifyDataSetChanged()
        if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
            setDevice()
        }
        // Empties the shared list and redraws it. Events that arrive later keep appending from
        // position 0.
        mBinding.dataClear.setOnClickListener {
            factoryData.clear()
            factoryDataAdapter?.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        // The screen is kept awake only while this activity is in the foreground. The flag is
        // cleared here and set again in onResume.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onPause()
    }

    override fun onResume() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onResume()
    }

    /**
     * Treats the value as milliseconds since the epoch and formats it with the China locale in the
     * device's default time zone.
     */
    private fun timeStamp2Date(timestampString: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        return format.format(Date(timestampString))
    }

}
