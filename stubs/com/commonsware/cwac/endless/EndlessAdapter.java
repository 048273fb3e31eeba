// Stand-in for com.commonsware.cwac.endless.EndlessAdapter (CWAC EndlessAdapter, served only from CommonsWare's own repository).
package com.commonsware.cwac.endless;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Wraps a list adapter and adds a pending row at the end. When the pending row is shown, cacheInBackground runs on a
 * background thread; then appendCachedData runs on the main thread, and appending goes on while cacheInBackground
 * returns true.
 */
public abstract class EndlessAdapter extends BaseAdapter {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;
    private final ListAdapter wrapped;
    private final int pendingResource;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View pendingView;
    private boolean keepOnAppending = true;
    private boolean loading;

    public EndlessAdapter(Context context, ListAdapter wrapped, int pendingResource) {
        this.context = context;
        this.wrapped = wrapped;
        this.pendingResource = pendingResource;
        wrapped.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    protected abstract boolean cacheInBackground() throws Exception;

    protected abstract void appendCachedData();

    public ListAdapter getWrappedAdapter() {
        return wrapped;
    }

    protected Context getContext() {
        return context;
    }

    public void stopAppending() {
        keepOnAppending = false;
        notifyDataSetChanged();
    }

    public void restartAppending() {
        keepOnAppending = true;
        notifyDataSetChanged();
    }

    protected boolean onException(View pendingView, Exception e) {
        return false;
    }

    protected View getPendingView(ViewGroup parent) {
        if (pendingResource != 0) {
            return LayoutInflater.from(context).inflate(pendingResource, parent, false);
        }
        // With no pending resource, this stub returns an empty View, where CWAC's adapter, which
        // inflates the resource it is given, fails.
        return new View(context);
    }

    @Override
    public int getCount() {
        return wrapped.getCount() + (keepOnAppending ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return position < wrapped.getCount() ? wrapped.getItem(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position < wrapped.getCount() ? wrapped.getItemId(position) : -1;
    }

    @Override
    public int getViewTypeCount() {
        return wrapped.getViewTypeCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < wrapped.getCount() ? wrapped.getItemViewType(position) : wrapped.getViewTypeCount();
    }

    @Override
    public boolean isEnabled(int position) {
        return position < wrapped.getCount() && wrapped.isEnabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position < wrapped.getCount()) {
            return wrapped.getView(position, convertView, parent);
        }
        if (pendingView == null) {
            pendingView = getPendingView(parent);
        }
        if (keepOnAppending && !loading) {
            loading = true;
            EXECUTOR.execute(this::loadMore);
        }
        return pendingView;
    }

    private void loadMore() {
        boolean more;
        Exception error = null;
        try {
            more = cacheInBackground();
        } catch (Exception e) {
            error = e;
            more = false;
        }
        final boolean keepGoing = more;
        final Exception failure = error;
        handler.post(() -> {
            loading = false;
            if (failure != null) {
                keepOnAppending = onException(pendingView, failure);
            } else {
                appendCachedData();
                keepOnAppending = keepGoing;
            }
            notifyDataSetChanged();
        });
    }
}
