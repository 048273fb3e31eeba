/*
 * Debug screen that shows StudioManager's mode, lets the user override it, and lists event-log
 * lines as they arrive. On start an anonymous subscriber is registered on the event bus, and each
 * EventLogHarnessEvent line is put at the top of a capped list. On stop, studio playback is
 * stopped and the subscriber is unregistered. The override checkbox and the mode field both write
 * into StudioManager. Checking the box first pushes the shown mode into the manager, and a pick
 * from the dialog counts only while the box is checked. The subscriber uses adapter and recycler,
 * so it depends on onCreateViewSafe having run before onStartSafe.
 */
package com.velvadex.android.debug;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.event.type.EventLogHarnessEvent;
import io.uacf.studio.logging.EventLogHarness;
import com.velvadex.android.studio.StudioManager;
import com.velvadex.android.studio.StudioPlayback;
import com.velvadex.android.ui.widget.CheckBox;
import com.velvadex.android.ui.widget.EditText;
import com.squareup.otto.Subscribe;

import java.util.LinkedList;

import javax.inject.Inject;

public class StudioRecorderFragment extends BaseFragment {

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    @Inject
    @ForApplication
    Context context;

    @Inject
    EventLogHarness eventLogHarness;
    @Inject
    StudioPlayback studioPlayback;
    @Inject
    StudioManager studioManager;

    private com.velvadex.android.ui.widget.EditText mode;
    private LogAdapter adapter;
    private RecyclerView recycler;
    private AlertDialog dialog;

    private Object handler = new Object() {
        @Subscribe
        @SuppressWarnings("unused")
        public void onEvent(EventLogHarnessEvent event) {
            // New lines go in at index 0, so scrolling to position 0 keeps the newest line in
            // view.
            adapter.add(event.getLine());
            recycler.scrollToPosition(0);
        }
    };

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_studio_recorder, container, false);

        CheckBox shouldOverrideMode = (CheckBox) view.findViewById(R.id.mode_override);
        // The initial state is set before the listener is attached, so setting it here does not
        // call back into overrideMode.
        shouldOverrideMode.setChecked(studioManager.shouldOverrideMode());
        shouldOverrideMode.setOnCheckedChangeListener(new ShouldOverrideCheckChangeListener());

        mode = (com.velvadex.android.ui.widget.EditText) view.findViewById(R.id.mode_type);
        // The text is later parsed with Mode.valueOf, so this only round-trips while toString
        // returns the constant's name.
        mode.setText(studioManager.mode().toString());
        mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on the first click and reused after that. The item listener
                // indexes the captured modes array, so which = 1 selects HEADLESS.
                if (dialog == null) {
                    final String[] modes = new String[]{
                            StudioManager.Mode.CONTROL.toString(),
                            StudioManager.Mode.HEADLESS.toString(),
                            StudioManager.Mode.STUDIO_ONLY.toString()
                    };
                    dialog = new AlertDialog.Builder(getHostActivity())
                            .setTitle("Select Studio Mode")
                            .setItems(modes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // With override unchecked, the pick is dropped and both the
                                    // manager and the field stay as they were.
                                    if (shouldOverrideMode.isChecked()) {
                                        studioManager.mode(StudioManager.Mode.valueOf(modes[which]));
                                        mode.setText(studioManager.mode().toString());
                                    }
                                    dialog.dismiss();
                                }
                            })
                            .create();
                }
                dialog.show();
            }
        });

        adapter = new LogAdapter();

        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);

        return view;
    }

    @Override
    public void onStartSafe() {
        eventBus.register(this.handler);
    }

    @Override
    public void onStopSafe() {
        // Playback is stopped every time the fragment stops, not only when it is destroyed.
        studioPlayback.stop();
        eventBus.unregister(this.handler);
    }

    private class LogViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        private LogViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
            textView = (TextView) itemView.findViewById(android.R.id.text1);
        }

        private void bind(String line) {
            textView.setText(line);
        }
    }

    private class LogAdapter extends RecyclerView.Adapter<LogViewHolder> {
        /**
         * Holds the lines newest first; add keeps the list at no more than 101 entries.
         */
        private final LinkedList<String> lines = new LinkedList<String>();

        @Override
        public LogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LogViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(LogViewHolder holder, int position) {
            holder.bind(lines.get(position));
        }

        @Override
        public int getItemCount() {
            return lines.size();
        }

        public void add(String line) {
            // The cap is checked before inserting. With 101 lines, the oldest is removed, leaving
            // 100, and the new line brings the count back to 101.
            if (lines.size() > 100) {
                lines.removeLast();
                // After the removal, size() equals the removed item's old index; with 101 lines
                // the removed index is 100.
                notifyItemRemoved(lines.size());
            }
            lines.addFirst(line);
            notifyItemInserted(0);
        }
    }

    private class ShouldOverrideCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                // Enabling override copies the mode shown in the field into the manager first, so
                // override never starts with a different mode. Text that matches no constant makes
                // valueOf throw IllegalArgumentException.
                studioManager.mode(StudioManager.Mode.valueOf(mode.getText().toString()));
            }
            studioManager.overrideMode(isChecked);
        }
    }

}
