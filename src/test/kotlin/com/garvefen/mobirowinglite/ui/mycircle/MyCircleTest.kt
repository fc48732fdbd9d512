/*
 * Hosts MyCircleFragment and AddConcernActivity under Robolectric against a canned backend, with
 * their presenters wired by hand through HasAndroidInjector. The fragment test waits for both
 * messages, lays the list out and long-presses one row. It then checks the delete request and
 * which message stays. The lookup test swaps in AddConcernTestApp so the activity's injection
 * finds a presenter. It then checks that the request carries the signed-in id and the typed
 * number.
 */
package com.garvefen.mobirowinglite.ui.mycircle

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.LoginResponse
import com.garvefen.mobirowinglite.di.ApiModule
import com.garvefen.mobirowinglite.ui.addconcern.AddConcernActivity
import com.garvefen.mobirowinglite.ui.addconcern.AddConcernPresenter
import com.garvefen.sport.backend
import com.garvefen.sport.requests
import com.garvefen.sport.waitFor
import com.google.gson.Gson
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** What the older app's component hands the add-follow screen: its presenter, and itself as the view. */
class AddConcernTestApp : Application(), HasAndroidInjector {
    /**
     * Casts whatever is injected to AddConcernActivity, so only that activity may be injected
     * under this application.
     */
    override fun androidInjector() = AndroidInjector<Any> {
        (it as AddConcernActivity).apply {
            // Gives the presenter a circle service on a fresh Retrofit; view = this makes the
            // activity its own view.
            presenter = AddConcernPresenter(ApiModule().circleService(ApiModule().provideRetrofit()))
            view = this
        }
    }
}

/**
 * The social circle's messages as MyCircleFragment joins CirclePresenter (the circle
 * service of the older screens' backend): sent and received messages show in one list, and a
 * long-pressed message is deleted on the server and then leaves the list. Its add button's
 * screen looks a phone number up for the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class MyCircleTest {
    private val ok = """"message":"","statusCode":200,"timeStamp":0,"version":"1""""

    /** What the older app's component did for the fragment: its presenter, and itself as the view. */
    class Host : AppCompatActivity(), HasAndroidInjector {
        /**
         * Serves the fragment's injection; the cast means only MyCircleFragment may be injected
         * from this host.
         */
        override fun androidInjector() = AndroidInjector<Any> {
            (it as MyCircleFragment).apply {
                presenter = CirclePresenter(ApiModule().circleService(ApiModule().provideRetrofit()))
                circleView = this
            }
        }
    }

    @After
    fun tearDown() {
        System.clearProperty("environment.host")
    }

    @Test
    fun sentAndReceivedMessagesShowAndALongPressedOneIsDeleted() {
        // The received message comes from 3 to the user 7; its from_id is what the delete request
        // must name.
        val received = """{"from_id":3,"to_id":7,"nickname":"C","content":"hi","add_time":"","head_img_path":"","title":""}"""
        val server = backend(
            "/message_list" to """{"data":{"send_result":[{"to_id":2,"nickname":"B"}],"recv_result":[$received]},$ok}""",
            "/online_check" to """{"data":true,$ok}""",
            "/message_delete" to """{"data":true,$ok}""")
        // The user must be set before the fragment is added, because adding it is what starts the
        // load.
        Mobi.user = Gson().fromJson("""{"mobi_id":7,"nickname":"Me"}""", LoginResponse.Data::class.java)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = MyCircleFragment()
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycle_view)
        // One sent plus one received message make two rows.
        waitFor { list.adapter?.itemCount == 2 }
        // Measuring and laying out at a phone size makes the RecyclerView create its rows; without
        // this step there is no view holder at position 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Position 1 is the received message, since the row that survives is the sent one, to B.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        waitFor { list.adapter?.itemCount == 1 }
        val adapter = list.adapter as MessageItemAdapter
        assertEquals("B", adapter.data.send_result.single().nickname)
        val delete = server.requests().getValue("/message_delete")
        // The delete must carry action_type 2 and interactive_id "3", which is the received
        // message's from_id sent as a string. The body doubles as the failure message.
        assertTrue(delete, delete.contains("\"action_type\":2") && delete.contains("\"interactive_id\":\"3\""))
        server.shutdown()
    }

    @Test
    @Config(application = AddConcernTestApp::class)
    fun aNumberIsLookedUpForTheSignedInUser() {
        // An empty data list means no user has the number.
        val server = backend("/get_user_by_mobile" to """{"data":[],$ok}""")
        Mobi.user = Gson().fromJson("""{"mobi_id":7,"nickname":"Me"}""", LoginResponse.Data::class.java)
        val screen = Robolectric.buildActivity(AddConcernActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.text_phone).setText("13800000001")
        screen.findViewById<View>(R.id.text_add).performClick()
        // The lookup is asynchronous; the toast shown for an empty result marks its end.
        waitFor { ShadowToast.getTextOfLatestToast() == "该用户不存在" }
        val lookUp = server.requests().getValue("/get_user_by_mobile")
        // from_id is sent as the string "7", the signed-in user's id, alongside the typed number.
        assertTrue(lookUp, lookUp.contains("\"from_id\":\"7\"") && lookUp.contains("13800000001"))
        server.shutdown()
    }
}
