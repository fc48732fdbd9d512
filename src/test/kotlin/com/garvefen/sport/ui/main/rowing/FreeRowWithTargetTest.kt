package com.garvefen.sport.ui.main.rowing

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$result`
import com.clj.fastble.BleManager
import com.garvefen.base.ext.getAuto
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.fitnessbase.TestRoutes
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.MobiDeviceProvider
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.bluetoothLe.BluetoothService
import com.garvefen.mobi.motionData.MotionBus
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachine.SportStateMachineProvider
import com.garvefen.mobi.sportstatemachine.data.UploadDataEvent
import com.garvefen.mobi.sportstatemachineInterface.ISportStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.result.ui.resultpro.ResultActivityPro
import com.garvefen.sport.R
import com.garvefen.sport.backend
import com.garvefen.sport.data.response.SaveTargetBean
import com.garvefen.sport.di.AppModule
import com.garvefen.sport.retrofit
import com.garvefen.sport.ui.main.BaseSportModeFragment
import com.garvefen.sport.ui.main.BaseSportModeFragment_GeneratedInjector
import com.garvefen.sport.ui.main.StrategyFactory
import com.garvefen.sport.ui.main.rowing.ease.RowingEaseFragment
import com.garvefen.sport.ui.play.SportViewModel
import com.garvefen.sport.waitFor
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rowingmachine.VirtualRowingMachine

/**
 * Job S1, a free row with a distance target on the rowing machine (stand-in), in the mode screen
 * that SportActivity opens through StrategyFactory and its navigation graph. The host hands the
 * screen what the app's Hilt component would (an empty injection), and the shared SportViewModel
 * as SportActivity owns it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FreeRowWithTargetTest.App::class)
class FreeRowWithTargetTest {
    /** The application's part of the component: Hilt's fragments ask it for the getContext fix flag. */
    class App : Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }
    }

    /** SportActivity's part: the shared view model, its pre-start count-down and the mode graph. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        lateinit var viewModel: SportViewModel

        override fun generatedComponent(): Any = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this
                override fun build() = object : GeneratedComponent, FragmentComponent, BaseSportModeFragment_GeneratedInjector {
                    override fun injectBaseSportModeFragment(baseSportModeFragment: BaseSportModeFragment) {}
                }
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme the manifest gives the sport screen.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar)
            super.onCreate(savedInstanceState)
            viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = SportViewModel(AppModule().sportService(server.retrofit())) as T
            })[SportViewModel::class.java]
            viewModel.targetBean = intent.getParcelableExtra("bean")
            viewModel.countDownNum.observe(this) { if (it <= 0) MotionStateMachine.setSportStatus(SportState.START) }
            viewModel.doPreStartAction(false)
            setContentView(FragmentContainerView(this).apply { id = R.id.navHostFragment })
            val host = NavHostFragment()
            supportFragmentManager.beginTransaction().replace(R.id.navHostFragment, host).setPrimaryNavigationFragment(host).commitNow()
            val graph = host.navController.navInflater.inflate(R.navigation.sportnavigation)
            graph.setStartDestination(StrategyFactory.creator()!!.openFragmentId())
            host.navController.graph = graph
        }
    }

    companion object {
        val server = backend()
    }

    @After
    fun tearDown() {
        System.clearProperty("environment.host")
    }

    @Test
    fun theTargetIsCongratulatedPauseHoldsTheWorkoutAndTheEndUploadsItAndOpensTheResult() {
        val app = RuntimeEnvironment.getApplication()
        TestRoutes.install(app)
        LogisticsCenter.addRouteGroupDynamic("result", `ARouter$$Group$$result`())
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        val machine = VirtualRowingMachine("C0:FF:EE:00:00:11", protocol = VirtualRowingMachine.Protocol.V2)
        BleManager.getInstance().addVirtualPeripheral(machine)
        val service = Robolectric.buildService(BluetoothService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, BluetoothService::class.java), ComponentName(app, BluetoothService::class.java), service.onBind(Intent()),
        )
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.setupContentProvider(SportStateMachineProvider::class.java)
        Robolectric.setupContentProvider(MobiDeviceProvider::class.java)
        // A screen in the foreground: the device module then binds the BLE service.
        Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup()
        MobiDeviceModule.connectMobiBleDevice(MobiDeviceEntity(machine.mac, machine.name))
        waitFor(10_000) { MobiDeviceInfo.mobiDeviceConnectState == MobiDeviceState.CONNECTED && MotionStateMachine.deviceType == DeviceType.ROWING_MACHINE.ordinal }
        preferences.deviceType = DeviceType.ROWING_MACHINE.ordinal
        preferences.readyTime = 0
        // As RouterInterceptor sets it on the way to /sport/main.
        MotionStateMachine.sportMode = SportMode.EASE.ordinal

        val uploads = mutableListOf<UploadDataEvent>()
        val controller = Robolectric.buildActivity(Host::class.java,
            Intent(app, Host::class.java).putExtra("bean", SaveTargetBean("distance", 1, "200")))
        val host = controller.setup().get()
        MotionBus.receive(host, UploadDataEvent::class) { uploads += it }
        val screen = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.single()
        assertTrue(screen is RowingEaseFragment)
        waitFor { MotionStateMachine.getSportStatus() == SportState.START }
        assertEquals("自由划 200m", screen.requireView().text(R.id.tv_target_value))

        // The machine reports 150 m: three quarters of the target.
        waitFor(10_000) { machine.report(VirtualRowingMachine.Values(time = 40, distance = 150, strokes = 15, spm = 22.0)); MotionData.distance >= 150.0 && host.viewModel.percent > 0 }
        assertEquals(75, screen.requireView().findViewById<ProgressBar>(R.id.progress_bar).progress)

        // Paused by hand, the workout holds; going on resumes it.
        screen.requireView().findViewById<View>(R.id.ivPause).performClick()
        assertEquals(SportState.MANUAL_PAUSE, MotionStateMachine.getSportStatus())
        val pause = (screen as BaseSportModeFragment).pauseDialog!!
        assertTrue(pause.isShowing)
        pause.findViewById<View>(R.id.tvGoOn)!!.performClick()
        assertEquals(SportState.START, MotionStateMachine.getSportStatus())

        // 250 m passes the target: the completion dialog shows.
        waitFor(10_000) { machine.report(VirtualRowingMachine.Values(time = 70, distance = 250, strokes = 25, spm = 22.0)); host.viewModel.percent >= 1.0 }
        assertEquals(1.25, host.viewModel.percent, 0.001)
        assertTrue(host.supportFragmentManager.findFragmentByTag("javaClass")!!.isAdded)

        // Ending the workout: the state machine hands on the upload and the result page opens.
        getAuto(ISportStateMachine::class)!!.setStatus(SportState.STOP)
        waitFor(10_000) { uploads.isNotEmpty() }
        assertEquals(250.0, uploads.single().uploadData.distance, 0.01)
        val next = shadowOf(host).nextStartedActivity
        assertEquals(ResultActivityPro::class.java.name, next.component!!.className)
        assertTrue(next.hasExtra("result"))
        assertTrue(host.isFinishing)
    }

    private fun View.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()
}
