/*
 * Lets the user drag the four corners of a quadrilateral over an image, and magnifies the area
 * around the corner being dragged. Corners are kept in three forms: normalizedCorners in -1..1
 * across the fitted content rectangle, viewCorners in view pixels, and imageCorners mapped through
 * inverseMatrix for cornerListener. layoutContent fits the image into the view and sets
 * contentRect, from which updateViewCorners derives pixel positions. onTouchEvent picks a corner
 * on down, moveCorner clamps, checks and applies each drag, and release restores a recent snapshot
 * and enters a settling state. forwardTransform, inverseMatrix and the image size and rotation
 * fields must be set before corners are placed or laid out.
 */
package com.google.android.apps.photos.scanner.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;
import java.util.Queue;
import java.util.logging.Logger;

import unnamed.ConstantKey;
import unnamed.CornerOverlayRedraw;
import unnamed.EqualityUtil;
import unnamed.EventBuilder;
import unnamed.MatrixConsumer;
import unnamed.MessageKeys;
import unnamed.OrientationListener;
import unnamed.VisualElement;
import unnamed.UserEvent;

public class CornerEditingOverlayView extends View {
  public Matrix forwardTransform;
  public Matrix inverseMatrix;
  public MatrixConsumer cornerListener;
  public OrientationListener sizeListener;
  private boolean compact;
  private Paint edgePaint;
  private Paint handleFillPaint;
  private Paint handleStrokePaint;
  private float handleRadius;
  private float touchRadius;
  private Paint cropPaint;
  private Paint ringPaint;
  private Paint outerRingPaint;
  private Paint crossPaint;
  private Paint crossOutlinePaint;
  /**
   * Holds eight floats as x,y pairs for the four corners in order, each in -1..1 relative to
   * contentRect; corner ids 1, 2, 4 and 8 map to the pairs starting at index 0, 2, 4 and 6.
   */
  private float normalizedCorners[];
  /**
   * Pixel positions of the same corners, derived from normalizedCorners by updateViewCorners and
   * edited directly by moveCorner.
   */
  private float viewCorners[];
  /**
   * Starting corners in normalized form; layoutContent reads them only to compute initialArea.
   */
  public float originalCorners[];
  private float imageCorners[];
  /**
   * Timestamped corner snapshots from the current drag, each a Pair of a Long time and a cloned
   * normalized array; it is null outside a drag.
   */
  private Queue undoHistory;
  private int activePointerId;
  /**
   * 0 means no corner is active; otherwise it holds one of 1, 2, 4 or 8.
   */
  public int activeCorner;
  private RectF contentRect;
  private PointF lastTouch;
  /**
   * Stays -1 until content is supplied; layoutContent does nothing while it is -1.
   */
  public int imageRotation;
  public int imageOrientation;
  public int imageWidth;
  public int imageHeight;
  /**
   * Screen pixels per image pixel of the fitted content, set by layoutContent and used to size the
   * magnifier's source region.
   */
  private float imageScale;
  public Bitmap sourceImage;
  /**
   * Area in pixels of originalCorners within contentRect, computed once; -1 means it has not been
   * computed yet.
   */
  private float initialArea;
  public final Handler uiHandler;
  public long lastUpdateTime;
  /**
   * While true, onTouchEvent ignores all input; it is set on release.
   */
  public boolean settling;

  static {
    Logger.getLogger(CornerEditingOverlayView.class.getName());
  }

  public CornerEditingOverlayView(Context context, Drawable drawable) {
    super(context);
    normalizedCorners = (new float[]{-1F, -1F, -1F, 1.0F, 1.0F, 1.0F, 1.0F, -1F});
    viewCorners = new float[8];
    originalCorners = (new float[]{-1F, -1F, -1F, 1.0F, 1.0F, 1.0F, 1.0F, -1F});
    imageCorners = new float[8];
    undoHistory = null;
    activePointerId = -1;
    activeCorner = 0;
    contentRect = new RectF();
    lastTouch = new PointF();
    imageRotation = -1;
    imageOrientation = -1;
    imageWidth = -1;
    imageHeight = -1;
    imageScale = 1.0F;
    sourceImage = null;
    initialArea = -1F;
    uiHandler = new Handler();
    lastUpdateTime = 0L;
    settling = false;
    // initPaints runs last because it ends by calling layoutContent, which reads contentRect and
    // the image fields set above.
    initPaints(context);
  }

  public CornerEditingOverlayView(Context context, AttributeSet attrs) {
    super(context, attrs);
    normalizedCorners = (new float[]{-1F, -1F, -1F, 1.0F, 1.0F, 1.0F, 1.0F, -1F});
    viewCorners = new float[8];
    originalCorners = (new float[]{-1F, -1F, -1F, 1.0F, 1.0F, 1.0F, 1.0F, -1F});
    imageCorners = new float[8];
    undoHistory = null;
    activePointerId = -1;
    activeCorner = 0;
    contentRect = new RectF();
    lastTouch = new PointF();
    imageRotation = -1;
    imageOrientation = -1;
    imageWidth = -1;
    imageHeight = -1;
    imageScale = 1.0F;
    sourceImage = null;
    initialArea = -1F;
    uiHandler = new Handler();
    lastUpdateTime = 0L;
    settling = false;
    initPaints(context);
  }

  public CornerEditingOverlayView(Context context, AttributeSet attrs, int defaultStyle) {
    super(context, attrs, defaultStyle);
    normalizedCorners = (new float[]{-1F, -1F, -1F, 1.0F, 1.0F, 1.0F, 1.0F, -1F});
    viewCorners = new float[8];
    originalCorners = (new float[]{-1F, -1F, -1F, 1.0F, 1.0F, 1.0F, 1.0F, -1F});
    imageCorners = new float[8];
    undoHistory = null;
    activePointerId = -1;
    activeCorner = 0;
    contentRect = new RectF();
    lastTouch = new PointF();
    imageRotation = -1;
    imageOrientation = -1;
    imageWidth = -1;
    imageHeight = -1;
    imageScale = 1.0F;
    sourceImage = null;
    initialArea = -1F;
    uiHandler = new Handler();
    lastUpdateTime = 0L;
    settling = false;
    initPaints(context);
  }

  public final void setCorners(float[] originalCorners) {
    // mapVectors writes into normalizedCorners, ignoring the matrix's translation. forwardTransform
    // must already be assigned.
    forwardTransform.mapVectors(normalizedCorners, originalCorners);
    // updateViewCorners uses the current contentRect, so before layoutContent has run every pixel
    // corner collapses onto 0,0.
    updateViewCorners();
    invalidate();
  }

  public final void layoutContent() {
    // Do no layout if there is no content yet.
    if (imageRotation != -1 && getWidth() != 0) {
      int i = getWidth();
      int j = getHeight();
      float scale;
      float scaledWidth;
      float scaledHeight;
      // The aspect ratios choose the fit: if the view is at least as wide in proportion as the
      // image, the height fits, otherwise the width does. With a 1000x800 view and a 4000x3000
      // image, 1.25 < 1.33, so the width fits, scale is 0.25 and the scaled height is 750.
      if ((float) i / (float) j >= (float) imageWidth / (float) imageHeight)
      {
        scaledHeight = j;
        scale = scaledHeight / (float) imageHeight;
        scaledWidth = (float) imageWidth * scale;
      } else
      {
        scaledWidth = i;
        scale = scaledWidth / (float) imageWidth;
        scaledHeight = (float) imageHeight * scale;
      }
      imageScale = scale;
      if (sizeListener != null) {
        // sizeListener receives the fitted content height in pixels, truncated to int.
        sizeListener.onRotationChanged((int) scaledHeight);
      }

      contentRect.set(0.0F, 0.0F, scaledWidth, scaledHeight);
      // Centers the content; in the example the top offset is (800 - 750) / 2 = 25.
      contentRect.offsetTo((i - scaledWidth) / 2.0F, (j - scaledHeight) / 2.0F);
      updateViewCorners();
      // initialArea is computed only once, from originalCorners in pixel space, so later relayouts
      // keep the first value.
      if (initialArea <= 0.0F)
      {
        float[] originalCoordinates = new float[8];
        for (int k = 0; k < 8; k++)
        {
          float originalCorner = originalCorners[k];
          if (k % 2 == 0) {
            originalCoordinates[k] = contentX(originalCorner);
          } else {
            originalCoordinates[k] = contentY(originalCorner);
          }
        }
        initialArea = polygonArea(originalCoordinates);
      }
    }
  }

  private final void updateViewCorners() {
    for (int i = 0; i < 8; i++)
    {
      float cornerCoordinate = normalizedCorners[i];
      if (i % 2 == 0) {
        viewCorners[i] = contentX(cornerCoordinate);
      } else {
        viewCorners[i] = contentY(cornerCoordinate);
      }
    }
  }

  /**
   * Maps -1 to contentRect.left and 1 to contentRect.right linearly: with left 100 and width 400,
   * -1 gives 100, 0 gives 300 and 1 gives 500. contentY does the same vertically.
   */
  private final float contentX(float imageX) {
    return contentRect.left + (1.0F + imageX) * contentRect.width() / 2.0F;
  }

  private final float contentY(float imageY) {
    return contentRect.top + (1.0F + imageY) * contentRect.height() / 2.0F;
  }

  private final void initPaints(Context context) {
    // compact selects which touch-radius resource is used, and lets move events from the first
    // pointer drag a corner without matching the pointer id.
    compact = EqualityUtil.isCompact(context);
    setBackgroundColor(0);
    Resources resources = getResources();
    edgePaint = new Paint();
    edgePaint.setColor(resources.getColor(2131361911));
    edgePaint.setStyle(android.graphics.Paint.Style.STROKE);
    edgePaint.setStrokeWidth(resources.getDimensionPixelSize(2131427643));
    // Flag 1 is Paint.ANTI_ALIAS_FLAG.
    edgePaint.setFlags(1);
    handleFillPaint = new Paint();
    handleFillPaint.setColor(resources.getColor(2131361909));
    handleFillPaint.setStyle(android.graphics.Paint.Style.FILL);
    handleFillPaint.setFlags(1);
    handleRadius = resources.getDimensionPixelSize(2131427642);
    touchRadius = resources.getDimensionPixelSize(
        compact ? 2131427640 : 2131427641);
    handleStrokePaint = new Paint();
    handleStrokePaint.setColor(resources.getColor(2131361910));
    handleStrokePaint.setStyle(android.graphics.Paint.Style.STROKE);
    handleStrokePaint.setStrokeWidth(resources.getDimensionPixelSize(2131427639));
    handleStrokePaint.setFlags(1);
    setClickable(true);
    setEnabled(true);
    cropPaint = new Paint();
    ringPaint = new Paint();
    ringPaint.setColor(resources.getColor(2131361913));
    ringPaint.setStyle(android.graphics.Paint.Style.STROKE);
    ringPaint.setStrokeWidth(resources.getDimensionPixelSize(2131427647));
    ringPaint.setFlags(1);
    outerRingPaint = new Paint();
    outerRingPaint.setColor(resources.getColor(2131361914));
    outerRingPaint.setStyle(android.graphics.Paint.Style.STROKE);
    // The outer ring's stroke is the sum of two widths, which makes it wider than the ring later
    // drawn over it.
    outerRingPaint.setStrokeWidth(resources.getDimensionPixelSize(2131427646) + resources.getDimensionPixelSize(2131427647));
    outerRingPaint.setFlags(1);
    crossPaint = new Paint();
    crossPaint.setColor(resources.getColor(2131361915));
    crossPaint.setStyle(android.graphics.Paint.Style.STROKE);
    crossPaint.setStrokeWidth(resources.getDimensionPixelSize(2131427650));
    crossPaint.setFlags(1);
    crossOutlinePaint = new Paint();
    crossOutlinePaint.setColor(resources.getColor(2131361916));
    crossOutlinePaint.setStyle(android.graphics.Paint.Style.STROKE);
    Paint paint = crossOutlinePaint;
    int i = resources.getDimensionPixelSize(2131427649) << 1;
    // The cross outline is the cross width plus twice the gap dimension, so the outline shows by
    // that gap on each side of the cross line.
    paint.setStrokeWidth(resources.getDimensionPixelSize(2131427650) + i);
    crossOutlinePaint.setFlags(1);
    // During construction the width is still 0, so this returns at once; onDraw retries while
    // contentRect is empty.
    layoutContent();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Lays the content out lazily on the first draw, since the view may be sized after the content
    // was set.
    if (contentRect.isEmpty()) {
      layoutContent();
    }
    float coordinateX0 = viewCorners[0],
        coordinateY0 = viewCorners[1],
        coordinateX1 = viewCorners[2],
        coordinateY1 = viewCorners[3],
        coordinateX2 = viewCorners[4],
        coordinateY2 = viewCorners[5],
        coordinateX3 = viewCorners[6],
        coordinateY3 = viewCorners[7];
    // Handles are filled first, the edges are drawn over them and the handle outlines go on top,
    // so the edges appear to end at the handle rings.
    canvas.drawCircle(coordinateX0, coordinateY0, handleRadius, handleFillPaint);
    canvas.drawCircle(coordinateX1, coordinateY1, handleRadius, handleFillPaint);
    canvas.drawCircle(coordinateX2, coordinateY2, handleRadius, handleFillPaint);
    canvas.drawCircle(coordinateX3, coordinateY3, handleRadius, handleFillPaint);
    canvas.drawLine(coordinateX0, coordinateY0, coordinateX1, coordinateY1, edgePaint);
    canvas.drawLine(coordinateX1, coordinateY1, coordinateX2, coordinateY2, edgePaint);
    canvas.drawLine(coordinateX2, coordinateY2, coordinateX3, coordinateY3, edgePaint);
    canvas.drawLine(coordinateX3, coordinateY3, coordinateX0, coordinateY0, edgePaint);
    canvas.drawCircle(coordinateX0, coordinateY0, handleRadius, handleStrokePaint);
    canvas.drawCircle(coordinateX1, coordinateY1, handleRadius, handleStrokePaint);
    canvas.drawCircle(coordinateX2, coordinateY2, handleRadius, handleStrokePaint);
    canvas.drawCircle(coordinateX3, coordinateY3, handleRadius, handleStrokePaint);
    // The magnifier is shown only while a corner is selected and a source bitmap exists.
    if (isCornerSelected() && sourceImage != null)
    {
      Resources resources = getResources();
      int i = resources.getDimensionPixelSize(2131427645);
      // i is the magnifier diameter in pixels, and the source region is i / 2 / imageScale image
      // pixels, rounded up to an even number. With i 200 and imageScale 0.25 this gives 400 image
      // pixels shown in 200 pixels, twice the on-screen scale.
      int j = (int) Math.floor((double) ((float) i / 2.0F / imageScale));
      int scaledSize = j + j % 2;
      float localX = 0.0F;
      float localY = 0.0F;
      if (activeCorner == 1)
      {
        localX = imageX(normalizedCorners[0]);
        localY = imageY(normalizedCorners[1]);
      } else
      if (activeCorner == 2)
      {
        localX = imageX(normalizedCorners[2]);
        localY = imageY(normalizedCorners[3]);
      } else
      if (activeCorner == 4)
      {
        localX = imageX(normalizedCorners[4]);
        localY = imageY(normalizedCorners[5]);
      } else
      if (activeCorner == 8)
      {
        localX = imageX(normalizedCorners[6]);
        localY = imageY(normalizedCorners[7]);
      }
      // The source rectangle is centered on the corner and clamped to the image; for example, a
      // corner at x 100 with size 400 starts at 0 rather than -100.
      int x0 = (int) Math.max(0.0F, localX - (float) scaledSize / 2.0F);
      int y0 = (int) Math.max(0.0F, localY - (float) scaledSize / 2.0F);
      int x1 = (int) Math.min(imageWidth, Math.ceil((double) ((float) scaledSize / 2.0F) + (double) localX));
      int y1 = (int) Math.min(imageHeight, Math.ceil((double) ((float) scaledSize / 2.0F) + (double) localY));
      Bitmap croppedBitmap = Bitmap.createBitmap(sourceImage, x0, y0, x1 - x0, y1 - y0);
      Bitmap croppedScaledBitmap = Bitmap.createBitmap(scaledSize, scaledSize, Bitmap.Config.ARGB_8888);
      Canvas canvas1 = new Canvas(croppedScaledBitmap);
      canvas1.drawColor(-16777216);
      // Offsetting by the clamped amount keeps the corner at the bitmap's center even at image
      // edges; areas outside the image stay black from drawColor.
      canvas1.drawBitmap(croppedBitmap, x0 - (localX - (float) scaledSize / 2.0F), y0 - (localY - (float) scaledSize / 2.0F), null);
      croppedBitmap.recycle();
      Bitmap resultBitmap = Bitmap.createBitmap(i, i, Bitmap.Config.ARGB_8888);
      Canvas resultCanvas = new Canvas(resultBitmap);
      Rect rect1 = new Rect(0, 0, croppedScaledBitmap.getWidth(), croppedScaledBitmap.getHeight());
      RectF rect2 = new RectF(0.0F, 0.0F, i, i);
      cropPaint.reset();
      cropPaint.setAntiAlias(true);
      resultCanvas.drawARGB(0, 0, 0, 0);
      cropPaint.setColor(resources.getColor(2131361912));
      resultCanvas.drawCircle((float) resultBitmap.getWidth() / 2.0F, (float) resultBitmap.getHeight() / 2.0F,
          (float) resultBitmap.getWidth() / 2.0F, cropPaint);
      // SRC_IN keeps only the pixels inside the circle just drawn, giving a round crop scaled from
      // scaledSize up or down to i.
      cropPaint.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
      resultCanvas.drawBitmap(croppedScaledBitmap, rect1, rect2, cropPaint);
      int width = resources.getDimensionPixelSize(2131427647);
      // The wider outer ring is drawn first and the narrower ring on top; each radius is inset by
      // half its stroke, so both rings end exactly at the bitmap's edge.
      resultCanvas.drawCircle((float) resultBitmap.getWidth() / 2.0F, (float) resultBitmap.getHeight() / 2.0F,
          (float) ((resultBitmap.getWidth() - width - resources.getDimensionPixelSize(2131427646))) / 2.0F,
          outerRingPaint);
      resultCanvas.drawCircle((float) resultBitmap.getWidth() / 2.0F, (float) resultBitmap.getHeight() / 2.0F,
          (float) ((resultBitmap.getWidth() - width)) / 2.0F, ringPaint);
      int crossLength = resources.getDimensionPixelSize(2131427648);
      int crossGapSize = resources.getDimensionPixelSize(2131427649);
      float xCrossPos = (float) (resultBitmap.getWidth() - crossLength) / 2.0F;
      // Each cross arm is drawn twice: first the wider outline, extended by the gap at both ends,
      // then the cross line over it.
      resultCanvas.drawLine(xCrossPos - (float) crossGapSize, (float) resultBitmap.getHeight() / 2.0F, xCrossPos +
          (float) crossLength + (float) crossGapSize, (float) resultBitmap.getHeight() / 2.0F, crossOutlinePaint);
      resultCanvas.drawLine(xCrossPos, (float) resultBitmap.getHeight() / 2.0F, xCrossPos +
          (float) crossLength, (float) resultBitmap.getHeight() / 2.0F, crossPaint);
      float yCrossPos = (float) (resultBitmap.getHeight() - crossLength) / 2.0F;
      resultCanvas.drawLine((float) resultBitmap.getWidth() / 2.0F, yCrossPos - (float) crossGapSize, (float) resultBitmap.getWidth() / 2.0F, yCrossPos +
          (float) crossLength + (float) crossGapSize, crossOutlinePaint);
      resultCanvas.drawLine((float) resultBitmap.getWidth() / 2.0F, yCrossPos, (float) resultBitmap.getWidth() / 2.0F, yCrossPos +
          (float) crossLength, crossPaint);
      // The magnifier is centered horizontally and aligned with the top of the content.
      canvas.drawBitmap(resultBitmap, getWidth() / 2 - resultBitmap.getWidth() / 2, contentRect.top, null);
    }
  }

  @Override
  public boolean performClick() {
    super.performClick();
    return true;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    performClick();
    if (!settling)
    {
      // Action 0 is down, 1 is up and 2 is move; every other action returns false.
      byte touchMode = (byte) event.getActionMasked();
      float touchX, touchY;
      switch (touchMode)
      {
      default:
      {
        break;
      }

      case 0: {
        touchX = event.getX();
        touchY = event.getY();
        int corner;
        // Corners are tested in the order 1, 2, 4, 8 against touchRadius, so where handles overlap
        // the first hit wins.
        float cx0 = viewCorners[0], cy0 = viewCorners[1];
        if (isWithinRadius(cx0, cy0, touchRadius, touchX, touchY)){
          corner = 1;
        } else {
          float cx1 = viewCorners[2], cy1 = viewCorners[3];
          if (isWithinRadius(cx1, cy1, touchRadius, touchX, touchY)) {
            corner = 2;
          } else {
            float cx2 = viewCorners[4], cy2 = viewCorners[5];
            if (isWithinRadius(cx2, cy2, touchRadius, touchX, touchY)) {
              corner = 4;
            } else {
              float cx3 = viewCorners[6], cy3 = viewCorners[7];
              if (isWithinRadius(cx3, cy3, touchRadius, touchX, touchY)) {
                corner = 8;
              } else {
                corner = 0;
              }
            }
          }
        }
        int pointerId = event.getPointerId(0);
        float x = event.getX(), y = event.getY();
        if (corner != 0)
        {
          activeCorner = corner;
          lastTouch.set(x, y);
          activePointerId = pointerId;
          // A new history starts only if none exists; release sets it back to null.
          if (undoHistory == null) {
            undoHistory = new LinkedList<Pair>();
          }
          if (activeCorner == 1) {
            logEvent(MessageKeys.contactFax);
          } else if (activeCorner == 2) {
            logEvent(MessageKeys.contactCountry);
          } else if (activeCorner == 4) {
            logEvent(MessageKeys.contactState);
          } else if (activeCorner == 8) {
            logEvent(MessageKeys.contactWebsite);
          }
          // Returning true for the down event lets the view receive the later move and up events;
          // a touch that misses every handle returns false.
          return true;
        }
        return false;
      }

      case 1: {
        if (isCornerSelected()) {
          if (isCornerSelected())
          {
            if (undoHistory != null && !undoHistory.isEmpty() && cornerListener != null)
            {
              // On release, when a listener exists, the oldest snapshot still queued, at most 250
              // ms older than the last move, replaces the current corners and is sent to the
              // listener in image space.
              Pair corner = (Pair) undoHistory.remove();
              normalizedCorners = (float[]) ((float[]) corner.second).clone();
              inverseMatrix.mapVectors(imageCorners, normalizedCorners);
              cornerListener.onTransformChanged(imageCorners);
              undoHistory.clear();
              undoHistory = null;
            }
            updateViewCorners();
            invalidate();
            // From here touches are ignored until settling is cleared, and a CornerOverlayRedraw
            // is posted to uiHandler to run after 25 ms.
            settling = true;
            lastUpdateTime = System.currentTimeMillis();
            uiHandler.postDelayed(new CornerOverlayRedraw(this), 25L);
          }
          return true;
        } else {
          return false;
        }
      }

      case 2: {
        if (isCornerSelected()) {
          // In compact mode the first pointer always drags; otherwise it must be the pointer that
          // started the drag.
          if (compact || activePointerId == event.getPointerId(0))
          {
            moveCorner(event.getX(), event.getY());
            return true;
          } else {
            return false;
          }
        } else {
          return false;
        }
      }
      }
      return false;
    } else
    {
      return false;
    }
  }

  private static boolean isWithinRadius(float cx, float cy, float radius, float x, float y) {
    // The test is inclusive, so a touch exactly touchRadius away still counts as a hit.
    double distance = Math.hypot((double) (x - cx), (double) (y - cy));
    return distance <= (double) radius;
  }

  private final void logEvent(ConstantKey eventkey) {
    Context context = getContext();
    int i = 30;
    VisualElement eventmessage = new VisualElement(eventkey);
    UserEvent.logEvent(context, i, (
        new EventBuilder()).add(eventmessage).build(getContext()));
  }

  private final void moveCorner(float touchX, float touchY) {
    float newCorners[];
    boolean intersecting;
    if (activeCorner != 0)
    {
      // The corner moves by the delta since the last event, not to the touch point, so the handle
      // keeps its offset from the finger.
      float dx = touchX - lastTouch.x;
      float dy = touchY - lastTouch.y;
      newCorners = (float[]) viewCorners.clone();
      if (activeCorner == 1) {
        // Each coordinate is clamped to contentRect, so a corner cannot leave the image.
        newCorners[0] = clampX(viewCorners[0], dx);
        newCorners[1] = clampY(viewCorners[1], dy);
      } else if (activeCorner == 2) {
        newCorners[2] = clampX(viewCorners[2], dx);
        newCorners[3] = clampY(viewCorners[3], dy);
      } else if (activeCorner == 4) {
        newCorners[4] = clampX(viewCorners[4], dx);
        newCorners[5] = clampY(viewCorners[5], dy);
      } else if (activeCorner == 8) {
        newCorners[6] = clampX(viewCorners[6], dx);
        newCorners[7] = clampY(viewCorners[7], dy);
      }

      // Work out whether the two diagonals of the new quadrilateral cross, i.e. it stays convex.
      float aVectorX = newCorners[4] - newCorners[0];
      float aVectorY = newCorners[5] - newCorners[1];
      float bVectorX = newCorners[6] - newCorners[2];
      float bVectorY = newCorners[7] - newCorners[3];
      float denominator = -bVectorX * aVectorY + aVectorX * bVectorY;
      // If the diagonals are parallel, the denominator is zero and they do not cross.
      if (denominator != 0)
      {
        // alpha and beta are the crossing point's fractions along the two diagonals, found with
        // Cramer's rule from the same denominator.
        float vectorDot0 = -aVectorY * (newCorners[0] - newCorners[2]);
        float vectorDot1 = aVectorX * (newCorners[1] - newCorners[3]);
        float alpha = (vectorDot1 + vectorDot0) / denominator;
        float beta = ((newCorners[1] - newCorners[3]) * bVectorX - (newCorners[0] - newCorners[2]) * bVectorY) / denominator;
        // Check if the intersection exists and falls within both diagonals
        intersecting = (alpha >= 0.0F) && (alpha <= 1.0F) && (beta >= 0.0F) && (beta <= 1.0F);
      } else {
        intersecting = false;
      }
      // A rejected move leaves viewCorners unchanged but still updates lastTouch, so the next
      // delta starts from the finger's new position.
      if (intersecting) {
        float minSize = getResources().getDimensionPixelSize(2131427644);
        // With a minimum size of 100 px the minimum area is 10000 px², and, given a larger
        // initialArea, shrinking from 9500 to 9000 is refused while growing from 8000 to 9000 is
        // allowed.
        float minArea = minSize * minSize;
        float oldArea = polygonArea(viewCorners);
        float newArea = polygonArea(newCorners);
        // Below the minimum area only moves that do not shrink the shape are accepted,
        // unless the initial area was already that small.
        if (newArea >= minArea || initialArea <= minArea || newArea >= oldArea) {
          viewCorners = (float[]) newCorners.clone();
        }
      }
      invalidate();
      lastTouch.set(touchX, touchY);
      for (int i = 0; i < 8; i++)
      {
        if (i % 2 == 0) {
          // This inverts contentX and contentY: a pixel x of 300 with left 100 and width 400 gives
          // -1 + 200 / 400 * 2 = 0.
          normalizedCorners[i] = -1F + ((viewCorners[i] - contentRect.left) / contentRect.width() * 2.0F);
        } else {
          normalizedCorners[i] = -1F + ((viewCorners[i] - contentRect.top) / contentRect.height() * 2.0F);
        }
      }

      inverseMatrix.mapVectors(imageCorners, normalizedCorners);
      long lastTime = System.currentTimeMillis();
      if (undoHistory != null) {
        // Snapshots older than 250 ms relative to this move are dropped before the new one is
        // added, so the queue spans only the last quarter second of the drag.
        while (!undoHistory.isEmpty() && lastTime - (Long) ((Pair) undoHistory.peek()).first > 250L)
        {
          undoHistory.remove();
        }
        undoHistory.add(Pair.create(Long.valueOf(lastTime), (float[]) normalizedCorners.clone()));
      }
      if (cornerListener != null) {
        cornerListener.onTransformChanged(imageCorners);
      }
    }
  }

  private final boolean isCornerSelected() {
    return activeCorner != 0;
  }

  private final float clampX(float imageX, float dx) {
    return Math.max(Math.min(imageX + dx, contentRect.right), contentRect.left);
  }

  private final float clampY(float imageY, float dy) {
    return Math.max(Math.min(imageY + dy, contentRect.bottom), contentRect.top);
  }

  /**
   * Uses the shoelace formula over the four x,y pairs, with an absolute value so the winding
   * direction does not matter: corners (0,0), (0,1), (1,1), (1,0) give the terms 0, -1, -1 and 0,
   * so the area is |-2| / 2 = 1.
   */
  private static float polygonArea(float corners[])
  {
    float count = 2;
    return Math.abs((0
        + (corners[0] * corners[1 + 2] - corners[1] * corners[0 + 2])
        + (corners[0 + 2] * corners[1 + 4] - corners[1 + 2] * corners[0 + 4])
        + (corners[0 + 4] * corners[1 + 6] - corners[1 + 4] * corners[0 + 6])
        + (corners[0 + 6] * corners[1] - corners[1 + 6] * corners[0])) / count);
  }

  /**
   * Maps -1..1 to 0..imageWidth source-bitmap pixels; for example, 0 with a width of 4000 gives
   * 2000.
   */
  private final float imageX(float imageX) {
    return (1.0F + imageX) / 2.0F * (float)imageWidth;
  }

  private final float imageY(float imageY) {
    return (1.0F + imageY) / 2.0F * (float)imageHeight;
  }


}
