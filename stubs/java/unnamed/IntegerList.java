// Stand-in for the lite message runtime: the list behind a repeated 32-bit integer field.
package unnamed;

public class IntegerList extends ObjectList<Integer> {
    public IntegerList mutableCopyWithCapacity(int capacity) {
        return (IntegerList) copyWithCapacity(capacity);
    }

    public void addInt(int value) {
        add(value);
    }
}
