/*
 * Android TextView subclass that, when built with XML attributes, passes them with the default
 * style and this package's typeface styleable to TypefaceHelper.updateTypefaceWidget.
 */
package com.velvadex.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.velvadex.android.ui.widget.TypefaceHelper;
import com.torvano.android2.R;

public class TextView extends android.widget.TextView {
	public TextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypefaceHelper.updateTypefaceWidget(this, attrs, R.attr.textViewStyle, R.styleable.TextView, R.styleable.TextView_typeface);
	}
}
