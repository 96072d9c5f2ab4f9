/*
 * Keeps the app's local SQLite store: an offline dictionary and its bookmarks, search history,
 * word, paragraph and quiz bookmarks, downloaded-video records, cached server responses, and the
 * tables behind the older quiz screens. DatabaseHandler opens one database file through
 * SQLiteOpenHelper. onCreate builds every table with IF NOT EXISTS, onOpen reruns it on writable
 * opens, and onUpgrade drops most tables and then rebuilds them. Most public methods open a
 * handle, run one insert, update, delete or query, copy what they need out of the cursor and close
 * the handle; RandomWord and getresult instead hand back an open cursor. Payloads are stored as
 * text, often JSON, under a caller-chosen key in a uniq or ID column, so a key must be written
 * before it can be read back.
 */
package com.dalrovo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalrovo.modal.DictionaryModel;
import com.dalrovo.ui.model.BookMarkItemModel;
import com.dalrovo.ui.model.LearnVideoListItemModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The framework calls onCreate the first time the file is opened, onUpgrade when the stored
 * version is lower than DATABASE_VERSION, and onOpen on every open.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * The methods below use these fields while onCreate and deleteAll spell some of the same names
     * literally, so the text here must stay equal to the CREATE statements or those methods
     * address a table that does not exist.
     */
    private String TABLE_HOME_LIST = "HomeList";
    private String TABLE_VOCAB_WORD_LIST = "VocabWordList";
    String TABLE_QUIZ_DATA = "QuizData";
    String TABLE_QUESTION_ATTEMP = "QuestionAttemp";
    //Database Version
    private static final int DATABASE_VERSION = 22;

    // Database Name
    private static final String DATABASE_NAME = "currentaffires.db";

    //to save word wise details
    String RANDOM_WORD_TABLE = "RandomWordDetail";

    //to save paragraph wise details
    private String TABLE_PARA_DETAIL = "ParaDetail";

    /**
     * Only records the file name and version; the file is opened or created on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Create tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every table has _id INTEGER PRIMARY KEY, which SQLite makes an alias of the rowid, so
        // inserts that leave _id out get the next number. Every other column is TEXT except
        // paragraphcount.count.
        String CREATE_CAT_TABLE = "CREATE TABLE IF NOT EXISTS paragraphcount (_id INTEGER PRIMARY KEY,uniq TEXT,count INTEGER)";
        db.execSQL(CREATE_CAT_TABLE);
        // The three bookmark tables share one shape: response holds the bookmark JSON and uniq
        // holds the key that the check, get and delete methods match on.
        String CREATE_CAT_TABLE1 = "CREATE TABLE IF NOT EXISTS bookmarkWord (_id INTEGER PRIMARY KEY,response TEXT,uniq TEXT)";
        db.execSQL(CREATE_CAT_TABLE1);
        String CREATE_CAT_TABLE3 = "CREATE TABLE IF NOT EXISTS bookmarkPara (_id INTEGER PRIMARY KEY,response TEXT,uniq TEXT)";
        db.execSQL(CREATE_CAT_TABLE3);

        String CREATE_CAT_TABLE12 = "CREATE TABLE IF NOT EXISTS bookmarkQuiz (_id INTEGER PRIMARY KEY,response TEXT,uniq TEXT)";
        db.execSQL(CREATE_CAT_TABLE12);

        // offlinedic and offlinebookmark share one shape; the dictionary methods match rows on
        // english and read hindi and jsonres back.
        String CREATE_CAT_TABLE7 = "CREATE TABLE IF NOT EXISTS offlinedic (_id INTEGER PRIMARY KEY,hindi TEXT,english TEXT,jsonres TEXT)";
        db.execSQL(CREATE_CAT_TABLE7);

        String CREATE_CAT_TABLEok = "CREATE TABLE IF NOT EXISTS offlinebookmark (_id INTEGER PRIMARY KEY,hindi TEXT,english TEXT,jsonres TEXT)";
        db.execSQL(CREATE_CAT_TABLEok);

        // Column order matters here: getLastSearchWord reads index 2 of SELECT *, which is eword,
        // coming after _id and uniq.
        String CREATE_CAT_TABLE2010 = "CREATE TABLE IF NOT EXISTS WordHistory (_id INTEGER PRIMARY KEY,uniq TEXT, eword TEXT,hword TEXT , responce TEXT)";
        db.execSQL(CREATE_CAT_TABLE2010);


        // The name column is the key that CheckVideo and removeofflineVideo match on.
        String CREATE_CAT_TABLE9 = "CREATE TABLE IF NOT EXISTS videodownloads (_id INTEGER PRIMARY KEY,name TEXT,time TEXT,url TEXT)";
        db.execSQL(CREATE_CAT_TABLE9);

        String CREATE_CAT_TABLE3421 = "CREATE TABLE IF NOT EXISTS cattable (_id INTEGER PRIMARY KEY,uniq TEXT,response TEXT)";
        db.execSQL(CREATE_CAT_TABLE3421);

        // getDicWikiresponse takes a column name as text, so callers reading the second column
        // must pass the name spelled exactly as it is written here.
        String CREATE_CAT_TABLE34456 = "CREATE TABLE IF NOT EXISTS DicWiki (_id INTEGER PRIMARY KEY,word TEXT,dicitonary TEXT,wiki TEXT)";
        db.execSQL(CREATE_CAT_TABLE34456);

        // HomeList, VocabWordList and QuizData each keep a cached response under an ID.
        // QuestionAttemp pairs a QuizID with AttempAns.
        String CREATE_CAT_TABLE9070 = "CREATE TABLE IF NOT EXISTS HomeList (_id INTEGER PRIMARY KEY,ID TEXT,response TEXT)";
        db.execSQL(CREATE_CAT_TABLE9070);

        //Create vocab word list table
        CREATE_CAT_TABLE9070 = "CREATE TABLE IF NOT EXISTS VocabWordList (_id INTEGER PRIMARY KEY,ID TEXT,response TEXT)";
        db.execSQL(CREATE_CAT_TABLE9070);

        //Create quiz table
        CREATE_CAT_TABLE9070 = "CREATE TABLE IF NOT EXISTS QuizData (_id INTEGER PRIMARY KEY,ID TEXT,response TEXT)";
        db.execSQL(CREATE_CAT_TABLE9070);

        //Create question attempt table
        CREATE_CAT_TABLE9070 = "CREATE TABLE IF NOT EXISTS QuestionAttemp (_id INTEGER PRIMARY KEY,QuizID TEXT,AttempAns TEXT)";
        db.execSQL(CREATE_CAT_TABLE9070);

        // RandomWordDetail and ParaDetail keep a response under a uniq key, written by
        // AddWordDetail and AddPara.
        CREATE_CAT_TABLE9070 = "CREATE TABLE IF NOT EXISTS RandomWordDetail (_id INTEGER PRIMARY KEY,uniq TEXT,response TEXT)";
        db.execSQL(CREATE_CAT_TABLE9070);

        CREATE_CAT_TABLE9070 = "CREATE TABLE IF NOT EXISTS ParaDetail (_id INTEGER PRIMARY KEY,uniq TEXT,response TEXT)";
        db.execSQL(CREATE_CAT_TABLE9070);

        //Older quiz screens: read flags, answers given per question, one result per test
        CREATE_CAT_TABLE9070 = "CREATE TABLE IF NOT EXISTS readUnread (_id INTEGER PRIMARY KEY,uniq TEXT,status TEXT)";
        db.execSQL(CREATE_CAT_TABLE9070);
        // One row per answered question, found by the pair qno and testname. All columns are TEXT,
        // so numbers come back as strings.
        CREATE_CAT_TABLE9070 = "CREATE TABLE IF NOT EXISTS testtable (_id INTEGER PRIMARY KEY,question TEXT,answer TEXT,attempt TEXT,correct TEXT,incorrect TEXT,totalques TEXT,marks TEXT,attempted TEXT,qno TEXT,testname TEXT,explanation TEXT)";
        db.execSQL(CREATE_CAT_TABLE9070);
        // The ten topic columns come in pairs (count, then *_correct), filled by resultValues in
        // the order of its columns array. rank is not written there; RankUpdate sets it later.
        CREATE_CAT_TABLE9070 = "CREATE TABLE IF NOT EXISTS resulttable (_id INTEGER PRIMARY KEY,testname TEXT,correctanswer TEXT,incorrectanswer TEXT,skipanswer TEXT,accuracy TEXT,correct TEXT,incorrect TEXT,totaltime TEXT,"
                + "synonyms TEXT,synonyms_correct TEXT,antonyms TEXT,antonyms_correct TEXT,substit TEXT,substit_correct TEXT,spell TEXT,spell_correct TEXT,blanks TEXT,blanks_correct TEXT,"
                + "spotting TEXT,spotting_correct TEXT,idiom TEXT,idiom_correct TEXT,cloze TEXT,cloze_correct TEXT,rc TEXT,rc_correct TEXT,other TEXT,other_correct TEXT,rank TEXT)";
        db.execSQL(CREATE_CAT_TABLE9070);
        // [old] web answers kept for offline use, by title, position and kind (A-Z word pages)
        CREATE_CAT_TABLE9070 = "CREATE TABLE IF NOT EXISTS webservice (_id INTEGER PRIMARY KEY,uniq TEXT,position TEXT,type TEXT,response TEXT)";
        db.execSQL(CREATE_CAT_TABLE9070);



    }

    // Tables added without a version change reach existing installs here (onCreate is all IF NOT EXISTS)
    @Override
    public void onOpen(SQLiteDatabase db) {
        // The schema pass is skipped on read-only handles, where CREATE statements could not run.
        super.onOpen(db);
        if (!db.isReadOnly()) {
            onCreate(db);
        }
    }

    // Upgrade Tables if updates required
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Drops sixteen tables, losing all their rows, and rebuilds them empty. readUnread,
        // testtable, resulttable and webservice are not in the list, so their rows survive a
        // version change.
        db.execSQL("DROP TABLE IF EXISTS " + "bookmarkWord");
        db.execSQL("DROP TABLE IF EXISTS " + "bookmarkPara");
        db.execSQL("DROP TABLE IF EXISTS " + "offlinedic");
        db.execSQL("DROP TABLE IF EXISTS " + "offlinebookmark");
        db.execSQL("DROP TABLE IF EXISTS " + "paragraphcount");
        db.execSQL("DROP TABLE IF EXISTS " + "bookmarkQuiz");
        db.execSQL("DROP TABLE IF EXISTS " + "WordHistory");
        db.execSQL("DROP TABLE IF EXISTS " + "videodownloads");
        db.execSQL("DROP TABLE IF EXISTS " + "cattable");
        db.execSQL("DROP TABLE IF EXISTS " + "DicWiki");
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HOME_LIST);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_VOCAB_WORD_LIST);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUIZ_DATA);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION_ATTEMP);
        db.execSQL("DROP TABLE IF EXISTS " + RANDOM_WORD_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PARA_DETAIL);


        // Create tables again
        onCreate(db);

    }


    /**
     * Stores heading in hindi, body in english and sorsLink in jsonres. There is no duplicate
     * check: the same english twice makes two rows, and the lookups below read only the first
     * match.
     */
    public void addOfflineDic(String heading, String body, String sorsLink) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("hindi", heading);
        values.put("english", body);
        values.put("jsonres", sorsLink);

        // Inserting Row
        db.insert("offlinedic", null, values);

        db.close(); // Closing database connection

    }

    /**
     * Only eword is set; uniq, hword and responce stay null. Duplicates are allowed, so
     * CheckSavedWord is the way to avoid saving a word twice.
     */
    public void SavedSearchWord(String word) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("eword", word);

        // Inserting Row
        db.insert("WordHistory", null, values);

        db.close(); // Closing database connection
    }

    /**
     * True when at least one history row has eword exactly equal to word; = uses SQLite's default
     * BINARY collation here, so "Apple" does not match "apple".
     */
    public boolean CheckSavedWord(String word) {
        boolean result;
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("Select * from WordHistory where eword=?", new String[]{String.valueOf(word)});
        if (cursor.getCount() > 0) {
            result = true;
            cursor.close();
            db.close();

        } else {
            result = false;
            cursor.close();
            db.close();
        }

        return result;
    }

    /**
     * Loads every row and takes getCount, giving the number of history rows, or 0 when the table
     * is empty.
     */
    public int getSavedWordCount() {
        String countQuery = "SELECT  * FROM WordHistory";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        return count;
    }

    /**
     * Returns the eword values as Strings in a raw ArrayList. The query has no ORDER BY, so the
     * order is SQLite's scan order. On an empty table the loop is bounded by getCount 0 and adds
     * nothing.
     */
    public ArrayList getLastSearchWord() {
        ArrayList lis = new ArrayList<>();
        String selectQuery = "SELECT  * FROM WordHistory";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                lis.add(cursor.getString(2));
                cursor.moveToNext();
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();

        return lis;
    }

    /**
     * Deletes one row: the first one the unordered query returns. Its _id is read as text and used
     * as the delete key. Nothing happens when the table is empty.
     */
    public void deleteSavedFirstWord() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("WordHistory", null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            int index = cursor.getColumnIndex("_id");
            String idval = cursor.getString(index);
            db.delete("WordHistory", "_id=?", new String[]{idval});
        }
        db.close();
    }

    /**
     * Applies the caller's column values to every offlinedic row whose english equals the given
     * text; nothing is inserted when no row matches.
     */
    public void OfflineDictWordUpdate(String english, ContentValues values) {
        SQLiteDatabase db = this.getReadableDatabase();
        db.update("offlinedic", values, "english =?", new String[]{String.valueOf(english)});
        db.close();
    }

    /**
     * Strips every "." and "," and trims the ends before an exact match, so "U.S.A., " becomes
     * "USA". Returns hindi of the first matching row, or "" when none. A null heading throws
     * NullPointerException at the first contains call.
     */
    public String CheckIdOfflineAvailable(String heading) {
        if (heading.contains("."))
            heading = heading.replace(".","");

        if (heading.contains(","))
            heading = heading.replace(",","");

        String selectQuery = "SELECT  hindi FROM offlinedic Where english = ?";
        String paravalue = "";


        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{heading.trim()});
        if (cursor != null) {
            cursor.moveToFirst();
            int count = cursor.getCount();
            if (count > 0)
                paravalue = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return paravalue;
    }

    /**
     * The same exact-match lookup on the raw heading, with no stripping or trimming. Returns
     * jsonres of the first match, or "" when none; a stored null jsonres comes back as null.
     */
    public String WordMeaningHtmlResponce(String heading) {
        String selectQuery = "SELECT  jsonres FROM offlinedic Where english = ?";
        String paravalue = "";


        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(heading)});
        if (cursor != null) {
            cursor.moveToFirst();
            int count = cursor.getCount();
            if (count > 0)
                paravalue = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return paravalue;
    }

    /**
     * The first argument goes into response and the second into uniq, so callers pass the JSON
     * first and the key second, as addWordBook does; checkBookWord and deleteBookWord match on
     * that second value.
     */
    public void addBookmarkWord(String uniq, String uri) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("response", uniq);
        values.put("uniq", uri);

        // Inserting Row
        db.insert("bookmarkWord", null, values);

        db.close(); // Closing database connection
    }

    /**
     * Same layout as addBookmarkWord: JSON first into response, key second into uniq. addQuizBook
     * calls it that way, and getBookQuestion and deleteBookQuiz match on the key.
     */
    public void addBookmarkQuiz(String uniq, String uri) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("response", uniq);
        values.put("uniq", uri);

        // Inserting Row
        db.insert("bookmarkQuiz", null, values);

        db.close(); // Closing database connection
    }

    /**
     * Same layout again: JSON into response, key into uniq. addParaBook calls it that way, and
     * checkBookPara and deleteBookPara match on the key.
     */
    public void addBookMarkPara(String uniq, String uri) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("response", uniq);
        values.put("uniq", uri);

        // Inserting Row
        db.insert("bookmarkPara", null, values);

        db.close(); // Closing database connection
    }

    /**
     * Prefix search: s + "%" makes LIKE match every english value that starts with s, and SQLite's
     * default LIKE ignores ASCII case, so "ab" finds "Abandon" and "able". A "%" or "_" inside s
     * also acts as a wildcard. Each match becomes a DictionaryModel.
     */
    public ArrayList getOfflineWordSearch(String s) {
        ArrayList lis = new ArrayList<>();

        String selectQuery = "SELECT  hindi ,english FROM offlinedic WHERE english LIKE ?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{s + "%"});
        if (cursor != null) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {
                DictionaryModel index = new DictionaryModel();
                index.setHindi(cursor.getString(0));
                index.setEnglish(cursor.getString(1));
                lis.add(index);
                cursor.moveToNext();
            }
        }
        cursor.close();
        db.close();

        return lis;

    }

    /**
     * Each response is parsed as BookMarkItemModel JSON with Gson. A row that is not valid JSON
     * throws JsonSyntaxException and ends the whole read, and a null response adds a null entry.
     */
    public ArrayList getBookWordList() {
        ArrayList bookmarkWord = new ArrayList<>();

        String selectQuery = "SELECT  response FROM bookmarkWord";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    Type type = new TypeToken<BookMarkItemModel>() {
                    }.getType();
                    Gson gson = new Gson();
                    BookMarkItemModel timeline = gson.fromJson(cursor.getString(0), type);
                    bookmarkWord.add(timeline);
                    cursor.moveToNext();
                }

            }
        }
        cursor.close();
        db.close();

        return bookmarkWord;

    }

    /**
     * Lists the uniq keys of quiz bookmarks, not their JSON. On an empty result moveToFirst leaves
     * the cursor after the last row, so the while loop adds nothing.
     */
    public ArrayList getBookmarkQuiz() {
        ArrayList lis;
        lis = new ArrayList<>();

        String selectQuery = "SELECT   uniq FROM bookmarkQuiz";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                lis.add(cursor.getString(0));
                cursor.moveToNext();
            }
        }
        cursor.close();
        db.close();

        return lis;
    }

    /**
     * Returns the response JSON of the first quiz bookmark with this key, or "" when none;
     * getBookmarkQuiz supplies the keys.
     */
    public String getBookQuestion(String w) {
        String bookmarkWord = "";

        String selectQuery = "SELECT  response FROM bookmarkQuiz where uniq=?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(w)});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                bookmarkWord = cursor.getString(0);
                cursor.moveToNext();
            }
        }

        cursor.close();
        db.close();

        return bookmarkWord;
    }

    /**
     * Same parsing as getBookWordList, applied to paragraph bookmarks, with the same failure on
     * malformed JSON.
     */
    public ArrayList getBookParaList() {
        ArrayList bookmarkWord = new ArrayList<>();

        String selectQuery = "SELECT  response FROM bookmarkPara";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {

                    Type type = new TypeToken<BookMarkItemModel>() {
                    }.getType();
                    Gson gson = new Gson();
                    BookMarkItemModel timeline = gson.fromJson(cursor.getString(0), type);
                    bookmarkWord.add(timeline);
                    cursor.moveToNext();
                }

            }
        }


        cursor.close();
        db.close();

        return bookmarkWord;
    }

    /**
     * Exact match on uniq. addBookmarkQuiz inserts without checking, so this test is what keeps a
     * key from getting a second row.
     */
    public boolean CheckIsDataAlreadyInBookMarkQuiz(String csortsLink) {

        boolean result;
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("Select * from bookmarkQuiz where uniq=?", new String[]{String.valueOf(csortsLink)});
        if (cursor.getCount() > 0) {
            result = true;
            cursor.close();
            db.close();

        } else {
            result = false;
            cursor.close();
            db.close();
        }

        return result;

    }

    /**
     * Returns the number of rows in offlinedic, 0 when it is empty; it takes no key.
     */
    public int CheckIdOffline() {

        String selectQuery = "SELECT  * FROM offlinedic";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }

    /**
     * Matches s against bookmarkWord.uniq, which holds the second argument given to
     * addBookmarkWord.
     */
    public boolean checkBookWord(String s) {
        boolean result;
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("Select * from bookmarkWord where uniq=?", new String[]{String.valueOf(s)});
        if (cursor.getCount() > 0) {
            result = true;
            cursor.close();
            db.close();

        } else {
            result = false;
            cursor.close();
            db.close();
        }


        return result;

    }

    /**
     * Matches s against bookmarkPara.uniq, which holds the second argument given to
     * addBookMarkPara.
     */
    public boolean checkBookPara(String s) {
        boolean result;
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("Select * from bookmarkPara where uniq=?", new String[]{String.valueOf(s)});
        if (cursor.getCount() > 0) {
            result = true;
            cursor.close();
            db.close();

        } else {
            result = false;
            cursor.close();
            db.close();
        }

        return result;

    }

    //======Delete Book Mark Word======
    public void deleteBookWord(String sorsLink) {

        // Removes every word bookmark whose uniq equals the key. The bind argument keeps the key
        // out of the SQL text, so quotes in it need no escaping.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM bookmarkWord WHERE uniq = ?", new Object[]{String.valueOf(sorsLink)});

    }

    //======Delete Book Mark Para======
    public void deleteBookPara(String sorsLink) {
        // Removes every paragraph bookmark with this key, bound as an argument in the same way.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM bookmarkPara WHERE uniq = ?", new Object[]{String.valueOf(sorsLink)});
        db.close(); // Closing database connection

    }

    //======[old] Bookmark a paragraph page (fragments.ParaDetailFragment)======
    /**
     * Keeps the editorial under uniq as the bookmark list reads it (BookMarkItemModel JSON): the
     * paragraph's JSON with the editorial id, title, courtesy and picture (url).
     */
    public void addParaBook(String courtesy, String json, String image, String uniq, String title, String id) {
        // The json must be the text of a JSON object: malformed text throws JsonSyntaxException
        // and an array or primitive throws IllegalStateException. addProperty replaces same-named
        // keys, so id, title, courtesy and url from the arguments override those in json.
        com.google.gson.JsonObject item = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        item.addProperty("id", id);
        item.addProperty("title", title);
        item.addProperty("courtesy", courtesy);
        item.addProperty("url", image);
        addBookMarkPara(item.toString(), uniq);
    }

    //======[old] Category pages cache (cattable), keyed by category id + page======
    public void addcatservice(String uniq, String response) {
        // Update first, insert only when no row matched, so there is one row per uniq. The first
        // call inserts; a second call with the same uniq rewrites response in place. uniq is added
        // to the values only for the insert, because the update already selects by it.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("response", response);
        if (db.update("cattable", values, "uniq=?", new String[]{uniq}) == 0) {
            values.put("uniq", uniq);
            db.insert("cattable", null, values);
        }
        db.close();
    }

    public boolean checkcatserviceeData(String uniq) {
        // True only when a non-empty text comes back, so a row stored with an empty or null
        // response reports false, the same as a missing row.
        return !getcatserviceresponse(uniq).equals("");
    }

    /** The cached page, "" when none. */
    public String getcatserviceresponse(String uniq) {
        // moveToFirst is false when no row exists, and a null column is also turned into "". Only
        // the first row is read.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT response FROM cattable WHERE uniq=?", new String[]{uniq});
        String response = cursor.moveToFirst() && cursor.getString(0) != null ? cursor.getString(0) : "";
        cursor.close();
        db.close();
        return response;
    }

    /**
     * Removes every quiz bookmark whose uniq equals the key; the key is bound as an argument.
     */
    public void deleteBookQuiz(String sorsLink) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM bookmarkQuiz WHERE uniq = ?", new Object[]{String.valueOf(sorsLink)});
        db.close(); // Closing database connection
    }

    /**
     * Same column mapping as addOfflineDic (heading to hindi, body to english, sorsLink to
     * jsonres) but into offlinebookmark, again without a duplicate check.
     */
    public void addOfflineDicc(String heading, String body, String sorsLink) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("hindi", heading);
        values.put("english", body);
        values.put("jsonres", sorsLink);

        // Inserting Row
        db.insert("offlinebookmark", null, values);

        db.close(); // Closing database connection
    }

    /**
     * Applies the caller's values to every offlinebookmark row whose english equals the given
     * text.
     */
    public void OfflineDictWordBookmark(String english, ContentValues values) {

        SQLiteDatabase db = this.getReadableDatabase();
        db.update("offlinebookmark", values, "english =?", new String[]{String.valueOf(english)});
        db.close();
    }

    /**
     * Apostrophes are removed only when the heading also contains a ".", and there is no trim:
     * "don't." becomes "dont", but "don't" stays as it is. Returns hindi and english of the first
     * match joined with no separator, so a hit always ends with the normalised heading; "" means
     * no match.
     */
    public String CheckIdOfflineAvailableBookmark(String heading) {
        if (heading.contains("."))
            heading = heading.replace(".","").replace("'","");

        if (heading.contains(","))
            heading = heading.replace(",","");

        String selectQuery = "SELECT hindi,english FROM offlinebookmark Where english = ?";
        String paravalue = "";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{heading});
        if (cursor != null) {
            cursor.moveToFirst();
            int count = cursor.getCount();
            if (count > 0) {
                paravalue = cursor.getString(0) + cursor.getString(1);
            }
        }


        cursor.close();
        db.close();
        return paravalue;
    }

    /**
     * Returns every offlinebookmark row, unfiltered and unordered, as DictionaryModel entries.
     */
    public ArrayList getOfflineWordBookmark() {
        ArrayList lis = new ArrayList<>();

        String selectQuery = "SELECT  hindi ,english FROM offlinebookmark";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {
                DictionaryModel index = new DictionaryModel();
                index.setHindi(cursor.getString(0));
                index.setEnglish(cursor.getString(1));
                lis.add(index);
                cursor.moveToNext();
            }
            cursor.close();
        }


        db.close();

        return lis;

    }

    /**
     * sqlEscapeString wraps the value in single quotes and doubles any quote inside it, so "don't"
     * becomes 'don''t' in the WHERE text. Every row with that english value is deleted.
     */
    public void removeofflineBookmark(String idvalue) {
        SQLiteDatabase sqldb = this.getWritableDatabase();
        sqldb.delete("offlinebookmark",
                "english=" + DatabaseUtils.sqlEscapeString(idvalue), null);
        sqldb.close();
    }

    //========videodownloads=======
    public void addvideodownloads(String heading, String body, String sorsLink) {
        // Maps heading to name, body to time and sorsLink to url. There is no duplicate check, so
        // CheckVideo is the way to test a name first.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("name", heading);
        values.put("time", body);
        values.put("url", sorsLink);

        // Inserting Row
        db.insert("videodownloads", null, values);

        db.close(); // Closing database connection
    }

    public ArrayList getvideodownloads() {
        // Each row becomes a LearnVideoListItemModel: name as title, time as duration, url as url.
        ArrayList lis = new ArrayList<>();

        String selectQuery = "SELECT  name ,time ,url FROM videodownloads";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {
                LearnVideoListItemModel index = new LearnVideoListItemModel();
                index.setTitle(cursor.getString(0));
                index.setDuration(cursor.getString(1));
                index.setUrl(cursor.getString(2));
                lis.add(index);
                cursor.moveToNext();
            }
            cursor.close();
        }


        db.close();

        return lis;

    }

    /**
     * Returns the name itself when a video with that exact name is stored, and "" otherwise, so
     * callers test for emptiness. An empty name always gives "".
     */
    public String CheckVideo(String b) {
        String selectQuery = "SELECT  name FROM videodownloads Where name = ?";
        String paravalue = "";


        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(b)});
        if (cursor != null) {
            cursor.moveToFirst();
            int count = cursor.getCount();
            if (count > 0)
                paravalue = cursor.getString(0);
        }


        cursor.close();
        db.close();
        return paravalue;
    }

    /**
     * Deletes every videodownloads row with this exact name. The value is quoted with
     * sqlEscapeString the same way as in removeofflineBookmark.
     */
    public void removeofflineVideo(String idvalue) {
        SQLiteDatabase sqldb = this.getWritableDatabase();
        sqldb.delete("videodownloads",
                "name=" + DatabaseUtils.sqlEscapeString(idvalue), null);
        sqldb.close();
    }

    /**
     * Uses the same s + "%" pattern as getOfflineWordSearch, so the count equals the size of the
     * list that search returns for the same s.
     */
    public int getCount(String s) {
        String countQuery = "SELECT  * FROM offlinedic WHERE english like ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{s + "%"});
        int count = cursor != null ? cursor.getCount() : 0;

        cursor.close();
        db.close();

        return count;
    }

    /**
     * Returns one random offlinedic row, or an empty cursor when the table is empty. The cursor
     * and the database handle stay open: the caller must close the cursor.
     */
    public Cursor RandomWord() {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("SELECT * FROM offlinedic ORDER BY RANDOM() LIMIT 1", null);
    }

    /**
     * Stores the word with two payloads without checking for an existing row; checkDicWikiData
     * exists to test first, and OfflineDictWikiUpdate rewrites an existing word.
     */
    public void addDicWikiservice(String word, String response1, String response2) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("word", word);
        values.put("dicitonary", response1);
        values.put("wiki", response2);

        // Inserting Row
        db.insert("DicWiki", null, values);

        db.close(); // Closing database connection
    }

    /**
     * True when at least one DicWiki row has this exact word.
     */
    public boolean checkDicWikiData(String word) {
        boolean result;
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("Select * from DicWiki where word=?", new String[]{String.valueOf(word)});
        if (cursor.getCount() > 0) {
            result = true;
            cursor.close();
            db.close();

        } else {
            result = false;
            cursor.close();
            db.close();
        }

        return result;

    }

    /**
     * selection is placed into the SQL as a column name, so it must be one of DicWiki's column
     * names. When several rows share the word, the loop leaves the value of the last row read; ""
     * when none.
     */
    public String getDicWikiresponse(String word, String selection) {
        String result = "";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("Select " + selection + " from DicWiki where word=?", new String[]{String.valueOf(word)});
        if (cursor != null) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                result = cursor.getString(0);
                cursor.moveToNext();
            }
        }

        cursor.close();
        db.close();
        return result;
    }

    /**
     * Applies the caller's values to every DicWiki row with this word.
     */
    public void OfflineDictWikiUpdate(String word, ContentValues values) {
        SQLiteDatabase db = this.getReadableDatabase();
        db.update("DicWiki", values, "word =?", new String[]{String.valueOf(word)});
        db.close();
    }

    //add Home List data
    public void AddHomeList(String id, String uri) {
        // Inserts without checking the ID; CheckHomeListData decides whether a caller adds a row
        // or calls UpdateHomeListResponse.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("ID", id);
        values.put("response", uri);

        // Inserting Row
        db.insert(TABLE_HOME_LIST, null, values);

        db.close(); // Closing database connection
    }

    /**
     * The query runs inside a transaction that is ended in finally, so the transaction is closed
     * even if rawQuery throws. Returns true when any row has this ID.
     */
    public boolean CheckHomeListData(String id) {
        boolean result = false;
        SQLiteDatabase db = this.getReadableDatabase();

        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery("Select * from " + TABLE_HOME_LIST + " where ID=?", new String[]{String.valueOf(id)});
            if (cursor.getCount() > 0)
                result = true;
            else
                result = false;

            cursor.close();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        db.close();
        return result;

    }

    //=========
    public String getHomeListResponse(String ID) {
        // When several rows share an ID, the loop leaves the response of the last row read; ""
        // when none.
        String result = "";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("Select response from " + TABLE_HOME_LIST + " where ID=?", new String[]{String.valueOf(ID)});
        if (cursor != null) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                result = cursor.getString(0);
                cursor.moveToNext();
            }
        }

        cursor.close();
        db.close();
        return result;
    }

    //Update HOme list data
    public void UpdateHomeListResponse(String ID, String response) {
        // Rewrites response on every row with this ID and inserts nothing when none exists, so a
        // first response must go through AddHomeList.
        ContentValues values = new ContentValues();
        values.put("response", response);

        SQLiteDatabase db = this.getWritableDatabase();
        db.update(TABLE_HOME_LIST, values, "ID =?", new String[]{String.valueOf(ID)});
        db.close();
    }


    /**
     * Inserts without checking the ID; CheckVocabWordData tests whether one exists first.
     */
    public void AddVocabWordList(String id, String uri) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("ID", id);
        values.put("response", uri);

        // Inserting Row
        db.insert(TABLE_VOCAB_WORD_LIST, null, values);

        db.close(); // Closing database connection
    }

    /**
     * True when at least one VocabWordList row has this ID.
     */
    public boolean CheckVocabWordData(String id) {
        boolean result;
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("Select * from " + TABLE_VOCAB_WORD_LIST + " where ID=?", new String[]{String.valueOf(id)});
        if (cursor.getCount() > 0) {
            result = true;
            cursor.close();
            db.close();

        } else {
            result = false;
            cursor.close();
            db.close();
        }

        return result;

    }

    //=====Get vocab words response from db
    public String getVocabWordResponse(String ID) {
        // Returns the response of the last row read for this ID, or "" when none.
        String result = "";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("Select response from " + TABLE_VOCAB_WORD_LIST + " where ID=?", new String[]{String.valueOf(ID)});
        if (cursor != null) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                result = cursor.getString(0);
                cursor.moveToNext();
            }
        }

        cursor.close();
        db.close();
        return result;
    }


    //Quiz table

    //add quiz data into the database
    public void AddQuizData(String id, String uri) {
        // Inserts without checking the ID; CheckQuizData tests first and UpdateQuizResponse
        // rewrites an existing row.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("ID", id);
        values.put("response", uri);

        // Inserting Row
        db.insert(TABLE_QUIZ_DATA, null, values);

        db.close(); // Closing database connection
    }

    /**
     * Selects only the ID column, since only the row count matters.
     */
    public boolean CheckQuizData(String id) {
        boolean result;
        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "Select ID from " + TABLE_QUIZ_DATA + " where ID=?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        if (cursor.getCount() > 0) {
            result = true;
            cursor.close();
            db.close();

        } else {
            result = false;
            cursor.close();
            db.close();
        }

        return result;

    }

    //=====Get quiz response from db
    public String getQuizResponse(String ID) {
        // Returns the response of the last row read for this ID, or "" when none.
        String result = "";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("Select response from " + TABLE_QUIZ_DATA + " where ID=?", new String[]{String.valueOf(ID)});
        if (cursor != null) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                result = cursor.getString(0);
                cursor.moveToNext();
            }
        }

        cursor.close();
        db.close();
        return result;
    }

    //Update Quiz  data
    public void UpdateQuizResponse(String ID, String response) {
        // Rewrites response on every QuizData row with this ID; nothing is inserted when none
        // matches.
        ContentValues values = new ContentValues();
        values.put("response", response);

        SQLiteDatabase db = this.getWritableDatabase();
        db.update(TABLE_QUIZ_DATA, values, "ID =?", new String[]{String.valueOf(ID)});
        db.close();
    }


    //Save word wise details
    public void AddWordDetail(String uniq, String response) {
        // Inserts without checking the key; CheckWordDetail tests first.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("uniq", uniq);
        values.put("response", response);

        // Inserting Row
        db.insert(RANDOM_WORD_TABLE, null, values);

        db.close(); // Closing database connection

    }

    //check word detail already in the database
    public boolean CheckWordDetail(String uniq) {
        // True when at least one RandomWordDetail row has this uniq.
        boolean result;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("Select * from " + RANDOM_WORD_TABLE + " where uniq=?", new String[]{String.valueOf(uniq)});
        if (cursor.getCount() > 0) {
            result = true;
            cursor.close();
            db.close();

        } else {
            result = false;
            cursor.close();
            db.close();
        }

        return result;

    }

    //Get word detail from database
    public String getWordDetail(String uniq) {
        // Returns the response of the last row read for the key, or "" when none.
        String response = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("Select response from " + RANDOM_WORD_TABLE + " where uniq=?", new String[]{String.valueOf(uniq)});
        if (cursor != null) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                response = cursor.getString(0);
                cursor.moveToNext();
            }
        }
        cursor.close();
        db.close();

        return response;

    }

    //Add paragraph detail
    public void AddPara(String uniq, String response) {
        // Inserts without checking the key; CheckParaData tests first and upDateParagraph rewrites
        // an existing row.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("uniq", uniq);
        values.put("response", response);

        // Inserting Row
        db.insert(TABLE_PARA_DETAIL, null, values);

        db.close(); // Closing database connection

    }

    /**
     * Rewrites response on every ParaDetail row whose uniq equals uri1; nothing is inserted when
     * none matches.
     */
    public void upDateParagraph(String uri1, String body1) {

        ContentValues cv = new ContentValues();
        cv.put("response", body1);

        SQLiteDatabase db = this.getWritableDatabase();

        // updating row
        db.update(TABLE_PARA_DETAIL, cv, "uniq =?", new String[]{String.valueOf(uri1)});
    }

    //check if paragraph detail available or not
    public boolean CheckParaData(String uniq) {
        // True when at least one ParaDetail row has this uniq.
        boolean result;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("Select * from " + TABLE_PARA_DETAIL + " where uniq=?", new String[]{String.valueOf(uniq)});
        if (cursor.getCount() > 0) {
            result = true;
            cursor.close();
            db.close();

        } else {
            result = false;
            cursor.close();
            db.close();
        }

        return result;

    }


    //get paragraph response from the data base
    public String getParaResponse(String uniq) {
        // Returns the response of the last row read for the key, or "" when none.
        String response = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("Select response from " + TABLE_PARA_DETAIL + " where uniq=?", new String[]{String.valueOf(uniq)});
        if (cursor != null) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                response = cursor.getString(0);
                cursor.moveToNext();
            }
        }
        cursor.close();
        db.close();

        return response;

    }
    //======Delete All data======

    public void deleteAll() {

        // Empties nine tables. The offline dictionary, cattable, DicWiki, VocabWordList,
        // RandomWordDetail, ParaDetail, paragraphcount and the older quiz and webservice tables
        // keep their rows.
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("bookmarkWord", null, null);
        db.delete("bookmarkPara", null, null);
        db.delete("offlinebookmark", null, null);
        db.delete("bookmarkQuiz", null, null);
        db.delete("WordHistory", null, null);
        db.delete("videodownloads", null, null);
        db.delete(TABLE_HOME_LIST, null, null);
        db.delete(TABLE_QUIZ_DATA, null, null);
        db.delete(TABLE_QUESTION_ATTEMP, null, null);

        db.close(); // Closing database connection
    }

    /** Word of the daily reminder: the index-th word saved in the offline dictionary (first when none is stored yet). */
    public String getReminderData(int index) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Rows are ordered by _id and OFFSET skips index rows. With rows whose _id values are 1, 2
        // and 5, index 2 returns the word of _id 5, and index 3 or more returns "".
        Cursor cursor = db.rawQuery("SELECT english FROM offlinedic ORDER BY _id LIMIT 1 OFFSET ?", new String[]{String.valueOf(index)});
        String word = cursor.moveToFirst() ? cursor.getString(0) : "";
        cursor.close();
        db.close();
        return word;
    }

    //Older quiz screens (activity.QuestionQuiz, TopicResultActivity, SolutionActivity)

    public void addreadUnread(String uniq, String status) {
        // Same update-then-insert pattern as addcatservice, keeping one status row per uniq.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("status", status);
        if (db.update("readUnread", values, "uniq=?", new String[]{uniq}) == 0) {
            values.put("uniq", uniq);
            db.insert("readUnread", null, values);
        }
        db.close();
    }

    /** The flag stored under uniq, "" when none. */
    public String getReadUnread(String uniq) {
        // Reads only the first row; a missing row and a null status both give "".
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT status FROM readUnread WHERE uniq=?", new String[]{uniq});
        String status = cursor.moveToFirst() && cursor.getString(0) != null ? cursor.getString(0) : "";
        cursor.close();
        db.close();
        return status;
    }

    /** [old] How many paragraphs of the date carry a read mark (keys date + id + "Paragraph"). */
    public int TodayReadParaGraph1(String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The pattern date + "%Paragraph" matches keys that start with the date and end in
        // Paragraph: for date "D" it counts "D12Paragraph" but not "D12Para". status<>'' excludes
        // both empty and null flags. COUNT(*) always returns one row, giving 0 when nothing
        // matches.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM readUnread WHERE uniq LIKE ? AND status<>''", new String[]{date + "%Paragraph"});
        int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        db.close();
        return count;
    }

    /** [old] The number of paragraphs the date has (saved per date in paragraphcount), 0 when unknown. */
    public int TodayTotalParaGraphCount(String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Reads the count saved under the date key in paragraphcount; the first row wins, and 0 is
        // returned when no row exists.
        Cursor cursor = db.rawQuery("SELECT count FROM paragraphcount WHERE uniq=?", new String[]{date});
        int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        db.close();
        return count;
    }

    /**
     * Builds all eleven columns in one place, so addtesttable and updatetesttable always write the
     * same column set.
     */
    private ContentValues testValues(String question, String answer, String attempt, String correct, String incorrect, String totalques,
                                     String marks, String attempted, String qno, String testname, String explanation) {
        ContentValues values = new ContentValues();
        values.put("question", question);
        values.put("answer", answer);
        values.put("attempt", attempt);
        values.put("correct", correct);
        values.put("incorrect", incorrect);
        values.put("totalques", totalques);
        values.put("marks", marks);
        values.put("attempted", attempted);
        values.put("qno", qno);
        values.put("testname", testname);
        values.put("explanation", explanation);
        return values;
    }

    /** Stores the option chosen (attempt) for question qno of testname. */
    public void addtesttable(String question, String answer, String attempt, String correct, String incorrect, String totalques,
                             String marks, String attempted, String qno, String testname, String explanation) {
        // Inserts without checking; CheckIsDataAlreadyInDBorNotReadyStock tells whether this qno
        // and testname already have a row, which updatetesttable would then rewrite.
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("testtable", null, testValues(question, answer, attempt, correct, incorrect, totalques, marks, attempted, qno, testname, explanation));
        db.close();
    }

    /**
     * Rewrites every column of the rows matching qno and testname. qno and testname are written
     * back with the same values, so the key does not change; nothing is inserted when no row
     * matches.
     */
    public void updatetesttable(String question, String answer, String attempt, String correct, String incorrect, String totalques,
                                String marks, String attempted, String qno, String testname, String explanation) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.update("testtable", testValues(question, answer, attempt, correct, incorrect, totalques, marks, attempted, qno, testname, explanation),
                "qno=? AND testname=?", new String[]{qno, testname});
        db.close();
    }

    /** The option chosen for question qno of testname, null when it was not answered. */
    public String getTestAns(String qno, String testname) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT attempt FROM testtable WHERE qno=? AND testname=?", new String[]{qno, testname});
        // Reads the first matching row. null comes back both when no row exists and when the
        // stored attempt is null.
        String attempt = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        db.close();
        return attempt;
    }

    /**
     * True when a row exists for this question of this test.
     */
    public boolean CheckIsDataAlreadyInDBorNotReadyStock(String qno, String testname) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT _id FROM testtable WHERE qno=? AND testname=?", new String[]{qno, testname});
        boolean result = cursor.getCount() > 0;
        cursor.close();
        db.close();
        return result;
    }

    /**
     * Deleting the row makes getTestAns return null for that question again.
     */
    public void ClearAttamptedOption(String qno, String testname) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("testtable", "qno=? AND testname=?", new String[]{qno, testname});
        db.close();
    }

    /**
     * Clears every stored answer of one test, leaving other tests untouched.
     */
    public void removeTestTable(String testname) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("testtable", "testname=?", new String[]{testname});
        db.close();
    }

    /**
     * topics must hold at least twenty values, or topics[2 * i + 1] throws
     * ArrayIndexOutOfBoundsException; values beyond twenty are ignored.
     */
    private ContentValues resultValues(String correctanswer, String incorrectanswer, String skipanswer, String accuracy, String testname,
                                       String correct, String incorrect, String totaltime, String... topics) {
        ContentValues values = new ContentValues();
        values.put("correctanswer", correctanswer);
        values.put("incorrectanswer", incorrectanswer);
        values.put("skipanswer", skipanswer);
        values.put("accuracy", accuracy);
        values.put("testname", testname);
        values.put("correct", correct);
        values.put("incorrect", incorrect);
        values.put("totaltime", totaltime);
        // Order matters: pair i of topics fills columns[i]. For i = 3, spell gets topics[6] and
        // spell_correct gets topics[7]; for i = 9, other gets topics[18] and other_correct gets
        // topics[19].
        String[] columns = {"synonyms", "antonyms", "substit", "spell", "blanks", "spotting", "idiom", "cloze", "rc", "other"};
        // topics come in pairs: questions of the topic, then those answered correctly
        for (int i = 0; i < columns.length; i++) {
            values.put(columns[i], topics[2 * i]);
            values.put(columns[i] + "_correct", topics[2 * i + 1]);
        }
        return values;
    }

    /**
     * Inserts without checking; CheckIsResultAlreadyInDBorNotReadyStock tells whether testname
     * already has a row, which updateresult would rewrite.
     */
    public void addresult(String correctanswer, String incorrectanswer, String skipanswer, String accuracy, String testname,
                          String correct, String incorrect, String totaltime, String... topics) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("resulttable", null, resultValues(correctanswer, incorrectanswer, skipanswer, accuracy, testname, correct, incorrect, totaltime, topics));
        db.close();
    }

    /**
     * Rewrites every resultValues column of all rows with this testname. rank is not among those
     * columns, so a rank set by RankUpdate survives.
     */
    public void updateresult(String correctanswer, String incorrectanswer, String skipanswer, String accuracy, String testname,
                             String correct, String incorrect, String totaltime, String... topics) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.update("resulttable", resultValues(correctanswer, incorrectanswer, skipanswer, accuracy, testname, correct, incorrect, totaltime, topics),
                "testname=?", new String[]{testname});
        db.close();
    }

    /**
     * True when any result row exists for this test name.
     */
    public boolean CheckIsResultAlreadyInDBorNotReadyStock(String testname) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT _id FROM resulttable WHERE testname=?", new String[]{testname});
        boolean result = cursor.getCount() > 0;
        cursor.close();
        db.close();
        return result;
    }

    /** The caller reads and closes the cursor over the stored result rows of testname. */
    public Cursor getresult(String testname) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The handle is left open because the returned cursor still reads through it.
        return db.rawQuery("SELECT * FROM resulttable WHERE testname=?", new String[]{testname});
    }

    /**
     * Applies the caller's values, such as rank, to every result row of this test.
     */
    public void RankUpdate(String testname, ContentValues values) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.update("resulttable", values, "testname=?", new String[]{testname});
        db.close();
    }

    /**
     * Deletes every result row of this test; its answers in testtable stay until removeTestTable.
     */
    public void removeResultTable(String testname) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("resulttable", "testname=?", new String[]{testname});
        db.close();
    }

    /** Bookmarks a question of an older quiz under uniq (test name + question id), as JSON of its fields. */
    public void addQuizBook(String question, String answer, String opt1, String opt2, String opt3, String opt4, String opt5,
                            String explanation, String direction, String uniq, String id) {
        // Builds a fresh JSON object with ten properties and stores it through addBookmarkQuiz:
        // the JSON goes into response and uniq into the key column that getBookQuestion and
        // CheckIsDataAlreadyInBookMarkQuiz match on.
        JsonObject json = new JsonObject();
        json.addProperty("question", question);
        json.addProperty("answer", answer);
        json.addProperty("opt1", opt1);
        json.addProperty("opt2", opt2);
        json.addProperty("opt3", opt3);
        json.addProperty("opt4", opt4);
        json.addProperty("opt5", opt5);
        json.addProperty("explanation", explanation);
        json.addProperty("direction", direction);
        json.addProperty("id", id);
        addBookmarkQuiz(json.toString(), uniq);
    }

    /** [old] Whether a web answer is kept for this title, position and kind. */
    public boolean checkWebserviceData(String uniq, String position, String type) {
        SQLiteDatabase db = this.getReadableDatabase();
        // All three parts must match exactly, so a title that differs only in letter case reports
        // false here even though getWEBResponse would find it.
        Cursor cursor = db.rawQuery("SELECT _id FROM webservice WHERE uniq = ? AND position = ? AND type = ?", new String[]{uniq, position, type});
        boolean found = cursor.getCount() > 0;
        cursor.close();
        db.close();
        return found;
    }

    /** [old] The web answer kept for this title (any letter case), position and kind ("" when none). */
    public String getWEBResponse(String uniq, String position, String type) {
        SQLiteDatabase db = this.getReadableDatabase();
        // COLLATE NOCASE applies to uniq only and folds ASCII letters; position and type still
        // match exactly. The first matching row wins, and "" is returned when none matches.
        Cursor cursor = db.rawQuery("SELECT response FROM webservice WHERE uniq = ? COLLATE NOCASE AND position = ? AND type = ?", new String[]{uniq, position, type});
        String response = cursor.moveToFirst() ? cursor.getString(0) : "";
        cursor.close();
        db.close();
        return response;
    }

    /** [old] Keeps a web answer for this title, position and kind, in place of the one kept before. */
    public void addWebservice(String uniq, String position, String response, String type) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The delete matches the triple exactly, so rows whose uniq differs only in letter case
        // are kept alongside the new one. Argument order differs from the readers: response is
        // third and type fourth.
        db.delete("webservice", "uniq = ? AND position = ? AND type = ?", new String[]{uniq, position, type});
        ContentValues values = new ContentValues();
        values.put("uniq", uniq);
        values.put("position", position);
        values.put("type", type);
        values.put("response", response);
        db.insert("webservice", null, values);
        db.close();
    }

    /**
     * [old] Saves a word bookmark under uniq: the word's JSON with the given fields set, in the
     * form getBookWordList reads (BookMarkItemModel).
     */
    public void addWordBook(String word, String json, String synonyms, String antonyms, String example, String image,
                            String uniq, String form, String relateds, String partofspeech, String id) {
        // A null or empty json starts an empty object; otherwise the text must be a JSON object.
        // The nine properties set below replace same-named keys, and the result goes to
        // addBookmarkWord with the JSON first and uniq second.
        com.google.gson.JsonObject item = json == null || json.isEmpty() ? new com.google.gson.JsonObject()
                : com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        item.addProperty("id", id);
        item.addProperty("word", word);
        item.addProperty("synonyms", synonyms);
        item.addProperty("antonyms", antonyms);
        item.addProperty("example", example);
        item.addProperty("image", image);
        item.addProperty("form", form);
        item.addProperty("relateds", relateds);
        item.addProperty("partofspeech", partofspeech);
        addBookmarkWord(item.toString(), uniq);
    }
}
