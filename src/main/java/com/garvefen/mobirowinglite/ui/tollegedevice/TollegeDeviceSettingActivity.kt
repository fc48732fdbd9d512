/*
 * Lets the user pick one of three device rows (rowing machine, bike, elliptical), and marks the
 * current choice from SportStateMachine.deviceType when the screen opens. Tapping a row redraws
 * the selection at once and sends a CommonSettingRequest through the presenter. The presenter
 * answers through showSetPrefData. Only on success does that callback write the new type back to
 * SportStateMachine, post a SettingEvent on RxBus and close the screen. The checked RadioButtons
 * are the state shared between the click handlers and the callback, so the callback acts on
 * whichever row was tapped last.
 */
package com.garvefen.mobirowinglite.ui.tollegedevice

import android.os.Bundle
import androidx.core.content.ContextCompat
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.CommonSettingRequest
import com.garvefen.mobirowinglite.event.SettingEvent
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.garvefen.mobirowinglite.ui.footstep.TollegeDeviceSettingContract

import kotlinx.android.synthetic.main.activity_tollege_device_setting.*

import org.jetbrains.anko.AnkoContext

class TollegeDeviceSettingActivity : BaseActivity<TollegeDeviceSettingContract.TollegeDeviceSettingView,TollegeDeviceSettingContract.ITollegeDeviceSettingPresenter>(),TollegeDeviceSettingContract.TollegeDeviceSettingView{

    override fun createView(ui: AnkoContext<TollegeDeviceSettingActivity>): View {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tollege_device_setting)
        initTitle()
    }

    private fun initTitle(){
        initState(toolbar, this)
        frame_actionbar_left.setOnClickListener(finishActivity)
        text_title.text = getString(R.string.tollege_device_title)
        // All marks are cleared first, then detailsSelectEvent marks the row that matches the
        // stored device type; any other type leaves no row marked.
        resetAllViewState()
        detailsSelectEvent()

        constraint_layout_01.setOnClickListener {
            resetAllViewState()
            itemSelect(text_name,text_state)
            // The third argument is the row index, "0", "1" or "2"; the device type itself changes
            // only after showSetPrefData reports success.
            presenter.setPrefData(CommonSettingRequest("99",Mobi?.user?.mobi_id!!,"0",2))
        }
        constraint_layout_02.setOnClickListener {
            resetAllViewState()
            itemSelect(text_name_02,text_state_02)
            presenter.setPrefData(CommonSettingRequest("99",Mobi?.user?.mobi_id!!,"1",2))
        }
        constraint_layout_03.setOnClickListener {
            resetAllViewState()
            itemSelect(text_name_03,text_state_03)
            presenter.setPrefData(CommonSettingRequest("99",Mobi?.user?.mobi_id!!,"2",2))
        }

    }

    /**
     * Check state is handled by hand here, so every row must be cleared before another is marked,
     * or two rows would show as selected. It also clears text_state_04, which no click handler
     * marks.
     */
    private fun resetAllViewState(){
        text_name.isChecked = false
        text_name_02.isChecked = false
        text_name_03.isChecked = false
        text_state?.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        text_state_02?.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        text_state_03?.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        text_state_04?.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
    }

    private fun detailsSelectEvent(){
        when(SportStateMachine.deviceType){
            DeviceType.ROWING_MACHINE->{
                itemSelect(text_name,text_state)
            }
            DeviceType.BIKE->{
                itemSelect(text_name_02,text_state_02)
            }
            DeviceType.ELLIPTICAL_MACHINE->{
                itemSelect(text_name_03,text_state_03)
            }
            else -> {}
        }
    }

    /**
     * Both views are nullable, so a missing view is skipped rather than throwing.
     */
    private fun itemSelect(text_name:RadioButton?,text_state:TextView?){
        text_name?.isChecked = true
        var drawable = ContextCompat.getDrawable(this@TollegeDeviceSettingActivity,R.drawable.ic_footstep_select)
        text_state?.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
    }

    override fun showSetPrefData(isSucess: Boolean) {
       // On failure the tapped row stays marked, but the stored device type is unchanged and the
       // screen stays open.
       if(isSucess){
           if(text_name.isChecked){
               SportStateMachine.deviceType = DeviceType.ROWING_MACHINE
           }else if(text_name_02.isChecked){
               SportStateMachine.deviceType = DeviceType.BIKE
           }else{
               SportStateMachine.deviceType = DeviceType.ELLIPTICAL_MACHINE
           }
           RxBus.post(SettingEvent("",2))
           this@TollegeDeviceSettingActivity.finish()
       }

    }
}
