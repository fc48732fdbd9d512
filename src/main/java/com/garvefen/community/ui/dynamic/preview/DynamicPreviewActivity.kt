/*
 * Opens a full-screen, edge-to-edge pager of a post's images or videos, taken from the
 * "resourceList" parcelable extra. The screen finishes at once when that list is missing or empty.
 * Otherwise it builds one preview fragment and one indicator dot per resource, so pager and dot
 * indices match. A page-change callback keeps exactly one dot selected. It then either hides the
 * dots for a lone resource of resource_type 1, or jumps to the "position" extra. Custom enter and
 * exit animations wrap the screen's lifetime.
 */
package com.garvefen.community.ui.dynamic.preview

import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.community.R
import com.garvefen.community.data.response.DotBoolean
import com.garvefen.community.databinding.CommunityDynamicPreviewActivityBinding
import com.garvefen.community.ui.dynamic.WindowLayoutHelper
import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@PageChineseName(name = "动态图片视频预览页", traceMode = TraceMode.Auto)
@Route(path = "/feed/Dynamic_preview")
class DynamicPreviewActivity : Hilt_DynamicPreviewActivity() {
    private lateinit var mBinding: CommunityDynamicPreviewActivityBinding

    private val resourceList = mutableListOf<DynamicResourceBean>()

    private val dotList = mutableListOf<DotBoolean>()

    /**
     * Created at field init around dotList, which is only filled in initView, so dotList must be
     * changed in place.
     */
    private val adapter = DotAdapter(dotList)
    /**
     * Every close path, including the early finish for an empty list, gets this exit animation.
     */
    override fun finish() {
        super.finish()
        //关闭时的退出动画
        overridePendingTransition(
            0,
            R.anim.community_dynamic_fragment_open_exit
        )
    }

    override fun getContentView(): View {
        mBinding = CommunityDynamicPreviewActivityBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? {
        return R.layout.community_dynamic_preview_activity
    }

    override fun initView() {
        super.initView()
        overridePendingTransition(
            R.anim.community_dynamic_fragment_open_enter,
            0
        )
        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // From API 28, content may draw into the short-edge display cutout. The attributes are
        // copied, changed, and assigned back so the window applies them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = window.attributes
            WindowLayoutHelper.setDisplayCutoutMode(
                lp,
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            )
            window.attributes = lp
            val decorView = window.decorView
            // These flags let the layout extend under the status bar area while keeping stable
            // insets.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        mBinding.viewPager2?.let {
            val resList = intent.getParcelableArrayListExtra<DynamicResourceBean>("resourceList")
            // No fragments or dots are built here, so the pager stays without an adapter until the
            // activity closes.
            if (resList == null || resList.isEmpty()) {
                finish()
            } else {
                resourceList.clear()
                resourceList.addAll(resList)
                // Fragments are created eagerly, and createFragment returns them by index. Each
                // resource adds one dot at the same time, so page n always pairs with dot n.
                val fragments = mutableListOf<Fragment>()
                resourceList.forEach {
                    fragments.add(DynamicPreviewFragment.instance(it))
                    dotList.add(DotBoolean())
                }
                mBinding.dotList.adapter = adapter
                adapter.notifyDataSetChanged()
                mBinding.viewPager2.adapter =
                    object : FragmentStateAdapter(this@DynamicPreviewActivity) {
                        override fun createFragment(position: Int): Fragment {
                            return fragments[position]
                        }

                        override fun getItemCount() = fragments.size
                    }
                // Keeps up to two pages on each side of the current one alive.
                mBinding.viewPager2.offscreenPageLimit = 2
                mBinding.viewPager2.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    // Clears every dot and marks only the one matching the new page. For example,
                    // moving to page 2 of 4 gives dots false, false, true, false.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        dotList.forEachIndexed { index, bean ->
                            if (position == index) {
                                dotList.forEach {
                                    it.selected = false
                                }
                                bean.selected = true
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                })

                // Only a single resource with resource_type 1 hides the dots and skips the jump. A
                // single resource of any other type still shows one selected dot.
                if (resourceList.size == 1 && resourceList.last().resource_type == 1) {
                    mBinding.dotList.gone()
                } else {
                    // Defaults to 0. ViewPager2 clamps the page into range, but the loop below
                    // marks a dot only when position matches an index.
                    val position = intent.getIntExtra("position", 0)
                    mBinding.viewPager2.setCurrentItem(position, true)
                    dotList.forEachIndexed { index, bean ->
                        if (position == index) {
                            dotList.forEach {
                                it.selected = false
                            }
                            bean.selected = true
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }
}
