/*
 * Stores search keywords in the search_info table through a shared SearchHostoryDBHelp instance.
 * Each method opens a database, runs one parameterized statement or query, and closes it again, so
 * no connection is held between calls. Nothing here makes keywords unique; the callers keep one
 * row per keyword by checking isExists before choosing update or insert.
 */
package com.lannevan.zhichengyhd.ui.home.search.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lannevan.zhichengyhd.ui.home.search.SearchHostoryDBHelp;
import com.lannevan.zhichengyhd.ui.home.search.dao.SearchDao;

import java.util.ArrayList;
import java.util.List;

public class SearchDaoImpl implements SearchDao{
	private final SearchHostoryDBHelp dbHelper;

	public SearchDaoImpl(Context context) {
		dbHelper = SearchHostoryDBHelp.getInstance(context);
	}
	
	@Override
	public void insertSearch(String keyWord, String createTime) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.execSQL("insert into search_info ( key_word, create_time) values (?,?)",
				new Object[]{keyWord,createTime});
		db.close();
	}

	@Override
	public void updateSearch(String keyWord, String createTime) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.execSQL("update search_info set create_time = ? where key_word = ?",
				new Object[]{createTime,keyWord});
		db.close();
	}

	@Override
	public void deleteSearch(String keyWord) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.execSQL("delete from search_info where key_word = ?",
				new Object[]{keyWord});
		db.close();
	}

	@Override
	public void deleteAll() {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.execSQL("delete from search_info");
		db.close();
	}

	@Override
	public List<String> getSearchs() {
		// 因为是查询所以，用的是只读数据库
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Rows come back newest first, since create_time holds the millisecond-time strings the
		// callers pass in. An empty table gives an empty list, not null.
		Cursor cursor = db.rawQuery("select * from search_info order by create_time desc", null);
		// 遍历游标，将数据从数据库中全都读出来，放到list集合当中，再返回
		List<String> list = new ArrayList<String>();
		while (cursor.moveToNext()) {
			list.add(cursor.getString(cursor.getColumnIndex("key_word")));
		}
		cursor.close();
		db.close();
		return list;
	}

	@Override
	public boolean isExists(String keyWord) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from search_info where key_word = ? ", new String[]{keyWord});
		// True when at least one row matches the keyword exactly. The cursor and database are
		// closed before returning in either case.
		boolean moveToNext = cursor.moveToNext();
		cursor.close();
		db.close();
		return moveToNext;
	}

}
