/*
 * Tests the courier settings dialog opened by the 设置 button. Each adapter row is a [name, code]
 * array whose butTop raises that courier's Happen above every other. A newly launched main
 * screen's spinner is then checked to follow the same order.
 */
package lf.express.lianhaowuliu_express;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
	/** Taps butTop on the dialog's row of the courier. */
	private void pin(ListView list,String expNo)
	{
		ListAdapter couriers=list.getAdapter();
		for(int i=0;i<couriers.getCount();i++)
		{
			if(((String[])couriers.getItem(i))[1].equals(expNo))
			{
				// The row is built fresh with a null convertView, and its butTop listener pins
				// item[1], the courier code of that row.
				couriers.getView(i,null,list).findViewById(R.id.butTop).performClick();
				return;
			}
		}
	}

	@Test
	public void pinningACourierPutsItFirstInTheDialogAndTheSpinner()
	{
		// zhongtong at 3 leads the 113 seeded couriers, while the rest stay at 0.
		Screens.sql("update [Exptab] set Happen=3 where expNo='zhongtong'");
		MainSFActivity main=Screens.launchMain();
		Screens.click(main,"设置");

		AlertDialog dialog=ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("速递公司配置",Shadows.shadowOf(dialog).getTitle().toString());
		ListView list=dialog.getListView();
		assertEquals(113,list.getAdapter().getCount());
		View first=list.getAdapter().getView(0,null,list);
		assertEquals("中通速递",((TextView)first.findViewById(R.id.txtExpName)).getText().toString());
		assertEquals("zhongtong",((TextView)first.findViewById(R.id.txtId)).getText().toString());

		// usps takes max 3 + 1 = 4, and yunda then takes 4 + 1 = 5. The order becomes yunda, usps,
		// zhongtong.
		pin(list,"usps");
		pin(list,"yunda");
		// Runs any queued main-thread work before the adapter is read again.
		Shadows.shadowOf(Looper.getMainLooper()).idle();

		assertEquals("yunda",((String[])list.getAdapter().getItem(0))[1]);
		assertEquals("usps",((String[])list.getAdapter().getItem(1))[1]);
		// A freshly launched main screen reads the same Happen values, so its spinner order
		// matches the dialog's.
		Spinner spinner=(Spinner)Screens.launchMain().findViewById(R.id.spItem);
		assertEquals("yunda",Screens.courierAt(spinner,0));
		assertEquals("usps",Screens.courierAt(spinner,1));
		assertEquals("zhongtong",Screens.courierAt(spinner,2));
	}
}
