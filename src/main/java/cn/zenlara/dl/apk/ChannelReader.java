/*
 * Reads a channel id from an APK by locating the ZIP end record and then looking for the text
 * either as an ID-keyed pair in the signing block before the central directory or as a ZIP
 * comment. The text found is parsed as JSON and its tgid returned. Helpers pass results through
 * the static fields offsetDirectory and comment, so doNext resets them and is synchronized on the
 * class.
 */
package cn.zenlara.dl.apk;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelReader {
    private static final String DEFAULT_TGID = "ea0000001";
    private static final String magic = "APK Sig Block 42";
    private static final byte[] ZIP3 = new byte[]{80, 75, 5, 6};
    private static final byte[] ZIP2 = new byte[]{80, 75, 1, 2};
    private static final byte[] ID = new byte[]{-1, 85, 17, -120};
    private static final byte[] V2 = new byte[]{26, -121, 9, 113};
    private static final byte[] V3 = new byte[]{-64, 104, 83, -16};
    private static final byte[] EMPTY = new byte[]{119, 101, 114, 66};
    /**
     * Scratch state shared by the helpers, valid only during one doNext call.
     */
    private static long offsetDirectory = 0L;
    private static String comment = "";

    public ChannelReader() {

    }

    /**
     * Yields tgid only when the stored text is a JSON object; "ea0000002" if it lacks tgid,
     * "ea0000001" if nothing was found or any IO or JSON error occurs.
     */
    public static synchronized String doNext(File file) {
        comment = "";
        offsetDirectory = 0L;
        try {
            long fileLength = file.length();
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            FileChannel channel = randomAccessFile.getChannel();
            rightWay(channel, fileLength);
            randomAccessFile.close();
            if (comment != null && !comment.isEmpty()) {
                JSONObject jsonObject = new JSONObject(comment);
                return jsonObject.optString("tgid", "ea0000002");
            }
        } catch (JSONException | IOException jsonException) {

        }
        return "ea0000001";
    }

    /**
     * Fast path for the layout ChannelWriter.writeV1 produces, where the file ends with a 2-byte
     * copy of the comment's length. For channel "abc" the last short is 3, the comment-length
     * field at fileLength-7 holds 5, and the end record starts at fileLength-27; otherwise
     * wrongWay takes over.
     */
    private static void rightWay(FileChannel channel, long fileLength) throws IOException {
        channel.position(fileLength - 2L);
        ByteBuffer bf = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN);
        channel.read(bf);
        short commentLen = bf.getShort(0);
        long eod;
        // A zero trailing short with the end record exactly 22 bytes from the end means no
        // comment, so only the signing block can supply the channel.
        if (commentLen == 0) {
            eod = fileLength - 22L;
            if (checkEOD(channel, eod)) {
                readDirectoryOffset(channel, fileLength - 6L);
                return;
            }
        }
        long commentLenLong = (long) commentLen;
        channel.position(fileLength - 4L - commentLenLong);
        ByteBuffer bf1 = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN);
        channel.read(bf1);
        short extDataLength = bf1.getShort(0);
        if (commentLen == extDataLength - 2 && checkEOD(channel, fileLength - 24L - commentLenLong)) {
            readDirectoryOffset(channel, fileLength - 8L - commentLenLong);
            bf1 = ByteBuffer.allocate(commentLen);
            // Starts right after the comment-length field and reads commentLen bytes, leaving out
            // the 2-byte trailer.
            channel.position(fileLength - (long) extDataLength);
            channel.read(bf1);
            comment = new String(bf1.array());
        } else {
            wrongWay(channel, fileLength);
        }

    }

    /**
     * The block must end just before the central directory with 16 magic bytes, preceded by an
     * 8-byte size that must equal the copy at cd-8-size; only then are pairs walked from cd-size.
     */
    private static void processV2(FileChannel channel) throws IOException {
        channel.position(offsetDirectory - 16L);
        ByteBuffer bf = ByteBuffer.allocate(16);
        channel.read(bf);
        if ((new String(bf.array())).equals("APK Sig Block 42")) {
            channel.position(offsetDirectory - 24L);
            bf = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
            channel.read(bf);
            long blockSize = bf.getLong(0);
            channel.position(offsetDirectory - 8L - blockSize);
            ((Buffer) bf).clear();
            channel.read(bf);
            long block2Size = bf.getLong(0);
            if (blockSize == block2Size) {
                getBlocks(channel, offsetDirectory - blockSize);
            }
        }

    }

    /**
     * Each pair is an 8-byte length, a 4-byte id and a value; the length counts id plus value, so
     * the step is length plus 8. An ID pair's value becomes comment, a later one overwriting an
     * earlier one.
     */
    private static void getBlocks(FileChannel channel, long offset) throws IOException {
        while (offset < offsetDirectory - 24L) {
            channel.position(offset);
            ByteBuffer bf = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
            channel.read(bf);
            long blockSize = bf.getLong(0);
            bf = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
            channel.read(bf);
            byte[] last4bytes = bf.array();
            if (Arrays.equals(last4bytes, ID)) {
                bf = ByteBuffer.allocate((int) (blockSize - 4L));
                channel.read(bf);
                comment = new String(bf.array());
            }
            offset += 8L + blockSize;
        }

    }

    private static void readDirectoryOffset(FileChannel channel, long offset) throws IOException {
        channel.position(offset);
        ByteBuffer bf = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
        channel.read(bf);
        long cdpos = (long) bf.getInt(0);
        if (checkCOD(channel, cdpos)) {
            offsetDirectory = cdpos;
            processV2(channel);
        }

    }

    private static boolean checkEOD(FileChannel channel, long offset) throws IOException {
        channel.position(offset);
        ByteBuffer bf = ByteBuffer.allocate(4);
        channel.read(bf);
        return Arrays.equals(bf.array(), ZIP3);
    }

    private static boolean checkCOD(FileChannel channel, long offset) throws IOException {
        channel.position(offset);
        ByteBuffer bf = ByteBuffer.allocate(4);
        channel.read(bf);
        return Arrays.equals(bf.array(), ZIP2);
    }

    /**
     * Fallback: scans backward from fileLength-21 for ZIP3, then keeps the whole comment only when
     * the field at eod+20 equals the bytes left after the 22-byte record.
     */
    private static void wrongWay(FileChannel channel, long fileLength) throws IOException {
        long eod = fileLength - 21L;
        ByteBuffer bf;
        while (!checkEOD(channel, eod)) {
            --eod;
        }
        readDirectoryOffset(channel, eod + 16L);
        int commentLen = (int) (fileLength - (eod + 22L));
        bf = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN);
        long pos = fileLength - (long) commentLen;
        channel.position(pos - 2L);
        channel.read(bf);
        if (commentLen == bf.getShort(0)) {
            bf = ByteBuffer.allocate(commentLen);
            channel.position(pos);
            channel.read(bf);
            comment = new String(bf.array());
        }

    }
}
