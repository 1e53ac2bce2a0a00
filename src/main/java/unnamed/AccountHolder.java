/*
 * Exposes a single AccountInfo through getAccount for its holder.
 */
package unnamed;

public interface AccountHolder
{
    AccountInfo getAccount();
}
