// Stand-in for the lite message runtime: the enum marker, as the obfuscated enums name it.
package unnamed;

public interface cvc {
}
