/*
 * Shows a static "about" screen and hands taps off to other apps. onCreate inflates the layout and
 * then calls initTitle. initTitle sets up the toolbar and back action, loads the image and the
 * spaced paragraph text, and attaches three row listeners. One row opens the dialer with the
 * company phone number; the other two open an email composer addressed to the company or the HR
 * address from string resources.
 */
package com.garvefen.mobirowinglite.ui.aboutour

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.garvefen.mobirowinglite.utils.GlidLoadImageUtils
import com.garvefen.mobirowinglite.utils.TextViewUtils

import kotlinx.android.synthetic.main.activity_about_our_setting.*

import org.jetbrains.anko.AnkoContext

class AboutOurSettingActivity : BaseActivity<AboutOurSettingContract.AboutOurSettingView,AboutOurSettingContract.IAboutOurSettingPresenter>(),AboutOurSettingContract.AboutOurSettingView {
    override fun createView(ui: AnkoContext<AboutOurSettingActivity>): View {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initTitle, because the synthetic view properties such as toolbar
        // and text_title are looked up in the layout inflated here.
        setContentView(R.layout.activity_about_our_setting)
        initTitle()
    }

    private fun initTitle() {
        initState(toolbar,this)
        text_title.text = getString(R.string.setting_about_mobi)
        frame_actionbar_left.setOnClickListener(finishActivity)
        // Context.getColor(int) needs API level 23 or later.
        toolbar.setBackgroundColor(getColor(R.color.color_3f))
        GlidLoadImageUtils.LoadResourceImage(img_about,R.drawable.ic_about_our)
        TextViewUtils.setParagraphSpacing(this,text_about,resources.getString(R.string.about_our),25,8)

        linear_call_phone.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // ACTION_DIAL only fills the number into the dialer and does not place the call,
                // so no call permission is involved.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + resources.getString(R.string.company_phone))
                // If no app handles the dial intent, startActivity throws
                // ActivityNotFoundException. It is caught here, so the tap does nothing instead of
                // crashing.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        })

        linear_email_company.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to email apps.
                // EXTRA_EMAIL must be a String array, even for a single recipient.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse ("mailto:")
                intent.putExtra (Intent.EXTRA_EMAIL,arrayOf(resources.getString(R.string.company_emali)))
                intent.putExtra (Intent.EXTRA_SUBJECT, "这是标题")//邮件的题目及内容
                intent.putExtra (Intent.EXTRA_TEXT, "这是内容")
                // This checks for a handler before starting, rather than catching the exception as
                // the dial row does, so a toast can be shown when no email app exists.
                if (intent.resolveActivity(packageManager) != null) { //验证是否该应用有Activity能够接收该intent的响应
                    startActivity(intent)
                }else{
                    val toast = Toast.makeText(this@AboutOurSettingActivity, "请先安装邮箱软件...", Toast.LENGTH_SHORT)
                    toast.show()
                }
            }

        })

        // This listener matches the company-email one; only the recipient resource differs.
        linear_email_hr.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse ("mailto:")
                intent.putExtra (Intent.EXTRA_EMAIL,arrayOf(resources.getString(R.string.company_hr)))
                intent.putExtra (Intent.EXTRA_SUBJECT, "这是标题")//邮件的题目及内容
                intent.putExtra (Intent.EXTRA_TEXT, "这是内容")
                if (intent.resolveActivity(packageManager) != null) { //验证是否该应用有Activity能够接收该intent的响应
                    startActivity(intent)
                }else{
                    val toast = Toast.makeText(this@AboutOurSettingActivity, "请先安装邮箱软件...", Toast.LENGTH_SHORT)
                    toast.show()
                }
            }

        })
    }

    override fun showSportListData() {
        TODO("not implemented")
    }

    override fun showLoadMoreListData() {
        TODO("not implemented")
    }

}
