/*
 * Builds a full-width popup for the top of the sport play screen. It holds a one-row grid of
 * choices, a voice prompt on/off toggle, an orientation button and a perspective entry. The grid
 * shows play-mode items on a rowing machine, a single item on a bike, or resolution items in live
 * mode. Construction runs init, which fills the shared data list, builds the grid from it and
 * reads the saved TTS flag for the current sport mode. Grid and orientation taps go through the
 * actions set with registerListener. The show overrides add a dimming mask to the activity
 * content, and every dismissal removes it.
 */
package com.garvefen.sport.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garvefen.base.ext.getColor
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.visible
import com.garvefen.base.util.ScreenUtils
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.isTabletDevice
import com.garvefen.fitnessbase.ext.orientationMode
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.result.ext.radiusShape
import com.garvefen.sport.R
import com.garvefen.sport.data.response.TopPopupItemBean
import com.garvefen.sport.databinding.SportPlayTopStatusPopupLayoutBinding
import com.garvefen.sport.ui.play.PlayTopPopupAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.jessyan.autosize.internal.CancelAdapt

import androidx.core.content.ContextCompat

/**
 * 顶部状态栏弹窗
 *  1、竖屏切换按钮 平板不展示
 */
class PlayTopStatusPopupWindow(
    ctx: Context, mode: Int, index: Int = 0,
    speakCallback: ((Int)->Unit)?=null
) : PopupWindow(ctx), CancelAdapt {
    private val TOP_SELECT_COUNT = 3
    /**
     * Filled once during init. The order of items is the position passed to mModeAction.
     */
    private val data = arrayListOf<TopPopupItemBean>()
    /**
     * Also picks the checked grid item: the item whose index equals mode is checked.
     */
    private val mode: Int// 0：正常 1：专业 2：真实
    private lateinit var view: SportPlayTopStatusPopupLayoutBinding
    /**
     * 1 means voice prompts are on. Any other value is drawn and reported as off.
     */
    private var speakIsOpen: Int = 0
    private lateinit var mListener: ListenerBuilder
    private lateinit var context: Context
    /**
     * Created once and reused, so the same view can be found and removed from the content layout.
     */
    private val mMaskView: View by lazy {
        View(context).apply {
            setBackgroundColor(R.color.black_05.getColor())
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
        }
    }

    init {
        // Assigned before init runs, because initRecyclerView reads mode to mark the checked item.
        this.mode = mode
        init(ctx, mode,index,speakCallback)
    }

    /**
     *   mode 0：正常 1：专业 2：真实
     *
     */
    private fun init(context: Context, mode: Int,index:Int,listener: ((Int)->Unit)?) {
        this.context = context
        val inflate = LayoutInflater.from(context)
        val contentView = inflate.inflate(R.layout.sport_play_top_status_popup_layout, null)
        view = SportPlayTopStatusPopupLayoutBinding.inflate(LayoutInflater.from(context))
        setContentView(view.root)
        width = ScreenUtils.screenWidth(context)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Lets the popup window extend beyond the screen bounds.
        isClippingEnabled = false
        animationStyle = android.R.style.Animation_Dialog
        setBackgroundDrawable(ColorDrawable(context.getColor(R.color.transparent)))
        // Focusable plus outside-touchable means a tap outside dismisses the popup, which also
        // clears the mask.
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        view.topStatusLayout.background = context.radiusShape(10, R.color.color_window_bg)
        (context as Activity).orientationMode(view.tvChangeOrientation)
        // Live mode always shows the three resolution items, whatever the device type. Otherwise
        // needShowRecyclerView decides and also fills data.
        if (MotionStateMachine.getSportMode() == SportMode.LIVE.ordinal){
            loadAdapterData(index)
        }else{
            if (needShowRecyclerView()) {
                initRecyclerView(view.root,index)
            } else {
                // Invisible rather than gone, so the row keeps its space in the layout.
                view.recycleView.invisible()
            }
        }
        if (isTabletDevice){
            view.tvChangeOrientation.gone()
            view.lineView.gone()
        }
        //划船机显示视角选择
        if (preferences.deviceType == DeviceType.ROWING_MACHINE.ordinal && (MotionStateMachine.getSportMode() == SportMode.EASE.ordinal ||
                    MotionStateMachine.getSportMode() == SportMode.WORKOUT.ordinal)){
            view.tvChoosePerspective.visible()
        }else{
            view.tvChoosePerspective.gone()
        }
        //没有回调时隐藏语音开关
        if (listener == null){
            view.llSpeak.gone()
        }else{
            view.llSpeak.visible()
        }
        // Modes other than these three leave speakIsOpen at 0, so the toggle shows off.
        when(MotionStateMachine.getSportMode()){
            SportMode.EASE.ordinal->{
                speakIsOpen = preferences.easeTTS
            }
            SportMode.WORKOUT.ordinal->{
                speakIsOpen = preferences.customWorkoutTTS
            }
            SportMode.COMPETITION.ordinal->{
                speakIsOpen = preferences.competitionTTS
            }
        }

        // Dismisses first, then waits 200 ms on the main thread before the orientation action
        // runs. mListener must already be registered.
        view.tvChangeOrientation.setOnClickListener {
            dismiss()
            GlobalScope.launch(Dispatchers.Main) {
                delay(200)
                mListener.mChangeOrientationAction?.invoke()
            }
        }
        view.topStatusModeLayout.setOnClickListener {
            dismiss()
        }
        // The callback receives 1 here and 0 from the close button.
        view.tvOpen.setOnClickListener {
            speakIsOpen = 1
            voiceIsOpen()
            listener?.invoke(speakIsOpen)
        }
        view.tvClose.setOnClickListener {
            speakIsOpen = 0
            listener?.invoke(speakIsOpen)
            voiceIsOpen()
        }
        // Draws the initial toggle colors from the preference value read above.
        voiceIsOpen()

        // Runs for every dismiss path, including outside taps and item clicks.
        setOnDismissListener {
            showMask(false)
        }
    }

    /**
     *  初始化列表，用于模式选择或视频清晰度选择
     *
     */
    private fun initRecyclerView(view: View, index: Int) {
        val recycleView = this.view.recycleView

        // One span per item keeps all items on one row. For example, three resolution items give
        // three columns and the bike item gives one.
        recycleView.layoutManager = GridLayoutManager(context, data.size)
        // For example, mode 1 checks the second item: "professional" on a rowing machine or 720P
        // in live mode.
        data.forEachIndexed { utdex, _ ->
            data[utdex].checked = mode == utdex
        }
        val playTopPopupAdapter = PlayTopPopupAdapter(data)

        this.view.recycleView.adapter = playTopPopupAdapter
        // Index 0 skips this call. Any other index is passed to the adapter's notifyVideoViewItem.
        if (index != 0) {
            playTopPopupAdapter.notifyVideoViewItem(index)
        }
        // Type 1 reports the position, and type 2 also calls notifyVideoViewItem with it. Type 3
        // (the bike item) reports nothing. Every click dismisses the popup.
        playTopPopupAdapter.setOnItemClickListener { _, view, position ->
            when (playTopPopupAdapter.data[position].type) {
                1 -> {
                    mListener.mModeAction?.invoke(position)
                }
                2 -> {
                    mListener.mModeAction?.invoke(position)
                    playTopPopupAdapter.notifyVideoViewItem(position)
                }
            }
            dismiss()
        }
    }

    private fun loadAdapterData(index: Int){
        // Positions 0, 1 and 2 are what mModeAction receives for 480P, 720P and the original
        // resolution.
        data.add(TopPopupItemBean(2, "480P", R.drawable.sport_ic_icon_sport_yd_01_1))

        data.add(TopPopupItemBean(2, "720P", R.drawable.sport_ic_icon_sport_yd_01_2))

        data.add(TopPopupItemBean(2, "原始", R.drawable.sport_ic_icon_sport_yd_01_3))

        initRecyclerView(view.root,index)
    }

    /**
     * Returns whether the grid should show, and appends items to data as a side effect. Adventure,
     * course, game and physical-test modes on a rowing machine return false and add nothing. Other
     * rowing modes add three type 1 items. A bike adds one type 3 item. Any other device returns
     * false.
     */
    private fun needShowRecyclerView(): Boolean {
        when (preferences.deviceType) {
            DeviceType.ROWING_MACHINE.ordinal -> {
                when (MotionStateMachine.getSportMode()) {
                    SportMode.ADVENTURE.ordinal, SportMode.COURSE.ordinal, SportMode.GAME.ordinal,
                    SportMode.PHYSICAL_TEST.ordinal -> {
                        return false
                    }
                }
                data.add(
                    TopPopupItemBean(
                        1,
                        context.getString(R.string.sport_play_mode_normal),
                        R.drawable.sport_ic_icon_sport_yd_01_1
                    )
                )
                data.add(
                    TopPopupItemBean(
                        1,
                        context.getString(R.string.sport_play_mode_professional),
                        R.drawable.sport_ic_icon_sport_yd_01_2
                    )
                )
                data.add(
                    TopPopupItemBean(
                        1,
                        context.getString(R.string.sport_play_mode_real),
                        R.drawable.sport_ic_icon_sport_yd_01_3
                    )
                )
            }
            DeviceType.BIKE.ordinal -> {
                data.add(
                    TopPopupItemBean(
                        3,
                        context.getString(R.string.sport_play_mode_normal),
                        R.drawable.sport_ic_icon_sport_yd_01_1
                    )
                )
            }
            else -> return false
        }
        return true
    }

    /***
     * 蒙层操作
     */
    private fun showMask(show: Boolean): Boolean {
        (context as? Activity ?: (context as? Fragment)?.activity)?.run {
            // The mask is placed over the activity's content layout.
            this.window.decorView.findViewById<ViewGroup>(android.R.id.content).run {
                if (show) {
                    // Guards against a second add when show is called again while the mask is
                    // attached.
                    if (this.indexOfChild(mMaskView) < 0) {
                        this.addView(mMaskView)
                    }
                } else {
                    // removeView does nothing when the mask is not attached.
                    this.removeView(mMaskView)
                }
            }
        }
        // Returns the requested flag, not whether the mask changed.
        return show
    }

    /**
     * Gives callers direct access to the grid.
     */
    fun getRecycleView() : RecyclerView{
        return view.recycleView
    }

    /**
     * Replaces any earlier listener entirely. Actions not set in the block stay null and are
     * skipped.
     */
    fun registerListener(listener: ListenerBuilder.() -> Unit) {
        ListenerBuilder().apply(listener).also {
            mListener = it
        }
    }


    /**
     * Inner class, so each builder is tied to this popup instance.
     */
    inner class ListenerBuilder {
        internal var mModeAction: ((Int) -> Unit)? = null
        internal var mChangeOrientationAction: (() -> Unit)? = null

        fun changeOrientationAction(action: () -> Unit) {
            mChangeOrientationAction = action
        }

        fun modeAction(action: (Int) -> Unit) {
            mModeAction = action
        }

    }

    /**
     * 设置语音开关文字颜色
     */
    private fun voiceIsOpen() {
        // The active option is white and the other is dimmed white_03.
        when(speakIsOpen){
            1->{
                view.tvOpen.setColor(context, R.color.white)
                view.tvClose.setColor(context, R.color.white_03)
            }
            else->{
                view.tvOpen.setColor(context, R.color.white_03)
                view.tvClose.setColor(context, R.color.white)
            }
        }

    }

    private fun TextView.setColor(context: Context, colorRes: Int) {
        this.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        // The mask is added after the window is shown.
        this.showMask(true)
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // Same masking as showAsDropDown for placement at explicit coordinates.
        this.showMask(true)
    }

}
