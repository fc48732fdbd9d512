/*
 * Builds ProfileActivity without its lifecycle, gives it a ProfilePresenter on one Retrofit and a
 * ProfileUI built by hand, and calls onCreate. onCreate signs in again against the canned login
 * reply. The first two tests wait until Mobi.user carries the nickname from that reply, then pick
 * a value through a dialog. They wait for the update toast before checking the screen and the
 * update request. The last test calls returnMyAge directly.
 */
package com.garvefen.mobirowinglite.ui.profile

import android.content.DialogInterface
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.LoginResponse
import com.garvefen.mobirowinglite.di.ApiModule
import com.garvefen.mobirowinglite.ui.main.MainActivity
import com.garvefen.sport.backend
import com.garvefen.sport.requests
import com.garvefen.sport.waitFor
import com.google.gson.Gson
import org.jetbrains.anko.AnkoContextImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/**
 * Completing the profile as ProfileActivity joins ProfileUI and ProfilePresenter (the
 * user, mine and WeChat services of the older screens' backend): the screen signs in again and
 * shows the user (an unset height as 170), and a height picked from the list is sent with the rest
 * of the stored profile; OK then goes on to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val ok = """"message":"","statusCode":200,"timeStamp":0,"version":"1""""

    @After
    fun tearDown() {
        System.clearProperty("environment.host")
    }

    @Test
    fun aPickedHeightIsSentWithTheStoredProfile() {
        val server = backend(
            "/user/login/" to """{"data":{"data":{"mobi_id":7,"nickname":"Me","height":0.0,"weight":61.6,"gender":1,"age":30,"info_state":2}},$ok}""",
            "/user/update_info/" to """{"data":true,$ok}""")
        // The stored user starts with only an id and a mobile; the nickname arrives only with the
        // login reply, which the wait below relies on.
        Mobi.user = Gson().fromJson("""{"mobi_id":7,"mobile":"13800000000"}""", LoginResponse.Data::class.java)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).get()
        val retrofit = ApiModule().provideRetrofit()
        activity.presenter = ProfilePresenter(ApiModule().mineService(retrofit), ApiModule().userService(retrofit), ApiModule().weChatService(retrofit))
        val ui = ProfileUI()
        val root = ui.createView(AnkoContextImpl(activity, activity, false))
        activity.presenter.onCreate(ui)
        waitFor { Mobi.user?.nickname == "Me" }
        // The login reply's height of 0.0 counts as unset and is shown as 170.
        assertEquals("170", ui.textHeight.text.toString())
        ui.textHeight.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        // Item 130 of the height list is expected to be 180.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(130)
        // The toast marks the end of the update request.
        waitFor { ShadowToast.getTextOfLatestToast() == "更新成功" }
        activity.presenter.onDestroy()
        assertEquals("180", ui.textHeight.text.toString())
        val update = server.requests().getValue("/user/update_info/")
        // Height and weight are sent as strings, gender and age as numbers. Weight, nickname,
        // gender and age come from the login reply, not from the screen.
        assertTrue(update, update.contains("\"height\":\"180\"") && update.contains("\"weight\":\"61.6\"") &&
            update.contains("\"nickname\":\"Me\"") && update.contains("\"gender\":1") && update.contains("\"age\":30"))
        // OK (with a spinner birthday picker) saves and goes on to the main screen, closing this one.
        ui.datePicker = DatePicker(ContextThemeWrapper(activity, android.R.style.Theme_Holo))
        // Finds the first TextView showing the OK label, depth-first, and returns null if there is
        // none.
        fun View.ok(): View? = if (this is TextView && text.toString() == "确定") this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).ok() } }
        root.ok()!!.performClick()
        // Waits for the started activity without taking it; nextStartedActivity then takes it off
        // the queue.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        server.shutdown()
    }

    @Test
    fun aBirthdayPickedOnTheCalendarShowsAndSendsItsAge() {
        val server = backend(
            "/user/login/" to """{"data":{"data":{"mobi_id":7,"nickname":"Me","height":172.0,"weight":61.6,"gender":1,"age":30,"info_state":2}},$ok}""",
            "/user/update_info/" to """{"data":true,$ok}""")
        Mobi.user = Gson().fromJson("""{"mobi_id":7,"mobile":"13800000000"}""", LoginResponse.Data::class.java)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).get()
        val retrofit = ApiModule().provideRetrofit()
        activity.presenter = ProfilePresenter(ApiModule().mineService(retrofit), ApiModule().userService(retrofit), ApiModule().weChatService(retrofit))
        val ui = ProfileUI()
        val root = ui.createView(AnkoContextImpl(activity, activity, false))
        activity.presenter.onCreate(ui)
        waitFor { Mobi.user?.nickname == "Me" }
        // Finds the view showing the login reply's age of 30, depth-first.
        fun View.age(): TextView? = if (this is TextView && text.toString() == "30") this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).age() } }
        val age = root.age()!!
        age.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        // The app's theme gives the dialog the calendar-mode picker.
        ui.datePicker.updateDate(Calendar.getInstance().get(Calendar.YEAR) - 25, Calendar.JUNE, 15)
        // The positive button accepts the date, after which the age is shown and sent.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "更新成功" }
        activity.presenter.onDestroy()
        assertEquals("25", age.text.toString())
        val update = server.requests().getValue("/user/update_info/")
        assertTrue(update, update.contains("\"age\":25") && update.contains("\"nickname\":\"Me\""))
        server.shutdown()
    }

    @Test
    fun anAgeCountsCalendarYearsAndABirthThisYearIsOne() {
        // December 31 thirty years back gives 30, even when that day of the year has not yet come.
        val birth = Calendar.getInstance().apply { add(Calendar.YEAR, -30); set(Calendar.MONTH, Calendar.DECEMBER); set(Calendar.DAY_OF_MONTH, 31) }
        assertEquals(30, ProfileUI().returnMyAge(birth.timeInMillis))
        // A birth this year gives 1, not 0.
        assertEquals(1, ProfileUI().returnMyAge(System.currentTimeMillis()))
    }
}
