package com.velvadex.android.activity.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.mmdk.RemoteConnection;
import com.velvadex.mmdk.RemoteConnectionType;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Flattens connections into one list: a header and the connected items first, then a header and
 * the supported types not yet connected. Each header appears only if its section has items.
 */
public class ConnectionListAdapter extends BaseAdapter {

    private List<ListItem> mListItems = new ArrayList<ListItem>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public enum ItemType {
        HEADER,
        CONNECTION,
        AVAILABLE_CONNECTION_TYPE;
    }

    public ConnectionListAdapter(Context context, List<RemoteConnectionType> remoteConnectionTypes, List<RemoteConnection> connections) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;

        HashMap<String, RemoteConnectionType> allRemoteConnectionTypes = new HashMap<>();
        for (RemoteConnectionType remoteConnectionType : remoteConnectionTypes) {
            // Types are keyed by their type string, so a later duplicate in the list replaces an
            // earlier one.
            allRemoteConnectionTypes.put(remoteConnectionType.getType(), remoteConnectionType);
        }
        ListItem listItem;

        // Create a list item for the connected devices header if necessary
        if (connections.size() > 0) {
            listItem = new ListItem(ItemType.HEADER, null, null, R.string.device_connect_your_connected_devices_header);
            mListItems.add(listItem);

            // Create a list item for each of the connected devices
            for (RemoteConnection connection : connections) {
                // The connection's type is looked up before it is removed, so a connected type is
                // never listed again as available. A second connection with the same type gets a
                // null connectionType, which getView handles.
                listItem = new ListItem(ItemType.CONNECTION, allRemoteConnectionTypes.get(connection.getType()), connection, -1);
                mListItems.add(listItem);
                allRemoteConnectionTypes.remove(connection.getType());
            }
        }

        // Create a list item for the header for devices that are not connected, but are supported
        if (allRemoteConnectionTypes.size() > 0) {
            listItem = new ListItem(ItemType.HEADER, null, null, R.string.device_connect_all_connected_devices_header);
            mListItems.add(listItem);

            // Now create a list item for all of the remaining supported device types
            Iterator<RemoteConnectionType> connectionTypeIterator = allRemoteConnectionTypes.values().iterator();
            while(connectionTypeIterator.hasNext()) {
                RemoteConnectionType remoteConnectionType = connectionTypeIterator.next();
                listItem = new ListItem(ItemType.AVAILABLE_CONNECTION_TYPE, remoteConnectionType, null, -1);
                mListItems.add(listItem);
                // Removing through the iterator empties the map as the entries are consumed; the
                // map is local, so nothing reads it afterwards.
                connectionTypeIterator.remove();
            }
        }
    }

    @Override
    public int getCount() {
        return mListItems.size();
    }

    @Override
    public ListItem getItem(int position) {
        return mListItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call, because headers and rows use different layouts;
        // the recycled view is ignored.
        ListItem listItem = getItem(position);

        if (listItem.type == ItemType.HEADER) {
            view = mLayoutInflater.inflate(com.torvano.android2.R.layout.view_connection_header, viewGroup, false);
            TextView headerTextView = (TextView) view.findViewById(com.torvano.android2.R.id.connection_header_textview);
            headerTextView.setText(listItem.label);
        } else {
            if (listItem.type == ItemType.CONNECTION) {
                view = mLayoutInflater.inflate(com.torvano.android2.R.layout.view_connection_connected_item, viewGroup, false);
            } else if (listItem.type == ItemType.AVAILABLE_CONNECTION_TYPE) {
                view = mLayoutInflater.inflate(com.torvano.android2.R.layout.view_connection_available_item, viewGroup, false);
            }

            RemoteConnectionType rct=listItem.connectionType;
            // rct is null if a connection's type was missing from the type list or repeated, so the
            // connection's own type is used for that row.
            String typeName = rct != null ? rct.getType() : listItem.connection.getType();
            Picasso.get().load(new AppsDevicesPhotoHelper().getAppImageResource(typeName)).into(
                    (ImageView)view.findViewById(com.torvano.android2.R.id.connection_imageview));

        }

        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        ListItem listItem = getItem(position);
        // Headers cannot be clicked; the other rows follow the default behaviour.
        if (listItem.type == ItemType.HEADER) {
            return false;
        }
        return super.isEnabled(position);
    }

    public class ListItem {

        public ItemType type;
        public RemoteConnection connection;
        public RemoteConnectionType connectionType;
        public String label;

        /**
         * Pass -1 as labelId to leave label null; any other value is looked up as a string
         * resource.
         */
        ListItem (ItemType type, RemoteConnectionType remoteConnectionType, RemoteConnection remoteConnection, int labelId) {
            this.type = type;
            this.connectionType = remoteConnectionType;
            this.connection = remoteConnection;
            if (labelId != -1) {
                label = mContext.getResources().getString(labelId);
            }
        }
    }

}
