/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.garvefen.course.ui.main.course

import androidx.fragment.app.Fragment

class SportFragmentFragmentProvider1(private val fragment: Fragment): Function0<Fragment>{
    override fun invoke(): Fragment {
        return fragment
    }
}
