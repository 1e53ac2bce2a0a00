/*
 * Helpers for the feedback flow. startFeedback builds and connects a submit task for the current
 * account, hands success to FeedbackSubmitter, and hands connection failure to HelpLauncher2,
 * which opens the survey page. FeedbackSubmitter then calls captureScreenshot and getAccountName
 * while it builds the request.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

public final class FeedbackHelper {
    /**
     * Base address that HelpLauncher2 extends with a version query parameter.
     */
    public static Uri surveyUri = Uri.parse("https://support.google.com/mobile/?p=plus_survey_android");

    static Bitmap captureScreenshot(Activity activity) {
        Bitmap bitmap = null;
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) activity.getSystemService("activity")).getMemoryInfo(memoryInfo);
        // The budget in bytes is half the memory left above the low-memory threshold, never below
        // 0 and capped by a fixed constant; at 0 no screenshot is taken and null is returned.
        int bitmapBudget = (int) Math.min(Math.max(memoryInfo.availMem - memoryInfo.threshold, 0) / 2, 2621161);
        if (bitmapBudget > 0) {
            View view = activity.getWindow().getDecorView().getRootView();
            // Downscale so the 4-bytes-per-pixel bitmap fits into the budget
            float scale = (float) (1.0d / Math.ceil(Math.sqrt(((double) (view.getWidth() * 4 * view.getHeight())) / bitmapBudget)));
            bitmap = Bitmap.createBitmap((int) (((float) view.getWidth()) * scale), (int) (((float) view.getHeight()) * scale), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Scaling the canvas lets the view draw at its own size while landing in the smaller
            // bitmap.
            canvas.scale(scale, scale);
            view.draw(canvas);
        }
        return bitmap;
    }

    public static void startFeedback(Activity activity) {
        SubmitTask api = ((SubmitComponent) ComponentLocator.get(activity, SubmitComponent.class)).newTaskBuilder(((AuthContext) ComponentLocator.get(activity, AuthContext.class)).getAccount()).build();
        api.connect();
        api.addCallbacks(new FeedbackSubmitter(activity, Subproduct.NONE, api));
        api.addFailureListener(new HelpLauncher2(activity));
    }

    static String getAccountName(Activity activity, AccountSource accountSource) {
        // A null source falls back to an optional lookup; null is returned when none exists, the
        // account has no name, or reading it throws InvalidInputException.
        if (accountSource == null) {
            accountSource = (AccountSource) ComponentLocator.getOptional(activity, AccountSource.class);
        }
        if (accountSource != null) {
            try {
                AccountInfo accountInfo = accountSource.getAccount();
                if (accountInfo.hasName()) {
                    return accountInfo.getName();
                }
            } catch (InvalidInputException e) {
            }
        }
        return null;
    }
}
