package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Arrays;

import org.junit.Test;

/** The messages the app stores and logs are written to bytes and read back by their own code. */
public class StoredMessagesTest {

    @Test
    public void captureParamsSurviveTheCopyTheStoreMakes() {
        CaptureParams params = new CaptureParams();
        params.aspectRatio = 0.75f;
        params.corners = new float[] {-0.9f, -1f, 0.8f, -0.7f, 1f, 0.9f, -1f, 0.6f};
        params.orientation = 2;
        params.rotation = 1;

        CaptureParams copy = Capture.copyProto(params);

        assertNotSame(params, copy);
        assertTrue(ParamsCodec.isEqual(params, copy));
        assertTrue(Arrays.equals(params.corners, copy.corners));
        assertEquals(1, copy.rotation);
    }

    @Test
    public void loggedScannerSettingsParseBackWithTheirUnknownFields() throws Exception {
        MessageBuilder envelope = (MessageBuilder) ClientEnvelope.defaultInstance
                .dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
        envelope.mergeFrom(ClientEnvelope.defaultInstance);
        new IntEventHandler().fillEvent(new IntEvent(7), envelope, null);
        byte[] bytes = ((ClientEnvelope) envelope.build()).userEvent.settings.toByteArray();

        // Crop options are field 1, a count whose value is its field 1.
        assertArrayEquals(new byte[] {0x0a, 0x02, 0x08, 0x07}, bytes);
        // An unknown field 15 (varint 300) is kept and written back after the known ones.
        byte[] withUnknown = Arrays.copyOf(bytes, bytes.length + 3);
        withUnknown[4] = 0x78;
        withUnknown[5] = (byte) 0xac;
        withUnknown[6] = 0x02;
        ScannerSettings parsed = (ScannerSettings) LiteMessage.parseFrom(
                ScannerSettings.DEFAULT_INSTANCE, withUnknown, ExtensionRegistryLite.a());
        assertArrayEquals(withUnknown, parsed.toByteArray());
        assertEquals(withUnknown.length, parsed.getSerializedSize());
    }

    @Test
    public void truncatedScannerSettingsAreRejectedByTheirParseCode() {
        byte[] truncated = {0x0a, 0x02, 0x08};

        // The settings' parse code wraps the count's read error in its own parse error.
        assertThrows(cvg.class, () -> LiteMessage.parseFrom(
                ScannerSettings.DEFAULT_INSTANCE, truncated, ExtensionRegistryLite.a()));
    }
}
