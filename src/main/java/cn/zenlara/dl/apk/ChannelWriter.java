/*
 * Rewrites an APK so it carries a channel string. parseApk finds the ZIP end record, central
 * directory and signing block, sorting pairs into kept blocks, the previous ID pair and the
 * previous EMPTY padding pair. prepareTask writes a .tmp copy, via writeV3 that rebuilds the
 * signing block or writeV1 that replaces the ZIP comment, then swaps it in for the original.
 */
package cn.zenlara.dl.apk;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ChannelWriter {
    private static final String magic = "APK Sig Block 42";
    private static final byte[] ZIP3 = new byte[]{80, 75, 5, 6};
    private static final byte[] ZIP2 = new byte[]{80, 75, 1, 2};
    private static final byte[] ID = new byte[]{-1, 85, 17, -120};
    private static final byte[] EMPTY = new byte[]{119, 101, 114, 66};
    private static int divideType = 0;

    /**
     * apkInfo.offset is set only when a signing block with matching size fields was found;
     * otherwise the copy stops at the comment-length field, eod+20. Exceptions are only printed,
     * so the caller gets no failure signal.
     */
    public static void prepareTask(File apkFile, String channel) {
        try {
            ApkInfo apkInfo = parseApk(apkFile);
            if (apkInfo == null) {
                return;
            }
            File outputFile = new File(apkFile.getAbsolutePath() + ".tmp");
            if (outputFile.exists()) {
                outputFile.delete();
            }

            outputFile.createNewFile();
            if (apkInfo.offset > 0L) {
                writeV3(apkInfo, apkFile, outputFile, channel);
            } else {
                writeV1(apkInfo.eod + 20L, apkFile, outputFile, channel);
            }

            apkFile.delete();
            outputFile.renameTo(apkFile);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Returns null only for a null or missing file; otherwise returns whatever was filled before
     * any swallowed exception, and without a signing block offset stays 0.
     */
    private static ApkInfo parseApk(File shualuaFile) {
        if (shualuaFile == null) {
            return null;
        } else {
            if (!shualuaFile.exists()) {
                return null;
            }
            long fileLength = shualuaFile.length();
            ApkInfo apkInfo = new ApkInfo();
            try {
                RandomAccessFile raf = new RandomAccessFile(shualuaFile, "r");
                FileChannel channel = raf.getChannel();
                long offset = fileLength - 22L;

                // Starts at the last position a 22-byte end record can begin; the
                // central-directory offset sits 16 bytes into it.
                for (; offset >= 76L; --offset) {
                    if (checkEOD(channel, offset)) {
                        apkInfo.eod = offset;
                        break;
                    }
                }

                ByteBuffer intBf = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
                channel.position(offset + 16L);
                channel.read(intBf);
                long cod = (long) intBf.getInt(0);
                if (checkCOD(channel, cod)) {
                    apkInfo.cod = cod;
                    ByteBuffer bf = ByteBuffer.allocate(16);
                    channel.position(cod - 16L);
                    channel.read(bf);
                    if (!(new String(bf.array())).equals("APK Sig Block 42")) {
                        return apkInfo;
                    }

                    bf = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
                    channel.position(cod - 24L);
                    channel.read(bf);
                    long blockSize = bf.getLong(0);
                    channel.position(cod - blockSize - 8L);
                    ((Buffer) bf).clear();
                    channel.read(bf);
                    long blockSize2 = bf.getLong(0);
                    // offset points at the leading size field, which blockSize does not count;
                    // pairs run from cod-blockSize up to cod-24, where the trailing size and
                    // 16-byte magic begin.
                    if (blockSize == blockSize2) {
                        apkInfo.blockSize = blockSize;
                        apkInfo.offset = cod - blockSize - 8L;
                        long startCod = cod - 24L;

                        int blockIndex;
                        BlockInfo block;
                        // blockSize is reused for each pair's length, which counts its 4-byte id
                        // plus value, hence the step of length plus 8.
                        for (long startBlock = cod - blockSize; startBlock < startCod; startBlock += blockSize + 8L) {
                            channel.position(startBlock);
                            ((Buffer) bf).clear();
                            channel.read(bf);
                            blockSize = bf.getLong(0);
                            channel.position(startBlock + 8L);
                            ((Buffer) intBf).clear();
                            channel.read(intBf);
                            blockIndex = intBf.getInt(0);
                            block = new BlockInfo(blockIndex, startBlock, blockSize);
                            // Old ID and EMPTY pairs stay out of blocks, so writeV3 drops them and
                            // replaces the old channel and padding rather than piling up copies.
                            if (Arrays.equals(intBf.array(), ID)) {
                                apkInfo.custom = block;
                            } else if (Arrays.equals(intBf.array(), EMPTY)) {
                                apkInfo.empty = block;
                            } else {
                                apkInfo.blocks.add(block);
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }

            return apkInfo;
        }
    }

    /**
     * Order written: bytes before the block, new leading size, kept pairs verbatim, zero-filled
     * EMPTY pair, ID pair, trailing size, then magic, central directory and end record with a
     * shifted directory offset. Example: one kept pair of length 1000 and channel "abc" give
     * totalBlockSize 24+1008+15=1047, aimSize 4088, diff 3041, 3029 zero bytes and padding length
     * 3033.
     */
    public static void writeV3(ApkInfo apkInfo, File apkFile, File tempFile, String channel) throws IOException {
        // Starts with trailing size plus magic (24); adds each kept pair with its 8-byte length,
        // then the ID pair (8 length, 4 id, channel bytes).
        long totalBlockSize = 24L;

        for (BlockInfo b : apkInfo.blocks) {
            totalBlockSize += b.size + 8L;
        }

        totalBlockSize += (long) (channel.getBytes(StandardCharsets.UTF_8).length + 12);
        // The extra 12 guarantees room for at least the padding pair's length and id.
        long aimSize = getBlockSize(totalBlockSize + 12L);
        long diff = aimSize - totalBlockSize;
        long paddingDiff = diff - 12L;
        // Everything after the block, including the central directory, moves by this many bytes.
        long deltaDirectoryOffset = aimSize - apkInfo.blockSize;
        RandomAccessFile apkRa = new RandomAccessFile(apkFile, "r");
        FileChannel apkFc = apkRa.getChannel();
        RandomAccessFile tempRa = new RandomAccessFile(tempFile, "rw");
        fastCopy(apkFc, tempRa, 0L, apkInfo.offset);
        ByteBuffer sizeBuffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        sizeBuffer.putLong(aimSize);
        // Cloned because sizeBuffer is cleared and refilled below; these bytes are reused as the
        // trailing size field.
        byte[] resvertBytes = sizeBuffer.array().clone();
        tempRa.write(sizeBuffer.array());

        for (BlockInfo block : apkInfo.blocks) {
            fastCopy(apkFc, tempRa, block.offset, block.offset + block.size + 8L);
        }

        ((Buffer) sizeBuffer).clear();
        sizeBuffer.putLong(diff - 8L);
        tempRa.write(sizeBuffer.array());
        tempRa.write(ByteBuffer.wrap(EMPTY).array());
        tempRa.write(ByteBuffer.allocate((int) paddingDiff).array());
        ((Buffer) sizeBuffer).clear();
        sizeBuffer.putLong(channel.getBytes(StandardCharsets.UTF_8).length + 4);
        tempRa.write(sizeBuffer.array());
        tempRa.write(ByteBuffer.wrap(ID).array());
        tempRa.write(ByteBuffer.wrap(channel.getBytes(StandardCharsets.UTF_8)).array());

        for (byte value : resvertBytes) {
            System.out.print(value);
            System.out.print(",");
        }

        tempRa.write(resvertBytes);
        // Copies magic, central directory and the end record's first 16 bytes, stopping before its
        // 4-byte directory offset.
        fastCopy(apkFc, tempRa, apkInfo.cod - 16L, apkInfo.eod + 16L);
        sizeBuffer = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
        sizeBuffer.putInt((int) (apkInfo.cod + deltaDirectoryOffset));
        tempRa.write(sizeBuffer.array());
        // Resumes at the comment-length field, keeping the original comment.
        fastCopy(apkFc, tempRa, apkInfo.eod + 20L, apkFile.length());
        apkFc.close();
        apkRa.close();
        tempRa.close();
    }

    /**
     * Copies [start, end) in 8192-byte chunks and then the remainder. IO errors are printed and
     * rethrown unchecked.
     */
    private static void fastCopy(FileChannel inChannel, RandomAccessFile outFile, long start, long end) {
        // Full chunks write the whole 8192-byte array and the last buffer is sized exactly, so
        // end-start bytes are written when each read fills its buffer.
        long total = end - start;

        try {
            inChannel.position(start);
            ByteBuffer bf = ByteBuffer.allocate(8192);

            while (total >= 8192L) {
                ((Buffer) bf).clear();
                inChannel.read(bf);
                outFile.write(bf.array());
                total -= 8192L;
            }

            if (total > 0L) {
                bf = ByteBuffer.allocate((int) total);
                inChannel.read(bf);
                outFile.write(bf.array());
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

    }

    /**
     * Writes exactly the first offset bytes, dropping the old comment-length field and comment;
     * once offset is 0 the loop keeps reading to end of stream but writes nothing.
     */
    public static void writeV1(long offset, File apkFile, File tempFile, String channel) throws IOException {
        FileInputStream fis = new FileInputStream(apkFile);
        RandomAccessFile raf = new RandomAccessFile(tempFile, "rw");
        byte[] buffer = new byte[8192];
        int len;

        while ((len = fis.read(buffer)) != -1 || offset > 0L) {
            if (offset > (long) len) {
                offset -= (long) len;
                raf.write(buffer, 0, len);
            } else {
                raf.write(buffer, 0, (int) offset);
                offset = 0L;
            }
        }

        fis.close();

        try {
            writeV1ZipComments(raf, tempFile.length(), channel);
        } catch (Exception e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            throw new IOException(e);
        } finally {
            raf.close();
        }

    }

    /**
     * Appends the layout ChannelReader.rightWay expects: comment length as byte count plus 2, the
     * channel bytes, then the count as a 2-byte trailer; for "abc" that is 5, three bytes, 3.
     */
    private static void writeV1ZipComments(RandomAccessFile raf, long newSize, String channel) throws Exception {
        int totalArrayLength = channel.getBytes(StandardCharsets.UTF_8).length;
        ByteBuffer sizeBuffer = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN);
        sizeBuffer.putShort((short) (totalArrayLength + 2));
        raf.write(sizeBuffer.array());
        raf.write(ByteBuffer.wrap(channel.getBytes()).array());
        ((Buffer) sizeBuffer).clear();
        sizeBuffer.putShort((short) totalArrayLength);
        raf.write(sizeBuffer.array());
    }

    private static boolean checkEOD(FileChannel channel, long offset) throws IOException {
        return check(channel, offset, ZIP3);
    }

    private static boolean checkCOD(FileChannel channel, long offset) throws IOException {
        return check(channel, offset, ZIP2);
    }

    private static boolean check(FileChannel channel, long offset, byte[] target) throws IOException {
        channel.position(offset);
        ByteBuffer bf = ByteBuffer.allocate(4);
        channel.read(bf);
        return Arrays.equals(bf.array(), target);
    }

    /**
     * Picks the smallest i*4096-8 not below aimLength, so the whole block with its leading 8-byte
     * size is a multiple of 4096; 1059 gives 4088. With i capped at 99, larger inputs yield
     * 405496.
     */
    private static long getBlockSize(long aimLength) {
        long finalSize = 0L;

        for (int i = 0; i < 100; ++i) {
            finalSize = (long) (i * 4096 - 8);
            if (finalSize >= aimLength) {
                break;
            }
        }

        return finalSize;
    }
}
