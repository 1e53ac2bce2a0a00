/*
 * Two scan modes, each holding a string resource id for its label and a drawable resource id for
 * its icon. Both are resolved against the Resources passed in.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public enum ScanMode {
    DEGLARE(2131689680, 2130837681),  QUICKSCAN(2131689682, 2130837693);

    private int labelRes;
    private int iconRes;

    private ScanMode(int labelRes, int iconRes)
    {
      this.labelRes = labelRes;
      this.iconRes = iconRes;
    }

    public final Drawable getIcon(Resources resources)
    {
      return resources.getDrawable(this.iconRes, null);
    }

    public final String getLabel(Resources resources)
    {
      return resources.getString(this.labelRes);
    }
}
