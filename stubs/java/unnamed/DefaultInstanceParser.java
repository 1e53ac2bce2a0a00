// Stand-in for the lite message runtime: the parser that a message's GET_PARSER hands out.
package unnamed;

/** A message class's parser; LiteMessage.parseFrom does the parsing. */
public class DefaultInstanceParser implements ResultData {
    public DefaultInstanceParser(LiteMessage defaultInstance) {
    }
}
