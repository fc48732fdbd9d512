/*
 * Builds a workout status bar by inflating its layout into itself. Clicks on the back, connect,
 * pause and more controls go to caller-set callbacks or to device navigation. Visibility of the
 * more button is decided once at construction from stored orientation, device type and sport mode,
 * and tablets always hide it. Callers refresh the connect label through setDeviceStatus, which
 * takes its connected text from titleAction.
 */
package com.garvefen.sport.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.isTabletDevice
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.sport.R
import com.garvefen.sport.data.constant.OrientationTypeEnum
import com.garvefen.sport.databinding.SportPlayStatusLayoutBinding

class TopStatusToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    lateinit var mBinding: SportPlayStatusLayoutBinding

    var backAction: (() -> Unit)? = null

    var moreAction: (() -> Unit)? = null

    var pauseAction: (() -> Unit)? = null

    /**
     * Supplies the connect label text once a device is connected. If it is unset, setDeviceStatus
     * sets null text, which TextView shows as empty.
     */
    var titleAction: (() -> String)? = null

    init {
        LayoutInflater.from(context).apply {
            mBinding = SportPlayStatusLayoutBinding.inflate(this, this@TopStatusToolbar, true)
            mBinding.ivBack.setOnClickListener(this@TopStatusToolbar)
            mBinding.tvConnect.setOnClickListener(this@TopStatusToolbar)
            mBinding.ivPause.setOnClickListener(this@TopStatusToolbar)
            mBinding.ivMore.setOnClickListener(this@TopStatusToolbar)
        }
        // Free orientation always shows the button; otherwise device type decides, and an unlisted
        // type leaves it at the layout's own visibility.
        if (getPreferences().orientationTypeIndex == OrientationTypeEnum.FREE_ORIENTATION.mode) {
            mBinding.ivMore.visible()
        } else {
            when (MotionStateMachine.deviceType) {
                DeviceType.ROWING_MACHINE.ordinal -> {
                    val sportMode = MotionStateMachine.sportMode
                    // On rowing machines only the easy, workout and competition modes show the
                    // button.
                    if (sportMode == SportMode.EASE.ordinal || sportMode == SportMode.WORKOUT.ordinal || sportMode == SportMode.COMPETITION.ordinal) {
                        mBinding.ivMore.visible()
                    } else {
                        mBinding.ivMore.gone()
                    }
                }
                DeviceType.BIKE.ordinal -> {
                    mBinding.ivMore.visible()
                }
                DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                    mBinding.ivMore.gone()
                }
                DeviceType.TREADMILL.ordinal -> {
                    mBinding.ivMore.gone()
                }
            }
        }
        // Runs last so tablets hide the button whatever the branches above chose.
        if (isTabletDevice) {
            mBinding.ivMore.gone()
        }
    }

    override fun onClick(v: View?) {
        // A null view yields a null id that matches no branch, so nothing happens; unset callbacks
        // are skipped by the safe calls.
        val id = v?.run { this.id }
        when {
            id == R.id.ivBack -> {
                backAction?.invoke()
            }
            id == R.id.tvConnect -> {
                // Connect opens the device home route through ARouter rather than a callback.
                ARouter.getInstance().build("/device/home").navigation()
            }
            id == R.id.ivPause -> pauseAction?.invoke()
            id == R.id.ivMore -> moreAction?.invoke()
        }
    }

    fun setDeviceStatus() {
        // No current device entity means disconnected, so the label shows the icon, watermelon
        // color and connect prompt. The else branch clears the icon and uses white text.
        if (MobiDeviceInfo.currentMobiDeviceEntity == null) {
            mBinding.tvConnect.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.sport_ic_icon_tc_04),
                null,
                null,
                null
            )
            mBinding.tvConnect.setTextColor(ContextCompat.getColor(context, R.color.watermelon))
            mBinding.tvConnect.text = context.getText(R.string.sport_connect_ble)
        } else {
            mBinding.tvConnect.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            mBinding.tvConnect.setTextColor(ContextCompat.getColor(context, R.color.white))
            mBinding.tvConnect.text = titleAction?.invoke()
        }
    }
}
