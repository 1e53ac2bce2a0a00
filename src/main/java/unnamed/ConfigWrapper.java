/*
 * Message that holds a single optional nested ConfigData as field 1. writeTo, computeSize and
 * mergeFrom each handle that field and pass everything else to the base codec.
 */
package unnamed;

public final class ConfigWrapper extends ParamsCodec {

    private ConfigData config;

    public ConfigWrapper() {
        config = null;
        cachedSize = -1;
    }


    @Override
    public final void writeTo(ProtoOutput proto) throws ProtoParseException {
        if (config != null) {
            proto.writeMessage(1, config);
        }
        super.writeTo(proto);
    }

    @Override
    protected final int computeSize() {
        int j = super.computeSize();
        if (config != null) {
            // A null config adds no bytes, so an empty wrapper's size is just the base class size.
            j += ProtoOutput.computeMessageSize(1, config);
        }
        return j;
    }

    @Override
    public final ParamsCodec mergeFrom(ProtoInput input) {
        while (true) {
            int i = input.readTag();
            switch (i) {
                default:
                    // The base class may keep an unknown tag. If it returns false, parsing stops
                    // and this is returned.
                    if (super.parseUnknownField(input, i)) {
                        continue;
                    } else {
                        break;
                    }
                case 0:
                    break;
                // Tag 10 is field 1, length-delimited. Repeated occurrences merge into the same
                // ConfigData.
                case 10:
                    if (config == null) {
                        config = new ConfigData();
                    }
                    input.readMessage(config);
                    continue;
            }
            return this;
        }
    }

}
