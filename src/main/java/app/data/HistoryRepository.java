/*
 * Keeps generated results in a SQLite table named history, keyed by an integer type, and reads
 * them back by type. One shared instance owns the database helper and a handler on its own looper
 * thread. loadRecords runs its query on that thread and hands the list to the main thread, while
 * insert and deleteType run on whichever thread calls them.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * 历史记录仓库：所有数据库操作都在 handler 的后台线程上执行
 */
public final class HistoryRepository {
    public static volatile HistoryRepository instance = null;

    /**
     * Double-checked locking on the volatile field creates at most one instance, and it keeps the
     * application context so no activity is held.
     */
    public static HistoryRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (HistoryRepository.class) {
                if (instance == null) {
                    instance = new HistoryRepository(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final HistoryDbHelper dbHelper;
    public final Handler handler;

    public HistoryRepository(Context context) {
        this.dbHelper = new HistoryDbHelper(context);
        // Tasks posted to the handler run one at a time, in posting order, on this thread.
        HandlerThread thread = new HandlerThread("history");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public final void insert(int type, String record) {
        ContentValues values = new ContentValues();
        values.put("rng_type", type);
        values.put("record_text", record);
        // The insert time is what loadRecords sorts by.
        values.put("time_inserted", System.currentTimeMillis());
        dbHelper.getWritableDatabase().insert("history", null, values);
    }

    public final void deleteType(int type) {
        dbHelper.getWritableDatabase().delete("history", "rng_type = ?", new String[]{String.valueOf(type)});
    }

    // 在后台线程读取某一类型的记录（新的在前），再交给主线程
    public final void loadRecords(int type, Consumer<List<String>> onLoaded) {
        handler.post(() -> {
            List<String> records = new ArrayList<>();
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            try (Cursor cursor = db.query("history", new String[]{"record_text"}, "rng_type = ?",
                    new String[]{String.valueOf(type)}, null, null, "time_inserted DESC, rowid DESC")) {
                while (cursor.moveToNext()) {
                    records.add(cursor.getString(0));
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> onLoaded.accept(records));
        });
    }
}
