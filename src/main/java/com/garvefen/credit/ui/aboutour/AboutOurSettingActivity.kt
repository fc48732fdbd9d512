/*
 * Renders the about-us settings page and wires each contact row to an outside app via an implicit
 * intent. The dial and email intents are handled so that a missing handler does not crash the
 * page. The layout is inflated lazily through mBinding, and onCreate must touch it before the
 * click listeners are attached. Tapping the image seven times routes to a live-play page, using a
 * course id chosen from the stored device type. A SettingEvent from RxBus flips the content flag
 * of the bean that arrived with the intent.
 */
package com.garvefen.credit.ui.aboutour

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getString
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.base.BaseActivity
import com.garvefen.credit.data.event.SettingEvent
import com.garvefen.credit.data.response.SettingDeviceBean
import com.garvefen.credit.databinding.CreditActivityAboutOurSettingBinding
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.initToolBar
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
@Route(path = "/setting/about")
@PageChineseName(name = "关于我们", traceMode = TraceMode.Auto)
class AboutOurSettingActivity : Hilt_AboutOurSettingActivity() {
    /**
     * Each SettingEvent toggles content: "1" becomes "0", and any other value, including null,
     * becomes "1". If no bean was passed in, the safe calls make this a no-op. bindLifecycle ties
     * the subscription to this activity's lifecycle.
     */
    private fun initRxEvent() {
        RxBus.toObservable(SettingEvent::class.java).observeOn(AndroidSchedulers.mainThread()).bindLifecycle(this).subscribe {
            if (settingDeviceBean?.content == "1") {
                settingDeviceBean?.content = "0"
            } else {
                settingDeviceBean?.content = "1"
            }
        }
    }

    /**
     * The first access inflates the layout and calls setContentView, so the first reader installs
     * the view.
     */
    private val mBinding: CreditActivityAboutOurSettingBinding by lazy {
        CreditActivityAboutOurSettingBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Read once, on first access. It is null when the launching intent carried no "bean" extra.
     */
    private val settingDeviceBean: SettingDeviceBean? by lazy {
        intent.getParcelableExtra("bean")
    }

    /**
     * Counts taps on imgAbout. Only the seventh tap opens the route, because the check is for
     * equality, so the eighth and later taps do nothing.
     */
    private var clickCount = 0

    private fun initTitle() {
        hideNavBar()
        initToolBar(com.garvefen.credit.R.string.setting_about_us.getString())
        mBinding.linearCallPhone.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse(
                "tel:" + this.resources.getString(com.garvefen.credit.R.string.credit_company_phone)
            )
            intent.data = data
            // On a device with no dialer, ActivityNotFoundException is caught and the tap does
            // nothing.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }

        }
        mBinding.linearEmailCompany.setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(this.resources.getString(com.garvefen.credit.R.string.credit_company_emali))
            )
            intent.putExtra(Intent.EXTRA_SUBJECT, "这是标题")
            intent.putExtra(Intent.EXTRA_TEXT, "这是内容")
            // resolveActivity returns null when no app handles mailto:, and the toast is shown
            // instead of launching.
            if (intent.resolveActivity(packageManager) != null) { startActivity(intent) } else { //没有应用可以接收这个intent
                val toast = Toast.makeText(this, "请先安装邮箱软件...", Toast.LENGTH_SHORT)
                toast.show()
            }
        }
        // The safe call means the listener is attached only when this layout contains imgAbout.
        mBinding.imgAbout?.setOnClickListener {
            clickCount++
            if (clickCount == 7) {
                showEditTextDialog()
            }
        }
        mBinding.linearEmailHr.setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(this.resources.getString(com.garvefen.credit.R.string.credit_company_hr))
            )
            intent.putExtra(Intent.EXTRA_SUBJECT, "这是标题")
            intent.putExtra(Intent.EXTRA_TEXT, "这是内容")
            if (intent.resolveActivity(packageManager) != null) { startActivity(intent) } else { //没有应用可以接收这个intent
                val toast = Toast.makeText(this, "请先安装邮箱软件...", Toast.LENGTH_SHORT)
                toast.show()
            }
        }
        mBinding.linearBeianHttp?.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val content_url = Uri.parse("https://beian.miit.gov.cn/")
            intent.data = content_url
            startActivity(intent)
        }
    }

    private var courseId = 0

    /**
     * The stored device type is an ordinal compared against DeviceType values. For example, the
     * BIKE ordinal gives 474, and any type not listed falls to 475.
     */
    private fun showEditTextDialog() {
        val deviceType = getPreferences().deviceType
        courseId = if(deviceType == DeviceType.ROWING_MACHINE.ordinal){
            146
        }else if(deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal){
            46
        }else if(deviceType == DeviceType.BIKE.ordinal){
            474
        }else
            475
        // The preferences are read again here rather than reusing the local deviceType, and the
        // same value goes out as the device_type extra.
        ARouter.getInstance().build("/live/play")
            .withInt("device_type", getPreferences().deviceType)
            .withInt("id", courseId) //按设备类型固定的直播课id
            .navigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading mBinding forces inflation and setContentView before initTitle attaches listeners
        // to its views.
        mBinding
        initTitle()
        initRxEvent()
    }
}
