/*
 * Registers an XMP namespace with a fixed prefix once, when the class is initialised; isSupported
 * records whether that worked or threw XmpError.
 */
package unnamed;

public final class XmpSupport
{
  public static final boolean isSupported = tryRegisterNamespace();
  
  private static boolean tryRegisterNamespace()
  {
    try
    {
      XmpSchemas.registry.registerNamespace("http://ns.google.com/photos/1.0/photoscan/", "GPhotoScan");
      return true;
    }
    catch (XmpError e) {}
    return false;
  }
}
