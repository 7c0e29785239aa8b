/*
 * In-memory content provider for the device's images. insert appends the values a test supplies.
 * query returns every stored image as a row of the requested columns, ignoring the selection, its
 * arguments and the sort order.
 */
package com.solvelin.personalcenter;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** The system's part: the device's media store, holding the images a test puts there. */
public class MediaStoreImages extends ContentProvider {
    private final List<ContentValues> images = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues image : images) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // A column that an image lacks yields null in that cell.
                row[i] = image.get(projection[i]);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        images.add(values);
        // The id is the list size after adding, so the first image gets id 1 and the second gets
        // id 2.
        return ContentUris.withAppendedId(uri, images.size());
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is ever deleted or updated here; both methods report zero rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
