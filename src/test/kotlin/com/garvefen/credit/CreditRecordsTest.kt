/*
 * Two settings flows through the whole program, both starting from the Sports tab's settings icon.
 * Each chooses a screen-orientation value on its detail page and waits for the set_pref POST. The
 * first then finishes both pages and reopens the settings to see the choice read back. The second
 * starts as a new user and also waits for the detail page to close by itself.
 */
package com.garvefen.credit

import com.garvefen.course.ui.main.course.SportFragment
import com.garvefen.credit.ui.setting.SportSettingActivity
import com.garvefen.credit.ui.settingdetails.SettingDetailsActivity
import com.garvefen.mobirowinglite.Program
import com.garvefen.user.newUser
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings' jobs whose writes the backend's later reads show. */
@RunWith(RobolectricTestRunner::class)
class CreditRecordsTest {
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    /** A sport setting chosen shows when its page opens again. */
    @Test
    fun aChosenSportSettingShowsWhenItsPageOpensAgain() {
        program.signedIn()
        program.tab<SportFragment>(com.garvefen.mobirowinglite.R.id.navigation_sport)
        program.tap(com.garvefen.course.R.id.ic_setting)
        val page = program.reach<SportSettingActivity>()
        program.shows("屏幕方向")
        program.row(page.findViewById(R.id.rv_setting), "屏幕方向").performClick()
        val details = program.reach<SettingDetailsActivity>()
        program.row(details.findViewById(R.id.mRecyclerview), "竖屏").performClick()
        program.until("the saved choice") { program.backend.received("POST", "api/3.2/set_pref").isNotEmpty() }
        // Finishing both pages and passing 300 ms returns to main before the icon is tapped again.
        details.finish()
        page.finish()
        program.pass(300)
        program.tap(com.garvefen.course.R.id.ic_setting)
        val again = program.reach<SportSettingActivity>()
        // again !== page rules out reading the old, finishing page. The row must then show the
        // saved value.
        program.until("the choice read back") { again !== page && program.texts(program.row(again.findViewById(R.id.rv_setting), "屏幕方向")).contains("竖屏") }
    }

    /** A new user (no settings of their own, so each type's default) sees a choice saved and its page closed. */
    @Test
    fun aNewUsersChoiceSavesAndClosesItsPage() {
        // newUser signs in a user who has no stored settings.
        program.newUser()
        program.tab<SportFragment>(com.garvefen.mobirowinglite.R.id.navigation_sport)
        program.tap(com.garvefen.course.R.id.ic_setting)
        val page = program.reach<SportSettingActivity>()
        program.shows("屏幕方向")
        program.row(page.findViewById(R.id.rv_setting), "屏幕方向").performClick()
        val details = program.reach<SettingDetailsActivity>()
        program.row(details.findViewById(R.id.mRecyclerview), "竖屏").performClick()
        // Both conditions go in one wait, since the page may close only after the POST is
        // answered.
        program.until("the choice saved and its page closed") { program.backend.received("POST", "api/3.2/set_pref").isNotEmpty() && details.isFinishing }
    }
}
