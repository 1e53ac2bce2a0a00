// Stand-in for the support library's styleable ids of a color-state-list item.
package unnamed;

/** The attributes of a color state list's item element and their indices. */
final class StyleableIds {
    /** android:color, android:alpha and the app's alpha attribute, in ascending id order. */
    static final int[] colorStateListItem = {16843173, 16843551, 2130772158};
    static final int colorStateListItemColor = 0;
    static final int colorStateListItemAlpha = 1;
    static final int colorStateListItemFallbackAlpha = 2;

    private StyleableIds() {}
}
