package com.garvefen.user.ui.login

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.ui.guide.GuideDeviceActivity
import com.garvefen.user.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The login page's rules, on the page the program's start shows with no user stored. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    private val program = Program()
    private lateinit var fragment: LoginFragment

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        program.stop()
    }

    private fun loginPage() {
        Mobi.user = null
        program.launch().until("login page") { program.page<LoginFragment>() != null }
        fragment = program.page()!!
    }

    private fun view(id: Int): TextView = fragment.requireView().findViewById(id)

    private fun enter(area: String, number: String) {
        view(R.id.area).text = area
        (view(R.id.mobile) as EditText).setText(number)
    }

    @Test
    fun eachRegionTakesItsOwnNumbers() {
        loginPage()
        val get = view(R.id.get)
        enter("+86", "13800000000"); assertTrue(get.isEnabled)
        enter("+86", "1380000000"); assertFalse(get.isEnabled)
        enter("+852", "51234567"); assertTrue(get.isEnabled)
        enter("+852", "31234567"); assertFalse(get.isEnabled)
        enter("+853", "61234567"); assertTrue(get.isEnabled)
        enter("+853", "51234567"); assertFalse(get.isEnabled)
        // A Taiwanese number gets its leading 0.
        enter("+886", "912345678")
        assertEquals("0912345678", view(R.id.mobile).text.toString())
        assertTrue(get.isEnabled)
        // A number the check refuses is reported and cannot log in.
        enter("+86", "12345")
        (view(R.id.code) as EditText).setText("123456")
        view(R.id.mobile).onFocusChangeListener.onFocusChange(view(R.id.mobile), false)
        assertEquals("请输入正确的手机号", view(R.id.warning).text.toString())
        assertFalse((view(R.id.ok) as Button).isEnabled)
    }

    @Test
    fun theCodeButtonCountsDownThirtySecondsAfterACodeIsSent() {
        loginPage()
        // The count-down's clock, taken over once the splash's own timer has run
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        enter("+86", "13800000000")
        view(R.id.get).performClick()
        program.until("code sent") { program.backend.sentCode("13800000000") != null }
        clock.triggerActions()
        program.pass(100)
        assertEquals("30s", view(R.id.get).text.toString())
        assertFalse(view(R.id.get).isEnabled)
        clock.advanceTimeBy(10, TimeUnit.SECONDS)
        program.pass(100)
        assertEquals("20s", view(R.id.get).text.toString())
        // Editing the number mid-count does not free the button.
        enter("+86", "13900000000")
        assertFalse(view(R.id.get).isEnabled)
        clock.advanceTimeBy(21, TimeUnit.SECONDS)
        program.pass(100)
        assertEquals("获取验证码", view(R.id.get).text.toString())
        assertTrue(view(R.id.get).isEnabled)
    }

    /** The QR sign-in: the dialog shows the scene's code, the poll waits for its scan, then signs in the number that scanned it. */
    @Test
    fun aScannedCodeSignsInTheNumberThatScannedIt() {
        loginPage()
        (view(R.id.agree_privacy) as CheckBox).isChecked = true
        program.tap(R.id.scan)
        // the dialog's own view: its code's picture
        val dialog = ShadowDialog.getLatestDialog()
        val code = generateSequence(listOf<View>(dialog.findViewById(android.R.id.custom))) { views ->
            views.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }.ifEmpty { null }
        }.flatten().filterIsInstance<ImageView>().first()
        program.until("the scene's code") { code.drawable is BitmapDrawable }
        val scene = program.backend.received("GET", "qr_code").first().query.getValue("scene_id").toInt()
        // polled each second, and not signed in before the scan
        program.until("two polls") { program.backend.received("POST", "api/3.2/user/login").count { it.json()!!["sceneid"]?.asInt == scene } >= 2 }
        assertNull(Mobi.user)
        assertTrue(program.backend.scan(scene, "13800000000"))
        program.until("signed in") { program.current is GuideDeviceActivity }
        assertEquals(10001, Mobi.user!!.mobiId)
    }
}
