package com.garvefen.credit.ui.setting

import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.garvefen.credit.di.ApiModule
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.Gender
import com.garvefen.fitnessbase.data.bean.User
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.NetManager
import com.garvefen.net.event.LogoutEvent
import com.garvefen.provider.FitnessBaseNetProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Job CR1's account deletion and the sport settings it keeps, through the settings view model with
 * the services as the app builds them, against the backend at MockWebServer.
 */
@RunWith(RobolectricTestRunner::class)
class SettingViewModelTest {
    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var viewModel: SettingViewModel
    private val logouts = mutableListOf<LogoutEvent>()

    @Before
    fun start() {
        Utils.init(app)
        server.start()
        System.setProperty("environment.host", server.url("/").toString().trimEnd('/'))
        val modules = ApiModule()
        val obsolete = NetManager.getRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(app))
        val new = NetManager.getRetrofit(SysConfig.MOBI_NET_ENVIRONMENT, FitnessBaseNetProvider(app))
        viewModel = SettingViewModel(
            modules.settingService(obsolete),
            com.garvefen.user.di.ApiModule().userService(obsolete),
            modules.clubService(new),
        )
        LiveEventBus.get(LogoutEvent::class.java).observeForever { logouts += it }
    }

    @After
    fun stop() {
        Mobi.user = null
        System.clearProperty("environment.host")
        server.shutdown()
    }

    private fun signIn(unionId: String?) {
        Mobi.user = User(
            LocalDate.of(1990, 1, 1), 0, Gender.MALE, "rower", "", 180, 75.0, 42, "13800000000", "86",
            null, unionId, null, LocalDateTime.now(), null, false, null, null,
        )
    }

    private fun answer(data: String) = server.enqueue(MockResponse().setBody("""{"statusCode":"0000","data":$data}"""))

    private fun settle(requests: Int) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (server.requestCount < requests && System.currentTimeMillis() < end)
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aLinkedWeChatAccountStopsTheDeletionBeforeAnyRequest() {
        signIn(unionId = "wx-union")
        viewModel.unregister("13800000000", "123456", "86")
        settle(0)
        assertEquals("请先解绑微信账号", ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.requestCount)
        assertEquals(0, logouts.size)
    }

    @Test
    fun theOwnerOfAClubMustLeaveItFirst() {
        signIn(unionId = null)
        answer("""{"club":{"owner_id":"${Mobi.userId}"}}""")
        viewModel.unregister("13800000000", "123456", "86")
        settle(1)
        assertEquals("请先退出运动团", ShadowToast.getTextOfLatestToast())
        assertEquals("/rhea/club/", server.takeRequest().path)
        assertEquals(1, server.requestCount)
        assertEquals(0, logouts.size)
    }

    @Test
    fun aDeletedAccountLogsOutAndARefusalIsShown() {
        signIn(unionId = null)
        answer("""{"club":{"owner_id":"someone-else"}}""")
        answer("""{"success":true}""")
        viewModel.unregister("13800000000", "123456", "86")
        settle(2)
        assertEquals(listOf(LogoutEvent("unregister")), logouts)
        server.takeRequest()
        val delete = server.takeRequest()
        assertEquals("/api/3.2/user/user_delete/", delete.path)
        val body = JSONObject(delete.body.readUtf8())
        assertEquals("13800000000", body.getString("mobile"))
        assertEquals("123456", body.getString("code"))
        assertEquals("86", body.getString("area_code"))
        assertEquals(42, body.getInt("mobi_id"))

        answer("""{"club":null}""")
        answer("""{"success":false,"message":"验证码错误"}""")
        viewModel.unregister("13800000000", "000000", "86")
        settle(4)
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertEquals(1, logouts.size)
    }

    @Test
    fun theSportPreferencesAreStoredAndKeptForOfflineUse() {
        answer(
            """{"list":[{"type":${com.garvefen.fitnessbase.data.bean.SettingType.TTS.value},"content":"","content_list":[
                {"type":${com.garvefen.fitnessbase.data.bean.TTSType.EASE_TTS.value},"content":"0"},
                {"type":${com.garvefen.fitnessbase.data.bean.TTSType.COMPETITION_TTS.value},"content":"1"}]}]}"""
        )
        viewModel.getPrefMessage()
        settle(1)
        assertEquals(0, getPreferences().easeTTS)
        assertEquals(1, getPreferences().competitionTTS)
        assertEquals(1, viewModel.preferenceResponseList.value!!.size)

        // Without a network the list comes back from what the last answer stored.
        server.enqueue(MockResponse().setResponseCode(500))
        val offline = SettingViewModel(
            ApiModule().settingService(NetManager.getRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(app))),
            com.garvefen.user.di.ApiModule().userService(NetManager.getRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(app))),
            ApiModule().clubService(NetManager.getRetrofit(SysConfig.MOBI_NET_ENVIRONMENT, FitnessBaseNetProvider(app))),
        )
        offline.getPrefMessage()
        settle(2)
        assertEquals("暂无网络", ShadowToast.getTextOfLatestToast())
        assertEquals(
            com.garvefen.fitnessbase.data.bean.SettingType.TTS.value,
            offline.preferenceResponseList.value!!.single().type,
        )
    }
}
