// Stand-in for the unserved Volcengine cloud-game SDK (com.volcengine): a local engine with no video stream.
package com.volcengine.cloudcore.common.mode;

/** Statistics of the sent stream (none here). */
public class LocalStreamStats {
}
