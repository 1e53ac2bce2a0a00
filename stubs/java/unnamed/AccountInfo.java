// Stand-in for the account value of the sign-in service.
package unnamed;

/** A signed-in account, or none when the name is null. */
public final class AccountInfo {
    private final String name;

    public AccountInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return name != null;
    }
}
