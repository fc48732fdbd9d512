/*
 * Returns the same fragment it was built with, on every call.
 */
package com.garvefen.course.ui.main.course

import androidx.fragment.app.Fragment

class SportFragmentSelfProvider6(
    private val fragment: Fragment
) : () -> Fragment
 {

    override fun invoke() = fragment

}
