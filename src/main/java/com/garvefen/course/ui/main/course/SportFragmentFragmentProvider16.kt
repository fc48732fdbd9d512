/*
 * Each invocation returns the stored fragment instance itself, never a copy.
 */
package com.garvefen.course.ui.main.course

import androidx.fragment.app.Fragment

class SportFragmentFragmentProvider16(private val fragment: Fragment): Function0<Fragment>{
    override fun invoke(): Fragment {
        return fragment
    }

}
