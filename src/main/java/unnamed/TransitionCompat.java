/*
 * Wraps android.transition and view calls for shared-element transitions: filling, swapping and
 * replacing transition targets, saving and remapping transition names, and setting epicenters from
 * screen bounds. It also bundles unrelated static utilities: nested-scroll calls that return false
 * when a parent lacks the method, a color state list reader for selector XML, and argument and
 * state checks whose messages use the %s-only format method. Most methods are static and change
 * caller-owned lists and views in place; the two instance methods return fixed values, and
 * FeedbackSubmitter only checks whether a provider returns an instance.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@TargetApi(21)
public class TransitionCompat {
    /**
     * One Rect per thread, created on first use by obtainRect; the ThreadLocal itself is also
     * created lazily.
     */
    private static ThreadLocal rectPool;

    public String mapTransitionName(String name) {
        return null;
    }

    public int resolveIdentifier(Context context, String type, String name) {
        return 1;
    }

    public static Object cloneTransition(Object transitionObj) {
        // Changes to the returned clone leave the original transition as it was; null passes
        // through.
        return transitionObj != null ? ((Transition) transitionObj).clone() : null;
    }

    /**
     * Replaces the set's targets with every view in views plus all of its descendants. It then
     * appends view to both the targets and the caller's views list, before pushing views down into
     * child transitions that have no targeting.
     */
    public static void addTransitionTargets(Object transitionObj, View view, ArrayList views) {
        int i;
        int j;
        View sharedView;
        TransitionSet transition = (TransitionSet) transitionObj;
        List<View> targets = transition.getTargets();
        targets.clear();
        int size = views.size();
        for (i = 0; i < size; i++) {
            sharedView = (View) views.get(i);
            // startIndex marks where this shared view's entries begin; the duplicate check looks
            // only before it, so a view already covered by an earlier shared view's subtree is
            // skipped with its children.
            int startIndex = targets.size();
            if (!containsView(targets, sharedView, startIndex)) {
                targets.add(sharedView);
                // targets.size() grows while this loop runs, so newly added children are visited
                // too, giving a breadth-first walk: for A with children B and C, where C holds D,
                // the order is A, B, C, D.
                for (j = startIndex; j < targets.size(); j++) {
                    View target = (View) targets.get(j);
                    if (target instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) target;
                        int childCount = viewGroup.getChildCount();
                        for (int k = 0; k < childCount; k++) {
                            View childAt = viewGroup.getChildAt(k);
                            if (!containsView(targets, childAt, startIndex)) {
                                targets.add(childAt);
                            }
                        }
                    }
                }
            }
        }
        // Appended after the loop without a duplicate check, so addTargetsRecursive hands view to
        // child transitions along with the shared views.
        targets.add(view);
        views.add(view);
        addTargetsRecursive(transition, views);
    }

    /**
     * Identity comparison over indices 0 to maxIndex - 1 only; maxIndex 0 always returns false.
     */
    private static boolean containsView(List list, View view, int maxIndex) {
        for (int i = 0; i < maxIndex; i++) {
            if (list.get(i) == view) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null view leaves the epicenter unchanged; otherwise the bounds are read once, here, into a
     * new Rect.
     */
    public static void setEpicenterFromView(Object transitionObj, View view) {
        if (view != null) {
            Transition transition = (Transition) transitionObj;
            Rect rect = new Rect();
            getBoundsOnScreen(view, rect);
            transition.setEpicenterCallback(new EpicenterRectCallback(rect));
        }
    }

    public static void getBoundsOnScreen(View view, Rect epicenter) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // Example: a 100x50 view at screen position (10, 20) gives left 10, top 20, right 110,
        // bottom 70.
        epicenter.set(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
    }

    /**
     * Recurses through nested sets; a leaf transition receives every view only when it has no
     * target ids, names, types or views, so a transition with its own targeting is left alone.
     * Null is ignored.
     */
    public static void addTargetsRecursive(Object transitionObj, ArrayList views) {
        Transition transition = (Transition) transitionObj;
        if (transition != null) {
            int i;
            if (transition instanceof TransitionSet) {
                TransitionSet set = (TransitionSet) transition;
                int count = set.getTransitionCount();
                for (i = 0; i < count; i++) {
                    addTargetsRecursive(set.getTransitionAt(i), views);
                }
            } else if (!hasAnyTargetSpec(transition) && isNullOrEmpty(transition.getTargets())) {
                int size = views.size();
                for (i = 0; i < size; i++) {
                    transition.addTarget((View) views.get(i));
                }
            }
        }
    }

    /**
     * Explicit target views are not counted here; callers check getTargets separately.
     */
    private static boolean hasAnyTargetSpec(Transition transition) {
        if (isNullOrEmpty(transition.getTargetIds()) && isNullOrEmpty(transition.getTargetNames())) {
            return !isNullOrEmpty(transition.getTargetTypes());
        } else {
            return true;
        }
    }

    private static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, Object transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, (Transition) transition);
    }

    /**
     * Clears each view's name and returns the old names in the same order, nulls included, so
     * index i of the result belongs to views.get(i).
     */
    public static ArrayList captureTransitionNames(ArrayList views) {
        ArrayList names = new ArrayList();
        int count = views.size();
        for (int i = 0; i < count; i++) {
            View view = (View) views.get(i);
            names.add(view.getTransitionName());
            view.setTransitionName(null);
        }
        return names;
    }

    /**
     * For each of the first toViews.size() entries of fromViews, the name moves from that view to
     * the to view whose newNames entry equals the name namedViews maps it to. fromViews and
     * newNames must hold at least that many entries. NameRestoreCallback is then scheduled for the
     * next pre-draw with all four lists.
     */
    public static void remapTransitionNames(View view, ArrayList fromViews, ArrayList toViews, ArrayList newNames, Map namedViews) {
        int numSharedElements = toViews.size();
        ArrayList origNames = new ArrayList();
        for (int i = 0; i < numSharedElements; i++) {
            View fromView = (View) fromViews.get(i);
            String transitionName = fromView.getTransitionName();
            // Null names are recorded too, so origNames stays index-aligned with fromViews.
            origNames.add(transitionName);
            if (transitionName != null) {
                fromView.setTransitionName(null);
                String newName = (String) namedViews.get(transitionName);
                // Only the first matching newNames entry receives the name; with no match the name
                // is just cleared from the from view.
                for (int j = 0; j < numSharedElements; j++) {
                    if (newName.equals(newNames.get(j))) {
                        ((View) toViews.get(j)).setTransitionName(transitionName);
                        break;
                    }
                }
            }
        }
        ViewPreDrawHelper.runOnPreDraw(view, new NameRestoreCallback(numSharedElements, toViews, newNames, fromViews, origNames));
    }

    public static void collectTargetViews(ArrayList results, View view) {
        // 0 is View.VISIBLE; invisible or gone views are skipped along with their whole subtree.
        if (view.getVisibility() == 0) {
            if (!(view instanceof ViewGroup)) {
                results.add(view);
            } else if (((ViewGroup) view).isTransitionGroup()) {
                results.add(view);
            } else {
                ViewGroup viewGroup = (ViewGroup) view;
                int count = viewGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    collectTargetViews(results, viewGroup.getChildAt(i));
                }
            }
        }
    }

    /**
     * Pre-order walk of visible views that maps each non-null transition name to its view;
     * children are visited even under a named parent, and a later view with the same name
     * overwrites the earlier entry.
     */
    public static void captureTransitionViews(Map capturedViews, View view) {
        if (view.getVisibility() == 0) {
            String transitionName = view.getTransitionName();
            if (transitionName != null) {
                capturedViews.put(transitionName, view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int count = viewGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    captureTransitionViews(capturedViews, viewGroup.getChildAt(i));
                }
            }
        }
    }

    public static void addSharedElementListener(Object transitionObj, Object listener, ArrayList exitViews, Object sourceMapping, ArrayList entryViews, Object targetMapping, ArrayList targetViews) {
        ((Transition) transitionObj).addListener(new SharedElementTransitionListener(listener, exitViews, sourceMapping, entryViews, targetMapping, targetViews));
    }

    /**
     * Null is ignored. The set's own targets become exactly newTargets; swapTargets on the set
     * then only recurses into its children, since it returns before reaching set-level targets.
     */
    public static void replaceTargets(Object transitionObj, ArrayList oldTargets, ArrayList newTargets) {
        TransitionSet transition = (TransitionSet) transitionObj;
        if (transition != null) {
            transition.getTargets().clear();
            transition.getTargets().addAll(newTargets);
            swapTargets(transition, oldTargets, newTargets);
        }
    }

    /**
     * A leaf is changed only when it has no id, name or type targets and its target views have the
     * same count as oldTargets and contain all of them, in any order: targets [A, B] with
     * oldTargets [B, A] match, and the leaf ends with newTargets.
     */
    public static void swapTargets(Object transitionObj, ArrayList oldTargets, ArrayList newTargets) {
        Transition transition = (Transition) transitionObj;
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int count = set.getTransitionCount();
            for (int i = 0; i < count; i++) {
                swapTargets(set.getTransitionAt(i), oldTargets, newTargets);
            }
            return;
        }
        if (!hasAnyTargetSpec(transition)) {
            List targets = transition.getTargets();
            if (targets != null && targets.size() == oldTargets.size() && targets.containsAll(oldTargets)) {
                // A null newTargets list counts as empty, so matching leaves just lose their old
                // targets.
                int targetCount = newTargets == null ? 0 : newTargets.size();
                for (int i = 0; i < targetCount; i++) {
                    transition.addTarget((View) newTargets.get(i));
                }
                for (int i = oldTargets.size() - 1; i >= 0; i--) {
                    transition.removeTarget((View) oldTargets.get(i));
                }
            }
        }
    }

    /**
     * A null transition is ignored; the given rect is handed to the callback as is.
     */
    public static void setEpicenter(Object transitionObj, Rect epicenter) {
        if (transitionObj != null) {
            ((Transition) transitionObj).setEpicenterCallback(new EpicenterRectCallback(epicenter));
        }
    }

    public static void setWindowInsetsCallback(View view, WindowInsetsCallback callback) {
        // A null callback removes any listener; otherwise the callback is adapted to the platform
        // listener.
        if (callback == null) {
            view.setOnApplyWindowInsetsListener(null);
        } else {
            view.setOnApplyWindowInsetsListener(new WindowInsetsListenerAdapter(callback));
        }
    }

    /**
     * Returns the calling thread's single cached Rect, emptied; a second call on the same thread
     * returns the same object, so a caller must be done with the first result before calling
     * again.
     */
    public static Rect obtainRect() {
        if (rectPool == null) {
            rectPool = new ThreadLocal();
        }
        Rect rect = (Rect) rectPool.get();
        if (rect == null) {
            rect = new Rect();
            rectPool.set(rect);
        }
        rect.setEmpty();
        return rect;
    }

    /**
     * A parent class that does not implement this method throws AbstractMethodError; that is
     * treated as declining the nested scroll, and false is returned.
     */
    public static boolean startNestedScrollCompat(ViewParent parent, View view, View target, int nestedScrollAxes) {
        boolean startNestedScroll;
        try {
            startNestedScroll = parent.onStartNestedScroll(view, target, nestedScrollAxes);
        } catch (AbstractMethodError e) {
            new StringBuilder("ViewParent ").append(parent).append(" does not implement interface method onStartNestedScroll");
            startNestedScroll = false;
        }
        return startNestedScroll;
    }

    /**
     * Same fallback: a parent without onNestedFling reports false.
     */
    public static boolean nestedFlingCompat(ViewParent parent, View view, float velocityX, float velocityY, boolean consumed) {
        boolean onNestedFling;
        try {
            onNestedFling = parent.onNestedFling(view, velocityX, velocityY, consumed);
        } catch (AbstractMethodError e) {
            new StringBuilder("ViewParent ").append(parent).append(" does not implement interface method onNestedFling");
            onNestedFling = false;
        }
        return onNestedFling;
    }

    /**
     * Same fallback for onNestedPreFling.
     */
    public static boolean nestedPreFlingCompat(ViewParent parent, View view, float velocityX, float velocityY) {
        boolean onNestedPreFling;
        try {
            onNestedPreFling = parent.onNestedPreFling(view, velocityX, velocityY);
        } catch (AbstractMethodError e) {
            new StringBuilder("ViewParent ").append(parent).append(" does not implement interface method onNestedPreFling");
            onNestedPreFling = false;
        }
        return onNestedPreFling;
    }

    /**
     * Skips to the first start tag (event 2) or the end of the document (event 1); the root must
     * then be a selector, otherwise XmlPullParserException is thrown with the parser position.
     */
    public static ColorStateList createColorStateList(Resources res, XmlPullParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        do {
            type = parser.next();
        } while (type != 2 && type != 1);
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = parser.getName();
        if (name.equals("selector")) {
            return createColorStateListFromXml(res, parser, attrs, theme);
        }
        throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
    }

    private static ColorStateList createColorStateListFromXml(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        int[][] stateGroupArr;
        // Items sit one level below the selector; the loop ends at the end of the document or at
        // an end tag above that depth, which is the selector closing.
        int depth = parser.getDepth() + 1;
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int idx = 0;
        while (true) {
            int type = parser.next();
            if (type == 1) {
                break;
            }
            int depth2 = parser.getDepth();
            if (depth2 < depth && type == 3) {
                break;
            } else if (type == 2 && depth2 <= depth && parser.getName().equals("item")) {
                TypedArray a;
                int color;
                float alphaMod;
                int[] itemAttrs = StyleableIds.colorStateListItem;
                // With a theme, attributes are resolved through it; without one they are read from
                // resources directly.
                if (theme == null) {
                    a = resources.obtainAttributes(attrs, itemAttrs);
                } else {
                    a = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
                }
                // A fixed fallback color applies when the item has no color attribute; alpha comes
                // from the alpha attribute, else the fallback alpha attribute, else 1.0.
                color = a.getColor(StyleableIds.colorStateListItemColor, -65281);
                alphaMod = 1.0f;
                if (a.hasValue(StyleableIds.colorStateListItemAlpha)) {
                    alphaMod = a.getFloat(StyleableIds.colorStateListItemAlpha, 1.0f);
                } else if (a.hasValue(StyleableIds.colorStateListItemFallbackAlpha)) {
                    alphaMod = a.getFloat(StyleableIds.colorStateListItemFallbackAlpha, 1.0f);
                }
                a.recycle();
                int j = 0;
                int numAttrs = attrs.getAttributeCount();
                int[] stateSpec = new int[numAttrs];
                for (int i = 0; i < numAttrs; i++) {
                    int attrResId = attrs.getAttributeNameResource(i);
                    // Every attribute except the three listed ids becomes a state entry: the id
                    // when its boolean value is true, its negation when false.
                    if (!(attrResId == 16843173 || attrResId == 16843551 || attrResId == 2130772158)) {
                        int j2 = j + 1;
                        stateSpec[j] = attrs.getAttributeBooleanValue(i, false) ? attrResId : -attrResId;
                        j = j2;
                    }
                }
                // Cuts the array to the j entries filled, dropping slots left unused by skipped
                // attributes.
                stateSpec = StateSet.trimStateSet(stateSpec, j);
                // The item alpha scales the color's own alpha: alpha 200 with a modifier of 0.5
                // becomes round(100.0) = 100, and the RGB part is unchanged.
                int color2 = ColorArrayUtils.withAlpha(color, Math.round(((float) Color.alpha(color)) * alphaMod));
                // Both arrays start with 20 slots and are grown by ColorArrayUtils.growSize when
                // the next index would not fit, copying the filled part.
                if (idx + 1 > colorList.length) {
                    int[] newColors = new int[ColorArrayUtils.growSize(idx)];
                    System.arraycopy(colorList, 0, newColors, 0, idx);
                    colorList = newColors;
                }
                colorList[idx] = color2;
                if (idx + 1 > stateSpecList.length) {
                    stateGroupArr = (int[][]) Array.newInstance(stateSpecList.getClass().getComponentType(), ColorArrayUtils.growSize(idx));
                    System.arraycopy(stateSpecList, 0, stateGroupArr, 0, idx);
                } else {
                    stateGroupArr = stateSpecList;
                }
                stateGroupArr[idx] = stateSpec;
                idx++;
                stateSpecList = stateGroupArr;
            }
        }
        // Trims to the items read; a selector with no items yields a ColorStateList with no
        // states.
        int[] colors = new int[idx];
        int[][] stateGroupArr2 = new int[idx][];
        System.arraycopy(colorList, 0, colors, 0, idx);
        System.arraycopy(stateSpecList, 0, stateGroupArr2, 0, idx);
        return new ColorStateList(stateGroupArr2, colors);
    }

    /**
     * Returns str unchanged when it has at least one character; null or empty throws
     * IllegalArgumentException with String.valueOf(errorMessage), so a null message reads "null".
     */
    public static CharSequence checkNotEmpty(CharSequence str, Object errorMessage) {
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        throw new IllegalArgumentException(String.valueOf(errorMessage));
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * The message is formatted only when the check fails.
     */
    public static void checkArgument(boolean expression, String template, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(format(template, args));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static Object checkNotNull(Object reference) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException();
    }

    public static Object checkNotNull(Object reference, Object errorMessage) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(String.valueOf(errorMessage));
    }

    /**
     * Returns index when 0 <= index < size. A negative index throws IndexOutOfBoundsException,
     * e.g. "index (-1) must not be negative". A negative size with a non-negative index throws
     * IllegalArgumentException. Otherwise the message reads like "index (5) must be less than size
     * (3)".
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String str;
            Object[] objArr;
            if (index < 0) {
                str = "%s (%s) must not be negative";
                objArr = new Object[2];
                objArr[0] = "index";
                objArr[1] = Integer.valueOf(index);
                str = format(str, objArr);
            } else if (size < 0) {
                str = new StringBuilder(26).append("negative size: ").append(size).toString();
                throw new IllegalArgumentException(str);
            } else {
                str = "%s (%s) must be less than size (%s)";
                objArr = new Object[3];
                objArr[0] = "index";
                objArr[1] = Integer.valueOf(index);
                objArr[2] = Integer.valueOf(size);
                str = format(str, objArr);
            }
            throw new IndexOutOfBoundsException(str);
        }
        return index;
    }

    /**
     * Only %s is recognised, filled left to right from args; unused placeholders stay literal and
     * extra args are appended in brackets. Examples: format("%s and %s", 1) gives "1 and %s", and
     * format("x=%s", 1, 2, 3) gives "x=1 [2, 3]"; a null template becomes "null".
     */
    public static String format(String template, Object... args) {
        String str = String.valueOf(template);
        // Initial capacity is 16 characters per argument plus the template length; the builder
        // still grows if more is needed.
        StringBuilder builder = new StringBuilder(args.length * 16 + str.length());
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = str.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(str.substring(templateStart, placeholderStart));
            builder.append(args[i]);
            templateStart = placeholderStart + 2;
            i++;
        }
        builder.append(str.substring(templateStart));
        if (i < args.length) {
            builder.append(" [");
            int next = i + 1;
            builder.append(args[i]);
            i = next;
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i]);
                i++;
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
