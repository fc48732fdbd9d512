/*
 * Shows a three-row settings screen where one row can be selected, and sends the chosen option to
 * the presenter. onCreate reads a mode and a current description from the launching intent.
 * initTitle then fills in titles, labels and icons for that mode and for
 * SportStateMachine.deviceType. resetAllViewState clears every row before detailsSelectEvent or
 * postData marks one, so at most one row is shown as checked. A tap calls presenter.setPreftData,
 * and when the presenter answers through showPrefData the screen closes and a SettingEvent is
 * posted on RxBus.
 */
package com.garvefen.mobirowinglite.ui.footstep

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.Toolbar
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.request.SettingRequest
import com.garvefen.mobirowinglite.event.SettingEvent
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.garvefen.mobirowinglite.utils.LogUtils

import org.jetbrains.anko.AnkoContext

class FootStepSettingActivity : BaseActivity<FootStepSettingContract.FootStepSettingView, FootStepSettingContract.IFootStepSettingPresenter>(), FootStepSettingContract.FootStepSettingView{
    /**
     * Mode taken from the intent. With 1, the rows carry unit labels and the tapped label's text
     * is sent. With any other value, including the default 0 when the extra is absent, the rows
     * are sent as index strings.
     */
    private var intent_type: Int = 0
    /**
     * Current value passed in by the caller. It stays "0" if the extra is missing, and in index
     * mode that preselects the first row.
     */
    private var description: String = "0"

    override fun createView(ui: AnkoContext<FootStepSettingActivity>): View =
            with(ui) {
                TODO("not implemented")
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_foot_step_setting)
        intent_type = intent.getIntExtra("settingactivity_intenttype", 0)
        // The elvis operator keeps the field's default when getStringExtra returns null.
        description = intent.getStringExtra("settingactivity_intent_content") ?: description
        initTitle()
    }

    private fun initTitle() {
        initState(findViewById<Toolbar>(R.id.toolbar),this)
        findViewById<FrameLayout>(R.id.frame_actionbar_left).setOnClickListener(finishActivity)
        // In mode 1 all three radio labels are replaced with unit strings. In other modes the
        // layout's own labels stay, and only the title and the first icon change by device type.
        if (intent_type == 1) {
            findViewById<TextView>(R.id.text_title).text = getString(R.string.foot_step_title_1)
            findViewById<RadioButton>(R.id.text_name).text = getString(R.string.foot_step_500)
            findViewById<RadioButton>(R.id.text_name_02).text = getString(R.string.foot_step_ms)
            findViewById<RadioButton>(R.id.text_name_03).text = getString(R.string.foot_step_km_h)

            // For BIKE and ELLIPTICAL_MACHINE the first row is hidden, so its click listener
            // cannot fire and only the second and third rows can be chosen.
            if (SportStateMachine.deviceType == DeviceType.BIKE || SportStateMachine.deviceType == DeviceType.ELLIPTICAL_MACHINE) {
                findViewById<ConstraintLayout>(R.id.constraint_layout_01).visibility = View.GONE
            } else {
                findViewById<ConstraintLayout>(R.id.constraint_layout_01).visibility = View.VISIBLE
            }

            findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.ic_mine_setting_01)
            findViewById<ImageView>(R.id.img_icon_02).setImageResource(R.drawable.ic_mine_setting_01)
            findViewById<ImageView>(R.id.img_icon_03).setImageResource(R.drawable.ic_mine_setting_01)
        } else if (SportStateMachine.deviceType == DeviceType.ROWING_MACHINE) {
            findViewById<TextView>(R.id.text_title).text = "拉动把手"
            findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.ic_icon_sz_13)
        } else if (SportStateMachine.deviceType == DeviceType.BIKE) {
            findViewById<TextView>(R.id.text_title).text = getString(R.string.foot_step_title_0)
            findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.ic_icon_sz_dc_03)
        } else {
            findViewById<TextView>(R.id.text_title).text = getString(R.string.foot_step_title_0)
            findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.ic_footstep_01)
        }
        LogUtils.e(description)
        // Clearing first matters because detailsSelectEvent only checks a row and never unchecks
        // the others.
        resetAllViewState()
        detailsSelectEvent(description)
        // Each row's click passes that row's own radio button and state text to postData.
        findViewById<ConstraintLayout>(R.id.constraint_layout_01).setOnClickListener {
            postData(findViewById(R.id.text_name), findViewById(R.id.text_state),description)
        }
        findViewById<ConstraintLayout>(R.id.constraint_layout_02).setOnClickListener {
            postData(findViewById(R.id.text_name_02), findViewById(R.id.text_state_02),description)
        }
        findViewById<ConstraintLayout>(R.id.constraint_layout_03).setOnClickListener {
            postData(findViewById(R.id.text_name_03), findViewById(R.id.text_state_03),description)
        }
    }

    /**
     * Example in index mode: tapping the third row resets all rows, checks text_name_03, finds
     * neither the first nor the second radio checked, and sends SettingRequest("2",1,99).
     */
    private fun postData(text_name: RadioButton, text_state: TextView, description: String) {
        resetAllViewState()
        ItemSelect(text_name, text_state)
        // Mode 1 sends the tapped radio's label text with 0; that text is the unit string set in
        // initTitle.
        if (intent_type == 1) {
            presenter.setPreftData(SettingRequest(text_name.text.toString(),0))
        } else {
            // These checks only see the row just marked by ItemSelect, because resetAllViewState
            // cleared the others two lines earlier.
            if (findViewById<RadioButton>(R.id.text_name).isChecked) {
                presenter.setPreftData(SettingRequest("0",1,99))
            }else if(findViewById<RadioButton>(R.id.text_name_02).isChecked){
                presenter.setPreftData(SettingRequest("1",1,99))
            }else{
                presenter.setPreftData(SettingRequest("2",1,99))
            }
        }
    }

    /**
     * Unchecks all three radios and removes every drawable from the state texts. The safe calls
     * let a missing state view be skipped.
     */
    private fun resetAllViewState() {
        findViewById<RadioButton>(R.id.text_name).isChecked = false
        findViewById<RadioButton>(R.id.text_name_02).isChecked = false
        findViewById<RadioButton>(R.id.text_name_03).isChecked = false
        findViewById<TextView>(R.id.text_state)?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        findViewById<TextView>(R.id.text_state_02)?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        findViewById<TextView>(R.id.text_state_03)?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * Marks the row that matches the incoming description. If nothing matches, no row is marked.
     */
    private fun detailsSelectEvent(description: String) {
        if (intent_type == 1) {
            // The substring tests run in the order foot_step_500, foot_step_ms, foot_step_km_h, so
            // the first label found inside the description wins.
            if (description.contains(getString(R.string.foot_step_500))) {
                ItemSelect(findViewById(R.id.text_name), findViewById(R.id.text_state))
            } else if (description.contains(getString(R.string.foot_step_ms))) {
                ItemSelect(findViewById(R.id.text_name_02), findViewById(R.id.text_state_02))
            } else if (description.contains(getString(R.string.foot_step_km_h))) {
                ItemSelect(findViewById(R.id.text_name_03), findViewById(R.id.text_state_03))
            }
        } else {
            // Index mode needs an exact "0", "1" or "2"; any other text leaves every row
            // unchecked.
            when (description) {
                "0" -> ItemSelect(findViewById(R.id.text_name), findViewById(R.id.text_state))
                "1" -> ItemSelect(findViewById(R.id.text_name_02), findViewById(R.id.text_state_02))
                "2" -> ItemSelect(findViewById(R.id.text_name_03), findViewById(R.id.text_state_03))
            }
        }
    }

    /**
     * Checks the radio and sets the ic_footstep_select drawable at the right of the state text.
     * Either argument may be null, and that part is then skipped.
     */
    private fun ItemSelect(text_name: RadioButton?, text_state: TextView?) {
        text_name?.isChecked = true
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_footstep_select)
        text_state?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    /**
     * Called by the presenter once the request has returned.
     */
    override fun showPrefData() {
        finish()
        // Posted after finish with an empty string and the current intent_type, so subscribers
        // receive the mode of the screen that just closed.
        RxBus.post(SettingEvent("",intent_type))
    }
}
