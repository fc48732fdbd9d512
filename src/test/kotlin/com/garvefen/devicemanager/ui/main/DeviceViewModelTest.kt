/*
 * Runs the device view model's serial-number check and firmware check over HTTP to a local
 * BackendServer, using the same ApiModule services and Retrofit setup the app uses. Each test
 * first registers a canned POST answer, then calls the view model and waits until the view model's
 * value is filled. It then checks both the posted value and the request body the server recorded.
 * Setup must follow this order: Utils and the server first, then the Retrofit client, then the
 * view model.
 */
package com.garvefen.devicemanager.ui.main

import backend.BackendServer
import com.blankj.utilcode.util.Utils
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.devicemanager.di.ApiModule
import com.garvefen.fitnessbase.data.request.SerialRequest
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.mobi.idleUntil
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The refused serial numbers and the firmware check of the device pages, through the device view model
 * with the services as the app builds them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceViewModelTest {
    /**
     * JUnit builds a fresh instance for each test, so each test gets its own server, started in
     * start and stopped in stop.
     */
    private val server = BackendServer()
    private lateinit var viewModel: DeviceViewModel

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        server.start()
        val modules = ApiModule()
        val retrofit = NetManager.getRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(app))
        // Both services come from one ApiModule, but only the device info service is built on the
        // Retrofit client above.
        viewModel = DeviceViewModel(modules.deviceInfoService(retrofit), modules.getSeriesNumService())
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * The data JSON is spliced in raw, so passing "null" yields {"statusCode":"0000","data":null}:
     * a success status with no payload.
     */
    private fun answer(path: String, data: String) =
        server.answer("POST", path) { BackendServer.Answer(200, """{"statusCode":"0000","data":$data}""") }

    @Test
    fun anUnknownNumberIsRefusedAndAnEmptyAnswerKeepsTheLastVerdict() {
        answer(SERIAL, """{"name":null,"device_type_name":null,"brand_name":null,"success":false,"times":3}""")
        viewModel.checkSerialNumber(SerialRequest(7, "XX", "u-7"))
        idleUntil { viewModel.serialNumberCheck.value != null }
        assertFalse(viewModel.serialNumberCheck.value!!.success)

        // Second round: the same success status but no data, sent while the verdict with times 3
        // is still held.
        answer(SERIAL, "null")
        viewModel.checkSerialNumber(SerialRequest(7, "YY", "u-7"))
        idleUntil { server.received("POST", SERIAL).size == 2 }
        // Seeing the request does not mean its response has been handled yet. The sleep and the
        // always-true wait give the second response time to land, so the assertion would catch it
        // if it replaced the first verdict.
        Thread.sleep(200)
        idleUntil { true }
        assertEquals(3, viewModel.serialNumberCheck.value!!.times)
    }

    @Test
    fun theFirmwareCheckSendsTheDeviceCodesAndPostsTheUpgrade() {
        answer(FIRMWARE, """{"has_upgrade":1,"version":"2.0","url":"http://x/fw.zip","size":"120K"}""")
        val rower = MobiDeviceEntity(
            address = "C0:FF:EE:00:00:31", name = "MB-R2000",
            deviceType = MobiDeviceType(DeviceType.ROWING_MACHINE.ordinal, 3),
            serialNumber = "S1", modelNumber = "M1", machineType = "07", firmwareVersion = "1.0",
        )
        viewModel.getFirmwareUpgrade(rower)
        idleUntil { viewModel.firmwareInfo.value != null }

        assertEquals(1, viewModel.firmwareInfo.value!!.has_upgrade)
        assertEquals("2.0", viewModel.firmwareInfo.value!!.version)
        val body = server.received("POST", FIRMWARE).single().json()!!
        // The entity was built from DeviceType.ROWING_MACHINE.ordinal, yet the body must carry
        // "9". device_subtype "3" echoes the second MobiDeviceType argument, and ece_type carries
        // machineType "07".
        assertEquals("9", body["device_type"].asString)
        assertEquals("3", body["device_subtype"].asString)
        assertEquals("07", body["ece_type"].asString)
        assertEquals("S1", body["serial_number"].asString)
        assertEquals("M1", body["model_number"].asString)
        assertEquals("1.0", body["version"].asString)
    }

    private companion object {
        const val SERIAL = "eros/serial_number_check"
        const val FIRMWARE = "api/3.2/firmware_upgrade"
    }
}
