/*
 * Lists the image files in the app's folder on external storage as a three-column staggered grid.
 * onCreate rebuilds the static imagePaths list and hands it to a static UrlImageAdapter. Because
 * both are static, the static update method can remove a path and refresh that same adapter from
 * another screen. Taps reach AlbumItemClickListener through RecyclerItemClickListener2.
 */
package com.midevex.echomagicmirroreffect.activities;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;

import com.midevex.echomagicmirroreffect.R;
import com.midevex.echomagicmirroreffect.b.UrlImageAdapter;
import com.midevex.echomagicmirroreffect.listener.RecyclerItemClickListener2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Grid of the images saved in <external storage>/<app_name>; a tap opens Share_Activity on it.
 */
public class Albums_Activity extends AppCompatActivity {
    private static ArrayList imagePaths = new ArrayList();
    private static UrlImageAdapter adapter;
    File selectedFile;
    String selectedPath;
    int selectedPosition;
    private RecyclerView recyclerView;
    private Toolbar toolbar;

    public static ArrayList getImagePaths() {
        return imagePaths;
    }

    // Share_Activity calls this after deleting an album image, so the grid drops it.
    public static void update(String path, boolean deleted) {
        // Removes only on a deletion, and only when the path is listed. The adapter is notified
        // only if it exists, that is, after onCreate has run at least once.
        if (deleted && imagePaths.remove(path) && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_albums);

        toolbar = (Toolbar) findViewById(R.id.albums_toolbar);
        toolbar.setTitle(getResources().getString(R.string.albums));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());

        // The folder Editing_Activity creates and saves into.
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        // A fresh list on each create, so reopening the screen does not append duplicates.
        imagePaths = new ArrayList();
        // listFiles returns null when the folder is missing or unreadable, and the grid is then
        // empty.
        File[] files = folder.listFiles();
        if (files != null) {
            // Files sort by pathname as text, so Image_1000.png comes before Image_200.png.
            Arrays.sort(files);
            for (File file : files) {
                // Lower-cased so files ending in .PNG or .JPG are listed too.
                String name = file.getName().toLowerCase();
                if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")) {
                    imagePaths.add(file.getAbsolutePath());
                }
            }
        }

        recyclerView = (RecyclerView) findViewById(R.id.albums_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        adapter = new UrlImageAdapter(this, imagePaths);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener2(this, recyclerView, new AlbumItemClickListener(this)));
    }
}
