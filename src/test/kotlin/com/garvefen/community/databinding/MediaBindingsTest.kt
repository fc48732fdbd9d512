/*
 * Inflates each media page's generated binding against a themed inflater and, for each one, runs
 * its pending bindings, checks that one named view field was bound, and checks that the binding
 * can be looked up again from its root view. One shared inflater feeds all six checks, and `check`
 * does the same three steps for each binding type.
 */
package com.garvefen.community.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The media pages' data-binding layouts inflate into their bindings through the app's mapper. */
@RunWith(RobolectricTestRunner::class)
class MediaBindingsTest {
    /**
     * AppCompat widgets in these layouts need an AppCompat theme on their context, so the
     * Robolectric application is wrapped in `Theme_AppCompat` before inflating.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat))

    /**
     * The `view` lambda picks one field from the binding, so one helper serves every binding type.
     */
    private fun <T : ViewDataBinding> check(binding: T, view: (T) -> Any?) {
        // Pending bindings are flushed first, so any binding expressions run before the
        // assertions.
        binding.executePendingBindings()
        assertNotNull(view(binding))
        // Passes only if the inflated root carries this same binding instance, so
        // `DataBindingUtil` can find it again from the view.
        assertSame(binding, DataBindingUtil.getBinding<T>(binding.root))
    }

    @Test
    fun eachMediaPageBindsItsViews() {
        check(CommunityFragmentMediaLayoutBinding.inflate(inflater)) { it.recyclerReleaseHall }
        check(CommunityFragmentGuestListLayoutBinding.inflate(inflater)) { it.recyclerGuest }
        check(CommunityFragmentInfieldListLayoutBinding.inflate(inflater)) { it.recyclerInfield }
        check(CommunityFragmentInfieldDetailLayoutBinding.inflate(inflater)) { it.textInfieldTitle }
        check(CommunityGrandstandDetailLayoutBinding.inflate(inflater)) { it.textGrandTitle }
        check(CommunityFragmentFitnessCalendarLayoutBinding.inflate(inflater)) { it.imageQrCode }
    }
}
