/*
 * Opens the SQLite database file that stores generated-number history, creating one table of
 * generator type, record text and insertion time on first use.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 保存历史记录的数据库
 */
public final class HistoryDbHelper extends SQLiteOpenHelper {

    public HistoryDbHelper(Context context) {
        // Schema version 1; since onUpgrade does nothing, raising this number keeps the existing
        // table unchanged.
        super(context, "RandomNumberGeneratorPlus.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // 创建数据库表
        db.execSQL("CREATE TABLE IF NOT EXISTS history(rng_type INTEGER, record_text TEXT, time_inserted INTEGER);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // do nothing
    }
}
