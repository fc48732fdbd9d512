package com.garvefen.credit.ui.settingdetails

import android.widget.RadioButton
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.getDefaultSharedPreferences
import com.garvefen.base.ext.navigation
import com.garvefen.base.spi.ISkin
import com.garvefen.credit.R
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.ui.MainActivity
import com.garvefen.user.data.response.LoginResponseV32
import com.garvefen.user.data.toUser
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job CR6 from the program's start: the theme switch (/setting/changeSkin) opened from main. */
@RunWith(RobolectricTestRunner::class)
class ThemeSwitchTest {
    private var program = Program()

    @After
    fun tearDown() = program.stop()

    private fun themePage(): SettingSkinChangeActivity {
        program.launch().until("main page") { program.current is MainActivity }
        program.current.navigation("/setting/changeSkin")
        program.until("theme page") { program.current is SettingSkinChangeActivity }
        return program.current as SettingSkinChangeActivity
    }

    @Test
    fun theChosenSkinIsKeptAcrossARestart() {
        val login = javaClass.classLoader!!.getResource("backend-data/POST/api/3.2/user/login.json")!!.readText()
        Mobi.user = Gson().fromJson(JsonParser.parseString(login).asJsonObject["data"], LoginResponseV32::class.java).toUser()
        Mobi.firstGuide = true
        RuntimeEnvironment.getApplication().getDefaultSharedPreferences().edit().putBoolean("mobi_pravicy", true).commit()
        val page = themePage()
        assertTrue(page.findViewById<RadioButton>(R.id.skin_default).isChecked)
        page.findViewById<RadioButton>(R.id.skin_purple).performClick()
        assertEquals("purple", getAuto<ISkin>()!!.getSkinName())

        program.stop()
        program = Program()
        assertTrue(themePage().findViewById<RadioButton>(R.id.skin_purple).isChecked)
    }
}
