// Stand-in for the lite message runtime: the interface every lite message implements.
package unnamed;

public interface ProtoMessage extends cvr {
}
