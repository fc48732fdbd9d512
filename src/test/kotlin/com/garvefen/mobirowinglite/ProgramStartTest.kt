package com.garvefen.mobirowinglite

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.garvefen.base.ext.getDefaultSharedPreferences
import com.garvefen.base.ext.navigation
import com.garvefen.community.CommunityFragment
import com.garvefen.course.ui.main.course.SportFragment
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.home.ui.home.NewHomeFragment
import com.garvefen.mobirowinglite.ui.MainActivity
import com.garvefen.mobirowinglite.ui.guide.GuideDeviceActivity
import com.garvefen.mobirowinglite.ui.main.ShopFragment
import com.garvefen.mobirowinglite.ui.splash.SplashFragment
import com.garvefen.mobirowinglite.ui.splash.WelcomeActivity
import com.garvefen.mobirowinglite.ui.web.WebAppInterface
import com.garvefen.mobirowinglite.ui.web.WebActivity
import com.garvefen.user.ui.login.LoginFragment
import com.garvefen.user.ui.profile.ProfileFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.reflect.KClass

/** The start and sign-in jobs from the program's start: App, the launcher WelcomeActivity, the stand-ins up. */
@RunWith(RobolectricTestRunner::class)
class ProgramStartTest {
    /**
     * A var because the restart test stops this program and replaces it mid-test, so tearDown then
     * stops the replacement.
     */
    private var program = Program()

    @After
    fun tearDown() = program.stop()

    /**
     * Launches with no stored user, checks that the splash is shown first, then waits for the
     * login fragment in its own container and returns it; with a stored user it would never appear
     * and the wait would fail.
     */
    private fun loginPage(): LoginFragment {
        program.launch()
        // The cast fails unless the launcher activity is the current one right after launch.
        val welcome = program.current as WelcomeActivity
        assertTrue(welcome.supportFragmentManager.findFragmentById(R.id.splashContainer) is SplashFragment)
        program.until("login page") { welcome.supportFragmentManager.findFragmentById(R.id.loginContainer) is LoginFragment }
        return welcome.supportFragmentManager.findFragmentById(R.id.loginContainer) as LoginFragment
    }

    @Test
    fun withNoStoredUserTheSplashLeadsToTheLoginPage() {
        loginPage()
        assertEquals(View.GONE, program.current.findViewById<View>(R.id.splashContainer).visibility)
    }

    @Test
    fun aStoredUserSignsInByItselfAndReachesMain() {
        program.signedIn()
        // single() fails unless exactly one login request was recorded, so the stored user signs
        // in by itself once, sending mobi_id 10001.
        assertEquals(10001, program.backend.received("POST", "api/3.2/user/login").single().json()!!["mobi_id"].asInt)
        // The first activity the program built, the launcher, must be finishing once main is
        // reached.
        assertTrue(program.controllers.first().get().isFinishing)
    }

    @Test
    fun aFirstStartAcceptsTheNoticeAndSignsInWithTheCodeTheBackendSends() {
        val view = loginPage().requireView()
        // The latest dialog is the first-start notice; its ok button is expected to tick the
        // consent box, which the next wait checks.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        program.until("consent") { view.findViewById<CheckBox>(R.id.agree_privacy).isChecked }
        view.findViewById<EditText>(R.id.mobile).setText("13800000000")
        view.findViewById<View>(R.id.get).performClick()
        // Sending the code is asynchronous: sentCode stays null until the backend has sent one for
        // that number.
        program.until("sign-in code") { program.backend.sentCode("13800000000") != null }
        view.findViewById<EditText>(R.id.code).setText(program.backend.sentCode("13800000000"))
        view.findViewById<Button>(R.id.ok).performClick()
        // A newly signed-in user passes through the device guide before main.
        program.until("device guide") { program.current is GuideDeviceActivity }
        val guide = program.current
        guide.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_choose_device)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        guide.findViewById<View>(R.id.tv_sure).performClick()
        program.until("main page") { program.current is MainActivity }
        assertEquals(10001, Mobi.user!!.mobiId)
        assertTrue(RuntimeEnvironment.getApplication().getDefaultSharedPreferences().getBoolean("mobi_pravicy", false))
    }

    @Test
    fun aFailedLoginStaysOnTheLoginPage() {
        val view = loginPage().requireView()
        view.findViewById<CheckBox>(R.id.agree_privacy).isChecked = true
        view.findViewById<EditText>(R.id.mobile).setText("13800000000")
        view.findViewById<View>(R.id.get).performClick()
        program.until("sign-in code") { program.backend.sentCode("13800000000") != null }
        // Picks any code other than the one sent; e.g. a sent "111111" gives "222222", and
        // anything else gives "111111".
        val wrong = if (program.backend.sentCode("13800000000") == "111111") "222222" else "111111"
        view.findViewById<EditText>(R.id.code).setText(wrong)
        view.findViewById<Button>(R.id.ok).performClick()
        // the backend's answer, in the page's language, is its toast
        program.until("login refused") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // A refused login leaves the launcher current and sets no user.
        assertTrue(program.current is WelcomeActivity)
        assertNull(Mobi.user)
    }

    @Test
    fun aUserRegisteredAtOneStartSignsInByItselfAtTheNext() {
        val view = loginPage().requireView()
        view.findViewById<CheckBox>(R.id.agree_privacy).performClick()
        view.findViewById<EditText>(R.id.mobile).setText("13900000009")
        view.findViewById<View>(R.id.get).performClick()
        program.until("sign-in code") { program.backend.sentCode("13900000009") != null }
        view.findViewById<EditText>(R.id.code).setText(program.backend.sentCode("13900000009"))
        view.findViewById<Button>(R.id.ok).performClick()
        program.until("registered") { program.current !is WelcomeActivity }
        // Kept before the stop because the next Program starts again from launch.
        val registered = Mobi.id
        program.stop()
        program = Program()
        // Nothing is typed this time: leaving the launcher means the registered user signed in by
        // itself.
        program.launch().until("signed in again") { program.current !is WelcomeActivity }
        assertEquals(registered, program.backend.received("POST", "api/3.2/user/login").last().json()!!["mobi_id"].asInt)
    }

    /**
     * single() fails unless exactly one fragment in the container is visible, so switching tabs
     * must hide the others rather than show two.
     */
    private fun shownTab(main: MainActivity): Fragment =
        main.supportFragmentManager.fragments.single { it.id == R.id.container && !it.isHidden }

    @Test
    fun mainBuildsItsTabsFromTheirRoutesAndAnExtraOpensItsPage() {
        val main = program.signedIn()
        assertTrue(shownTab(main) is NewHomeFragment)
        val bar = main.findViewById<BottomNavigationView>(R.id.navView)
        listOf<Pair<Int, KClass<out Fragment>>>(
            R.id.navigation_community to CommunityFragment::class,
            R.id.navigation_sport to SportFragment::class,
            R.id.navigation_profile to ProfileFragment::class,
        ).forEach { (item, page) ->
            bar.selectedItemId = item
            // Tab switches may finish later, hence the wait rather than an immediate check.
            program.until("tab ${page.simpleName}") { page.isInstance(shownTab(main)) }
        }
        // a web page's "home" call opens the shop tab in the running main (singleTask)
        main.navigation("${program.backend.url}/page")
        program.until("web page") { program.current is WebActivity }
        val page = program.current.findViewById<WebView>(R.id.webView)
        (shadowOf(page).getJavascriptInterface("jsBridge") as WebAppInterface).homeEvent()
        program.until("shop page") { shownTab(main) is ShopFragment }
        assertEquals(R.id.navigation_shop, bar.selectedItemId)
        // The shop tab opens in the same main activity instead of in a new one.
        assertSame(main, program.current)
    }

    @Test
    fun theDeviceGuideShowsUntilADeviceIsChosen() {
        // A stored user who has not seen the guide makes launch open the guide instead of main.
        program.storeUser(guideSeen = false)
        program.launch().until("device guide") { program.current is GuideDeviceActivity }
        val guide = program.current
        guide.findViewById<View>(R.id.tv_sure).performClick()
        // After 500 ms the guide is still current: confirming with no device chosen does not leave
        // it.
        program.pass(500)
        assertSame(guide, program.current)
        val list = guide.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_choose_device)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        guide.findViewById<View>(R.id.tv_sure).performClick()
        program.until("main page") { program.current is MainActivity }
        // Choosing a device and confirming marks the guide as done.
        assertTrue(Mobi.firstGuide)
    }
}
