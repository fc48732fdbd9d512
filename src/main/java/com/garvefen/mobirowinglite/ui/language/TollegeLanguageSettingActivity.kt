/*
 * Lets the user pick one of three options from a list of rows, marking the chosen row with a
 * checked radio button and a trailing icon. initTitle first applies the current choice passed in
 * the intent extra. It then wires each row so that a tap resets all rows, marks that row and sends
 * a CommonSettingRequest through the presenter. When the presenter reports success,
 * showSetPrefData posts a SettingEvent on RxBus and closes the screen, so the calling screen
 * learns of the change through that event.
 */
package com.garvefen.mobirowinglite.ui.language

import android.os.Bundle
import androidx.core.content.ContextCompat
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.CommonSettingRequest
import com.garvefen.mobirowinglite.event.SettingEvent
import com.garvefen.mobirowinglite.ui.BaseActivity

import kotlinx.android.synthetic.main.activity_tollege_language_setting.*
import org.jetbrains.anko.AnkoContext

class TollegeLanguageSettingActivity : BaseActivity<TollegeLanguageSettingContract.TollegeLanguageView, TollegeLanguageSettingContract.ITollegeLanguagePresenter>(), TollegeLanguageSettingContract.TollegeLanguageView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tollege_language_setting)
        initTitle()
    }

    override fun createView(ui: AnkoContext<TollegeLanguageSettingActivity>): View {
        TODO(reason = "not implemented")
    }

    private fun initTitle(){
        initState(findViewById(R.id.toolbar), this)
        text_title.text = getString(R.string.tollege_langue_title)

        frame_actionbar_left.setOnClickListener(finishActivity)

        // The extra carries the current choice as "0", "1" or "2"; resetting before marking leaves
        // exactly one row shown as selected.
        val content = intent.getStringExtra("settingactivity_intent_content")
        resetAllViewState()
            detailsSelectEvent(content)

        constraint_layout_01.setOnClickListener {
            resetAllViewState()
            ItemSelect(text_name, text_state)
            // The third argument is the row's index as a string, matching the extra values read
            // above. The !! throws if no user is loaded, so a row tap needs a non-null Mobi.user.
            presenter.setPrefData(CommonSettingRequest(
                "99",
                Mobi.user?.mobi_id!!,
                "0",
                4
            ))
        }
        constraint_layout_02.setOnClickListener {
            resetAllViewState()
            ItemSelect(text_name_02, text_state_02)
            presenter.setPrefData(CommonSettingRequest(
                "99",
                Mobi.user?.mobi_id!!,
                "1",
                4
            ))
        }
        constraint_layout_03.setOnClickListener {
            resetAllViewState()
            ItemSelect(text_name_03, text_state_03)
            presenter.setPrefData(CommonSettingRequest(
                "99",
                Mobi.user?.mobi_id!!,
                "2",
                4
            ))
        }
    }

    /**
     * Clears the check and the trailing icon on all three rows; every caller follows it with
     * ItemSelect, so only one row ends up marked.
     */
    private fun resetAllViewState(){
        text_name.isChecked = false
        text_name_02.isChecked = false
        text_name_03.isChecked = false

        text_state?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        text_state_02?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        text_state_03?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * A null or unrecognised value falls back to the first row, so "5" selects text_name just as
     * "0" does.
     */
    private fun detailsSelectEvent(content: String?){
        if (null == content){
            ItemSelect(text_name, text_state)
            return
        }
        when(content){
            "0" -> ItemSelect(text_name, text_state)
            "1" -> ItemSelect(text_name_02, text_state_02)
            "2" -> ItemSelect(text_name_03, text_state_03)
            else -> ItemSelect(text_name, text_state)
        }
    }

    /**
     * The parameters shadow the synthetic view properties of the same names, so the row passed in
     * is the one marked, and the safe calls skip any null view.
     */
    private fun ItemSelect(text_name: RadioButton?, text_state: TextView?){
        text_name?.isChecked = true
        val ivDrawable = ContextCompat.getDrawable(this, R.drawable.ic_footstep_select)
        text_state?.setCompoundDrawablesWithIntrinsicBounds(null, null, ivDrawable, null)
    }

    /**
     * Called by the presenter after the request completes; the event is posted before finish so
     * listeners receive it as this screen closes.
     */
    override fun showSetPrefData() {
        RxBus.post(SettingEvent("", 3))
        this.finish()
    }
}
