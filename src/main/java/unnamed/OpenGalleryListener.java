/*
 * Click handler for the empty-gallery button that opens saved photos. It either opens the photos
 * app's gallery, with that package set on the intent, or the platform image viewer over external
 * media. A distinct user event is logged for each path.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

final class OpenGalleryListener implements View.OnClickListener {
    private GalleryFragment fragment;
    private boolean useAppGallery;

    OpenGalleryListener(GalleryFragment arg0, boolean arg1) {
        this.fragment = arg0;
        this.useAppGallery = arg1;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        // The flag comes from GalleryFragment, which passes whether the photos app was enabled
        // when the view was created; it is not re-checked at click time.
        if (this.useAppGallery) {
            intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.APP_GALLERY").addFlags(268435456).setPackage("com.google.android.apps.photos").putExtra("com.google.android.apps.photos.destination.Destination", Destination.PHOTOS.name());
            UserEvent.logEvent(this.fragment.context, 4, new EventBuilder().add(new VisualElement(MessageKeys.contactChild)).build(this.fragment.context));
        } else {
            intent = new Intent("android.intent.action.VIEW", MediaStore.Images.Media.EXTERNAL_CONTENT_URI).addFlags(268435456);
            UserEvent.logEvent(this.fragment.context, 4, new EventBuilder().add(new VisualElement(MessageKeys.contactSpouse)).build(this.fragment.context));
        }
        // A missing handler activity is caught, so the click ends without crashing.
        try {
            this.fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ComponentKey logger = this.fragment.logger;
        }
    }
}
