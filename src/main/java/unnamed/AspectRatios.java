/*
 * Reports each capture's aspect ratio as displayed, swapping width and height for quarter-turn
 * rotations.
 */
package unnamed;

import java.util.List;

public final class AspectRatios {
    public List items;

    public final float getAspectRatio(int position) {
        float aspectRatio = ((Capture) this.items.get(position)).latestResultParams.aspectRatio;
        // A 1.5 ratio at 90 degrees gives about 0.667, while at 180 degrees it stays 1.5.
        return ((Capture) this.items.get(position)).getRotation().degrees % 180 == 0 ? aspectRatio : 1.0f / aspectRatio;
    }

    public AspectRatios(List items) {
        this.items = items;
    }
}
