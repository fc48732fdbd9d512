/*
 * Runs a report screen where the user picks a reason in a dialog, types a description and submits
 * a FeedReportRequest through FeedViewModel. The submit button stays inactive until a reason is
 * chosen, because only the dialog callback calls setRefer. Intent extras supply either a feed id
 * or, when that id is negative, a target type and id that are copied into the request. A
 * successful report sets result code 101 and closes the screen, while a failed one shows a toast.
 */
package com.garvefen.community.ui.dynamic.report

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.toast
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.util.LOG
import com.garvefen.community.R
import com.garvefen.community.data.request.FeedReportRequest
import com.garvefen.community.databinding.CommunityDynamicReportActivityBinding
import com.garvefen.community.ui.dynamic.publish.DynamicPublishDialog
import com.garvefen.community.ui.vm.FeedViewModel
import androidx.core.content.ContextCompat

@PageChineseName(name = "举报")
@Route(path = "/feed/Dynamic_Report")
class DynamicReportActivity : Hilt_DynamicReportActivity() {
    companion object {
        /**
         * Result code passed to setResult after a successful submission, so the caller can tell a
         * report went through.
         */
        const val REPORT_RESULT_RES_SUCCESS = 101
    }

    private lateinit var mBinding: CommunityDynamicReportActivityBinding
    private val viewModel by viewModels<FeedViewModel>()

    private var reportList = arrayOf<String>()
    /**
     * Index into reportList picked in the dialog; it is read only when submit is clicked, which
     * cannot happen before a pick.
     */
    private var reportType: Int = 0
    /**
     * Falls back to 0 when the extra is missing, which selects the feed branch in setRefer because
     * 0 is not negative.
     */
    private val feedId by lazy {
        intent.getIntExtra("feedId", 0)
    }
    private val mTargetType by lazy {
        intent.getIntExtra("report_target_type", -1)
    }
    private val mTargetId by lazy {
        intent.getIntExtra("report_target_id", -1)
    }

    override fun getLayoutId(): Int = R.layout.community_dynamic_report_activity
    override fun getContentView(): View {
        mBinding = CommunityDynamicReportActivityBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView() {
        super.initView()

        // 设置导航栏颜色
        window.navigationBarColor = ContextCompat.getColor(this, R.color.shark_25)
        reportList = resources.getStringArray(R.array.community_dynamic_report_list)
        mBinding.etReport.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Counts down from 200, so 35 typed characters display "165"; the text is not
                // trimmed here.
                mBinding.remainingWord.text =
                    (200 - mBinding.etReport.text.length).toString()
            }
        })
        val feedReport = findViewById<TextView>(R.id.choose_report_type)
        feedReport.setOnClickListener {
            val dialog = DynamicPublishDialog.instance(3)
            // The dialog returns an index that is used directly on reportList, so its options must
            // follow the array's order.
            dialog.report = {
                if (feedReport != null) {
                    feedReport.text = reportList[it]
                }
                reportType = it
                setRefer()
            }
            dialog.showNow(supportFragmentManager, "javaClass")
        }

        viewModel.feedReport.observe(this) {
            // success is nullable, and a null result shows no toast either way.
            if (it.success == true) {
                "举报已提交".toast()
                setResult(REPORT_RESULT_RES_SUCCESS)
                LOG.I("123" , "setResultSuccess ${REPORT_RESULT_RES_SUCCESS}")
                finish()
            } else if (it.success == false) "举报失败".toast()
        }
    }

    /**
     * Called after every reason pick; it re-binds the same listener, which reads reportType and
     * the text at click time rather than at binding time.
     */
    internal fun setRefer() {
        runOnUiThread {
            mBinding.refer.setIsShowClick(true)
            mBinding.refer.isClickable = true
            mBinding.refer.setOnClickListener {
                if (feedId >= 0) {
                    viewModel.feedReport(
                        FeedReportRequest(
                            feedId,
                            reportType,
                            mBinding.etReport.text.toString()
                        )
                    )
                } else {
                    val request = FeedReportRequest(
                        feedId,
                        reportType,
                        mBinding.etReport.text.toString()
                    )

                    // Type 0 sets mobiId and type 1 sets clubId; any other type, including the
                    // default -1, sends the request with neither field set.
                    when (mTargetType) {
                        0 -> request.mobiId = mTargetId
                        1 -> request.clubId = mTargetId
                    }
                    viewModel.feedReport(request)
                }
            }
        }
    }
}
