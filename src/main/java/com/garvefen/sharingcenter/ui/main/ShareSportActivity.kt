/*
 * Hosts three sport-record pages in a tabbed ViewPager and lets the user share the page on screen.
 * initView colors the status, navigation and toolbar backgrounds, wires the back button and the
 * share text, and starts observing the view model. The tabs and pages are built on the first
 * onResume only. Tapping share requests camera and file permission, then posts a ScreenShotEvent
 * over RxBus carrying the current page index. The view model's confirm value recolors the share
 * text between teal and gray.
 */
package com.garvefen.sharingcenter.ui.main

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.event.RxBus
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.sharingcenter.R
import com.garvefen.sharingcenter.databinding.SharingActivityShareSportBinding
import com.garvefen.sharingcenter.event.ScreenShotEvent
import com.garvefen.sharingcenter.ui.main.base.SharingFragmentPagerAdapter
import com.garvefen.sharingcenter.utils.NoMultiClickListener
import com.google.android.material.tabs.TabLayout

@Route(path = "/sharingcenter/share_sport")
class ShareSportActivity : Hilt_ShareSportActivity() {

    /**
     * Assigned in getContentView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: SharingActivityShareSportBinding
    private lateinit var toolbar: Toolbar
    private var firstVisible = true
    /**
     * Each fragment is created lazily on first use in setTab, and its place in the list there sets
     * its page index, so index 0 holds instance(1).
     */
    private val sportRecordFragment1: SportRecordFragment by lazy { SportRecordFragment.instance(1) }
    private val sportRecordFragment2: SportRecordFragment by lazy { SportRecordFragment.instance(2) }
    private val sportRecordFragment3: SportRecordFragment by lazy { SportRecordFragment.instance(3) }
    private val sharingViewModel: SharingViewModel by viewModels()

    private fun initObservable() {
        sharingViewModel.confirmLiveData.observe(this@ShareSportActivity) {
            // The comparison with true sends a null value, as well as false, into the gray branch.
            if (it == true) {
                mBinding.title.tvToolbarRight.setTextColor(ContextCompat.getColor(this, R.color.color_19DCC0))
            } else {
                mBinding.title.tvToolbarRight.setTextColor(ContextCompat.getColor(this, R.color.dusty_gray))
            }
        }
    }

    private fun setTab() {
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Keeps the toolbar title in step with the label of the selected tab.
                mBinding.title.tvToolbarTitle.text = tab?.text
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        val listFragment = listOf(sportRecordFragment1,sportRecordFragment2,sportRecordFragment3)
        // Tab titles come from this array and are paired with the fragments by position.
        val list = this.resources.getStringArray(R.array.sharing_center).toList()
        mBinding.viewPager.adapter = SharingFragmentPagerAdapter(listFragment,list,supportFragmentManager)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }

    override fun getContentView(): View {
        mBinding = SharingActivityShareSportBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? {
        return R.layout.sharing_activity_share_sport
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        window.statusBarColor = ContextCompat.getColor(this, com.garvefen.base.R.color.shark_1e)
        window.navigationBarColor = ContextCompat.getColor(this, com.garvefen.base.R.color.shark_25)
        mBinding.title.ivBack.setOnClickListener { finish() }
        toolbar = findViewById(R.id.title)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.shark_1e))
        mBinding.title.tvToolbarRight.text = getString(R.string.sharing_share)
        // Starts teal until the view model emits a value.
        mBinding.title.tvToolbarRight.setTextColor(ContextCompat.getColor(this, R.color.color_19DCC0))
        mBinding.title.tvToolbarRight.setOnClickListener(object : NoMultiClickListener(){
            override fun onNoMultiClick(v: View) {
                PermissionUtil.requestCameraAndFile(this@ShareSportActivity){
                    // Read inside the permission callback, so it is the page shown once permission
                    // is granted. On the second tab currentItem is 1, which is the fragment built
                    // with instance(2).
                    val currentItem = mBinding.viewPager.currentItem
                    RxBus.post(ScreenShotEvent(currentItem))
                }
            }
        })


        initObservable()
    }

    override fun onResume() {
        super.onResume()
        // Guards setTab so that later resumes neither add another tab listener nor replace the
        // adapter.
        if(firstVisible){
            setTab()
            firstVisible = false
        }
    }
}
