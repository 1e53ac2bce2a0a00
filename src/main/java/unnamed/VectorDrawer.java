/*
 * Renders a tree of vector groups and paths onto a Canvas at a requested pixel size. draw starts
 * at rootGroup with the identity matrix; drawGroup walks children in list order, composing each
 * group's matrix with its parent's and recursing into subgroups. Each ScanBatch child has its
 * command list turned into renderPath in the drawing's own coordinates. That path is then copied
 * into clipPath through the group matrix plus the viewport scale, and either used as a canvas clip
 * or filled and stroked. renderPath, clipPath, pathMatrix, pathMeasure and both paints are single
 * instances reused for every path on every draw, so each path overwrites what the previous one
 * left.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

final class VectorDrawer {
	/**
	 * Shared by all instances as the parent matrix of the root group; it is only read, via
	 * Matrix.set, never modified.
	 */
	private static Matrix identityMatrix = new Matrix();
    /**
     * Maps names to drawable nodes; the copy constructor starts a new one and registers the copy
     * under its own name.
     */
    public final SharedElementMap namedNodes;
    public final VectorGroupNode rootGroup;

    public int baseAlpha;
    /**
     * Viewport size of the path data; drawGroup divides the target width and height by these, so
     * both must be nonzero for finite scales.
     */
    public float baseHeight;
    public float baseWidth;
    private int changingConfigurations;

    /**
     * Created on the first trimmed path and reused afterwards.
     */
    private PathMeasure pathMeasure;
    public String name;
    /**
     * Created lazily by drawGroup on the first filled or stroked path and reused; each path resets
     * color and filter, but join and cap only when set.
     */
    public Paint fillPaint;
    public Paint strokePaint;

    private Path renderPath; // at original coordinates
    private Path clipPath;  // at surface coordinates
    /**
     * Scratch matrix reused per path for the group matrix followed by the viewport scale.
     */
    private Matrix pathMatrix;

    public float translateX;
    public float translateY;

    /**
     * Starts with an empty root group, zero viewport size and full alpha 255.
     */
    public VectorDrawer() {
        pathMatrix = new Matrix();
        translateX = 0;
        translateY = 0;
        baseWidth = 0;
        baseHeight = 0;
        baseAlpha = 255;
        name = null;
        namedNodes = new SharedElementMap();
        rootGroup = new VectorGroupNode();
        renderPath = new Path();
        clipPath = new Path();
    }

    /**
     * Copies the group tree through VectorGroupNode's copy constructor with a fresh name map;
     * pathMatrix is new, and the paints and PathMeasure stay null until the next draw creates
     * them.
     */
    public VectorDrawer(VectorDrawer copy) {
        pathMatrix = new Matrix();
        namedNodes = new SharedElementMap();
        rootGroup = new VectorGroupNode(copy.rootGroup, namedNodes);
        renderPath = new Path(copy.renderPath);
        clipPath = new Path(copy.clipPath);
        translateX = copy.translateX;
        translateY = copy.translateY;
        baseWidth = copy.baseWidth;
        baseHeight = copy.baseHeight;
        changingConfigurations = copy.changingConfigurations;
        baseAlpha = copy.baseAlpha;
        name = copy.name;
        // Registers the copy itself, not the source, under the shared name.
        if (copy.name != null)
            namedNodes.put(copy.name, this);
    }
    
    /**
     * Recursively draws one group: composes its matrix, then visits children in list order between
     * canvas.save and canvas.restore. A clip path child narrows the canvas only for the children
     * after it in this group, including nested groups, until restore.
     */
    private final void drawGroup(VectorGroupNode nodeToDraw, Matrix parentmatrix, Canvas canvas, int w, int h, ColorFilter filter) {
        // Calculate current group's matrix by preconcat the parent's and
        // and the current one on the top of the stack.
        // Basically the Mfinal = Mviewport * M0 * M1 * M2;
        // Mi the local matrix at level i of the group tree.
        nodeToDraw.matrix.set(parentmatrix);
        nodeToDraw.matrix.preConcat(nodeToDraw.localMatrix);

        // Save the current clip information, which is local to this group.
        canvas.save();
        // Draw the group tree in the same order as the XML file.
        for (int i = 0; i < nodeToDraw.children.size(); i++) {
        	Object child = nodeToDraw.children.get(i);
            // Only VectorGroupNode and ScanBatch children are drawn; any other type is skipped.
            if (child instanceof VectorGroupNode) {
            	VectorGroupNode childGroup = (VectorGroupNode) child;
                drawGroup(childGroup, nodeToDraw.matrix, canvas, w, h, filter);
            } else if (child instanceof ScanBatch) {
            	ScanBatch childPath = (ScanBatch) child;
                // We need to keep track of both the scale it took to end up at original width, height, vs scaled width, height
                float viewportScaleX = w / baseWidth;
                float viewportScaleY = h / baseHeight;
                // Despite its name this is the smaller axis scale, 2 in that example, and it only
                // sizes strokes.
                float maxScale = Math.min(viewportScaleX, viewportScaleY);
                Matrix groupStackedMatrix = nodeToDraw.matrix;
                Matrix fullTransform = pathMatrix;
                // Group transform first, then the viewport scale, so path coordinates land in
                // canvas pixels.
                fullTransform.set(groupStackedMatrix);
                fullTransform.postScale(viewportScaleX, viewportScaleY);
                // Extract the scale from the group transform.
                float[] unitVectors = new float[]{0, 1, 1, 0};
                // Maps the vectors (0, 1) and (1, 0) through the group matrix; mapVectors ignores
                // translation, leaving only rotation, scale and skew.
                groupStackedMatrix.mapVectors(unitVectors);
                float scaleX = (float) Math.hypot(unitVectors[0], unitVectors[1]);
                float scaleY = (float) Math.hypot(unitVectors[2], unitVectors[3]);
                // The 2D cross product of the mapped vectors equals the determinant of the group's
                // linear part; only its magnitude is used.
                float crossProduct = unitVectors[0] * unitVectors[3] - unitVectors[1] * unitVectors[2];
                float m = Math.max(scaleX, scaleY);
                float scaleXY = 0;
                if (m > 0) {
                    // Area scale divided by the longer axis: a uniform scale of 2 gives 4 / 2 = 2,
                    // and scales 2 and 3 give 6 / 3 = 2.
                    scaleXY = Math.abs(crossProduct) / m;
                }
                // A zero value, from a zero scale on some axis or a collapsed matrix, skips the
                // path entirely, clip or not.
                if (scaleXY != 0) {
                    // Convert the path data nodes into an Android Path.
                    Path renderPath = this.renderPath;
                    renderPath.reset();
                    // A null command list leaves renderPath empty; the clip or styling steps below
                    // still run on it.
                    if (childPath.items != null) {
                        final PathDataNode[] items = childPath.items;
                        int count = items.length;
                        float previousX = 0, currentX = 0;
                        float previousY = 0, currentY = 0;
                        float subPathStartX = 0;
                        float subPathStartY = 0;
                        // A starting 'm' matches none of the reflection checks, so a leading S, s,
                        // T or t uses the current point as its first control point.
                        char previousCommand = 'm';
                        for (int i1 = 0; i1 < count; i1++) {
                            char cData = items[i1].type;
                            float[] params = items[i1].params;
                            int cDataStep;
                            // cDataStep is the number of parameters one segment of the command
                            // consumes; a params array longer than one step is drawn as repeated
                            // segments, e.g. L with 6 values gives three line-tos.
                            switch (cData) {
                                // Closing also resets the current point and last control point to
                                // the start of the subpath recorded at the last M or m.
                                case 'z':
                                case 'Z':
                                    renderPath.close();
                                    // Path is closed here, but we need to move the pen to the
                                    // closed position. So we use the segment's starting position
                                    // and do an absolute moveTo.
                                    renderPath.moveTo(subPathStartX, subPathStartY);
                                    previousX = subPathStartX;
                                    previousY = subPathStartY;
                                    currentX = subPathStartX;
                                    currentY = subPathStartY;
                                    cDataStep = 2;
                                    break;
                                case 'C':
                                case 'c':
                                    cDataStep = 6;
                                    break;
                                case 'L':
                                case 'M':
                                case 'T':
                                case 'm':
                                case 'l':
                                case 't':
                                    cDataStep = 2;
                                    break;
                                case 'H':
                                case 'V':
                                case 'h':
                                case 'v':
                                    cDataStep = 1;
                                    break;
                                case 'Q':
                                case 'S':
                                case 'q':
                                case 's':
                                    cDataStep = 4;
                                    break;
                                case 'A':
                                case 'a':
                                    cDataStep = 7;
                                    break;
                                // Unrecognized letters draw nothing: the inner loop still steps
                                // through their params but no case matches.
                                default:
                                    cDataStep = 2;
                                    break;
                            }
                            // For drawn commands that read several values per segment,
                            // params.length must be a multiple of cDataStep, or the last partial
                            // segment reads past the array and throws
                            // ArrayIndexOutOfBoundsException.
                            for (int k = 0; k < params.length; k += cDataStep) {
                                switch (cData) {
                                    // Parameters are rx, ry, x-axis rotation, large-arc flag,
                                    // sweep flag, x, y; flags count as true when nonzero, and
                                    // PathDataNode.drawArc builds the arc from the current point.
                                    case 'A': // Draw an arc from the current point to (lx, ly)
                                    {
                                        // (lx, ly) is the last point of the arc.
                                        float lx = params[k + 5];
                                        float ly = params[k + 6];
                                        PathDataNode.drawArc(
                                        		renderPath, currentX, currentY, lx, ly, params[k],
                                        		params[k + 1], params[k + 2],
                                        		params[k + 3] != 0, params[k + 4] != 0);
                                        currentX = lx;
                                        currentY = ly;
                                        previousX = lx;
                                        previousY = ly;
                                        break;
                                    }
                                    // The second control point becomes previousX/Y so a following
                                    // S or s can reflect it.
                                    case 'C': // C: c1x c1y c2x c2y x y
                                        renderPath.cubicTo(params[k], params[k + 1], params[k + 2], params[k + 3],
                                                params[k + 4], params[k + 5]);
                                        currentX = params[k + 4];
                                        currentY = params[k + 5];
                                        previousX = params[k + 2];
                                        previousY = params[k + 3];
                                        break;
                                    case 'H': // H: x
                                        renderPath.lineTo(params[k], currentY);
                                        currentX = params[k];
                                        break;
                                    case 'L': // L: x y
                                        renderPath.lineTo(params[k], params[k + 1]);
                                        currentX = params[k];
                                        currentY = params[k + 1];
                                        break;
                                    case 'M': // M: x y
                                        currentX = params[k];
                                        currentY = params[k + 1];
                                        // After a moveTo, any subsequent coords are considered as a lineTo
                                        if (k > 0 ) {
                                            renderPath.lineTo(params[k], params[k + 1]);
                                        } else {
                                            renderPath.moveTo(params[k], params[k + 1]);
                                            // Only the first pair of an M records the subpath
                                            // start used by Z; later pairs are line-tos and leave
                                            // it unchanged.
                                            subPathStartX = currentX;
                                            subPathStartY = currentY;
                                        }
                                        break;
                                    case 'Q': // Q: x1 y1 x y
                                        renderPath.quadTo(params[k], params[k + 1], params[k + 2], params[k + 3]);
                                        previousX = params[k];
                                        previousY = params[k + 1];
                                        currentX = params[k + 2];
                                        currentY = params[k + 3];
                                        break;
                                    // Reflects the previous control point through the current
                                    // point: current (10, 10) and previous control (6, 8) give
                                    // (14, 12); after any other command the current point itself
                                    // is used.
                                    case 'S':
                                        float reflectiveCPX = currentX;
                                        float reflectiveCPY = currentY;
                                        // reflective point position only occurs if the previous command was
                                        // one of these; otherwise default to the current point
                                        if (previousCommand == 'c' || previousCommand == 's'
                                                || previousCommand == 'C' || previousCommand == 'S') {
                                            reflectiveCPX = 2 * currentX - previousX;
                                            reflectiveCPY = 2 * currentY - previousY;
                                        }
                                        renderPath.cubicTo(reflectiveCPX, reflectiveCPY,
                                                params[k], params[k + 1],
                                                params[k + 2], params[k + 3]);
                                        previousX = params[k];
                                        previousY = params[k + 1];
                                        currentX = params[k + 2];
                                        currentY = params[k + 3];
                                        break;
                                    case 'T':
                                        reflectiveCPX = currentX;
                                        reflectiveCPY = currentY;
                                        // reflective point position only occurs if the previous command was
                                        // one of these; otherwise default to the current point
                                        if (previousCommand == 'q' || previousCommand == 't'
                                                || previousCommand == 'Q' || previousCommand == 'T') {
                                            reflectiveCPX = 2 * currentX - previousX;
                                            reflectiveCPY = 2 * currentY - previousY;
                                        }
                                        renderPath.quadTo(reflectiveCPX, reflectiveCPY,
                                                params[k], params[k + 1]);
                                        // Stores the control point actually used, so a chain of T
                                        // commands keeps reflecting the last quadratic control.
                                        previousX = reflectiveCPX;
                                        previousY = reflectiveCPY;
                                        currentX = params[k];
                                        currentY = params[k + 1];
                                        break;
                                    case 'V':
                                        renderPath.lineTo(currentX, params[k]);
                                        currentY = params[k];
                                        break;
                                    // Relative arc: the endpoint offsets are added to the current
                                    // point first, because drawArc takes absolute coordinates.
                                    case 'a':
                                        float llx = params[k + 5] + currentX;
                                        float lly = params[k + 6] + currentY;
                                        PathDataNode.drawArc(renderPath, currentX, currentY, llx, lly,
                                                params[k], params[k + 1], params[k + 2],
                                                params[k + 3] != 0, params[k + 4] != 0);
                                        currentX += params[k + 5];
                                        currentY += params[k + 6];
                                        previousX = currentX;
                                        previousY = currentY;
                                        break;
                                    case 'c': // c: dx1 dy1 dx2 dy2 dx dy
                                        renderPath.rCubicTo(params[k], params[k + 1], params[k + 2], params[k + 3],
                                                params[k + 4], params[k + 5]);
                                        // previousX/Y are kept absolute, the current point plus
                                        // the second control offset, so reflection works the same
                                        // after c as after C.
                                        previousX = currentX + params[k + 2];
                                        previousY = currentY + params[k + 3];
                                        currentX += params[k + 4];
                                        currentY += params[k + 5];

                                        break;
                                    case 'h': // horizontal line
                                        renderPath.rLineTo(params[k], 0);
                                        currentX += params[k];
                                        break;
                                    case 'l': // relative line
                                        renderPath.rLineTo(params[k], params[k + 1]);
                                        currentX += params[k];
                                        currentY += params[k + 1];
                                        break;
                                    case 'm': // relative move + subsequent line-to usages
                                        currentX += params[k];
                                        currentY += params[k + 1];
                                        // After a move, any subsequent pair of coordinates will be
                                        // treated as line-tos, so we check for a previous command
                                        if (k > 0 ) {
                                            renderPath.rLineTo(params[k], params[k + 1]);
                                        } else {
                                            renderPath.rMoveTo(params[k], params[k + 1]);
                                            // Like M, only the first pair sets the subpath start,
                                            // here the current point after adding the offset.
                                            subPathStartX = currentX;
                                            subPathStartY = currentY;
                                        }
                                        break;
                                    case 'q': // q: dx1 dy1 dx dy
                                        renderPath.rQuadTo(params[k], params[k + 1], params[k + 2], params[k + 3]);
                                        previousX = currentX + params[k];
                                        previousY = currentY + params[k + 1];
                                        currentX += params[k + 2];
                                        currentY += params[k + 3];
                                        break;
                                    case 's':
                                        // smooth cubic to
                                        float reflectiveCPDX = 0;
                                        float reflectiveCPDY = 0;
                                        // reflective point position only occurs if the previous command was
                                        // one of these; otherwise default to the current point
                                        if (previousCommand == 'c' || previousCommand == 's'
                                                || previousCommand == 'C' || previousCommand == 'S') {
                                            // Relative form of the reflection, as an offset from
                                            // the current point: current (10, 10) and previous (6,
                                            // 8) give (4, 2), the same point as the absolute (14,
                                            // 12).
                                            reflectiveCPDX = currentX - previousX;
                                            reflectiveCPDY = currentY - previousY;
                                        }
                                        renderPath.rCubicTo(reflectiveCPDX, reflectiveCPDY,
                                                params[k], params[k + 1],
                                                params[k + 2], params[k + 3]);
                                        previousX = currentX + params[k];
                                        previousY = currentY + params[k + 1];
                                        currentX += params[k + 2];
                                        currentY += params[k + 3];
                                        break;
                                    case 't':
                                        reflectiveCPDX = 0;
                                        reflectiveCPDY = 0;
                                        // reflective point position only occurs if the previous command was
                                        // one of these; otherwise default to the current point
                                        if (previousCommand == 'q' || previousCommand == 't'
                                                || previousCommand == 'Q' || previousCommand == 'T') {
                                            reflectiveCPDX = currentX - previousX;
                                            reflectiveCPDY = currentY - previousY;
                                        }
                                        renderPath.rQuadTo(reflectiveCPDX, reflectiveCPDY,
                                                params[k], params[k + 1]);
                                        // Absolute position of the control point used, kept for
                                        // the next t or T.
                                        previousX = currentX + reflectiveCPDX;
                                        previousY = currentY + reflectiveCPDY;
                                        currentX += params[k];
                                        currentY += params[k + 1];
                                        break;
                                    case 'v':
                                        renderPath.rLineTo(0, params[k]);
                                        currentY += params[k];
                                        break;
                                }
                                // Updated after each repeated segment, so the second segment of
                                // one S command reflects the first.
                                previousCommand = cData;
                            }
                            // Set again after the loop so commands with no params, such as Z,
                            // still become previousCommand.
                            previousCommand = items[i1].type;
                        }
                    }
                    // renderPath is at original coordinates : our path-based commands are at original coordinates
                    // clipPath is at surface coordinates : our clip-based commands are at surface coordinates
                    // So, clipping paths are always drawn in surface coordinates
                    Path clipPath = this.clipPath;
                    Path matrixApplied = renderPath;
                    clipPath.reset();

                    // When isValid() is true the path only clips: it is transformed into surface
                    // coordinates and intersected with the canvas clip, which lasts until this
                    // group's restore.
                    if (childPath.isValid()) {
                        matrixApplied = renderPath;
                        // We need to use surface coordinates
                        clipPath.addPath(matrixApplied, fullTransform);
                        canvas.clipPath(clipPath);
                    } else {
                        // Every non-clip path must be a PathStyleState, or this cast throws
                        // ClassCastException.
                        PathStyleState PathBundle = (PathStyleState) childPath;
                        matrixApplied = renderPath;

                        // Trim the path to the requested start and end fractions, shifted by the offset.
                        if (PathBundle.trimStart != 0 || PathBundle.trimEnd != 1) {
                            // Start and end fractions are shifted by trimOffset and wrapped by %
                            // 1; e.g. start 0.5, end 1 and offset 0.25 give 0.75 and 0.25 of the
                            // length.
                            float cutTo = (PathBundle.trimStart + PathBundle.trimOffset) % 1;
                            float cutFrom = (PathBundle.trimEnd + PathBundle.trimOffset) % 1;
                            if (pathMeasure == null) {
                                pathMeasure = new PathMeasure();
                            }
                            // Measures renderPath as an open path (forceClosed false) to get its
                            // length and extract segments.
                            pathMeasure.setPath(renderPath, false);
                            float len = pathMeasure.getLength();
                            cutTo *= len; //mapped to 0 - len units
                            cutFrom *= len;
                            matrixApplied.reset();
                            // When the shifted start passes the shifted end, the visible part
                            // wraps past the path's end: 0.75L to L, then 0 to 0.25L, both into
                            // the emptied renderPath. With start 0.5, end 1 and offset 0, cutFrom
                            // becomes 0, so only 0.5L to L is visible.
                            if (cutTo > cutFrom) {
                                pathMeasure.getSegment(cutTo, len, matrixApplied, true);
                                pathMeasure.getSegment(0, cutFrom, matrixApplied, true);
                            } else {
                                pathMeasure.getSegment(cutTo, cutFrom, matrixApplied, true);
                            }
                            matrixApplied.rLineTo(0, 0);
                        }
                        clipPath.addPath(matrixApplied, fullTransform); // clip path in surface coordinates

                        // A color of 0 means no fill. The fill, like the stroke, draws clipPath,
                        // which already holds the surface-coordinate path, so the canvas needs no
                        // matrix of its own.
                        if (PathBundle.fillColor != 0) {
                            if (fillPaint == null) {
                                fillPaint = new Paint();
                                fillPaint.setStyle(Paint.Style.FILL);
                                fillPaint.setAntiAlias(true);
                            }
                            final Paint fillPaint = this.fillPaint;
                            // Color and color filter are set on each use because the paint is
                            // shared by every path; a null filter, as draw passes, clears any
                            // filter.
                            fillPaint.setColor(VectorDrawableWrapper.applyAlpha(PathBundle.fillColor, PathBundle.fillAlpha));
                            fillPaint.setColorFilter(filter);
                            final Path fillPath = clipPath;
                            canvas.drawPath(fillPath, fillPaint);
                        }

                        if (PathBundle.strokeColor != 0) {
                            if (strokePaint == null) {
                                strokePaint = new Paint();
                                strokePaint.setStyle(Paint.Style.STROKE);
                                strokePaint.setAntiAlias(true);
                            }

                            final Paint strokePaint = this.strokePaint;
                            // Join and cap are applied only when non-null, so a path without them
                            // keeps whatever the shared paint last had, or the Paint defaults on
                            // first use.
                            if (PathBundle.lineJoin != null) {
                                strokePaint.setStrokeJoin(PathBundle.lineJoin);
                            }

                            if (PathBundle.lineCap != null) {
                                strokePaint.setStrokeCap(PathBundle.lineCap);
                            }

                            strokePaint.setStrokeMiter(PathBundle.miterLimit);
                            strokePaint.setColor(VectorDrawableWrapper.applyAlpha(PathBundle.strokeColor, PathBundle.strokeAlpha));
                            strokePaint.setColorFilter(filter);
                            // Stroke width is scaled by the smaller viewport scale and the group's
                            // scaleXY: width 1.5 in a 24-unit viewport drawn at 48 px with group
                            // scale 1 gives 2 * 1 * 1.5 = 3 px.
                            final float finalStrokeWidth = maxScale * scaleXY * PathBundle.strokeWidth;
                            strokePaint.setStrokeWidth(finalStrokeWidth);
                            final Path strokePath = clipPath;
                            canvas.drawPath(strokePath, strokePaint);
                        }
                    }
                }
            }
        }
        // Restore the current clip information, which is local to this group.
        canvas.restore();
    }

    /**
     * Entry point: draws the whole tree into a w by h pixel area with no color filter, starting
     * from the identity matrix.
     */
    public final void draw(Canvas canvas, int w, int h) {
        drawGroup(rootGroup, identityMatrix, canvas, w, h, null);
    }
}
