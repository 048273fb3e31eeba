package com.ua.dalnelia;

/**
 * How a connection is made and kept. A connection first tries a direct gatt connection; once
 * {@link #getDirectConnectAttempts()} attempts have been made it falls back to an auto-connect gatt,
 * which waits for the device to come into range. After an unexpected disconnect the connection is
 * re-established at most {@link #getReconnectAttempts()} times in a row.
 */
public class ConnectStrategy {

    public static final int UNLIMITED = Integer.MAX_VALUE;

    /**
     * One direct attempt, then auto-connect; reconnects whenever the link drops.
     */
    public static final ConnectStrategy DIRECT_WITH_RECONNECT = new ConnectStrategy(1, UNLIMITED);

    /**
     * One direct attempt; a dropped link stays disconnected.
     */
    public static final ConnectStrategy DIRECT_NO_RECONNECT = new ConnectStrategy(1, 0);

    public static final ConnectStrategy DEFAULT = DIRECT_WITH_RECONNECT;

    private final int directConnectAttempts;
    private final int reconnectAttempts;

    public ConnectStrategy(int directConnectAttempts, int reconnectAttempts) {
        this.directConnectAttempts = Math.max(0, directConnectAttempts);
        this.reconnectAttempts = Math.max(0, reconnectAttempts);
    }

    public int getDirectConnectAttempts() {
        return directConnectAttempts;
    }

    public int getReconnectAttempts() {
        return reconnectAttempts;
    }

    public boolean shouldReconnect() {
        return reconnectAttempts > 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectStrategy)) {
            return false;
        }
        ConnectStrategy that = (ConnectStrategy) o;
        return directConnectAttempts == that.directConnectAttempts && reconnectAttempts == that.reconnectAttempts;
    }

    @Override
    public int hashCode() {
        return 31 * directConnectAttempts + reconnectAttempts;
    }

    @Override
    public String toString() {
        return "ConnectStrategy{directConnectAttempts=" + directConnectAttempts
                + ", reconnectAttempts=" + reconnectAttempts + "}";
    }
}
