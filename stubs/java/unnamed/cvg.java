// Stand-in for the lite message runtime: the parse error, as the obfuscated messages name it.
package unnamed;

public class cvg extends InvalidMessageException {
    public cvg(String message) {
        super(message);
    }
}
