// The views of sport_activity_game_play that SportGamePlayActivity reads by their ids, as
// kotlin-android-extensions made them (that compiler plugin does not run here).
package kotlinx.android.synthetic.main.sport_activity_game_play

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.garvefen.sport.R
import com.garvefen.sport.ui.widget.TopStatusToolbar

/**
 * Every read looks the view up again by id with no cache, and the declared type is the one
 * requested, so a view of a different class under the id fails when read.
 */
val Activity.backgroundView: View get() = findViewById(R.id.backgroundView)
val Activity.marsFrameLayout: FrameLayout get() = findViewById(R.id.marsFrameLayout)
val Activity.toolbar: TopStatusToolbar get() = findViewById(R.id.toolbar)
val Activity.grayShadeView: View get() = findViewById(R.id.grayShadeView)
/**
 * warnCsLayout is typed only as View and energyLayout only as ViewGroup, so callers reach just
 * those classes' members unless they cast.
 */
val Activity.warnCsLayout: View get() = findViewById(R.id.warnCsLayout)
val Activity.tvStepHint: TextView get() = findViewById(R.id.tvStepHint)
val Activity.ivWarning: ImageView get() = findViewById(R.id.ivWarning)
val Activity.energyLayout: ViewGroup get() = findViewById(R.id.energyLayout)
val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
val Activity.tvTime: TextView get() = findViewById(R.id.tvTime)
val Activity.tvCurrentScore: TextView get() = findViewById(R.id.tvCurrentScore)
val Activity.ivBack: ImageView get() = findViewById(R.id.ivBack)
val Activity.ivPause: ImageView get() = findViewById(R.id.ivPause)
