// Stand-in for Play services' help request, which can't be had.
package com.google.android.gms.googlehelp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.FeedbackOptions;

/**
 * What the help screen shows: its context name, the page to fall back to, the overflow menu items,
 * and the feedback options it offers.
 */
public final class GoogleHelp implements Parcelable {
    public static final Parcelable.Creator<GoogleHelp> CREATOR = new Parcelable.Creator<GoogleHelp>() {
        @Override
        public GoogleHelp createFromParcel(Parcel in) {
            GoogleHelp help = new GoogleHelp(in.readString());
            help.a = in.readParcelable(Uri.class.getClassLoader());
            for (int i = in.readInt(); i > 0; i--) {
                help.overflowItems.add(new OverflowItem(in.readInt(), in.readString(),
                        in.readParcelable(Intent.class.getClassLoader())));
            }
            if (in.readInt() != 0) {
                help.c = new FeedbackOptions();
                help.c.screenshotPath = in.readString();
                help.c.p = in.readString();
            }
            return help;
        }

        @Override
        public GoogleHelp[] newArray(int size) {
            return new GoogleHelp[size];
        }
    };

    public final String helpCenterContext;
    /** The help page, also opened in a browser where the help screen can't be shown. */
    public Uri a;
    /** The feedback options the help screen offers, with the screenshot saved to a file. */
    public FeedbackOptions c;
    public final List<OverflowItem> overflowItems = new ArrayList<>();

    public GoogleHelp(String helpCenterContext) {
        this.helpCenterContext = helpCenterContext;
    }

    /** A screenshot of the activity's window, or null before the window has a size. */
    public static Bitmap a(Activity activity) {
        View view = activity.getWindow().getDecorView().getRootView();
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(helpCenterContext);
        out.writeParcelable(a, flags);
        out.writeInt(overflowItems.size());
        for (OverflowItem item : overflowItems) {
            out.writeInt(item.id);
            out.writeString(item.title);
            out.writeParcelable(item.intent, flags);
        }
        out.writeInt(c == null ? 0 : 1);
        if (c != null) {
            out.writeString(c.screenshotPath);
            out.writeString(c.p);
        }
    }

    /** An item of the help screen's overflow menu, which starts its Intent. */
    public static final class OverflowItem {
        public final int id;
        public final String title;
        public final Intent intent;

        public OverflowItem(int id, String title, Intent intent) {
            this.id = id;
            this.title = title;
            this.intent = intent;
        }
    }
}
