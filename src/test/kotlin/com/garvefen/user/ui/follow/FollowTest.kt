/*
 * Checks the fans and followings list view model against one canned concern_list reply holding one
 * unfollowed and one followed user. With concern_type 0 both come out followed; with concern_type
 * 1 each keeps its own is_follow.
 */
package com.garvefen.user.ui.follow

import com.garvefen.user.UserBackend
import com.garvefen.user.data.request.FansFollowRequest
import com.garvefen.user.di.ApiModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The fans and followings lists' rule: whom I follow shows as followed, fans keep their own state. */
@RunWith(RobolectricTestRunner::class)
class FollowTest {
    private val backend = UserBackend()

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun followingsShowEveryoneAsFollowedWhileFansKeepTheirOwnState() {
        backend.reply("themis/user/concern_list", """{"concern_list": [
            {"user_id": "a", "mobi_id": 1, "nickname": "A", "avatar": "", "is_follow": false, "follow_state": 2},
            {"user_id": "b", "mobi_id": 2, "nickname": "B", "avatar": "", "is_follow": true, "follow_state": 1}]}""")
        val viewModel = FansFollowListViewModel(ApiModule().fansFollowListRepository(backend.service()))
        viewModel.getFansList(FansFollowRequest("me", concern_type = 0))
        backend.until { viewModel.fansFollowList.value != null }
        assertEquals(listOf(true, true), viewModel.fansFollowList.value!!.map { it.is_follow })

        viewModel.getFansList(FansFollowRequest("me", concern_type = 1))
        // The LiveData still holds the first list, so waiting for a non-null value would pass at
        // once; the wait is for an unfollowed entry, which only the second answer has.
        backend.until { viewModel.fansFollowList.value!!.any { !it.is_follow } }
        assertEquals(listOf(false, true), viewModel.fansFollowList.value!!.map { it.is_follow })
        // Both calls send the first argument of FansFollowRequest as the body's user_id.
        assertEquals("me", backend.requests("themis/user/concern_list").first()["user_id"].asString)
    }
}
