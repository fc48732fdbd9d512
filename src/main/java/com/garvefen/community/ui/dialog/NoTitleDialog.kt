/*
 * Shows a confirm dialog in one of two modes: a title text, or an image resource in its place.
 * Below that comes either a subtitle or two dotted lines of text. Then come either cancel and done
 * buttons, which run the constructor's callbacks, or a single button that only closes the dialog.
 * initView reads the public text and flag properties once, so they must be set before the dialog's
 * views are created.
 */
package com.garvefen.community.ui.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.community.R
import com.garvefen.fitnessbase.base.BaseActionDialog
import com.garvefen.fitnessbase.utils.GlideLoadImageUtils
import androidx.core.content.ContextCompat

class NoTitleDialog(
    private val type: Int = TYPE_NO_IMAGE,
    private var isOnlyOneButton:Boolean = false,
    private val onCancelCallback:(() -> Unit)? = null,
    private val onDoneCallback:(() -> Unit)? = null
) :
    BaseActionDialog(R.layout.community_dialog_no_title_layout) {
    private var imageIcon: ImageView? = null
    private var title: TextView? = null
    private var subTitle: TextView? = null
    private var firstDotLinear: LinearLayout? = null
    private var secondDotLinear: LinearLayout? = null
    private var firstDot: TextView? = null
    private var secondDot: TextView? = null
    /**
     * Drawable resource id passed to the image loader, read only when type is TYPE_WITH_IMAGE.
     */
    var imageUrl: Int = 0
    var titleTxt = ""
    var subTitleTxt = ""
    var firstDotTxt = ""
    var secondDotTxt = ""
    /**
     * When true, subTitleTxt is shown. When false, the subtitle is hidden and firstDotTxt and
     * secondDotTxt are shown in its place.
     */
    var showSub = true


    companion object {
        const val TYPE_WITH_IMAGE = 0
        const val TYPE_NO_IMAGE = 1
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (a turn, a restore), it has lost its texts and callbacks: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initView() {
        imageIcon = getView(R.id.image_title)
        title = getView(R.id.text_title)
        subTitle = getView(R.id.text_subTitle)
        firstDot = getView(R.id.text_dot_first)
        secondDot = getView(R.id.text_dot_second)
        firstDotLinear = getView(R.id.linear_with_dot_first)
        secondDotLinear = getView(R.id.linear_with_dot_second)

        // Any type other than the two constants leaves the layout as inflated.
        when (type) {
            TYPE_WITH_IMAGE -> {
                title?.gone()
                imageIcon?.visible()
                // In this mode titleTxt is ignored and the title view stays hidden.
                GlideLoadImageUtils.loadResourceImage(imageIcon!!, imageUrl)
                subTitleIsShow(showSub)
                showOneButton(isOnlyOneButton)
            }
            TYPE_NO_IMAGE -> {
                title?.visible()
                imageIcon?.gone()
                setTitle(titleTxt)
                subTitleIsShow(showSub)
                showOneButton(isOnlyOneButton)
            }
            else -> {}
        }
    }

    override fun onCancelClick() {
        // Runs the callback passed to the constructor. A null callback does nothing.
        onCancelCallback?.invoke()
    }

    override fun onDoneClick() {
        onDoneCallback?.invoke()
    }

    private fun subTitleIsShow(isShow: Boolean) {
        if (isShow) {
            subTitle?.visible()
            // The subtitle and the two dot rows exclude each other, so each branch hides the side
            // it does not fill.
            firstDotLinear?.gone()
            secondDotLinear?.gone()
            setSubTitle(subTitleTxt)
        } else {
            subTitle?.gone()
            firstDotLinear?.visible()
            secondDotLinear?.visible()
            setFirstDot(firstDotTxt)
            setSecondDot(secondDotTxt)
        }
    }

    private fun showOneButton(isOnlyOne: Boolean) {
        if (isOnlyOne) {
            // Hides cancel and done and shows the base dialog's single action view instead.
            buttonAction()
        } else {
            getCancelView()?.visible()
            getDoneView()?.visible()
        }
    }

    private fun buttonAction() {
        getCancelView()?.gone()
        getDoneView()?.gone()
        val singleActionView = getSingleActionView()
        singleActionView?.visible()
        singleActionView?.text = "我知道了"
        // Styles the button in code: a fixed label, a rounded dark background and bold dark text.
        singleActionView?.background = ContextCompat.getDrawable(singleActionView!!.context,R.drawable.shape_solid_radius_24_black_1025262f_bg)
        singleActionView!!.setTextColor(ContextCompat.getColor(singleActionView.context,R.color.black_25262F))
        singleActionView.typeface = Typeface.DEFAULT_BOLD
        // Only closes the dialog, so neither onCancelCallback nor onDoneCallback runs in
        // single-button mode.
        singleActionView.setOnClickListener {
            dismiss()
        }
    }

    private fun setFirstDot(text: String) {
        firstDot?.text = text
    }

    private fun setSecondDot(text: String) {
        secondDot?.text = text
    }

    private fun setSubTitle(text: String) {
        subTitle?.text = text
    }

    private fun setTitle(text: String) {
        title?.text = text
    }
}
