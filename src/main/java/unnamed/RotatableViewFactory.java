/*
 * Inflates small views that hide themselves on tap and whose text is a RotatableTextView set to a
 * DisplayOrientation. Each public method picks a layout, view ids and a margin mode and passes
 * them to inflateItem. inflateItem wires a DismissOnClickListener, offsets the image by one
 * dimension resource on the chosen side and sets the text. The calling method then hands the
 * orientation to the text view and posts an invalidate so it redraws.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.photos.scanner.views.RotatableTextView;

public final class RotatableViewFactory {
	private Context context;
	

	public RotatableViewFactory(Context context) {
		this.context = context;
	}

	/**
	 * Vertical variant: the image gets the offset on top; used directly and as the fallback of
	 * createOrientedView.
	 */
	public final View createRotatedView(DisplayOrientation orientation, int textResId, SharedPreferences preferences, String preferenceKey) {
		View view = inflateItem(2130968645, 2131493081, 2131493080, textResId, preferences, preferenceKey, ExecutionMode.TOP_MARGIN);
		((RotatableTextView)view.findViewById(2131493080)).setOrientation(orientation);
		view.postInvalidate();
		return view;
	}
	
	public final View createOrientedView(DisplayOrientation orientation, int textResId,
			SharedPreferences preferences, String preferenceKey) {
		// Landscape orientations use a separate layout: LANDSCAPE puts the offset on the image's
		// right and lays out right-to-left, REVERSED_LANDSCAPE on its left and left-to-right;
		// every other orientation goes to createRotatedView.
		if (orientation == DisplayOrientation.LANDSCAPE
				|| orientation == DisplayOrientation.REVERSED_LANDSCAPE) {
			View view = inflateItem(2130968647, 2131493081, 2131493080, textResId, preferences, preferenceKey, orientation == DisplayOrientation.LANDSCAPE ? ExecutionMode.RIGHT_MARGIN : ExecutionMode.LEFT_MARGIN);
			view.setLayoutDirection(orientation == DisplayOrientation.LANDSCAPE ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
			((RotatableTextView) view.findViewById(2131493080)).setOrientation(orientation);
			view.postInvalidate();
			return view;
		}
		return createRotatedView(orientation, textResId, preferences, preferenceKey);
	}
	
	/**
	 * Like createRotatedView but with its own layout, view ids and a fixed text resource; only the
	 * orientation and dismissal preference vary.
	 */
	public final View createDefaultView(DisplayOrientation downloadOrientation, SharedPreferences preferences, String preferenceKey) {
		View view = inflateItem(2130968648, 2131493083, 2131493082, 2131689662, preferences, preferenceKey, ExecutionMode.TOP_MARGIN);
		((RotatableTextView) view.findViewById(2131493082)).setOrientation(downloadOrientation);
		view.postInvalidate();
		return view;
	}

	public final View inflateItem(int srcId, int imageId, int textId, int textResId, SharedPreferences preferences, String pref, int execMode) {
		// Inflated with no parent, so the root's own XML layout params are not applied until the
		// caller adds it somewhere.
		View view = LayoutInflater.from(context).inflate(srcId, null);
		// Tapping anywhere on the root hides it and, if preferences and pref are both given,
		// stores false under pref.
		view.setOnClickListener(new DismissOnClickListener(view, preferences, pref));
		ImageView im = (ImageView)view.findViewById(imageId);
		// The image's parent must be a LinearLayout, or this cast throws ClassCastException.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)im.getLayoutParams();
		int offsetMargin = (int)context.getResources().getDimension(2131427600);
		// Despite their names, leftMargin and rightMargin go to the top and bottom slots of
		// setMargins, while the horizontal slots keep the existing start and end margins mapped to
		// left and right by layout direction. With an offset of 8 px, TOP_MARGIN gives top 8,
		// bottom 0 and BOTTOM_MARGIN gives top 0, bottom 8.
		if (execMode == ExecutionMode.BOTTOM_MARGIN || execMode == ExecutionMode.TOP_MARGIN) {
			int leftMargin = execMode == ExecutionMode.BOTTOM_MARGIN ? 0 : offsetMargin;
			int rightMargin = execMode == ExecutionMode.BOTTOM_MARGIN ? offsetMargin : 0;
			params.setMargins(params.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR ? params.getMarginStart() : params.getMarginEnd(), leftMargin, params.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR ? params.getMarginEnd() : params.getMarginStart(), rightMargin);
		}
		else {
			// Any other mode zeroes top and bottom; RIGHT_MARGIN puts the offset on the right,
			// every other value on the left.
			params.setMargins(execMode == ExecutionMode.RIGHT_MARGIN ? 0 : offsetMargin, 0, execMode == ExecutionMode.RIGHT_MARGIN ? offsetMargin : 0, 0);
		}
		// Requests a new layout pass so the changed margins take effect.
		im.requestLayout();
		((TextView) view.findViewById(textId)).setText(textResId);
		return view;
	}

}
