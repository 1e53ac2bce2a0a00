/*
 * Copies an image stream to output, adding metadata from MetadataParams.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public abstract interface MetadataWriter
{
  public abstract boolean writeMetadata(InputStream input, MetadataParams info, OutputStream output);
}
