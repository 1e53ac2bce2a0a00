/*
 * Registers an ExifWriter as the MetadataWriter in a ComponentLocator, after creating the shared
 * MetadataHelper if it is still null.
 */
package unnamed;

public final class MetadataRegistrar
{
  public static final String writerClassName = MetadataWriter.class.getName();
  private static MetadataHelper factory;
  
  public static void registerMetadataWriter(ComponentLocator locator)
  {
    if (factory == null) {
      factory = new MetadataHelper();
    }
    locator.register(MetadataWriter.class, new ExifWriter());
  }
}
