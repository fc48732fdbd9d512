/*
 * Searches for clubs by name and lists the results. Tapping the search icon or pressing the
 * keyboard's search action sends a SearchClubRequest to ClubViewModel. Each result it publishes
 * replaces the contents of clubList, the list the adapter was built on, and then the list redraws.
 * Tapping a club opens its detail page by id. Cancel hides the keyboard and closes the host
 * activity.
 */
package com.garvefen.community.ui.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.navigation
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.community.data.request.SearchClubRequest
import com.garvefen.credit.data.response.ClubBeanResponse
import com.garvefen.community.databinding.CommunityFragmentSportsTeamSearchLayoutBinding
import com.garvefen.community.ui.vm.ClubViewModel
import com.garvefen.fitnessbase.ext.hideKeyboard

@PageChineseName(name = "运动团搜索页", traceMode = TraceMode.Manual)
@Route(path = "/club/club_search_list")
class ClubSearchFragment : Hilt_ClubSearchFragment() {
    private lateinit var mBinding: CommunityFragmentSportsTeamSearchLayoutBinding
    private val mViewModel: ClubViewModel by viewModels()
    /**
     * The adapter keeps a reference to this same list, so results are copied into it in place, and
     * the adapter only shows them after notifyDataSetChanged.
     */
    private val clubList = mutableListOf<ClubBeanResponse>()

    private val mAdapter: TeamHomeAdapter by lazy {
        TeamHomeAdapter(clubList)
    }


    private fun initObserver() {
        // Observed with the view lifecycle, so no updates reach a destroyed view. An empty result
        // clears the list. The gotoDetail callback is set again on every emission, so it is not in
        // place until the first result arrives.
        mViewModel.getSearchClub.observe(viewLifecycleOwner) {
            clubList.clear()
            clubList.addAll(it)
            mAdapter.notifyDataSetChanged()
            mAdapter.gotoDetail = { clubId ->
                openClubDetail(clubId)

            }
        }
    }

    private fun openClubDetail(clubId: Int) {
        navigation(
            "/club/detail",
            "club_id" to clubId
        )
    }


    private fun initView(){
        mBinding.recyclerTeam.adapter = mAdapter
    }

	/**
	 * Both triggers skip empty text only. The length is not trimmed, so input made only of spaces
	 * is still sent as a search.
	 */
	private fun setViewListener() {
        mBinding.run {
            imageSearch.setOnClickListener {
                if (editSearch.text.toString().length > 0){
                    val name = editSearch.text.toString()
                    mViewModel.searchClub(SearchClubRequest(name))
                }
            }
            editSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (editSearch.text.toString().length > 0){
                        val name = editSearch.text.toString()
                        mViewModel.searchClub(SearchClubRequest(name))
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                false
            }
            textCancel.setOnClickListener {
                activity?.hideKeyboard()
                activity?.finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = CommunityFragmentSportsTeamSearchLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the observer starts, so the first result lands in a
        // RecyclerView that is already wired to it.
        initView()
        initObserver()
        setViewListener()
    }
}
