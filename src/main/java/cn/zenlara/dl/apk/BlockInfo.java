/*
 * One id-keyed pair inside the APK signing block: its id, the file offset of its 8-byte length
 * field, and that length.
 */
package cn.zenlara.dl.apk;

/**
 * APK分块的索引
 */
public class BlockInfo {
    /**
     * ID
     */
    public int id = 0;
    /**
     * 位置
     */
    public long offset = 0L;
    /**
     * 索引大小
     */
    public long size = 0L;

    public BlockInfo() {
    }

    public BlockInfo(int id, long offset, long size) {
        this.id = id;
        this.offset = offset;
        this.size = size;
    }
}
