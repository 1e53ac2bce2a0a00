package unnamed;

import android.view.View;

/**
 * The scan pager's page change: the current page slides away while the next one waits beneath it,
 * fading in and growing from 85% to full size.
 */
public final class PhotoPageTransformer implements PagerView.PageTransformer {
    @Override
    public final void transformPage(View page, float position) {
        if (position <= 0.0f || position >= 1.0f) {
            // The current page and the pages further off move as they are.
            page.setTranslationX(0.0f);
            page.setAlpha(position <= -1.0f || position >= 1.0f ? 0.0f : 1.0f);
            page.setScaleX(1.0f);
            page.setScaleY(1.0f);
        } else {
            // The next page stays in place under the current one.
            page.setTranslationX(-position * page.getWidth());
            page.setAlpha(1.0f - position);
            float scale = 0.85f + 0.15f * (1.0f - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
