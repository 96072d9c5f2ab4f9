/*
 * Wraps one SQLite file of English and Hindi word rows. createDatabase makes sure the file exists;
 * the lookups then read it, and WordUpdate writes fetched details back into the English rows.
 * onCreate fills the tables from the raw word list only when SQLiteOpenHelper opens a file with no
 * schema version yet, as on a first open with no asset. Every lookup binds the word as an
 * argument, so quotes in a word need no escaping.
 */
package com.dalrovo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalrovo.ui.model.WordFilterModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The bundled English/Hindi word list (tables englishwordinfo and hindiwordinfo) used by the
 * spelling checker offline. createDatabase copies the prebuilt file from assets on first use;
 * when the app ships without it the tables are created and filled from res/raw/englishwordinfo.
 */
public class Databasehelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "wordinfo.db";
    private static final int DATABASE_VERSION = 1;
    private final Context context;

    public Databasehelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // wordresponse defaults to '', so WordMeaning gives "" for any word that WordUpdate has
        // not touched.
        db.execSQL("CREATE TABLE IF NOT EXISTS englishwordinfo (_id INTEGER PRIMARY KEY,eid TEXT,eword TEXT,hword TEXT,wordresponse TEXT NOT NULL DEFAULT '')");
        db.execSQL("CREATE TABLE IF NOT EXISTS hindiwordinfo (_id INTEGER PRIMARY KEY,eid TEXT,hword TEXT,eword TEXT)");
        // The shipped word list (res/raw/englishwordinfo: "english<TAB>hindi" lines) fills both tables.
        try (java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(
                context.getResources().openRawResource(com.dalrovo.R.raw.englishwordinfo), "UTF-8"))) {
            String line;
            // id counts every line, blank ones too, and is stored as text in eid of both tables,
            // which links an English row to its Hindi row. The third line "apple<TAB>X" gives eid
            // "3", eword "apple" and hword "X" in both tables.
            for (int id = 1; (line = in.readLine()) != null; id++) {
                // The limit of 2 keeps any further tabs inside the Hindi part. A line without a
                // tab gives an English row with an empty hword and no Hindi row.
                String[] w = line.split("\t", 2);
                String hindi = w.length > 1 ? w[1].trim() : "";
                db.execSQL("INSERT INTO englishwordinfo (eid, eword, hword) VALUES (?, ?, ?)", new Object[]{String.valueOf(id), w[0].trim(), hindi});
                if (!hindi.isEmpty()) db.execSQL("INSERT INTO hindiwordinfo (eid, hword, eword) VALUES (?, ?, ?)", new Object[]{String.valueOf(id), hindi, w[0].trim()});
            }
        } catch (IOException e) {
            // An unreadable resource stops the import, and the rows inserted so far stay.
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Copies assets/wordinfo.db into the databases folder once, or creates the empty tables. */
    public void createDatabase() throws IOException {
        File file = context.getDatabasePath(DATABASE_NAME);
        // An existing file, copied or created earlier, is kept as it is, so a later asset never
        // replaces it.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            InputStream in;
            try {
                in = context.getAssets().open(DATABASE_NAME);
            } catch (IOException noAsset) {
                // With no asset, opening creates an empty file and runs onCreate, which imports
                // the raw word list.
                getWritableDatabase();
                return;
            }
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            out.close();
            in.close();
        }
        getWritableDatabase();
    }

    public SQLiteDatabase openDatabase() {
        return getWritableDatabase();
    }

    /** English words starting with the given text, in alphabetical order (at most 20). */
    public WordFilterModel[] retrieveWords(String word) {
        // query appends "%", so "app" matches "apple" and "apply". SQLite's LIKE ignores case for
        // ASCII letters, and a "%" or "_" in the input acts as a wildcard.
        return query("SELECT eid, eword FROM englishwordinfo WHERE eword LIKE ? ORDER BY eword LIMIT 20", word);
    }

    /** Hindi words starting with the given text (at most 20). */
    public WordFilterModel[] retrieveHindiWords(String word) {
        return query("SELECT eid, hword FROM hindiwordinfo WHERE hword LIKE ? ORDER BY hword LIMIT 20", word);
    }

    /** Hindi meaning (hword) of the English word, or "" when the list lacks it. */
    public String eid(String word) {
        return column("SELECT hword FROM englishwordinfo WHERE eword = ?", word);
    }

    /** The word's cached online details (wordresponse), or "" when none are stored. */
    public String WordMeaning(String word) {
        return column("SELECT wordresponse FROM englishwordinfo WHERE eword = ?", word);
    }

    /** Writes the given columns into the English word's row. */
    public void WordUpdate(String word, ContentValues values) {
        // Changes every row whose eword equals the word exactly. A word with no row changes
        // nothing, because update never inserts.
        getWritableDatabase().update("englishwordinfo", values, "eword = ?", new String[]{word});
    }

    private String column(String sql, String word) {
        String value = "";
        Cursor cursor = getReadableDatabase().rawQuery(sql, new String[]{word});
        // No row, or a NULL column, leaves the result at "". When a word has several rows, only
        // the first counts, and "=" compares with case, so "Apple" does not find "apple".
        if (cursor.moveToFirst() && cursor.getString(0) != null) {
            value = cursor.getString(0);
        }
        cursor.close();
        return value;
    }

    private WordFilterModel[] query(String sql, String word) {
        ArrayList<WordFilterModel> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(sql, new String[]{word + "%"});
        while (cursor.moveToNext()) {
            WordFilterModel model = new WordFilterModel();
            model.setEid(cursor.getString(0));
            // Column 1 goes into eword for both queries, so Hindi results carry the Hindi word in
            // eword.
            model.setEword(cursor.getString(1));
            list.add(model);
        }
        cursor.close();
        return list.toArray(new WordFilterModel[0]);
    }
}
