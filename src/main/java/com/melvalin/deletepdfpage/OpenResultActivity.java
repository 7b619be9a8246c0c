/*
 * Lists the file names in the folder passed as the "folder" extra and opens the tapped file in a
 * viewer. The names are built from files in the same order, so a list position is also an index
 * into files, which onListItemClick relies on.
 */
package com.melvalin.deletepdfpage;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.Arrays;

/**
 * Lists the files of the "folder" extra (null when no output folder could be made) and hands the
 * chosen one to a PDF viewer.
 */
public class OpenResultActivity extends ListActivity {
    public File[] files = new File[0];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File folder = (File) getIntent().getSerializableExtra("folder");
        // listFiles gives null for a path that is not a readable directory; files then keeps its
        // empty array and the list shows nothing.
        File[] listed = folder == null ? null : folder.listFiles();
        if (listed != null) {
            files = listed;
            // File ordering compares the abstract pathnames, so names within one folder come out
            // in lexicographic order.
            Arrays.sort(files);
        }
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            names[i] = files[i].getName();
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(files[position]), "application/pdf");
        startActivity(intent);
    }
}
