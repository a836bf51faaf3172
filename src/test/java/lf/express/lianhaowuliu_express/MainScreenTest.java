/*
 * Robolectric tests of the main screen, the history screen and the seeded courier table, driven
 * through Screens on the app's own SQLite database. Each test writes its rows before launchMain,
 * so the screen it launches sees them. The second test also points the "server" setting at a local
 * TrackingServer, so the search started by reopening a number can be checked.
 */
package lf.express.lianhaowuliu_express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tracking.TrackingServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest
{
	@Test
	public void mainScreenListsMostUsedCouriersFirstAndSuggestsNewestNumbers()
	{
		// Happen decides the spinner order, highest first. zhongtong gets 5 and yunda gets 2, and
		// every other courier keeps 0, so those follow by code: aae, then bht.
		Screens.sql("update [Exptab] set Happen=5 where expNo='zhongtong'");
		Screens.sql("update [Exptab] set Happen=2 where expNo='yunda'");
		// Inserts twelve numbers, N10 to N21, one second apart, so N21 is the newest. The
		// suggestions keep only ten, newest first, which runs N21 down to N12 and drops N10 and
		// N11.
		for(int i=10;i<22;i++)
		{
			Screens.sql("insert into [NoList] (sdate,ExpNo,NO) values(?,'yunda',?)","2026-12-01 10:00:"+i,"N"+i);
		}

		MainSFActivity main=Screens.launchMain();

		Spinner spinner=(Spinner)main.findViewById(R.id.spItem);
		assertEquals("zhongtong",Screens.courierAt(spinner,0));
		assertEquals("yunda",Screens.courierAt(spinner,1));
		assertEquals("aae",Screens.courierAt(spinner,2));
		assertEquals("bht",Screens.courierAt(spinner,3));
		ListAdapter suggestions=((AutoCompleteTextView)main.findViewById(R.id.txtNo)).getAdapter();
		assertEquals(10,suggestions.getCount());
		assertEquals("N21",suggestions.getItem(0));
		assertEquals("N12",suggestions.getItem(9));
		ListView results=(ListView)main.findViewById(R.id.livData);
		// Before any search, the results list still holds 30 rows, the first of which has an empty
		// desc.
		assertEquals(30,results.getCount());
		assertEquals("",((Map<?,?>)results.getItemAtPosition(0)).get("desc"));
	}

	@Test
	public void historyListsNumbersNewestFirstAndReopensOneOnItsCourier() throws Exception
	{
		// The server knows only SF1 on shunfeng, so only the reopened search can return an event.
		TrackingServer server=new TrackingServer("shunfeng|SF1|2026-12-01 09:00|已揽收");
		Screens.use(server);
		Screens.sql("insert into [NoList] (sdate,ExpNo,NO) values('2026-12-01 10:00:00','shunfeng','SF1')");
		Screens.sql("insert into [NoList] (sdate,ExpNo,NO) values('2026-12-02 10:00:00','yunda','YD2')");
		// 'gone' has no row in Exptab, and its number does not appear in the history, which is why
		// the count below is 2 and not 3.
		Screens.sql("insert into [NoList] (sdate,ExpNo,NO) values('2026-12-03 10:00:00','gone','X3')");
		MainSFActivity main=Screens.launchMain();
		Screens.click(main,"首页");
		assertNull(shadowOf(main).getNextStartedActivity());

		Screens.click(main,"记录");
		NoListActivity history=Screens.follow(main,NoListActivity.class);

		ListView rows=(ListView)history.findViewById(R.id.livNO);
		assertEquals(2,rows.getCount());
		assertEquals("YD2",((Map<?,?>)rows.getItemAtPosition(0)).get("NO"));
		// expName joins the courier's name and the sdate with \r\n.
		assertEquals("韵达快运\r\n2026-12-02 10:00:00",((Map<?,?>)rows.getItemAtPosition(0)).get("expName"));
		assertEquals("SF1",((Map<?,?>)rows.getItemAtPosition(1)).get("NO"));
		Screens.click(history,"记录");
		assertNull(shadowOf(history).getNextStartedActivity());
		Screens.click(history,"首页");
		Screens.follow(history,MainSFActivity.class);

		// Position 1 is SF1, the older of the two rows. Clicking it reopens the main screen with
		// that number and its courier, and starts a search.
		rows.performItemClick(null,1,1);
		MainSFActivity reopened=Screens.follow(history,MainSFActivity.class);
		Screens.awaitSearch(reopened);

		assertEquals("SF1",((TextView)reopened.findViewById(R.id.txtNo)).getText().toString());
		Spinner couriers=(Spinner)reopened.findViewById(R.id.spItem);
		assertEquals("shunfeng",Screens.courierAt(couriers,couriers.getSelectedItemPosition()));
		assertTrue(server.queries.get(0),server.queries.get(0).contains("&com=shunfeng&nu=SF1&"));
		assertEquals("已揽收",((Map<?,?>)((ListView)reopened.findViewById(R.id.livData)).getItemAtPosition(0)).get("desc"));
		server.stop();
	}

	/**
	 * LFsql.onCreate runs the seed statements one by one, so this only reads the table it left.
	 */
	@Test
	public void seedingGoesOnPastACourierCodeTheTableRejects()
	{
		// 'rufengda', 'tiantian', 'tiandihuayu' and 'zhongxinda' are seeded twice: the first row stays
		assertEquals("113;",Screens.query("select count(*) from [Exptab]"));
		// The later rufengda insert is rejected by the expNo primary key, so the first name is the
		// one kept.
		assertEquals("凡客如风达;",Screens.query("select expName from [Exptab] where expNo='rufengda'"));
		// "order by expNo desc" puts zhongyouwuliu before usps. Both codes being present shows
		// that seeding carried on past the rejected rows.
		assertEquals("中邮物流;USPS（中英文）;",Screens.query("select expName from [Exptab] where expNo in ('zhongyouwuliu','usps') order by expNo desc"));
	}
}
