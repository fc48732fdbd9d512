/*
 * Feeds a fixed fragment list and a parallel title list to a pager, indexing both by position, so
 * titleList must be at least as long as mList.
 */
package com.garvefen.sharingcenter.ui.main.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * With this behavior only the current page's fragment is resumed; the others stop at STARTED.
 */
class SharingFragmentPagerAdapter(private var mList: List<Fragment>, private var titleList: List<String>, fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return mList[position]
    }

    override fun getCount(): Int {
        return mList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleList[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        //不调用父类方法，fragment将会一直保留在内存中。
    }
}
