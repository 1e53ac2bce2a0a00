// Stand-in for the lite message runtime: the parser type of the condition messages.
package unnamed;

public interface Outcome {
}
