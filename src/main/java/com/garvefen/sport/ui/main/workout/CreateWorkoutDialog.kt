/*
 * Presents a bottom-anchored dialog where the user picks a workout type by tab, edits its options,
 * and hands the result to a registered callback. The caller builds it with instance, optionally
 * passing an OptionTypeBean that seeds the views and chooses the initial tab, then registers
 * callbacks with registerListener. In onViewCreated the tab listener is attached before initTabs
 * fills the tabs, so the automatic selection of the first tab already builds and shows a type
 * view. Each tab selection sets selectType and rebuilds that type's view through initView. Confirm
 * reads the option from the view that matches selectType.
 */
package com.garvefen.sport.ui.main.workout

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.garvefen.base.util.ScreenUtils
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.sport.R
import com.garvefen.sport.data.request.OptionItemBean
import com.garvefen.sport.data.request.OptionTypeBean
import com.garvefen.sport.databinding.SportFragmentCreateWorkoutDialogBinding
import com.google.android.material.tabs.TabLayout

class CreateWorkoutDialog : DialogFragment() {
    /**
     * Tab titles chosen by initTabs for the current device type. Their order must stay distance,
     * time, easy, stroke, because onTabSelected maps tab positions to types by index.
     */
    private val tabs = arrayListOf<String>()
    private lateinit var mBinding: SportFragmentCreateWorkoutDialogBinding

    /**
     * Holders for the view of each workout type. initView replaces the one for the selected type
     * on every tab selection, and the confirm handler reads from it. A holder stays null until its
     * tab has been selected once.
     */
    var distanceWorkoutView: DistanceTypeWorkoutView? = null
    var timeWorkoutView: TimeTypeWorkoutView? = null
    var easyWorkoutView: EasyTypeWorkoutView? = null
    var strokeWorkoutView: StrokeTypeWorkoutView? = null

    /**
     * Read lazily from the arguments on first use. When the dialog was created with a null bean or
     * without arguments, it falls back to an empty-map bean of the distance type, so tab 0 is the
     * one chosen.
     */
    private val optionTypeBean: OptionTypeBean by lazy {
        arguments?.getParcelable(option)
            ?: OptionTypeBean(HashMap(), WorkoutTypeEnum.DISTANCE.type)
    }

    /**
     * Type of the tab shown now. onTabSelected sets it before calling initView, and confirm reads
     * it to pick the view and stamp the result's type.
     */
    private var selectType: String = WorkoutTypeEnum.DISTANCE.type

    companion object {
        const val option = "OPTION"
        /**
         * Stores bean in the arguments so it survives fragment recreation. Passing null is allowed
         * and leads to the default in optionTypeBean.
         */
        fun instance(bean: OptionTypeBean?) = CreateWorkoutDialog().apply {
            val bundle = Bundle()
            bundle.putParcelable(option, bean)
            arguments = bundle
        }
    }

    /**
     * 初始化身体机的目标距离类型
     */
    private fun initDistanceOptionItemBean(): OptionItemBean {
        // Arguments follow the positional order labelled in the Stroke builder below.
        return OptionItemBean(
            WorkoutTypeEnum.DISTANCE.type,
            10000,
            100.0,
            100.0,
            100.0,
            "m",
            false
        )
    }

    /**
     * 初始化时间类型的目标距离类型
     */
    private fun initTimeOptionItemBean(): OptionItemBean {
        return OptionItemBean(
            WorkoutTypeEnum.TIME.type,
            20,
            0.2,
            0.1,
            10.0,
            "min",
            false
        )
    }

    /**
     * 初始化阻力类型的目标距离类型
     */
    private fun initResistanceOptionItemBean(): OptionItemBean {
        return OptionItemBean(
            WorkoutTypeEnum.RESISTANCE_PERCENTAGE.type,
            100,
            1.0,
            1.0,
            1.0,
            "%",
            true
        )
    }

    /**
     * 初始化Rpm类型的目标距离类型
     */
    private fun initRpmOptionItemBean(): OptionItemBean {
        return OptionItemBean(
            WorkoutTypeEnum.RPM.type,
            100,
            15.0,
            1.0,
            30.0,
            "",
            true
        )
    }

    /**
     * 初始化Stroke类型的目标距离类型
     */
    private fun initStrokeOptionItemBean(): OptionItemBean {
        return OptionItemBean(
            WorkoutTypeEnum.STROKE.type,                    //类型
            1000,                       //上限
            10.0,                      //当前值
            0.1,                      //最小单位
            10.0,                   //初始值
            "",                         //单位
            false                       //是否是固定选项
        )
    }


    /**
     * 初始化Spm类型的目标距离类型
     */
    private fun initSpmOptionItemBean(): OptionItemBean {
        return OptionItemBean(
            WorkoutTypeEnum.SPM.type,   //类型
            60,                     //上限
            15.0,                      //当前值
            1.0,                    //最小单位
            30.0,                //初始值
            "",                        //单位
            true                       //是否是固定选项
        )
    }

    /**
     * Builds a fresh view for selectType and seeds it with the dialog's initial bean, whichever
     * type that bean has. A view built on an earlier visit to the tab is replaced, so its edits
     * are not kept. A selectType outside the four branches creates nothing. requireActivity needs
     * the fragment to be attached; this runs from tab events on the live view.
     */
    private fun initView() {
        val list = mutableListOf<OptionItemBean>()
        when (selectType) {
            WorkoutTypeEnum.DISTANCE.type -> {
                distanceWorkoutView = DistanceTypeWorkoutView(requireActivity())
                list.add(initDistanceOptionItemBean())
                list.add(initResistanceOptionItemBean())
                list.add(initRpmOptionItemBean())
                distanceWorkoutView?.setData(optionTypeBean)
            }
            WorkoutTypeEnum.TIME.type -> {
                timeWorkoutView = TimeTypeWorkoutView(requireActivity())
                list.add(initTimeOptionItemBean())
                list.add(initResistanceOptionItemBean())
                list.add(initRpmOptionItemBean())
                timeWorkoutView?.setData(optionTypeBean)
            }
            WorkoutTypeEnum.EASY.type -> {
                easyWorkoutView = EasyTypeWorkoutView(requireActivity())
                list.add(initTimeOptionItemBean())
                list.add(initRpmOptionItemBean())
                easyWorkoutView?.setData(optionTypeBean)
            }

            WorkoutTypeEnum.STROKE.type -> {
                strokeWorkoutView = StrokeTypeWorkoutView(requireActivity())
                list.add(initStrokeOptionItemBean())
                list.add(initSpmOptionItemBean())
                strokeWorkoutView?.setData(optionTypeBean)
            }
        }
    }

    private fun initTabs() {
        // Every listed device type gets distance, time and easy, and only the rowing machine adds
        // stroke. A device type not listed adds no tabs, which leaves the dialog with no type
        // view.
        when (preferences.deviceType) {
            DeviceType.BIKE.ordinal -> {
                tabs.addAll(
                    arrayOf(
                        WorkoutTypeEnum.DISTANCE.title,
                        WorkoutTypeEnum.TIME.title,
                        WorkoutTypeEnum.EASY.title
                    )
                )
            }

            DeviceType.TREADMILL.ordinal -> {
                tabs.addAll(
                    arrayOf(
                        WorkoutTypeEnum.DISTANCE.title,
                        WorkoutTypeEnum.TIME.title,
                        WorkoutTypeEnum.EASY.title
                    )
                )
            }

            DeviceType.ROWING_MACHINE.ordinal -> {
                tabs.addAll(
                    arrayOf(
                        WorkoutTypeEnum.DISTANCE.title,
                        WorkoutTypeEnum.TIME.title,
                        WorkoutTypeEnum.EASY.title,
                        WorkoutTypeEnum.STROKE.title
                    )
                )
            }
            DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                tabs.addAll(
                    arrayOf(
                        WorkoutTypeEnum.DISTANCE.title,
                        WorkoutTypeEnum.TIME.title,
                        WorkoutTypeEnum.EASY.title
                    )
                )
            }
        }
        // Adding the first tab to an empty TabLayout selects it. That fires onTabSelected for
        // position 0 and builds the distance view before the explicit selection below.
        mBinding.tabLayout.apply {
            tabs.forEachIndexed { index, title ->
                addTab(newTab().setText(tabs[index]))
            }
        }
        // Selects the tab that matches the bean's type by its fixed position. For distance, tab 0
        // is already selected, so select() only reaches the empty onTabReselected and nothing is
        // rebuilt. A stroke bean on a three-tab device gets null from getTabAt(3) and stays on tab
        // 0.
        when (optionTypeBean.type) {
            WorkoutTypeEnum.DISTANCE.type -> {
                mBinding.tabLayout.getTabAt(0)?.select()
            }
            WorkoutTypeEnum.TIME.type -> {
                mBinding.tabLayout.getTabAt(1)?.select()
            }
            WorkoutTypeEnum.EASY.type -> {
                mBinding.tabLayout.getTabAt(2)?.select()
            }
            WorkoutTypeEnum.STROKE.type -> {
                mBinding.tabLayout.getTabAt(3)?.select()
            }
        }
    }

    /**
     * Shows the dialog at the bottom of the screen, full width.
     */
    private fun setDialogPosition() {
        // Called from onCreateView. By that point DialogFragment has already created the dialog,
        // so the window is normally present, and every step is null-safe if it is not.
        val window = dialog?.window
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, for it to take effect.
        setStyle(
            STYLE_NORMAL,
            R.style.BottomDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setDialogPosition()
        mBinding = SportFragmentCreateWorkoutDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Fixes the height at 80% of the screen height, so 2400 px gives 1920. This runs in
        // onStart, after the window is shown, so it overrides the size the window chose itself.
        val dialogHeight =
            (ScreenUtils.getScreenHeight() * 1.0 * 0.8).toInt()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dialogHeight
        )
        // Clearing the window background leaves only the layout's own background visible.
        dialog?.window?.setBackgroundDrawable(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener must be registered before initTabs. Otherwise the automatic selection of
        // the first tab would not build any view.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Left empty, so choosing the tab already shown keeps its current view and edits.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Positions map to types in the fixed tab order from initTabs. Each branch
                // rebuilds the view and swaps it into the container, removing the previous type's
                // view.
                when (tab?.position) {
                    0 -> {
                        selectType = WorkoutTypeEnum.DISTANCE.type
                        initView()
                        mBinding.frameLayout?.apply {
                            removeAllViews()
                            addView(distanceWorkoutView)
                        }
                    }
                    1 -> {
                        selectType = WorkoutTypeEnum.TIME.type
                        initView()
                        mBinding.frameLayout?.apply {
                            removeAllViews()
                            addView(timeWorkoutView)
                        }
                    }
                    2 -> {
                        selectType = WorkoutTypeEnum.EASY.type
                        initView()
                        mBinding.frameLayout?.apply {
                            removeAllViews()
                            addView(easyWorkoutView)
                        }
                    }
                    3 -> {
                        selectType = WorkoutTypeEnum.STROKE.type
                        initView()
                        mBinding.frameLayout?.apply {
                            removeAllViews()
                            addView(strokeWorkoutView)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })
        initTabs()
        setViewListener()
    }

    /**
     * Callbacks set through registerListener. When this is null, both buttons still dismiss the
     * dialog.
     */
    private var mListener: ListenerBuilder? = null


    /**
     * 设置按钮监听
     */
    private fun setViewListener() {
        // Cancel runs the close callback first, then dismisses. dismissAllowingStateLoss does not
        // throw if state has already been saved.
        mBinding.textCancel.setOnClickListener {
            mListener?.mCloseAction?.invoke()
            dismissAllowingStateLoss()
        }
        mBinding.textConfirm.setOnClickListener {
            // Reads the option from the view of the current type and overwrites its type with
            // selectType before passing it on. If that view is null or no confirm callback is set,
            // nothing is delivered.
            when (selectType) {
                WorkoutTypeEnum.DISTANCE.type -> {
                    distanceWorkoutView?.let {
                        mListener?.apply {
                            this.mConfirmAction?.let { action ->
                                val bean = it.getOption()
                                bean.type = selectType
                                action.invoke(bean)
                            }
                        }
                    }
                }
                WorkoutTypeEnum.TIME.type -> {
                    timeWorkoutView?.let {
                        mListener?.apply {
                            this.mConfirmAction?.let { action ->
                                val bean = it.getOption()
                                bean.type = selectType
                                action.invoke(bean)
                            }
                        }
                    }
                }
                WorkoutTypeEnum.STROKE.type -> {
                    strokeWorkoutView?.let {
                        mListener?.apply {
                            this.mConfirmAction?.let { action ->
                                val bean = it.getOption()
                                bean.type = selectType
                                action.invoke(bean)
                            }
                        }
                    }
                }
                WorkoutTypeEnum.EASY.type -> {
                    easyWorkoutView?.let {
                        mListener?.apply {
                            this.mConfirmAction?.let { action ->
                                val bean = it.getOption()
                                bean.type = selectType
                                action.invoke(bean)
                            }
                        }
                    }
                }
            }
            // Dismisses whether or not a result was delivered.
            dismissAllowingStateLoss()
        }
    }

    /**
     * 注册监听
     */
    fun registerListener(listenerBuilder: ListenerBuilder.() -> Unit) {
        // Each call builds a new builder, so earlier callbacks are dropped rather than merged.
        // mListener is only read on button clicks, so callbacks can be registered before the
        // dialog is shown.
        val builder = ListenerBuilder()
        listenerBuilder.invoke(builder)
        mListener = builder
    }

    /**
     * An inner class, so each builder keeps a reference to the dialog that created it.
     */
    inner class ListenerBuilder {
        /**
         * Read by the click handlers in setViewListener. Being internal keeps them out of the
         * module's public API, while callers set them through the two functions below.
         */
        internal var mConfirmAction: ((OptionTypeBean) -> Unit)? = null
        internal var mCloseAction: (() -> Unit)? = null

        /**
         * Action triggered when clicking to confirm.
         */
        fun confirmAction(action: (OptionTypeBean) -> Unit) {
            mConfirmAction = action
        }

        /**
         * Action triggered when closing dialog.
         */
        fun closeAction(action: () -> Unit) {
            mCloseAction = action
        }
    }
}
