/*
 * Lays out a horizontal row on a warning-border background and inflates a layout holding a
 * description text and a button into it. During construction it reads the shared default style
 * provider twice, once for the DETAIL_VERIFY_NOW text style and once for BUTTON_VERIFY_NOW. Each
 * font found is applied as a typeface, and any null in the chain leaves the layout's own typeface
 * in place. Callers then hook the button through setButtonOnClickListener.
 */
package io.uacf.thumbprint.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.uacf.thumbprint.ui.R;
import io.uacf.thumbprint.ui.config.ui.UacfFont;
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider;
import io.uacf.thumbprint.ui.config.ui.UacfTextStyle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The call to action view created for showing the verify now state of a thumbprint-ui-sdk.
 * It houses a description and a button inside a warning border, using the fonts of the default style provider
 * passed in to the SDK when they are set.
 */
public final class UacfVerifyNowView extends LinearLayout {
    /**
     * Found in the inflated layout by init, and null if no view has that id, so every later use
     * checks it first.
     */
    @Nullable
    private TextView descriptionText;
    @Nullable
    private Button verifyNow;

    public UacfVerifyNowView(@NotNull final Context context) {
        super(context);
        init(context);
    }

    public UacfVerifyNowView(@NotNull final Context context, @NotNull final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UacfVerifyNowView(@NotNull final Context context, @NotNull final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors call this, and the attributes are not read here.
     */
    private void init(@NotNull final Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.warning_border));
        // Attaching to this view (true) makes the inflated children part of the row, so lookups on
        // the returned view find them.
        View view = LayoutInflater.from(context).inflate(R.layout.verify_now_view, this, true);
        verifyNow = view.findViewById(R.id.verify_now_button);
        descriptionText = view.findViewById(R.id.description_text);
        UacfStyleProvider styleProvider = UacfStyleProvider.defaultStyleProvider;
        UacfTextStyle uacfTextStyle;
        UacfFont uacfFont;
        // Each link (provider, style, font) may be null. The assignments inside the condition let
        // the typeface be built only when all three exist, otherwise the result is null.
        Typeface typeface = (styleProvider != null && (uacfTextStyle = styleProvider.getTextStyle(UacfTextStyle.Type.DETAIL_VERIFY_NOW)) != null && (uacfFont = uacfTextStyle.getUacfFont()) != null) ? uacfFont.getTypeface(getContext()) : null;
        if(typeface != null && descriptionText != null) {
            descriptionText.setTypeface(typeface);
        }
        // The provider is read again, and the same null short-circuit runs for the button's style.
        UacfStyleProvider provider = UacfStyleProvider.defaultStyleProvider;
        UacfTextStyle textStyle = provider != null ? provider.getTextStyle(UacfTextStyle.Type.BUTTON_VERIFY_NOW) : null;
        UacfFont font = textStyle != null ? textStyle.getUacfFont() : null;
        Typeface buttonTypeface = font != null ? font.getTypeface(getContext()) : null;
        if(buttonTypeface != null) {
            Button vn = verifyNow;
            if(vn != null) {
                vn.setTypeface(buttonTypeface);
            }
        }

    }

    /**
     * Set the buttons onClickListener
     *
     * @param onClickListener callback for the user clicking the button in the view
     */
    public final void setButtonOnClickListener(@NotNull final OnClickListener onClickListener) {
        // The field is copied to a local so the check and the call use one reference, and without
        // a button the listener is not kept anywhere.
        Button verifyButton = verifyNow;
        if(verifyButton != null) {
            verifyButton.setOnClickListener(onClickListener);
        }
    }
}
