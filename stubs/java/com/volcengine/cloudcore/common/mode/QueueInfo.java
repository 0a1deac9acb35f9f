// Stand-in for the unserved Volcengine cloud-game SDK (com.volcengine): a local engine with no video stream.
package com.volcengine.cloudcore.common.mode;

/** A place in the queue for a game server. */
public class QueueInfo {
    private final String configurationCode;
    private final int userPosition;
    private final int total;

    public QueueInfo(String configurationCode, int userPosition, int total) {
        this.configurationCode = configurationCode;
        this.userPosition = userPosition;
        this.total = total;
    }

    public String getConfigurationCode() {
        return configurationCode;
    }

    public int getUserPosition() {
        return userPosition;
    }

    public int getTotal() {
        return total;
    }
}
