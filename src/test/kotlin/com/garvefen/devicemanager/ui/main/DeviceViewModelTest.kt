package com.garvefen.devicemanager.ui.main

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
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job D3 (serial-number checks) and the firmware check of D1/D2, through the device view model
 * with the services as the app builds them, against the backend at MockWebServer.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: DeviceViewModel

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        server.start()
        System.setProperty("environment.host", server.url("/").toString().trimEnd('/'))
        val modules = ApiModule()
        val retrofit = NetManager.getRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(app))
        viewModel = DeviceViewModel(modules.deviceInfoService(retrofit), modules.getSeriesNumService())
    }

    @After
    fun stop() {
        System.clearProperty("environment.host")
        server.shutdown()
    }

    private fun answer(data: String) = server.enqueue(MockResponse().setBody("""{"statusCode":"0000","data":$data}"""))

    @Test
    fun aKnownSerialNumberIsAcceptedWithItsDevice() {
        answer("""{"name":"R2000","device_type_name":"划船机","brand_name":"Mobi","success":true,"times":1}""")
        viewModel.checkSerialNumber(SerialRequest(7, "MB12345678901234567A", "u-7"))
        idleUntil { viewModel.serialNumberCheck.value != null }

        val check = viewModel.serialNumberCheck.value!!
        assertTrue(check.success)
        assertEquals("划船机", check.device_type_name)
        val request = server.takeRequest()
        assertEquals("/eros/serial_number_check/", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("MB12345678901234567A", body.getString("serial_number"))
        assertEquals(7, body.getInt("mobi_id"))
        assertEquals("u-7", body.getString("verifier"))
    }

    @Test
    fun anUnknownNumberIsRefusedAndAnEmptyAnswerKeepsTheLastVerdict() {
        answer("""{"name":null,"device_type_name":null,"brand_name":null,"success":false,"times":3}""")
        viewModel.checkSerialNumber(SerialRequest(7, "XX", "u-7"))
        idleUntil { viewModel.serialNumberCheck.value != null }
        assertFalse(viewModel.serialNumberCheck.value!!.success)

        answer("null")
        viewModel.checkSerialNumber(SerialRequest(7, "YY", "u-7"))
        idleUntil { server.requestCount == 2 }
        Thread.sleep(200)
        idleUntil { true }
        assertEquals(3, viewModel.serialNumberCheck.value!!.times)
    }

    @Test
    fun theFirmwareCheckSendsTheDeviceCodesAndPostsTheUpgrade() {
        answer("""{"has_upgrade":1,"version":"2.0","url":"http://x/fw.zip","size":"120K"}""")
        val rower = MobiDeviceEntity(
            address = "C0:FF:EE:00:00:31", name = "MB-R2000",
            deviceType = MobiDeviceType(DeviceType.ROWING_MACHINE.ordinal, 3),
            serialNumber = "S1", modelNumber = "M1", machineType = "07", firmwareVersion = "1.0",
        )
        viewModel.getFirmwareUpgrade(rower)
        idleUntil { viewModel.firmwareInfo.value != null }

        assertEquals(1, viewModel.firmwareInfo.value!!.has_upgrade)
        assertEquals("2.0", viewModel.firmwareInfo.value!!.version)
        val request = server.takeRequest()
        assertEquals("/api/3.2/firmware_upgrade/", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("9", body.getString("device_type"))
        assertEquals("3", body.getString("device_subtype"))
        assertEquals("07", body.getString("ece_type"))
        assertEquals("S1", body.getString("serial_number"))
        assertEquals("M1", body.getString("model_number"))
        assertEquals("1.0", body.getString("version"))
    }
}
