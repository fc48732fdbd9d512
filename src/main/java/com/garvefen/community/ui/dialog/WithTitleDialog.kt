/*
 * Shows a one-button notice dialog whose content depends on type: a user becoming a team's leader,
 * or a team being upgraded. initView reads the public fields, so callers must assign them before
 * the view is built. Depending on type, initView fills or hides the title, subtitle, label and
 * upgrade section, then loads the icon. buttonAction hides the cancel and done views and turns the
 * single action view into the only button, which calls onKnowClick and then closes the dialog.
 */
package com.garvefen.community.ui.dialog

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.community.R
import com.garvefen.fitnessbase.base.BaseActionDialog
import com.garvefen.fitnessbase.utils.GlideLoadImageUtils

/**
 * 带有title的弹窗，如成为团长，升级
 */
class WithTitleDialog(private val type:Int,private val onKnowClick:  (() -> Unit)? = null): BaseActionDialog(R.layout.community_dialog_with_title_layout) {

    /**
     * Values for type; any other value skips both branches, so the views keep their layout state
     * and buttonAction never runs.
     */
    companion object{
        const val TYPE_BE_LEADER = 0
        const val TYPE_TEAM_UPGRADE = 1
    }

    /**
     * These are read only in initView, so a change made after the view is built is not shown.
     */
    var teamName:String = ""
    var teamLevel = 10
    var integral = 2000
    var limitNum = 50
    var imageUrl:String = ""


    private fun buttonAction(){
        getCancelView()?.let { it.gone() }
        getDoneView()?.let { it.gone() }
        val singleActionView = getSingleActionView()
        singleActionView?.let { it.visible() }
        singleActionView?.run {
            text = "我知道了"
            background = ContextCompat.getDrawable(context,R.drawable.shape_solid_radius_24_black_1025262f_bg)
        }
        // The listener calls onKnowClick before dismiss is called.
        singleActionView!!.run {
            setTextColor(ContextCompat.getColor(context,R.color.black_25262F))
            typeface = Typeface.DEFAULT_BOLD
            this.setOnClickListener {
                onKnowClick?.invoke()
                this@WithTitleDialog.dismiss()
            }
        }
    }

    override fun initView() {
        val imageView = getView<ImageView>(R.id.image_icon)
        val label = getView<ImageView>(R.id.image_label)
        val title = getView<TextView>(R.id.text_title)
        val upgradePart = getView<LinearLayout>(R.id.linear_upgrade)
        val subTitle = getView<TextView>(R.id.text_subTitle)
        val firstUpdate = getView<TextView>(R.id.text_update_first)

        when(type){
            TYPE_BE_LEADER ->{
                label?.let { it.visible() }
                buttonAction()
                upgradePart?.let { it.gone() }
                subTitle?.let { it.visible() }
                title?.let { it.text = "恭喜你!" }
                subTitle?.let { it.text = "已成为“${teamName}”的团长\n快去看看自己的运动团吧" }
                // The leader case loads imageUrl into the icon, while the upgrade case below uses
                // a fixed drawable instead.
                imageView!!.loadImageUrl(imageUrl)
            }
            TYPE_TEAM_UPGRADE ->{
                label?.let { it.gone() }
                upgradePart?.let { it.visible() }
                subTitle?.let { it.gone() }
                buttonAction()
                // With the default limitNum of 50, this line names 50 as the new member cap.
                firstUpdate?.let { it.text = "团成员上限增加为${limitNum}人，快去邀请更多人加入" }
                title?.let { it.text = "你的运动团已升级到LV.${teamLevel}" }
                GlideLoadImageUtils.loadResourceImage(imageView!!, R.drawable.icon_upgrade)
            }
        }
    }

    /**
     * Left empty; both known types hide the cancel and done views in buttonAction.
     */
    override fun onCancelClick() {

    }

    override fun onDoneClick() {

    }
}
