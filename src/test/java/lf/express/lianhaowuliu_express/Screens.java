package lf.express.lianhaowuliu_express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import sys.LFsql;
import tracking.TrackingServer;

/** Drives the app's screens in tests as a user would. */
class Screens
{
	/** Points the app's "server" setting at the stand-in tracking service. */
	static void use(TrackingServer server)
	{
		// commit writes at once, so a screen started next reads the new address.
		RuntimeEnvironment.getApplication().getSharedPreferences("settings",Activity.MODE_PRIVATE).edit().putString("server",server.url()).commit();
	}

	/** Starts the main screen from the launcher's intent. */
	static MainSFActivity launchMain()
	{
		// The launcher's intent starts the screen as a user's tap on the app icon would.
		Intent launch=RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("lf.express.lianhaowuliu_express");
		return Robolectric.buildActivity(MainSFActivity.class,launch).setup().get();
	}

	/** Starts the screen that the activity asked for last. */
	static <T extends Activity> T follow(Activity from,Class<T> type)
	{
		// Takes the next started intent off the shadow's queue, so each started screen can be
		// followed only once.
		Intent next=shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(),next.getComponent().getClassName());
		return Robolectric.buildActivity(type,next).setup().get();
	}

	/** Taps the button that shows the word. */
	static void click(Activity activity,String word)
	{
		ArrayList<View> found=new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found,word,View.FIND_VIEWS_WITH_TEXT);
		assertFalse(word,found.isEmpty());
		// Only the first view found is tapped, so a word shown on several views hits whichever
		// comes first.
		found.get(0).performClick();
		// Runs the work the tap posted to the main thread before the caller looks at the result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits until the search that is running, if any, has ended. */
	static void awaitSearch(MainSFActivity main) throws InterruptedException
	{
		// null means no search was ever started on this screen.
		if(main.progressDialog==null)
		{
			return;
		}
		// Waits up to 500 × 20 ms = 10 s, running the main looper each time so the search can post
		// its result and close the dialog.
		for(int i=0;i<500 && main.progressDialog.isShowing();i++)
		{
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(main.progressDialog.isShowing());
	}

	static String courierAt(Spinner spinner,int position)
	{
		return (String)((Map<?,?>)spinner.getItemAtPosition(position)).get("expNo");
	}

	/** Selects the courier, types the number and taps 查询, then waits for the search. */
	static void search(MainSFActivity main,String expNo,String number) throws InterruptedException
	{
		Spinner spinner=(Spinner)main.findViewById(R.id.spItem);
		for(int i=0;i<spinner.getCount();i++)
		{
			// No break: the last matching row wins, and a code with no row leaves the selection as
			// it is.
			if(courierAt(spinner,i).equals(expNo))
			{
				spinner.setSelection(i);
			}
		}
		// Lets the selection be delivered before the number is typed and 查询 is tapped.
		shadowOf(Looper.getMainLooper()).idle();
		((TextView)main.findViewById(R.id.txtNo)).setText(number);
		click(main,"查询");
		awaitSearch(main);
	}

	static void sql(String sql,Object... args)
	{
		LFsql lfsql=new LFsql(RuntimeEnvironment.getApplication());
		// Each call opens and closes its own helper on the same express.db the app uses.
		lfsql.getWritableDatabase().execSQL(sql,args);
		lfsql.close();
	}

	static String query(String sql)
	{
		LFsql lfsql=new LFsql(RuntimeEnvironment.getApplication());
		Cursor cur=lfsql.showItems(sql);
		StringBuilder rows=new StringBuilder();
		while(cur.moveToNext())
		{
			for(int c=0;c<cur.getColumnCount();c++)
			{
				// Columns are joined by "," and each row ends in ";", e.g. "yunda,YD100;"; no rows
				// gives "".
				rows.append(c>0?",":"").append(cur.getString(c));
			}
			rows.append(";");
		}
		cur.close();
		lfsql.close();
		return rows.toString();
	}
}
