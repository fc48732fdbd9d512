/*
 * Opens a routed fragment inside one host activity. The "open_fragment" extra is resolved through
 * ARouter. A resulting Fragment receives all of the intent's extras as arguments, replaces the
 * container, and has activity results forwarded to it. An "extra_title" extra decides whether a
 * toolbar is shown.
 */
package com.garvefen.fitnessbase.ui

import android.content.Intent

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.R
import com.garvefen.fitnessbase.databinding.FitnessActivityDeepLinkBinding
import com.blankj.utilcode.util.BarUtils

import dagger.hilt.android.AndroidEntryPoint

@PageChineseName(name = "路由跳转fragment页", traceMode = TraceMode.Ignore)
@Route(path = "/provider/deep_link")
@AndroidEntryPoint
class DeepLinkActivity: Hilt_DeepLinkActivity<FitnessActivityDeepLinkBinding>() {

    var currentFragment: Fragment? = null

    override fun initData() {
        intent?.getStringExtra("open_fragment")?.let { fragmentPath ->
            val fragment = ARouter.getInstance().build(fragmentPath).navigation()
            LOG.E("123","deepLinkActivity fragmentPath=${fragmentPath}   fragment=${fragment?.let { it::class.simpleName }}")
            // navigation() may return null or an object that is not a Fragment, and either case
            // leaves the container empty.
            if (fragment is Fragment) {
                fragment.run {
                    arguments = intent.extras
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.container, this)
                        .commit()
                    // Kept so that onActivityResult can pass results on to it.
                    currentFragment = this
                }
            }
        }
    }

    override fun initView() {
        BarUtils.setNavBarVisibility(this, false)

        val title = intent?.getStringExtra("extra_title")
        // With no title, the toolbar frame is gone and the container sets fitsSystemWindows
        // itself, so its content stays clear of the system bars.
        if (title == null) {
            mBinding.deepLinkTbFl.gone()
            mBinding.container.fitsSystemWindows = true
        } else {
            mBinding.deepLinkTbFl.visible()
            initToolbar(mBinding.deepLinkTb, title)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the fragment placed by initData receives the result, and nothing is forwarded when
        // none was placed.
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        LOG.I("123","deepLink onBackPressed")
    }
}
