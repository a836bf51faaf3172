/*
 * Tests the scan round trip. The 扫描 button on the main screen starts BarcodesActivity for a
 * result. Frames are fed through the Robolectric camera shadow's preview callback, and the
 * scanner's result is handed back to the main screen with receiveResult, as the platform would do.
 */
package lf.express.lianhaowuliu_express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qm.barcodes.BarcodesActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScanTest
{
	MainSFActivity main;
	IntentForResult scan;
	BarcodesActivity scanner;

	@Before
	public void openScanner()
	{
		main=Screens.launchMain();
		((TextView)main.findViewById(R.id.txtNo)).setText("OLD1");
		Screens.click(main,"扫描");
		scan=shadowOf(main).getNextStartedActivityForResult();
		// The scan result comes back under this request code, and the main screen reads it from
		// there.
		assertEquals(200,scan.requestCode);
		scanner=Robolectric.buildActivity(BarcodesActivity.class,scan.intent).setup().get();
	}

	/** A 640x480 NV21 preview frame: white, with the barcode of the text drawn in black, or none. */
	private void showFrame(String text) throws Exception
	{
		// The NV21 frame is a 640*480 = 307200 byte luminance plane followed by half as much
		// interleaved chroma, 460800 bytes in all. A luminance of 255 is white, and chroma 128
		// adds no colour.
		byte[] frame=new byte[640*480*3/2];
		Arrays.fill(frame,(byte)255);
		Arrays.fill(frame,640*480,frame.length,(byte)128);
		if(text!=null)
		{
			BitMatrix code=new MultiFormatWriter().encode(text,BarcodeFormat.CODE_128,400,120);
			for(int y=0;y<code.getHeight();y++)
			{
				for(int x=0;x<code.getWidth();x++)
				{
					if(code.get(x,y))
					{
						// The 400x120 CODE_128 matrix is centred: (640-400)/2 = 120 across and
						// (480-120)/2 = 180 down. Luminance 0 draws its bars in black.
						frame[(y+180)*640+x+120]=0;
					}
				}
			}
		}
		// setup() ran onResume, so the private camera field already holds the opened camera with
		// this activity as its preview callback.
		Camera camera=ReflectionHelpers.getField(scanner,"camera");
		shadowOf(camera).invokePreviewCallback(frame);
	}

	private String returnToMain()
	{
		// Passes on the scanner's own result code and intent, which are null when it finished
		// without setResult.
		shadowOf(main).receiveResult(scan.intent,shadowOf(scanner).getResultCode(),shadowOf(scanner).getResultIntent());
		return ((TextView)main.findViewById(R.id.txtNo)).getText().toString();
	}

	@Test
	public void aFrameWithABarcodeFillsTheNumberField() throws Exception
	{
		showFrame("YT9876543210");

		assertTrue(scanner.isFinishing());
		assertEquals(Activity.RESULT_OK,shadowOf(scanner).getResultCode());
		assertEquals("YT9876543210",returnToMain());
	}

	@Test
	public void aFrameWithoutABarcodeKeepsScanningAndCancelLeavesTheNumber() throws Exception
	{
		showFrame(null);
		assertFalse(scanner.isFinishing());

		Screens.click(scanner,"取消");
		assertTrue(scanner.isFinishing());
		// Cancel finishes without setting a result, so no intent comes back and the main screen
		// keeps OLD1.
		assertNull(shadowOf(scanner).getResultIntent());
		assertEquals("OLD1",returnToMain());
	}
}
