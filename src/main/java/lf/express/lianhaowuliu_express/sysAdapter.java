package lf.express.lianhaowuliu_express;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sys.LFsql;

/**
 * Lists the couriers of [Exptab] in the main screen's spinner order for the settings dialog; a
 * row's butTop puts its courier at the top of that order.
 */
public class sysAdapter extends BaseAdapter
{
	private final Context context;
	private final List<String[]> items=new ArrayList<String[]>();

	public sysAdapter(Context context)
	{
		this.context=context;
		load();
	}

	/**
	 * Rebuilds the list from the table on every call, so the rows always follow the stored Happen
	 * values.
	 */
	private void load()
	{
		items.clear();
		LFsql lfsql=new LFsql(context);
		// Highest Happen first; ties, including every courier still at the default 0, fall back to
		// name order.
		Cursor cur=lfsql.showItems(" Select [expName],[expNo] from [Exptab] order by [Happen]  desc,[expName]");
		while(cur.moveToNext())
		{
			items.add(new String[] {cur.getString(0),cur.getString(1)});
		}
		cur.close();
		lfsql.close();
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The id is the row's position, so it changes whenever load reorders the rows.
		return position;
	}

	@Override
	public View getView(int position,View convertView,ViewGroup parent)
	{
		// A recycled row gets its texts and click listener set again, so butTop always acts on the
		// courier now shown in that row.
		View view=convertView!=null?convertView:LayoutInflater.from(context).inflate(R.layout.sysitem,parent,false);
		final String[] item=items.get(position);
		((TextView)view.findViewById(R.id.txtExpName)).setText(item[0]);
		((TextView)view.findViewById(R.id.txtId)).setText(item[1]);
		view.findViewById(R.id.butTop).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// One more than the highest Happen puts the courier first in the spinner's order.
				LFsql lfsql=new LFsql(context);
				// With zhongtong at 3, pinning usps gives 4 and then yunda 5, so the courier
				// pinned last leads.
				lfsql.getWritableDatabase().execSQL("update [Exptab] set Happen=(select max(Happen) from [Exptab])+1 where expNo=?",new Object[] {item[1]});
				lfsql.close();
				// Reloading and notifying moves the pinned courier to row 0 while the dialog stays
				// open.
				load();
				notifyDataSetChanged();
			}
		});
		return view;
	}
}
