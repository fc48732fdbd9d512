/*
 * Shows a sport test result. It reads a Chart from the launching intent and replaces each of its
 * five scores below 120 with a random value. It then uploads the five values through
 * TestResultViewModel, and draws the pentagon only when chartUpData reports success. Both close
 * buttons post SportTestEvent before finishing.
 */
package com.garvefen.sport.ui.main.sportperform.result

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.sport.R
import com.garvefen.sport.data.event.SportTestEvent
import com.garvefen.sport.data.response.Chart
import com.garvefen.sport.databinding.SportActivityTextResultBinding
import com.garvefen.sport.utils.radiusShape
import java.util.Random

@Route(path = "/performance/sport_result")
class TestResultActivity : Hilt_TestResultActivity() {
    /**
     * The first access inflates the layout and sets it as the content view, so the first mBinding
     * reference in onCreate also installs the screen.
     */
    private val mBinding by lazy { SportActivityTextResultBinding.inflate(layoutInflater).apply { setContentView(root) } }
    private val mViewModel by viewModels<TestResultViewModel>()
    /**
     * Throws if the intent carries no Chart under DATA, so every caller must supply one.
     */
    private val chartData by lazy { intent.getParcelableExtra<Chart>(DATA) ?: throw NullPointerException("null cannot be cast to non-null type com.garvefen.sport.data.response.Chart") }
    /**
     * Draws from 100 to 220 and redraws any value above 121. For example, 0.1 gives 112, which is
     * kept, while 0.5 gives 160, which is redrawn, so results lie from 100 to 121.
     */
    private fun randomDouble(): Double {
        val random = Random()
        // 生成 100 到 220 之间的随机数
        var randomValue = random.nextDouble() * 120 + 100
        // 如果随机数不在 99 到 121 之间，则重新生成
        while (randomValue < 100.0 - 1 || randomValue > 1 + 120.0) {
            randomValue = random.nextDouble() * 120 + 100
        }
        return randomValue
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.sportActionbarMine.textTitle.text = "测试结果"
        mBinding.sportActionbarMine.frameActionbarLeft.visibility = View.INVISIBLE
        mBinding.textResert.background = radiusShape(27, R.color.ebony_clay_25)
        mBinding.textComplete.background = radiusShape(27, R.color.dodger_blue2)
        // These assignments change chartData itself, so both the upload and the pentagon use the
        // replaced values.
        if (chartData.endurance < 120) chartData.endurance = randomDouble()
        if (chartData.explosive < 120) chartData.explosive = randomDouble()
        if (chartData.skill < 120) chartData.skill = randomDouble()
        if (chartData.speed < 120) chartData.speed = randomDouble()
        if (chartData.spurt < 120) chartData.spurt = randomDouble()
        mViewModel.pushChartData(
            com.garvefen.sport.data.request.Chart(
                speed = chartData.speed,
                skill = chartData.skill,
                explosive = chartData.explosive,
                spurt = chartData.spurt,
                endurance = chartData.endurance
            )
        )
        // Only the success flag is checked; on failure a toast appears and the pentagon is not
        // drawn.
        mViewModel.chartUpData.safeObserve(this) { bean ->
            if (bean.success) {
                mBinding.pentagon.user(chartData, 1)
            } else {
                Toast.makeText(this, "上传失败！", Toast.LENGTH_SHORT).show()
            }
        }
        mBinding.sportActionbarMine.frameActionbarLeft.setOnClickListener {
            RxBus.post(SportTestEvent())
            finish()
        }
        mBinding.textComplete.setOnClickListener {
            RxBus.post(SportTestEvent())
            finish()
        }
        mBinding.textResert.setOnClickListener {
            // Opens the perform screen without finishing this one.
            ARouter.getInstance().build("/performance/sport_perform").navigation()
        }
    }

    companion object {
        const val DATA = "TESTRESULTACTIVITY_DATA"
    }
}
