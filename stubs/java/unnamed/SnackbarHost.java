// Stand-in for the snackbar library's presenter: shows a bar with a message and an action at the bottom of the window.
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.photos.actionabletoast.ToastRootView;

/**
 * Shows one snackbar at a time in its own window at the bottom of the screen. A bar goes away when
 * its action is pressed (ACTION), when its duration ends (TIMEOUT), or when another bar replaces it
 * or its window closes (RETAINED); its callback hears the reason once.
 */
public final class SnackbarHost {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    ToastRootView shown;
    private SnackbarSpec shownSpec;
    private final Runnable timeout = () -> dismiss(DismissReason.TIMEOUT);

    /** @param context the activity whose window the bars cover */
    public SnackbarHost(Context context) {
        this.context = context;
    }

    public void show(SnackbarSpec spec) {
        if (shown != null) {
            dismiss(DismissReason.RETAINED);
        }
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView message = new TextView(context);
        message.setText(spec.message);
        bar.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        for (SnackbarButton button : spec.buttons) {
            Button action = new Button(context);
            action.setText(button.text);
            action.setOnClickListener(view -> {
                button.listener.onClick(view);
                dismiss(DismissReason.ACTION);
            });
            bar.addView(action);
        }
        ToastRootView root = new ToastRootView(context);
        root.addView(bar);
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                if (shown == view) {
                    shown = null;
                    finish(DismissReason.RETAINED);
                }
            }
        });
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM;
        shown = root;
        shownSpec = spec;
        windowManager().addView(root, params);
        handler.postDelayed(timeout, spec.duration);
    }

    private void dismiss(int reason) {
        View root = shown;
        if (root != null) {
            shown = null;
            windowManager().removeViewImmediate(root);
            finish(reason);
        }
    }

    private void finish(int reason) {
        SnackbarSpec spec = shownSpec;
        shownSpec = null;
        handler.removeCallbacks(timeout);
        if (spec.callback != null) {
            spec.callback.onUndoDismissed(reason);
        }
    }

    private WindowManager windowManager() {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
