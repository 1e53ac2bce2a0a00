// Stand-in for the licence screens library's licence list, which can't be had.
package com.google.android.libraries.social.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

import unnamed.DataLoader;
import unnamed.LicenseEntry;
import unnamed.LicenseItemClickListener;
import unnamed.LicenseLoader;
import unnamed.LoaderCallbacks;
import unnamed.LoaderManager;

/**
 * Lists the libraries that LicenseLoader reads from the licence metadata; a tap opens the licence.
 */
public class LicenseMenuActivity extends Activity implements LoaderCallbacks {
    private static final int LICENSES_LOADER_ID = 1;
    private final LoaderManager loaderManager = new LoaderManager();
    private ArrayAdapter<LicenseEntry> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new LicenseItemClickListener(this));
        setContentView(list);
        loaderManager.initLoader(LICENSES_LOADER_ID, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        loaderManager.start();
    }

    @Override
    protected void onStop() {
        loaderManager.stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        loaderManager.destroy();
        super.onDestroy();
    }

    @Override
    public DataLoader onCreateLoader(int id) {
        return new LicenseLoader(this);
    }

    @Override
    public void onLoadFinished(DataLoader loader, Object data) {
        adapter.clear();
        adapter.addAll((List<LicenseEntry>) data);
    }

    @Override
    public void onLoaderReset() {
        adapter.clear();
    }
}
