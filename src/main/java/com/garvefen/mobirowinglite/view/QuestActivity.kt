/*
 * Runs a timed rowing challenge for the quest in Quest.current, using Anko to build the screen.
 * onCreate builds the views and records the SportStateMachine distance and stroke counters as
 * baselines. It then starts a FooTimer whose callback runs update. update turns the machine's live
 * readings into currentValue, refreshes the labels and the progress bar, and calls done once the
 * target is reached or the time window ends. done stops the timer, shows success or failure, and
 * three seconds later finishes the activity and reports the result to the quest's finishAction.
 */
package com.garvefen.mobirowinglite.view

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import kotlin.math.max
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalProgressBar
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class QuestActivity : Activity() {
    var distance = 0.0
    var strokes = 0
    var currentValue = 0
    /**
     * first is the target count; second and third are the inclusive strokes-per-minute bounds,
     * which update reads only for the Spm event.
     */
    var eventEffect: Triple<Int, Int, Int> = Triple(0, 0, 0)
    var event: Quest.Event = Quest.Event.Distance
    /**
     * Replaced by eventEffect.first in onCreate; update compares currentValue against it.
     */
    var targetValue = 1
    var ft = FooTimer()
    /**
     * Delay before the quest window opens, during which the label counts down and the bar stays
     * full.
     */
    var countDown = 3000L
    val totalTime = 15000L
    var progress = 1f

    /**
     * Both bounds are computed when the instance is created, not when the timer starts. Created at
     * time t, the window runs from t+3000 to t+18000 ms.
     */
    var startTime = System.currentTimeMillis() + countDown
    var stopTime = System.currentTimeMillis() + countDown + totalTime

    lateinit var progressBar: ProgressBar
    lateinit var countLabel: TextView
    lateinit var currentLabel: TextView
    lateinit var spmLabel: TextView
    lateinit var enemyView: ImageView
    lateinit var arrow: View
    lateinit var leftInfoView: View
    lateinit var itemSuccessView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFinishOnTouchOutside(false)
        // Throws if no quest is set before the activity is launched.
        val quest = Quest.current!!
        eventEffect = quest.eventType.eventEffect(quest.level)
        val desc = quest.eventType.detail(eventEffect)
        targetValue = eventEffect.first

        verticalLayout {
            verticalLayout {
                gravity = Gravity.CENTER
                //游戏主界面
                linearLayout {
                    gravity = Gravity.CENTER_VERTICAL
                    imageView {
                        imageResource = R.mipmap.bank
                    }.lparams(width = 0, height = 360, weight = 1f).also {
                        enemyView = it
                        quest.eventType.updateImageView(it)
                    }

                    imageView {
                        imageResource = R.drawable.ic_arrows_1
                    }.lparams(width = 96, height = 72).also { arrow = it }

                    imageView {
                        imageResource = quest.itemType.imageId()
                    }.lparams(width = 0, height = 360, weight = 1f)
                }.apply {
                    leftPadding = 48
                    rightPadding = 48
                }

                //reward info
                linearLayout {
                    verticalLayout {
                        gravity = Gravity.CENTER_HORIZONTAL
                        linearLayout {
                            gravity = Gravity.CENTER
                            textView {
                                textColor = Color.parseColor("#6C8CA8")
                                gravity = Gravity.CENTER
                                textSize = 16f
                                text = "你遇到了"
                            }
                            textView {
                                textColor = Color.WHITE
                                gravity = Gravity.CENTER
                                text = quest.eventType.text()
                            }
                        }

                        linearLayout {
                            gravity = Gravity.CENTER
                            (1..3).forEach {
                                imageView {
                                    leftPadding = 10
                                    rightPadding = 10
                                    imageResource =
                                        if (it > quest.level) R.mipmap.starj1 else R.mipmap.starj2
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
                            textSize = 18f
                            textColor = Color.WHITE
                            gravity = Gravity.CENTER
                            text = quest.itemType.text()
                        }
                    }.lparams(width = 0, height = wrapContent, weight = 1f)

                }.also { leftInfoView = it }

                //success info
                linearLayout {
                    // Hidden until done(true) swaps it in for the enemy, the arrow and the reward
                    // info.
                    visibility = View.GONE
                    val info = quest.successInfo()
                    textView {
                        textSize = 28f
                        textColor = Color.WHITE
                        text = info.first
                    }

                    textView {
                        leftPadding = 20
                        textSize = 28f
                        textColor = Color.WHITE
                        text = info.second
                    }

                }.also {
                    itemSuccessView = it
                }.lparams(width = LinearLayout.LayoutParams.WRAP_CONTENT, height = LinearLayout.LayoutParams.WRAP_CONTENT)

            }.apply {
                backgroundColor = Color.parseColor("#141A29")
                padding = dip(20)
            }.lparams(width = wrapContent, height = wrapContent)

            verticalLayout {
                gravity = Gravity.CENTER_HORIZONTAL
                backgroundColor = Color.BLACK
                topPadding = 25
                textView {
                    gravity = Gravity.CENTER
                    textColor = Color.parseColor("#FF922F")
                    textSize = 36f
                    // Placeholder text that the first update overwrites with the countdown.
                    text = "15"
                }.also {
                    countLabel = it
                }

                // The max of 1000 matches update, which scales progress by 1000; the initial 50 is
                // overwritten on the first tick.
                progressBar = horizontalProgressBar {
                    progress = 50
                    max = 1000
                    bottomPadding = 36
                    minimumHeight = 20
                }

                verticalLayout {
                    gravity = Gravity.CENTER
                    textView {
                        gravity = Gravity.CENTER
                        textColor = Color.WHITE
                        textSize = 20f
                        text = desc
                    }

                    val layout = linearLayout {
                        // spmLabel is created only for the Spm event, and update touches it only
                        // in that branch, so the lateinit is never read uninitialised.
                        if (quest.eventType == Quest.Event.Spm) {
                            linearLayout {
                                gravity = Gravity.CENTER
                                textView {
                                    textColor = Color.WHITE
                                    textSize = 18f
                                    rightPadding = dip(2)
                                    text = "桨频"
                                }

                                textView {
                                    text = "0"
                                    textColor = Color.parseColor("#1BFFA0")
                                    textSize = 46f
                                }.also { spmLabel = it }

                                textView {
                                    leftPadding = dip(16)
                                    rightPadding = dip(2)
                                    textColor = Color.WHITE
                                    textSize = 18f
                                    text = "已达成"
                                }
                            }
                        }

                        textView {
                            text = "0"
                            textColor = Color.parseColor("#1BFFA0")
                            textSize = 46f
                        }.also { currentLabel = it }
                        textView {
                            textColor = Color.WHITE
                            alpha = 0.4f
                            textSize = 46f
                            text = "/"
                        }
                        textView {
                            textColor = Color.WHITE
                            alpha = 0.4f
                            textSize = 46f
                            // Shows the fixed target next to the live currentLabel value.
                            text = eventEffect.first.toString()
                        }
                        if (quest.eventType == Quest.Event.Distance) {
                            textView {
                                textColor = Color.WHITE
                                alpha = 0.4f
                                textSize = 14f
                                text = "m"
                            }
                        }
                    }
                    layout.lparams {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }.lparams(width = matchParent, height = 0, weight = 1f)
            }.apply {
                padding = dip(20)
            }.lparams(width = matchParent, height = 0, weight = 1f)
        }

        // Baselines are taken after the layout is built; Distance and Stroke progress are measured
        // as differences from them.
        distance = SportStateMachine.distance
        strokes = SportStateMachine.strokes
        event = quest.eventType

        // Each timer tick runs update, which drives the countdown, the progress and the result.
        ft.start {
            update()
        }
    }

    fun done(success: Boolean) {
        // Stops the repeat and clears pending callbacks before the delayed finish is posted, so
        // the finish post is not removed with them and update does not run again.
        ft.shouldRepeat = false
        ft.handler.removeCallbacksAndMessages(null)
        if (success) {
            enemyView.visibility = View.GONE
            arrow.visibility = View.GONE
            leftInfoView.visibility = View.GONE
            itemSuccessView.visibility = View.VISIBLE
        }
        // Replaces the countdown text with the result in green or red.
        countLabel.text = if (success) "成功" else "失败"
        countLabel.textColor = Color.parseColor(if (success) "#1BFFA0" else "#FF471B")
        ft.handler.postDelayed({
            // Finishes first, then passes the result to the quest's finishAction, if one is set.
            finish()
            Quest.current?.finishAction?.invoke(success)
        }, 3000L)
    }

    fun update() {
        when (event) {
            Quest.Event.Distance -> {
                // The gain is truncated to whole units and never allowed to fall. For example,
                // with a baseline of 120.7 and a reading of 150.2, the result is 29.
                currentValue =
                        max(currentValue, (SportStateMachine.distance - distance).toInt())
            }
            Quest.Event.Stroke -> {
                currentValue = max(currentValue, SportStateMachine.strokes - strokes)
            }
            Quest.Event.Spm -> {
                // The live rate is truncated to an int and shown on every tick, whether or not a
                // stroke happened.
                val spm = SportStateMachine.instant.spm.toInt()
                spmLabel.text = spm.toString()
                // A tick counts one success only if the stroke counter has advanced and the rate
                // is within the inclusive bounds. With an effect of (10, 20, 26) and an spm of 24,
                // a new stroke adds 1. Several strokes between two ticks still add only 1.
                if (SportStateMachine.strokes > strokes) {
                    if (spm >= eventEffect.second && spm <= eventEffect.third) {
                        currentValue += 1
                    }
                }
                // The baseline moves every tick, so each stroke-counter advance is judged once.
                strokes = SportStateMachine.strokes
            }
        }
        val now = System.currentTimeMillis()
        currentLabel.text = currentValue.toString()
        // Success is checked before any time check, so reaching the target even during the
        // countdown ends the quest as a success.
        if (currentValue >= targetValue) {
            done(true)
            return
        } else if (now < startTime) {
            // Whole seconds, rounded up while time remains. 2500 ms left shows 3; exactly 1000 ms
            // left shows 2.
            countLabel.text = ((startTime - now) / 1000 + 1).toString()
            progress = 1f
        } else if (now < stopTime) {
            countLabel.text = (((stopTime - now) / 1000) + 1).toString() + "s"
            // The fraction of the window still left. 7500 ms remaining of 15000 gives 0.5, which
            // sets the bar to 500.
            progress = (stopTime - now) / totalTime.toFloat()
        } else {
            // Once the window has passed without reaching the target, the quest fails and no more
            // ticks follow.
            done(false)
            return
        }
        // Reached only by the countdown and in-window branches, since the success and failure
        // branches return first.
        progressBar.progress = (progress * 1000).toInt()
    }
}
