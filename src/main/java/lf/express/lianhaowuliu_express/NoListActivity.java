/*
 * Lists earlier searches, newest first, joined with Exptab to show each courier's name. The list
 * is read once from the database in beginning(), when onCreate runs. Tapping a row starts
 * MainSFActivity with the row's number and courier code as "NO" and "expNo". That screen then
 * preselects the courier and searches right away. The record button is overridden to do nothing,
 * because this is already the history screen.
 */
package lf.express.lianhaowuliu_express;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sys.LFsql;

public class NoListActivity extends BasicRanslateActivity 
{
	 ListView livNO;

	 @Override
	 public void onCreate(Bundle savedInstanceState) 
	 {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_nolist);
	        beginning();
	 }
	 
	 private void beginning()
	 {
		 LFsql lfsql=new LFsql(this);
		 String Sql="";
		 Cursor cur=null;
    	 
		 // The inner join drops history rows whose courier code has no Exptab row.
		 Sql=" Select a.sdate,a.NO,b.expName,b.expNo from  [NoList] a,[Exptab] b  where b.expNo=a.expNo order by a.[sdate]  desc";

		 cur=lfsql.showItems(Sql);
	     List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
	     // An empty history leaves the list empty rather than failing on moveToFirst.
	     if(cur.getCount()>0)
         {
             cur.moveToFirst();
			 do
			 {
			    Map<String, Object> map = new HashMap<String, Object>();
			    map.put("expNo", cur.getString(cur.getColumnIndex("expNo")));
				map.put("NO", cur.getString(cur.getColumnIndex("NO")));
			    // Courier name and search time share one text view, joined by a CRLF line break.
			    map.put("expName", cur.getString(cur.getColumnIndex("expName"))+"\r\n"+cur.getString(cur.getColumnIndex("sdate")));

			    list.add(map);
			 }
			 while(cur.moveToNext());
         }
	     
		 cur.close();
		 lfsql.close();
	     
		 livNO=(ListView) findViewById(R.id.livNO); 
	     SimpleAdapter adapter = new SimpleAdapter(  
	          this,  
	          list,  
	          R.layout.noitem,    
	          new String[] {"NO","expName","expNo"}, 
	          new int[] {R.id.txtNo,R.id.txtContext,R.id.txtExpNo} 
	     );
	     
	     livNO.setAdapter(adapter);
	     livNO.setOnItemClickListener(new AdapterView.OnItemClickListener()
		 {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView,
					int position, long id)
			{
				   Map<String, Object> map=(Map<String, Object>) livNO.getItemAtPosition(position);
				   // Every row built above has "expNo", so any tapped row opens the search screen.
				   if(map.containsKey("expNo"))
				   {
					   String expNo=map.get("expNo").toString();
					   String NO=map.get("NO").toString();
					   
					   Intent intent=new Intent();
					   intent.putExtra("NO", NO);
					   intent.putExtra("expNo", expNo);
					   intent.setClass(NoListActivity.this,MainSFActivity.class);
					   startActivity(intent);
				   }
				
			}
		 
		 });
	     // Selection events, such as keyboard focus moves, are ignored; only taps open a search.
	     livNO.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
	     {  
	            @Override  
	            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
	            {     
	               
	            }

				@Override
				public void onNothingSelected(AdapterView<?> arg0)
				{
					
				}  
	     });  
	     
	 }
	 
	 /**
	  * Left empty because this is already the history screen.
	  */
	 @Override
	 public void butRecord_Click(View view)
	 {
	 }
}
