// Stand-in for the unserved Volcengine cloud-game SDK (com.volcengine): a local engine with no video stream.
package com.volcengine.cloudphone.apiservice;

/** Text messages between the app and the game running in the cloud. */
public interface IMessageChannel {

    interface IChannelMessage {
        String getPayload();
    }

    interface IMessageReceiver {
        void onReceiveMessage(IChannelMessage message);

        void onError(int code, String msg);

        void onRemoteOffline(String modId);

        void onRemoteOnline(String modId);

        void onSentResult(boolean isLocalComputerMsgSend, String msg);

        void ready();
    }

    void setMessageListener(IMessageReceiver receiver);

    /** Sends a message to the game; true when it was accepted for sending. */
    boolean sendMessage(String payload, boolean needAck);
}
