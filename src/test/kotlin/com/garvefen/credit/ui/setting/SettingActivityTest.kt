package com.garvefen.credit.ui.setting

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$setting`
import com.garvefen.course.CourseBackend
import com.garvefen.credit.R
import com.garvefen.credit.di.ApiModule
import com.garvefen.fitnessbase.TestRoutes
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.NetManager
import com.garvefen.net.event.LogoutEvent
import com.garvefen.provider.FitnessBaseNetProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job CR1's settings hub, opened by its route (/setting/settings), with what the app's Hilt component hands it: its
 * SettingViewModel over the test's backend. Log out is the exit button's LogoutEvent, which the
 * main screen answers by signing out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SettingActivityTest.App::class)
class SettingActivityTest {
    class App : Application(), GeneratedComponentManager<Any> {
        lateinit var viewModel: () -> SettingViewModel

        private fun component(vararg types: Class<*>, answer: (String) -> Any?): Any =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, *types)) { _, method, _ ->
                answer(method.name)
            }

        private val viewModels = object : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle) = this
            override fun build(): ViewModelComponent = throw UnsupportedOperationException("the view model is in the store")
        }

        private val screen = component(
            ActivityComponent::class.java, SettingActivity_GeneratedInjector::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java,
        ) {
            if (it == "getHiltInternalFactoryFactory") DefaultViewModelFactories.InternalFactoryFactory::class.java
                .getDeclaredConstructor(Set::class.java, ViewModelComponentBuilder::class.java)
                .apply { isAccessible = true }.newInstance(emptySet<String>(), viewModels) else null
        }

        private val retained = component(ActivityRetainedComponent::class.java, ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java) {
            object : ActivityComponentBuilder {
                override fun activity(activity: Activity) = this
                override fun build() = screen as ActivityComponent
            }
        }

        override fun generatedComponent(): Any = component(
            Class.forName("dagger.hilt.android.internal.managers.ActivityRetainedComponentManager\$ActivityRetainedComponentBuilderEntryPoint")
        ) { ActivityRetainedComponentBuilder { retained as ActivityRetainedComponent } }

        override fun onCreate() {
            super.onCreate()
            // The screen's view model goes into its store before viewModels() looks there.
            registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    ViewModelProvider((activity as SettingActivity).viewModelStore, object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel() as T
                    })[SettingViewModel::class.java]
                }
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
        }
    }

    private val backend = CourseBackend()

    @After
    fun stop() {
        backend.shutdown()
        System.clearProperty("environment.host")
    }

    @Test
    fun theHubShowsTheStoredNoticeSettingAndTheExitButtonLogsOut() {
        val app = org.robolectric.RuntimeEnvironment.getApplication() as App
        val obsolete = NetManager.getRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(app))
        app.viewModel = {
            SettingViewModel(
                ApiModule().settingService(obsolete),
                com.garvefen.user.di.ApiModule().userService(obsolete),
                ApiModule().clubService(backend.retrofit),
            )
        }
        backend.reply("get_pref/", """{"list":[{"type":${com.garvefen.fitnessbase.data.bean.SettingType.WC_NOTIFICATION.value},"content":"0"}]}""")
        val logouts = mutableListOf<LogoutEvent>()
        LiveEventBus.get(LogoutEvent::class.java).observeForever { logouts += it }

        TestRoutes.install(app)
        LogisticsCenter.addRouteGroupDynamic("setting", `ARouter$$Group$$setting`())
        ARouter.getInstance().build("/setting/settings").navigation()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(SettingActivity::class.java, opened).also {
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_NoActionBar)
        }.setup().get()
        backend.until { screen.mBinding.textWcNotification.text.toString() == "打开" }

        screen.findViewById<android.view.View>(R.id.button_exit).performClick()
        backend.until { logouts.isNotEmpty() }
        assertEquals(listOf(LogoutEvent("")), logouts)
    }
}
