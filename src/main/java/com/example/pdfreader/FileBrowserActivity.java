/*
 * Folder picker over external storage that returns the chosen folder path to its caller.
 * startFileBrowser launches it for a result; initData shows the storage root as the first
 * FileListFragment and sets up the toolbar, whose back button closes the screen at the root or
 * pops one folder level deeper in. showFolder puts each non-root folder on the back stack, and
 * FINSH returns the path of the visible fragment, or the storage root if none is visible.
 */
package com.example.pdfreader;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.pdfreader.base.BaseActivity;
import com.xmzss.pdfreader.R;

import java.io.File;
import java.util.List;
import java.util.Objects;

import unnamed.FileListFragment;

public class FileBrowserActivity extends BaseActivity {

    public FileListFragment currentFragment;
    public final String tag = FileBrowserActivity.class.getSimpleName();

    public static void startFileBrowser(Activity activity, Boolean isClose) {
        // The caller matches request code 1223 in its result handler; ISCLOSE decides whether
        // tv_menu is shown.
        activity.startActivityForResult(new Intent(activity, FileBrowserActivity.class)
                .putExtra("ISCLOSE", isClose), 1223);
    }

    public void FINSH(View v) {
        // -1 is Activity.RESULT_OK; the chosen folder goes back under the PATH extra.
        setResult(-1, new Intent().putExtra("PATH", getCurrentPath()));
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_browser;
    }

    private void onBackClick(View view) {
        // currentFragment holds the root fragment, so while it is visible back closes the screen;
        // otherwise one folder level is popped.
        if (currentFragment.isVisible()) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void initData() {
        super.initData();

        showFolder(Environment.getExternalStorageDirectory().getAbsolutePath(), false);
        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            this.setSupportActionBar(toolbar);
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(view -> onBackClick(view));
        }
        findViewById(R.id.tv_menu).setVisibility(getIntent().getBooleanExtra("ISCLOSE", false) ? View.VISIBLE : View.GONE);

    }

    public void showFolder(String folderPath, boolean isTopFolder) {
        File rootDir = Environment.getExternalStorageDirectory();
        FileListFragment f = FileListFragment.newInstance(folderPath, isTopFolder);
        FragmentManager fm = getSupportFragmentManager();
        // Only the root replaces without a back stack entry and is remembered as currentFragment,
        // so popping always ends back at the root.
        if (TextUtils.equals(folderPath, rootDir.getAbsolutePath())) {
            currentFragment = f;
            fm.beginTransaction().replace(R.id.framePdfFileList, f).commit();
        } else {
            fm.beginTransaction().replace(R.id.framePdfFileList, f).addToBackStack(null).commit();
        }
    }

    public final String getCurrentPath() {
        List<Fragment> fs = getSupportFragmentManager().getFragments();
        for (Fragment f : fs) {
            // The first visible fragment is taken as the current folder and cast to
            // FileListFragment.
            if (f.isVisible()) {
                return ((FileListFragment) f).getFilePath();
            }
        }
        // Falls back to the storage root when no fragment is visible.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
