/*
 * Drives SettingViewModel's account deletion and its sport-preference loading, with services built
 * through the app's own ApiModule and NetManager, while BackendServer answers the POSTs and
 * records them. Each test signs in through Mobi.user, scripts answers with answer, calls the view
 * model, and then waits in settle until the recorded request count is reached. Outcomes are read
 * from the latest toast, from the LogoutEvents gathered off LiveEventBus, from the recorded
 * request bodies, and from the stored preferences.
 */
package com.garvefen.credit.ui.setting

import android.os.Looper
import backend.BackendServer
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
 * The account deletion and the sport settings it keeps, through the settings view model with
 * the services as the app builds them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SettingViewModelTest {
    private val server = BackendServer()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var viewModel: SettingViewModel
    private val logouts = mutableListOf<LogoutEvent>()

    @Before
    fun start() {
        Utils.init(app)
        server.start()
        val modules = ApiModule()
        // The 3.2 environment serves the setting and user services, and the other environment
        // serves the club service, matching the paths in the companion object.
        val obsolete = NetManager.getRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(app))
        val new = NetManager.getRetrofit(SysConfig.MOBI_NET_ENVIRONMENT, FitnessBaseNetProvider(app))
        viewModel = SettingViewModel(
            modules.settingService(obsolete),
            com.garvefen.user.di.ApiModule().userService(obsolete),
            modules.clubService(new),
        )
        // Each test instance gathers events into its own logouts list, so the counts below start
        // at zero in every test.
        LiveEventBus.get(LogoutEvent::class.java).observeForever { logouts += it }
    }

    @After
    fun stop() {
        // Mobi.user is process-wide, so it is cleared here so that the next test starts signed
        // out.
        Mobi.user = null
        server.stop()
    }

    private fun signIn(unionId: String?) {
        // Only unionId varies between the tests. The 42 given here is the value expected back as
        // mobi_id in the deletion body.
        Mobi.user = User(
            LocalDate.of(1990, 1, 1), 0, Gender.MALE, "rower", "", 180, 75.0, 42, "13800000000", "86",
            null, unionId, null, LocalDateTime.now(), null, false, null, null,
        )
    }

    private fun answer(path: String, data: String) =
        server.answer("POST", path) { BackendServer.Answer(200, """{"statusCode":"0000","data":$data}""") }

    private fun requests(path: String) = server.received("POST", path)

    /**
     * The count sums all three paths the view model can call, so the zero-request checks also
     * cover calls that were not expected.
     */
    private fun requestCount() = listOf(CLUB, DELETE, PREF).sumOf { requests(it).size }

    /**
     * Idles the main looper every 20 ms until at least the given number of requests is recorded or
     * 10 s pass. It then waits 200 ms and idles once more, so the answer to the last request can
     * reach the main thread. With 0, the do-while runs exactly once.
     */
    private fun settle(requests: Int) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (requestCount() < requests && System.currentTimeMillis() < end)
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aLinkedWeChatAccountStopsTheDeletionBeforeAnyRequest() {
        signIn(unionId = "wx-union")
        viewModel.unregister("13800000000", "123456", "86")
        settle(0)
        assertEquals("请先解绑微信账号", ShadowToast.getTextOfLatestToast())
        assertEquals(0, requestCount())
        assertEquals(0, logouts.size)
    }

    @Test
    fun theOwnerOfAClubMustLeaveItFirst() {
        signIn(unionId = null)
        // An owner_id equal to Mobi.userId makes the signed-in user the club's owner, so only the
        // club request is sent.
        answer(CLUB, """{"club":{"owner_id":"${Mobi.userId}"}}""")
        viewModel.unregister("13800000000", "123456", "86")
        settle(1)
        assertEquals("请先退出运动团", ShadowToast.getTextOfLatestToast())
        assertEquals(1, requests(CLUB).size)
        assertEquals(1, requestCount())
        assertEquals(0, logouts.size)
    }

    @Test
    fun aDeletedAccountLogsOutAndARefusalIsShown() {
        signIn(unionId = null)
        answer(CLUB, """{"club":{"owner_id":"someone-else"}}""")
        answer(DELETE, """{"success":true}""")
        viewModel.unregister("13800000000", "123456", "86")
        // Two requests are expected: the club check and the deletion.
        settle(2)
        assertEquals(listOf(LogoutEvent("unregister")), logouts)
        val body = requests(DELETE).single().json()!!
        assertEquals("13800000000", body["mobile"].asString)
        assertEquals("123456", body["code"].asString)
        assertEquals("86", body["area_code"].asString)
        assertEquals(42, body["mobi_id"].asInt)

        // This is a second attempt on the same view model. settle(4) below counts the two requests
        // from before plus the new club and deletion requests. The refusal's message becomes the
        // toast, and no second logout arrives.
        answer(CLUB, """{"club":null}""")
        answer(DELETE, """{"success":false,"message":"验证码错误"}""")
        viewModel.unregister("13800000000", "000000", "86")
        settle(4)
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertEquals(1, logouts.size)
    }

    @Test
    fun theSportPreferencesAreStoredAndKeptForOfflineUse() {
        answer(
            PREF, """{"list":[{"type":${com.garvefen.fitnessbase.data.bean.SettingType.TTS.value},"content":"","content_list":[
                {"type":${com.garvefen.fitnessbase.data.bean.TTSType.EASE_TTS.value},"content":"0"},
                {"type":${com.garvefen.fitnessbase.data.bean.TTSType.COMPETITION_TTS.value},"content":"1"}]}]}"""
        )
        viewModel.getPrefMessage()
        settle(1)
        // The nested entries' string contents "0" and "1" are expected to be stored as ints in the
        // preferences.
        assertEquals(0, getPreferences().easeTTS)
        assertEquals(1, getPreferences().competitionTTS)
        assertEquals(1, viewModel.preferenceResponseList.value!!.size)

        // Without a network the list comes back from what the last answer stored.
        server.answer("POST", PREF) { BackendServer.Answer(500, "") }
        // This is a fresh view model, so nothing held in the first one's LiveData can answer. With
        // the 500 reply, the list has to come from what the first call stored, and settle(2)
        // counts that earlier request plus this one.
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

    private companion object {
        const val CLUB = "rhea/club"
        const val DELETE = "api/3.2/user/user_delete"
        const val PREF = "api/3.2/get_pref"
    }
}
