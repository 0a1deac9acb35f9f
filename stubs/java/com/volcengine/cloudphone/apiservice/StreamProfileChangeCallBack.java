// Stand-in for the unserved Volcengine cloud-game SDK (com.volcengine): a local engine with no video stream.
package com.volcengine.cloudphone.apiservice;

/** Told whether a change of video quality worked. */
public interface StreamProfileChangeCallBack {
    void onVideoStreamProfileChange(boolean isSuccess, int oriVideoStreamProfileId, int newVideoStreamProfileId);

    void onError(int error, String message);
}
