/*
 * Shows a list of robot "shadow" players for a competition room and lets the user add them one at
 * a time or at random. Players are loaded with `fetchRobotList` and arrive through the `robotList`
 * LiveData. From there they are copied into `userList` and passed through `dealData`, which marks
 * already-added ids and rebuilds `randomList` from the players not yet added. An add sends the
 * player to `EMCompetitionManger.robotJoinRoom` and records its `mobi_id` in `userIdList`. The
 * room ids and `userIdList` are kept across recreation through the saved instance state.
 */
package com.garvefen.sport.ui.main.competition.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvefen.base.ext.toast
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.sport.R
import com.garvefen.sport.data.response.NewRoomBean
import com.garvefen.sport.data.response.RobotResponse
import com.garvefen.sport.databinding.SportShadowPlayerFragmentBinding
import com.garvefen.sport.util.EMCompetitionManger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random

@AndroidEntryPoint
class ShadowPlayerFragment : Hilt_ShadowPlayerFragment(), View.OnClickListener {
    private var competitionTypeId = 0
    private var createId = 0
    private lateinit var mBinding: SportShadowPlayerFragmentBinding
    private var randomIndex = 0
    private var shadowPlayerListAdapter = ShadowPlayerListAdapter()
    private val mViewModel: CompetitionViewModel by viewModels()
    private var groupId = ""
    /**
     * Holds only the players not yet added, so a random pick can never choose one already in the
     * room.
     */
    private val randomList = arrayListOf<RobotResponse.User>()
    /**
     * Keeps the last non-empty fetch result, which `dealData` re-scans after every add.
     */
    private val userList = arrayListOf<RobotResponse.User>()
    private val random = Random()
    /**
     * Ids of players already added to the room; when set through `instance`, this is the caller's
     * own list, so ids added here also appear in it.
     */
    private var userIdList = mutableListOf<Int>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SportShadowPlayerFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved values are restored before `initData`, so the fetch uses the restored
        // `competitionTypeId` and `dealData` checks against the restored ids.
        savedInstanceState?.let {
            competitionTypeId = it.getInt("competitionTypeId", competitionTypeId)
            createId = it.getInt("createId", createId)
            groupId = it.getString("groupId", groupId)
            userIdList = it.getIntegerArrayList("userIdList") ?: userIdList
        }
        initView()
        initRecycleView()
        initOnClick()
        initObserve()
        initData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("competitionTypeId", competitionTypeId)
        outState.putInt("createId", createId)
        outState.putString("groupId", groupId)
        // The list is copied into an `ArrayList` because `putIntegerArrayList` only accepts that
        // type.
        outState.putIntegerArrayList("userIdList", ArrayList(userIdList))
    }

    private fun initView() {

    }

    private fun initRecycleView() {
        shadowPlayerListAdapter = ShadowPlayerListAdapter()
        mBinding.rvBuddy.apply {
            adapter = shadowPlayerListAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        shadowPlayerListAdapter.addMember
    }

    private fun initOnClick() {
        mBinding.tvRandomJoin.setOnClickListener(this)
        mBinding.tvRefresh.setOnClickListener(this)
        // Taps on players already added do nothing. `inviteMember` sets `is_invite` on the player
        // itself, so the player drops out of `randomList` before its id is added to `userIdList`.
        shadowPlayerListAdapter.addMember = { position, user ->
            if (!user.is_invite) {
                inviteMember(position, user)
                if (!userIdList.contains(user.mobi_id)) {
                    userIdList.add(user.mobi_id)
                }
                shadowPlayerListAdapter.notifyItemChanged(position)
                // The reported slot is 1-based, so a tap on position 0 is reported with suffix 1.
                UMengEventManager.getBuilder("competitor_invite_click").setAttribute(
                    "competitor_type",
                    "影子选手-${position.plus(1)}"
                ).upLoad()
            }
        }
    }

    private fun initObserve() {
        mViewModel.robotList.observe(viewLifecycleOwner) {
            // On a null or empty result, only the empty view is set; `userList` and `randomList`
            // keep their previous contents.
            if (it == null || it.isEmpty()) {
                val tip = layoutInflater.inflate(R.layout.fitness_empty_layout, null)
                shadowPlayerListAdapter.setEmptyView(tip)
            } else {
                userList.clear()
                userList.addAll(it)
                dealData(userList)
            }
        }
    }

    private fun initData() {
        mViewModel.fetchRobotList(competitionTypeId)
    }

    /**
     * Any player whose `mobi_id` appears in `userIdList` is flagged as added. For example, ids 1,
     * 2, 3 with `userIdList` holding 2 leave `randomList` holding players 1 and 3, while the
     * adapter still shows all three.
     */
    private fun dealData(user: MutableList<RobotResponse.User>) {
        user.forEach { item ->
            userIdList.forEach {
                if (item.mobi_id == it) {
                    item.is_invite = true
                }
            }
        }
        randomList.clear()
        val temp = arrayListOf<RobotResponse.User>()
        user.forEach {
            if (!it.is_invite) {
                temp.add(it)
            }
        }
        randomList.addAll(temp)
        shadowPlayerListAdapter.setList(user)
    }

    private fun inviteMember(position: Int, user: RobotResponse.User) {
        EMCompetitionManger.robotJoinRoom(
            NewRoomBean.User(
                nickname = user.nickname,
                head_img_path = user.head_img_path,
                mobi_id = user.mobi_id,
                is_ready = 0,
                section = user.section.toMutableList(),
                duration = user.duration,
                value = user.duration,
                real = 0
            ),
            groupId, createId
        )
        // Flags the player and re-runs `dealData` so it leaves `randomList` right away, even
        // before its id reaches `userIdList`.
        user.is_invite = true
        dealData(userList)
    }

    private fun randomInvite() {
        // The size check is needed because `Random.nextInt(0)` throws; `nextInt(n)` returns 0 to n
        // - 1.
        if (randomList.size > 0) {
            randomIndex = random.nextInt(randomList.size)
            val user = randomList[randomIndex]
            inviteMember(randomIndex, user)
            if (!userIdList.contains(user.mobi_id)) {
                userIdList.add(user.mobi_id)
            }
            shadowPlayerListAdapter.notifyItemChanged(randomIndex)
        } else {
            "暂无可邀请用户".toast()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_random_join -> randomInvite()
            R.id.tv_refresh -> mViewModel.fetchRobotList(competitionTypeId)
        }
    }

    companion object {
        /**
         * Hands the arguments to fields directly instead of a Bundle; after recreation they come
         * back only through `onSaveInstanceState`.
         */
        fun instance(
            competitionTypeId: Int,
            createId: Int,
            groupId: String,
            userIdList: MutableList<Int>
        ) =
            ShadowPlayerFragment().apply {
                this.competitionTypeId = competitionTypeId
                this.groupId = groupId
                this.createId = createId
                this.userIdList = userIdList
            }
    }
}
