/*
 * Reads and writes a text comment at the end of an APK's ZIP end-of-central-directory record,
 * carrying a small JSON string built from the static TGID and PLATFORM values. The setters fill
 * those fields, getZipCommentsInfo formats them, and checkInstallApk writes that string only when
 * readApk finds nothing there. writeApk appends the text followed by its own two-byte
 * little-endian length, so readApk can find the text from the file's last two bytes alone.
 * nioTransferCopy copies a file through channels, and readComments reads the comment of the
 * running app's own package file.
 */
package com.sy277.app.core.tool.zip;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.zip.ZipFile;

/**
 * APK注释信息读写
 */
public class ApkZipTools {
    private static String TGID = "";// TGID
    private static String PLATFORM = "";// platform
    private static String ZIP_COMMENTS_INFO="";

    public static void setZipCommentsInfo(String zipCommentsInfo){
        ZIP_COMMENTS_INFO = zipCommentsInfo;
    }

    /**
     * An empty or unset field falls back to a fixed default literal, so the result always has both
     * keys, for example {"tgid":"…","pf":"…","version":"1"}.
     */
    public static String getZipCommentsInfo() {
        String tgid_value = TGID;
        String pf_value = PLATFORM;
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("\"tgid\":");
        sb.append("\"")
                .append(TextUtils.isEmpty(tgid_value) ? "ea0000001" : tgid_value)
                .append("\",");
        sb.append("\"pf\":");
        sb.append("\"")
                .append(TextUtils.isEmpty(pf_value) ? "277sy" : pf_value)
                .append("\",");
        sb.append("\"version\":\"1\"");
        sb.append("}");
        return sb.toString();
    }

    // 检测写入注释
    public static boolean checkInstallApk(File apk) {
        // readApk returns null on an I/O error and "" when the ZIP comment length is 0;
        // TextUtils.isEmpty treats both as empty, so either case leads to a write.
        if (TextUtils.isEmpty(readApk(apk))) {
            return writeApk(apk, getZipCommentsInfo());
        }
        return true;
    }

    /**
     * 复制文件到指定目录
     *
     * @param apkSrc apk文件
     * @param target 复制后的文件
     */
    public static void nioTransferCopy(File apkSrc, File target) {
        FileInputStream inStream = null;
        FileOutputStream outStream = null;
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        // The parent directory is created first, because FileOutputStream cannot create the
        // missing folders of the target path.
        File parentFile = target.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        try {
            inStream = new FileInputStream(apkSrc);
            outStream = new FileOutputStream(target);
            inChannel = inStream.getChannel();
            outChannel = outStream.getChannel();
            // A single transferTo call copies the whole source, from position 0 to its size, into
            // the target channel.
            inChannel.transferTo(0, inChannel.size(), outChannel);
            inChannel.size();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(inStream);
            close(inChannel);
            close(outStream);
            close(outChannel);
        }
    }

    private static void close(Closeable closeable) {
        if (null != closeable) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取注释
     *
     * @param context 上下文
     * @return tgid平台信息
     */
    public static String readComments(Context context) {
        if (context == null) {
            return "";
        }
        // getPackagePath returns the path of the installed APK, so the app reads its own comment.
        String path = getPackagePath(context);
        File file = new File(path);
        return readApk(file);
    }

    /**
     * 获取安装包路径
     *
     * @param context 上下文
     * @return 安装包路径
     */
    private static String getPackagePath(Context context) {
        String apkPath = null;
        if (context != null) {
            apkPath = context.getPackageCodePath();
        }
        return apkPath;
    }

    /**
     * 读取apk注释
     *
     * @param file apk文件
     * @return string注释信息
     */
    public static String readApk(File file) {
        RandomAccessFile f = null;
        try {
            f = new RandomAccessFile(file, "r");
            // The last two bytes of the file are taken as a little-endian length, which writeApk
            // places after the comment text.
            long endLoc = f.length();
            byte[] commentByte = new byte[2];
            f.seek(endLoc - 2);
            f.readFully(commentByte);
            // Masking with 0xFFFF turns the signed short into 0..65535, so a length above 32767
            // does not become negative.
            int commentLength = bytesToShort(commentByte, 0) & 0xFFFF;

            byte[] bb = new byte[commentLength];
            // The text sits just before the two length bytes. For example, with a 50-byte comment
            // in a 1000-byte file, reading starts at offset 948.
            f.seek(endLoc - 2 - commentLength);
            f.readFully(bb);
            return new String(bb, "utf-8");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returned only when opening or reading fails.
        return null;
    }

    /**
     * 写入注释
     *
     * @param file 源文件
     * @param s    信息
     * @return boolean
     */
    public static boolean writeApk(File file, String s) {
        ZipFile zipFile = null;
        ByteArrayOutputStream outputStream = null;
        RandomAccessFile randomAccessFile = null;
        try {
            zipFile = new ZipFile(file);
            String zipComment = zipFile.getComment();
            // Writing happens only when the archive has no comment yet, so the EOCD comment-length
            // field is assumed to be the file's last two bytes.
            if (null == zipComment) {
                byte[] commentBytes = s.getBytes();
                outputStream = new ByteArrayOutputStream();
                outputStream.write(commentBytes);
                // The appended block is the text plus its own 2-byte length, so readApk can find
                // the text from the end of the file.
                outputStream.write(shortToBytes((short) commentBytes.length));
                byte[] outputByteArray = outputStream.toByteArray();

                randomAccessFile = new RandomAccessFile(file, "rw");
                long length = file.length();
                // This overwrites the EOCD comment-length field with the block size. For example,
                // 10 bytes of text give a 12-byte block, so the field becomes 12 and the file's
                // last two bytes hold 10.
                randomAccessFile.seek(length - 2);
                randomAccessFile.write(shortToBytes((short) outputByteArray.length));
                randomAccessFile.write(outputByteArray);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (null != zipFile) {
                    zipFile.close();
                }
                if (null != outputStream) {
                    outputStream.close();
                }
                if (null != randomAccessFile) {
                    randomAccessFile.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The two bytes are read as little-endian, the byte order used by ZIP length fields.
     */
    private static short bytesToShort(byte[] bytes, int offset) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(2);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.put(bytes[offset]);
        byteBuffer.put(bytes[offset + 1]);
        return byteBuffer.getShort(0);
    }

    /**
     * Little-endian order here matches what bytesToShort expects, so a length written by writeApk
     * reads back unchanged.
     */
    private static byte[] shortToBytes(short value) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(2);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putShort(value);
        byteBuffer.flip();
        return byteBuffer.array();
    }

    /**
     * This value is read on the next getZipCommentsInfo call; an empty or null value there selects
     * the default.
     */
    public static void setPLATFORM(String platForm) {
        PLATFORM = platForm;
    }

    public static void setTGID(String affiliate) {
        TGID = affiliate;
    }
}
