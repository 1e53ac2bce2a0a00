/*
 * Hashes a string to a Long taken from the MD5 digest of its UTF-8 bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtil
{

    private static Charset charset;

    public static Long md5Long(String s)
    {
        Long long1;
        // Null, empty or whitespace-only input returns null instead of a hash.
        if (s == null || s.trim().isEmpty())
        {
            long1 = null;
        } else
        {
            ByteBuffer bytebuffer;
            try
            {
                MessageDigest messagedigest = MessageDigest.getInstance("MD5");
                messagedigest.update(s.getBytes(charset));
                bytebuffer = ByteBuffer.wrap(messagedigest.digest());
            }
            catch (NoSuchAlgorithmException nosuchalgorithmexception)
            {
                // Every Java platform must provide MD5, so this wrapped checked exception is not
                // expected.
                throw new RuntimeException(nosuchalgorithmexception);
            }
            // getLong reads the first 8 of the 16 digest bytes big-endian and drops the rest.
            return Long.valueOf(bytebuffer.getLong());
        }
        return long1;
    }

    static 
    {
        charset = Charset.forName("UTF-8");
    }
}
