package com.velvadex.android.activity.debugsettings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvadex.android.R;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;

/**
 * Lists the sample deeplinks with their placeholders filled, whether each is deprecated, and the
 * router that would handle it in the direction the screen's switch currently chooses.
 */
public class DeeplinksTestAdapter extends ArrayAdapter<DeeplinkForTest> {

    private static final String NO_HANDLER_TEXT = "No handler";

    private final int layoutResource;
    private final DeeplinksTestFragment fragment;
    private final DeepLinkRoutesProvider deepLinkRoutesProvider;

    public DeeplinksTestAdapter(Context context, int layoutResource, DeeplinkForTest[] deeplinks,
            DeeplinksTestFragment fragment, DeepLinkRoutesProvider deepLinkRoutesProvider) {
        super(context, layoutResource, deeplinks);
        this.layoutResource = layoutResource;
        this.fragment = fragment;
        this.deepLinkRoutesProvider = deepLinkRoutesProvider;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView != null
                ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutResource, parent, false);
        DeeplinkForTest deeplink = getItem(position);
        String url = DeeplinksTestConstants.getDeeplinkUrl(deeplink.getDeeplink());

        ((TextView) view.findViewById(R.id.deeplinks_test_list_item_text)).setText(url);
        // The fragment's long press copies the link from the row's text1.
        ((TextView) view.findViewById(android.R.id.text1)).setText(url);
        view.findViewById(R.id.deeplinks_test_list_item_deprecatedText)
                .setVisibility(deeplink.isDeprecated() ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.deeplinks_test_list_item_handlerText)).setText(getHandlerName(url));
        return view;
    }

    /**
     * The simple name of the first router that takes the link and is enabled in the chosen
     * direction, or a fixed text when none does.
     */
    private String getHandlerName(String url) {
        DeepLink deepLink = DeepLink.parse(url, null);
        if (deepLink == null) {
            return NO_HANDLER_TEXT;
        }
        boolean outside = fragment.shouldHandleDeeplinksFromOutsideApp();
        for (DeepLinkRouter router : deepLinkRoutesProvider.getRoutes()) {
            boolean enabled = outside ? router.isEnabledOutsideApp() : router.isEnabledInsideApp();
            if (enabled && router.shouldHandleDeeplink(deepLink)) {
                return router.getClass().getSimpleName();
            }
        }
        return NO_HANDLER_TEXT;
    }
}
