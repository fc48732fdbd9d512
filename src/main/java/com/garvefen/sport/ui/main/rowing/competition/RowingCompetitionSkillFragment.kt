/*
 * Runs a rowing race in which the rower is scored on how closely the spm matches a target that
 * changes every 15 seconds. The room, decoded from a JSON intent extra, supplies the race type and
 * the participants. Each sportData update recalculates the target. At each of 20 evenly spaced
 * checkpoints, the rower's match is scored, other users advance by their recorded section values,
 * and the list is re-sorted. After the twentieth checkpoint the per-section scores are uploaded
 * and jump is called.
 */
package com.garvefen.sport.ui.main.rowing.competition

import android.os.Bundle
import android.view.View
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.sport.R
import com.garvefen.sport.data.response.RoomSync
import com.garvefen.sport.databinding.SportFragmentRowingCompetitionSkillBinding
import com.garvefen.sport.ui.main.BaseSportModeFragment
import com.garvefen.course.utils.ArithUtil
import com.google.gson.Gson
import kotlin.math.pow
import kotlin.random.Random

class RowingCompetitionSkillFragment : BaseSportModeFragment() {

    private lateinit var mBinding: SportFragmentRowingCompetitionSkillBinding

    /**
     * Decoded once on first access; it is null when the extra is missing, because Gson returns
     * null for null input.
     */
    private val room: RoomSync? by lazy {
        Gson().fromJson(
            activity?.intent?.getStringExtra("extra_competition_room_str"),
            RoomSync::class.java
        )
    }

    private var competitionScore = 0.0

    /**
     * Score gained in each finished section, in order; converted to strings for upload.
     */
    private var section = mutableListOf<Double>()

    private val maxSectionCount = 20

    /**
     * 1-based index of the next checkpoint, also used to read other users' section lists.
     */
    private var sectionIndex = 1


    private  var competitionType = 0

    private var competitionDuration = 0

    companion object {
        /**
         * 初始期望spm
         */
        const val originalSpm = 20

        const val intervalTime = 15

        /**
         * 初级节奏赛
         */
        const val primaryCompetitionType = 4
        const val primarySkillDuration = 180

        /**
         * 中级节奏赛
         */
        const val middleCompetitionType = 5
        const val middleSkillDuration = 300

        /**
         * 高级节奏赛
         */
        const val advancedCompetitionType = 6
        const val advancedSkillDuration = 300
    }


    var target = originalSpm
    /**
     * Last sportTime already handled, so repeated updates within one second do not pick a new
     * target.
     */
    var lastTime = 0

    var userList: MutableList<RoomSync.User> = mutableListOf()

    var adapter: CompetitionScoreAdapter? = null

    /**
     * Acts once per new non-zero second, and only on multiples of 15. Random.nextInt(2) adds 0 or
     * 1, so the primary type at 60 seconds picks 24 or 25. An unknown type leaves target
     * unchanged.
     */
    private fun calculateTargetSpm()
    {

        if (MotionData.sportTime != 0 && lastTime != MotionData.sportTime){

            //每15秒变更一次目标spm
            if (MotionData.sportTime % intervalTime==0){
                when(competitionType)
                {
                    primaryCompetitionType -> {
                        target = if (MotionData.sportTime < 60) {
                            Random.nextInt(2) + originalSpm
                        }
                        else if (MotionData.sportTime < 120){
                            (Random.nextInt(2) + 24.0).toInt()
                        }else{
                            Random.nextInt(2) + originalSpm
                        }
                    }
                    middleCompetitionType -> {
                        target = if (MotionData.sportTime < 60) {
                            Random.nextInt(2) + originalSpm
                        }
                        else if (MotionData.sportTime < 120){
                            (Random.nextInt(2) + 24.0).toInt()
                        }else if(MotionData.sportTime < 180){
                            (Random.nextInt(2) + 30.0).toInt()
                        }
                        else if(MotionData.sportTime < 240){
                            (Random.nextInt(2) + 24.0).toInt()
                        }
                        else{
                            Random.nextInt(2) + originalSpm
                        }

                    }
                    advancedCompetitionType -> {
                        target = if (MotionData.sportTime < 45) {
                            Random.nextInt(2) + originalSpm
                        }
                        else if (MotionData.sportTime < 75){
                            (Random.nextInt(2) + 24.0).toInt()
                        }else if(MotionData.sportTime < 105){
                            (Random.nextInt(2) + 30.0).toInt()
                        }
                        else if(MotionData.sportTime < 135){
                            (Random.nextInt(2) + 34.0).toInt()
                        }
                        else if(MotionData.sportTime < 165){
                            (Random.nextInt(2) + 40.0).toInt()
                        }
                        else if(MotionData.sportTime < 195){
                            (Random.nextInt(2) + 34.0).toInt()
                        }
                        else if(MotionData.sportTime < 225){
                            (Random.nextInt(2) + 30.0).toInt()
                        }
                        else if(MotionData.sportTime < 255){
                            (Random.nextInt(2) + 24.0).toInt()
                        }
                        else{
                            Random.nextInt(2) + originalSpm
                        }
                    }
                }

            }
            lastTime = MotionData.sportTime

        }


    }

    /**
     * 排序滑动列表
     */
    private fun refreshRank()
    {
        // Sorts by score, highest first, then notifies the adapter.
        if (userList.size > 1){
            userList.sortByDescending { it.score }
        }

        adapter?.notifyDataSetChanged()
    }

    /**
     * Uses the ratio of the smaller to the larger rate: ratio 1 gives 6.25 - 1.25 = 5, ratio 0.8
     * gives 4 - 1 = 3, and any ratio at or below 0.2 is clamped to 0.
     */
    private fun score(src: Double, target: Double): Double {
        val seat = kotlin.math.min(src, target) / kotlin.math.max(src, target)
        return kotlin.math.max(seat.pow(2) * 6.25 - seat * 1.25, 0.0)
    }

    /**
     * Parses a recorded section value; null, empty or unparseable text counts as 0.
     */
    private fun sectionScore(target: String?): Double{
        target?.let{
            if (it.isNotEmpty()){
                try {
                    return it.toDouble()
                }catch (e: Exception){}
            }
        }
        return 0.0
    }

    override fun getLayoutId(): Int = R.layout.sport_fragment_rowing_competition_skill

    override fun setTitle(): String = getString(R.string.sport_competition_skill)

    override fun getLayoutView(): View {
        mBinding = SportFragmentRowingCompetitionSkillBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without a room and at least one user, nothing is observed and no checkpoints are scored.
        if (room == null || room?.user_list.isNullOrEmpty()) return

        competitionType = room?.type ?: 0

        userList = room?.user_list!!

        if (userList.isEmpty()) return

        room?.let{
            competitionType = it.type
            // Checkpoint spacing derives from this duration; types other than 4 and 5 use 300
            // seconds.
            competitionDuration = when(it.type){
                primaryCompetitionType -> primarySkillDuration
                middleCompetitionType -> middleSkillDuration
                else -> advancedSkillDuration
            }
        }

        adapter = CompetitionScoreAdapter(userList)

        mBinding.recyclerView.adapter = adapter


        viewModel.sportData.observe(viewLifecycleOwner){

            calculateTargetSpm()

            mBinding.skillViewGroup.update(target)

            // Integer division sets the spacing: 180 / 20 = 9, so checkpoints fall at 9, 18, ...
            // 180 seconds; 300 / 20 = 15.
            if (MotionData.sportTime >= competitionDuration / maxSectionCount * sectionIndex){

                // Only the instantaneous rate at the checkpoint is scored, not an average over the
                // section.
                competitionScore += score(MotionData.completeInstant.spm.toDouble(), target.toDouble())

                userList.forEach { user ->
                    if (user.mobi_id == Mobi.user?.mobiId) {
                        //自己
                        user.score = ArithUtil.round(competitionScore, 1)
                    }
                    else{
                        // Other users add their recorded value for this section; a user whose list
                        // is shorter keeps the current score.
                        if (user.section.size >= sectionIndex){
                            user.score =
                                ArithUtil.round((user.score + sectionScore(user.section[sectionIndex - 1])), 1)
                        }
                    }
                }
                refreshRank()

                // The first entry is the whole score so far, and later entries subtract the sum of
                // earlier ones, leaving this section's gain. Because each entry is rounded to one
                // decimal, the entries may not sum exactly to competitionScore.
                if (section.isEmpty()) {
                    section.add(
                        ArithUtil.round(competitionScore, 1)
                    )
                }
                else{
                    section.add(
                        ArithUtil.round(competitionScore - section.sum(), 1)
                    )

                    // The twentieth checkpoint ends the race: the unrounded total goes to the view
                    // model, the sections are uploaded with the type, and jump is called.
                    if (sectionIndex == maxSectionCount){
                        viewModel.competitionScore.value = competitionScore

                       val uploadSection = mutableListOf<String>()
                        section.forEach {
                            uploadSection.add(it.toString())
                        }

                        viewModel.upload(uploadSection , competitionType)
                        jump()
                    }
                }
                sectionIndex++

            }


        }

    }
    override fun resultBundle(): Bundle {
        val bundle = Bundle()
        // The room is added to the result only when it has an id.
        if (room?.id != null) bundle.putParcelable("result", room)
        return bundle
    }


}
