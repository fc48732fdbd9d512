/*
 * Shows the support ticket history as a list and opens a ticket's detail screen when a row is
 * tapped. It asks SupportViewModel for tickets and copies every list that the tickets LiveData
 * emits into the injected HistoryAdapter. A tapped row index is mapped back into that same list to
 * get the ticket id.
 */
package com.garvefen.credit.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.navigation
import com.garvefen.credit.databinding.CreditSupportHistoryFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/support/history")
class HistoryFragment : Hilt_HistoryFragment() {

    private lateinit var binding: CreditSupportHistoryFragmentBinding

    @Inject
    lateinit var historyAdapter: HistoryAdapter
    private val viewModel: SupportViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CreditSupportHistoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener {
            requireActivity().finish()
        }
        binding.records.adapter = historyAdapter
        viewModel.tickets()
        viewModel.tickets.observe(viewLifecycleOwner) {
            it?.run {
                // The adapter's list is replaced as a whole, so row indices line up with the
                // LiveData list that the click handler reads.
                historyAdapter.dataSet.clear()
                historyAdapter.dataSet.addAll(it)
                historyAdapter.notifyDataSetChanged()
            }
        }
        // Relies on tickets already holding a list, which is true once rows exist; component3 of
        // the ticket is passed on as the id.
        historyAdapter.itemOnClick = {
            val id = viewModel.tickets.value!![it].component3()
            navigation("/support/detail", "id" to id)
        }
    }
}
