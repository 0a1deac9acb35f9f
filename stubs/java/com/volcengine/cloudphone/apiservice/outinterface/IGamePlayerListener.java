// Stand-in for the unserved Volcengine cloud-game SDK (com.volcengine): a local engine with no video stream.
package com.volcengine.cloudphone.apiservice.outinterface;

import com.volcengine.cloudcore.common.mode.QueueInfo;

import java.util.List;
import java.util.Map;

/** Events of a game session. */
public interface IGamePlayerListener {
    void onServiceInit();

    void onPlaySuccess(String roundId, int clarityId, Map<String, String> extraMap, String gameId, String reservedId);

    void onError(int error, String msg);

    void onWarning(int warn, String msg);

    void onNetworkChanged(int status);

    void onPodExit(int errorNo, String msg);

    void onQueueUpdate(List<QueueInfo> queueInfoList);

    void onQueueSuccessAndStart(int seconds);
}
