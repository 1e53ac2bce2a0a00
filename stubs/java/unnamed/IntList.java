// Stand-in for the lite message runtime: the list behind a repeated 32-bit integer field.
package unnamed;

public class IntList extends ObjectList<Integer> {
    public IntList mutableCopyWithCapacity(int capacity) {
        return (IntList) copyWithCapacity(capacity);
    }
}
