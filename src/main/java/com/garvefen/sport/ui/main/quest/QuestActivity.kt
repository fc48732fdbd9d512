/*
 * Runs a timed quest challenge over live rowing data from MotionData, with a short countdown
 * followed by a fixed 15-second window. onCreate reads QuestResponse.current, derives a target and
 * optional bounds from the event type and level, builds the layout in code and records the current
 * distance and stroke totals as baselines. It then starts the repeating timer, and each tick runs
 * update, which measures progress against those baselines and refreshes the labels and bar.
 * Reaching the target or running out of time calls done, which stops the timer and closes the
 * screen three seconds later with the outcome.
 */
package com.garvefen.sport.ui.main.quest

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.garvefen.fitnessbase.data.response.QuestResponse
import com.garvefen.fitnessbase.ext.orientationMode
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.sport.R
import com.garvefen.sport.ext.speak
import androidx.core.content.ContextCompat
import kotlin.math.max
import org.jetbrains.anko.Orientation
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.configuration
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.horizontalProgressBar
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class QuestActivity : Activity() {

    /**
     * Distance total captured in onCreate, so only metres rowed after the quest opens are counted.
     */
    var distance = 0.0
    /**
     * Stroke baseline; for the Spm event it is also moved forward on every tick.
     */
    var strokes = 0
    lateinit var countLabel: TextView
    lateinit var currentLabel: TextView
    lateinit var spmLabel: TextView
    lateinit var progressBar: ProgressBar
    /**
     * Progress toward targetValue; for Distance and Stroke it is taken through max so it never
     * falls back.
     */
    var currentValue = 0

    /**
     * Values from eventEffect: first is the target, and for Spm the second and third are the
     * inclusive stroke-rate bounds used in update.
     */
    var eventEffect: Triple<Int, Int, Int> = Triple(0,0,0)
    var event = QuestResponse.Event.Distance
    var targetValue = 1
    var ft = FooTimer()

    /**
     * The countdown and the 15-second window are both measured from the moment this object is
     * created, not from onCreate.
     */
    var countDown = 3 * 1000L
    val totalTime: Long = 15 * 1000L

    var progress = 1.0f
    /**
     * Example: created at time T, the countdown shows until T+3000 ms and the quest fails at
     * T+18000 ms.
     */
    var startTime = System.currentTimeMillis() + countDown
    var stopTime = System.currentTimeMillis() + countDown + 15 * 1000L

    lateinit var leftInfoView: View
    lateinit var itemSuccessView: View

    lateinit var arrow: View
    lateinit var enemyView: ImageView

    /**
     * Ends the quest and shows the outcome; the success label is green and the failure label
     * orange-red. Repeating stops and pending callbacks are cleared before the delayed close is
     * posted, so clearing cannot remove that close. On success the enemy, arrow and info row are
     * swapped for the success row. After 3 s the activity finishes and finishAction gets the
     * result.
     */
    fun done(success: Boolean) {
        ft.shouldRepeat = false
        ft.handler.removeCallbacksAndMessages(null)

        if (success) {
            enemyView.visibility = View.GONE
            arrow.visibility = View.GONE

            leftInfoView.visibility = View.GONE
            itemSuccessView.visibility = View.VISIBLE
        }
        countLabel.text = if (success) "成功" else "失败"
        countLabel.setTextColor(Color.parseColor(if (success) "#1BFFA0" else "#FF471B"))
        ft.handler.postDelayed({
            finish()
            QuestResponse.current?.finishAction?.invoke(success)
        }, 3 * 1000L)
    }

    /**
     * The !! throws if QuestResponse.current was not set before this activity was launched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFinishOnTouchOutside(false)
        val effectType = QuestResponse.current!!
        // Target and bounds depend on both the event type and the quest level.
        eventEffect = effectType.eventType.eventEffect(effectType.level)

        val detail = effectType.eventType.detail(eventEffect)

        targetValue = eventEffect.first

        orientationMode()

        verticalLayout {
            gravity = Gravity.CENTER
            backgroundColor = ContextCompat.getColor(this@QuestActivity, R.color.color_window_bg)
            // Top block: enemy, arrow and reward images, the encounter and reward info row, then
            // the hidden success row.
            verticalLayout {
                linearLayout {
                    gravity = Gravity.CENTER_VERTICAL
                    enemyView = imageView {
                        imageResource = R.drawable.sport_bank
                    }.lparams(width = 0, height = 360, weight = 1f)
                    // The event type may replace the default enemy image set just above.
                    effectType.eventType.updateImageView(enemyView)
                    arrow = imageView {
                        imageResource = R.drawable.sport_ic_arrows_1
                    }.lparams(96, 72)

                    imageView {
                        imageResource = effectType.itemType.imageId()
                    }.lparams(width = 0, height = 360, weight = 1f)
                    leftPadding = 48
                    rightPadding = 48
                }

                leftInfoView = linearLayout {
                    verticalLayout {
                        gravity = Gravity.CENTER_HORIZONTAL

                        linearLayout {
                            gravity = Gravity.CENTER
                            textView {
                                gravity = Gravity.CENTER
                                textColor = Color.parseColor("#6C8CA8")
                                textSize = 16f
                                text = "你遇到了"
                            }; textView {
                            gravity = Gravity.CENTER
                            textColor = Color.WHITE
                            text = effectType.eventType.text()
                        }
                        }

                        linearLayout {
                            gravity = Gravity.CENTER
                            // One star per level. Example: level 2 gives two sport_starj2 stars
                            // then one sport_starj1, because only i = 3 exceeds the level.
                            for (i in 1..3) {
                                val imageResource =
                                    if (i > effectType.level) R.drawable.sport_starj1 else R.drawable.sport_starj2
                                imageView {
                                    leftPadding = 10
                                    rightPadding = 10
                                    setImageResource(imageResource)
                                }
                            }
                        }
                    }.lparams(width = 0, height = wrapContent, weight = 1f)

                    verticalLayout {
                        textView {
                            textColor = Color.WHITE
                            gravity = Gravity.CENTER
                            text = "达成你将获得"
                        }
                        textView {
                            textSize = 16f
                            textColor = Color.WHITE
                            gravity = Gravity.CENTER
                            text = effectType.itemType.text()
                        }
                    }.lparams(width = 0, height = wrapContent, weight = 1f)
                }

                // successInfo supplies the two texts of the success row, which stays hidden until
                // done(true).
                val successInfo = effectType.successInfo()
                itemSuccessView = linearLayout {
                    visibility = View.GONE
                    textView {
                        textSize = 24f
                        textColor = Color.WHITE
                        text = successInfo.first
                    }

                    textView {
                        leftPadding = 20
                        textSize = 24f
                        textColor = Color.WHITE
                        text = successInfo.second
                    }
                }.lparams(width = wrapContent, height = wrapContent)
                dip(1).let { setPadding(it, it, it, it) }
            }.lparams(width = wrapContent, height = wrapContent)

            //--------------------------------------分割线------------------------------------------
            verticalLayout {
                gravity = Gravity.CENTER_HORIZONTAL
                countLabel = textView {
                    gravity = Gravity.CENTER
                    textColor = Color.parseColor("#FF922F")
                    textSize = 32f
                    text = "15"
                }
                // The bar runs from 0 to 1000, so update maps its 0.0–1.0 progress by multiplying
                // by 1000.
                progressBar = horizontalProgressBar {
                    max = 1000
                    progress = 50
                    horizontalPadding = 36
                    minimumHeight = 20
                }

                verticalLayout {
                    gravity = Gravity.CENTER
                    textView {
                        gravity = Gravity.CENTER
                        textColor = Color.WHITE
                        text = detail
                    }

                    // The stroke-rate readout is added only for the Spm event; the current/target
                    // counter is shown for every event.
                    linearLayout {
                        if (effectType.eventType == QuestResponse.Event.Spm) {
                            linearLayout {
                                gravity = Gravity.CENTER
                                textView {
                                    textColor = Color.WHITE
                                    rightPadding = dip(2)
                                    text = "桨频"
                                }
                                spmLabel = textView {
                                    textColor = Color.parseColor("#1BFFA0")
                                    textSize = 32f
                                    text = "0"
                                }
                                textView {
                                    leftPadding = dip(16)
                                    rightPadding = dip(2)
                                    textColor = Color.WHITE
                                    text = "已达成"
                                }
                            }
                        }
                        currentLabel = textView {
                            textColor = Color.parseColor("#1BFFA0")
                            textSize = 32f
                            text = "0"
                        }
                        textView {
                            textColor = Color.WHITE
                            alpha = 0.4f
                            textSize = 32f
                            text = "/"
                        }
                        textView {
                            textColor = Color.WHITE
                            alpha = 0.4f
                            textSize = 32f
                            text = eventEffect.first.toString()
                        }
                        // The metre unit is appended only for the Distance event.
                        if (effectType.eventType == QuestResponse.Event.Distance) {
                            textView {
                                textColor = Color.WHITE
                                alpha = 0.4f
                                textSize = 14f
                                text = "m"
                            }
                        }
                    }.lparams(width = wrapContent, height = wrapContent)
                }.lparams(width = matchParent, height = 0, weight = 1f)

                dip(1).let { setPadding(it, it, it, it) }
            }.lparams {
                configuration(orientation = Orientation.PORTRAIT) {
                    width = matchParent
                    height = wrapContent
                }
                configuration(orientation = Orientation.LANDSCAPE) {
                    width = dip(200)
                    height = matchParent
                }
            }

        }

        // Baselines are taken after the layout is built and before the first tick, so progress
        // starts at zero.
        distance = MotionData.distance
        strokes = MotionData.strokes
        event = effectType.eventType
        ft.start { update() }
        speak("你遇到了${effectType.eventType.text()},达成你将获得${effectType.itemType.text()}")

    }

    /**
     * Called on each timer tick. It updates currentValue for the active event, checks the target
     * before the time limit, and only then updates the countdown and progress bar.
     */
    fun update() {
        when (event) {
            QuestResponse.Event.Distance -> {
                // Example: baseline 1200.0 m and current 1350.7 m give 150.
                currentValue = max(currentValue, (MotionData.distance - distance).toInt())
            }
            QuestResponse.Event.Stroke -> {
                currentValue = max(currentValue, MotionData.strokes - strokes)
            }
            QuestResponse.Event.Spm -> {
                // The stroke rate is truncated to an integer before the range check and display.
                val spmValue = MotionData.completeInstant.spm.toInt()
                spmLabel.text = "$spmValue"
                // Counts once per tick when a new stroke has occurred and the rate lies within the
                // bounds. Several strokes between two ticks still add only 1.
                if (MotionData.strokes > strokes && spmValue >= eventEffect.second && spmValue <= eventEffect.third) {
                    currentValue += 1
                }
                // Advancing the baseline every tick means each stroke is compared only once.
                strokes = MotionData.strokes
            }
            else -> {
            }
        }
        val currentTime = System.currentTimeMillis()

        currentLabel.text = "$currentValue"
        // The target check comes first, so a target reached on the last tick still succeeds.
        if (currentValue >= targetValue) {
            done(true)
            return
        }

        when {
            currentTime < startTime -> {
                // Whole seconds left, rounded up. Example: 2300 ms gives 2300/1000 + 1 = 3, and
                // the bar stays full.
                countLabel.text = ((startTime - currentTime) / 1000 + 1).toString()
                progress = 1.0f
            }
            currentTime >= stopTime -> {
                done(false)
                return
            }
            else -> {
                // Example: 7500 ms left shows "8s" and sets progress to 7500/15000 = 0.5, so the
                // bar reads 500.
                countLabel.text = "${(stopTime - currentTime) / 1000 + 1}s"
                progress = (stopTime - currentTime) / totalTime.toFloat()
            }
        }
        progressBar.progress = (progress * 1000).toInt()
    }
}
