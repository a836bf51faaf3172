package org.qm.barcodes;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

import lf.express.lianhaowuliu_express.R;

/**
 * Scans a barcode with the camera: each preview frame is decoded until one holds a barcode,
 * whose text goes back to the caller as the extra "on".
 */
public class BarcodesActivity extends Activity implements Camera.PreviewCallback
{
	private Camera camera;
	/**
	 * One reader serves every preview frame.
	 */
	private final MultiFormatReader reader=new MultiFormatReader();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.barcodes);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The camera is taken here and released in onPause, so it is held only while this screen
		// is in front.
		camera=Camera.open();
		try
		{
			camera.setPreviewDisplay(((SurfaceView)findViewById(R.id.preview_view)).getHolder());
		}
		catch(IOException e)
		{
		}
		camera.setPreviewCallback(this);
		camera.startPreview();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// The callback is cleared before stopping and releasing, so no frame reaches
		// onPreviewFrame after the camera is gone.
		camera.setPreviewCallback(null);
		camera.stopPreview();
		camera.release();
		camera=null;
	}

	@Override
	public void onPreviewFrame(byte[] data,Camera cam)
	{
		Camera.Size size=cam.getParameters().getPreviewSize();
		// Only the luminance plane is read: the first width*height bytes, e.g. 307200 of the
		// 460800 in a 640x480 NV21 frame, uncropped and not mirrored.
		PlanarYUVLuminanceSource source=new PlanarYUVLuminanceSource(data,size.width,size.height,0,0,size.width,size.height,false);
		try
		{
			Result result=reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
			setResult(RESULT_OK,new Intent().putExtra("on",result.getText()));
			finish();
		}
		catch(ReaderException e)
		{
			// no barcode in this frame: wait for the next one
		}
	}

	/**
	 * No result is set, so the caller gets RESULT_CANCELED with no intent and keeps its number.
	 */
	public void butCancel_Click(View view)
	{
		finish();
	}
}
