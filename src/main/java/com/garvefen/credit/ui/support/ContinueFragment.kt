/*
 * Shows a screen where the user types a follow-up message for a support ticket and submits it.
 * Each edit enables or disables the submit button. A click shows the progress dialog and passes
 * the text and the ticketId argument to SupportViewModel.comments. SubmitObserver receives the
 * result from the comments LiveData and dismisses the same dialog.
 */
package com.garvefen.credit.ui.support

import android.app.ProgressDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.credit.R
import com.garvefen.credit.databinding.CreditSupportContinueFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.opaque
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.withAlpha
import org.jetbrains.anko.sdk27.coroutines.onClick

@AndroidEntryPoint
@Route(path = "/support/continue")
class ContinueFragment : Hilt_ContinueFragment() {

    val viewModel by viewModels<SupportViewModel>()
    private lateinit var mBinding: CreditSupportContinueFragmentBinding

    /**
     * Created lazily on first use with the fragment's context at that moment; SubmitObserver reads
     * this property to dismiss it.
     */
    val pd by lazy {
        ProgressDialog(context).apply {
            setMessage("可能需要几十秒")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CreditSupportContinueFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner ties delivery to the view's lifetime, so results stop arriving
        // after the view is destroyed.
        viewModel.comments.observe(viewLifecycleOwner,SubmitObserver(this@ContinueFragment))

        mBinding.ivBack.setOnClickListener {
            requireActivity().finish()
        }

        mBinding.description.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every edit: non-empty text enables the button and sets its click handler,
            // while empty text disables and dims it.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    mBinding.submit.textColor = -1
                    mBinding.submit.backgroundTintList = ColorStateList.valueOf(2530303.opaque)
                    mBinding.submit.isEnabled = true
                    mBinding.submit.onClick {
                        pd.show()
                        val content = s.toString()
                        // A missing arguments bundle or key falls back to an empty id instead of
                        // throwing.
                        val ticketId = arguments?.getString("ticketId") ?: ""
                        viewModel.comments(content, ticketId)
                    }
                }else{
                    mBinding.submit.textColorResource = R.color.white_30
                    // withAlpha keeps the colour's RGB and sets its alpha to 25 of 255, so the
                    // disabled background is mostly transparent.
                    mBinding.submit.backgroundTintList = ColorStateList.valueOf((-1).withAlpha(25))
                    mBinding.submit.isEnabled = false
                }
            }
        })
    }
}
