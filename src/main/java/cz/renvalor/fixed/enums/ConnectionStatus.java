/*
 * Pairs a connection state with an optional origin string and turns it into localized text and a
 * color, both read from resources through the application singleton. The nested enum does the
 * lookups. The outer toString passes the stored origin to the enum, and only the remote state uses
 * it in its message.
 */
package cz.renvalor.fixed.enums;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;

public class ConnectionStatus {

    /**
     * Stays null when the one-argument constructor is used. Only the RemoteConnected text formats
     * it into the message.
     */
    String origin = null;
    ConnectionStatusEnum connectionStatusEnum;

    public ConnectionStatus(ConnectionStatusEnum connectionStatusEnum) {
        this.connectionStatusEnum = connectionStatusEnum;
    }

    public ConnectionStatus(ConnectionStatusEnum connectionStatusEnum, String origin) {
        this.connectionStatusEnum = connectionStatusEnum;
        this.origin = origin;
    }

    public ConnectionStatusEnum getConnectionStatusEnum() {
        return connectionStatusEnum;
    }

    public void setConnectionStatusEnum(ConnectionStatusEnum connectionStatusEnum) {
        this.connectionStatusEnum = connectionStatusEnum;
    }

    /**
     * Returns a boxed Boolean that is true only for Connected and Disconnected, so Unknown and
     * RemoteConnected both count as not accessible.
     */
    public Boolean isAccessible() {
        return connectionStatusEnum == ConnectionStatusEnum.Connected || connectionStatusEnum == ConnectionStatusEnum.Disconnected;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    @Override
    public String toString() {
        // Hands the stored origin, possibly null, to the enum's own toString(String).
        return connectionStatusEnum.toString(origin);
    }

    public enum ConnectionStatusEnum {
        Unknown, Connected, RemoteConnected, Disconnected;

        public String toString(String origin) {
            switch (this) {
                case Connected:
                    return FixedApplication.getInstance().getString(R.string.connection_status_connected);
                case RemoteConnected:
                    return FixedApplication.getInstance().getString(R.string.connection_status_remote, origin);
                case Disconnected:
                    return FixedApplication.getInstance().getString(R.string.connection_status_disconnected);
                // Unknown lands here and yields an empty string rather than a resource text.
                default:
                    return "";
            }
        }

        public int getColor() {
            switch (this) {
                case Connected:
                    return FixedApplication.getInstance().getColor(R.color.successColor);
                case RemoteConnected:
                    return FixedApplication.getInstance().getColor(R.color.colorAccent);
                case Disconnected:
                    return FixedApplication.getInstance().getColor(R.color.errorColor);
                default:
                    // Unknown yields 0, which as an Android ARGB color int is fully transparent.
                    return 0;
            }
        }
    }
}
