// Stand-in for the lite message runtime: the reader, as the condition messages name it.
package unnamed;

public class ProtoReader extends CodedReader {
    public ProtoReader(byte[] buffer) {
        super(buffer);
    }
}
