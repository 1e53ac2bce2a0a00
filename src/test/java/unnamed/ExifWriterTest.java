/*
 * Runs ExifWriter.writeMetadata on small in-memory JPEGs with fixed MetadataParams and reads the
 * result back with ExifInterface. It checks the local-time date tags, the software tag and the
 * width. It also checks that an existing EXIF block is replaced rather than merged, that non-JPEG
 * input returns false, and that ImageUtils turns an EXIF orientation into degrees.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The EXIF block of exported photos, as another JPEG reader sees it. */
@RunWith(RobolectricTestRunner.class)
public class ExifWriterTest {
    /** 2017-07-14 02:40:00 UTC. */
    private static final long TIMESTAMP = 1500000000000L;
    /**
     * With the GMT+02:00 zone the written times are local, so 02:40 UTC becomes 04:40 in both date
     * tags.
     */
    private static final MetadataParams PARAMS = new MetadataParams(TIMESTAMP,
            TimeZone.getTimeZone("GMT+02:00"), "photo", "export", "PhotoScan", 1);

    /** A 2x1 baseline JPEG: SOI, SOF0, SOS with a little scan data, EOI. */
    private static byte[] jpeg() {
        return new byte[] {(byte) 0xff, (byte) 0xd8,
                (byte) 0xff, (byte) 0xc0, 0, 11, 8, 0, 1, 0, 2, 1, 1, 0x11, 0,
                (byte) 0xff, (byte) 0xda, 0, 8, 1, 1, 0, 0, 0x3f, 0, 0x12, 0x34,
                (byte) 0xff, (byte) 0xd9};
    }

    private static byte[] write(byte[] image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Every call asserts success, so a test that uses write fails here if the writer rejects
        // its input.
        assertTrue(new ExifWriter().writeMetadata(new ByteArrayInputStream(image), PARAMS, out));
        return out.toByteArray();
    }

    @Test
    public void writesLocalDatesAndSoftwareThatExifInterfaceReads() throws Exception {
        byte[] written = write(jpeg());

        ExifInterface exif = new ExifInterface(new ByteArrayInputStream(written));
        assertEquals("2017:07:14 04:40:00", exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL));
        assertEquals("2017:07:14 04:40:00", exif.getAttribute(ExifInterface.TAG_DATETIME));
        assertEquals("GooglePhotoScan", exif.getAttribute(ExifInterface.TAG_SOFTWARE));
        // The reported width matches the 2x1 image from jpeg().
        assertEquals(2, exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0));
    }

    @Test
    public void replacesTheExifBlockTheImageHad() throws Exception {
        // ExifInterface saves attributes to a file path, not to a stream, so the old block is
        // built on disk first.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.jpg");
        Files.write(file.toPath(), jpeg());
        ExifInterface old = new ExifInterface(file.getAbsolutePath());
        old.setAttribute(ExifInterface.TAG_SOFTWARE, "Other");
        old.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        old.saveAttributes();

        ExifInterface exif = new ExifInterface(
                new ByteArrayInputStream(write(Files.readAllBytes(file.toPath()))));
        assertEquals("GooglePhotoScan", exif.getAttribute(ExifInterface.TAG_SOFTWARE));
        // The orientation 6 in the old block is gone, so the default 0 comes back: the old block
        // was dropped, not merged.
        assertEquals(0, exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
    }

    @Test
    public void reportsFailureForAnImageThatIsNotAJpeg() {
        // Four bytes that do not start a JPEG make writeMetadata return false instead of throwing.
        assertFalse(new ExifWriter().writeMetadata(
                new ByteArrayInputStream(new byte[] {'G', 'I', 'F', '8'}), PARAMS,
                new ByteArrayOutputStream()));
    }

    @Test
    public void cameraStillsCarryTheirExifOrientation() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "still.jpg");
        ByteArrayOutputStream still = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, still);
        Files.write(file.toPath(), still.toByteArray());
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();

        // EXIF orientation 6 is the value for a 90 degree clockwise turn, which ImageUtils reports
        // as 90.
        assertEquals(90, ImageUtils.fromBytes(Files.readAllBytes(file.toPath())).orientation);
    }
}
