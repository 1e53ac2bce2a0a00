// Stand-in for the lite message runtime: the parser that a message's GET_PARSER hands out.
package unnamed;

/** Holds the default instance whose class it parses; LiteMessage.parseFrom does the parsing. */
public class DefaultInstanceParser implements ResultData {
    final LiteMessage defaultInstance;

    public DefaultInstanceParser(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
