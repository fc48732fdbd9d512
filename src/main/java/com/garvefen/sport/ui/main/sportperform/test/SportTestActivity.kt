/*
 * Shows a fitness-test introduction screen with three parts: a four-step list from
 * SportTestAdapter, a chart fed random values, and a button that leads to the test screen. All
 * setup happens in onCreate, which first forces the lazy binding so the content view exists before
 * any view is touched. A one-second RxJava interval sends new random Chart values to imgAnimator
 * until the activity's lifecycle disposes it. Any SportEvent posted on RxBus closes the screen.
 */
package com.garvefen.sport.ui.main.sportperform.test

import org.jetbrains.anko.dip
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.autoDispose
import com.garvefen.base.ext.getString
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.base.BaseActivity
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.fitnessbase.ext.checkBluetooth
import com.garvefen.fitnessbase.ext.initToolBar
import com.garvefen.sport.R
import com.garvefen.sport.data.event.SportEvent
import com.garvefen.sport.data.response.Chart
import com.garvefen.sport.databinding.SportActivitySportTestBinding
import com.garvefen.sport.ui.main.customview.MiniChartView
import com.garvefen.sport.utils.cornerRadiitopLeftRightBottom
import com.garvefen.sport.utils.radiusShape
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.random.Random

@PageChineseName(name = "运动体能测试", traceMode = TraceMode.Auto)
@Route(path = "/performance/sport_test")
class SportTestActivity : BaseActivity() {

    /**
     * Inflating the binding also installs it as the content view, so the first access of mBinding
     * is what puts the layout on screen.
     */
    private val mBinding: SportActivitySportTestBinding by lazy {
        SportActivitySportTestBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This bare access runs the lazy initializer, so the layout is set before hideNavBar,
        // initToolBar and the view setup below.
        mBinding
        hideNavBar()
        initToolBar(getString(com.garvefen.sport.R.string.sport_test_title))
        mBinding.recycleView.layoutManager = LinearLayoutManager(this)
        mBinding.recycleView.adapter = SportTestAdapter(this)
        mBinding.textOne.setTypeface(Mobi.type)
        mBinding.textTwo.setTypeface(Mobi.type)
        mBinding.textThree.setTypeface(Mobi.type)
        // The first frame uses five random values between 0 and 250, the same band the interval
        // uses on every third tick.
        mBinding.imgAnimator.user(
            Chart(
                Random.nextDouble(0.0, 250.0),
                Random.nextDouble(0.0, 250.0),
                Random.nextDouble(0.0, 250.0),
                Random.nextDouble(0.0, 250.0),
                Random.nextDouble(0.0, 250.0)
            )
        )
        // Interval emissions arrive off the main thread by default, so observeOn moves them to the
        // main thread before views are updated; autoDispose ties the subscription to this
        // activity.
        Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe {
                // Ticks count from 0, so the bands rotate: tick 0 gives index 1 and values in 250
                // to 500, tick 1 gives 500 to 750, tick 2 gives 0 to 250, and the cycle repeats.
                val index = (it + 1) % 3
                val startValue = index * 250
                val endValue = startValue + 250
                mBinding.imgAnimator.user(
                    Chart(
                        Random.nextDouble(startValue.toDouble(), endValue.toDouble()),
                        Random.nextDouble(startValue.toDouble(), endValue.toDouble()),
                        Random.nextDouble(startValue.toDouble(), endValue.toDouble()),
                        Random.nextDouble(startValue.toDouble(), endValue.toDouble()),
                        Random.nextDouble(startValue.toDouble(), endValue.toDouble())
                    )
                )

            }
        mBinding.textExample.background = cornerRadiitopLeftRightBottom(
            this.dip(10f),
            com.garvefen.sport.R.color.white_005
        )
        mBinding.constraintLayout.background =
            radiusShape(radius = 10, color = R.color.white_02)
        mBinding.textNext.background =
            radiusShape(radius = 25F, color = R.color.dodger_blue_26)
        mBinding.textNext.setOnClickListener {
            // Navigation runs only inside the block handed to checkBluetooth, so reaching the
            // perform screen depends on that helper calling it.
            checkBluetooth {
                ARouter.getInstance().build("/performance/sport_perform").navigation()
            }
        }
        // Any SportEvent finishes this screen, whatever it carries; bindLifecycle limits the
        // subscription to this activity's lifecycle.
        RxBus.toObservable(SportEvent::class.java).observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(this)
            .subscribe {
                finish()
            }
    }

}
