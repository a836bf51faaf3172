/*
 * Tests the search on the main screen against a local TrackingServer on 127.0.0.1. Its URL goes
 * into the "server" setting before the main screen is launched. Each test gets a fresh server, and
 * the server is stopped afterwards.
 */
package lf.express.lianhaowuliu_express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tracking.TrackingServer;

@RunWith(RobolectricTestRunner.class)
public class SearchTest
{
	TrackingServer server;
	MainSFActivity main;

	@Before
	public void start() throws Exception
	{
		// The YD100 events are given out of time order, so the newest-first list the test expects
		// is not their input order. The YD200 event must never show up for YD100.
		server=new TrackingServer("yunda|YD100|2026-12-01 08:00:00|已揽收",
				"yunda|YD100|2026-12-03 18:30:00|已签收",
				"yunda|YD100|2026-12-02 12:00:00|运输中",
				"yunda|YD200|2026-12-02 12:00:00|别的单号");
		Screens.use(server);
		main=Screens.launchMain();
	}

	@After
	public void stop()
	{
		server.stop();
	}

	@Test
	public void searchShowsEventsNewestFirstCountsTheCourierAndRecordsTheNumberOnce() throws Exception
	{
		// The number is typed with spaces around it, yet the request below carries nu=YD100, so
		// the spaces are removed before sending.
		Screens.search(main,"yunda"," YD100 ");

		ListView results=(ListView)main.findViewById(R.id.livData);
		assertEquals(3,results.getCount());
		String[] contexts={"已签收","运输中","已揽收"};
		for(int r=0;r<3;r++)
		{
			assertEquals(contexts[r],((Map<?,?>)results.getItemAtPosition(r)).get("desc"));
		}
		assertEquals("2026-12-03 18:30:00",((Map<?,?>)results.getItemAtPosition(0)).get("date"));
		assertTrue(server.queries.get(0).contains("&com=yunda&nu=YD100&"));

		// Searching the same number again raises yunda's Happen from 0 to 2, one per search, while
		// NoList still holds a single row.
		Screens.search(main,"yunda","YD100");
		assertEquals("2;",Screens.query("select Happen from [Exptab] where expNo='yunda'"));
		assertEquals("yunda,YD100;",Screens.query("select ExpNo,NO from [NoList]"));
		// With Happen at 2 and every other courier at 0, yunda leads the spinner of a newly
		// launched main screen.
		assertEquals("yunda",Screens.courierAt((Spinner)Screens.launchMain().findViewById(R.id.spItem),0));
	}

	@Test
	public void aNumberTheServiceDoesNotHoldShowsItsMessageAndRecordsNothing() throws Exception
	{
		// The server has no shunfeng events, so it answers with its message, and that message
		// becomes the toast.
		Screens.search(main,"shunfeng","YD100");

		assertEquals("没有查到该单号的物流信息",ShadowToast.getTextOfLatestToast());
		assertEquals("",Screens.query("select * from [NoList]"));
		assertEquals("0;",Screens.query("select Happen from [Exptab] where expNo='shunfeng'"));
	}

	@Test
	public void noNetworkOrAnEmptyNumberSendsNothing() throws Exception
	{
		// A number of blanks never opens the progress dialog.
		Screens.search(main,"yunda","   ");
		assertNull(ShadowDialog.getLatestDialog());

		// With no active network, LfSys.isNetwork returns false.
		shadowOf((ConnectivityManager)main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Screens.search(main,"yunda","YD100");
		assertEquals("无网络服务!",ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());

		// Neither attempt reached the server.
		assertTrue(server.queries.isEmpty());
	}
}
