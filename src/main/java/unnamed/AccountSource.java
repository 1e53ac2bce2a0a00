/*
 * Supplies an AccountInfo together with an integer id for it.
 */
package unnamed;

public interface AccountSource
{
    AccountInfo getAccount();
    int getId();
}
