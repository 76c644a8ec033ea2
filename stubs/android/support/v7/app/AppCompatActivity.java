// Stand-in for the support library's AppCompatActivity (not served by Maven Central): a FragmentActivity whose support
// action bar is the framework action bar (the theme has none, so a Toolbar takes its place).
package android.support.v7.app;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

/** An activity whose toolbar can act as its action bar. */
public class AppCompatActivity extends FragmentActivity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
