/*
 * Opens the "search.db" SQLite database at version 1 through a single shared helper instance. The
 * search_info table is created when the database file is first created, and onUpgrade makes no
 * change.
 */
package com.lannevan.zhichengyhd.ui.home.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库帮助类
 */
public class SearchHostoryDBHelp extends SQLiteOpenHelper {

    // 定义数据库的名字
    private static final String DB_NAME = "search.db";
    /**
     * Holds the one instance handed out by getInstance for the life of the process.
     */
    private static SearchHostoryDBHelp dbHelper;

    /**
     * Builds the helper on the first call and returns that same object afterwards. The context
     * passed on later calls is ignored.
     */
    public static SearchHostoryDBHelp getInstance(Context context) {
        if (null == dbHelper) {
            dbHelper = new SearchHostoryDBHelp(context);
        }
        return dbHelper;
    }

    private SearchHostoryDBHelp(Context context) {
        // 调用父类的构造方法  参数1 上下文 参数2 数据库名，参数3 数据库表格的工厂默认就空就行了 参数4 数据库的版本，当数据库表结构改变的时候，这个版本只能往高的改变
        super(context, DB_NAME, null, 1);
    }

    /**
     * 当第一次创建数据库的时候，会调用这个方法
     * 创建表结构
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // 构建数据表 search_info
        // _id 自增主键，key_word 搜索内容 create_time创建时间
        String sql = "create table search_info (_id integer primary key autoincrement,key_word text,create_time text)";
        // Runs only when the database file does not exist yet; the keyword and its creation time
        // are both stored as text.
        db.execSQL(sql);
    }

    /**
     * 当数据库的版本高于当前版本会调用这个方法
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
