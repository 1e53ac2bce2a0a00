package unnamed;

/**
 * Facts about EXIF tag ids that hold no image data of their own.
 */
public final class ExifTags {
    private ExifTags() {}

    /**
     * Offsets and byte counts of sub-IFDs, strips and the thumbnail: they change with the layout of
     * the file, so two IFDs are equal without them.
     */
    public static boolean isExcludedFromEquality(short tagId) {
        switch (tagId & 0xffff) {
            case 0x0111: // StripOffsets
            case 0x0117: // StripByteCounts
            case 0x0201: // JPEGInterchangeFormat
            case 0x0202: // JPEGInterchangeFormatLength
            case 0x8769: // ExifIFDPointer
            case 0x8825: // GPSInfoIFDPointer
            case 0xA005: // InteroperabilityIFDPointer
                return true;
            default:
                return false;
        }
    }
}
