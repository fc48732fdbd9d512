package com.garvefen.course

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.garvefen.course.ui.main.course.SportFragment
import com.garvefen.course.ui.main.course.SportFragment_GeneratedInjector
import com.garvefen.course.ui.main.course.SportFragment_MembersInjector
import com.garvefen.course.ui.main.course.TodayLiveCourseAdapter_Factory
import com.garvefen.course.ui.main.dailyrecommend.RecommendTypeActivity
import com.garvefen.course.ui.main.dailyrecommend.RecommendTypeActivity_GeneratedInjector
import com.garvefen.course.ui.main.details.CourseDetailsActivity
import com.garvefen.course.ui.main.details.CourseDetailsActivity_GeneratedInjector
import com.garvefen.course.ui.main.game.WebGameActivity
import com.garvefen.course.ui.main.game.WebGameActivity_GeneratedInjector
import com.garvefen.course.ui.main.plan.CreatePlanFragment
import com.garvefen.course.ui.main.plan.CreatePlanFragment_GeneratedInjector
import com.garvefen.course.ui.main.weight.MineWeightActivity
import com.garvefen.course.ui.main.weight.MineWeightActivity_GeneratedInjector
import com.garvefen.fitnessbase.ui.DeepLinkActivity
import com.garvefen.fitnessbase.ui.DeepLinkActivity_GeneratedInjector
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The application's Hilt component as course's screens reach it, until the start issue brings the
 * app's own: the activity and fragment components inject what the screens' members injectors name,
 * and their view-model factories hand out the view models that the test builds, over the test's
 * backend.
 */
class CourseTestApp : Application(), GeneratedComponentManager<Any> {
    /** The view models by class name, as Hilt's map keys them. */
    val viewModels = mutableMapOf<String, () -> ViewModel>()

    inline fun <reified T : ViewModel> provide(noinline make: () -> T) {
        viewModels[T::class.java.name] = make
    }

    private val viewModelComponents = object : ViewModelComponentBuilder {
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun build(): ViewModelComponent = object : ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
            override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> =
                viewModels.mapValues { (_, make) -> Provider { make() } }
        }
    }

    private fun factories() = DefaultViewModelFactories.InternalFactoryFactory::class.java
        .getDeclaredConstructor(Set::class.java, ViewModelComponentBuilder::class.java)
        .apply { isAccessible = true }
        .newInstance(viewModels.keys, viewModelComponents)

    private val fragments = object : FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
        CreatePlanFragment_GeneratedInjector, SportFragment_GeneratedInjector {
        override fun injectCreatePlanFragment(createPlanFragment: CreatePlanFragment) {}
        override fun injectSportFragment(sportFragment: SportFragment) =
            SportFragment_MembersInjector.injectMTodayLiveCourseAdapter(sportFragment, TodayLiveCourseAdapter_Factory.newInstance())
        override fun getHiltInternalFactoryFactory() = factories()
    }

    private val screens = object : ActivityComponent, GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, DeepLinkActivity_GeneratedInjector,
        MineWeightActivity_GeneratedInjector, CourseDetailsActivity_GeneratedInjector, WebGameActivity_GeneratedInjector,
        RecommendTypeActivity_GeneratedInjector {
        override fun injectDeepLinkActivity(deepLinkActivity: DeepLinkActivity) {}
        override fun injectMineWeightActivity(mineWeightActivity: MineWeightActivity) {}
        override fun injectCourseDetailsActivity(courseDetailsActivity: CourseDetailsActivity) {}
        override fun injectWebGameActivity(webGameActivity: WebGameActivity) {}
        override fun injectRecommendTypeActivity(recommendTypeActivity: RecommendTypeActivity) {}
        override fun getHiltInternalFactoryFactory() = factories()
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build(): FragmentComponent = fragments
        }
    }

    private val retained = object : ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        override fun activityComponentBuilder() = object : ActivityComponentBuilder {
            override fun activity(activity: Activity) = this
            override fun build(): ActivityComponent = screens
        }
    }

    /**
     * Hilt's entry point to the retained component is nested in a package-private class, so the
     * application's component is a proxy that answers its two entry points.
     */
    override fun generatedComponent(): Any = Proxy.newProxyInstance(
        javaClass.classLoader,
        arrayOf(
            GeneratedComponent::class.java, FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java,
            Class.forName("dagger.hilt.android.internal.managers.ActivityRetainedComponentManager\$ActivityRetainedComponentBuilderEntryPoint")
        )
    ) { proxy, method, args ->
        when (method.name) {
            "retainedComponentBuilder" -> ActivityRetainedComponentBuilder { retained }
            "getDisableFragmentGetContextFix" -> emptySet<Boolean>()
            "equals" -> proxy === args[0]
            "hashCode" -> System.identityHashCode(proxy)
            else -> "CourseTestApp's component"
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Hilt's factory wants creation extras that activity 1.3 and fragment 1.3 do not pass, so a
        // screen's view models are put in its store first, where viewModels() then finds them.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                (activity as? FragmentActivity)?.run {
                    putViewModels(viewModelStore)
                    supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) =
                            putViewModels(f.viewModelStore)
                    }, true)
                }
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

private fun CourseTestApp.putViewModels(store: ViewModelStore) = viewModels.forEach { (name, make) ->
    ViewModelProvider(store, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = make() as T
    }).get(Class.forName(name).asSubclass(ViewModel::class.java))
}

/** Starts a course screen with the app's theme. */
inline fun <reified T : Activity> launch(intent: Intent = Intent()): ActivityController<T> =
    Robolectric.buildActivity(T::class.java, intent).also {
        it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_NoActionBar)
    }.setup()
