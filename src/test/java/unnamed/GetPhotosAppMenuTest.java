/*
 * Builds GalleryActivity with and without a com.google.android.apps.photos package installed and
 * checks the get-Photos-app menu item. The item is visible and opens that package's store page
 * when the package is absent, and hidden when it is present. The first test also checks that no
 * item id appears twice in the options menu.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.Menu;

import java.util.HashSet;
import java.util.Set;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.gallery.GalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gallery offers the Photos app in the store while it is not on the phone. */
@RunWith(RobolectricTestRunner.class)
public class GetPhotosAppMenuTest {

    @Test
    public void withoutPhotosTheItemOpensItsStorePage() {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        Menu menu = shadowOf(gallery).getOptionsMenu();
        assertTrue(menu.findItem(R.id.menu_get_photos_app).isVisible());
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < menu.size(); i++) {
            // Set.add returns false for an id already seen, so a duplicated menu item fails here.
            assertTrue("each item once", ids.add(menu.getItem(i).getItemId()));
        }

        shadowOf(gallery).clickMenuItem(R.id.menu_get_photos_app);

        Intent store = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store Intent carries the market details URI for the Photos package.
        assertEquals(Uri.parse("market://details?id=com.google.android.apps.photos"), store.getData());
    }

    @Test
    public void withPhotosTheItemIsHidden() {
        PackageInfo photos = new PackageInfo();
        photos.packageName = "com.google.android.apps.photos";
        // The package is installed before the activity is built, so the menu is created with it
        // present.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(photos);

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();

        assertFalse(shadowOf(gallery).getOptionsMenu().findItem(R.id.menu_get_photos_app).isVisible());
    }
}
