package sys;

import android.app.Activity;

/**
 * Base activity of the app's screens.
 */
public class LFActivity extends Activity
{
	/** Set by the screen that is the app's main one. */
	public boolean isMain=false;
}
