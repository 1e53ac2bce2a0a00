/*
 * Holds two constant byte signatures and a range test on signed 16-bit marker values.
 */
package unnamed;

final class JpegMarkers {
    public static final byte[] XMP_HEADER = new byte[]{(byte) 104, (byte) 116, (byte) 116, (byte) 112, (byte) 58, (byte) 47, (byte) 47, (byte) 110, (byte) 115, (byte) 46, (byte) 97, (byte) 100, (byte) 111, (byte) 98, (byte) 101, (byte) 46, (byte) 99, (byte) 111, (byte) 109, (byte) 47, (byte) 120, (byte) 97, (byte) 112, (byte) 47, (byte) 49, (byte) 46, (byte) 48, (byte) 47, (byte) 0};
    /**
     * Six bytes: the first four are set in the static block and the last two stay zero.
     */
    public static final byte[] EXIF_HEADER;

    static {
        byte[] bArr = new byte[6];
        bArr[4] = (byte) 0;
        bArr[5] = (byte) 0;
        EXIF_HEADER = bArr;
        EXIF_HEADER[0] = (byte) 69;
        EXIF_HEADER[1] = (byte) 120;
        EXIF_HEADER[2] = (byte) 105;
        EXIF_HEADER[3] = (byte) 102;
    }

    public static final boolean isSofMarker(short marker) {
        // Markers are signed shorts; 16 values from -64 to -49 pass the range and three are
        // excluded, leaving 13, so -63 returns true and -60 false.
        return marker >= (short) -64 && marker <= (short) -49 && marker != (short) -60 && marker != (short) -56 && marker != (short) -52;
    }
}
