// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity whose support action bar is the
// framework's action bar; setSupportActionBar makes the Toolbar the activity's action bar, so its title, up
// button and options menu work with the activity's callbacks (the theme must have no window action bar).
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        supportActionBar = null;
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        if (bar == null) return null;
        if (supportActionBar == null || supportActionBar.bar != bar) supportActionBar = new ActionBar(bar);
        return supportActionBar;
    }

    // Re-declared without the framework's @Nullable, as AppCompatActivity does, so Kotlin callers get a platform type.
    @Override
    public <T extends android.view.View> T findViewById(int id) {
        return super.findViewById(id);
    }
}
