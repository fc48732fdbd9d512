package com.garvefen.user.ui.circle.messages

import androidx.fragment.app.Fragment

object CircleFragmentModule {
    fun bindFragment(fragment: Fragment): CircleFragment {
        // Unchecked cast: any other Fragment type throws ClassCastException here.
        return fragment as CircleFragment
    }
}
