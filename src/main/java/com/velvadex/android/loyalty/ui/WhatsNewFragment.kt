/*
 * Bottom sheet that shows the loyalty what's-new content and reports its lifecycle through
 * WhatsNewViewModel. onCreateDialog forces the sheet expanded once shown; onCreateView binds the
 * layout, wires the interest button and records a start time; onDestroyView reports that start
 * time before dropping the binding. Cancelling reports a close, and the button opens
 * LoyaltyUARewardLockerFragment only while a network connection exists.
 */
package com.velvadex.android.loyalty.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.databinding.FragmentLoyaltyWhatsnewBinding
import com.velvadex.android.loyalty.util.ConnectionUtil
import com.velvadex.android.loyalty.viewmodel.WhatsNewViewModel
import com.ua.jalriro.api.loyalty.LoyaltyManager

import javax.inject.Inject

class WhatsNewFragment(val analytics: AnalyticsManager? = null) : BottomSheetDialogFragment() {
    private var _binding: FragmentLoyaltyWhatsnewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    @Inject
    lateinit var loyaltyManager: LoyaltyManager

    /**
     * The factory gets the analytics manager passed to this fragment's constructor, or the host
     * activity's when the fragment was recreated without one.
     */
    private val viewModel: WhatsNewViewModel by viewModels {
        WhatsNewViewModel.provideFactory(
            analytics ?: (requireActivity() as HostActivity).analyticsManager
        )
    }

    var startingTime: Long = 0L

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.screenClosed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built on this themed context, with LoyaltyBottomSheetDialogTheme applied
        // on top.
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.Ua)

        val dialog = BottomSheetDialog(contextThemeWrapper, R.style.LoyaltyBottomSheetDialogTheme)
        // Expansion waits for show because design_bottom_sheet is looked up in the dialog's view
        // tree; if it is not found the state is left unchanged.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLoyaltyWhatsnewBinding.inflate(inflater, container, false)
        // The layout goes onto the dialog itself, which exists here because a DialogFragment
        // creates its dialog before onCreateView.
        dialog?.setContentView(binding.root)

        binding.interestButton.setOnClickListener {
            // Offline taps only show a toast: nothing is logged and no navigation happens.
            if (!ConnectionUtil.isConnectedToNetwork(requireContext())) {
                Toast.makeText(context, R.string.noInternet, Toast.LENGTH_SHORT).show()
            } else {
                val bundle = Bundle()
                // The tap is logged before the locker fragment opens, with this entry point passed
                // in its arguments.
                bundle.putString("entry_point", "loyal_whats_new")
                viewModel.whatsNewButtonTapped()
                (activity as HostActivity).show(LoyaltyUARewardLockerFragment::class.java, bundle)
            }
        }
        // Stays 0 if no view was ever created, and that 0 is what onDestroyView would report.
        startingTime = System.currentTimeMillis()
        // Outside touches no longer cancel the sheet; back still does, which reaches onCancel.
        dialog?.setCanceledOnTouchOutside(false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, including after a cancel, so a cancelled sheet reports both
        // a close and a view.
        viewModel.whatsNewScreenViewed(startingTime)
        _binding = null
    }
}
