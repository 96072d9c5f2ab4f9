/*
 * Holds one lookup table of English words with their Hindi meanings. The constructor copies the
 * bundled file into the databases folder before SQLiteOpenHelper opens anything, so the first
 * getReadableDatabase finds the copied table. Both lookups bind the word as an argument and close
 * their cursor before they return.
 */
package com.dalrovo.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalrovo.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The bundled English-to-Hindi word list (table hindiword: eword, hword) used for offline
 * meanings. The prebuilt file (res/raw/hindiwords.db) is copied on first use; when the app ships without it
 * the table is created empty and every lookup answers "".
 */
public class MyDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "hindiwords.db";
    private static final int DATABASE_VERSION = 1;

    public MyDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Only existence is checked: a file already there is never replaced, even by a newer
        // bundled copy.
        File file = context.getDatabasePath(DATABASE_NAME);
        if (!file.exists()) {
            try {
                file.getParentFile().mkdirs();
                InputStream in = context.getResources().openRawResource(R.raw.hindiwords);
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                out.close();
                in.close();
            } catch (Exception e) {
                // no bundled file: onCreate makes the empty table
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS hindiword (_id INTEGER PRIMARY KEY,eword TEXT,hword TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Hindi meaning of the English word (exact match, any case), or "". */
    public String GetWordHINDIWord(String word) {
        // NOCASE folds ASCII letters only, so "Apple" finds "apple". When a word has several rows,
        // only the first one returned counts.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT hword FROM hindiword WHERE eword = ? COLLATE NOCASE LIMIT 1", new String[]{word});
        String result = cursor.moveToFirst() ? cursor.getString(0) : "";
        cursor.close();
        return result == null ? "" : result;
    }

    /** Similar words: the English words starting with the given one and their Hindi, one a line, or "". */
    public String GetSIMILAR_HINDIWord(String word) {
        // "app" becomes "app%" for LIKE, and "<> ? COLLATE NOCASE" drops the word itself in any
        // case. The result is up to 10 lines of the form "eword = hword" in alphabetical order.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT eword, hword FROM hindiword WHERE eword LIKE ? AND eword <> ? COLLATE NOCASE ORDER BY eword LIMIT 10", new String[]{word + "%", word});
        StringBuilder result = new StringBuilder();
        while (cursor.moveToNext()) {
            // The newline goes only between entries, so there is none at the end, and no match
            // gives "".
            if (result.length() > 0) {
                result.append("\n");
            }
            result.append(cursor.getString(0)).append(" = ").append(cursor.getString(1));
        }
        cursor.close();
        return result.toString();
    }
}
