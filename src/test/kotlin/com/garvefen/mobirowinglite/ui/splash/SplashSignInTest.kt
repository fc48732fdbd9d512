/*
 * Drives SplashPresenter against canned replies through a Screen that records what reaches the
 * view: verify results, the account handed to next and the WeChat user. Each test builds the
 * presenter and starts a verify, a login or a WeChat grant. It then waits for the result, destroys
 * the presenter and reads the recorded request bodies through field(). A login reply of success 0
 * with newcomer true is what sends the presenter to register and then sign in again.
 */
package com.garvefen.mobirowinglite.ui.splash

import android.view.View
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.response.LoginResponse
import com.garvefen.mobirowinglite.data.response.UserInfo
import com.garvefen.mobirowinglite.di.ApiModule
import com.garvefen.mobirowinglite.event.ToastEvent
import com.garvefen.sport.backend
import com.garvefen.sport.requests
import com.garvefen.sport.waitFor
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.jetbrains.anko.AnkoContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Signing in on the older sign-in screen as SplashActivity joins SplashPresenter (the device,
 * user, additional and WeChat services of the older screens' backend): a right code signs the number
 * in and hands the account to the view; a wrong code or a failed sign-in request hands on nothing; a number
 * without an account is registered and then signed in; a WeChat grant signs in by its unionid.
 */
@RunWith(RobolectricTestRunner::class)
class SplashSignInTest {
    private val ok = """"message":"","statusCode":200,"timeStamp":0,"version":"1""""
    /**
     * The sign-in reply nests the account under data.data. success 1 and newcomer false mark an
     * existing account, and mobi_id 9 is the value the tests check.
     */
    private val account = """{"data":{"data":{"mobi_id":9,"mobile":"13800000000","token":"t","weight":70.0},"success":1,"newcomer":false},$ok}"""

    /**
     * Only next(result), verify and weChatGranted are recorded; createView throws because no
     * layout is built.
     */
    private class Screen : SplashContract.View {
        var signedIn: LoginResponse? = null
        /**
         * A list, so a test can tell one verify result from several.
         */
        val verified = mutableListOf<Boolean>()
        var granted: UserInfo? = null
        override fun next() {}
        override fun next(result: LoginResponse) { signedIn = result }
        override fun weChatGranted(userInfo: UserInfo) { granted = userInfo }
        override fun qrCodeGranted(userInfo: UserInfo) {}
        override fun showQrCode(qrCodeUrl: String) {}
        override fun verifyGet(success: Boolean) {}
        override fun verify(success: Boolean) { verified += success }
        override fun setPlayWhenReady(playWhenReady: Boolean) {}
        override fun createView(ui: AnkoContext<SplashActivity>): View = throw UnsupportedOperationException()
    }

    /** The screen's presenter as its module builds it, started as SplashActivity starts it. */
    private fun presenter(screen: Screen) = ApiModule().provideRetrofit().let {
        // All four services share one Retrofit; onCreate then attaches the screen.
        SplashPresenter(ApiModule().deviceService(it), ApiModule().userService(it), ApiModule().additionalService(it), ApiModule().weChatService(it))
    }.apply { onCreate(screen) }

    /**
     * Parses a recorded body as a JSON object and returns the named member as a string, so numbers
     * come back as their text; an absent member gives null.
     */
    private fun field(body: String?, name: String) = JsonParser.parseString(body).asJsonObject[name]?.asString

    @After
    fun tearDown() {
        System.clearProperty("environment.host")
    }

    @Test
    fun aRightCodeSignsTheNumberInAndHandsTheAccountOn() {
        val server = backend("/phone_verify" to """{"data":true,$ok}""", "/user/login/" to account)
        val screen = Screen()
        val presenter = presenter(screen)
        // A true phone_verify reply leads on to a login with login_type 1 and the number.
        presenter.verify("13800000000", "123456")
        waitFor { screen.signedIn != null }
        presenter.onDestroy()
        assertEquals(listOf(true), screen.verified)
        assertEquals(9, screen.signedIn!!.data!!.mobi_id)
        val requests = server.requests()
        assertEquals("123456", field(requests["/phone_verify"], "phone_verify_num"))
        assertEquals("1", field(requests["/user/login/"], "login_type"))
        assertEquals("13800000000", field(requests["/user/login/"], "mobile"))
        server.shutdown()
    }

    @Test
    fun aWrongCodeOrAFailedSignInHandsNothingOn() {
        // Only phone_verify is served, and it answers false.
        val server = backend("/phone_verify" to """{"data":false,$ok}""")
        val screen = Screen()
        val presenter = presenter(screen)
        presenter.verify("13800000000", "000000")
        waitFor { screen.verified.isNotEmpty() }
        assertEquals(listOf(false), screen.verified)
        // A rejected code must not lead to any login request.
        assertFalse(server.requests().containsKey("/user/login/"))
        server.shutdown()

        // A backend with no routes, so the login request fails with 404.
        val failing = backend()
        val toasts = mutableListOf<String>()
        // The failure surfaces as a ToastEvent on RxBus rather than through the screen; the
        // subscription collects it and is disposed afterwards.
        val subscription = RxBus.toObservable(ToastEvent::class.java).subscribe { toasts += it.message }
        presenter.login(mobile = "13800000000")
        waitFor { toasts.isNotEmpty() }
        subscription.dispose()
        presenter.onDestroy()
        assertTrue(toasts.single().contains("404"))
        assertNull(screen.signedIn)
        failing.shutdown()
    }

    @Test
    fun aNumberWithoutAnAccountIsRegisteredThenSignedIn() {
        val server = backend()
        var logins = 0
        // The dispatcher replaces the route table, so login can be answered differently on each
        // call.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().setBody(when {
                request.path!!.endsWith("/phone_verify") -> """{"data":true,$ok}"""
                request.path!!.endsWith("/user/register/") -> """{"data":{"mobile":"13800000000"},$ok}"""
                // logins++ runs only for login paths, since && skips it otherwise. The first login
                // answers newcomer true, which leads to registration, and every later login gets
                // the account.
                request.path!!.endsWith("/user/login/") && logins++ == 0 -> """{"data":{"success":0,"newcomer":true},$ok}"""
                else -> account
            })
        }
        val screen = Screen()
        val presenter = presenter(screen)
        presenter.verify("13800000000", "123456")
        waitFor { screen.signedIn != null }
        presenter.onDestroy()
        // One login before registering and one after it.
        assertEquals(2, logins)
        val register = server.requests()["/user/register/"]
        assertEquals("13800000000", field(register, "mobile"))
        // A phone registration sends openid_index as "0".
        assertEquals("0", field(register, "openid_index"))
        server.shutdown()
    }

    @Test
    fun aWeChatGrantSignsInByItsUnionid() {
        val server = backend("/user/login/" to account)
        val screen = Screen()
        val presenter = presenter(screen)
        // The grant arrives as a UserInfo posted on RxBus, which the presenter picks up after
        // onCreate.
        RxBus.post(UserInfo(openid = "o1", unionid = "u1", city = "", nickname = "Wei", sex = 1))
        waitFor { screen.signedIn != null }
        presenter.onDestroy()
        assertEquals("Wei", screen.granted!!.nickname)
        val login = server.requests()["/user/login/"]
        // The sign-in uses login_type 2 with the unionid, not the openid.
        assertEquals("2", field(login, "login_type"))
        assertEquals("u1", field(login, "unionid"))
        server.shutdown()
    }
}
