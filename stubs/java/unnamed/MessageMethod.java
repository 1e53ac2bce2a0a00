// Stand-in for the lite message runtime: the method ids that messages' dynamicMethod switches on.
package unnamed;

/** A message's dynamicMethod switches on (id - 1), so the ids run from 1 to 8. */
public final class MessageMethod {
    /** Returns the default instance when initialized, null when not. */
    public static final int IS_INITIALIZED = 1;
    /** Visits the fields of this message and another one (a merge). */
    public static final int VISIT = 2;
    /** Reads fields from a reader into this message. */
    public static final int MERGE_FROM_STREAM = 3;
    public static final int MAKE_IMMUTABLE = 4;
    public static final int NEW_MUTABLE_INSTANCE = 5;
    public static final int NEW_BUILDER = 6;
    public static final int GET_DEFAULT_INSTANCE = 7;

    private MessageMethod() {}
}
