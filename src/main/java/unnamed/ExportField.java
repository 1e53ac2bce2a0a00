/*
 * Lists four export fields, each with a fixed text label.
 */
package unnamed;

public enum ExportField
{
  PHOTO_ID("PhotoId"),  EXPORT_SESSION_ID("ExportSessionId"),  APP_NAME("AppName"),  APP_VERSION("AppVersion");
  
  public final String label;
  
  private ExportField(String label)
  {
    this.label = label;
  }
}
