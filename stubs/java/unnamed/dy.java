// Stand-in for the lite message runtime: the parser type of the obfuscated messages.
package unnamed;

public interface dy {
}
