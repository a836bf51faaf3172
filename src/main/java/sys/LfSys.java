/*
 * Wraps two platform calls that the screens share: a check for a connected network, and short
 * toasts, one of which can be placed by gravity.
 */
package sys;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Small helpers shared by the screens.
 */
public class LfSys
{
	/** True when a network is connected. */
	public static boolean isNetwork(ConnectivityManager cManager)
	{
		// getActiveNetworkInfo returns null when no network is active, so the null test turns that
		// case into false instead of a NullPointerException.
		NetworkInfo info=cManager.getActiveNetworkInfo();
		return info!=null && info.isConnected();
	}

	public static void Toast(Context context,String text)
	{
		Toast.makeText(context,text,Toast.LENGTH_SHORT).show();
	}

	public static void Toast(Context context,String text,int gravity)
	{
		Toast toast=Toast.makeText(context,text,Toast.LENGTH_SHORT);
		// Both offsets are zero, so the toast sits exactly where the gravity puts it.
		toast.setGravity(gravity,0,0);
		toast.show();
	}
}
