/*
 * Holds the title text view of a conversation cell and fills it with a title and colour on each
 * bind. The view is looked up once in the constructor, so each bind only sets text and colour.
 */
package zendesk.ui.android.conversations.cell;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import zendesk.ui.android.R;

@StabilityInferred(parameters = 0)
public final class ConversationTitleViewHolder {

    public static final int $stable = 8;

    @NotNull
    private final TextView conversationTitleTextView;

    public ConversationTitleViewHolder(@NotNull View itemView) {
        // itemView must contain a TextView with the id zuia_conversation_title.
        this.conversationTitleTextView = (TextView) itemView.findViewById(R.id.zuia_conversation_title);
    }

    public final void onBind$zendesk_ui_ui_android(@NotNull String conversationTitle, @ColorInt int legibleUserIdentifierColor) {
        this.conversationTitleTextView.setText(conversationTitle);
        // The colour is a packed ARGB int, not a colour resource id.
        this.conversationTitleTextView.setTextColor(legibleUserIdentifierColor);
    }
}
