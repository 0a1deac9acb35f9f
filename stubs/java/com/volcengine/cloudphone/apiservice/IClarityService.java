// Stand-in for the unserved Volcengine cloud-game SDK (com.volcengine): a local engine with no video stream.
package com.volcengine.cloudphone.apiservice;

/** Switches the video quality of the running game. */
public interface IClarityService {
    void setStreamProfileChangeListener(StreamProfileChangeCallBack listener);

    void switchVideoStreamProfileId(int profileId);
}
