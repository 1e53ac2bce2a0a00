// Stand-in for the lite message runtime: the parser type of the GeneratedMessage messages.
package unnamed;

public interface ResultData {
}
