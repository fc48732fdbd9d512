/*
 * Hosts a tabbed pager of image-picking pages. When the view model's title list arrives, each
 * entry becomes one ShareImageFragment keyed by its state and one tab label, and the pager and tab
 * strip are then linked. initData registers the observer before asking for titles so that the
 * result is not missed. The back arrow only closes the screen.
 */
package com.garvefen.sharingcenter.ui.main.shareimage

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.sharingcenter.R
import com.garvefen.sharingcenter.data.response.ShareTitleBean
import com.garvefen.sharingcenter.databinding.SharingActivityShareImageBinding
import com.garvefen.sharingcenter.ui.main.SharingSportViewModel
import com.garvefen.sharingcenter.ui.main.base.SharingFragmentPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/sharingcenter/share_image")
class ShareImageActivity : Hilt_ShareImageActivity() {

    private lateinit var mBinding : SharingActivityShareImageBinding

    /**
     * Kept parallel to titles: index n of each list is the same tab, and both lists are handed to
     * the pager adapter.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()
    private var titles: MutableList<String> = mutableListOf()

    private val viewModel : SharingSportViewModel by viewModels()

    private fun initObservable(){
        // Each delivered list adds one page and one tab per title, then a new adapter is built
        // over both lists.
        viewModel.shareTitleField.observe(this){ list: List<ShareTitleBean> ->
            list.forEach {
                fragments.add(ShareImageFragment.instance(it.state))
                titles.add(it.name)
            }
            mBinding.viewPager.adapter = SharingFragmentPagerAdapter(fragments, titles, supportFragmentManager)
            mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        }
    }

    override fun getContentView(): View {
        mBinding = SharingActivityShareImageBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        initObservable()
        viewModel.getShareTitle()
    }

    override fun initView() {
        window.statusBarColor = ContextCompat.getColor(this, com.garvefen.base.R.color.shark_1e)
        window.navigationBarColor = ContextCompat.getColor(this, com.garvefen.base.R.color.shark_1e)
        mBinding.tvTitle.text = "分享"
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun getLayoutId(): Int? = R.layout.sharing_activity_share_image
}
