// Stand-in for the support library's FileProvider (not served by Maven Central): gives files content:// URIs and serves them;
// the URI path is the file's absolute path.
package android.support.v4.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

/** Serves the file named by a URI's path: its content, type, display name and size. */
public class FileProvider extends ContentProvider {

    /** content://authority/absolute/path/of/file. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        // Any file gets a URI here; the support library throws for files outside its configured
        // roots.
        return new Uri.Builder().scheme("content").authority(authority).path(file.getAbsolutePath()).build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Opens the file; "w" truncates, as "wt" does. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.parseMode("w".equals(mode) ? "wt" : mode));
    }

    /** The MIME type of the file's extension, or application/octet-stream. */
    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        return type != null ? type : "application/octet-stream";
    }

    /** One row with the asked OpenableColumns (display name and size by default); other columns are null. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = new File(uri.getPath());
        // Unknown asked columns stay, as nulls; the support library drops them.
        String[] columns = projection != null ? projection : new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(columns[i])) {
                row[i] = file.getName();
            } else if (OpenableColumns.SIZE.equals(columns[i])) {
                row[i] = file.length();
            }
        }
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    /** Deletes the file; 1 if it was deleted. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return new File(uri.getPath()).delete() ? 1 : 0;
    }
}
