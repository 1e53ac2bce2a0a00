package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * The parameters a capture's result image was made with: its aspect ratio, the photo's four
 * corners in -1..1 image coordinates as (x, y) pairs, the orientation the scanner found, the
 * user's rotation in quarter turns and the display scale. Orientation and rotation are unset
 * while Integer.MIN_VALUE, and an unset or zero value is not written.
 */
public final class CaptureParams extends ParamsCodec {
    private static final int UNSET = Integer.MIN_VALUE;

    public float aspectRatio;
    public float[] corners = new float[0];
    public int orientation = UNSET;
    public int rotation = UNSET;
    public float scale;

    @Override
    public final void writeTo(ProtoOutput output) {
        if (aspectRatio != 0.0f) {
            output.writeValue(1, aspectRatio);
        }
        for (float corner : corners) {
            output.writeValue(2, corner);
        }
        if (orientation != UNSET) {
            output.writeIntField(3, orientation);
        }
        if (rotation != UNSET) {
            output.writeIntField(4, rotation);
        }
        if (scale != 0.0f) {
            output.writeValue(5, scale);
        }
    }

    @Override
    protected final int computeSerializedSize() {
        // Each float is a one-byte tag and four bytes.
        int size = 5 * corners.length + (aspectRatio != 0.0f ? 5 : 0) + (scale != 0.0f ? 5 : 0);
        if (orientation != UNSET) {
            size += ProtoOutput.computeIntFieldSize(3, orientation);
        }
        if (rotation != UNSET) {
            size += ProtoOutput.computeIntFieldSize(4, rotation);
        }
        return size;
    }

    @Override
    public final ParamsCodec mergeFrom(ProtoInput input) {
        while (true) {
            // A tag is (field << 3) | wire type; floats are wire type 5 and ints 0.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 13:
                    aspectRatio = readFloat(input);
                    break;
                case 21:
                    corners = Arrays.copyOf(corners, corners.length + 1);
                    corners[corners.length - 1] = readFloat(input);
                    break;
                case 24:
                    orientation = input.readInt32();
                    break;
                case 32:
                    rotation = input.readInt32();
                    break;
                case 45:
                    scale = readFloat(input);
                    break;
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    private static float readFloat(ProtoInput input) {
        try {
            return Float.intBitsToFloat(input.readFixed32());
        } catch (IOException e) {
            throw new ParamsException(e.getMessage());
        }
    }
}
