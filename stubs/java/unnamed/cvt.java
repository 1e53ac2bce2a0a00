// Stand-in for the lite message runtime: the message-or-builder marker of the obfuscated messages.
package unnamed;

public interface cvt {
}
