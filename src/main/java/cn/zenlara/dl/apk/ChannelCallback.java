/*
 * Receives the channel string once a background read or write finishes.
 */
package cn.zenlara.dl.apk;

public interface ChannelCallback {
    void onResult(String channel);
}
