/*
 * Shows a task's introduction page, where a web view loads the page passed in the arguments and
 * one action button sends the user on to where the task can be done. All inputs are fragment
 * arguments read lazily as nullable strings, so each is first read when initView or the button
 * click touches it. initView sets the button label and the web view settings before it loads the
 * page. initClickListener picks a destination by task key, and for some keys it calls
 * TaskManager.completeSeriesFirstTask first. initData and initObserver do nothing.
 */
package com.garvefen.user.ui.task

import android.net.Uri
import android.os.Handler
import android.webkit.WebSettings
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.navigation
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.TaskKeyEnum
import com.garvefen.fitnessbase.TaskManager
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.vb.BaseVBFragment
import com.garvefen.fitnessbase.event.DynamicEvent
import com.garvefen.fitnessbase.utils.DeepLinkUtil
import com.garvefen.user.databinding.UserFragmentTaskFeaturesLayoutBinding
import com.jeremyliao.liveeventbus.LiveEventBus

@PageChineseName(name = "任务介绍", traceMode = TraceMode.Auto)
@Route(path = "/task/task_feature")
class TaskFeaturesFragment : BaseVBFragment<UserFragmentTaskFeaturesLayoutBinding>() {

    /**
     * Label for the action button; a missing argument passes null straight to the button text.
     */
    private val taskBtnDesc by lazy {
        arguments?.getString("task_button_description")
    }

    private val webUrl by lazy {
        arguments?.getString("task_web_url")
    }

    private val taskKey by lazy {
        arguments?.getString("task_key")
    }

    private val taskRouter by lazy {
        arguments?.getString("task_router")
    }

    /**
     * When present, each button click is logged as a "mission_main_tab_click" event with this
     * value as "type__head"; when null no event is sent.
     */
    private val mUmEventParams by lazy {
        arguments?.getString("um_event_params")
    }


    override fun initClickListener() {
        mBinding.textBtn.setOnClickListener {
            mUmEventParams?.run {
                UMengEventManager.getBuilder("mission_main_tab_click")
                    .setAttribute("type__head", this)
                    .upLoad()
            }
            when (taskKey) {
                // The three group keys share one branch: the deep link to the community screen is
                // handled now, and DynamicEvent(1) is posted on the main thread 500 ms later,
                // after that call has returned.
                TaskKeyEnum.GROUP_EXIST.key, TaskKeyEnum.GROUP_TASK.key, TaskKeyEnum.GROUP_CHAT.key -> {
                    Handler().postDelayed({
                        LiveEventBus.get(DynamicEvent::class.java).post(DynamicEvent(1))
                    }, 500)
                    requireContext().run {
                        DeepLinkUtil.handleUrlApp(this, Uri.parse("/feed/CommunityFragment"))
                    }
                }
                // Unlike TUTORIAL_GO below, this key goes to the sports home without marking any
                // task complete.
                TaskKeyEnum.CLASS_50_KCAL.key->{
                    navigation("/sports/home")
                }
                TaskKeyEnum.TUTORIAL_GO.key -> {
                    TaskManager.completeSeriesFirstTask(TaskKeyEnum.TUTORIAL_GO.key)
                    navigation("/sports/home")
                }
                // SPORT_DATA_GO and DEVICE_EXIST mark their own key complete, then follow
                // taskRouter; a null router becomes an empty path for navigation.
                TaskKeyEnum.SPORT_DATA_GO.key->{
                    TaskManager.completeSeriesFirstTask(TaskKeyEnum.SPORT_DATA_GO.key)
                    navigation(taskRouter ?: "")
                }
                TaskKeyEnum.DEVICE_EXIST.key->{
                    TaskManager.completeSeriesFirstTask(TaskKeyEnum.DEVICE_EXIST.key)
                    navigation(taskRouter ?: "")
                }
                else -> {
                    navigation(taskRouter ?: "")
                }
            }

        }
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun initView() {
        // Finishes the whole host activity rather than leaving only this fragment.
        mBinding.ivBack.setOnClickListener {
            activity?.finish()
        }

        mBinding.apply {
            textBtn.text = taskBtnDesc
            webView.settings?.apply {
                // These settings give a wide viewport with overview mode off, gesture zoom with
                // the on-screen controls hidden, JavaScript and DOM storage on, and HTTP content
                // inside HTTPS pages blocked.
                loadWithOverviewMode = false //自适应屏幕
                setSupportZoom(true) //设置可以支持缩放
                setBuiltInZoomControls(true) //设置出现缩放工具
                setDisplayZoomControls(false) //将缩放控件隐藏
                useWideViewPort = true
                javaScriptEnabled = true //支持js脚本
                blockNetworkImage = false //允许加载网络图片
                domStorageEnabled = true //本地存储支持
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //设置自适应屏幕，拉升比例，最大限度得铺满整个屏幕
                setSupportMultipleWindows(true) //支持多窗口
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW //禁止混合内容
                builtInZoomControls = true
                defaultTextEncodingName = "GBK" //设置编码格式
                textZoom = 100
            }
            // Together with textZoom 100, this starts the page and its text at their unscaled
            // size.
            webView.setInitialScale(100)
            webView.loadUrl(webUrl ?: "")
        }
    }
}
