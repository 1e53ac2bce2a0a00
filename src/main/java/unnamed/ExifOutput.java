/*
 * Buffers everything written to it and, on flush, treats the bytes since the last flush as one
 * whole JPEG. It writes the start-of-image marker, then a new APP1 segment holding a TIFF block
 * built from data's IFD0 and EXIF IFD (index 2). It then copies the image's header segments,
 * leaving out any that carry the EXIF header, and writes everything from the start-of-scan onward
 * unchanged. byteOrder chooses the TIFF byte order and is independent of data.byteOrder.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Takes a JPEG image and, on flush, writes it to the wrapped stream with the EXIF data in an APP1
 * segment right after the start-of-image marker. Any EXIF segment the image had is left out.
 */
public final class ExifOutput extends FilterOutputStream {
    /**
     * The bytes at the start of an APP1 segment's payload; they mark the new segment and are used
     * to spot old EXIF segments.
     */
    private static final byte[] EXIF_HEADER = {'E', 'x', 'i', 'f', 0, 0};
    /**
     * The tag in IFD0 whose value is the offset of the EXIF IFD.
     */
    private static final short EXIF_POINTER = (short) 0x8769;

    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    private final ExifData data;
    private ByteArrayOutputStream image = new ByteArrayOutputStream();

    public ExifOutput(OutputStream out, ExifData data) {
        super(out);
        this.data = data;
    }

    @Override
    public void write(int b) {
        image.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        image.write(b, off, len);
    }

    /** Writes the image taken so far, with its new EXIF block. */
    @Override
    public void flush() throws IOException {
        byte[] jpeg = image.toByteArray();
        // Resets the buffer so the next flush starts a new image.
        image.reset();
        // An empty flush only flushes the wrapped stream.
        if (jpeg.length > 0) {
            if (jpeg.length < 4 || (jpeg[0] & 0xff) != 0xff || (jpeg[1] & 0xff) != 0xd8) {
                throw new IOException("Not a JPEG image");
            }
            out.write(jpeg, 0, 2);
            byte[] tiff = encodeTiff();
            // The APP1 length counts its own two bytes, the header and the TIFF block, but not the
            // marker, and it must fit in 16 bits.
            int length = 2 + EXIF_HEADER.length + tiff.length;
            if (length > 0xffff) {
                throw new IOException("EXIF data too large");
            }
            out.write(new byte[] {(byte) 0xff, (byte) 0xe1, (byte) (length >> 8), (byte) length});
            out.write(EXIF_HEADER);
            out.write(tiff);
            // Copies the segments up to the scan, dropping old EXIF, then the rest as it is.
            int pos = 2;
            while (pos + 4 <= jpeg.length && (jpeg[pos] & 0xff) == 0xff
                    && (jpeg[pos + 1] & 0xff) != 0xda) {
                // A segment is its marker, then a length that counts itself: FF E0 00 10 at pos 2
                // ends at 2 + 2 + 16 = 20.
                int end = pos + 2 + ((jpeg[pos + 2] & 0xff) << 8 | (jpeg[pos + 3] & 0xff));
                boolean oldExif = (jpeg[pos + 1] & 0xff) == 0xe1 && end <= jpeg.length
                        && end - pos >= 10 && Arrays.equals(
                                Arrays.copyOfRange(jpeg, pos + 4, pos + 10), EXIF_HEADER);
                if (!oldExif) {
                    // A segment cut short by the end of the data is copied only up to that end.
                    out.write(jpeg, pos, Math.min(end, jpeg.length) - pos);
                }
                pos = end;
            }
            // Whatever follows, from the start-of-scan or from the first byte that is not a
            // marker, is copied as it is.
            if (pos < jpeg.length) {
                out.write(jpeg, pos, jpeg.length - pos);
            }
        }
        out.flush();
    }

    /** TIFF header, IFD0 (pointing to the EXIF IFD when that has entries), then the EXIF IFD. */
    private byte[] encodeTiff() {
        ExifTag[] ifd0 = entries(0);
        ExifTag[] exif = entries(2);
        // 8 is the TIFF header; the EXIF IFD sits right after IFD0 and its out-of-line values.
        int exifOffset = 8 + ifdSize(ifd0, exif.length > 0);
        ByteBuffer buffer = ByteBuffer.allocate(exifOffset + ifdSize(exif, false)).order(byteOrder);
        buffer.put((byte) (byteOrder == ByteOrder.BIG_ENDIAN ? 'M' : 'I'));
        // The second byte repeats the first ("MM" or "II"), followed by 42 and the offset 8 of
        // IFD0.
        buffer.put(buffer.get(0)).putShort((short) 42).putInt(8);
        putIfd(buffer, ifd0, exif.length > 0 ? exifOffset : -1);
        if (exif.length > 0) {
            putIfd(buffer, exif, -1);
        }
        return buffer.array();
    }

    private ExifTag[] entries(int ifd) {
        ExifTag[] entries = data.ifds[ifd] == null ? new ExifTag[0] : data.ifds[ifd].getEntries();
        // TIFF wants the entries of an IFD in ascending tag order.
        Arrays.sort(entries, Comparator.comparingInt(tag -> tag.tagId & 0xffff));
        return entries;
    }

    private static int ifdSize(ExifTag[] entries, boolean withPointer) {
        // 2 bytes of count, 12 bytes per entry and 4 bytes of next-IFD offset, plus any value over
        // 4 bytes padded to even length. One 20-byte text entry gives 2 + 12 + 4 + 20 = 38.
        int size = 2 + 12 * (entries.length + (withPointer ? 1 : 0)) + 4;
        for (ExifTag entry : entries) {
            int bytes = entry.byteCount();
            size += bytes > 4 ? bytes + (bytes & 1) : 0;
        }
        return size;
    }

    /** Writes one IFD at the buffer's position; values over 4 bytes follow the entry table. */
    private static void putIfd(ByteBuffer buffer, ExifTag[] entries, int exifOffset) {
        int count = entries.length + (exifOffset >= 0 ? 1 : 0);
        buffer.putShort((short) count);
        int dataOffset = buffer.position() + 12 * count + 4;
        // The duplicate shares the content but has its own position, so the values are written
        // after the table while the table is still being filled.
        ByteBuffer values = buffer.duplicate().order(buffer.order());
        values.position(dataOffset);
        boolean pointerDone = exifOffset < 0;
        for (ExifTag entry : entries) {
            // The pointer entry is placed in tag order, before the first larger tag id.
            if (!pointerDone && (entry.tagId & 0xffff) > (EXIF_POINTER & 0xffff)) {
                buffer.putShort(EXIF_POINTER).putShort(ExifTag.LONG).putInt(1).putInt(exifOffset);
                pointerDone = true;
            }
            buffer.putShort(entry.tagId).putShort(entry.type).putInt(entry.count);
            if (entry.byteCount() > 4) {
                // The buffer starts at the TIFF header, so positions are already the TIFF offsets
                // the format expects.
                buffer.putInt(values.position());
                putValue(values, entry);
                if ((values.position() & 1) != 0) {
                    values.put((byte) 0);
                }
            } else {
                int start = buffer.position();
                putValue(buffer, entry);
                // Values of up to 4 bytes are left-justified in the 4-byte field, and the unused
                // bytes stay zero.
                buffer.position(start + 4);
            }
        }
        if (!pointerDone) {
            // If no tag id is larger than the pointer's, the pointer goes last.
            buffer.putShort(EXIF_POINTER).putShort(ExifTag.LONG).putInt(1).putInt(exifOffset);
        }
        // A next-IFD offset of 0 ends the chain.
        buffer.putInt(0);
        // Moves past the values so that the next IFD starts after them.
        buffer.position(Math.max(buffer.position(), values.position()));
    }

    private static void putValue(ByteBuffer buffer, ExifTag entry) {
        if (entry.value instanceof String) {
            buffer.put(((String) entry.value).getBytes(StandardCharsets.US_ASCII)).put((byte) 0);
        } else if (entry.value instanceof int[]) {
            // For types 5 and 10 the type size is halved, so each int in the array is written at
            // half that width.
            int size = ExifTag.TYPE_SIZES[entry.type] / (entry.type == 5 || entry.type == 10 ? 2 : 1);
            for (int v : (int[]) entry.value) {
                if (size == 1) {
                    buffer.put((byte) v);
                } else if (size == 2) {
                    buffer.putShort((short) v);
                } else {
                    buffer.putInt(v);
                }
            }
        } else {
            buffer.put((byte[]) entry.value);
        }
    }
}
