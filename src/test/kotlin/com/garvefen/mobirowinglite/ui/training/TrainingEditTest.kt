/*
 * Exercises the training-plan screens under Robolectric against the local `backend(...)` stub. The
 * first test drives TrainingEditPresenter directly through the fake Screen view: it waits for the
 * week's templates, then posts a TrainPlanEditEvent on RxBus and inspects the body sent to the
 * edit endpoint. The other two tests build TrainingActivity and SelectActivity through
 * TrainingTestApp's injector and destroy them. They then post an RxBus event and idle the main
 * looper, showing that the destroyed screen leaves its state alone. Tests that call the training
 * service set Mobi.user first, and tearDown clears the environment.host property.
 */
package com.garvefen.mobirowinglite.ui.training

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.LoginResponse
import com.garvefen.mobirowinglite.data.response.TrainingPlan
import com.garvefen.mobirowinglite.di.ApiModule
import com.garvefen.mobirowinglite.event.SelectUiEvent
import com.garvefen.mobirowinglite.event.TrainPlanEditEvent
import com.garvefen.mobirowinglite.event.TrainUiEvent
import com.garvefen.mobirowinglite.ui.training.edit.TrainingEditActivity
import com.garvefen.mobirowinglite.ui.training.edit.TrainingEditContract
import com.garvefen.mobirowinglite.ui.training.edit.TrainingEditPresenter
import com.garvefen.mobirowinglite.ui.training.select.AdventureItemAdapter
import com.garvefen.mobirowinglite.ui.training.select.SelectActivity
import com.garvefen.mobirowinglite.ui.training.select.SelectPresenter
import com.garvefen.mobirowinglite.ui.training.select.SelectUI
import com.garvefen.sport.backend
import com.garvefen.sport.requests
import com.garvefen.sport.waitFor
import com.google.gson.Gson
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.jetbrains.anko.AnkoContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** What the older app's component did for the plan list and the picker: their presenters and views. */
class TrainingTestApp : Application(), HasAndroidInjector {
    /**
     * Builds a fresh ApiModule for every injection and fills in the presenter and view according
     * to the activity's type; any other target is left as it is, and each service gets its own
     * provideRetrofit() call.
     */
    override fun androidInjector() = AndroidInjector<Any> {
        val api = ApiModule()
        when (it) {
            is TrainingActivity -> {
                it.presenter = TrainingPresenter(api.trainingService(api.provideRetrofit()), api.rowingCourseService(api.provideRetrofit()))
                // The adapter must be set here because the plan-list test reads
                // trainingAdapter.data straight off this view.
                it.view = TrainingUI().apply { trainingAdapter = TrainingAdapter() }
            }
            is SelectActivity -> {
                it.presenter = SelectPresenter(api.adventureService(api.provideRetrofit()))
                it.view = SelectUI().apply { adventureItemAdapter = AdventureItemAdapter() }
            }
        }
    }
}

/**
 * Editing the week's training plan as its screen joins TrainingEditPresenter (the
 * training service of the older screens' backend): opening shows only the days Monday to Sunday
 * (week 0 to 6), and a plan picked elsewhere (a TrainPlanEditEvent on the bus) is saved for its day.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingEditTest {
    /**
     * Records what the presenter hands back; null means "not called yet", which is what waitFor
     * polls on, and createView throws because this test never renders the activity.
     */
    private class Screen : TrainingEditContract.View {
        var days: List<TrainingPlan>? = null
        var saved: Boolean? = null
        override fun showTrainingPlanList(trainingPlanList: List<TrainingPlan>) { days = trainingPlanList }
        override fun showTrainPalnEditResult(isSucess: Boolean) { saved = isSucess }
        override fun createView(ui: AnkoContext<TrainingEditActivity>): View = throw UnsupportedOperationException()
    }

    @After
    fun tearDown() {
        // Clearing the property keeps a host set during one test from leaking into later tests in
        // the same JVM.
        System.clearProperty("environment.host")
    }

    @Test
    fun theWeekShowsItsSevenDaysAndAPickedPlanIsSavedForItsDay() {
        // Builds one plan as JSON whose name carries its week, e.g. day(3) gives week 3 named
        // "d3".
        fun day(week: Int) = """{"content":"","name":"d$week","plan_time":"","sign":0,"state":0,"type":1,"week":$week}"""
        val ok = """"message":"","statusCode":200,"timeStamp":0,"version":"1""""
        // The templates cover weeks -1 through 7 (nine days), so getting exactly 0..6 back shows
        // the presenter drops the out-of-range -1 and 7.
        val server = backend(
            "/training_plan_template/" to """{"data":[${(-1..7).joinToString(",") { day(it) }}],$ok}""",
            "/training_plan_edit/" to """{"data":true,$ok}""")
        Mobi.user = Gson().fromJson("""{"mobi_id":7,"nickname":"Me"}""", LoginResponse.Data::class.java)
        val screen = Screen()
        val presenter = TrainingEditPresenter(ApiModule().trainingService(ApiModule().provideRetrofit()))
        presenter.onCreate(screen)
        waitFor { screen.days != null }
        assertEquals((0..6).toList(), screen.days!!.map { it.week })
        // Positional arguments map to the sent fields as the assertion below checks: 2 becomes
        // type, "5000m" name, "41" info and 3 week.
        RxBus.post(TrainPlanEditEvent(2, "5000m", "41", 3))
        waitFor { screen.saved != null }
        presenter.onDestroy()
        assertEquals(true, screen.saved)
        // The body is checked as raw JSON text with contains, so field order in the request does
        // not matter.
        val edit = server.requests().getValue("/training_plan_edit/")
        assertTrue(edit, edit.contains("\"type\":2") && edit.contains("\"week\":3") && edit.contains("\"info\":\"41\"") && edit.contains("\"name\":\"5000m\""))
        server.shutdown()
    }

    /** The plan list destroyed (as a configuration change does) is not reloaded by a plan saved later (TrainUiEvent). */
    @Test
    @Config(application = TrainingTestApp::class)
    fun aClosedPlanListIsNotReloadedByALaterSave() {
        val ok = """"message":"","statusCode":200,"timeStamp":0,"version":"1""""
        val server = backend("/training_plan_list/" to """{"data":[{"content":"","name":"d","plan_time":"2026-01-01 08:00:00","sign":0,"state":0,"type":1,"week":1}],$ok}""")
        Mobi.user = Gson().fromJson("""{"mobi_id":7,"nickname":"Me"}""", LoginResponse.Data::class.java)
        val screen = Robolectric.buildActivity(TrainingActivity::class.java).setup()
        val list = (screen.get().view as TrainingUI).trainingAdapter.data
        // One plan in the answer yields three adapter entries; that count is the baseline that
        // must still hold after the later event.
        waitFor { list.size == 3 }
        // The activity is fully destroyed before the event is posted, so any reload would have to
        // come from a subscription that outlived it.
        screen.pause().stop().destroy()
        RxBus.post(TrainUiEvent(1))
        // Idling the main looper runs anything the event queued on the main thread before the size
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, list.size)
        server.shutdown()
    }

    /** The picker destroyed (as a configuration change does) is not finished by a later pick's SelectUiEvent. */
    @Test
    @Config(application = TrainingTestApp::class)
    fun aClosedPickerIsNotFinishedByALaterPick() {
        val server = backend()
        // The picker is given week 2 as its extra, and the stub answers no routes because only the
        // event handling is under test.
        val screen = Robolectric.buildActivity(SelectActivity::class.java, Intent().putExtra("week", 2)).setup()
        screen.pause().stop().destroy()
        RxBus.post(SelectUiEvent(1))
        shadowOf(Looper.getMainLooper()).idle()
        // isFinishing staying false shows the SelectUiEvent did not call finish on the destroyed
        // picker.
        assertFalse(screen.get().isFinishing)
        server.shutdown()
    }
}
