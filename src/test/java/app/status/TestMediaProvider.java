/*
 * Answers every query with a one-row cursor whose single _data column holds a path under
 * /sdcard/DCIM, and gives a MIME type for the same URI. A last path segment of "vid" picks an mp4
 * path and video/mp4; any other segment picks a png path and image/png. Insert returns null, and
 * delete and update report zero rows.
 */
package app.status;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * Test stand-in for the device's media store: what a picker hands back. "pic" is a picture and
 * "vid" an mp4 video; each has a file path in its _data column.
 */
public class TestMediaProvider extends ContentProvider {
    public static final String AUTHORITY = "test.media";

    public static Uri uri(String name) {
        return Uri.parse("content://" + AUTHORITY + "/" + name);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Projection, selection and sort order are ignored, so the cursor always has the one _data
        // column.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
        // Example: uri("vid") gives /sdcard/DCIM/vid.mp4, and uri("pic") gives
        // /sdcard/DCIM/pic.png.
        cursor.addRow(new Object[]{"/sdcard/DCIM/" + uri.getLastPathSegment() + ("vid".equals(uri.getLastPathSegment()) ? ".mp4" : ".png")});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Matches query's extension choice, so the path and the type always name the same kind of
        // file.
        return "vid".equals(uri.getLastPathSegment()) ? "video/mp4" : "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
