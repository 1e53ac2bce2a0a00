// Stand-in for the nano message runtime: a nano message that keeps the fields it does not know.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Unknown fields are kept as read, tag and value, and written back after the known fields. */
public abstract class ExtendableProtoMessage extends ParamsCodec {
    private final List<Integer> unknownTags = new ArrayList<>();
    private final List<byte[]> unknownValues = new ArrayList<>();

    @Override
    protected boolean parseUnknownField(ProtoInput input, int tag) {
        int start = input.getPosition();
        if (!input.skipField(tag)) {
            return false;
        }
        unknownTags.add(tag);
        unknownValues.add(Arrays.copyOfRange(input.buffer(), start, input.getPosition()));
        return true;
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        for (int i = 0; i < unknownTags.size(); i++) {
            size += CodedWriter.computeVarintSize(unknownTags.get(i)) + unknownValues.get(i).length;
        }
        return size;
    }

    @Override
    public void writeTo(ProtoOutput output) throws ProtoWriteException {
        super.writeTo(output);
        for (int i = 0; i < unknownTags.size(); i++) {
            output.writeRawVarint(unknownTags.get(i));
            output.writeRawBytes(unknownValues.get(i));
        }
    }
}
