/*
 * Opens the device detail screen with a stored rowing machine and checks what it does. Leaving
 * saves the alias, delete asks before removing the row, and unbinding clears the serial. A
 * firmware offer leads to a bound download service, and its success starts the DFU service with
 * the downloaded file. DownloadBus events and a local DFU broadcast stand for the services'
 * reports, and the button label follows each stage. Every test shares one address, whose database
 * row is cleared before each test and stored again by device().
 */
package com.garvefen.devicemanager.ui.main.edit

import android.content.Intent
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.Utils
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.devicemanager.R
import com.garvefen.devicemanager.data.event.DownloadBus
import com.garvefen.devicemanager.data.event.DownloadInfo
import com.garvefen.devicemanager.data.response.FirmwareInfo

import com.garvefen.devicemanager.ui.main.download.DownloadStatus
import com.garvefen.mobi.idleUntil
import com.garvefen.devicemanager.ui.main.ota.DfuService
import kotlinx.coroutines.runBlocking
import no.nordicsemi.android.dfu.DfuBaseService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The device detail screen as the device list opens it (/device/edit with "DEVICE" and
 * "FirmwareInfo"): the alias, deletion, the serial number and the firmware update through the
 * download service and the DFU service.
 */
@RunWith(RobolectricTestRunner::class)
class EditActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The FirmwareInfo in the upgrade tests names this address; the last test names another one to
     * turn the offer down.
     */
    private val address = "C0:FF:EE:00:00:21"

    @Before
    fun noStoredDevice() {
        Utils.init(app)
        // device() inserts into the same database, so any row left by an earlier test is removed
        // first.
        runBlocking { MobiDB.database.deviceDao().deleteDevice(address) }
    }

    /**
     * Stores the entity before returning it, so the screen and stored() see the same row. An empty
     * serial means none is bound.
     */
    private fun device(serial: String = "") = MobiDeviceEntity(
        address = address, name = "MB-R2000", alias = "old name",
        deviceType = MobiDeviceType(DeviceType.ROWING_MACHINE.ordinal, 1), bleProtocolVer = 2,
        firmwareVersion = "1.0", deviceSerialNumber = serial,
    ).also { runBlocking { MobiDB.database.deviceDao().insert(it) } }

    /**
     * setup() carries the activity through create, start and resume, so mBinding is filled when
     * this returns. firmware may be null, which leaves the screen without an offer.
     */
    private fun open(entity: MobiDeviceEntity, firmware: FirmwareInfo? = null) =
        Robolectric.buildActivity(
            EditActivity::class.java,
            Intent(app, EditActivity::class.java).putExtra("DEVICE", entity).putExtra("FirmwareInfo", firmware),
        ).setup().get()

    /** The services of that name started since the last look (the app starts its own too). */
    private fun started(name: String) = generateSequence { shadowOf(app).nextStartedService }.toList()
        .filter { it.component?.className?.endsWith(".$name") == true }

    /**
     * Returns null once the row is deleted, which the delete test waits for.
     */
    private fun stored() = runBlocking { MobiDB.database.deviceDao().loadingDevice(address) }

    @Test
    fun leavingTheScreenSavesTheTypedAlias() {
        val screen = open(device())
        assertEquals("old name", screen.mBinding.etAlias.text.toString())
        screen.mBinding.etAlias.setText("my rower")
        // The back press is what triggers the save. Waiting for finishing lets the save complete
        // before the stored alias is read.
        screen.onBackPressed()
        idleUntil { screen.isFinishing }
        assertEquals("my rower", stored()!!.alias)
    }

    @Test
    fun deletingAsksFirstThenRemovesTheDevice() {
        val screen = open(device())
        // The toolbar's right item only asks for confirmation; nothing is removed until the
        // dialog's positive button is clicked.
        screen.mBinding.tvToolbarRight.performClick()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(com.garvefen.base.R.id.positive).performClick()
        // Both must hold in the same check: the screen closes and the row is gone.
        idleUntil { screen.isFinishing && stored() == null }
    }

    @Test
    fun theSerialNumberIsUnboundFromTheStoredDevice() {
        val screen = open(device(serial = "MB12345678901234567A"))
        assertEquals("MB12345678901234567A", screen.mBinding.tvDeviceSerialNumberInfo.text.toString())
        screen.mBinding.tvDeviceSerialNumberUnbind.performClick()
        // Unbinding first empties the stored serial, and then the bind button shows again.
        idleUntil { stored()!!.deviceSerialNumber.isEmpty() }
        idleUntil { screen.mBinding.btDeviceSerialNumber.visibility == android.view.View.VISIBLE }
    }

    @Test
    fun aNewFirmwareIsDownloadedThenSentToTheDeviceByDfu() {
        // has_upgrade is 1 and the address is this screen's own, so the update is offered.
        val firmware = FirmwareInfo(1, "2.0", "http://127.0.0.1/fw.zip", "120K", address)
        val screen = open(device(), firmware)
        // 立即升级 (upgrade now) is the label while an update is on offer.
        assertEquals("立即升级", screen.mBinding.firmwareUpdate.text.toString())
        assertEquals("2.0", screen.mBinding.newFirmwareVersion.text.toString())

        screen.mBinding.firmwareUpdate.performClick()
        // The download service starts the download of the firmware's url when it is bound.
        val download = started("DownloadFileService").single()
        assertEquals("com.garvefen.devicemanager.ui.main.download.DownloadFileService", download.component!!.className)
        assertEquals(firmware.url, download.getStringExtra("fileUrl"))
        // A bound connection shows the screen also bound the download service, not only started
        // it.
        assertTrue(shadowOf(app).boundServiceConnections.isNotEmpty())
        assertEquals("下载中", screen.mBinding.firmwareUpdate.text.toString())

        // 60 of 120 bytes is half, so the progress bar must reach 50.
        DownloadBus.send(DownloadInfo("file:///sdcard/fw.zip", 60, 120, DownloadStatus.STATUS_RUNNING))
        idleUntil { screen.mBinding.progressbar.progress == 50 }
        // A successful download turns the label to 升级中 (upgrading) and hands the downloaded file
        // to the DFU service.
        DownloadBus.send(DownloadInfo("file:///sdcard/fw.zip", 120, 120, DownloadStatus.STATUS_SUCCESSFUL))
        idleUntil { screen.mBinding.firmwareUpdate.text.toString() == "升级中" }
        val dfu = started(DfuService::class.java.simpleName).single()
        assertEquals(DfuService::class.java.name, dfu.component!!.className)
        assertEquals(address, dfu.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS))
        // DFU gets the file uri the download reported, not the firmware url.
        assertEquals("file:///sdcard/fw.zip", dfu.getParcelableExtra<android.net.Uri>(DfuBaseService.EXTRA_FILE_URI).toString())

        // The DFU service reports the end of the update as the library does, by a local broadcast.
        LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent(DfuBaseService.BROADCAST_PROGRESS)
                .putExtra(DfuBaseService.EXTRA_DATA, DfuBaseService.PROGRESS_COMPLETED)
                .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, address)
        )
        // After the completion broadcast the label reads 升级完成 (update done) and the button is
        // disabled.
        idleUntil { screen.mBinding.firmwareUpdate.text.toString() == "升级完成" }
        assertFalse(screen.mBinding.firmwareUpdate.isEnabled)
    }

    @Test
    fun aFailedDownloadOffersTheUpdateAgain() {
        val screen = open(device(), FirmwareInfo(1, "2.0", "http://127.0.0.1/fw.zip", "120K", address))
        screen.mBinding.firmwareUpdate.performClick()
        // A STATUS_FAILED event with an empty path ends the download.
        DownloadBus.send(DownloadInfo("", 0, 0, DownloadStatus.STATUS_FAILED))
        // The button goes back to 立即升级 and a 固件下载失败 (firmware download failed) toast is shown.
        idleUntil { screen.mBinding.firmwareUpdate.text.toString() == "立即升级" }
        assertEquals("固件下载失败", ShadowToast.getTextOfLatestToast())
        // started() drains the queue, and nothing drained it earlier here. These counts therefore
        // cover the whole test: one download start and no DFU start.
        assertEquals(1, started("DownloadFileService").size)
        assertEquals(emptyList<Intent>(), started(DfuService::class.java.simpleName))
    }

    @Test
    fun firmwareOfAnotherDeviceOrNoUpgradeLeavesNothingToDo() {
        // The offer names another address, so it counts as no upgrade: the label is 已是最新版本
        // (already the latest) and the button is disabled.
        val screen = open(device(), FirmwareInfo(1, "2.0", "http://127.0.0.1/fw.zip", "120K", "C0:FF:EE:00:00:99"))
        assertEquals("已是最新版本", screen.mBinding.firmwareUpdate.text.toString())
        assertFalse(screen.mBinding.firmwareUpdate.isEnabled)
        // The control button still offers to connect.
        assertEquals(app.getString(R.string.device_manager_state_connect), screen.mBinding.btDeviceControl.text.toString())
    }
}
