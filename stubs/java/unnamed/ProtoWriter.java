// Stand-in for the lite message runtime: the writer, as the condition messages name it.
package unnamed;

public class ProtoWriter extends CodedWriter {
    public ProtoWriter(byte[] buffer) {
        super(buffer);
    }
}
