// The views of sport_dialog_sport_pause_end_layout that SportGamePlayActivity reads on the
// inflated dialog view, as kotlin-android-extensions made them (that plugin does not run here).
package kotlinx.android.synthetic.main.sport_dialog_sport_pause_end_layout.view

import android.view.View
import android.widget.TextView
import com.garvefen.sport.R

val View.tvGoOn: TextView get() = findViewById(R.id.tvGoOn)
val View.tvEnd: TextView get() = findViewById(R.id.tvEnd)
