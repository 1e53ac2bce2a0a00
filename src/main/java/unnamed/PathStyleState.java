/*
 * Holds the paint style of a vector path: stroke and fill colors with separate alphas, stroke
 * width, trim start, end and offset, and line cap, join and miter limit. A default state has zero
 * colors and width, alphas of 1, trim from 0 to 1 with no offset, BUTT caps, MITER joins and a
 * miter limit of 4. The copy constructor also copies configFlags.
 */
package unnamed;

import android.graphics.Paint;

final class PathStyleState extends ScanBatch {
    public int strokeColor = 0;
    public float strokeWidth = 0.0f;
    public int fillColor = 0;
    public float strokeAlpha = 1.0f;
    public float fillAlpha = 1.0f;
    public float trimStart = 0.0f;
    public float trimEnd = 1.0f;
    public float trimOffset = 0.0f;
    public Paint.Cap lineCap = Paint.Cap.BUTT;
    public Paint.Join lineJoin = Paint.Join.MITER;
    public float miterLimit = 4.0f;
    public int[] themeAttributes;
    private int configFlags;

    public PathStyleState(PathStyleState toCopy) {
        // Copies the style values of another path state
        super(toCopy);
        // Only the array reference is assigned, so both states share the same themeAttributes
        // array.
        this.themeAttributes = toCopy.themeAttributes;
        this.strokeColor = toCopy.strokeColor;
        this.strokeWidth = toCopy.strokeWidth;
        this.strokeAlpha = toCopy.strokeAlpha;
        this.fillColor = toCopy.fillColor;
        this.configFlags = toCopy.configFlags;
        this.fillAlpha = toCopy.fillAlpha;
        this.trimStart = toCopy.trimStart;
        this.trimEnd = toCopy.trimEnd;
        this.trimOffset = toCopy.trimOffset;
        this.lineCap = toCopy.lineCap;
        this.lineJoin = toCopy.lineJoin;
        this.miterLimit = toCopy.miterLimit;
    }
    
    public PathStyleState() {
        // Creates a path state with default style values
    }
}
