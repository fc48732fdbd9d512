package com.garvefen.community

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garvefen.community.ui.club.ApplyListFragment
import com.garvefen.community.ui.club.ApplyListFragment_GeneratedInjector
import com.garvefen.community.ui.club.ClubFragment
import com.garvefen.community.ui.club.ClubFragment_GeneratedInjector
import com.garvefen.community.ui.club.CreateClubFragment
import com.garvefen.community.ui.club.CreateClubFragment_GeneratedInjector
import com.garvefen.community.ui.club.NoClubFragment
import com.garvefen.community.ui.club.NoClubFragment_GeneratedInjector
import com.garvefen.community.ui.club.OtherClubDetail
import com.garvefen.community.ui.club.OtherClubDetail_GeneratedInjector
import com.garvefen.community.ui.club.ReleaseChallengeFragment
import com.garvefen.community.ui.club.ReleaseChallengeFragment_GeneratedInjector
import com.garvefen.community.ui.dynamic.DynamicListFragment
import com.garvefen.community.ui.dynamic.DynamicListFragment_GeneratedInjector
import com.garvefen.community.ui.dynamic.publish.DynamicPublishActivity
import com.garvefen.community.ui.dynamic.publish.DynamicPublishActivity_GeneratedInjector
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.testInternalFactoryFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.testAppComponent
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider

/**
 * The app as far as its Hilt component goes, for community screens under test: each screen gets
 * its (field-less) injection and the view models of [viewModels], built as the test says.
 */
class CommunityTestApp : Application(), GeneratedComponentManager<Any> {
    companion object {
        var viewModels: Map<Class<out ViewModel>, () -> ViewModel> = emptyMap()
    }

    private val viewModelComponents = object : ViewModelComponentBuilder {
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun build(): ViewModelComponent = object : ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
            override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> =
                viewModels.entries.associate { (type, make) -> type.name to Provider { make() } }
        }
    }

    private inner class Screen : ActivityComponent, GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint,
        DynamicPublishActivity_GeneratedInjector {
        override fun getHiltInternalFactoryFactory() =
            testInternalFactoryFactory(viewModels.keys.map { it.name }.toSet(), viewModelComponents)
        override fun injectDynamicPublishActivity(dynamicPublishActivity: DynamicPublishActivity) {}
    }

    internal inner class Fragments : FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
        ReleaseChallengeFragment_GeneratedInjector, CreateClubFragment_GeneratedInjector, DynamicListFragment_GeneratedInjector,
        ClubFragment_GeneratedInjector, NoClubFragment_GeneratedInjector, OtherClubDetail_GeneratedInjector,
        ApplyListFragment_GeneratedInjector {
        override fun getHiltInternalFactoryFactory() =
            testInternalFactoryFactory(viewModels.keys.map { it.name }.toSet(), viewModelComponents)
        override fun injectReleaseChallengeFragment(releaseChallengeFragment: ReleaseChallengeFragment) {}
        override fun injectCreateClubFragment(createClubFragment: CreateClubFragment) {}
        override fun injectDynamicListFragment(dynamicListFragment: DynamicListFragment) {}
        override fun injectClubFragment(clubFragment: ClubFragment) {}
        override fun injectNoClubFragment(noClubFragment: NoClubFragment) {}
        override fun injectOtherClubDetail(otherClubDetail: OtherClubDetail) {}
        override fun injectApplyListFragment(applyListFragment: ApplyListFragment) {}
    }

    private val component = testAppComponent { Screen() }

    override fun generatedComponent(): Any = component
}

/** The page that holds a club screen (a Hilt fragment) under test, as the app's pages hold them. */
class FragmentHost : FragmentActivity(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build() = (application as CommunityTestApp).Fragments()
        }
    }
}
