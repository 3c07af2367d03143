/*
 * Persists two kinds of data in one SQLite file: a key-value table of raw response text, and a
 * prize table keyed by thread id and batch code that holds each PrizeInfoBean as fastjson text.
 * The public reads and writes are synchronized on the singleton, so calls from different threads
 * run one at a time. getCache returns "" when no row exists, and the prize queries return an empty
 * list.
 */
package com.ralnerix.instantguess.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.fastjson.JSON;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.PrizeInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分析数据的本地缓存（SQLite）：按键保存接口返回的文本（分析、赔率等），
 * 以及按彩种（threadId）保存的开奖历史。
 */
@Singleton
public class AnalysisCacheDb extends SQLiteOpenHelper {

    private static final String DB_NAME = "analysis_cache.db";
    /**
     * Raising this version makes onUpgrade drop both tables, so every cached response and prize
     * record is lost and the tables are recreated empty.
     */
    private static final int DB_VERSION = 1;

    @Inject
    public AnalysisCacheDb(Context context) {
        // The application context is kept so the singleton does not hold on to an Activity.
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE cache (cache_key TEXT PRIMARY KEY, cache_value TEXT)");
        // The composite key allows one row per issue of each lottery, so saving the same batch
        // code again replaces the earlier record instead of duplicating it.
        db.execSQL("CREATE TABLE prize (thread_id TEXT, batch_code TEXT, json TEXT, PRIMARY KEY (thread_id, batch_code))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS cache");
        db.execSQL("DROP TABLE IF EXISTS prize");
        onCreate(db);
    }

    /** 缓存的文本，没有时为 "" */
    public synchronized String getCache(String key) {
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT cache_value FROM cache WHERE cache_key = ?", new String[]{key})) {
            // cache_key is the primary key, so at most one row matches; a stored null value comes
            // back as null, not "".
            return c.moveToFirst() ? c.getString(0) : "";
        }
    }

    public synchronized void putCache(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("cache_key", key);
        values.put("cache_value", value);
        // REPLACE removes any row with the same key before inserting, so the last write wins.
        getWritableDatabase().insertWithOnConflict("cache", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Delegates to putCache, which takes the lock.
     */
    public void saveCache(String key, String value) {
        putCache(key, value);
    }

    /** 保存某彩种的开奖记录（同一期覆盖） */
    public synchronized void savePrizes(List<PrizeInfoBean> prizes, String threadId) {
        // A null list is ignored; an empty list opens and commits a transaction that writes
        // nothing.
        if (prizes == null) {
            return;
        }
        SQLiteDatabase db = getWritableDatabase();
        // All rows go in one transaction, so if any insert throws, the finally block ends the
        // transaction without success and none of the batch is kept.
        db.beginTransaction();
        try {
            for (PrizeInfoBean prize : prizes) {
                ContentValues values = new ContentValues();
                values.put("thread_id", threadId);
                values.put("batch_code", prize.getBatchCode());
                values.put("json", JSON.toJSONString(prize));
                db.insertWithOnConflict("prize", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** 某彩种最近 limit 期的开奖记录（期号从大到小） */
    public synchronized List<PrizeInfoBean> queryPrizes(String threadId, String limit) {
        return query("SELECT json FROM prize WHERE thread_id = ? ORDER BY batch_code DESC LIMIT ?",
                new String[]{threadId, limit});
    }

    /** 某彩种某一期的开奖记录 */
    public synchronized List<PrizeInfoBean> queryPrizesByIssue(String issue, String threadId) {
        return query("SELECT json FROM prize WHERE thread_id = ? AND batch_code = ?", new String[]{threadId, issue});
    }

    /**
     * Not synchronized itself; it relies on being called from the synchronized query methods. Each
     * row's JSON is parsed into a new PrizeInfoBean in cursor order.
     */
    private List<PrizeInfoBean> query(String sql, String[] args) {
        List<PrizeInfoBean> list = new ArrayList<PrizeInfoBean>();
        try (Cursor c = getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                list.add(JSON.parseObject(c.getString(0), PrizeInfoBean.class));
            }
        }
        return list;
    }
}
