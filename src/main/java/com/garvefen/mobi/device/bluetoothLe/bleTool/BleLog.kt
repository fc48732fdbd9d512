/*
 * Records Bluetooth LE traffic for one device in shared state held by this object and writes it as
 * a JSON log. Read results go to mReadList and stay until clear(). Write and notify packets go to
 * mDataList only between a start marker and a stop marker; each entry gets the milliseconds since
 * start and the gap to the next entry. A stop marker, or saveFileQuick, serializes a
 * BluetoothStruct, saves it through IFitnessBase, resets the session and may post a BleLogEvent
 * with the saved file name.
 */
package com.garvefen.mobi.device.bluetoothLe.bleTool

import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.toJson
import com.garvefen.base.spi.IFitnessBase
import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.event.BleLogEvent
import org.threeten.bp.LocalDateTime
import com.google.gson.annotations.SerializedName

object BleLog {

    const val TAG = "BleLog"

    /**
     * mIsV2 and mIsFtms compare this with two fixed service UUIDs, and saveFile writes nothing
     * unless it equals one of them; setUuid sets it and clear() empties it.
     */
    var mServerUuid: String = ""

    /**
     * Start and end times use the format() layout; an empty value means the time has not been set,
     * and clearSportData empties both.
     */
    var mStartTime = ""

    var mEndTime = ""

    /**
     * clearSportData does not touch this list, so every saved file carries all reads since the
     * last clear().
     */
    var mReadList = arrayListOf<BluetoothLogBean>()

    /**
     * Entries of the current session; the list is emptied after every save attempt that gets past
     * the UUID check.
     */
    var mDataList = arrayListOf<BluetoothLogBean>()

    private val mIsV2
        get() = mServerUuid == "00008800-0000-1000-8000-00805f9b34fb"
    private val mIsFtms
        get() = mServerUuid == "00001826-0000-1000-8000-00805f9b34fb"

    private fun format(time: LocalDateTime): String = time.run {
        // Each field is zero padded with no milliseconds, so month 3 and minute 5 come out as "03"
        // and "05".
        String.format("%04d-%02d-%02d %02d:%02d:%02d", year, monthValue, dayOfMonth, hour, minute, second)
    }

    var lastSaveTime = 0L
    /**
     * The UUID check returns without clearing anything. If logging is disabled, or the last save
     * was under 2 s ago, the session data is cleared and nothing is written. Otherwise the file is
     * written and the session is cleared.
     */
    fun saveFile() {
        if (!mIsV2 && !mIsFtms) {
            LOG.E(TAG, "BleLog isV2 not; return mServiceUUid=${mServerUuid}")
            return
        }
        if (!enable) {
            LOG.E(TAG, "BleLog enable not; return")
            clearSportData()
            return
        }

        // Skip saving when the previous save was less than 2 s ago
        if (System.currentTimeMillis() - lastSaveTime < 2000) {
            // The session data is dropped here, so it is not carried into the next session.
            clearSportData()
            return
        }
        // The time is stamped before writing: with a save at 10000 ms, a call at 11500 ms gives
        // 1500 < 2000 and is dropped.
        lastSaveTime = System.currentTimeMillis()

        val beanStruct = BluetoothStruct(mServerUuid, mStartTime, mEndTime, mReadList, mDataList)
        val json = beanStruct.toJson()
        // Becomes an empty string when no IFitnessBase is available or it returns null.
        lastFileName = getAuto(IFitnessBase::class)?.saveBluetoothLog(json, mBleServiceName) ?: ""

        clearSportData()
        // The event is posted only with auto upload on, but the name is kept in lastFileName
        // either way for getLastSavedFileName.
        if (mAutoUpload) {
            LOG.I("123", "BleLog send BleLogEvent")
            MobiDeviceBus.send(BleLogEvent(lastFileName))
        } else {
            LOG.E("123", "BleLog autoUpload not")
        }

    }

    var lastFileName = ""

    /**
     * Returns the name once: a second call returns "" until another save.
     */
    fun getLastSavedFileName(): String {
        val ret = lastFileName
        lastFileName = ""
        return ret
    }

    /**
     * Unlike saveFile, there is no UUID check and no 2 s limit, and the event is always posted;
     * missing start and end times are set to now, so the file always has both.
     */
    fun saveFileQuick() {
        if (!enable) {
            LOG.E(TAG, "BleLog enable not; return")
            clearSportData()
            return
        }

        if (mStartTime.isEmpty()) {
            mStartTime = format(LocalDateTime.now())
        }
        if (mEndTime.isEmpty()) {
            mEndTime = format(LocalDateTime.now())
        }

        val beanStruct = BluetoothStruct(mServerUuid, mStartTime, mEndTime, mReadList, mDataList)
        val json = beanStruct.toJson()
        lastFileName = getAuto(IFitnessBase::class)?.saveBluetoothLog(json, mBleServiceName) ?: ""

        clearSportData()
        MobiDeviceBus.send(BleLogEvent(lastFileName))
    }

    /**
     * Only reads count, so a session with write or notify entries alone gives false.
     */
    fun hasData() = mReadList.isNotEmpty()


    var mBleServiceName = ""

    fun setBleName(s: String?) {
        // A null name becomes the text "null" through toString on a nullable value.
        mBleServiceName = s.toString()
    }

    fun setUuid(u: String) {
        LOG.I("123", "set uuid  u=$u")
        mServerUuid = u
        LOG.I("123","BleLog setuuid  $u   seruuid=${mServerUuid}")
    }


    /**
     * Only the exact strings "read", "write" and "notify" are handled; any other method is
     * ignored. Reads are stored at once, whether or not a session is running. Write and notify
     * packets are first checked for markers, then stored only while mEnableAddData is set.
     */
    fun addLog(method: String, serviceUuid: String, characteristicUuid: String, data: ByteArray?) {
        if (!enable) {
            LOG.E("123","addLog not enable")
            return
        }
        when(method) {
            "read" -> {
                val bean = BluetoothLogBean()
                bean.method = method
                bean.serviceUuid = serviceUuid
                bean.characteristicUuid = characteristicUuid
                bean.setData(data)
                mReadList.add(bean)
                return
            }
            "write", "notify" -> {
            }
            else -> return
        }

        if (method == "notify") {
            // On this service, a first byte of 0 records the packet and saves through stop(); the
            // later mEnableAddData check then skips it. A first byte of 1 calls start(), and the
            // same packet falls through and becomes the first entry at offset near 0.
            val isF5 = (serviceUuid == "00008800-0000-1000-8000-00805f9b34fb" &&
                    characteristicUuid == "880e".getToUuid())
            if (isF5) {
                if (data != null && data[0].toInt() == 0) {
                    stop(data)
                }
                if (data != null && data[0].toInt() == 0x01) {
                    start()
                }
            }
        }


        if(method == "notify"){
            val isFTMS = (serviceUuid == "00001826-0000-1000-8000-00805f9b34fb" && characteristicUuid == "2ada".getToUuid())
            if(isFTMS){
                // On this service, bytes 0x02 0x01 end the session: the packet is stored, the end
                // time is set and the file is saved. Bytes 0x04 restart the clock, and the packet
                // is then stored as the first entry by the code below.
                if(data!=null && data[0].toInt() == 0x02 && data[1].toInt() == 0x01){
                    mEnableAddData = false
                    val bluetoothLogBean = BluetoothLogBean()
                    bluetoothLogBean.apply {
                        timestamp = System.currentTimeMillis() - mTimestamp
                        this.method = method
                        this.serviceUuid = serviceUuid
                        this.characteristicUuid = characteristicUuid
                        this.setData(data)
                    }
                    mDataList.add(bluetoothLogBean)
                    // The previous entry's gap is the difference of the two offsets: 100 and 350
                    // give it 250, and the last entry keeps 0.
                    if (mDataList.size > 1) {
                        mDataList[mDataList.size - 2].nextTime =
                            mDataList[mDataList.size - 1].timestamp - mDataList[mDataList.size - 2].timestamp
                    }
                    mEndTime = format(LocalDateTime.now())
                    LOG.I("123", "BleLog saveFile")
                    saveFile()
                }
                LOG.E("123",">>>>>>>>>>>2ada data0=" + data?.get(0)?.toInt())
                if(data!=null && data[0].toInt() == 0x04){
                    mTimestamp = System.currentTimeMillis()
                    mEnableAddData = true
                    mStartTime = format(LocalDateTime.now())
                    LOG.E("123",">>>>>>>>>>>>> start  ")
                }
            }
        }

        // Write and notify packets outside a session are dropped.
        if (!mEnableAddData) return

        val bluetoothLogBean = BluetoothLogBean()
        bluetoothLogBean.apply {
            timestamp = System.currentTimeMillis() - mTimestamp
            this.method = method
            this.serviceUuid = serviceUuid
            this.characteristicUuid = characteristicUuid
            this.setData(data)
        }
        mDataList.add(bluetoothLogBean)
        if (mDataList.size > 1) {
            mDataList[mDataList.size - 2].nextTime =
                mDataList[mDataList.size - 1].timestamp - mDataList[mDataList.size - 2].timestamp
        }
    }

    // 开始
    private var mTimestamp: Long = 0L
    /**
     * Gate for storing write and notify entries: start() and the 0x04 marker set it; stop markers
     * and clearSportData clear it.
     */
    private var mEnableAddData = false

    /**
     * Resets the clock and start time but keeps any entries already in mDataList.
     */
    fun start() {
        mTimestamp = System.currentTimeMillis()
        mEnableAddData = true
        mStartTime = format(LocalDateTime.now())
    }

    /**
     * Resets only session state; mReadList, the UUID, the device name and lastFileName stay.
     */
    private fun clearSportData() {
        mStartTime = ""
        mEndTime = ""
        mDataList.clear()
        mTimestamp = 0L
        mEnableAddData = false
    }

    /**
     * The stop entry always carries the fixed service and characteristic shown, whatever the
     * caller passes.
     */
    fun stop(data: ByteArray?) {
        mEnableAddData = false
        val bluetoothLogBean = BluetoothLogBean()
        bluetoothLogBean.apply {
            timestamp = System.currentTimeMillis() - mTimestamp
            method = "notify"
            serviceUuid = "00008800-0000-1000-8000-00805f9b34fb"
            characteristicUuid = "880e".getToUuid()
            setData(data)
        }
        mDataList.add(bluetoothLogBean)
        if (mDataList.size > 1) {
            mDataList[mDataList.size - 2].nextTime =
                mDataList[mDataList.size - 1].timestamp - mDataList[mDataList.size - 2].timestamp
        }
        mEndTime = format(LocalDateTime.now())
        LOG.I("123", "BleLog saveFile")
        saveFile()
    }

    /**
     * Full reset, including reads and the stored file name.
     */
    fun clear() {
        LOG.I("123", "BleLog clear")
        lastFileName = ""
        mServerUuid = ""
        mBleServiceName = ""
        mReadList.clear()
        clearSportData()
    }

    /**
     * Looked up on every access, and false when no IFitnessBase is available.
     */
    private val enable
        get() = getAuto(IFitnessBase::class)?.getBluetoothLogEnable() ?: false

    private val mAutoUpload
        get() = getAuto(IFitnessBase::class)?.getBluetoothLogAutoUpload() ?: false


    /**
     * The JSON keys come from SerializedName, so readData is written as "read" and data as "data".
     */
    data class BluetoothStruct(
        @SerializedName(value = "uuid") var uuid: String,
        @SerializedName(value = "startTime") var startTime: String,
        @SerializedName(value = "endTime") var endTime: String,
        @SerializedName(value = "read") var readData: List<BluetoothLogBean>,
        @SerializedName(value = "data") var data: List<BluetoothLogBean>
    )

    class BluetoothLogBean {
        @SerializedName(value = "data") var data: List<Int>? = null
        /**
         * Written as "offsetTime": milliseconds until the next entry.
         */
        @SerializedName(value = "offsetTime") var nextTime: Long = 0L
        /**
         * Milliseconds since mTimestamp, the start of the session.
         */
        @SerializedName(value = "timestamp") var timestamp: Long = 0L
        @SerializedName(value = "method") var method: String = ""
        @SerializedName(value = "serviceUuid") var serviceUuid: String = ""
        @SerializedName(value = "characteristicUuid") var characteristicUuid: String = ""

        fun setData(bytes: ByteArray?) {
            // Bytes are stored as unsigned values from 0 to 255, so byte -1 becomes 255; a null
            // array gives null.
            data = bytes?.map { it.toUByte().toInt() }
        }
    }


}
