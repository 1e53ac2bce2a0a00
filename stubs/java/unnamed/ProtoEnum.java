// Stand-in for the lite message runtime: the marker of message enums.
package unnamed;

public interface ProtoEnum {
}
