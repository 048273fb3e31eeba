/*
 * Feeds a RecyclerView with the connection screen's rows: section headers, third-party app
 * connections, S Health, Health Connect, one Atlas shoe row and hardware sensors.
 * addConnectionDevices rebuilds the whole list from the given connection types, the injected
 * managers and the HwSensorEnum values, then sorts it with AdapterDataItem.compareTo so recent
 * rows sit under a leading header and the rest follow the apps header. Each row's type constant
 * doubles as the RecyclerView view type, which picks both the holder built in onCreateViewHolder
 * and the branch taken in onBindViewHolder. Row clicks come back through per-type holder listeners
 * that look up dataItems by position and forward to the Listener stored by init.
 */
package com.velvadex.android.activity.device.connection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.device.AppsDevicesPhotoHelper;
import com.velvadex.android.activity.device.AtlasDevicesViewHolder;
import com.velvadex.android.activity.device.DevicesViewHolder;
import com.velvadex.android.activity.device.HealthConnectViewHolder;
import com.velvadex.android.activity.device.RemoteConnectionViewHolder;
import com.velvadex.android.activity.device.SHealthViewHolder;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sync.healthconnect.HealthConnectManager;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.ui.HeaderViewHolderSimple;
import com.velvadex.android.ui.view.BaseRecyclerAdapter;
import com.velvadex.android.ui.view.BaseViewHolder;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.remoteconnection.RemoteConnection;
import com.ua.zenvenix.remoteconnection.RemoteConnectionType;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ConnectionAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Same value getIndexOfSensorWithEnum returns when no row matches;
     * notifyConnectionChangedForSensorType treats it and anything below it as absent.
     */
    private static final int INVALID_ITEM_INDEX = -1;
    /**
     * Lowest of all type constants, so compareTo's header branch always places this header ahead
     * of every other row.
     */
    private static final int ITEM_CONNECTED_HEADER = 0;
    /**
     * Matched case-insensitively against each RemoteConnectionType's type so that type is left out
     * of the app rows; S Health gets its own SHealthItem instead.
     */
    private static final String SHEALTH_CONNECTION_TYPE = "shealth";

    /**
     * Section title row; resIdTitle is a string resource handed to HeaderViewHolderSimple.setText,
     * and itemType is one of the header constants so one class serves several headers. It is never
     * recent, so apart from the connected header it sorts among the non-recent rows by its type.
     */
    public class HeaderDataItem extends AdapterDataItem {

        private int resIdTitle;
        private int itemType;

        private HeaderDataItem(int resIdTitle, int itemType) {
            this.resIdTitle = resIdTitle;
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        @Override
        public boolean isRecent() {
            return false;
        }
    }

    /**
     * Base for every row; getItemType returns the constant that is also the view type, and
     * isRecent decides whether the row belongs in the top group.
     */
    public abstract class AdapterDataItem implements Comparable<AdapterDataItem> {
        public abstract int getItemType();

        public abstract boolean isRecent();

        @Override
        public int compareTo(AdapterDataItem another) {

            // The connected header is ordered by type alone, ignoring recency: its type 0 is below
            // every other, so it lands first.
            if (getItemType() == ITEM_CONNECTED_HEADER || another.getItemType() == ITEM_CONNECTED_HEADER) {
                return getItemType() - another.getItemType();
            }

            // Recent rows precede all others. For example a recent hardware sensor (type 7) sorts
            // before the apps header (type 1), because the header is never recent; that puts the
            // apps header right after the last recent row.
            if (isRecent() != another.isRecent()) {
                return isRecent() ? -1 : 1;
            }

            // Among rows of the same recency the type constants set the order: apps header 1, Atlas
            // 2, apps 3, S Health 4, Health Connect 5, then hardware sensors 7.
            return getItemType() - another.getItemType();
        }
    }

    /**
     * Single row standing for both Atlas enum values, built with HwSensorEnum.ATLAS and never
     * recent. It overrides the view type but stays a HwSensorItem, so
     * getIndexOfSensorWithEnum(ATLAS) finds it and the Atlas click listener can pass it to
     * onHwSensorSelected.
     */
    public class AtlasSensorItem extends HwSensorItem {

        private AtlasShoe deviceWrapper;
        private UserGear userGear;

        private AtlasSensorItem() {
            super(HwSensorEnum.ATLAS, false);
        }

        @Override
        public int getItemType() {
            return ITEM_TYPE_ATLAS;
        }

        public AtlasShoe getDeviceWrapper() {
            return deviceWrapper;
        }

        public UserGear getUserGear() {
            return userGear;
        }

        /**
         * False whenever no device wrapper is set; otherwise mirrors the wrapper's own state.
         */
        public boolean isConnected() {
            return deviceWrapper != null && deviceWrapper.isConnected();
        }
    }

    /**
     * Row for one hardware sensor type; its recency is fixed at construction from remembered
     * devices or saved sensor ids.
     */
    public class HwSensorItem extends AdapterDataItem {

        protected HwSensorEnum hwSensorEnum;
        protected boolean isRecent;

        private HwSensorItem(HwSensorEnum hwSensorEnum, boolean isRecent) {
            this.hwSensorEnum = hwSensorEnum;
            this.isRecent = isRecent;
        }

        @Override
        public int getItemType() {
            return ITEM_TYPE_HW;
        }

        @Override
        public boolean isRecent() {
            return isRecent;
        }

        public HwSensorEnum getHwSensorEnum() {
            return hwSensorEnum;
        }
    }

    /**
     * Row for one app connection type; a non-null remoteConnection means the app is connected, and
     * that alone makes the row recent.
     */
    public class RemoteConnectionItem extends AdapterDataItem {

        private final RemoteConnectionType remoteConnectionType;
        private final RemoteConnection remoteConnection;

        private RemoteConnectionItem(RemoteConnectionType remoteConnectionType, RemoteConnection remoteConnection) {
            this.remoteConnectionType = remoteConnectionType;
            this.remoteConnection = remoteConnection;
        }

        @Override
        public int getItemType() {
            return ITEM_TYPE_APPS;
        }

        @Override
        public boolean isRecent() {
            return (remoteConnection != null);
        }
    }

    /**
     * Recency is set from the sync-enabled state when the list is built and decides the row's
     * position, while onBindViewHolder rereads that state on each bind.
     */
    public class SHealthItem extends AdapterDataItem {
        private boolean isRecent;

        public SHealthItem(boolean isRecent) {
            this.isRecent = isRecent;
        }

        @Override
        public int getItemType() {
            return ITEM_TYPE_S_HEALTH;
        }

        @Override
        public boolean isRecent() {
            return isRecent;
        }
    }

    /**
     * Only row whose recency can change after the list is built, through setHealthConnectEnabled.
     */
    public class HealthConnectItem extends AdapterDataItem {
        private boolean isRecent;

        public HealthConnectItem(boolean isRecent) {
            this.isRecent = isRecent;
        }

        @Override
        public int getItemType() {
            return ITEM_TYPE_HEALTH_CONNECT;
        }

        @Override
        public boolean isRecent() {
            return isRecent;
        }

        public void setRecent(boolean recent) {
            this.isRecent = recent;
        }
    }

    /**
     * Rows in display order; a RecyclerView position indexes straight into it for view type,
     * binding and clicks, so every change must be re-sorted and notified together.
     */
    private List<AdapterDataItem> dataItems = new ArrayList<>();

    /**
     * These view-type constants also set sort order within each recency group, so renumbering them
     * reorders the screen.
     */
    private static final int ITEM_TYPE_APPS_HEADER = 1;
    private static final int ITEM_TYPE_HW_HEADER = 6;
    private static final int ITEM_TYPE_ATLAS = 2;
    private static final int ITEM_TYPE_APPS = 3;
    private static final int ITEM_TYPE_S_HEALTH = 4;
    private static final int ITEM_TYPE_HEALTH_CONNECT = 5;
    private static final int ITEM_TYPE_HW = 7;

    /**
     * One listener instance per holder type is shared by all holders of that type; each receives
     * the clicked position and resolves it against dataItems.
     */
    private MyDeviceViewHolderListener deviceViewHolderListener = new MyDeviceViewHolderListener();
    private MyAtlasDeviceViewHolderListener atlasDeviceViewHolderListener = new MyAtlasDeviceViewHolderListener();
    private MySHealthViewHolderListener sHealthViewHolderListener = new MySHealthViewHolderListener();
    private MyHealthConnectViewHolderListener healthConnectViewHolderListener = new MyHealthConnectViewHolderListener();
    private MyRemoteConnectionViewHolderListener remoteConnectionViewHolderListener = new MyRemoteConnectionViewHolderListener();

    @Inject
    @ApplicationContext
    Context context;

    @Inject
    UserManager userManager;

    @Inject
    AppsDevicesPhotoHelper appsDevicesPhotoHelper;

    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    @Inject
    HwSensorController hwSensorController;

    @Inject
    HwSensorManager hwSensorManager;

    @Inject
    SHealthConnectManager sHealthConnectManager;

    @Inject
    HealthConnectManager healthConnectManager;

    @Inject
    RolloutManager rolloutManager;

    /**
     * Callbacks for row taps; each is raised only after init has stored a non-null Listener.
     */
    public interface Listener {

        void onRemoteConnectionTypeSelected(RemoteConnectionType remoteConnectionType, RemoteConnection remoteConnection);

        void onHwSensorSelected(HwSensorItem item);

        void onSHealthSelected();

        void onHealthConnectSelected();
    }

    private Listener listener;
    /**
     * Keeps the Atlas row to one even though both ATLAS and ATLAS_V2 reach addAtlasItem; reset by
     * clearData.
     */
    private boolean atlasAdded = false;

    /**
     * Dependencies arrive by field injection, and init must still be called before any click
     * reaches a Listener.
     */
    @Inject
    public ConnectionAdapter() {

    }

    public void init(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    /**
     * Signals a full change so the later range insert in addConnectionDevices starts from an empty
     * view.
     */
    private void clearData() {
        dataItems.clear();
        atlasAdded = false;
        notifyDataSetChanged();
    }

    /**
     * Linear search returning the first matching position, or -1. It matches AtlasSensorItem too,
     * since that row holds ATLAS; a lookup by ATLAS_V2 finds no row.
     */
    private int getIndexOfSensorWithEnum(HwSensorEnum hwSensorEnum) {
        int index = -1;
        if (dataItems != null && dataItems.size() > 0) {
            for (int i = 0; i < dataItems.size(); i++) {
                AdapterDataItem dataItem = dataItems.get(i);
                if (dataItem instanceof HwSensorItem && ((HwSensorItem) dataItem).getHwSensorEnum() == hwSensorEnum) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    private void addAtlasItem(){
        if(!atlasAdded){
            dataItems.add(new AtlasSensorItem());
            atlasAdded = true;
        }
    }

    /**
     * Replaces the whole list. Example: with one connected app, S Health sync off and nothing
     * remembered, the result is the connected header, that app, the apps header, Atlas, the other
     * apps, S Health, Health Connect if offered, then the sensors in enum order.
     */
    public void addConnectionDevices(List<RemoteConnectionType> remoteConnectionTypeList, Map<String, RemoteConnection> connectedRemoteConnectionMap) {
        clearData();

        // add section header
        dataItems.add(new HeaderDataItem(R.string.add_apps_and_devices, ITEM_TYPE_APPS_HEADER));

        // Add all apps and devices
        for (RemoteConnectionType remoteConnectionType : remoteConnectionTypeList) {
            if (remoteConnectionType.getType().equalsIgnoreCase(SHEALTH_CONNECTION_TYPE)) {
                continue;
            }
            // Exact-key lookup; a missing entry leaves the connection null, which makes the row
            // non-recent and shown as not connected.
            RemoteConnection remoteConnection = connectedRemoteConnectionMap.get(remoteConnectionType.getType());
            dataItems.add(new RemoteConnectionItem(remoteConnectionType, remoteConnection));
        }

        // Add SHealthItem
        dataItems.add(new SHealthItem(sHealthConnectManager.isSyncEnabled()));

        // Add HealthConnectItem
        if (healthConnectManager.isAvailable() || healthConnectManager.getNeedsProviderUpdate()) {
            // Always starts non-recent; setHealthConnectEnabled moves it into the recent group
            // later.
            dataItems.add(new HealthConnectItem(false));
        }

        // get list of saved sensor ids
        List<Integer> savedIdList = hwSensorManager.getSavedSensorIds();

        boolean hasRecent = false;

        // Add all hw sensors
        for (HwSensorEnum hwSensorEnum : HwSensorEnum.values()) {

            // Both Atlas variants map to one row; addAtlasItem adds it only on the first hit.
            if (hwSensorEnum == HwSensorEnum.ATLAS || hwSensorEnum == HwSensorEnum.ATLAS_V2) {
                addAtlasItem();
                continue;
            }

            if (hwSensorEnum == HwSensorEnum.UA_HEARTRATE) {
                continue;
            }

            // A sensor counts as recent if the device manager remembers any device of that type or
            // its id is among the saved sensor ids.
            boolean isRecent = !deviceManagerWrapper.getRememberedDevices(hwSensorEnum).isEmpty() ||
                    savedIdList.contains(hwSensorEnum.getId());

            dataItems.add(new HwSensorItem(hwSensorEnum, isRecent));
        }

        // if there is a recent connection we need to add the recent header to the top of the data items
        for (AdapterDataItem item : dataItems) {
            if (item.isRecent()) {
                hasRecent = true;
                break;
            }
        }

        if (hasRecent) {
            // Inserted at index 0, but its final position is settled by the sort below.
            dataItems.add(0, new HeaderDataItem(R.string.my_apps_and_devices, ITEM_CONNECTED_HEADER));
        }

        // Collections.sort is stable, so rows that compare equal keep their insertion order: app
        // rows stay in the given list order and sensors in enum order.
        Collections.sort(dataItems);

        // Announces the rebuilt list as a single insert after clearData emptied the view.
        notifyItemRangeInserted(0, dataItems.size());
    }

    public void notifyConnectionChangedForSensorType(HwSensorEnum hwSensorEnum) {
        int i = getIndexOfSensorWithEnum(hwSensorEnum);
        // Ignores sensors with no row. The bound view rereads connection state from the managers
        // on rebind, so this refresh is how a changed connection reaches the screen.
        if (i > INVALID_ITEM_INDEX && i < getItemCount()) {
            notifyItemChanged(i);
        }
    }

    /**
     * Acts on the first Health Connect row only and does nothing when there is none or its state
     * already matches. A change re-sorts, since the row moves between the recent and the other
     * group, and notifies a full change because positions may shift.
     */
    public void setHealthConnectEnabled(boolean enabled) {
        for (int i = 0; i < dataItems.size(); i++) {
            AdapterDataItem dataItem = dataItems.get(i);
            if (!(dataItem instanceof HealthConnectItem)) {
                continue;
            }

            HealthConnectItem healthConnectItem = (HealthConnectItem) dataItem;

            if (healthConnectItem.isRecent() != enabled) {
                healthConnectItem.setRecent(enabled);
                Collections.sort(dataItems);
                notifyDataSetChanged();
            }
            break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row's type constant is the view type that onCreateViewHolder switches on.
        return dataItems.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder holder = null;

        // Every non-header type inflates connection_text with its own holder and shared listener;
        // the three header types share one layout and holder.
        switch (viewType) {
            case ITEM_TYPE_APPS:
                holder = new RemoteConnectionViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.connection_text, parent, false), remoteConnectionViewHolderListener);
                break;
            case ITEM_TYPE_HW:
                holder = new DevicesViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.connection_text, parent, false), deviceViewHolderListener);
                break;
            case ITEM_TYPE_ATLAS:
                holder = new AtlasDevicesViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.connection_text, parent, false), atlasDeviceViewHolderListener);
                break;
            case ITEM_TYPE_APPS_HEADER:
            case ITEM_CONNECTED_HEADER:
            case ITEM_TYPE_HW_HEADER:
                holder = new HeaderViewHolderSimple(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.header_list_item_no_borders, parent, false));
                break;
            case ITEM_TYPE_S_HEALTH:
                holder = new SHealthViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.connection_text, parent, false), sHealthViewHolderListener);
                break;
            case ITEM_TYPE_HEALTH_CONNECT:
                holder = new HealthConnectViewHolder(LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.connection_text, parent, false), healthConnectViewHolderListener);
                break;
            default:
                // Any type outside the constants fails at once instead of returning no holder.
                IllegalStateException ise = new IllegalStateException("This item type is not supported for the adapter: " + viewType);
                throw ise;
        }

        if (holder != null) {
            // Every holder created here gets the adapter's imageLoader.
            holder.setImageLoader(imageLoader);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdapterDataItem item = dataItems.get(position);
        switch (item.getItemType()) {
            case ITEM_TYPE_APPS:
                RemoteConnectionItem remoteConnectionItem = (RemoteConnectionItem) item;
                int defaultPhoto = R.drawable.hr_connect;
                // Falls back to the hr_connect drawable only when the connection type string is
                // null; otherwise the photo helper picks the image for that type.
                int imageRes = (remoteConnectionItem.remoteConnectionType.getType() != null) ?
                        appsDevicesPhotoHelper.getAppImageResource(remoteConnectionItem.remoteConnectionType.getType()) :
                        defaultPhoto;

                ((RemoteConnectionViewHolder) holder).bind(remoteConnectionItem.remoteConnectionType.getName(),
                        imageRes,
                        (remoteConnectionItem.remoteConnection != null),
                        remoteConnectionItem.isRecent());
                break;
            case ITEM_TYPE_HW:
                HwSensorItem hwSensorItem = (HwSensorItem) item;
                // Connection state is queried at bind time: connected if the device manager
                // reports it or the sensor controller has the sensor's id active.
                boolean isConnected = deviceManagerWrapper.isConnected(hwSensorItem.getHwSensorEnum());
                isConnected = isConnected || hwSensorController.isSensorActive(hwSensorItem.getHwSensorEnum().getId());
                ((DevicesViewHolder) holder).bind(hwSensorItem.getHwSensorEnum().getName(context), isConnected, hwSensorItem.isRecent);
                break;
            case ITEM_TYPE_ATLAS:
                // The Atlas row binds only a fixed image; no connection state is passed.
                int atlasImageRes = R.drawable.ua_connect;
                ((AtlasDevicesViewHolder) holder).bind(atlasImageRes);
                break;
            case ITEM_TYPE_APPS_HEADER:
            case ITEM_CONNECTED_HEADER:
            case ITEM_TYPE_HW_HEADER:
                ((HeaderViewHolderSimple) holder).setText(((HeaderDataItem) item).resIdTitle);
                break;
            case ITEM_TYPE_S_HEALTH:
                // Reads sync state live instead of the item's stored recency, so a rebind shows
                // changes made after the list was built even though the row keeps its sorted
                // position.
                boolean isSyncEnabled = (sHealthConnectManager.isSyncEnabled());
                ((SHealthViewHolder) holder).bind(isSyncEnabled, isSyncEnabled);
                break;
            case ITEM_TYPE_HEALTH_CONNECT:
                // Uses the item's own flag, which setHealthConnectEnabled keeps current.
                boolean isHealthConnectEnabled = item.isRecent();
                ((HealthConnectViewHolder) holder).bind(isHealthConnectEnabled, isHealthConnectEnabled);
                break;
            default:
                IllegalStateException ise = new IllegalStateException("This item type is not supported for the adapter");
                throw ise;
        }
    }

    /**
     * The type check on the clicked row guards the cast; a click whose position maps to another
     * kind of row is dropped.
     */
    public class MyDeviceViewHolderListener implements DevicesViewHolder.Listener {
        @Override
        public void onClick(int itemPosition) {
            if (listener != null) {
                AdapterDataItem item = dataItems.get(itemPosition);
                if (item.getItemType() == ITEM_TYPE_HW) {
                    listener.onHwSensorSelected((HwSensorItem) item);
                }
            }
        }
    }

    public class MyRemoteConnectionViewHolderListener implements RemoteConnectionViewHolder.Listener {
        @Override
        public void onClick(int itemPosition) {
            if (listener != null) {
                AdapterDataItem item = dataItems.get(itemPosition);
                if (item.getItemType() == ITEM_TYPE_APPS) {
                    listener.onRemoteConnectionTypeSelected(
                            ((RemoteConnectionItem) item).remoteConnectionType,
                            ((RemoteConnectionItem) item).remoteConnection);
                }
            }

        }
    }

    /**
     * AtlasSensorItem extends HwSensorItem, so the Atlas row reaches the same onHwSensorSelected
     * callback as other sensors.
     */
    public class MyAtlasDeviceViewHolderListener implements AtlasDevicesViewHolder.Listener {
        @Override
        public void onClick(int itemPosition) {
            if (listener != null) {
                AdapterDataItem item = dataItems.get(itemPosition);
                if (item.getItemType() == ITEM_TYPE_ATLAS) {
                    listener.onHwSensorSelected((HwSensorItem) item);
                }
            }

        }
    }

    /**
     * Position is ignored because only one S Health row is ever added.
     */
    public class MySHealthViewHolderListener implements SHealthViewHolder.Listener {
        @Override
        public void onClick(int position) {
            if (listener != null) {
                listener.onSHealthSelected();
            }
        }
    }

    /**
     * Position is ignored because addConnectionDevices adds at most one Health Connect row.
     */
    public class MyHealthConnectViewHolderListener implements HealthConnectViewHolder.Listener {
        @Override
        public void onClick(int position) {
            if (listener != null) {
                listener.onHealthConnectSelected();
            }
        }
    }
}
