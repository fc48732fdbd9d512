/*
 * Collects top-level helpers for the device layer: reading the current device's type and protocol,
 * decoding raw BLE bytes, wrapping BleManager calls, mapping type codes to names, and running
 * branches on a condition or on nullness. Several helpers read
 * MobiDeviceInfo.currentMobiDeviceEntity, and none of their callbacks run while that entity is
 * null. UI work is sent to the main thread through onMain, and background work starts through
 * launch with its own error and completion hooks. The extension forms at the end delegate to the
 * plain functions and carry JVM names so both forms can coexist.
 */
package com.garvefen.mobi.device.tools

import android.os.Looper

import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getAuto
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.MobiDeviceConstant
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.bluetoothLe.BLEConstant
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.sportstatemachineInterface.ISportStateMachine
import com.garvefen.mobi.sportstatemachineInterface.event.InitMotionData
import com.blankj.utilcode.util.ActivityUtils

import com.clj.fastble.BleManager

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun getDeviceType(): Int {
    // `!= false` takes this branch both when no entity exists and when uninitializedBox is true.
    // The type then comes from the state machine that getAuto returns, or 0 if there is none.
    return if (MobiDeviceInfo.currentMobiDeviceEntity?.uninitializedBox != false) {
        val any: Any? = getAuto(ISportStateMachine::class)
        val sportStateMachine = any as ISportStateMachine?
        if (sportStateMachine != null) {
            sportStateMachine.deviceType()
        } else {
            0
        }
    } else {
        MobiDeviceInfo.currentMobiDeviceEntity?.deviceType?.deviceTypeIndex ?: 0
    }
}

/**
 * Treats bit 7 as a sign flag and the low seven bits as magnitude. For example, 0x85 becomes 133
 * and then 128 - 133 = -5, while 0x05 stays 5.
 */
fun getIncline(incline: Byte) = incline.unsignedByte().run { if (this and 0x80 > 0) 0x80 - this else this }

/**
 * Maps a signed byte to 0..255. For example, -1 becomes 255 and 127 stays 127.
 */
fun Byte.unsignedByte():Int = this.toInt().run { if(this<0) this + 256 else this }

/**
 * 获得当前连接的蓝牙数据是FTMS还是01 02
 */
fun bleVer(huanTong:()->Unit = {},bleVer0x1:()->Unit = {},bleVer0x2:()->Unit = {},bleVerFTMS:()->Unit = {}){
    // Does nothing when there is no current device. A protocol version that matches none of the
    // three constants also invokes nothing.
    MobiDeviceInfo.currentMobiDeviceEntity?.run {
        if(second){//公版
            if (bleProtocolVer == BLEConstant.BLE_PROTOCOL_Ver_0x01){//私有版01设备
                bleVer0x1.invoke()
            }else if (bleProtocolVer == BLEConstant.BLE_PROTOCOL_Ver_0x02){//私有版02设备
                bleVer0x2.invoke()
            }else if (bleProtocolVer == BLEConstant.BLE_PROTOCOL_Ver_FTMS){//FTMS私有版设备
                bleVerFTMS.invoke()
            }
        }else{//换挡器
            if (!second){
                huanTong.invoke()
            }
        }
    }
}

/**
 * 格式化HEX字符串
 * @param data 待转换的HEX数据
 * @param nSpace 两组字符之间是否增加空格，默认不增加
 **/
fun formatHexString( data: ByteArray, nSpace: Boolean = false ): String{
    // An empty array returns "" with no 0x prefix.
    if( data.isEmpty() ) return ""
    val hexStringBuilder = StringBuilder()
    hexStringBuilder.append("0x")
    data.forEach {
        // The 0xFF mask stops sign extension, so -1 gives "ff" and not "-1". Digits come out
        // lowercase.
        var hex: String = (it.toInt() and 0xFF).toString(16)
        if (hex.length == 1) {
            hex = "0$hex"
        }
        hexStringBuilder.append(hex)
        if( nSpace )
            hexStringBuilder.append(" ")
    }
    // The prefix appears once for the whole array. trim drops only the trailing space, so [0x0A,
    // 0xFF] with spaces gives "0x0a ff".
    return hexStringBuilder.toString().trim()
}

/**
 * 关闭蓝牙扫描
 */
public fun cancelScan(){
    BleManager.getInstance().cancelScan()
}


/**
 * 断开所有连接的设备
 */
public fun disconnectAllDevice(){
    BleManager.getInstance().disconnectAllDevice()
}


/**
 * 蓝牙是否打开
 */
public fun blueEnable():Boolean{
    return BleManager.getInstance().isBlueEnable()
}

/**
 * 跑步机状态
 */
public fun treadmillState(state:Int):String{
    var value = ""
    when(state){
        0 -> value = "停止"
        1 -> value = "开始"
        2 -> value = "暂停"
        else -> value = "未知 :${state}"
    }
    return value
}

/**
 * 保留指定位数的小数
 * @param digits 小数位数
 */
fun Double.toString(digits: Int): String {
    // Formats with the default locale, so 3.14159.toString(2) gives "3.14", or "3,14" in locales
    // that use a comma.
    return String.format("%.${digits}f", this)
}

/**
 * 用于普通的判断
 * 先判断，在决定是否要执行方法
 * @param boolean 判断条件
 * @param False 判断为flase的函数
 */
fun trueOrFalse(boolean:Boolean,True:()->Unit,False:()->Unit){
    if (boolean) True.invoke()
    else False.invoke()
}

/**
 * 用于普通的判断
 * 先判断，在决定是否要执行方法
 * @param boolean 判断条件
 * @param block 判断为true的函数
 */
fun isTrue(boolean: Boolean,block:()->Unit){
    if (boolean) block.invoke()
}

/**
 * 用于普通的判断
 * 先判断，在决定是否要执行方法
 * @param boolean 判断条件
 * @param block 判断为false的函数
 */
fun isFalse(boolean: Boolean,block:()->Unit){
    if (!boolean) block.invoke()
}

/**
 * 用于对可能为空的参数进行操作
 * 非空的时候才会进行操作
 * @param bean:T 可以为空的数据
 * @param block:(bean:T) -> Unit 对数据操作的方法
 */
fun <T> isNotNull(bean:T?,block:(bean:T) -> Unit){
    // The block receives the value already narrowed to non-null T.
    bean?.let(block)
}

/**
 * 用于对可能为空的参数进行操作
 * 为空的时候才会进行操作
 * @param instantiate 可以为空的数据
 * @param block 为空时执行的函数
 */
fun <T> isNull(instantiate:T?,block:() -> Unit){
    if(instantiate == null)
        block.invoke()
}


fun onMain(block:()->Unit){
    // Runs the block inline on the main thread. Otherwise it posts the block to the top activity's
    // UI thread, and if no activity is on top, the block never runs.
    val isMain = Thread.currentThread() == Looper.getMainLooper().thread
    if (isMain) block.invoke()
    else ActivityUtils.getTopActivity()?.runOnUiThread { block.invoke() }
}


fun launch(
    context: CoroutineContext = Dispatchers.Default,
    onError: (Throwable) -> Unit = {} ,
    onComplete: () -> Unit = {},
    block: suspend CoroutineScope.() -> Unit
) {
    // The handler sees only exceptions that escape block, and it prints them before passing them
    // to onError.
    val temp = CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
        throwable.printStackTrace()
        onError.invoke(throwable)
    }
    // Each call builds its own scope and drops the returned job: only a job in the context (a
    // lifecycle's scope) cancels it.
    CoroutineScope(context).launch(temp) {
        // onComplete runs in finally, even when block throws or is cancelled. On failure it
        // therefore runs before the handler calls onError.
        try {
            block()
        } finally {
            onComplete.invoke()
        }
    }
}


fun saveDeviceName(deviceTypeIndex: Int) {
    // Any index not listed, including unknown types, falls back to the rowing-machine name.
    MobiDeviceConstant.setCurrentDeviceTypeName(when (deviceTypeIndex) {
        DeviceType.TREADMILL.ordinal -> "星迈智能跑步机"
        DeviceType.ROWING_MACHINE.ordinal -> "星迈智能划船机"
        DeviceType.BIKE.ordinal -> "星迈智能动感健身车"
        DeviceType.ELLIPTICAL_MACHINE.ordinal -> "星迈智能椭圆机"
        else -> "星迈智能划船机"
    })
}

fun saveFTMSDeviceName(deviceTypeIndex: Int) {
    // Works like saveDeviceName but uses the FTMS name set, again falling back to the rowing name.
    MobiDeviceConstant.setCurrentDeviceTypeName(when (deviceTypeIndex) {
        DeviceType.TREADMILL.ordinal -> "FTMS跑步机"
        DeviceType.ROWING_MACHINE.ordinal -> "FTMS划船机"
        DeviceType.BIKE.ordinal -> "FTMS动感健身车"
        DeviceType.ELLIPTICAL_MACHINE.ordinal -> "FTMS椭圆机"
        else -> "FTMS划船机"
    })
}

/**
 * Only rowing machines get a category. For example, subtype 5 gives "magnet", and any other device
 * type gives "Other".
 */
fun getRowingSubType(type:Int,subType:Int) = if (type == DeviceType.ROWING_MACHINE.ordinal) {
    when (subType) {
        0, 2, 6 -> "water"
        1, 5 -> "magnet"
        3, 4 -> "wind"
        else -> "Other"
    }
} else "Other"

fun getLength(any: Any?): Int{
    // The null receiver goes through Kotlin's nullable toString, so null yields "null" and a
    // length of 4.
    return any.toString().length
}

fun getReadWriteMode(int:Int):Int{
    // Codes 1 and 3 both map to 2, 5 to 3, and 4 to 1. Every other code, including 2, maps to 0.
    return when(int){
        3 -> 2
        5 -> 3
        1 -> 2
        4 -> 1
        else ->0
    }
}

/**
 * Neither yes nor no runs when there is no current device.
 */
fun isTreadmill(yes:()->Unit,no:()->Unit = {}){
    MobiDeviceInfo.currentMobiDeviceEntity?.run {
        if (deviceType.deviceTypeIndex == DeviceType.TREADMILL.ordinal) {
            yes.invoke()
        }else{
            no.invoke()
        }
    }
}

fun distinguishElliptical(elliptical:()->Unit,other:()->Unit){
    MobiDeviceInfo.currentMobiDeviceEntity?.run {
        if (deviceType.deviceTypeIndex == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
           elliptical.invoke()
        }else{
            other.invoke()
        }
    }
}

/**
 * Scales by 1.5 only for an elliptical with subtype 0x11, so 10.0 becomes 15.0. Other devices, or
 * no device, return data unchanged.
 */
fun elliptical0B11(data:Double) = MobiDeviceInfo.currentMobiDeviceEntity?.run {
    if (deviceType.deviceTypeIndex==DeviceType.ELLIPTICAL_MACHINE.ordinal){
        when(deviceType.deviceSubtypeIndex.toInt() == 0x11){
            true ->data * 1.5
            false ->data
        }
    }else{
        data
    }
}?:data

fun Int.inTheSpeedRange(yes:()->Unit = {}) {
    // Both bounds are inclusive.
    if (this <= TreadmillConstant.highSpeed && this >=  TreadmillConstant.lowSpeed){
        yes.invoke()
    }
}

fun Int.inTheInclineRange(yes: () -> Unit = {}) {
    if (this <= TreadmillConstant.inclineMax && this >= TreadmillConstant.inclineMin) {
        yes.invoke()
    }
}

fun Int.inTheResistanceRange(yes: () -> Unit = {}) {
    // Accepts 0 through resistanceMax inclusive, so negative values never run yes.
    if (this in 0..ResistanceConstant.resistanceMax) {
        yes.invoke()
    }
}


/**
 * Kotlin picks this overload over the generic T?.isNotNull for this receiver type. A non-null
 * callback runs on the main thread, and null posts InitMotionData on RxBus instead.
 */
fun DeviceMotionDataCallBack?.isNotNull(block: (bean:DeviceMotionDataCallBack) -> Unit){
    if (this!=null){
        onMain{ block.invoke(this) }
    }else{
        RxBus.post(InitMotionData())
    }
}

/**
 * Maps raw type codes 1, 9, 10, 11 and 12 to DeviceType values, and only code 1 uses the subtype,
 * to tell heart-rate from game pad. toByte keeps the low eight bits, so a subtype of 300 is stored
 * as 44.
 */
fun getMobiDeviceTypeSimplify(deviceType: Int, deviceSubtypeType: Int) =
    MobiDeviceType(
        when (deviceType) {
            //设备类型：心率带
            1 -> {
                when (deviceSubtypeType) {
                    0 -> DeviceType.HEART_RATE.value
                    1 -> DeviceType.GAME_PAD.value
                    else -> DeviceType.OTHER.value
                }
            }
            //设备类型：健身车
            10 -> {
                DeviceType.BIKE.value
            }
            //设备类型：椭圆机
            11 -> {
                DeviceType.ELLIPTICAL_MACHINE.value

            }
            //设备类型：跑步机
            12 -> {
                DeviceType.TREADMILL.value

            }
            //设备类型：划船机
            9 -> {
                DeviceType.ROWING_MACHINE.value
            }
            else -> {
                DeviceType.OTHER.value
            }
        }, deviceSubtypeType.toByte()
    )

@JvmName("trueOrFalseExt") fun Boolean.trueOrFalse(t: () -> Unit, f: () -> Unit) = trueOrFalse(this, t, f)

@JvmName("isFalseExt") fun Boolean.isFalse(block: () -> Unit) = isFalse(this, block)

@JvmName("isNotNullExt") fun <T> T?.isNotNull(block: (bean: T) -> Unit) = isNotNull(this, block)

/**
 * Widens the byte as signed, so a negative byte reaches the else branch and gives 0.
 */
@JvmName("getReadWriteModeExt") fun Byte.getReadWriteMode() = getReadWriteMode(toInt())

@JvmName("getInclineExt") fun Byte.getIncline() = getIncline(this)

@JvmName("unsignedByteOf") fun unsignedByte(byte: Byte) = byte.unsignedByte()

@JvmName("isTrueExt") fun Boolean.isTrue(block: () -> Unit) = isTrue(this, block)

@JvmName("isNullExt") fun <T> T?.isNull(block: () -> Unit) = isNull(this, block)
