/*
 * Shows a help screen as a RecyclerView of two rows: one opens the FAQ page in a WebViewFragment,
 * the other opens the support chatbot screen through SupportManager. On create, the fragment
 * restores whether the contact screen was already opened, then runs an auth task taken from the
 * injected provider. When the arguments come from createArgs(true), onResumeSafe opens the chatbot
 * screen on the first resume only. The flag is saved in onSaveInstanceStateSafe, so later resumes
 * and recreations do not open it again. The view binding is valid only from onCreateViewSafe to
 * onDestroyView.
 */
package com.velvadex.android.support;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.web.WebViewFragment;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.databinding.FragmentZendeskBinding;
import com.velvadex.android.databinding.HeaderListItemZendeskBinding;
import com.velvadex.android.rollout.RolloutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.hilt.android.qualifiers.ActivityContext;

/**
 * The help menu: the FAQ and the contact support form, in one list.
 */
public class ZendeskMenuFragment extends BaseFragment {

    /**
     * Argument key written by createArgs and read only in onResumeSafe.
     */
    private static final String ARG_OPEN_CONTACT_SUPPORT = "openContactSupport";
    /**
     * Saved-state key that carries contactSupportOpened across recreation.
     */
    private static final String STATE_CONTACT_SUPPORT_OPENED = "contactSupportOpened";

    @Inject
    @ActivityContext
    Context appContext;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    SupportManager supportManager;

    /**
     * Held as a Provider, so get() is called once in each onCreateSafe rather than at injection
     * time.
     */
    @Inject
    Provider<ZendeskAuthTask> zendeskAuthTaskProvider;

    /**
     * Non-null only between onCreateViewSafe and onDestroyView.
     */
    private FragmentZendeskBinding binding;

    /**
     * Set once the contact form was opened for the openContactSupport argument, so coming back to
     * the menu does not open it again.
     */
    private boolean contactSupportOpened;

    /**
     * Same as createArgs(false): the menu opens without the contact screen on top.
     */
    public static Bundle createArgs() {
        return createArgs(false);
    }

    /**
     * @param openContactSupport whether the contact support form opens straight away, over the menu
     */
    public static Bundle createArgs(boolean openContactSupport) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_OPEN_CONTACT_SUPPORT, openContactSupport);
        return args;
    }

    @Override
    public String getAnalyticsKey() {
        return "help";
    }

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        super.onCreateSafe(savedInstanceState);
        // On first creation savedInstanceState is null and the flag stays false; after recreation
        // it keeps the saved value, so the contact screen is not opened a second time.
        if (savedInstanceState != null) {
            contactSupportOpened = savedInstanceState.getBoolean(STATE_CONTACT_SUPPORT_OPENED, false);
        }
        // Signs the user in to Zendesk so the support screens opened from here know who writes.
        zendeskAuthTaskProvider.get().execute();
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentZendeskBinding.inflate(inflater, container, false);
        // The title uses the same string resource as the first row's section header.
        getHostActivity().setContentTitle(R.string.help);

        // The first row carries R.string.help as its header and the second carries 0. The adapter
        // hides the header for 0, so both rows show under a single "help" header.
        List<MenuRow> rows = new ArrayList<>();
        rows.add(new MenuRow(R.string.help, R.string.faq, new FaqClickListener()));
        rows.add(new MenuRow(0, R.string.support_category_title, new ContactSupportClickListener()));

        // The list is vertical and has a fixed set of rows, given once to the adapter.
        binding.sections.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.sections.setAdapter(new MenuAdapter(rows));
        return binding.getRoot();
    }

    @Override
    public void onResumeSafe() {
        super.onResumeSafe();
        Bundle args = getArguments();
        // With createArgs(true), the first resume sees false and true, so the screen opens and the
        // flag is set. Every later resume stops at the flag. With createArgs() or null arguments,
        // nothing ever opens here.
        if (!contactSupportOpened && args != null && args.getBoolean(ARG_OPEN_CONTACT_SUPPORT, false)) {
            // The flag is set before the screen is shown, so it is already true if the fragment is
            // saved or resumed again on return.
            contactSupportOpened = true;
            // This is the same call the contact row makes on click, so both paths lead to one
            // screen.
            supportManager.showSupportChatbotScreen(getHostActivity(), null, null);
        }
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
        super.onSaveInstanceStateSafe(outState);
        // The value is restored in onCreateSafe of the recreated fragment.
        outState.putBoolean(STATE_CONTACT_SUPPORT_OPENED, contactSupportOpened);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here to avoid holding the
        // destroyed view tree.
        binding = null;
    }

    /**
     * One row of the menu; a row with a header starts a new section.
     */
    private static class MenuRow {
        /**
         * A value of 0 means the row has no header and continues the current section.
         */
        @StringRes
        final int headerRes;
        @StringRes
        final int titleRes;
        final View.OnClickListener listener;

        MenuRow(@StringRes int headerRes, @StringRes int titleRes, View.OnClickListener listener) {
            this.headerRes = headerRes;
            this.titleRes = titleRes;
            this.listener = listener;
        }
    }

    private static class MenuViewHolder extends RecyclerView.ViewHolder {
        final HeaderListItemZendeskBinding binding;

        MenuViewHolder(HeaderListItemZendeskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Uses a single view type. The row list is set once at construction and is never changed, so
     * no change notifications are needed.
     */
    private static class MenuAdapter extends RecyclerView.Adapter<MenuViewHolder> {
        private final List<MenuRow> rows;

        MenuAdapter(List<MenuRow> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MenuViewHolder(HeaderListItemZendeskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
            MenuRow row = rows.get(position);
            // Resource id 0 marks "no header". Both branches set the visibility because a recycled
            // holder may still show the header of another row.
            if (row.headerRes != 0) {
                holder.binding.headerText.setVisibility(View.VISIBLE);
                holder.binding.headerText.setText(row.headerRes);
            } else {
                // GONE rather than INVISIBLE, so a row without a header takes no header space.
                holder.binding.headerText.setVisibility(View.GONE);
            }
            holder.binding.text.setTitleText(row.titleRes);
            // The listener is set on every bind, because a recycled holder may still carry another
            // row's listener.
            holder.binding.text.setOnClickListener(row.listener);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    private class FaqClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // getHostActivity can be null when the fragment is no longer attached; the click then
            // does nothing.
            HostActivity hostActivity = getHostActivity();
            if (hostActivity == null) {
                return;
            }
            // Opens the faqUrl string resource, titled with the faq string, using the
            // BACK_IN_WEBVIEW_STACK back-key action and the default menu.
            hostActivity.show(
                    WebViewFragment.class,
                    WebViewFragment.createArgs(
                            hostActivity.getString(R.string.faqUrl),
                            hostActivity.getString(R.string.faq),
                            true,
                            WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                            WebViewFragment.MenuKeyAction.DEFAULT_MENU,
                            false,
                            false,
                            "webview_faq",
                            false),
                    false);
        }
    }

    private class ContactSupportClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Unlike the FAQ row, this passes getHostActivity() straight through, without checking
            // it for null.
            supportManager.showSupportChatbotScreen(getHostActivity(), null, null);
        }
    }
}
