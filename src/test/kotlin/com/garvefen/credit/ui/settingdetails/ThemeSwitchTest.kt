/*
 * Starts the whole app through Program, waits for MainActivity, opens the skin page by its route,
 * and picks a skin radio button. It then stops that Program and starts a new one to check the
 * choice is still selected.
 */
package com.garvefen.credit.ui.settingdetails

import android.widget.RadioButton
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.navigation
import com.garvefen.base.spi.ISkin
import com.garvefen.credit.R
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The theme job from the program's start: the theme switch (/setting/changeSkin) opened from main. */
@RunWith(RobolectricTestRunner::class)
class ThemeSwitchTest {
    private var program = Program()

    @After
    fun tearDown() = program.stop()

    private fun themePage(): SettingSkinChangeActivity {
        program.launch().until("main page") { program.current is MainActivity }
        program.current.navigation("/setting/changeSkin")
        // The navigation is asynchronous, so the page is waited for before current is cast to
        // SettingSkinChangeActivity.
        program.until("theme page") { program.current is SettingSkinChangeActivity }
        return program.current as SettingSkinChangeActivity
    }

    @Test
    fun theChosenSkinIsKeptAcrossARestart() {
        program.storeUser()
        val page = themePage()
        assertTrue(page.findViewById<RadioButton>(R.id.skin_default).isChecked)
        page.findViewById<RadioButton>(R.id.skin_purple).performClick()
        assertEquals("purple", getAuto<ISkin>()!!.getSkinName())

        program.stop()
        // A new Program replaces the stopped one, and tearDown stops whichever instance is held
        // last; this is why program is a var.
        program = Program()
        assertTrue(themePage().findViewById<RadioButton>(R.id.skin_purple).isChecked)
    }
}
