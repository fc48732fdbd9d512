package dagger.hilt.android.internal.managers

import android.app.Activity
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.internal.GeneratedComponent

/**
 * The app's Hilt component for activities under test: each activity gets the component that
 * [component] makes for it, through the retained part, as the app's component builds it.
 */
fun testAppComponent(component: (Activity) -> ActivityComponent): Any = object : GeneratedComponent,
    ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
    override fun retainedComponentBuilder() = object : ActivityRetainedComponentBuilder {
        override fun build(): ActivityRetainedComponent = object : ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
            private val lifecycle = ActivityRetainedComponentManager.Lifecycle()
            override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle
            override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
                private lateinit var activity: Activity
                override fun activity(activity: Activity) = apply { this.activity = activity }
                override fun build() = component(activity)
            }
        }
    }
}
