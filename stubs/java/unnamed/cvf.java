// Stand-in for the lite message runtime: the repeated-field list, with the member names of the obfuscated messages.
package unnamed;

public class cvf extends ObjectList<Object> {
    public boolean a() {
        return isModifiable();
    }

    public void b() {
        makeImmutable();
    }

    public cvf d(int capacity) {
        return (cvf) copyWithCapacity(capacity);
    }
}
