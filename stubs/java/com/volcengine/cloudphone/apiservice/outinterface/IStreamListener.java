// Stand-in for the unserved Volcengine cloud-game SDK (com.volcengine): a local engine with no video stream.
package com.volcengine.cloudphone.apiservice.outinterface;

import com.volcengine.androidcloud.common.model.StreamStats;
import com.volcengine.cloudcore.common.mode.LocalStreamStats;

/** Events of the audio/video stream of a session. */
public interface IStreamListener {
    void onFirstAudioFrame(String uid);

    void onFirstRemoteVideoFrame(String uid);

    void onStreamStarted();

    void onStreamPaused();

    void onStreamResumed();

    void onStreamStats(StreamStats stats);

    void onLocalStreamStats(LocalStreamStats stats);

    void onStreamConnectionStateChanged(int state);

    void onDetectDelay(long numeric);

    void onRotation(int rotationDegree);

    void onNetworkQuality(int quality);
}
