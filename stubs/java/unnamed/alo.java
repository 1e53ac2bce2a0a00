// Stand-in for the image loader's request options with static factories.
package unnamed;

/** Request options; a(signature) makes options that only set a signature. */
public final class alo extends alk {
    public static alo a(ama signature) {
        alo options = new alo();
        options.signature = signature;
        return options;
    }
}
