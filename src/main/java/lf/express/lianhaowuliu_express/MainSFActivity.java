/*
 * Looks up a shipment's tracking events over HTTP and keeps a local search history. onCreate fills
 * the courier spinner from Exptab, most-used first, and loads the ten latest numbers for
 * autocomplete. It also shows 30 blank rows. When started with "NO" and "expNo" extras, it
 * preselects that courier and searches at once. butSearch_Click runs the request on a worker
 * thread and shows the parsed "data" rows on the UI thread. After a fully parsed response it bumps
 * the courier's usage count, moves the number to the top of NoList and trims that table to 500
 * rows. The spinner listener writes _ExpKey, which the search thread reads.
 */
package lf.express.lianhaowuliu_express;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sys.LFsql;
import sys.LfSys;

public class MainSFActivity extends BasicRanslateActivity
{
    
    Spinner spinner;
    ListView listData;
	AutoCompleteTextView txtNo;
	/**
	 * Tracking number trimmed from txtNo by the latest search.
	 */
	private String _No;
    private String _ExpKey;
	private String _expuser="YOUR_API_KEY_SUFFIX";
	
	ProgressDialog progressDialog;
	SimpleAdapter listAdapter;

	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        isMain=true;

        listData=(ListView) findViewById(R.id.livData);
        txtNo=(AutoCompleteTextView)findViewById(R.id.txtNo);
        
        Intent intent=getIntent();
        String on=intent.getStringExtra("NO");
        String expNo=intent.getStringExtra("expNo");
        if(on!=null && on.length()>0)
        {
            txtNo.setText(on);
             
            // sExpNo is set only when a non-empty number arrived, so the automatic search below
            // runs only for intents such as the one NoListActivity sends.
            sExpNo=expNo;
        }

        beginning();
        if(sExpNo.length()>0)
        {
        	// The view argument is only there to match the handler signature; butSearch_Click
        	// never reads it.
        	butSearch_Click(new View(this));
        }
	}
	
	/**
	 * Field initializers run before onCreate, so this holds "" whenever no courier was passed in.
	 */
	String sExpNo="";
	
    private void beginning() 
    {
		 LFsql lfsql=new LFsql(this);
		 Cursor cur=null;
         String Sql="";
    	 
    	// Sorting by Happen descending puts the couriers with the most searches first, because
    	// each parsed search adds one to its row.
    	Sql=" Select [expName],[expNo],[Happen] from [Exptab] order by [Happen]  desc,[expName]";
		cur=lfsql.showItems(Sql);
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        int rSelection=0;
		if(cur.getCount()>0)
		{
			cur.moveToFirst();
			do
			{
				Map<String, Object> map1 = new HashMap<String, Object>();
				
				map1.put("expName", cur.getString(cur.getColumnIndex("expName")));
				String extno=cur.getString(cur.getColumnIndex("expNo"));
				// Every row is appended to list, so the cursor position equals the list index.
				// rSelection stays 0 when no courier matches.
				if(extno.equals(sExpNo))
				{
					rSelection=cur.getPosition();
				}
				map1.put("expNo", extno);
				list.add(map1);
			}
			while(cur.moveToNext());
		}
		cur.close();

        spinner = (Spinner) findViewById(R.id.spItem);  
        SimpleAdapter adapter = new SimpleAdapter(  
             this,  
             list,  
             R.layout.expitem,    
             new String[] {"expName","expNo"}, 
             new int[] {R.id.expName,R.id.expNo} 
        );  
        
        spinner.setAdapter(adapter); 
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
        {  
            @Override  
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
            {     
            	 Map<String, Object> map=(Map<String, Object>) parent.getSelectedItem();
            	 // _ExpKey follows the courier that is selected.
            	 _ExpKey=map.get("expNo").toString();
                
            }  
            @Override  
            public void onNothingSelected(AdapterView<?> parent) 
            {  
            }  
       });  
       // Passing true triggers onItemSelected even for row 0, but only once the spinner is laid
       // out; _ExpKey is taken here too, for the search that onCreate starts at once.
       spinner.setSelection(rSelection, true);
       // Guards an empty Exptab, where list.get(0) would throw.
       if(list.size()>0)
       {
           _ExpKey=list.get(rSelection).get("expNo").toString();
       }

       // The ten most recent numbers become autocomplete suggestions for txtNo.
       Sql=" Select [NO] from [NoList] order by [sdate]  desc  LIMIT 10";
       cur=lfsql.showItems(Sql);
       
       if(cur.getCount()>0)
       {
           String[] arr=new String[cur.getCount()];
           cur.moveToFirst();
		   do
		   {
			   // The cursor position runs from 0 to count-1, matching the array length.
			   arr[cur.getPosition()] = cur.getString(cur.getColumnIndex("NO"));
		   }
		   while(cur.moveToNext());
		   
		   ArrayAdapter<String>	av=new ArrayAdapter<String>(this,android.R.layout.simple_dropdown_item_1line,arr);
		   txtNo.setAdapter(av);
       }
       cur.close();
       lfsql.close();
       List<Map<String, Object>> hms = new ArrayList<Map<String, Object>>();
       // Thirty rows with empty date and text, and id -1, fill the list until a search replaces
       // the adapter.
       for(int r=0;r<30;r++)
       {
     	       HashMap<String, Object> item = new HashMap<String, Object>();   
               item.put("id", -1);
               item.put("date","");
               item.put("desc", "");
               hms.add(item);
       }
       listAdapter = new SimpleAdapter(getBaseContext(), hms, R.layout.expdataitem, new String[] {"date","desc"}, new int[] { R.id.txtdate,R.id.txtContext });
       listData.setAdapter(listAdapter);
	}
    
    public void butSearch_Click(View view)
	{
	    ConnectivityManager cManager=(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    boolean bNetOK=LfSys.isNetwork(cManager);
	    // Without a network the method returns before any dialog or thread starts.
	    if(!bNetOK)
	    {
	    	LfSys.Toast(this,"无网络服务!");
	    	return;
	    }

	    _No=txtNo.getText().toString().trim();
	    // An empty number does nothing and shows no message.
	    if(_No.length()>0)
	    {
		    progressDialog=new ProgressDialog(this); 
		    progressDialog.setMessage("查询中..."); 
		    progressDialog.show(); 
			new Thread() 
			{ 
			   public void run() 
			   {
			    final String id="YOUR_API_KEY_PREFIX"+_expuser;

			    // Copies the courier and number, so changes made while the request runs do not
			    // affect the database writes below.
			    String com=_ExpKey;
			    String nu=_No;

			    try 
			    { 
			    	 	// The base address comes from the "server" key in the private "settings"
			    	 	// preferences, with a default used when it is unset. muti=1 and order=desc
			    	 	// are sent with every query.
			    	 	String uri=getSharedPreferences("settings",MODE_PRIVATE).getString("server","http://api.kuaidi100.com")+"/api?id="+id+"&com="+com+"&nu="+nu+"&valicode=&show=0&muti=1&order=desc";
			    	 	
			            HttpGet httpRequest = new HttpGet(uri);
			            Log.d("url", httpRequest.getURI().getQuery());
			            //获取HttpClient对象
			            HttpClient httpClient = new DefaultHttpClient();  //获取httpResponse实例
			            HttpResponse httpResponse = httpClient.execute(httpRequest);  
			            //若状态码为200，则请求和响应成功
			            int code=httpResponse.getStatusLine().getStatusCode();  
			            try 
			            { 
			                // Any other status skips parsing and the history writes; only the
			                // dialog is dismissed.
			                if(code == HttpStatus.SC_OK) 
			            	{   
			            		//strResult是返回的结果
			                    String strResult = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
			                    Log.d("web", strResult);
			                    JSONObject jsonObject=new JSONObject(strResult);
			                    final String msg=jsonObject.getString("message").toLowerCase();  //ok-查询成功
			                    // A non-"ok" message is only toasted. Parsing continues, and a
			                    // missing "data" array throws a JSONException that ends the work
			                    // at the catch below.
			                    if(!msg.equals("ok"))
			                    {
				        		   runOnUiThread(new Runnable() 
				        		   { 
				        			   public void run() 
				        			   { 
				        				   LfSys.Toast(MainSFActivity.this, msg,Gravity.BOTTOM); 	
				        			   } 
				        		   }); 
			                    }
			                    
			                    JSONArray Data=jsonObject.getJSONArray("data");

			                    
							    List<Map<String, Object>> hms = new ArrayList<Map<String, Object>>();
			                    
			                    for(int r=0;r<Data.length();r++)
			                    {
			                    	// A row that lacks "time" or "context" is skipped alone, and
			                    	// the rest of the rows still show.
			                    	try
			                    	{
			                    	       JSONObject jobj = Data.getJSONObject(r);  
			                    	       String time=jobj.getString("time");
			                    	       String context=jobj.getString("context");
			                    	       HashMap<String, Object> item = new HashMap<String, Object>();   
			                               item.put("id", r);
			                               item.put("date",time);
			                               item.put("desc", context);
			                               hms.add(item);
			        	        	 }
			                    	 catch(Exception e){}
			                    	
			                    }
			                    
			                    // Both getString calls throw when the key is absent, so such a
			                    // response updates neither the list nor the history.
			                    jsonObject.getString("state");
			                    jsonObject.getString("status");
			                    
		          		        // The adapter is swapped on the UI thread because views cannot be
		          		        // touched from this worker thread.
		          		        runOnUiThread(new Runnable() 
		          		        {  
		          		              public void run() 
		          		              {  
		          		                  listAdapter = new SimpleAdapter(getBaseContext(), hms, R.layout.expdataitem, new String[] {"date","desc"}, new int[] { R.id.txtdate,R.id.txtContext });
		          		                  listData.setAdapter(listAdapter);
		          		             }
		          		        });
		          		        
		           		     LFsql lfsql=new LFsql(MainSFActivity.this);
		           		     String Sql="";
		           		     // quotes doubled so the values stay SQL string literals
		           		     String sqlCom=com==null?null:com.replace("'", "''");
		           		     String sqlNu=nu.replace("'", "''");
		           		     
		           		     // Raising Happen moves this courier up the spinner order the next
		           		     // time onCreate runs.
		           		     Sql=" update [Exptab] set Happen=Happen+1 where expNo= '"+sqlCom+"' ";
		           		     lfsql.extSql(Sql);
		           		     // Deleting the existing entry before the insert means a repeated
		           		     // number keeps a single, newest history row.
		           		     Sql=" DELETE FROM [NoList]   where NO= '"+sqlNu+"' ";
		           		     lfsql.extSql(Sql);
		           		     // Keeps only the 500 rows with the highest ids. For example, 501 rows
		           		     // lose the one with the lowest id.
		           		     Sql=" DELETE FROM [NoList]   where id not in(select id from [NoList]  order by id desc LIMIT  500) ";
		           		     lfsql.extSql(Sql);
		           		     
		           		     
		           		     // This zero-padded, largest-unit-first format sorts as text in time
		           		     // order, which the "order by sdate desc" queries rely on.
		           		     SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
		           		     String timeStamp=sdf.format(new Date()); 
		           		     Sql=" insert into [NoList]  (sdate,ExpNo,NO) values('"+timeStamp+"','"+sqlCom+"','"+sqlNu+"')";
		           		     lfsql.extSql(Sql);
		           		     lfsql.close();

			            	}
			            	
			            } 
			            catch(JSONException e) 
			            { 
			            	Log.d("JSON错误:", e.getMessage());
			            } 
			            catch(Exception e) 
			            { 
							Log.d("请求错误A:", e.getMessage());  
			            } 
			            finally
			            {
			            	// Runs whether or not parsing succeeded, closing the client's
			            	// connections for this request.
			            	httpClient.getConnectionManager().shutdown();
			            }
			    	} 
			        catch(SocketException e) 
			        { 
			            Log.d("请求错误SocketException:", e.getMessage());
			            e.printStackTrace(); 
			        } 
			        catch(HttpResponseException e) 
			        { 
			        	Log.d("请求错误HttpResponseException:", e.getMessage());
			        	e.printStackTrace(); 
			        } 
			        catch(ClientProtocolException e) 
			        { 
			        	Log.d("请求错误ClientProtocolException:", e.getMessage());
			        	e.printStackTrace(); 
			        } 
			        catch(UnknownHostException e) 
			        { 
			        	Log.d("请求错误UnknownHostException:", e.getMessage());
			        	e.printStackTrace(); 
			        } 
			        catch(IOException e) 
			        { 
			        	Log.d("请求错误IOException:", e.getMessage());
			        	e.printStackTrace(); 
			        } 
			        catch(Exception e) 
			        { 
			        	Log.d("请求错误Exception:", e.getMessage());
			        	e.printStackTrace(); 
			        } 
			    // Every Exception thrown inside the try is caught above, so the dialog is
			    // dismissed after success and after any such failure.
			    progressDialog.dismiss(); 
			 } 
		 }.start(); 
	   }
	}

	/**
	 * Left empty because this is already the home screen.
	 */
	@Override
	public void butHom_Click(View view)
	{
		
	}

}
