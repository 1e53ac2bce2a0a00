package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Content URIs of the scanner's content provider.
 */
public final class ScannerContentUris {
  /** The {@link android.content.ContentProvider} authority. */
  private static final String AUTHORITY = "com.google.android.apps.photos.scanner";

  /** The {@link android.net.Uri} scheme. */
  private static final String SCHEME = ContentResolver.SCHEME_CONTENT;

  /** The content URI with the "all" path. */
  public static final Uri ALL_URI = new Uri.Builder()
      .authority(AUTHORITY)
      .scheme(SCHEME)
      .appendPath("all")
      .build();
}
