/*
 * Exposes one SQLite table of app/key/data rows through content URIs that select the whole table,
 * one row by numeric id, one app-and-key pair, a key alone or all rows of an app. A static
 * UriMatcher turns each URI into an integer code, and query, insert, update, delete and getType
 * each switch on that code to build their own WHERE clause. All of them share one DatabaseHelper,
 * created in onCreate, and the database is opened through it on first use. Each write notifies the
 * content resolver, and each query cursor watches its request URI, so open cursors hear of
 * changes.
 */
package com.dalrovo.DownloadPackage;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.util.Log;

import java.util.LinkedHashMap;

/**
 * The Store Content Provider
 *
 */
public class StoreProvider extends ContentProvider {

    /**
     * Set to true by DatabaseHelper.onUpgrade when the stored database is older than the current
     * version; nothing in this class resets it.
     */
    public static boolean isUpgrade;
    /**
     * Passed to SQLiteOpenHelper; raising it makes the next open of an older file call onUpgrade
     * instead of onCreate.
     */
    public static int eMedicoz_DATABASE_VERSION = 22;
    public static String eMedicoz_AUTHORITY = "com.dalrovo.DownloadPackage.StoreProvider";
    /**
     * Maps each of five column names to itself, in insertion order; query applies it to every URI
     * it accepts, and "app" is not among the entries.
     */
    private static LinkedHashMap sDataProjectionMap;
    private static final UriMatcher sUriMatcher;
    private DatabaseHelper mOpenHelper;

    /**
     * The database that the provider uses as its underlying data store
     */
    private static final String DATABASE_NAME = "Vocab.db";

    /**
     * Holds the base content URI of the table, to which insert appends a row id.
     */
    public static abstract class StoreData implements BaseColumns {
        public static final Uri CONTENT_URI = Uri.parse("content://"+eMedicoz_AUTHORITY+"/data");
    }

    static {
        // Codes: 1 is the whole table, 2 a row by numeric id ("#" matches digits only), 3 an app
        // and key pair, 4 a key alone, 5 every row of one app.
        sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        sUriMatcher.addURI(eMedicoz_AUTHORITY, "data", 1);
        sUriMatcher.addURI(eMedicoz_AUTHORITY, "data/#", 2);
        sUriMatcher.addURI(eMedicoz_AUTHORITY, "data/appkey/*/*", 3);
        sUriMatcher.addURI(eMedicoz_AUTHORITY, "data/app/*", 5);
        sUriMatcher.addURI(eMedicoz_AUTHORITY, "data/key/*", 4);

        sDataProjectionMap = new LinkedHashMap<String, String>();
        sDataProjectionMap.put(StoreData._ID, StoreData._ID);
        sDataProjectionMap.put("key", "key");
        sDataProjectionMap.put("data", "data");
        sDataProjectionMap.put("created", "created");
        sDataProjectionMap.put("modified", "modified");

    }

    /**
     * A subclass of SQLiteOpenHelper used to help manage the creation and
     * upgrading of database tables.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        /**
         * Constructor
         *
         * @param context to be used for this helper object.
         */
        DatabaseHelper(Context context) {
            // The database file is only created or opened when getReadableDatabase or
            // getWritableDatabase is first called.
            super(context, DATABASE_NAME, null, eMedicoz_DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The UNIQUE(app,key) ON CONFLICT REPLACE rule means inserting an existing app/key
            // pair deletes the old row and adds a new one with a new _id.
            db.execSQL("CREATE TABLE Vocab (_id INTEGER PRIMARY KEY,"
                    + "key TEXT," + "app TEXT," + "data BLOB," + "created INTEGER," + "modified INTEGER"
                    + ", UNIQUE(app,key) ON CONFLICT REPLACE" + ");");


        }


        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only flags the upgrade; the existing tables are kept.
            Log.e("StoreProvider",
                    "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
            // No schema change is made, so a version bump only works while the columns created
            // above stay the same.
            isUpgrade = true;
        }
    }

    /* (non-Javadoc)
     * @see android.content.ContentProvider#onCreate()
     */
    @Override
    public boolean onCreate() {
        // Returning true reports the provider loaded; opening the database is deferred to the
        // first call that needs it.
        mOpenHelper = new DatabaseHelper(getContext());
        return true;
    }

    /* (non-Javadoc)
     * @see android.content.ContentProvider#query(android.net.Uri, java.lang.String[], java.lang.String, java.lang.String[], java.lang.String)
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        switch (sUriMatcher.match(uri)) {
            case 1:
                qb.setTables("Vocab");
                qb.setProjectionMap(sDataProjectionMap);
                break;

            case 2:
                qb.setTables("Vocab");
                qb.setProjectionMap(sDataProjectionMap);
                String stringId = uri.getPathSegments().get(1);
                // Code 2 only matches digits, so this segment is numeric when it is concatenated
                // into the clause.
                qb.appendWhere(StoreData._ID + "=" + stringId);
                break;

            case 3:
            case 4:
            	String proddoId = "";
				String key = "";
				// "data/appkey/A/K" has four segments, giving app A and key K; "data/key/K" has
				// three, so the app stays "" and only rows whose app is an empty string match.
				if(uri.getPathSegments().size() > 3){
					proddoId = uri.getPathSegments().get(2);
					key = uri.getPathSegments().get(3);
				}else{
					key = uri.getPathSegments().get(2);
				}
                qb.setTables("Vocab");

                qb.setProjectionMap(sDataProjectionMap);
                // sqlEscapeString wraps each value in single quotes and doubles any quote inside
                // it.
                qb.appendWhere("app=" + DatabaseUtils.sqlEscapeString(proddoId) + " AND " + "key=" + DatabaseUtils.sqlEscapeString(key));
                break;


            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // If no sort order is specified use the default
        String orderBy;
        if (TextUtils.isEmpty(sortOrder)) {
            // Newest changes come first unless the caller gives its own order.
            orderBy = "modified DESC";
        } else {
            orderBy = sortOrder;
        }

        // Get the database and run the query
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        // SQLiteQueryBuilder joins the caller's selection to the appended WHERE text with AND.
        Cursor c = qb.query(db, projection,  selection , selectionArgs, null, null, orderBy);

        // Tell the cursor what uri to watch, so it knows when its source data
        // changes
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    /* (non-Javadoc)
     * @see android.content.ContentProvider#getType(android.net.Uri)
     */
    @Override
    public String getType(Uri uri) {
        // Code 5 has no case here, so an app URI falls through to the exception.
        switch (sUriMatcher.match(uri)) {
            case 1:
                return "vnd.android.cursor.dir/vnd.mme.storedata";

            case 2:
                return "vnd.android.cursor.item/vnd.mme.storedata";
            case 3:
            case 4:
                return "vnd.android.cursor.dir/vnd.mme.storedata";

        }
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    /* (non-Javadoc)
     * @see android.content.ContentProvider#insert(android.net.Uri, android.content.ContentValues)
     */
    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {

        // Validate the requested uri
        switch (sUriMatcher.match(uri)) {
            // Only the app/key URI is accepted, but its path segments are never read: app and key
            // must come from the values.
            case 3:
                break;

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        ContentValues values;
        if (initialValues != null) {
            // Copying keeps the timestamps added below out of the caller's ContentValues.
            values = new ContentValues(initialValues);
        } else {
            values = new ContentValues();
        }

        // One reading is used for both fields, so a new row has created equal to modified.
        Long now = Long.valueOf(System.currentTimeMillis());

        // Make sure that the fields are all set
        if (values.containsKey("created") == false) {
            values.put("created", now);
        }

        if (values.containsKey("modified") == false) {
            values.put("modified", now);
        }

        if (values.containsKey("key") == false || values.containsKey("app") == false) {
            throw new SQLException("Failed to insert row into " + "must specify both app name and key");
        }

        if (values.containsKey("data") == false) {
            values.remove("data");
        }

        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        // "data" is the null-column hack, letting SQLite insert a row even when the values name no
        // other column.
        long rowId = db.insert("Vocab", "data", values);
        if (rowId > 0) {
            Uri dataUri = ContentUris.withAppendedId(StoreData.CONTENT_URI, rowId);
            getContext().getContentResolver().notifyChange(dataUri, null);
            return dataUri;
        }

        throw new SQLException("Failed to insert row into " + uri);
    }

    /* (non-Javadoc)
     * @see android.content.ContentProvider#delete(android.net.Uri, java.lang.String, java.lang.String[])
     */
    @Override
    public int delete(Uri uri, String where, String[] whereArgs) {
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int count;
        String stringId = null;
        switch (sUriMatcher.match(uri)) {
            case 1:
                count = db.delete("Vocab", where, whereArgs);
                break;
            case 3:
            case 5:

                String appName = "";
                String key = null;
                // "data/app/A" has three segments, so the key stays null; "data/appkey/A/K"
                // supplies both.
                if (uri.getPathSegments().size() > 3) {
                    appName = uri.getPathSegments().get(2);
                    key = uri.getPathSegments().get(3);
                } else {
                    appName = uri.getPathSegments().get(2);
                }
                // Without a key, every row of the app is deleted
                if (key == null) {
                    // Any caller clause is wrapped in parentheses so an OR inside it cannot escape
                    // the app condition.
                    count = db.delete("Vocab", "app=" + DatabaseUtils.sqlEscapeString(appName) + (!TextUtils.isEmpty(where) ? " AND (" + where + ")" : ""), whereArgs);
                } else {
                    count = db.delete("Vocab", "key=" + DatabaseUtils.sqlEscapeString(key) + " AND " + "app" + '=' + DatabaseUtils.sqlEscapeString(appName) + (!TextUtils.isEmpty(where) ? " AND (" + where + ")" : ""),
                            whereArgs);
                }
                break;
            case 2:
                stringId = uri.getPathSegments().get(1);

                // The numeric id is combined with the caller's clause, so a row is only removed
                // when both hold.
                count = db.delete("Vocab", StoreData._ID + "=" + stringId

                        + (!TextUtils.isEmpty(where) ? " AND (" + where + ')' : ""), whereArgs);
                break;

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Watchers are notified on the request URI even when count is 0.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /* (non-Javadoc)
     * @see android.content.ContentProvider#update(android.net.Uri, android.content.ContentValues, java.lang.String, java.lang.String[])
     */
    @Override
    public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int count;
        String stringId = null;
        switch (sUriMatcher.match(uri)) {
            case 1:
                count = db.update("Vocab", values, where, whereArgs);
                break;
            case 3:
            case 4:
                String appName = "";
                String key;
                // As in query, the key-only URI leaves app as "", so only rows stored with an
                // empty app are updated.
                if (uri.getPathSegments().size() > 3) {
                    appName = uri.getPathSegments().get(2);
                    key = uri.getPathSegments().get(3);
                } else {
                    key = uri.getPathSegments().get(2);
                }

                // The key and app are escaped and the caller's clause is parenthesised and
                // appended with AND.
                count = db.update("Vocab", values, "key=" + DatabaseUtils.sqlEscapeString(key) + " AND " + "app" + '=' + DatabaseUtils.sqlEscapeString(appName) + (!TextUtils.isEmpty(where) ? " AND (" + where + ')' : ""),
                        whereArgs);
                break;
            case 2:
                stringId = uri.getPathSegments().get(1);

                count = db.update("Vocab", values, StoreData._ID + "=" + stringId

                        + (!TextUtils.isEmpty(where) ? " AND (" + where + ')' : ""), whereArgs);
                break;


            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Notification goes out on the URI that was used, not on each changed row's id URI.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
