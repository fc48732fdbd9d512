/*
 * Builds a workout-options panel. The constructor inflates a base layout, and callers then call
 * one set...WorkoutType method per option. Each such call inflates that option's section, binds
 * it, seeds its defaults and wires its seek bar, minus and add buttons and, for most sections, a
 * checkbox. Each section keeps its value as text, and the read-only properties parse that text
 * back: 0 for a section never inflated, and a negative sentinel for a checkbox section whose box
 * is ticked. The set...Value methods write a stored OptionTypeBean into sections that are already
 * inflated, so they must run after the matching set...WorkoutType call. graySeekBar and
 * setImageShow keep the bar's look and the buttons' enabled state in step with the progress and
 * the checkbox.
 */
package com.garvefen.sport.ui.main.workout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.garvefen.base.ext.format
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.visible
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.Preferences
import com.garvefen.sport.R
import com.garvefen.sport.data.request.OptionTypeBean
import com.garvefen.sport.databinding.SportIncludeDistanceWorkoutTypeBinding
import com.garvefen.sport.databinding.SportIncludeEasyWorkoutTypeBinding
import com.garvefen.sport.databinding.SportIncludeInclineWorkoutTypeBinding
import com.garvefen.sport.databinding.SportIncludeResWorkoutTypeBinding
import com.garvefen.sport.databinding.SportIncludeRpmWorkoutTypeBinding
import com.garvefen.sport.databinding.SportIncludeSpeedWorkoutTypeBinding
import com.garvefen.sport.databinding.SportIncludeSpmWorkoutTypeBinding
import com.garvefen.sport.databinding.SportIncludeStrokeWorkoutTypeBinding
import com.garvefen.sport.databinding.SportIncludeTimeWorkoutTypeBinding
import com.garvefen.sport.databinding.SportViewBaseWorkoutLayoutBinding
import com.garvefen.sport.ext.formatTurnSecond
import com.blankj.utilcode.util.Utils
import kotlin.math.roundToInt
import androidx.core.content.ContextCompat

open class BaseWorkoutView : LinearLayout {

    /**
     * Root binding, assigned in the constructor before initView runs; every set...WorkoutType
     * method inflates its section from a stub held here.
     */
    private lateinit var mBinding: SportViewBaseWorkoutLayoutBinding

    /**
     * Each section binding stays null until its set...WorkoutType method runs, and the getters
     * below return 0 for a null binding.
     */
    var mEasyWorkoutBinding: SportIncludeEasyWorkoutTypeBinding? = null

    var mTimeWorkoutBinding: SportIncludeTimeWorkoutTypeBinding? = null

    var mDistanceWorkoutBinding: SportIncludeDistanceWorkoutTypeBinding? = null

    private var mSpmWorkoutBinding: SportIncludeSpmWorkoutTypeBinding? = null
    var mStrokeWorkoutBinding: SportIncludeStrokeWorkoutTypeBinding? = null

    var mInclineWorkoutBinding: SportIncludeInclineWorkoutTypeBinding? = null
    var mResWorkoutBinding: SportIncludeResWorkoutTypeBinding? = null
    var mRpmWorkoutBinding: SportIncludeRpmWorkoutTypeBinding? = null
    var mSpeedWorkoutBinding: SportIncludeSpeedWorkoutTypeBinding? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    /**
     * The one- and two-argument constructors both end here with a default style of 0, so the base
     * layout is attached to this view whichever constructor the layout inflater picks.
     */
    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i) {
        mBinding = SportViewBaseWorkoutLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    /**
     * Hook for subclasses, called from the base constructor. A subclass's own property
     * initializers have not run yet at this point, so an override must not rely on them.
     */
    open fun initView() {
    }

    /**
     * Reads the easy section's time text and converts it with formatTurnSecond; gives 0 when the
     * section was never inflated.
     */
    val easy: Int get() {
        return mEasyWorkoutBinding?.timeValue?.text?.toString()?.formatTurnSecond() ?: 0
    }

    /**
     * If the binding is null, the text is the string "null", which toIntOrNull turns into null, so
     * the result is still 0.
     */
    val stroke: Int get() {
        return mStrokeWorkoutBinding?.strokeValue?.text.toString().toIntOrNull() ?: 0
    }

    val time: Int get() {
        return mTimeWorkoutBinding?.timeValue?.text?.toString()?.formatTurnSecond() ?: 0
    }

    val distance: Int get() {
        return mDistanceWorkoutBinding?.distanceValue?.text.toString().toIntOrNull() ?: 0
    }

    /**
     * A ticked checkbox yields -1, which setSpmValue later reads back as "ticked" because it only
     * accepts values above 0.
     */
    val spm: Int get() {
        return if (mSpmWorkoutBinding?.spmCheckBox?.isChecked == true) {
            -1
        } else {
            mSpmWorkoutBinding?.spmValue?.text.toString().toIntOrNull() ?: 0
        }
    }

    /**
     * The sentinel is -11 rather than -1 because incline can be negative: progress 0 maps to
     * incline -10, so -11 lies just below that range. setInclineValue only accepts values above
     * -11.
     */
    val incline: Int get() {
        return if (mInclineWorkoutBinding?.inclineCheckBox?.isChecked == true) {
            -11
        } else {
            mInclineWorkoutBinding?.inclineValue?.text.toString().toIntOrNull() ?: 0
        }
    }

    /**
     * Ticked gives -1; otherwise the percentage text, and setResistanceValue treats anything not
     * above 0 as ticked.
     */
    val resistance: Int get() {
        return if (mResWorkoutBinding?.resCheckBox?.isChecked == true) {
            -1
        } else {
            mResWorkoutBinding?.resPercentValue?.text.toString().toIntOrNull() ?: 0
        }
    }

    /**
     * Ticked gives -1; otherwise the rpm text, and setRpmValue treats anything not above 0 as
     * ticked.
     */
    val rpm: Int get() {
        return if (mRpmWorkoutBinding?.rpmCheckBox?.isChecked == true) {
            -1
        } else {
            mRpmWorkoutBinding?.rpmValue?.text.toString().toIntOrNull() ?: 0
        }
    }

    /**
     * Ticked gives -1.0; otherwise the decimal text shown in the speed section, parsed as a
     * Double.
     */
    val speed: Double get() {
        return if (mSpeedWorkoutBinding?.speedCheckBox?.isChecked == true) {
            -1.0
        } else {
            mSpeedWorkoutBinding?.speedValue?.text.toString().toDoubleOrNull() ?: 0.0
        }
    }

    /**
     * The displayed value is (progress + 1) * 10, so the button handlers write the text for the
     * neighbouring step before they move the bar. For example, progress 4 shows 50; minus writes
     * 40, then sets progress to 3.
     */
    fun setEasyWorkoutType() {
        val inflate = mBinding.easyWorkoutType.inflate()
        mEasyWorkoutBinding = SportIncludeEasyWorkoutTypeBinding.bind(inflate)
        inflate.visible()
        mEasyWorkoutBinding?.run {
            timeSeekBar.setOnSeekBarChangeListener(EasyWorkoutSeekBarListener(this, this@BaseWorkoutView))
            easyImageMinus.setOnClickListener {
                // progress * 10 equals ((progress - 1) + 1) * 10, the value for one step down.
                timeValue.text = "${timeSeekBar.progress * 10}"
                timeSeekBar.progress = timeSeekBar.progress - 1
            }
            easyImageAdd.setOnClickListener {
                // (progress + 2) * 10 equals ((progress + 1) + 1) * 10, the value for one step up.
                timeValue.text = "${(timeSeekBar.progress + 2) * 10}"
                timeSeekBar.progress = timeSeekBar.progress + 1
            }
        }
    }

    /**
     * Same step scheme as the easy section, with displayed value = (progress + 1) * 10, but it
     * writes to the time binding read by the time property.
     */
    fun setTimeWorkoutType() {
        val inflate = mBinding.timeWorkoutType.inflate()
        mTimeWorkoutBinding = SportIncludeTimeWorkoutTypeBinding.bind(inflate)
        inflate.visible()
        mTimeWorkoutBinding?.run {
            timeSeekBar.setOnSeekBarChangeListener(TimeWorkoutSeekBarListener(this, this@BaseWorkoutView))
            timeImageMinus.setOnClickListener {
                timeValue.text = "${timeSeekBar.progress * 10}"
                timeSeekBar.progress = timeSeekBar.progress - 1
            }
            timeImageAdd.setOnClickListener {
                timeValue.text = "${(timeSeekBar.progress + 2) * 10}"
                timeSeekBar.progress = timeSeekBar.progress + 1
            }
        }
    }

    /**
     * Reuses an existing binding if one is set, rebinds the listeners, and returns the binding so
     * the caller can adjust the section further.
     */
    fun setDistanceWorkoutType(): SportIncludeDistanceWorkoutTypeBinding {
        val inflate = mBinding.distanceWorkoutType.inflate()
        if (mDistanceWorkoutBinding == null) {
            mDistanceWorkoutBinding = SportIncludeDistanceWorkoutTypeBinding.bind(inflate)
        }
        inflate.visible()
        mDistanceWorkoutBinding!!.distanceSeekBar.setOnSeekBarChangeListener(object : SportSeekBarChangeListener() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Each step is 100, starting at 100: progress 0 shows 100 and progress 99 (the
                // bound passed to setImageShow) shows 10000.
                mDistanceWorkoutBinding!!.distanceValue.text = ((progress * 100) + 100).toString()
                setImageShow(
                    progress,
                    99,
                    0,
                    mDistanceWorkoutBinding!!.distanceImageMinus,
                    mDistanceWorkoutBinding!!.distanceImageAdd,
                    false
                )
            }
        })
        mDistanceWorkoutBinding!!.distanceImageMinus.setOnClickListener {
            // Writes the value for progress - 1, since (p - 1) * 100 + 100 = p * 100. For example,
            // progress 5 showing 600 becomes 500 at progress 4.
            mDistanceWorkoutBinding!!.distanceValue.text =
                ((mDistanceWorkoutBinding!!.distanceSeekBar.progress) * 100).toString()
            mDistanceWorkoutBinding!!.distanceSeekBar.progress -= 1
        }
        mDistanceWorkoutBinding!!.distanceImageAdd.setOnClickListener {
            // p * 100 + 200 is the value for progress + 1; for example, progress 5 becomes 700 at
            // progress 6.
            mDistanceWorkoutBinding!!.distanceValue.text =
                ((mDistanceWorkoutBinding!!.distanceSeekBar.progress) * 100 + 200).toString()
            mDistanceWorkoutBinding!!.distanceSeekBar.progress += 1
        }
        return mDistanceWorkoutBinding!!
    }

    fun setSpmWorkoutType() {
        val inflate = mBinding.spmWorkoutType.inflate()
        mSpmWorkoutBinding = SportIncludeSpmWorkoutTypeBinding.bind(inflate)
        inflate.visible()
        mSpmWorkoutBinding?.run {
            // The default is written to both text and bar before the change listener is attached,
            // so seeding it does not go through SpmWorkoutSeekBarListener.
            spmValue.text = LimitFactorEnum.SPM.defaultValue.toInt().toString()
            spmSeekBar.progress = LimitFactorEnum.SPM.defaultValue.toInt()
            setImageShow(
                spmSeekBar.progress,
                LimitFactorEnum.SPM.max,
                LimitFactorEnum.SPM.min.toInt(),
                spmImageMinus,
                spmImageAdd,
                false
            )
            spmSeekBar.setOnSeekBarChangeListener(SpmWorkoutSeekBarListener(this, this@BaseWorkoutView))
            // Ticking greys and disables the bar and disables both buttons. Unticking restores
            // them, with the buttons enabled or disabled by the current progress against the SPM
            // bounds.
            spmCheckBox.setOnCheckedChangeListener { _, isChecked ->
                graySeekBar(linearSpm, spmSeekBar, isChecked)
                setImageShow(
                    spmSeekBar.progress,
                    LimitFactorEnum.SPM.max,
                    LimitFactorEnum.SPM.min.toInt(),
                    spmImageMinus,
                    spmImageAdd,
                    isChecked
                )
            }
            spmImageMinus.setOnClickListener {
                // For spm, progress equals the displayed value, so the text is simply progress
                // minus or plus one.
                spmValue.text = "${spmSeekBar.progress - 1}"
                spmSeekBar.progress = spmSeekBar.progress - 1
            }
            spmImageAdd.setOnClickListener {
                spmValue.text = "${spmSeekBar.progress + 1}"
                spmSeekBar.progress = spmSeekBar.progress + 1
            }
        }
    }

    /**
     * Uses the same (progress + 1) * 10 step scheme as the easy section; setStrokeValue depends on
     * this mapping.
     */
    fun setStrokeWorkoutType() {
        val inflate = mBinding.strokeWorkoutType.inflate()
        mStrokeWorkoutBinding = SportIncludeStrokeWorkoutTypeBinding.bind(inflate)
        inflate.visible()
        mStrokeWorkoutBinding?.run {
            strokeSeekBar.setOnSeekBarChangeListener(StrokeWorkoutSeekBarListener(this, this@BaseWorkoutView))
            strokeImageMinus.setOnClickListener {
                strokeValue.text = "${strokeSeekBar.progress * 10}"
                strokeSeekBar.progress = strokeSeekBar.progress - 1
            }
            strokeImageAdd.setOnClickListener {
                strokeValue.text = "${(strokeSeekBar.progress + 2) * 10}"
                strokeSeekBar.progress = strokeSeekBar.progress + 1
            }
        }
    }


    /**
     * hasTrain seeds the checkbox. The bar stores incline + 10, so negative inclines fit a seek
     * bar that starts at 0.
     */
    fun setInclineWorkoutType(hasTrain: Boolean) {
        val inflate = mBinding.inclineWorkoutType.inflate()
        if (mInclineWorkoutBinding == null) {
            mInclineWorkoutBinding = SportIncludeInclineWorkoutTypeBinding.bind(inflate)
        }
        inflate.visible()
        mInclineWorkoutBinding!!.inclineValue.text = (LimitFactorEnum.INCLINE.defaultValue.toInt()).toString()
        // For example, a default incline of 0 gives progress 10 and text "0".
        mInclineWorkoutBinding!!.inclineSeekBar.progress = (LimitFactorEnum.INCLINE.defaultValue.toInt()) + 10
        mInclineWorkoutBinding!!.inclineSeekBar.setOnSeekBarChangeListener(object : SportSeekBarChangeListener() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mInclineWorkoutBinding!!.inclineValue.text = "${progress - 10}"
                // The bounds are shifted by the same +10 offset so that they compare against raw
                // progress.
                setImageShow(
                    progress,
                    LimitFactorEnum.INCLINE.max + 10,
                    LimitFactorEnum.INCLINE.min.toInt() + 10,
                    mInclineWorkoutBinding!!.inclineImageMinus,
                    mInclineWorkoutBinding!!.inclineImageAdd,
                    false
                )
            }
        })
        // The checkbox is set before its change listener is attached, so this first state is
        // applied by the explicit graySeekBar and setImageShow calls below rather than by the
        // listener.
        mInclineWorkoutBinding!!.inclineCheckBox.isChecked = hasTrain
        graySeekBar(mInclineWorkoutBinding!!.inclineValue, mInclineWorkoutBinding!!.inclineSeekBar, hasTrain)
        setImageShow(
            mInclineWorkoutBinding!!.inclineSeekBar.progress,
            LimitFactorEnum.INCLINE.max + 10,
            LimitFactorEnum.INCLINE.min.toInt() + 10,
            mInclineWorkoutBinding!!.inclineImageMinus,
            mInclineWorkoutBinding!!.inclineImageAdd,
            hasTrain
        )
        mInclineWorkoutBinding!!.inclineCheckBox.setOnCheckedChangeListener { _, isChecked ->
            graySeekBar(mInclineWorkoutBinding!!.inclineValue, mInclineWorkoutBinding!!.inclineSeekBar, isChecked)
            setImageShow(
                mInclineWorkoutBinding!!.inclineSeekBar.progress,
                LimitFactorEnum.INCLINE.max + 10,
                LimitFactorEnum.INCLINE.min.toInt() + 10,
                mInclineWorkoutBinding!!.inclineImageMinus,
                mInclineWorkoutBinding!!.inclineImageAdd,
                isChecked
            )
        }
        mInclineWorkoutBinding!!.inclineImageMinus.setOnClickListener {
            // progress - 11 is (progress - 1) - 10, the incline one step down; for example,
            // progress 10 (incline 0) writes -1.
            mInclineWorkoutBinding!!.inclineValue.text = "${mInclineWorkoutBinding!!.inclineSeekBar.progress - 11}"
            mInclineWorkoutBinding!!.inclineSeekBar.progress -= 1
        }
        mInclineWorkoutBinding!!.inclineImageAdd.setOnClickListener {
            // progress - 9 is (progress + 1) - 10, the incline one step up.
            mInclineWorkoutBinding!!.inclineValue.text = "${mInclineWorkoutBinding!!.inclineSeekBar.progress - 9}"
            mInclineWorkoutBinding!!.inclineSeekBar.progress += 1
        }
    }

    /**
     * Unlike incline, this section rebinds on every call. Resistance has no offset: progress
     * equals the percentage.
     */
    fun setResWorkoutType(hasTrain: Boolean) {
        val inflate = mBinding.resWorkoutType.inflate()
        mResWorkoutBinding = SportIncludeResWorkoutTypeBinding.bind(inflate)
        inflate.visible()
        // Only the text gets the default here; the bar keeps its current progress, and the first
        // setImageShow is computed from that progress.
        mResWorkoutBinding!!.resPercentValue.text = LimitFactorEnum.RESISTANCE.defaultValue.toInt().toString()
        setImageShow(
            mResWorkoutBinding!!.resSeekBar.progress,
            LimitFactorEnum.RESISTANCE.max,
            LimitFactorEnum.RESISTANCE.min.toInt(),
            mResWorkoutBinding!!.resImageMinus,
            mResWorkoutBinding!!.resImageAdd,
            false
        )
        mResWorkoutBinding!!.resSeekBar.setOnSeekBarChangeListener(object : SportSeekBarChangeListener() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mResWorkoutBinding!!.resPercentValue.text = "$progress"
                setImageShow(
                    progress,
                    LimitFactorEnum.RESISTANCE.max,
                    LimitFactorEnum.RESISTANCE.min.toInt(),
                    mResWorkoutBinding!!.resImageMinus,
                    mResWorkoutBinding!!.resImageAdd,
                    false
                )
            }
        })
        // As with incline, the checkbox state is set before its listener exists, so graying and
        // button state are applied explicitly.
        mResWorkoutBinding!!.resCheckBox.isChecked = hasTrain
        graySeekBar(mResWorkoutBinding!!.linearRes, mResWorkoutBinding!!.resSeekBar, hasTrain)
        setImageShow(
            mResWorkoutBinding!!.resSeekBar.progress,
            LimitFactorEnum.RESISTANCE.max,
            LimitFactorEnum.RESISTANCE.min.toInt(),
            mResWorkoutBinding!!.resImageMinus,
            mResWorkoutBinding!!.resImageAdd,
            hasTrain
        )
        mResWorkoutBinding!!.resCheckBox.setOnCheckedChangeListener { _, isChecked ->
            graySeekBar(mResWorkoutBinding!!.linearRes, mResWorkoutBinding!!.resSeekBar, isChecked)
            setImageShow(
                mResWorkoutBinding!!.resSeekBar.progress,
                LimitFactorEnum.RESISTANCE.max,
                LimitFactorEnum.RESISTANCE.min.toInt(),
                mResWorkoutBinding!!.resImageMinus,
                mResWorkoutBinding!!.resImageAdd,
                isChecked
            )
        }
        mResWorkoutBinding!!.resImageMinus.setOnClickListener {
            mResWorkoutBinding!!.resPercentValue.text = "${mResWorkoutBinding!!.resSeekBar.progress - 1}"
            mResWorkoutBinding!!.resSeekBar.progress -= 1
        }
        mResWorkoutBinding!!.resImageAdd.setOnClickListener {
            mResWorkoutBinding!!.resPercentValue.text = "${mResWorkoutBinding!!.resSeekBar.progress + 1}"
            mResWorkoutBinding!!.resSeekBar.progress += 1
        }
    }

    /**
     * The default value and maximum depend on the stored device type, compared against DeviceType
     * ordinals. Any other type leaves the rpm bar at its current progress and max.
     */
    fun setRpmWorkoutType() {
        val inflate = mBinding.rpmWorkoutType.inflate()
        mRpmWorkoutBinding = SportIncludeRpmWorkoutTypeBinding.bind(inflate)
        inflate.visible()
        if (Preferences.deviceType == DeviceType.BIKE.ordinal) {
            mRpmWorkoutBinding?.run {
                rpmValue.text = (LimitFactorEnum.BIKE_RPM.defaultValue.toInt()).toString()
                rpmSeekBar.progress = LimitFactorEnum.BIKE_RPM.defaultValue.toInt()
                rpmSeekBar.max = LimitFactorEnum.BIKE_RPM.max
                setImageShow(
                    rpmSeekBar.progress,
                    LimitFactorEnum.BIKE_RPM.max,
                    LimitFactorEnum.BIKE_RPM.min.toInt(),
                    rpmImageMinus,
                    rpmImageAdd,
                    false
                )
            }
        } else if (Preferences.deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
            mRpmWorkoutBinding?.run {
                rpmValue.text = (LimitFactorEnum.ELLIPTICAL_RPM.defaultValue.toInt()).toString()
                rpmSeekBar.progress = LimitFactorEnum.ELLIPTICAL_RPM.defaultValue.toInt()
                rpmSeekBar.max = LimitFactorEnum.ELLIPTICAL_RPM.max
                setImageShow(
                    rpmSeekBar.progress,
                    LimitFactorEnum.ELLIPTICAL_RPM.max,
                    LimitFactorEnum.ELLIPTICAL_RPM.min.toInt(),
                    rpmImageMinus,
                    rpmImageAdd,
                    false
                )
            }
        }

        // Attached after the defaults, so seeding the progress above does not go through
        // RpmWorkoutSeekBarListener.
        mRpmWorkoutBinding?.run {
            rpmSeekBar.setOnSeekBarChangeListener(RpmWorkoutSeekBarListener(this, this@BaseWorkoutView))
            rpmCheckBox.setOnCheckedChangeListener { _, isChecked ->
                graySeekBar(linearRpm, rpmSeekBar, isChecked)
                // Uses the bar's own max and min here, since the bounds were chosen per device
                // type above.
                setImageShow(
                    rpmSeekBar.progress,
                    rpmSeekBar.max,
                    rpmSeekBar.min,
                    rpmImageMinus,
                    rpmImageAdd,
                    isChecked
                )
            }
            rpmImageMinus.setOnClickListener {
                rpmValue.text = "${rpmSeekBar.progress - 1}"
                rpmSeekBar.progress = rpmSeekBar.progress - 1
            }
            rpmImageAdd.setOnClickListener {
                rpmValue.text = "${rpmSeekBar.progress + 1}"
                rpmSeekBar.progress = rpmSeekBar.progress + 1
            }
        }
    }

    /**
     * The bar stores speed * 10 so that one step is 0.1; for example, progress 65 means 6.5.
     */
    fun setSpeedWorkoutType() {
        val inflate = mBinding.speedWorkoutType.inflate()
        mSpeedWorkoutBinding = SportIncludeSpeedWorkoutTypeBinding.bind(inflate)
        inflate.visible()
        mSpeedWorkoutBinding?.run {
            speedValue.text = LimitFactorEnum.SPEED.defaultValue.format(1).toString()
            // The text shows the default to one decimal, but the bar uses only the integer part of
            // the default multiplied by 10.
            speedSeekBar.progress = LimitFactorEnum.SPEED.defaultValue.toInt() * 10
            setImageShow(
                speedSeekBar.progress,
                LimitFactorEnum.SPEED.max * 10,
                LimitFactorEnum.SPEED.min.toInt() * 10,
                speedImageMinus,
                speedImageAdd,
                false
            )
            speedSeekBar.setOnSeekBarChangeListener(SpeedWorkoutSeekBarListener(this, this@BaseWorkoutView))
            speedCheckBox.setOnCheckedChangeListener { _, isChecked ->
                graySeekBar(linearSpeed, speedSeekBar, isChecked)
                setImageShow(
                    speedSeekBar.progress,
                    LimitFactorEnum.SPEED.max * 10,
                    LimitFactorEnum.SPEED.min.toInt() * 10,
                    speedImageMinus,
                    speedImageAdd,
                    isChecked
                )
            }
            speedImageMinus.setOnClickListener {
                // Writes the speed for one step down; for example, progress 65 writes "6.4" and
                // moves to 64.
                speedValue.text = ((speedSeekBar.progress - 1) / 10.0).format(1).toString()
                speedSeekBar.progress = speedSeekBar.progress - 1
            }
            speedImageAdd.setOnClickListener {
                speedValue.text = ((speedSeekBar.progress + 1) / 10.0).format(1).toString()
                speedSeekBar.progress = speedSeekBar.progress + 1
            }
        }
    }


    /**
     * Ticked means the bar is disabled and grey and the companion view is hidden; unticked
     * restores the normal drawables and shows the view. invisible keeps the view's space, so the
     * row does not shift.
     */
    fun graySeekBar(view: View, seekBar: AppCompatSeekBar, isChecked: Boolean) {
        seekBar.isEnabled = !isChecked
        seekBar.progressDrawable =
            if (isChecked) Utils.getApp().getDrawable(R.drawable.bg_gray_bar) else Utils.getApp().getDrawable(R.drawable.bg_bar)
        seekBar.thumb =
            if (isChecked) Utils.getApp().getDrawable(R.drawable.sport_gray_seek_bar_thumb) else Utils.getApp().getDrawable(
                R.drawable.ic_sport_seek_bar_thumb_xml
            )
        if (isChecked) view.invisible() else view.visible()
    }

    /**
     * Decides the enabled state of the minus and add buttons: blue icons are enabled and black
     * icons are disabled. A ticked checkbox disables both buttons whatever the progress.
     */
    fun setImageShow(
        progress: Int,
        max: Int,
        min: Int,
        minus: ImageView,
        add: ImageView,
        isChecked: Boolean
    ) {
        if (isChecked) {
            minus.isEnabled = false
            add.isEnabled = false
            minus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sport_workout_black_minus))
            add.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sport_workout_black_add))
        } else {
            when {
                // The lower bound is tested first, so a progress at min disables minus even if it
                // also reaches max.
                progress <= min -> {
                    minus.isEnabled = false
                    add.isEnabled = true
                    minus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sport_workout_black_minus))
                    add.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sport_workout_blue_add))
                }
                progress >= max -> {
                    minus.isEnabled = true
                    add.isEnabled = false
                    minus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sport_workout_blue_minus))
                    add.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sport_workout_black_add))
                }
                else -> {
                    minus.isEnabled = true
                    add.isEnabled = true
                    minus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sport_workout_blue_minus))
                    add.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sport_workout_blue_add))
                }
            }
        }
    }

    /**
     * Rounds the stored stroke down to a multiple of 10 through the (progress + 1) * 10 scheme.
     * For example, 55 gives progress 4 and text "50". Values of 0 or below, or null, leave the
     * section unchanged.
     */
    fun setStrokeValue(optionType: OptionTypeBean) {
        mStrokeWorkoutBinding?.run {
            optionType.stroke?.takeIf { it > 0 }?.let {
                strokeSeekBar.progress = it / 10 - 1
                strokeValue.text = "${(strokeSeekBar.progress + 1) * 10}"
            }
        }
    }

    /**
     * A value above 0 fills the text and bar. Null or a value of 0 or below ticks the checkbox,
     * which fires the listener set in setSpmWorkoutType and greys the bar.
     */
    fun setSpmValue(optionType: OptionTypeBean) {
        mSpmWorkoutBinding?.run {
            optionType.spm?.takeIf { it > 0 }?.let {
                spmValue.text = it.toString()
                spmSeekBar.progress = it
            } ?: run {
                spmCheckBox.isChecked = true
            }
        }
    }

    fun setInclineValue(optionType: OptionTypeBean) {
        mInclineWorkoutBinding?.run {
            // Accepts any incline above the -11 sentinel and stores it with the +10 offset; for
            // example, -3 gives progress 7.
            optionType.incline?.takeIf { it > -11 }?.let {
                inclineValue.text = "$it"
                inclineSeekBar.progress = it + 10
                // The box is unticked and the helpers are called directly, because setting
                // isChecked to the value it already has does not fire the change listener.
                inclineCheckBox.isChecked = false
                graySeekBar(inclineValue, inclineSeekBar, inclineCheckBox.isChecked)
                setImageShow(
                    inclineSeekBar.progress,
                    LimitFactorEnum.INCLINE.max + 10,
                    LimitFactorEnum.INCLINE.min.toInt() + 10,
                    inclineImageMinus,
                    inclineImageAdd,
                    inclineCheckBox.isChecked
                )
            } ?: run {
                inclineCheckBox.isChecked = true
            }
        }
    }

    fun setResistanceValue(optionType: OptionTypeBean) {
        mResWorkoutBinding?.run {
            // Resistance of 0 or below, or null, counts as unset and ticks the box. Otherwise the
            // text and bar are filled and the section is un-greyed explicitly, as for incline.
            optionType.resistance_percentage?.takeIf { it > 0 }?.let {
                resPercentValue.text = "$it"
                resSeekBar.progress = it
                resCheckBox.isChecked = false
                graySeekBar(resPercentValue, resSeekBar, resCheckBox.isChecked)
                setImageShow(
                    resSeekBar.progress,
                    LimitFactorEnum.RESISTANCE.max,
                    LimitFactorEnum.RESISTANCE.min.toInt(),
                    resImageMinus,
                    resImageAdd,
                    resCheckBox.isChecked
                )
            } ?: run {
                resCheckBox.isChecked = true
            }
        }
    }

    /**
     * Values above 0 fill the text and bar; anything else ticks the checkbox.
     */
    fun setRpmValue(optionType: OptionTypeBean) {
        mRpmWorkoutBinding?.run {
            optionType.rpm?.takeIf { it > 0 }?.let {
                rpmValue.text = "$it"
                rpmSeekBar.progress = it
            } ?: run {
                rpmCheckBox.isChecked = true
            }
        }
    }

    fun setSpeedValue(optionType: OptionTypeBean) {
        mSpeedWorkoutBinding?.run {
            // The test uses the integer part, so a speed below 1.0 such as 0.5 counts as unset and
            // ticks the box. Otherwise the bar gets speed * 10, rounded; for example, 6.5 gives
            // 65.
            optionType.speed?.takeIf { it.toInt() > 0 }?.let {
                val sum = it * 10
                speedSeekBar.progress = sum.roundToInt()
            } ?: run {
                speedCheckBox.isChecked = true
            }

        }
    }
}
