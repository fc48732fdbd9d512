/*
 * Checks that HomeImpl().activityScore() returns null in two cases: when the backend answers 200
 * with null data, and when it answers 500. Each case installs its answer on the same route, and
 * then a fresh HomeImpl asks.
 */
package com.garvefen.home.api

import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** HomeImpl's error path: with no activity the settlement page gets no score card. */
@RunWith(RobolectricTestRunner::class)
class HomeImplTest {
    /**
     * The server starts when the test object is built and stops after the test.
     */
    private val backend = BackendServer().start()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun thereIsNoScoreWhenTheBackendHasNoActivityOrFails() {
        backend.answer("POST", "api/3.2/activity_score") { BackendServer.Answer(200, """{"data": null, "statusCode": 200}""") }
        assertNull(HomeImpl().activityScore())
        // This answer replaces the 200 one on the same route, so the second call sees only the
        // failure.
        backend.answer("POST", "api/3.2/activity_score") { BackendServer.Answer(500, """{"data": null, "statusCode": 500}""") }
        assertNull(HomeImpl().activityScore())
    }
}
