/*
 * Shows the full comment list for one item and lets the user post comments or replies to it. The
 * item id comes from the fragment arguments and goes into both the load call and every upload. The
 * view model's allComments feeds the outer adapter and stops the refresh spinner. Pressing send on
 * the input uploads text along with any pending pComment and relayId set by the adapter's comment
 * action, then clears them. A true value on ok reloads the list through onRefresh.
 */
package com.garvefen.mobirowinglite.ui.main.media

import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.ext.hideKeyboard
import com.garvefen.fitnessbase.ext.showKeyboard
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.databinding.FragmentAllCommentLayoutBinding
import androidx.core.content.ContextCompat
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

@PageChineseName(name = "全部评论", traceMode = TraceMode.Auto)
@Route(path = "/media/all_comment")
class AllCommentFragment: Hilt_AllCommentFragment<FragmentAllCommentLayoutBinding>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bundle.getInt returns 0 when the key is absent, so this is null only when there are no
     * arguments; callers then fall back to 0 as well.
     */
    private val id: Int? by lazy { arguments?.getInt("id") }
    /**
     * The comment action sets this together with pComment, and each send clears them, so a later
     * send without a new comment action posts a top-level comment.
     */
    private var relayId: Int? = null
    private var pComment: Int? = null
    private val outerAdapter: AllCommentOutAdapter by lazy { AllCommentOutAdapter() }
    val viewModel: ArticleViewModel by viewModels()

    override fun initClickListener() {
        activity?.findViewById<ImageView>(R.id.ivToolbarBack)?.setOnClickListener {
            activity?.finish()
        }
        mBinding.editSubmit.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                viewModel.allCommentUpload(id ?: 0, textView.text.toString(), pComment, relayId)
                pComment = null
                relayId = null
                textView.editableText.clear()
                activity?.hideKeyboard()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the upload.
            false
        }
        outerAdapter.onCommentAction = { p1, r1 ->
            pComment = p1
            relayId = r1
            mBinding.editSubmit.requestFocus()
            activity?.showKeyboard()
        }
        outerAdapter.onPraiseAction = {
            viewModel.praise(2, it)
        }
    }

    override fun initData() {
        viewModel.allCommentRecord(id ?: 0)
    }

    override fun initObserver() {
        // Every reload ends here, whether from a pull or from a send, so this is the one place the
        // spinner is turned off.
        viewModel.allComments.observe(viewLifecycleOwner) {
            mBinding.swipeRefresh.isRefreshing = false
            outerAdapter.setList(it)
        }
        // Any true emission triggers a fresh allCommentRecord request, so the list reflects the
        // new comment.
        viewModel.ok.observe(this) {
            if (it) { onRefresh() }
        }
    }

    override fun initView() {
        mBinding.swipeRefresh.setOnRefreshListener(this)
        // Toolbar views live in the host activity; the safe calls skip styling when either the
        // activity or a view is missing.
        activity?.findViewById<TextView>(R.id.tvToolbarTitle)?.text = "全部评论"
        activity?.findViewById<TextView>(R.id.tvToolbarTitle)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        activity?.findViewById<ImageView>(R.id.ivToolbarBack)?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black_25262F))
        mBinding.recyclerComment.adapter = outerAdapter
    }

    /**
     * Pull-to-refresh and the ok observer both reload the whole list by calling initData again.
     */
    override fun onRefresh() {
        initData()
    }
}
