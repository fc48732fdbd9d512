/*
 * Builds the rowing skill panel: it inflates its binding into this RelativeLayout, adds a
 * RowingEaseBackgroundView to the backgroundView container, and refreshes the stroke-rate labels
 * whenever update is called.
 */
package com.garvefen.sport.ui.widget.rowing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportRowingCompetitionSkillLayoutBinding
import kotlin.math.roundToInt

class RowingCompetitionSkillViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var mBinding: SportRowingCompetitionSkillLayoutBinding

    init {
        mBinding =
            SportRowingCompetitionSkillLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.backgroundView.addView(RowingEaseBackgroundView(context))
    }

    fun update(targetSpm: Int) {
        // Shows the live rate from MotionData.completeInstant, rounded to a whole number, beside
        // the target label text followed by targetSpm.
        mBinding.tvSpm.text = MotionData.completeInstant.spm.roundToInt().toString()
        mBinding.tvTargetSpm.text = context.getString(R.string.target_spm) + targetSpm
    }
}
