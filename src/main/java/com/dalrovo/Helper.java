/*
 * Saves and loads Java-serialized objects under string keys through a StoreProvider that runs in
 * the app's own process, not through a ContentResolver. getStorageInstance lazily builds one
 * shared Storage on the application context. Each call builds a content URI from the package name
 * and the key, then queries or inserts the data column. Objects pass through ObjectOutputStream
 * into a byte array and back; a failure is logged and becomes null or a skipped write.
 */
package com.dalrovo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.dalrovo.DownloadPackage.StoreProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Hands out the record store: serializable objects saved under a key in the StoreProvider
 * database (table Vocab, one row per app and key, the object in the data column).
 */
public class Helper {

    /**
     * The single Storage, created on the first call; the synchronized getter stops two threads
     * from each building one.
     */
    private static Storage storage;

    public static synchronized Storage getStorageInstance(Context context) {
        if (storage == null) {
            // The application context is kept so the shared Storage does not hold on to the
            // calling activity.
            storage = new Storage(context.getApplicationContext());
        }
        return storage;
    }

    public static class Storage {

        private final StoreProvider provider = new StoreProvider();
        private final String app;

        Storage(Context context) {
            // The provider runs in-process on the app context; it opens Vocab.db on first use.
            provider.attachInfo(context, null);
            // The package name goes into every URI and every row, so two apps' records with the
            // same key stay apart.
            app = context.getPackageName();
        }

        private Uri uri(String key) {
            // For key "words" this gives CONTENT_URI/appkey/<package name>/words.
            return StoreProvider.StoreData.CONTENT_URI.buildUpon()
                    .appendPath("appkey").appendPath(app).appendPath(key).build();
        }

        /** The object stored under key, or null if none is stored or it can't be read back. */
        public Object getRecordObject(String key) {
            // Try-with-resources closes the cursor on every path; a null cursor is allowed and
            // simply not closed.
            try (Cursor cursor = provider.query(uri(key), new String[]{"data"}, null, null, null)) {
                // No row, or a row whose data is SQL NULL, reads as "nothing stored".
                if (cursor == null || !cursor.moveToFirst() || cursor.isNull(0)) {
                    return null;
                }
                try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(cursor.getBlob(0)))) {
                    // Returns whatever type was written; the caller casts it, and a stored class
                    // that no longer loads ends in the catch below.
                    return in.readObject();
                }
            } catch (IOException | ClassNotFoundException e) {
                Log.e("Helper", "record " + key + " unreadable", e);
                return null;
            }
        }

        /** Stores object under key, replacing what was there. */
        public void addRecordStore(String key, Object object) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The object must be Serializable; otherwise writeObject throws
            // NotSerializableException, an IOException, and nothing is stored.
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(object);
            } catch (IOException e) {
                Log.e("Helper", "record " + key + " not stored", e);
                return;
            }
            ContentValues values = new ContentValues();
            // Key and app go into the row as well as into the URI.
            values.put("key", key);
            values.put("app", app);
            values.put("data", bytes.toByteArray());
            provider.insert(uri(key), values);
        }
    }
}
