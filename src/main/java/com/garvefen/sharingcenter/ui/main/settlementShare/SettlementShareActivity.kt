/*
 * Shows two share-style fragments in a ViewPager with matching tabs, and turns each share-button
 * tap into a ShareGoEvent sent on ShareBus. Each event carries an action code and the index of the
 * page being shown. Every tap also sends an analytics event, but only when the "um_params" extra
 * was supplied. The activity closes on cancel or when a ShareEvent arrives on RxBus. On destroy it
 * deletes the temporary screenshot directory.
 */
package com.garvefen.sharingcenter.ui.main.settlementShare

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.event.RxBus
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.base.BaseActivity
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.ShareConst
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.net.dealResult
import com.garvefen.sharingcenter.R
import com.garvefen.sharingcenter.databinding.SharingSettlementActivityBinding
import com.garvefen.sharingcenter.event.ShareGoEvent
import com.garvefen.sharingcenter.ui.main.base.SharingFragmentPagerAdapter
import com.garvefen.sharingcenter.utils.NoMultiClickListener
import com.garvefen.sharingcenter.utils.ShareBus
import com.garvefen.wechat.event.ShareEvent
import imaging.ScreenshotUtils
import java.io.File

@PageChineseName(name = "结算页分享", traceMode = TraceMode.Auto)
@Route(path = "/sharingcenter/settlement_share")
class SettlementShareActivity : BaseActivity() {
    /**
     * Null when the activity is started without the "um_params" extra; umUpload then sends
     * nothing.
     */
    private val mUMParams by lazy {
        intent?.getStringExtra("um_params")
    }
    /**
     * Set in getContentView, which has to run before initView reads any view from it.
     */
    private lateinit var mBinding: SharingSettlementActivityBinding

    override fun getContentView(): View {
        mBinding = SharingSettlementActivityBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? = R.layout.sharing_settlement_activity

    private val completeShareFragment by lazy {
        CompleteShareFragment.instance
    }

    private val streamlineShareFragment by lazy {
        StreamlineShareFragment.instance
    }

    override fun initView() {
        super.initView()
        hideNavBar()
        // The status bar takes shark_1e and the navigation bar takes public_background, so the two
        // can differ.
        window.statusBarColor = ContextCompat.getColor(this, R.color.shark_1e)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.public_background)
        // List order fixes the page index: the complete style is page 0 and the streamline style
        // is page 1. umUpload's index check relies on this order.
        val fragmentList: MutableList<Fragment> = ArrayList()
        fragmentList.add(completeShareFragment)
        fragmentList.add(streamlineShareFragment)
        // tabLayout
        val categoryArray = resources.getStringArray(R.array.sharing_settlement)
        val categories = categoryArray.toList()
        // The adapter pairs each fragment with the category at the same position, so the
        // sharing_settlement array order has to match fragmentList.
        mBinding.viewPager.adapter = SharingFragmentPagerAdapter(fragmentList, categories, supportFragmentManager)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)

        // Codes 1 to 5 sent from these buttons are the shareType values sharePotion handles: 1
        // saves to the gallery, 2 and 3 share to WeChat, 4 posts to the feed and 5 shares to
        // Weibo.
        mBinding.shareDown.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View) {
                LOG.I("123","share_down  onClick  保存到本地")
                ShareBus.send(ShareGoEvent(1, mBinding.viewPager.currentItem))
                umUpload("本地保存")
            }
        })
        mBinding.shareWechat.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View) {
                ShareBus.send(ShareGoEvent(2, mBinding.viewPager.currentItem))
                umUpload("微信聊天")
            }
        })
        mBinding.shareCircle.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View) {
                ShareBus.send(ShareGoEvent(3, mBinding.viewPager.currentItem))
                umUpload("微信朋友圈")
            }
        })
        mBinding.shareDynamic.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View) {
                ShareBus.send(ShareGoEvent(4, mBinding.viewPager.currentItem))
                umUpload("动态")
            }
        })
        mBinding.shareWeibo.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View) {
                ShareBus.send(ShareGoEvent(5, mBinding.viewPager.currentItem))
                umUpload("微博")
            }
        })
        // Cancel uses a plain listener, so repeated taps reach finish() directly.
        mBinding.cancel.setOnClickListener {
            finish()
        }
        LOG.E("123","结算页分享")
        initObservable()
    }

    private fun initObservable() {
        // Any ShareEvent closes the page, and bindLifecycle ties the subscription to this
        // activity.
        RxBus.toObservable(ShareEvent::class.java).bindLifecycle(this).dealResult {
            finish()
        }
    }

    /*友盟上传*/
    private fun umUpload(shareTo: String) {
        // Example: with um_params "A" on page 1 and the Weibo button, the attribute is
        // "A-简洁样式-微博".
        mUMParams?.run {
            UMengEventManager
                .getBuilder("sport_end_share_click")
                .setAttribute("device_type__mode__picture_type__share_to", "$this-${if (mBinding.viewPager.currentItem == 0) "完整样式" else "简洁样式"}-$shareTo")
                .upLoad()
        }
    }

    override fun onDestroy() {
        // The temp directory is removed before super.onDestroy, so screenshots left in it do not
        // outlive the page.
        ScreenshotUtils.deleteRecursively(File(ShareConst.SAVE_SCREEN_IMG_TEMP_DIC))
        super.onDestroy()
    }
}
