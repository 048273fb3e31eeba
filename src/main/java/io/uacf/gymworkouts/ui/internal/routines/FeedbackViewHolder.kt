/*
 * Binds a routines-list row that shows a feedback prompt. Injected style and config set up its
 * title, body and survey button once, at construction. A button tap is forwarded to the routines
 * callback, which is assigned from outside after construction.
 */
package io.uacf.gymworkouts.ui.internal.routines

import android.view.View
import android.widget.Button
import android.widget.TextView
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.InjectableViewHolder
import io.uacf.gymworkouts.ui.common.SdkComponent
import io.uacf.gymworkouts.ui.config.screen.FeedbackPromptConfig
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.util.applyStyles
import javax.inject.Inject

class FeedbackViewHolder(view: View) : InjectableViewHolder(view) {
  /**
   * Has no default value, so it must be assigned before the button can be tapped; a tap before
   * that throws.
   */
  internal lateinit var routinesCallback: RoutinesRecyclerAdapter.RoutinesCallback

  @Inject lateinit var config: FeedbackPromptConfig
  @Inject lateinit var styleProvider: UacfStyleProvider

  private val title: TextView = view.findViewById(R.id.contact_us_title)
  private val body: TextView = view.findViewById(R.id.contact_us_body)
  private val btn: Button = view.findViewById(R.id.survey_btn)

  init {
    // This must run first, because the two injected lateinit fields read below are unset until
    // injection runs. The view fields are already assigned, since they are declared above this
    // block.
    injectMembers()
    btn.setOnClickListener { onSurveyButtonClicked() }
    styleProvider.apply {
      title.applyStyles(getTextStyle(UacfTextStyle.Type.ROUTINES_FEEDBACK_TITLE))
      body.applyStyles(getTextStyle(UacfTextStyle.Type.ROUTINES_FEEDBACK_BODY))
    }
    config.run {
      configButton(btn)
      configTitle(title)
    }
  }

  private fun onSurveyButtonClicked() = routinesCallback.onFeedbackClicked()

  override fun inject(component: SdkComponent) {
    component.injectFeedbackViewHolder(this)
  }
}
