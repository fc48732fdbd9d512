/*
 * Shows a dialog that either collects a new course evaluation or shows a saved one read-only.
 * Which one it shows depends on the bean's rate. While collecting, each star change picks one of
 * two tag lists and replaces the tag adapter, and submit sends the text, rating, checkbox and tags
 * to the listener. The saved view fills the same widgets from the bean and hides submit. The
 * layout sizes follow verticalType.
 */
package com.garvefen.result.dialog

import androidx.core.content.ContextCompat
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.util.ScreenUtils
import com.garvefen.result.R
import com.garvefen.result.customview.EditTextWithDel
import com.garvefen.fitnessbase.widget.CustomRatingBar
import com.garvefen.result.data.response.EvaluateDesBean
import com.garvefen.result.ext.radiusShape
import com.garvefen.result.liveshare.LiveShareItemAdapter

class CommonEvaluateDialog : Dialog {
    private lateinit var view: View
    private lateinit var textSubmit: TextView
    private lateinit var imgClose: ImageView
    private lateinit var customRatingBar: CustomRatingBar
    private lateinit var edContent: EditTextWithDel
    private lateinit var recycleView: RecyclerView
    private lateinit var linearLayout: LinearLayout
    private lateinit var checkBox: CheckBox
    /**
     * Stays null until the first star change, and submit ignores clicks until then. It is public,
     * so outside code can replace it.
     */
    var liveShareItemAdapter: LiveShareItemAdapter? = null
    private var onDialogListener: OnDialogListener? = null
    /**
     * Tag labels offered when the truncated rating is 3 or less.
     */
    private val mutableList: MutableList<String> = mutableListOf("课程枯燥", "网络卡顿", "语速太快", "课程节奏不合理", "强度太大跟不上")
    /**
     * Tag labels offered when the truncated rating is above 3.
     */
    private val mutableList1: MutableList<String> = mutableListOf("教练幽默风趣", "课程编排合理", "教练帅/漂亮", "音乐节奏带感", "教练身材好", "内容丰富好玩")

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    /**
     * Inflates the layout, wires listeners and sizes the views, then fills either the empty or the
     * saved state, and only then sets the window. The bean must be non-null, because it is
     * dereferenced with !! after both branches.
     */
    constructor(context: Context, onDialogListener: OnDialogListener, bean: EvaluateDesBean?) : this(context, R.style.draw_dialog) {
        this.onDialogListener = onDialogListener
        view = layoutInflater.inflate(R.layout.result_evluate_dialog_layout, null)
        textSubmit = view.findViewById(R.id.text_submit)
        val viewDescribe = view.findViewById<TextView>(R.id.text_ev_title)
        imgClose = view.findViewById(R.id.img_close)
        customRatingBar = view.findViewById(R.id.result_rating_bar)
        recycleView = view.findViewById(R.id.recycle_view)
        linearLayout = view.findViewById(R.id.linear_layout)
        edContent = view.findViewById(R.id.ed_evaluate)
        checkBox = view.findViewById(R.id.checkbox)
        edContent.deleteImg()
        linearLayout.background = context.radiusShape(5f, R.color.color_window_bg)
        textSubmit.background = context.radiusShape(10f, R.color.white_10)
        edContent.background = context.radiusShape(6, R.color.white_01)
        // The rating is sent as getSelectedNumber() truncated to Int. The release flag is 1 only
        // when the checkbox is visible (rating above 3) and checked, and 0 otherwise.
        textSubmit.setOnClickListener {
            if (null == liveShareItemAdapter) {
                return@setOnClickListener
            }
            onDialogListener.onDialogEvaluateListener(edContent.text.toString(), customRatingBar.getSelectedNumber().toInt(), if (checkBox.visibility == View.VISIBLE) (if (checkBox.isChecked) 1 else 0) else 0, liveShareItemAdapter!!.getTagDes())
            dismiss()
        }
        imgClose.setOnClickListener {
            dismiss()
        }
        val params = edContent.layoutParams
        val layoutParams = checkBox.layoutParams as LinearLayout.LayoutParams
        // Elvis binds tighter than ==, so a null bean or a null verticalType takes this branch: a
        // 2-column grid with a 280x140dp edit box. Any other value gives 4 columns and a 480x100dp
        // box.
        if (bean?.verticalType ?: 0 == 0) {
            recycleView.layoutManager = GridLayoutManager(context, 2)
            params.width = ScreenUtils.dip2px(280F)
            params.height = ScreenUtils.dip2px(140F)
            // The margin is half the screen width left over beside the 280dp box, plus 15dp, and
            // this pixel sum is then passed through px2dip.
            layoutParams.leftMargin = ScreenUtils.px2dip(((ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(280F)) / 2 + ScreenUtils.dip2px(15F)))
        } else {
            params.width = ScreenUtils.dip2px(480F)
            params.height = ScreenUtils.dip2px(100F)
            recycleView.layoutManager = GridLayoutManager(context, 4)
            layoutParams.leftMargin = ScreenUtils.px2dip(((ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(480F)) / 2 + ScreenUtils.dip2px(44F)))
        }
        checkBox.layoutParams = layoutParams
        edContent.layoutParams = params
        customRatingBar.setmOnStarChangeListener(object : CustomRatingBar.OnStarChangeListener {
            override fun onStartChanged(mark: Float, ratingCount: Int) {
                handleNumberListener(mark, context)
            }
        })
        // Only a non-null bean whose rate is 0 opens the editable state. Any other rate shows the
        // saved evaluation, which needs bean.level to be non-null.
        if (bean != null && bean.rate == 0) {
            viewDescribe.text = context.getString(R.string.result_evaluate_course)
        } else {
            viewDescribe.text = context.getString(R.string.result_look_evaluate)
            customRatingBar.setSelectedNumber(bean!!.level!!)
            customRatingBar.setIndicator(false)
            if (!TextUtils.isEmpty(bean.description)) {
                edContent.setText(bean.description)
            } else {
                edContent.setText("未填写评价内容")
            }
            edContent.deleteImg()
            edContent.isEnabled = false
            val tag = bean.tag
            if (tag != null) {
                // The saved tag is split on ':', and each part that exactly matches a label marks
                // that label's index. For example, "A:B" with only B equal to label 2 gives
                // {2=true}. Parts that match no label are ignored.
                val strings = tag.split(":").toTypedArray()
                val rightPos: MutableMap<Int, Boolean> = LinkedHashMap()
                // Uses the same above-3 rule as a live star change to pick which label list to
                // match against.
                val adapter = if (bean.level!! > 3) {
                    LiveShareItemAdapter(context, mutableList1).also {
                        for (i in strings.indices) {
                            for (j in mutableList1.indices) {
                                if (strings[i] == mutableList1[j]) {
                                    rightPos[j] = true
                                    break
                                }
                            }
                        }
                    }
                } else {
                    LiveShareItemAdapter(context, mutableList).also {
                        for (i in strings.indices) {
                            for (j in mutableList.indices) {
                                if (strings[i] == mutableList[j]) {
                                    rightPos[j] = true
                                    break
                                }
                            }
                        }
                    }
                }
                recycleView.adapter = adapter
                adapter.selectItemPos(rightPos)
                // Read-only view: item clicks are ignored
                adapter.onItemClickListener = { _, _ -> }
            }
            // Hiding submit is what makes the saved view read-only, along with disabling the edit
            // box and the no-op item clicks.
            textSubmit.visibility = View.GONE
        }
        val verticalType = bean!!.verticalType
        // Must run after the view is inflated, because initWindow installs it as the window
        // content.
        initWindow(verticalType ?: 0)
    }


    /**
     * Recolours submit and rebuilds the tag adapter each time the star count changes.
     */
    private fun handleNumberListener(mark: Float, context: Context) {
        // The mark is truncated before the check, so a mark of 0.5 becomes 0 and keeps submit
        // dimmed.
        if (mark.toInt() > 0) {
            textSubmit.background = context.radiusShape(10f, R.color.dodger_blue_26)
        } else {
            textSubmit.background = context.radiusShape(10f, R.color.white_10)
        }
        // Every star change replaces the adapter and starts a new selection map, so tags chosen
        // before the change are dropped. The mark is truncated before it is compared, and only
        // values above 3 switch to the positive labels and show the checkbox.
        if (mark.toInt() > 3) {
            liveShareItemAdapter = LiveShareItemAdapter(context, mutableList1)
            checkBox.visibility = View.VISIBLE
        } else {
            liveShareItemAdapter = LiveShareItemAdapter(context, mutableList)
            checkBox.visibility = View.INVISIBLE
        }
        recycleView.adapter = liveShareItemAdapter
        // Holds position-to-selected entries for this adapter only. Each tap overwrites the entry
        // for its position, and the whole map goes back to the adapter.
        val rightItemCount: MutableMap<Int, Boolean> = LinkedHashMap()
        // A tapped item counts as selected when the background colour it reports is anything other
        // than white.
        liveShareItemAdapter!!.onItemClickListener = { backgroundColor, positionInt ->
            val backState = backgroundColor != ContextCompat.getColor(context, R.color.white)
            rightItemCount[positionInt] = backState
            liveShareItemAdapter!!.selectItemPos(rightItemCount, positionInt)
        }
    }

    /**
     * For verticalType 0 the window is the screen size minus 30dp wide and minus 160dp high.
     * Otherwise it is minus 88dp wide and minus 68dp high.
     */
    private fun initWindow(verticalType: Int) {
        val window = window
        window!!.setContentView(view)
        val params = window.attributes
        if (verticalType == 0) {
            params.width = ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(30F)
            params.height = ScreenUtils.getScreenHeight() - ScreenUtils.dip2px(160F)
        } else {
            params.width = ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(88F)
            params.height = ScreenUtils.getScreenHeight() - ScreenUtils.dip2px(68F)
        }
        window.attributes = params
        // Outside touches and the back key cannot dismiss the dialog, so only the close icon or
        // submit closes it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }


    /**
     * Receives the typed text, the integer star count, a 0/1 release flag and the adapter's tag
     * description.
     */
    interface OnDialogListener {
        fun onDialogEvaluateListener(advise: String?, rating: Int, isRelease: Int, tags: String?)
    }

}
