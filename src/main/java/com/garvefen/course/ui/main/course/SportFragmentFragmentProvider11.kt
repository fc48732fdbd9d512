/*
 * Always hands back the same fragment passed to the constructor.
 */
package com.garvefen.course.ui.main.course

import androidx.fragment.app.Fragment

class SportFragmentFragmentProvider11(private val fragment: Fragment): Function0<Fragment>{
    override fun invoke(): Fragment {
        return fragment
    }

}
