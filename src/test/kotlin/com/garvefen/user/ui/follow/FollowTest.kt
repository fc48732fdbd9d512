package com.garvefen.user.ui.follow

import com.garvefen.user.UserBackend
import com.garvefen.user.data.request.FansFollowRequest
import com.garvefen.user.di.ApiModule
import com.garvefen.user.ui.profileedit.NewProfileViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Fans and followings, and following or unfollowing a user, with the backend at a MockWebServer. */
@RunWith(RobolectricTestRunner::class)
class FollowTest {
    private val backend = UserBackend()
    private val api = ApiModule()

    @After
    fun tearDown() = backend.shutdown()

    private val twoUsers = """{"concern_list": [
        {"user_id": "a", "mobi_id": 1, "nickname": "A", "avatar": "", "is_follow": false, "follow_state": 2},
        {"user_id": "b", "mobi_id": 2, "nickname": "B", "avatar": "", "is_follow": true, "follow_state": 1}]}"""

    @Test
    fun followingsShowEveryoneAsFollowedWhileFansKeepTheirOwnState() {
        val viewModel = FansFollowListViewModel(api.fansFollowListRepository(backend.service()))
        backend.reply(twoUsers)
        viewModel.getFansList(FansFollowRequest("me", concern_type = 0))
        backend.until { viewModel.fansFollowList.value != null }
        assertEquals(listOf(true, true), viewModel.fansFollowList.value!!.map { it.is_follow })

        backend.reply(twoUsers)
        viewModel.getFansList(FansFollowRequest("me", concern_type = 1))
        backend.until { viewModel.fansFollowList.value!!.any { !it.is_follow } }
        assertEquals(listOf(false, true), viewModel.fansFollowList.value!!.map { it.is_follow })

        val (path, body) = backend.request()
        assertTrue(path.endsWith("themis/user/concern_list/"))
        assertEquals("me", body.getString("user_id"))
    }

    @Test
    fun followAndUnfollowSendTheUserToTheirOwnPaths() {
        val viewModel = NewProfileViewModel(api.profileRepository(backend.service()))
        backend.reply("""{"success": true}""")
        viewModel.concernUser("u-5")
        backend.until { viewModel.follow.value != null }
        backend.reply("""{"success": true}""")
        viewModel.unConcernUser("u-5")
        backend.until { viewModel.unFollow.value != null }

        assertTrue(viewModel.follow.value!!.success)
        assertTrue(viewModel.unFollow.value!!.success)
        val (follow, followBody) = backend.request()
        assertTrue(follow.endsWith("themis/user/add_following/"))
        assertEquals("u-5", followBody.getString("id"))
        assertTrue(backend.request().first.endsWith("themis/user/remove_following/"))
    }
}
