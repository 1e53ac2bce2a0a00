// Stand-in for Play services' help request builder, which can't be had.
package unnamed;

import android.content.Intent;

import com.google.android.gms.googlehelp.GoogleHelp;

/**
 * Fills in a GoogleHelp; the caller marks it built when it makes the help Intent.
 */
public final class HelpBuilder {
    public final GoogleHelp googleHelp;
    public FeedbackOptionsBuilder feedbackOptions;
    public boolean built;

    HelpBuilder(GoogleHelp googleHelp) {
        this.googleHelp = googleHelp;
    }

    public HelpBuilder addOverflowItem(int id, String title, Intent intent) {
        googleHelp.overflowItems.add(new GoogleHelp.OverflowItem(id, title, intent));
        return this;
    }
}
