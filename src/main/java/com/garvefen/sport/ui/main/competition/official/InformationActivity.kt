/*
 * Collects a receiver's name, phone and address to claim a season medal and submits them through
 * SeasonViewModel. initView reads season_id, binds the three fields and requests any existing
 * claim, then registers observers and listeners. Field watchers and both observers call check to
 * restyle the submit button. Tapping submit validates the fields in order and opens
 * AchieveMedalDialog, whose confirm action sends a MedalRequest. isAchieve is shared state: once a
 * claim is confirmed, either by the server or by a successful submit, the form stays marked as
 * submitted.
 */
package com.garvefen.sport.ui.main.competition.official

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.sport.R
import com.garvefen.sport.data.request.MedalDetailRequest
import com.garvefen.sport.data.request.MedalRequest
import com.garvefen.sport.data.response.MedalConfirmResponse
import com.garvefen.sport.data.response.MedalDetailResponse
import com.garvefen.sport.databinding.SportActivityInformationBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
@Route(path = "/season/medal_achieve")
class InformationActivity : Hilt_InformationActivity() {

    /**
     * These are null until initView looks them up, and later code reaches them through safe calls
     * or !!.
     */
    var etDress: EditText? = null
    var etName: EditText? = null
    var etPhone: EditText? = null
    /**
     * Either observer sets this to true, and nothing on this screen sets it back to false.
     */
    private var isAchieve = false
    private lateinit var mBinding: SportActivityInformationBinding
    // Mainland China mobile number
    val PHONE_PATTERN = "^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}$"
    private val mViewModel by viewModels<SeasonViewModel>()
    /**
     * Falls back to 0 when the launching intent has no season_id.
     */
    private var seasonId: Int = 0
    /**
     * The dialog is built on first access, which is the with(dialog) block in initOnClick.
     */
    private val dialog by lazy { AchieveMedalDialog(this) }

    private fun initObserve() {
        // Only successful responses change state, so a failed submit leaves the form editable and
        // shows no message.
        mViewModel.confirmBean.observe(this) {
            if (it.success) {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                isAchieve = true
                mBinding.tvAdmit.text = "已提交"
                check()
            }
        }
        mViewModel.medalBean.observe(this) {
            // The server already holds a claim for this season, so the stored values are filled in
            // and the form is marked as submitted.
            if (it.is_confirmed) {
                // Each setText fires the watcher on that field, so check runs again.
                etName?.setText(it.receiver)
                etPhone?.setText(it.phone)
                etDress?.setText(it.address)
                isAchieve = true
                mBinding.tvAdmit.text = "已提交"
                check()
            }
        }
    }

    private fun initOnClick() {
        mBinding.tvAdmit.setOnClickListener {
            if (isAchieve) {
                Toast.makeText(this, "已领取", Toast.LENGTH_SHORT).show()
            } else {
                updateInformation()
            }
        }
        with(dialog) {
            cancel = { dismiss() }
            // The request is built from the field text when the user confirms, together with the
            // user id taken from Mobi.
            confirm = {
                val request = MedalRequest(
                    address = etDress?.text.toString(),
                    phone = etPhone?.text.toString(),
                    receiver = etName?.text.toString(),
                    season_id = seasonId,
                    user_id = Mobi.userId
                )
                mViewModel.medalConfirm(request)
            }
        }
        // afterTextChanged runs check after each edit, once the field already holds the new text.
        etName?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                check()
            }
        })
        etDress?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                check()
            }
        })
        etPhone?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                check()
            }
        })
    }

    /**
     * Matches the whole text against PHONE_PATTERN. "13812345678" passes (prefix 138, then eight
     * digits). "12345678901" fails on the prefix, and "+8613812345678" fails because matches()
     * needs the entire string to fit.
     */
    private fun isMobile(): Boolean {
        val p = Pattern.compile(PHONE_PATTERN)
        val m = p.matcher(etPhone?.text.toString())
        return m.matches()
    }

    private fun updateInformation() {
        // The checks run in order: name, phone format, then address. Only the first failure is
        // reported, and the dialog opens only when all three pass.
        if (etName?.text?.isEmpty()!!) {
            Toast.makeText(this, "收件人不能为空", Toast.LENGTH_SHORT).show()
        } else {
            if (isMobile()) {
                if (etDress?.text?.isEmpty()!!) {
                    Toast.makeText(this, "地址不能为空", Toast.LENGTH_SHORT).show()
                } else {
                    dialog.show()
                }
            } else {
                Toast.makeText(this, "手机号不正确", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Submit is enabled only when all fields are filled and nothing was submitted yet
    fun check() {
        // This tests only that the phone is non-empty, not its format, so the button takes the
        // active style before isMobile is applied on tap.
        if (etName?.text?.isNotEmpty()!! && etPhone?.text?.isNotEmpty()!! &&
            etDress?.text?.isNotEmpty()!! && !isAchieve
        ) {
            mBinding.tvAdmit.isClickable = true
            mBinding.tvAdmit.setBackgroundResource(R.drawable.shape_medal_10_blue_10_radius)
        } else {
            mBinding.tvAdmit.isClickable = false
            mBinding.tvAdmit.setBackgroundResource(R.drawable.shape_10_white_10_radius)
        }
    }

    override fun getContentView(): View {
        // mBinding is assigned here, and the observers and check need it, so they must not run
        // before this.
        mBinding = SportActivityInformationBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int = R.layout.sport_activity_information

    fun getMedalInfo() {
        mViewModel.medalConfirmInfo(MedalDetailRequest(seasonId))
    }

    override fun initView() {
        // seasonId is read before getMedalInfo builds its request, and the fields are looked up
        // before initOnClick attaches watchers, since safe calls on null fields would skip them
        // without error.
        seasonId = intent.getIntExtra("season_id", 0)
        etDress = findViewById(R.id.et_dress)
        etName = findViewById(R.id.et_name)
        etPhone = findViewById(R.id.et_phone)
        getMedalInfo()
        // Observers are registered after the request starts, and LiveData still delivers its
        // latest value once observed.
        initObserve()
        initOnClick()
    }
}
