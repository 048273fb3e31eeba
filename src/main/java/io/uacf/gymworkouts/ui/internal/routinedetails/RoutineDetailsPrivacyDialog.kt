package io.uacf.gymworkouts.ui.internal.routinedetails

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.screen.PrivacyDialogConfig
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.internal.util.configureDialogButtons

/**
 * Asks who may see the routine: everyone, friends or only the user, each with the explanation the
 * config gives. Picking a level closes the dialog; Cancel, back and an outside tap report a cancel.
 */
internal class RoutineDetailsPrivacyDialog(
    private val ctx: Context? = null,
    private val styleProvider: UacfStyleProvider? = null,
    private val config: PrivacyDialogConfig = PrivacyDialogConfig.getMmfConfig(),
    private val onPrivacyLevelSelected: (UacfFitnessSessionPrivacyPolicy) -> Unit = {},
    private val onCanceled: () -> Unit = {}
) : DialogFragment() {

    private val levels = listOf(
        UacfFitnessSessionPrivacyPolicy.PUBLIC,
        UacfFitnessSessionPrivacyPolicy.FRIENDS,
        UacfFitnessSessionPrivacyPolicy.PRIVATE
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val labels = arrayOf<CharSequence>(
            label(config.publicLevelRes, config.publicLevelExplanationRes),
            label(config.friendsLevelRes, config.friendsLevelExplanationRes),
            label(config.privateLevelRes, config.privateLevelExplanationRes)
        )
        // A recreated dialog, which was given no context, is built on the fragment's own.
        return AlertDialog.Builder(ctx ?: requireContext())
            .setTitle(config.dialogBodyRes)
            .setItems(labels) { _, which -> onPrivacyLevelSelected(levels[which]) }
            .setNegativeButton(R.string.cancel) { _, _ -> onCanceled() }
            .create()
            .configureDialogButtons(styleProvider)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCanceled()
    }

    private fun label(levelRes: Int, explanationRes: Int): CharSequence =
        "${(ctx ?: requireContext()).getString(levelRes)}\n${(ctx ?: requireContext()).getString(explanationRes)}"
}
