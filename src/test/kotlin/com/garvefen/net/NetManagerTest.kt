/*
 * Each test enqueues one MockWebServer answer, then call() builds NetManager's Retrofit with the
 * provider and sends profile() through GlobalErrorTransformer and dealResult. Outcome records what
 * every callback received. The provider's RequestHandler counts requests in before, adds an
 * Authorization header and turns an HTTP 403 into ApiException("banned"). The tests then check
 * which of result, error, global and other were filled.
 */
package com.garvefen.net

import com.garvefen.net.bean.Response
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.Observable
import java.io.IOException
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.http.GET

/**
 * A call through NetManager's Retrofit: the provider's RequestHandler around it, the envelope
 * judged by dealResult, errors sorted by GlobalErrorTransformer.
 */
class NetManagerTest {
    interface Api {
        @GET("profile")
        fun profile(): Observable<Response<String>>
    }

    private val server = MockWebServer()
    private var before = 0

    private val provider = object : NetProvider {
        override fun configInterceptors(): Array<Interceptor>? = null
        override fun configHttps(builder: OkHttpClient.Builder) {}
        override fun configCookie(): CookieJar? = null
        override fun configConnectTimeoutSecs() = 5L
        override fun configReadTimeoutSecs() = 5L
        override fun configWriteTimeoutSecs() = 5L
        override fun configLogEnable() = false
        // before is a field of the test instance, so the count holds even though each
        // configHandler call returns a new handler object.
        override fun configHandler() = object : RequestHandler {
            override fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request {
                before++
                return request.newBuilder().header("Authorization", "Bearer t").build()
            }

            override fun onAfterRequest(response: okhttp3.Response, chain: Interceptor.Chain): okhttp3.Response {
                // Throwing here, inside the interceptor chain, is what the refusal test sees
                // arrive in the global handler.
                if (response.code == 403) throw ApiException("banned")
                return response
            }
        }
    }

    /**
     * result and error come from dealResult's two callbacks, while global and other collect what
     * GlobalErrorTransformer routes to each of its handlers.
     */
    private class Outcome {
        var result: Response<String>? = null
        var error: Throwable? = null
        val global = mutableListOf<Throwable>()
        val other = mutableListOf<Throwable>()
    }

    private fun call(): Outcome {
        val outcome = Outcome()
        NetManager.getRetrofit(server.url("/api/").toString(), provider).create(Api::class.java).profile()
            .compose(GlobalErrorTransformer(globalError = { outcome.global += it }, handleOtherError = { outcome.other += it }))
            .`as`(AutoDispose.autoDisposable<Response<String>>(ScopeProvider.UNBOUND))
            .dealResult(onError = { outcome.error = it }) { outcome.result = it }
        return outcome
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun successEnvelopeReachesTheCallerWithTheHandlersHeaders() {
        // "0000" is taken as success, the counterpart of the "200" accepted in BaseDataResTest.
        server.enqueue(MockResponse().setBody("""{"data":"rower","statusCode":"0000"}"""))
        val outcome = call()
        assertEquals("rower", outcome.result?.data)
        assertNull(outcome.error)
        // One request means the handler ran exactly once.
        assertEquals(1, before)
        assertEquals("Bearer t", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun serverErrorCodeBecomesAnApiExceptionWithItsMessage() {
        // "1002" is not a success code, so dealResult turns the envelope into an ApiException
        // carrying its message.
        server.enqueue(MockResponse().setBody("""{"data":null,"message":"no such user","statusCode":"1002"}"""))
        val outcome = call()
        assertNull(outcome.result)
        assertTrue(outcome.error is ApiException)
        assertEquals("no such user", outcome.error?.message)
    }

    @Test
    fun handlerRefusalReachesTheGlobalHandlerButNotTheOtherErrorHandler() {
        server.enqueue(MockResponse().setResponseCode(403))
        val outcome = call()
        assertEquals("banned", (outcome.error as ApiException).message)
        assertEquals(1, outcome.global.size)
        assertTrue(outcome.other.isEmpty())
    }

    @Test
    fun networkFailureGoesToTheOtherErrorHandler() {
        // DISCONNECT_AT_START drops the connection before any body is sent, so the body set here
        // is never read.
        server.enqueue(MockResponse().setBody("""{"statusCode":"0000"}""").setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AT_START))
        val outcome = call()
        assertTrue(outcome.error is IOException && outcome.error !is ApiException)
        // The same IOException instance reaches both onError and the other-error handler.
        assertEquals(listOf(outcome.error), outcome.other)
    }

    @Test
    fun emptyBodyIsAnErrorNotAResult() {
        // An empty body cannot be parsed into an envelope, so it fails instead of yielding a null
        // result.
        server.enqueue(MockResponse().setBody(""))
        val outcome = call()
        assertNull(outcome.result)
        assertTrue(outcome.other.single() === outcome.error)
    }
}
