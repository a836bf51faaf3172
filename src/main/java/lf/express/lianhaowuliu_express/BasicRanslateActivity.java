/*
 * Base screen whose click handlers the courier screens inherit. The home button opens
 * MainSFActivity and the record button opens NoListActivity. The configuration button shows a
 * closable dialog listing sysAdapter's rows. The scan button starts BarcodesActivity and waits for
 * its result. onActivityResult then copies the returned number into the txtNo field of whatever
 * layout the subclass has set. Subclasses override the handler for their own screen with an empty
 * body so it does nothing there.
 */
package lf.express.lianhaowuliu_express;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;

import org.qm.barcodes.BarcodesActivity;

import sys.LFActivity;

public class BasicRanslateActivity extends LFActivity
{  
	 public void butHom_Click(View view)
	 {
		 Intent intent=new Intent();
		 intent.setClass(this, MainSFActivity.class);
		 startActivity(intent);
	 }
	 
  	public void butRecord_Click(View view)
  	{
  		 Intent intent=new Intent();
       	 intent.setClass(this, NoListActivity.class);
  	     startActivity(intent);
  	}
  	
   	public void butManuSys_Click(View view)
   	{
   		 sysAdapter data=new sysAdapter(this);
   		 // Tapping a row does nothing; the dialog only displays the adapter's rows until "关闭"
   		 // closes it.
   		 new AlertDialog.Builder(this).setTitle("速递公司配置").setAdapter(data, new DialogInterface.OnClickListener() 
   		 {
			  @Override
			  public void onClick(DialogInterface dialog, int which) 
			  {
				
			 }
    	 }).setPositiveButton("关闭",null).show();
   		 
   	}
   	
   	public void butCode_Click(View  view)
   	{
   		Log.i("跳转", "扫描");
   		Intent intent=new Intent();
   	    intent.setClass(this,BarcodesActivity.class);
   	    // Request code 200 marks the scan, but onActivityResult below does not check it.
   	    startActivityForResult(intent,200);
   	    Log.i("跳转", "完成");
   	}

   	/**
   	 * Reacts to any returned intent, whatever its request or result code. Only a non-empty "on"
   	 * extra replaces the text. If the current layout has no txtNo view, the exception is caught
   	 * and only logged.
   	 */
   	@Override  
    protected void onActivityResult(int requestCode, int resultCode, Intent data)   
    { 
   		 Log.i("接回", "条码数据");
   		 if(data!=null)
   		 { 
   		    try
   		    {
   				String n = data.getStringExtra("on");
   				if(n!=null && n.length()>0)
   				{
   				   Log.i("接回数据", n);
   				   AutoCompleteTextView txtNo=(AutoCompleteTextView) findViewById(R.id.txtNo);
   				   txtNo.setText(n);
   				}
   		    }
   		    catch(Exception e)
   		    {
   		    	Log.i("EE", "条码数据出错");	
   		    }
   		 }
    }  


}
