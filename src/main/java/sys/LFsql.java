package sys;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite database: the couriers in [Exptab] and the tracked numbers in [NoList].
 */
public class LFsql extends SQLiteOpenHelper
{
	public LFsql(Context context)
	{
		super(context,"express.db",null,1);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// expNo is the primary key, so a second insert of the same code fails; Happen starts at 0
		// and orders the couriers.
		db.execSQL("create table [Exptab] (expName varchar, expNo varchar primary key, Happen integer default 0, isCust integer default 0)");
		db.execSQL("create table [NoList] (id integer primary key autoincrement, sdate varchar, ExpNo varchar, NO varchar)");
		// One statement at a time, so one that the table rejects (a courier code seeded twice)
		// does not stop the rest.
		for(String sql:getData.getEsps())
		{
			try
			{
				db.execSQL(sql);
			}
			catch(SQLException e)
			{
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db,int oldVersion,int newVersion)
	{
	}

	/**
	 * The caller closes the returned Cursor before closing this helper.
	 */
	public Cursor showItems(String sql)
	{
		return getReadableDatabase().rawQuery(sql,null);
	}

	/**
	 * Runs one statement, with no bound arguments.
	 */
	public void extSql(String sql)
	{
		getWritableDatabase().execSQL(sql);
	}
}
