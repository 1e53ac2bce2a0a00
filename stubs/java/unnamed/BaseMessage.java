// Stand-in for the lite message runtime: the message base class, as the event encoders name it.
package unnamed;

public abstract class BaseMessage extends GeneratedMessage {
}
