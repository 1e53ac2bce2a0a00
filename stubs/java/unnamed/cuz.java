// Stand-in for the lite message runtime: the field visitor, with the member names of the obfuscated messages.
package unnamed;

public interface cuz {
    int a(boolean hasMine, int mine, boolean hasOther, int other);

    long a(boolean hasMine, long mine, boolean hasOther, long other);

    boolean a(boolean hasMine, boolean mine, boolean hasOther, boolean other);

    String a(boolean hasMine, String mine, boolean hasOther, String other);

    cvf a(cvf mine, cvf other);

    <T extends LiteMessage> T a(T mine, T other);
}
