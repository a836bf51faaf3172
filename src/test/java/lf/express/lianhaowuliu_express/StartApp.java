package lf.express.lianhaowuliu_express;

import android.widget.Adapter;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tracking.TrackingServer;

/**
 * The app's start (see README): launches MainSFActivity in Robolectric as the launcher would,
 * with the stand-in tracking service serving the events given in -Devents, searches -Dnu with
 * courier -Dcom when given, and prints what the screens show. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		String events=System.getProperty("events","");
		// Events are split on ";", each "courier|number|time|text"; an empty property gives no
		// events, so every search finds nothing.
		TrackingServer server=new TrackingServer(events.isEmpty()?new String[0]:events.split(";"));
		Screens.use(server);
		MainSFActivity main=Screens.launchMain();
		print("速递公司",((Spinner)main.findViewById(R.id.spItem)).getAdapter(),"expName");
		String nu=System.getProperty("nu");
		if(nu!=null)
		{
			// com defaults to "", which matches no row, so the spinner keeps its selection.
			Screens.search(main,System.getProperty("com",""),nu);
			if(ShadowToast.getTextOfLatestToast()!=null)
			{
				System.out.println("提示: "+ShadowToast.getTextOfLatestToast());
			}
			print("查询结果",((ListView)main.findViewById(R.id.livData)).getAdapter(),"date","desc");
		}
		Screens.click(main,"记录");
		NoListActivity history=Screens.follow(main,NoListActivity.class);
		print("查询记录",((ListView)history.findViewById(R.id.livNO)).getAdapter(),"NO","expName");
		server.stop();
	}

	private static void print(String title,Adapter rows,String... keys)
	{
		System.out.println("== "+title+" ("+rows.getCount()+")");
		for(int r=0;r<rows.getCount();r++)
		{
			StringBuilder line=new StringBuilder();
			for(String key:keys)
			{
				// A key missing from a row prints as "null".
				line.append(((Map<?,?>)rows.getItem(r)).get(key)).append("  ");
			}
			// CRLF inside a cell, as in the history's name column, is replaced so each row prints
			// on one line.
			System.out.println(line.toString().replace("\r\n"," "));
		}
	}
}
