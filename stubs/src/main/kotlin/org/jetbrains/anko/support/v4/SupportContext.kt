// Stand-in for Anko's fragment DSL root (org.jetbrains.anko.support.v4, facade SupportContextUtilsKt;
// Anko is not served by the registry), on androidx's Fragment.
@file:JvmName("SupportContextUtilsKt")

package org.jetbrains.anko.support.v4

import androidx.fragment.app.Fragment
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.createAnkoContext

/** An AnkoContext on this fragment's activity, owned by the fragment, after [init] has built in it. */
inline fun Fragment.UI(init: AnkoContext<Fragment>.() -> Unit): AnkoContext<Fragment> =
    createAnkoContext(requireActivity(), init)
