/*
 * Builds the localized menu models the app shows: drawer tool shortcuts, the categorized tool
 * grid, and the file, document, about, view-mode and swipe-mode menus. Each builder first fetches
 * Resources through getAppResources. It then creates new item objects pairing a numeric id with a
 * string label and an icon, so nothing is cached and every call reflects the Resources returned at
 * that moment. Some items name an activity class; the rest pass null and carry only their id.
 * Lists made with Arrays.asList are fixed-size, while the two ArrayList results can grow.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Resources;

import com.example.pdfreader.AboutActivity;
import com.example.pdfreader.AllPDFApplication;
import com.example.pdfreader.FeedBackActivity;
import com.example.pdfreader.PDFToolsActivity;
import com.example.pdfreader.SettingsActivity;
import com.example.pdfreader.dialog.MenuModel;
import com.xmzss.pdfreader.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ToolMenuProvider {

    /**
     * 获取工具栏menu
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public ArrayList<DrawerItem> getToolItems() {
        // Resources is fetched on each call, so labels and icons follow whatever applyLanguage
        // yields now. getDrawable(int) is called directly, and the SuppressLint annotation keeps
        // lint from flagging it.
        Resources resources = getAppResources();
        // Five shortcuts in insertion order. The first and last both use id 1005 and
        // PDFToolsActivity and differ only in color, icon and label, so the id alone cannot tell
        // them apart.
        ArrayList<DrawerItem> anchors = new ArrayList<>();
        // 格式转换
        anchors.add(new DrawerItem(1005,
                PDFToolsActivity.class,
                "#FEEFEE",
                resources.getDrawable(R.mipmap.icon_tool_format),
                resources.getString(R.string.format_conversion)));
        // 拆分
        anchors.add(new DrawerItem(1,
                null,
                "#f0f3ff",
                resources.getDrawable(R.mipmap.icon_tool_split),
                resources.getString(R.string.split)));
        // 文档提取
        anchors.add(new DrawerItem(6,
                null,
                "#f0f3ff",
                resources.getDrawable(R.mipmap.icon_tool_textextraction),
                resources.getString(R.string.extract_text)));
        // 合并
        anchors.add(new DrawerItem(0,
                null,
                "#eff8ff",
                resources.getDrawable(R.mipmap.icon_tool_merge),
                resources.getString(R.string.merge)));
        // 更多
        anchors.add(new DrawerItem(1005,
                PDFToolsActivity.class,
                "#F0FAEE",
                resources.getDrawable(R.mipmap.icon_tool_more),
                resources.getString(R.string.more)));
        // Ids 1, 6 and 0 equal the split, extract text and merge ids in getToolCategories, so an
        // id-based handler sees the same value for these shortcuts and those grid items.
        return anchors;
    }

    /**
     * 获取文件menu
     */
    public List<MenuModel> getFileMenuItems(boolean isCollect, boolean canSetPassword) {
        // Five items with ids 0 to 4 matching list position. Only positions 1 and 3 change with
        // the flags, swapping label and icon but keeping their ids. isCollect true yields the
        // collection string with icon_more_collect, and false yields Collected with
        // icon_more_collected. canSetPassword true yields set password, and false yields clear
        // password.
        Resources resources = getAppResources();
        // Arrays.asList gives a fixed-size list: set works, but add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(
                new MenuModel(0, resources.getString(R.string.rename), resources.getDrawable(R.mipmap.icon_rename)),
                isCollect ?
                        new MenuModel(1, resources.getString(R.string.collection), resources.getDrawable(R.mipmap.icon_more_collect)) :
                        new MenuModel(1, resources.getString(R.string.Collected), resources.getDrawable(R.mipmap.icon_more_collected)),
                new MenuModel(2, resources.getString(R.string.share), resources.getDrawable(R.mipmap.icon_titlebar_share)),
                canSetPassword ? new MenuModel(3, resources.getString(R.string.set_password), resources.getDrawable(R.mipmap.icon_files_setpassword)) :
                        new MenuModel(3, resources.getString(R.string.clear_password), resources.getDrawable(R.mipmap.icon_files_clearpassword)),
                new MenuModel(4, resources.getString(R.string.delete), resources.getDrawable(R.mipmap.icon_more_delete))

        );
    }

    /**
     * 获取关于menu
     */
    public ArrayList<ElementDescriptor> getAboutMenuItems() {
        // Ids 1, 2, 3, 6 and 7 leave gaps, so look entries up by id, not by index. Icons are
        // passed as resource ids rather than loaded drawables.
        ArrayList<ElementDescriptor> menu = new ArrayList<>();
        Resources resources = getAppResources();
        // Entries 1 and 3 pass no activity class, while 2, 6 and 7 name one. The final flag is
        // false for all five.
        menu.add(new ElementDescriptor(1, null,
                R.mipmap.icon_my_praise, resources.getString(R.string.rate_this_app), false));
        menu.add(new ElementDescriptor(2, FeedBackActivity.class,
                R.mipmap.icon_my_feedback, resources.getString(R.string.problem_feedback), false));
        menu.add(new ElementDescriptor(3, null,
                R.mipmap.icon_tool_update, resources.getString(R.string.check_for_updates), false));
        menu.add(new ElementDescriptor(6, AboutActivity.class,
                R.mipmap.icon_tool_about, resources.getString(R.string.about), false));
        menu.add(new ElementDescriptor(7, SettingsActivity.class,
                R.mipmap.icon_tool_set, resources.getString(R.string.settings), false));
        // A mutable ArrayList, so callers may add or remove entries.
        return menu;
    }

    /**
     * 视图模式menu
     */
    public List<MenuModel> getViewModeMenuItems(String selectedItemName) {
        // Three items whose ids 0, 1 and 2 equal their list positions.
        Resources resources = getAppResources();
        // Fixed-size: set works, but add throws.
        return Arrays.asList(
                new MenuModel(0, resources.getString(R.string.view_as_list), resources.getDrawable(R.mipmap.icon_rename)),
                new MenuModel(1, resources.getString(R.string.view_as_grid), resources.getDrawable(R.mipmap.icon_home_grid)),
                new MenuModel(2, resources.getString(R.string.select), resources.getDrawable(R.mipmap.icon_home_select))
        );
    }

    public Resources getAppResources() {
        // Every builder resolves strings and drawables through the application singleton's
        // applyLanguage result. If AllPDFApplication.instance is still null when this runs, a
        // NullPointerException follows.
        return AllPDFApplication.instance.applyLanguage();
    }

    public List<ToolCategory> getToolCategories() {

        Resources resources = getAppResources();

        // Three categories in display order: four conversions into PDF with ids 101 to 104, four
        // out of PDF with ids 33 to 36, and eleven document operations with ids 0, 1 and 3 to 11.
        // All nineteen items pass a null activity class, so none carries a target activity. Both
        // the outer list and each inner list are fixed-size.
        return Arrays.asList(
                new ToolCategory(resources.getString(R.string.others_to_pdf),
                        Arrays.asList(
                                new DrawerItem(101,
                                        null, "#f0f3ff", resources.getDrawable(R.mipmap.icon_tool_wordtopdf),
                                        resources.getString(R.string.wordtopdf)),
                                new DrawerItem(102,
                                        null, "#F0FAEE", resources.getDrawable(R.mipmap.icon_tool_exceltopdf),
                                        resources.getString(R.string.exceltopdf)),
                                new DrawerItem(103,
                                        null, "#fff4ed", resources.getDrawable(R.mipmap.icon_tool_ppttopdf),
                                        resources.getString(R.string.pptopdf)),
                                new DrawerItem(104,
                                        null, "#eff8ff", resources.getDrawable(R.mipmap.icon_tool_imgtopdf),
                                        resources.getString(R.string.images_to_pdf))
                                )),
                new ToolCategory(resources.getString(R.string.pdf_to_others),
                        Arrays.asList(
                                new DrawerItem(33,
                                        null, "#FEEFEE", resources.getDrawable(R.mipmap.icon_tool_pdftoword),
                                        resources.getString(R.string.images_pdf_to_word)),
                                new DrawerItem(34,
                                        null, "#FEEFEE", resources.getDrawable(R.mipmap.icon_tool_pdftoexcel),
                                        resources.getString(R.string.images_pdf_to_excel)),
                                new DrawerItem(35,
                                        null, "#FEEFEE", resources.getDrawable(R.mipmap.icon_tool_pdftoppt),
                                        resources.getString(R.string.images_pdf_to_ppt)),
                                new DrawerItem(36,
                                        null, "#eff8ff", resources.getDrawable(R.mipmap.icon_tool_saveaspicture),
                                        resources.getString(R.string.save_as_pictures))
                        )),
                new ToolCategory(resources.getString(R.string.document_processing),
                        Arrays.asList(
                                new DrawerItem(0,
                                        null, "#eff8ff", resources.getDrawable(R.mipmap.icon_tool_merge),
                                        resources.getString(R.string.merge)),
                                new DrawerItem(1,
                                        null, "#f0f3ff", resources.getDrawable(R.mipmap.icon_tool_split),
                                        resources.getString(R.string.split)),
                                new DrawerItem(3,
                                        null, "#FEEFEE", resources.getDrawable(R.mipmap.icon_tool_organizationspage),
                                        resources.getString(R.string.organize_pages)),
                                new DrawerItem(4,
                                        null, "#FFF4ED", resources.getDrawable(R.mipmap.icon_tool_editdata),
                                        resources.getString(R.string.edit_metadata)),
                                new DrawerItem(5,
                                        null, "#F0FAEE", resources.getDrawable(R.mipmap.icon_tool_compress),
                                        resources.getString(R.string.compress)),
                                new DrawerItem(6,
                                        null, "#f0f3ff", resources.getDrawable(R.mipmap.icon_tool_textextraction),
                                        resources.getString(R.string.extract_text)),
                                new DrawerItem(7,
                                        null, "#f0f3ff", resources.getDrawable(R.mipmap.icon_tool_encryption),
                                        resources.getString(R.string.producer)),
                                new DrawerItem(8,
                                        null, "#F0FAEE", resources.getDrawable(R.mipmap.icon_tool_decode),
                                        resources.getString(R.string.unprotect)),
                                new DrawerItem(9,
                                        null, "#f0f3ff", resources.getDrawable(R.mipmap.icon_tool_number),
                                        resources.getString(R.string.pagenumber)),
                                new DrawerItem(10,
                                        null, "#eff8ff", resources.getDrawable(R.mipmap.icon_tool_watermark),
                                        resources.getString(R.string.stamp)),
                                new DrawerItem(11,
                                        null, "#FFF4ED", resources.getDrawable(R.mipmap.icon_tool_signature),
                                        resources.getString(R.string.signature))
                        ))
        );
    }

    // 滑动模式 menu
    public List<MenuModel> getSwipeModeMenuItems() {
        Resources resources = getAppResources();
        // Horizontal is listed first with id 1 and vertical second with id 0, so list position and
        // id differ; select by id, not index.
        return Arrays.asList(
                new MenuModel(1, resources.getString(R.string.swipe_horizontal), resources.getDrawable(R.mipmap.icon_more_horizontalslip)),
                new MenuModel(0, resources.getString(R.string.swipe_vertical), resources.getDrawable(R.mipmap.icon_more_verticalslip))
        );
    }

    // 文档内menu
    public List<MenuModel> getDocumentMenuItems(boolean isCollect) {
        // Seven items with ids 0 to 6 in list order. Only id 3 depends on the flag: isCollect
        // false gives the favorite label with icon_files_favorite, and true gives favorited with
        // icon_files_favorite1.
        Resources resources = getAppResources();
        // Each item pairs its id with a label and a drawable loaded from the same Resources
        // instance.
        return Arrays.asList(
                new MenuModel(0, resources.getString(R.string.jump_to_page), resources.getDrawable(R.mipmap.icon_more_jumptopage)),
                new MenuModel(1, resources.getString(R.string.save_as), resources.getDrawable(R.mipmap.icon_more_rename)),
                new MenuModel(2, resources.getString(R.string.print), resources.getDrawable(R.mipmap.icon_more_print)),
                !isCollect ? new MenuModel(3, resources.getString(R.string.favorite), resources.getDrawable(R.mipmap.icon_files_favorite)) :
                        new MenuModel(3, resources.getString(R.string.favorited), resources.getDrawable(R.mipmap.icon_files_favorite1)),
                new MenuModel(4, resources.getString(R.string.merge), resources.getDrawable(R.mipmap.icon_filemore_merge)),
                new MenuModel(5, resources.getString(R.string.split), resources.getDrawable(R.mipmap.icon_filemore_split)),
                new MenuModel(6, resources.getString(R.string.compress), resources.getDrawable(R.mipmap.icon_filemore_compress))
        );
    }

}
