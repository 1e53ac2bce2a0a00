// Stand-in for the lite message runtime: the message base class, as the generated messages name it.
package unnamed;

public abstract class GeneratedMessage extends LiteMessage {
}
