// Stand-in for the lite message runtime: the message-or-builder marker.
package unnamed;

public interface ProtoMessageOrBuilder {
}
