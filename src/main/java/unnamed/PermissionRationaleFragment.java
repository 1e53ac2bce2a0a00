/*
 * Fragment that explains a needed permission: onCreate reads the "permission" argument, and
 * onCreateView inflates the layout, shows that text when it is present, and sets the button to
 * open the app's settings page.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public final class PermissionRationaleFragment extends BaseFragment {
    private String permission;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, permission stays null and the layout's own text is left in place.
        if (this.arguments != null) {
            this.permission = this.arguments.getString("permission");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130968629, container, false);
        if (this.permission != null) {
            ((TextView) view.findViewById(2131493055)).setText(this.permission);
        }
        ((Button) view.findViewById(2131493056)).setOnClickListener(new AppSettingsClickListener(this));
        return view;
    }
}
