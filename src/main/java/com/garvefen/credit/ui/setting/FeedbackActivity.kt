/*
 * Presents a feedback form: a text field that drives a character counter and the submit button's
 * colour, a remote image that is shown and can be saved to the gallery, and a button that launches
 * another app by explicit component. Submitting builds a FeedBackRequest from the typed text,
 * stored preferences, this app's version name and the OS release, then hands it to
 * FeedbackViewModel. The activity closes itself when the model's success value turns true.
 * initView reads the lateinit mBinding, so getContentView must have run before it.
 */
package com.garvefen.credit.ui.setting

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getColor
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.toast
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.credit.R
import com.garvefen.credit.data.request.FeedBackRequest
import com.garvefen.credit.databinding.CreditActivityFeedbackBinding
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.initToolBar
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.SoftKeyBoardListener
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.jetbrains.anko.textColor

@PageChineseName(name = "反馈页", traceMode = TraceMode.Auto)
@Route(path = "/setting/feedback")
class FeedbackActivity : Hilt_FeedbackActivity(), View.OnClickListener {

    companion object {
        /**
         * The same address feeds both the on-screen image in initView and the download in
         * savePhoto, so changing it changes both.
         */
        const val IMG_CODE_URL = "http://app-resource.example/after_service.png"
    }

    private lateinit var mBinding: CreditActivityFeedbackBinding
    private val mViewModel: FeedbackViewModel by viewModels()
    /**
     * Millisecond time of the last accepted save tap; starting at 0 lets the first tap pass the
     * 1500 ms check.
     */
    private var lastTime: Long = 0

    /**
     * 跳转微信
     */
    private fun goWeChat() {
        // Builds an explicit launcher intent for the named package and activity; the NEW_TASK flag
        // starts it in its own task.
        val intent = Intent(Intent.ACTION_MAIN)
        val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.component = cmp
        startActivity(intent)
    }

    /**
     * 初始化点击
     */
    private fun initOnclick() {
        mBinding.tvOpen.setOnClickListener(this)
        mBinding.tvSave.setOnClickListener(this)
        mBinding.tvSubmit.setOnClickListener(this)
        mBinding.etFeed.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Reads the field itself rather than s. Empty text sets white_01, any text sets
                // white_05, and the counter shows the current length over 500, for example 37
                // characters gives "37/500".
                override fun afterTextChanged(s: Editable?) {
                    if (mBinding.etFeed.text.isEmpty()) {
                        mBinding.tvSubmit.textColor = resources.getColor(R.color.white_01)
                    } else {
                        mBinding.tvSubmit.textColor = resources.getColor(R.color.white_05)
                    }
                    mBinding.remainingWord.text = "${mBinding.etFeed.text.length}/500"

                }
            })
        }
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                // Posting defers the scroll until after the pending layout pass; ScrollView clamps
                // scrollTo to its scrollable range, so 2000 lands at the bottom whenever the
                // content is shorter than that.
                mBinding.scrollview.post {
                    mBinding.scrollview.scrollTo(0, 2000)
                }
            }

            override fun keyBoardHide(height: Int) {
                // Hiding the keyboard jumps straight back to the top, without posting.
                mBinding.scrollview.scrollTo(0, 0)
            }
        })
    }

    private fun savePhoto() {
        // Fetches the image again as a bitmap rather than reading the displayed view; this toast
        // shows before loading starts.
        toast("保存中...")
        Glide.with(this).asBitmap().load(IMG_CODE_URL)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // save2Album returns null when saving fails and non-null on success; the
                    // bitmap is written as PNG.
                    if (ImageUtils.save2Album(resource, Bitmap.CompressFormat.PNG) != null) {
                        toast("保存成功")
                    } else {
                        toast("保存失败")
                    }
                }
            })
    }

    override fun getContentView(): View {
        mBinding = CreditActivityFeedbackBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? {
        return R.layout.credit_activity_feedback
    }

    override fun initView() {
        initToolBar(R.string.credit_feed_back.getString())
        window.setNavigationBarColor(R.color.credit_windowBackground.getColor())
        loadImageUrl(mBinding.imCode, IMG_CODE_URL, placeholder = 0)
        // Only a true result closes the page; false leaves the form open with the typed text
        // intact.
        mViewModel.success.observe(this) {
            if (it) finish()
        }
        initOnclick()
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tv_open -> {
                goWeChat()
            }
            R.id.tv_save -> {
                // Taps within 1500 ms of the last accepted one are refused, and only accepted taps
                // move lastTime. For example, a tap at 10000 saves; a tap at 11000 (1000 ms later)
                // is refused; a tap at 11600 proceeds.
                if (System.currentTimeMillis() - lastTime > 1500) {
                    lastTime = System.currentTimeMillis()
                    savePhoto()
                } else {
                    toast("请勿重复点击!")
                }
            }
            R.id.tv_submit -> {
                // Same emptiness test as the text watcher, so whitespace-only text counts as
                // content and is sent. Unlike save, submit has no time guard, so each tap with
                // text issues a request.
                if (mBinding.etFeed.text.isNotEmpty()) {
                    // The versionName of this app's own package supplies app_version in the
                    // request.
                    val packageInfo: PackageInfo = packageManager
                        .getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)

                    mViewModel.fetchFeedback(
                        FeedBackRequest(
                            device_type = preferences.deviceType.toString(),
                            mobi_id = Mobi.id,
                            advise = mBinding.etFeed.text.toString(),
                            app_version = packageInfo.versionName,
                            sys_version = Build.VERSION.RELEASE,
                            user_id = preferences.userId.toString(),
                            origin = "android",
                        )
                    )
                } else {
                    toast("输入您的意见")
                }
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.credit_ble_log_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_ble_log -> {
                // The options menu item opens the bluetooth log page by route path.
                navigation("/oldsetting/bluetoothLog")
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
