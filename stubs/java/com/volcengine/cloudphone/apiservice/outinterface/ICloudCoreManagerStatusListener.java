// Stand-in for the unserved Volcengine cloud-game SDK (com.volcengine): a local engine with no video stream.
package com.volcengine.cloudphone.apiservice.outinterface;

/** Told when the engine has been prepared and initialised. */
public interface ICloudCoreManagerStatusListener {
    void onPrepared();

    void onInitialed();
}
