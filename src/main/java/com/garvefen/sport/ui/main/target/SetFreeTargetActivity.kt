/*
 * Screen for picking a free workout target, with one tab per target category. initView reads the
 * saved targets from persisted JSON, chooses the tab titles by device type, and gives each tab a
 * TargetFragment holding its target type string and the same saved list. After the pager and tab
 * layout are linked, it reselects the tab whose type matches the saved target whose id equals
 * Mobi.id.
 */
package com.garvefen.sport.ui.main.target

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getString
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.base.BaseActivity
import com.garvefen.base.ui.base.ViewPagerAdapter
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.getPreferencesPersistence
import com.garvefen.sport.R
import com.garvefen.sport.data.response.SaveTargetBean
import com.garvefen.sport.databinding.SportActivitySetFreeTargetBinding
import com.google.android.material.tabs.TabLayout
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@PageChineseName(name = "设置目标",traceMode = TraceMode.Auto)
@Route(path = "/sport/free_target")
@AndroidEntryPoint
class SetFreeTargetActivity : Hilt_SetFreeTargetActivity() {

    private lateinit var mBinding: SportActivitySetFreeTargetBinding

    override fun getContentView(): View {
        mBinding = SportActivitySetFreeTargetBinding.inflate(layoutInflater)
        return mBinding.root
    }

    private var viewPagerAdapter: ViewPagerAdapter? = null
    private val tabs = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()
    private var targetList: MutableList<SaveTargetBean> = ArrayList()
    private val targetTypeList = mutableListOf<String>()
    override fun getLayoutId(): Int? = R.layout.sport_activity_set_free_target

    override fun initView() {
        hideNavBar()
        setTitle(R.string.course_target.getString())
        // With no stored JSON the list stays empty; the anonymous TypeToken carries the generic
        // List<SaveTargetBean> type, so Gson builds SaveTargetBean elements.
        if (getPreferencesPersistence().targetBean.isNullOrBlank().not()) {
            targetList = Gson()
                .fromJson(getPreferencesPersistence().targetBean, object :
                    TypeToken<List<SaveTargetBean>>() {}.type)
        }
        tabs.clear()
        fragments.clear()
        // targetTypeList is indexed by tab position, so target_type needs at least as many entries
        // as the chosen tab array, or the loop below throws IndexOutOfBoundsException.
        targetTypeList.addAll(resources.getStringArray(R.array.target_type).toList())
        val deviceType = getPreferences().deviceType
        // Bike, treadmill and elliptical share one tab set, and every other device type gets the
        // rowing machine tabs.
        if (deviceType == DeviceType.BIKE.ordinal
            || deviceType == DeviceType.TREADMILL.ordinal
            || deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal
        ) {
            tabs.addAll(
                resources.getStringArray(
                    R.array.course_other_tab
                ).toList()
            )
        } else {
            tabs.addAll(
                resources.getStringArray(
                    R.array.rowing_machine_tab
                ).toList()
            )
        }
        for (i in 0 until tabs.size) {
            fragments.add(
                TargetFragment.instance(
                    targetTypeList[i],
                    targetList
                )
            )
        }
        viewPagerAdapter = ViewPagerAdapter(
            fragments,
            tabs,
            supportFragmentManager
        )
        mBinding.viewpager.adapter = viewPagerAdapter
        mBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
        mBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

        })
        // A limit equal to the page count keeps every tab's fragment alive instead of recreating
        // it on swipe.
        mBinding.viewpager.offscreenPageLimit = tabs.size
        // This builds the tabs from the adapter, so it must run before the loop below, where
        // getTabAt would otherwise return null.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager)

        // If several saved entries match, the last tab selected wins; with no match the first tab
        // stays selected.
        targetList.forEach {
            if (it.id == Mobi.id) {
                targetTypeList.forEachIndexed { index, s ->
                    if (s == it.tabType) {
                        mBinding.tabLayout.getTabAt(index)?.select()
                    }
                }
            }
        }
    }
}
