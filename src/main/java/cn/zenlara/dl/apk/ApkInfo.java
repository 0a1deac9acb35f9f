/*
 * Holds what ChannelWriter.parseApk finds in an APK: record offsets, the signing block's position
 * and size, and its pairs.
 */
package cn.zenlara.dl.apk;

import java.util.ArrayList;

public class ApkInfo {
    public long cod = 0L;
    public long eod = 0L;
    public long offset = 0L;
    public long blockSize = 0L;
    public ArrayList<BlockInfo> blocks = new ArrayList();
    public BlockInfo custom = null;
    public BlockInfo empty = null;
}
