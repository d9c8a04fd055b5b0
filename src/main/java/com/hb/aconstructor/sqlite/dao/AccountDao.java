/*
 * Remembers logged-in accounts in a SQLite table keyed by account, together with the last login
 * time, and returns the most recent one. Both public methods open the database through db(), which
 * builds a helper for the current application context and reuses it while that context is
 * unchanged. rememberAccount replaces the row of an account seen before, so each account appears
 * once, with its newest time.
 */
package com.hb.aconstructor.sqlite.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hb.aconstructor.HBAConstructorApplication;
import com.hb.aconstructor.sqlite.model.DBAccount;

/**
 * 记住的账号（本地数据库）
 */
public class AccountDao
{
    private static final String TABLE = "account";

    private static class DBHelper extends SQLiteOpenHelper
    {
        DBHelper(Context context)
        {
            super(context, "fzrs.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db)
        {
            // account is the primary key, which lets CONFLICT_REPLACE in rememberAccount overwrite
            // the earlier row.
            db.execSQL("CREATE TABLE account (account TEXT PRIMARY KEY, login_time INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
        {
        }
    }

    private static DBHelper helper;

    private static Context helperContext;

    /**
     * Synchronized so concurrent callers share one helper; the first getWritableDatabase call
     * creates the table through onCreate.
     */
    private static synchronized SQLiteDatabase db()
    {
        Context context = HBAConstructorApplication.getContext();
        if (helper == null || helperContext != context)
        {
            helper = new DBHelper(context);
            helperContext = context;
        }
        return helper.getWritableDatabase();
    }

    /**
     * 记住登陆成功的账号
     */
    public static void rememberAccount(String account)
    {
        if (account == null)
        {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("account", account);
        values.put("login_time", System.currentTimeMillis());
        // Example: logging in as A, then B, then A leaves two rows, A and B, with A the newest.
        db().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * 最近一次登陆的账号，没有时返回null
     */
    public static DBAccount getRememberAccounts()
    {
        // Newest login first, limited to one row.
        Cursor cursor = db().query(TABLE, new String[]{"account"}, null, null, null, null, "login_time DESC", "1");
        try
        {
            if (!cursor.moveToFirst())
            {
                return null;
            }
            DBAccount account = new DBAccount();
            account.setAccount(cursor.getString(0));
            return account;
        }
        finally
        {
            cursor.close();
        }
    }
}
