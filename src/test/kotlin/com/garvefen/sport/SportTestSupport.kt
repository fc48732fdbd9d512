package com.garvefen.sport

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$result`
import com.garvefen.fitnessbase.TestRoutes
import com.garvefen.mobi.device.MobiDeviceProvider
import com.garvefen.mobi.device.bluetoothLe.BluetoothService
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachine.SportStateMachineProvider
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import com.garvefen.sport.di.AppModule
import com.garvefen.sport.ui.main.BaseSportModeFragment
import com.garvefen.sport.ui.main.BaseSportModeFragment_GeneratedInjector
import com.garvefen.sport.ui.main.StrategyFactory
import com.garvefen.sport.ui.play.SportViewModel
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** Runs the main looper, where the view models' coroutines resume, until the condition holds. */
fun waitFor(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The backend at a MockWebServer: each path answers with its body (HTTP 404 for any other), and
 * environment.host points the app's backend hosts at it.
 */
fun backend(vararg answers: Pair<String, String>): MockWebServer = MockWebServer().apply {
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse =
            answers.firstOrNull { request.path!!.endsWith(it.first) }?.let { MockResponse().setBody(it.second) }
                ?: MockResponse().setResponseCode(404)
    }
    start()
    System.setProperty("environment.host", url("/").toString().trimEnd('/'))
}

/** The Retrofit that the app's network module builds, on the MockWebServer. */
fun MockWebServer.retrofit(): Retrofit =
    NetManager.getRetrofit(url("/api/").toString(), FitnessBaseNetProvider(RuntimeEnvironment.getApplication()))

/** The requests the server got, by path. */
fun MockWebServer.requests(): Map<String, String> =
    (0 until requestCount).associate { takeRequest().let { r -> r.path!!.substringAfter("/api") to r.body.readUtf8() } }

/** The application's part of the component: Hilt's fragments ask it for the getContext fix flag. */
class SportTestApp : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
    }
}

/**
 * SportActivity's part for a mode screen: what the app's Hilt component would hand the screen (an
 * empty injection), the shared SportViewModel, its pre-start count-down and the mode graph that
 * StrategyFactory picks from.
 */
class SportHost : FragmentActivity(), GeneratedComponentManager<Any> {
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

    companion object {
        val server by lazy { backend() }
    }
}

/** What the app's start gives a workout: the routes to the result page, the BLE service and mobi's providers. */
fun startSportParts() {
    val app = RuntimeEnvironment.getApplication()
    val service = Robolectric.buildService(BluetoothService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        Intent(app, BluetoothService::class.java), ComponentName(app, BluetoothService::class.java), service.onBind(Intent()),
    )
    TestRoutes.install(app)
    LogisticsCenter.addRouteGroupDynamic("result", `ARouter$$Group$$result`())
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    Robolectric.setupContentProvider(SportStateMachineProvider::class.java)
    Robolectric.setupContentProvider(MobiDeviceProvider::class.java)
}
