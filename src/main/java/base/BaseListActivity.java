/*
 * A ListActivity subclass that adds no members of its own.
 */
package base;

import android.app.ListActivity;

public class BaseListActivity extends ListActivity {
}
