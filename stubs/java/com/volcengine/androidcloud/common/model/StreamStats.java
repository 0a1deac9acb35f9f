// Stand-in for the unserved Volcengine cloud-game SDK (com.volcengine): a local engine with no video stream.
package com.volcengine.androidcloud.common.model;

/** Statistics of the received stream (none here). */
public class StreamStats {
}
