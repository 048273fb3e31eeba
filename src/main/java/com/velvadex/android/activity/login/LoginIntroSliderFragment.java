/*
 * Renders one slide of the login intro. createArgs packs a title, body text and image resource id
 * into a Bundle, and onCreateViewSafe reads them back from the fragment arguments to fill the
 * inflated login_intro_slider layout. Both methods use the same three key constants, so a key
 * changed in one place must match in the other.
 */
package com.velvadex.android.activity.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.ui.widget.TextView;
import com.torvano.android2.R;

import javax.inject.Inject;

public class LoginIntroSliderFragment extends BaseFragment {

    @Inject
    public LoginIntroSliderFragment() {
    }

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with attachToRoot false leaves it to the fragment system to add the returned
        // view to container.
        final View view = inflater.inflate(R.layout.login_intro_slider, container, false);

        // The arguments are expected to come from createArgs; getString yields null for a missing
        // key and getInt yields 0.
        Bundle bundle = getArguments();
        String title = bundle.getString(TITLE_ARGUMENT);
        String text = bundle.getString(TEXT_ARGUMENT);
        int imageResourceId = bundle.getInt(IMAGE_ARGUMENT);
        // Zero is never a valid resource id, so a missing or zero image leaves sliderImage as the
        // layout declares it.
        if (imageResourceId != 0) {
            ImageView image = (ImageView) view.findViewById(R.id.sliderImage);
            image.setImageResource(imageResourceId);
        }
        TextView titleView = (TextView) view.findViewById(R.id.sliderTitle);
        titleView.setText(title);
        TextView textView = (TextView) view.findViewById(R.id.sliderText);
        textView.setText(text);

        return view;
    }

    private static final String TITLE_ARGUMENT = "titleargument";
    private static final String TEXT_ARGUMENT = "textargument";
    private static final String IMAGE_ARGUMENT = "imageargument";

    public static Bundle createArgs(String title, String text, int imageResource) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_ARGUMENT, title);
        bundle.putString(TEXT_ARGUMENT, text);
        bundle.putInt(IMAGE_ARGUMENT, imageResource);
        return bundle;
    }
}
