/*
 * Listens to the rating bar crb and ends each of its events with an animation. A plain rating
 * change starts the translation set. Filling the bar clears it, sets completeType to 1 and plays
 * the full-star animators through upGradeAnim. Emptying the bar refills it, sets completeType to 0
 * and plays the upgrade animators through the same set. The full and zero cases also shift the
 * shared mStarCount.
 */
package com.garvefen.result.ui.resultpro

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import com.garvefen.fitnessbase.RatingBarView

class ResultActivityProAnim4(
    private val transYAnim: AnimatorSet,
    private val transYAnimator1: ObjectAnimator,
    private val transYAnimator2: ObjectAnimator,
    private val transYAnimator3: ObjectAnimator,
    private val transYAnimator4: ObjectAnimator,
    private val transYAnimator5: ObjectAnimator,
    private val activity: ResultActivityPro,
    private val upGradeAnim: AnimatorSet,
    private val fullStarAnimator1: ObjectAnimator,
    private val fullStarAnimator2: ObjectAnimator,
    private val upGradeAnimator1: ObjectAnimator,
    private val upGradeAnimator2: ObjectAnimator
) : RatingBarView.OnRatingListener {
    override fun onFullStar() {
        activity.mBinding.crb.clearStar()
        activity.completeType = 1
        // Together the two subtractions take 6 off, so mStarCount 8 leaves 2, which also becomes
        // lastStarIndex.
        activity.mStarCount -= 5
        activity.mStarCount -= 1
        activity.lastStarIndex = activity.mStarCount
        if (activity.seasonData.new_rank.competition_level_id > 48) {
            activity.IsHighestSegment = true
        }
        upGradeAnim.playTogether(fullStarAnimator1, fullStarAnimator2)
        upGradeAnim.start()
    }

    override fun onRating() {
        transYAnim.playTogether(
            transYAnimator1,
            transYAnimator2,
            transYAnimator3,
            transYAnimator4,
            transYAnimator5
        )
        transYAnim.start()
    }

    override fun onZeroStar() {
        activity.mBinding.crb.fullStar()
        activity.completeType = 0
        activity.mStarCount += 5
        // The empty branch leaves IsHighestSegment unchanged above level id 48; only at 48 or
        // below is it cleared.
        if (activity.seasonData.new_rank.competition_level_id > 48)
        else
            activity.IsHighestSegment = false
        upGradeAnim.playTogether(upGradeAnimator1, upGradeAnimator2)
        upGradeAnim.start()
    }
}
