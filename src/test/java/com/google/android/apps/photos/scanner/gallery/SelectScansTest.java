/*
 * Drives the gallery's selection mode through its views. Three scans are made and the gallery is
 * opened on them. A long press on the first grid cell starts an action mode, and plain clicks on
 * cells then add or remove them. After each step the test reads the action mode's title, the
 * selection state's list and the gallery action button's label, so the order of the clicks decides
 * which assertions hold.
 */
package com.google.android.apps.photos.scanner.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ActionMode;
import android.widget.Button;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.Scans;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.GalleryFragment;
import unnamed.PhotoViewHolder;

/** A long press starts selecting scans; taps then add and remove scans until none is left. */
@RunWith(RobolectricTestRunner.class)
public class SelectScansTest {

    @Test
    public void longPressSelectsAndTapsToggle() {
        Context context = RuntimeEnvironment.getApplication();
        for (int i = 1; i <= 3; i++) {
            Scans.make(context, i);
        }
        GalleryActivity activity = Scans.openGallery(3);
        GalleryFragment gallery = Scans.galleryFragment(activity);
        Button save = (Button) activity.findViewById(R.id.gallery_action_button);

        // performLongClick returns true only when a long-click listener handled the press, so this
        // also checks that the cell's image has one.
        assertTrue(cell(activity, 0).image.performLongClick());
        ActionMode mode = gallery.actionMode;
        assertEquals("1 scan selected", mode.getTitle().toString());
        assertTrue(mode.getMenu().findItem(R.id.menu_delete).isVisible());
        assertTrue(save.isEnabled());
        assertEquals(context.getString(R.string.action_save_selected), save.getText().toString());

        // The selection is {0} after the long press, {0, 2} after this click, and {2} once cell 0
        // is clicked again, which is why the one item left is 2.
        cell(activity, 2).image.performClick();
        assertEquals("2 scans selected", mode.getTitle().toString());
        cell(activity, 0).image.performClick();
        assertEquals("1 scan selected", mode.getTitle().toString());
        assertEquals(1, gallery.selectionState.getSelectedItems().size());
        assertEquals(2, gallery.selectionState.getSelectedItems().get(0));

        // Taking away the last one ends the selection.
        cell(activity, 2).image.performClick();
        // With nothing selected, the gallery's action mode reference is cleared and the save
        // button falls back to its save-all label.
        assertNull(gallery.actionMode);
        assertFalse(gallery.selectionState.selectionMode);
        assertEquals(context.getString(R.string.action_save_all), save.getText().toString());
    }

    /**
     * The index counts the grid's attached child views, not adapter positions, so it picks a scan
     * only by where that cell is laid out.
     */
    private static PhotoViewHolder cell(GalleryActivity activity, int position) {
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.gallery_grid);
        return (PhotoViewHolder) grid.getHolder(grid.getChildAt(position));
    }
}
