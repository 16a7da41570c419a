/*
 * Main home screen. It loads saved preferences and language, builds a toolbar with a side drawer,
 * a horizontal tool strip, a drawer menu and a three-tab pager, and keeps the tab labels in step
 * with the pager. Tab clicks and pager swipes both write currentTab, and then updateTabs restyles
 * the labels from it. The multi-select flag is kept in a field and in shared preferences, and each
 * change is broadcast over EventBus. onCreate must run loadPreferences before initViews, because
 * initViews reads the preferences field.
 */
package com.example.pdfreader.ui1.main.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.pdfreader.FileBrowserActivity;
import com.example.pdfreader.ui1.eidt.NewPDFViewerActivity;
import com.example.pdfreader.ui1.eidt.NewSelectPDFActivity;
import com.example.pdfreader.ui1.main.adapter.HomeBannerAdapter;
import com.example.pdfreader.ui1.main.adapter.HomeLeftsAdapter;
import com.xmzss.pdfreader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DrawerItem;
import org.greenrobot.eventbus.EventBus;
import unnamed.FragmentTabsAdapter;
import unnamed.LocaleHelper;
import unnamed.PdfUtils;
import unnamed.FileDeletedEvent;
import unnamed.PrefKeys;
import unnamed.LanguageChangedEvent;
import unnamed.SelectModeChangedEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToolMenuProvider;
import kotlin.Unit;

public class MainActivity extends AppCompatActivity {
    public RecyclerView gvList;
    public RecyclerView  leftList;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
     public String language;
    public ViewPager pager;
    public FragmentTabsAdapter pagerAdapter;
    public SharedPreferences preferences;
    public boolean scanOnStart;
    public boolean multiSelect = false;

    public List<TextView> tabs = new ArrayList<>();
    public int currentTab = 0;

    /**
     * Flips multi-select. The stored flag is written as the negation of the field, and SELECT_MODE
     * becomes 2 when turning on and 1 when turning off. For example, starting from false it stores
     * MULTI_SELECT true and SELECT_MODE 2, and then the field becomes true.
     */
    private void toggleMultiSelect(View con, View v) {
        // 切换多选状态并保存到偏好设置，然后通知其他界面
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PrefKeys.MULTI_SELECT, !this.multiSelect);
        editor.putInt(PrefKeys.SELECT_MODE, this.multiSelect ? 1 : 2);
        editor.apply();
        this.multiSelect ^= true;
        // preferences is the default SharedPreferences, and apply() updates the in-memory values
        // at once, so this read already sees the new flag even though the disk write is
        // asynchronous.
        con.setSelected(PreferenceManager.getDefaultSharedPreferences(this).getBoolean(PrefKeys.MULTI_SELECT, false));
        // Posted only after the preferences are updated, so subscribers that read them see the new
        // mode.
        EventBus.getDefault().post(new SelectModeChangedEvent());

    }
    /**
     * Must run after initViews has looked up gvList, leftList and drawerLayout, or these fields
     * are still null.
     */
    public void setupRecyclerViews() {
        // 1. 配置 GridView 的列表
        gvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Tool items are laid out in one horizontal row, and tapping one opens the PDF picker
        // through openSelectPdf.
        HomeBannerAdapter gridAdapter = new HomeBannerAdapter(
                new ToolMenuProvider().getToolItems(),
                item -> openSelectPdf(item)
        );

        gvList.setAdapter(gridAdapter);

        // 2. 配置侧边栏列表
        leftList.setLayoutManager(new LinearLayoutManager(this));
        // The drawer menu adapter is given the drawer layout itself, so its items can act on the
        // drawer.
        HomeLeftsAdapter drawerAdapter = new HomeLeftsAdapter(
                new ToolMenuProvider().getAboutMenuItems(),
                (DrawerLayout) drawerLayout
        );
        leftList.setAdapter(drawerAdapter);
    }
    /**
     * Maps each tab label to its page index. An unknown id leaves the page as it is but still
     * restyles the labels. Changing the page also fires onPageSelected, which sets the same index
     * again.
     */
    private void onTabClicked(View view) {
        switch (view.getId()) {
        //用于处理面板点击导航的内容
            case R.id.tab0:
                this.currentTab = 0;
                this.pager.setCurrentItem(0);
                break;
            case R.id.tab1:
                this.currentTab = 1;
                this.pager.setCurrentItem(1);
                break;
            case R.id.tab2:
                this.currentTab = 2;
                this.pager.setCurrentItem(2);
                break;

            default:
                break;
        }
        this.updateTabs();
    }

    /**
     * Returns null because the adapter callback is typed as a Kotlin function returning Unit. The
     * fourth argument to start2 is true only for the item whose id is 0, and the item id is also
     * passed as the last argument.
     */
    private Unit openSelectPdf(DrawerItem item) {
        //用于实现打开选中的内容
        NewSelectPDFActivity.start2(this, "", false, item.getId() == 0, Boolean.FALSE, item.getId());
        return null;
    }

    /**
     * Looks up the views and wires the listeners. It needs preferences already loaded, because it
     * reads the multi-select flag from them.
     */
    public final void initViews() {
        this.gvList = findViewById(R.id.gvList);
        this.leftList = this.findViewById(R.id.leftList);
        this.toolbar = this.findViewById(R.id.toolbarBrowsePdf);
        this.drawerLayout = this.findViewById(R.id.drawerLayBrowsePdf);
        this.pager = this.findViewById(R.id.pagerBrowsePdf);
        this.setSupportActionBar(this.toolbar);
        this.multiSelect = this.preferences.getBoolean(PrefKeys.MULTI_SELECT, false);
        View controlView = this.findViewById(R.id.selectNumber);
        // The button's selected state mirrors the stored flag, so it shows the mode saved in an
        // earlier session.
        controlView.setSelected(PreferenceManager.getDefaultSharedPreferences(this).getBoolean(PrefKeys.MULTI_SELECT, false));
        (controlView).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View view) {

                MainActivity.this.toggleMultiSelect(controlView, view);
            }
        }));
        this.tabs.add((TextView) findViewById(R.id.tab0));
        this.tabs.add((TextView) findViewById(R.id.tab1));
        this.tabs.add((TextView) findViewById(R.id.tab2));
        // onCreate later raises this limit to 4 after attaching the adapter, so 4 is the value in
        // force.
        this.pager.setOffscreenPageLimit(3);

        //为tab的导航进行界面的设置和监听的添加
        for (TextView tab : this.tabs) {
            tab.setOnClickListener(this.createTabClickListener());
            tab.setSelected(false);
        }

        // Tab 0 starts highlighted, matching the initial currentTab of 0.
        this.tabs.get(0).setSelected(true);
        this.setupRecyclerViews();
        this.pager.addOnPageChangeListener((ViewPager.OnPageChangeListener) (new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }


            // Keeps currentTab in step when the user swipes, so updateTabs highlights the page
            // actually shown.
            public void onPageSelected(int position) {
                //当选中当前对应的界面的时候需要的处理逻辑
                MainActivity.this.currentTab = position;
                MainActivity.this.updateTabs();
            }
        }));
        this.updateTabs();
    }

    /**
     * Each call builds a new listener that routes to onTabClicked, which tells the tabs apart by
     * view id.
     */
    public android.view.View.OnClickListener createTabClickListener() {
        return (android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
            public final void onClick(View view) {
                //创建处理监听的逻辑
                MainActivity.this.onTabClicked(view);
            }
        });
    }

    public void loadPreferences() {
        // Applies the saved locale first; onCreate calls this before super.onCreate so the
        // language is in place before the views are set up.
        LocaleHelper.applySavedLanguage(this);
        SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.preferences = defaultPreferences;
        // scanOnStart is read from the MULTI_SELECT key, so the thumbnail scan in onCreate runs
        // only when that flag is stored as true.
        this.scanOnStart = defaultPreferences.getBoolean(PrefKeys.MULTI_SELECT, false);

        // Falls back to "en" when no language has been saved.
        this.language = this.preferences.getString("prefs_language", "en");
    }

    public void openPdfViewer(String pdfPath) {
        Intent intent = new Intent(this, NewPDFViewerActivity.class);
        intent.putExtra("com.example.pdfreader.PDF_LOCATION", pdfPath);
        this.startActivity(intent);
    }

    /**
     * Clears every label's selected state, then gives the current tab 19sp bold text and the
     * others 16sp plain text. currentTab must be a valid index into tabs, or get throws.
     */
    public void updateTabs() {
        int count = this.tabs.size();

        for(int i = 0; i < count; ++i) {
            ((TextView)this.tabs.get(i)).setSelected(false);
            TextView tab = (TextView)this.tabs.get(i);
            if (i == this.currentTab) {
                tab.setTextSize(19.0F);
                tab.getPaint().setFakeBoldText(true);
            } else {
                tab.setTextSize(16.0F);
                tab.getPaint().setFakeBoldText(false);
            }
        }

        ((TextView)this.tabs.get(this.currentTab)).setSelected(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //当界面处理完毕返回内容的时候处理的逻辑
        super.onActivityResult(requestCode, resultCode, data);
        new StringBuilder().append("requestCode ").append(requestCode).append(" resultCode").append(resultCode);
        // -1 is Activity.RESULT_OK, so only an OK result for request 1 that carries a URI opens
        // the viewer and returns early.
        if (requestCode == 1 && resultCode == -1) {
            Uri selectedUri = data.getData();
            if (selectedUri != null) {
                String filePath = selectedUri.getPath();
                // A path containing a colon keeps only the part between the first and second
                // colon. For example, "/document/primary:Download/a.pdf" becomes "Download/a.pdf",
                // a relative path that getAbsolutePath then resolves against the process working
                // directory.
                if (filePath.contains(":")) {
                    filePath = filePath.split(":")[1];
                }
                File pdfFile = new File(filePath);
                String absolutePdfPath = pdfFile.getAbsolutePath();
                this.openPdfViewer(absolutePdfPath);
                return;
            }
        }
        // Results for request 1025 go to the pager adapter, which onCreate creates, so this branch
        // relies on onCreate having finished.
        if (requestCode == 1025) {
            //其他的额外的结果的处理逻辑
            this.pagerAdapter.forwardActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        //处理返回键：侧边栏打开时先关闭侧边栏
        if (this.drawerLayout.isDrawerOpen(8388611)) {
            this.drawerLayout.closeDrawer(8388611);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the saved language is applied and preferences is set
        // before anything reads them.
        this.loadPreferences();
        super.onCreate(savedInstanceState);
        //判断当前是否已经注册到eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.setContentView(R.layout.activity_main);
        //获取当前的windows
        this.getWindow().setSoftInputMode(32);
        this.initViews();
        // These two viewer settings are forced to true on every launch, overwriting any stored
        // value.
        this.preferences.edit().putBoolean("prefs_stay_awake", true).apply();
        this.preferences.edit().putBoolean("prefs_remember_last_page", true).apply();
        //侧边栏导航开关
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle( this, this.drawerLayout,
                 this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        this.drawerLayout.addDrawerListener(toggle);

        // Syncs the toggle's icon with whether the drawer is open. The navigation icon set at the
        // end of onCreate then replaces the icon shown.
        toggle.syncState();

        // The thumbnail task uses the shared thread-pool executor, so it can run alongside other
        // AsyncTasks instead of waiting in the serial default queue.
        if (this.scanOnStart) {
            //判断是否为进行的扫描的处理
            Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
            Void[] params = new Void[0];
            (new PdfUtils.ThumbnailTask(this)).executeOnExecutor(executor, params);
        }
        // Created only after initViews and EventBus registration, so callbacks that run earlier
        // can find pagerAdapter null.
        this.pagerAdapter = new FragmentTabsAdapter(this.getSupportFragmentManager());
        this.pager.setAdapter(this.pagerAdapter);
        this.pager.setOffscreenPageLimit(4);
        this.toolbar.setNavigationIcon(R.mipmap.icon_home_more);
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate, so EventBus stops holding this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sticky, so a FileDeletedEvent posted earlier is delivered as soon as register runs in
     * onCreate, before pagerAdapter exists; the null check covers that case. POSTING runs the
     * handler on the posting thread.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.POSTING
    )
    public void onPermanetlyDeleteEvent(FileDeletedEvent t) {
        FragmentTabsAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            adapter.refreshTabs();
        }

    }

    /**
     * The clicked view must be a TextView, because its text is read through a cast that throws
     * otherwise.
     */
    public void openBrowsePDFFiles(View view) {
        PdfUtils.noOp(this, ((TextView)view).getText().toString());
        FileBrowserActivity.startFileBrowser(this, Boolean.FALSE);
    }

    /**
     * Runs on the posting thread by default. recreate rebuilds the activity, and the new instance
     * registers with EventBus again in its own onCreate.
     */
    @Subscribe
    public void searchData(LanguageChangedEvent t) {
        //重新应用语言设置并重建界面
        LocaleHelper.applySavedLanguage(this);
          this.recreate();
    }
}
