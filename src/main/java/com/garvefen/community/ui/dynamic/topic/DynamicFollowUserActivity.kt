/*
 * Screen listing the users the current user follows, with an optional keyword search. initData
 * registers the observer before the first request, so the first response is not missed. Every load
 * sends the current keyword, where an empty keyword asks for the full list. The adapter shares
 * userList and is refreshed in place after each response. Tapping a user returns that user as the
 * "UserInfo" extra with RESULT_OK and closes the screen, so the caller is expected to start it for
 * a result.
 */
package com.garvefen.community.ui.dynamic.topic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.activity.viewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.community.R
import com.garvefen.community.data.request.FollowUserRequest
import com.garvefen.community.data.response.FollowUserResponse
import com.garvefen.community.databinding.CommunityDynamicFollowUserListActivityBinding
import com.garvefen.community.ui.vm.FeedViewModel
import com.garvefen.fitnessbase.ext.initToolBar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/feed/follow_user_list")
class DynamicFollowUserActivity : Hilt_DynamicFollowUserActivity() {
    private lateinit var mBinding: CommunityDynamicFollowUserListActivityBinding
    private val viewModel: FeedViewModel by viewModels()
    /**
     * The adapter holds this same list, so it is changed in place and never replaced.
     */
    private val userList = arrayListOf<FollowUserResponse.FollowUserBean>()
    private var keyword = ""
    /**
     * Built on first use, which is in initView when the click listener is set.
     */
    private val userAdapter: DynamicFollowUserAdapter by lazy {
        DynamicFollowUserAdapter(userList)
    }

    override fun getLayoutId(): Int? = R.layout.community_dynamic_follow_user_list_activity

    override fun initData() {
        super.initData()
        dataProcessing()
        loadData()
    }

    private fun loadData() {
        viewModel.followUserList(FollowUserRequest(keyword))
    }

    private fun dataProcessing() {
        // Each response replaces the whole list; a null or empty list shows the empty panel
        // instead.
        viewModel.followUserList.observe(this) {
            if (it.success) {
                userList.clear()
                val tag = it.list.isNullOrEmpty()
                if (tag) {
                    mBinding.clEmpty.visible()
                    mBinding.tvEmpty.text = "没有关注用户..."
                } else {
                    userList.addAll(it.list)
                    mBinding.clEmpty.gone()
                }
                userAdapter.notifyDataSetChanged()
            } else {
                mBinding.clEmpty.visible()
                mBinding.tvEmpty.text = "没有关注用户..."
                toast("加载失败...")
            }
        }
    }

    override fun initView() {
        super.initView()
        hideNavBar()
        initToolBar("我的关注")
        mBinding.clSearch.gone()
        mBinding.ivFind.setOnClickListener {
            mBinding.clSearch.visible()
        }
        // Cancelling hides the search bar, clears the text and keyword, and reloads the full list.
        mBinding.cancel.setOnClickListener {
            mBinding.clSearch.gone()
            hideSoftKeyPad()
            mBinding.search.editableText.clear()
            keyword = ""
            loadData()
        }
        userAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent().apply {
                // The position indexes userList, which is the list the adapter shows.
                putExtra("UserInfo", userList[position])
            }
            setResult(Activity.RESULT_OK, intent)
            this.finish()
        }
        mBinding.userList.adapter = userAdapter
        //监听键盘搜索按钮
        mBinding.search.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftKeyPad()
                keyword = textView.text.toString()
                loadData()
            }
            // Returning false lets the editor's default handling run after the search.
            return@setOnEditorActionListener false
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun hideSoftKeyPad() {
        val inputManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(mBinding.search.windowToken, 0)
    }

    override fun getContentView(): View {
        // mBinding is set only here, and every other method uses it, so they must run after this.
        mBinding = CommunityDynamicFollowUserListActivityBinding.inflate(layoutInflater)
        return mBinding.root
    }

}
