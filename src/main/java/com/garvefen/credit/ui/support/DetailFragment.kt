/*
 * Shows one support ticket's detail: resuming the fragment or pulling to refresh asks
 * SupportViewModel for the ticket whose id comes from the "id" argument. Each value that the view
 * model's detail LiveData emits is rendered into the data-bound layout and the two injected
 * adapters. The submit time uses only the first 19 characters of createdDate, so that string must
 * be at least that long, and its T separator is shown as a space. The binding is assigned in
 * onCreateView, so onViewCreated can use it.
 */
package com.garvefen.credit.ui.support

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.navigation
import com.garvefen.credit.R
import com.garvefen.credit.databinding.CreditSupportDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.threeten.bp.LocalDateTime
import org.jetbrains.anko.textColorResource

@Route(path = "/support/detail")
@AndroidEntryPoint
class DetailFragment : Hilt_DetailFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: CreditSupportDetailFragmentBinding
    private val viewModel: SupportViewModel by viewModels()

    @Inject
    lateinit var attachmentAdapter: AttachmentAdapter

    @Inject
    lateinit var eventAdapter: EventAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.credit_support_detail_fragment,
                container,
                false
            )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from screens this fragment opens; a missing
        // argument gives id 0.
        viewModel.detail(id = arguments?.getInt("id") ?: 0)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.back.setOnClickListener { requireActivity().finish() }
        viewModel.detail.observe(viewLifecycleOwner) { detail ->
            binding.refresh.isRefreshing = false
            binding.detail = detail
            // The address is added only when present, on its own line, indented with full-width
            // spaces to sit under the label text; a null address adds nothing.
            binding.contact.text = "联系方式：" + detail.body.detailInfo.formValue.真实姓名 + " " + detail.body.detailInfo.visitor.phone + (
                detail.body.detailInfo.formValue.地址?.let {
                    "\n　　　　　$it"
                } ?: ""
                )
            // Shift the submitted time by eight hours before display
            binding.createdDate.text = "提交时间：" + LocalDateTime.parse(detail.body.createdDate.substring(0, 19))
                .plusHours(8).toString().replace("T", " ")

            // Two of the named states share the warning color, and any other status name,
            // including an unknown one, gets the secondary text color.
            binding.status.textColorResource = when (detail.body.detailInfo.status.name) {
                    "未分配" -> R.color.credit_warning
                    "已解决" -> R.color.color_2b
                    "处理中" -> R.color.credit_warning
                    else -> R.color.credit_textColorSecond
                }
            // Clearing before refilling makes each emission replace the list rather than append to
            // it; null attachments leave the list empty.
            attachmentAdapter.dataSet.clear()
            detail.body.detailInfo.attachments?.let {
                attachmentAdapter.dataSet.addAll(it)
            }
            attachmentAdapter.notifyDataSetChanged()
            // Only "entry" events with a non-null entry are kept, and EventAdapter relies on this
            // when it renders entry as HTML.
            eventAdapter.dataSet.clear()
            eventAdapter.dataSet.addAll(
                detail.body.events.filter { it.type == "entry" && it.entry != null }
            )
            eventAdapter.notifyDataSetChanged()
            // The listener is replaced on each emission, so a click always uses the latest
            // ticketId.
            binding.continueCommunication.onClick {
                detail?.let { navigation("/support/continue", "ticketId" to it.body.ticketId) }
            }
            // Scroll to the bottom of the content
            binding.scrollView.fullScroll(130)
        }
        binding.attachments.adapter = attachmentAdapter
        binding.events.adapter = eventAdapter
        binding.customService.onClick { navigation("/support/chat") }
        // Reloads the same id as onResume, and the observer above clears the spinner when the
        // result arrives.
        binding.refresh.setOnRefreshListener {
            viewModel.detail(id = arguments?.getInt("id") ?: 0)
        }
    }
}
