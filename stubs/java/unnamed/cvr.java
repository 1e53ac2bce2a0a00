// Stand-in for the lite message runtime: the message interface, as the obfuscated messages name it.
package unnamed;

public interface cvr {
}
