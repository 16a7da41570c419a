/*
 * Hosts a PDF editing screen: it opens the document named by the launch intent with MuPDFCore,
 * applies the supplied password, and shows the pages in a MuPDFReaderView subclass whose callbacks
 * drive annotation hits, page labels and a delete popup. Tool buttons move the shared editState,
 * annotMode and per-tool flags between viewing, selecting and drawing, and either a second button
 * press or the up() callback commits highlights, underlines, strike-outs, ink or copied text. A
 * waiter loop started in onStart and torn down in onStop relays document alerts from the core into
 * dialogs and sends the chosen answer back. Back navigation offers to save pending changes, and
 * the pause and save-state callbacks store the current page per file title.
 */
package com.example.pdfreader.ui2.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.artifex.mupdfdemo.Annotation;
import com.artifex.mupdfdemo.AsyncTask;
import com.artifex.mupdfdemo.ChoosePDFActivity;
import com.artifex.mupdfdemo.FilePicker;
import com.artifex.mupdfdemo.Hit;
import com.artifex.mupdfdemo.MuPDFAlert;
import com.artifex.mupdfdemo.MuPDFAlert.ButtonPressed;
import com.artifex.mupdfdemo.MuPDFCore;
import com.artifex.mupdfdemo.MuPDFPageAdapter;
import com.artifex.mupdfdemo.MuPDFReaderView;
import com.artifex.mupdfdemo.MuPDFReaderView.Mode;
import com.artifex.mupdfdemo.MuPDFView;
import com.artifex.mupdfdemo.OutlineActivityData;
import com.artifex.mupdfdemo.ReaderView;
import com.artifex.mupdfdemo.SearchTask;
import com.artifex.mupdfdemo.SearchTaskResult;
import com.example.pdfreader.AllPDFApplication;
import com.example.pdfreader.FileBrowserActivity;
import com.example.pdfreader.base.BaseActivity;
import com.example.pdfreader.dialog.DialogUtils;
import com.example.pdfreader.ui1.eidt.SingAMuActivity;
import com.itextpdf.text.BaseColor;
import com.xmzss.pdfreader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import per.goweii.anylayer.Layer;

import unnamed.AcceptMode;
import unnamed.AnyLayerFactory;
import unnamed.PopupLayer;
import unnamed.ThreadPerTaskExecutor;
import unnamed.TopBarMode;

/**
 * Acts as the file-picker support that performPickFor serves, and setupReader registers it as the
 * reader view's listener.
 */
public class EditPdfActivity extends BaseActivity implements FilePicker.FilePickerSupport, MuPDFReaderView.moveListener {

    /**
     * The "PATH", "PSD" and "INDEXd" extras are read back in initViews and setupReader; index is
     * the zero-based page to show first.
     */
    public static void launch(Activity activity, String path,String psd,int index) {
        activity.startActivity(new Intent(activity, EditPdfActivity.class).putExtra("PATH", path).putExtra("PSD",psd).putExtra("INDEXd",index));
    }

    /**
     * Filled by initViews in a fixed order: watermark 0, signature 1, highlight 2, underline 3,
     * strikeout 4, extract text 5; every selectTool index refers to this order.
     */
    public ArrayList<View> toolButtons = new ArrayList<>();

    /**
     * Clears the selected state on every button, then marks one. It needs toolButtons filled
     * first, since an index past the list makes ArrayList.get throw. For example, selectTool(2)
     * leaves only the highlight button selected.
     */
    public void selectTool(int tool) {
        for (View t : toolButtons) {
            t.setSelected(false);
        }
        selectedTool = tool;
        toolButtons.get(tool).setSelected(true);

    }


    /**
     * Default shared preferences; this screen writes "menu", "pathPDF" and "title" to them, and
     * the menu code reads them back.
     */
    public SharedPreferences prefs;
    /**
     * Null until initViews opens a document, and reset to null in onDestroy; showButtons and
     * onMoveToChild check it before use.
     */
    public MuPDFCore core;
    public AlertDialog alertDialog;
    public AlertDialog.Builder alertBuilder;
    /**
     * Background task that blocks on core.waitForAlert; it is replaced after each alert is
     * answered.
     */
    public AsyncTask<Void, Void, MuPDFAlert> alertWaiter;
    /**
     * Gates every reply to the core: a dismissed or clicked dialog answers and re-arms only while
     * this is true.
     */
    public boolean alertWaiting = false;
    public MuPDFReaderView readerView;
    /**
     * Toggles highlight mode. The first press switches the reader to text selection and marks tool
     * 2; the second press turns the current selection into a highlight annotation and returns to
     * plain viewing with tool 0 marked.
     */
    public void OnHighlightButtonClick(View v) {
        if (!highlightActive) {
            editState = TopBarMode.Accept;
            readerView.setMode(Mode.Selecting);
            annotMode = AcceptMode.Highlight;
            selectTool(2);
            highlightActive = true;
        } else {
            MuPDFView pageView = (MuPDFView) readerView.getDisplayedView();
            if (pageView != null)
                pageView.markupSelection(Annotation.Type.HIGHLIGHT);
            editState = TopBarMode.Annot;
            readerView.setMode(Mode.Viewing);
            selectTool(0);
            highlightActive = false;
        }
    }

    /**
     * Same two-press toggle as highlighting, using underline annotations and tool 3.
     */
    public void OnUnderlineButtonClick(View v) {
        if (!underlineActive) {
            editState = TopBarMode.Accept;
            annotMode = AcceptMode.Underline;
            readerView.setMode(Mode.Selecting);
            selectTool(3);
            underlineActive = true;
        } else {
            MuPDFView pageView = (MuPDFView) readerView.getDisplayedView();
            if (pageView != null)
                pageView.markupSelection(Annotation.Type.UNDERLINE);
            editState = TopBarMode.Annot;
            readerView.setMode(Mode.Viewing);
            underlineActive = false;
            selectTool(0);
        }
    }

    /**
     * Same two-press toggle, using strike-out annotations and tool 4.
     */
    public void OnStrikeOutButtonClick(View v) {
        if (!strikeOutActive) {
            editState = TopBarMode.Accept;
            annotMode = AcceptMode.StrikeOut;
            readerView.setMode(Mode.Selecting);
            strikeOutActive = true;
            selectTool(4);
        } else {
            ((MuPDFView) readerView.getDisplayedView()).markupSelection(Annotation.Type.STRIKEOUT);
            editState = TopBarMode.Annot;
            readerView.setMode(Mode.Viewing);
            strikeOutActive = false;
            selectTool(0);
        }
    }

    /**
     * Two-press toggle for copying. The second press copies the selection and, unlike the markup
     * tools, returns editState to Main instead of Annot.
     */
    public void OnCopyTextButtonClick(View v) {
        if (!copyTextActive) {
            editState = TopBarMode.Accept;
            annotMode = AcceptMode.CopyText;
            readerView.setMode(Mode.Selecting);
            selectTool(5);
            copyTextActive = true;
        } else {
            ((MuPDFView) readerView.getDisplayedView()).copySelection();
            editState = TopBarMode.Main;
            readerView.setMode(Mode.Viewing);
            copyTextActive = false;
            selectTool(0);
        }
    }

    /**
     * Removes the annotation that onHit selected, then leaves the Delete state for Annot.
     */
    public void OnDeleteButtonClick(View v) {
        MuPDFView pageView = (MuPDFView) readerView.getDisplayedView();
        if (pageView != null)
            pageView.deleteSelectedAnnotation();
        editState = TopBarMode.Annot;
    }

    /**
     * Enters freehand drawing. It sets no toggle flag and selects no tool button; the stroke is
     * stored only when up() runs the Ink case.
     */
    public void OnInkButtonClick(View v) {
        editState = TopBarMode.Accept;
        annotMode = AcceptMode.Ink;
        readerView.setMode(Mode.Drawing);
    }

    /**
     * Drops any text selection and unfinished ink on the shown page, then returns to viewing.
     */
    public void OnCancelAcceptButtonClick(View v) {
        MuPDFView pageView = (MuPDFView) readerView.getDisplayedView();
        if (pageView != null) {
            pageView.deselectText();
            pageView.cancelDraw();
        }
        readerView.setMode(Mode.Viewing);
        // Copying started from Main, so it returns there; every markup or ink mode returns to
        // Annot.
        switch (annotMode) {
            case CopyText:
                editState = TopBarMode.Main;
                break;
            default:
                editState = TopBarMode.Annot;
                break;
        }
    }

    /**
     * Called when the delete popup closes: it deselects the annotation without deleting it.
     */
    public void OnCancelDeleteButtonClick(View v) {
        MuPDFView pageView = (MuPDFView) readerView.getDisplayedView();
        if (pageView != null)
            pageView.deselectAnnotation();
        editState = TopBarMode.Annot;
    }

    /**
     * Null until a tool is chosen; up() returns early while it is null.
     */
    public AcceptMode annotMode;

    /**
     * Password passed in the "PSD" extra, reused for the core, the signature screen and the
     * watermark dialog.
     */
    public String psdPath = "";


    public MuPDFPageAdapter pageAdapter;
    /**
     * Only a flag plus keyboard handling: tapping the page, the options menu and search requests
     * toggle it.
     */
    public boolean buttonsVisible;
    public TextView pageText;
    public View colorLayout;

    public String title;
    public String proofPath;

    public SearchTask searchTask;

    /**
     * Request codes for startActivityForResult. For requestPage, the result code itself is taken
     * as a page index.
     */
    public final int requestPage = 0;
    public final int requestPick = 2;
    public final int requestPickAlt = 3;

    /**
     * Arms one round of alert handling. It first cancels any earlier task and open dialog, so at
     * most one waiter and one dialog exist. Each answered or dismissed alert calls this again,
     * which keeps the loop running until destroyAlertWaiter clears alertWaiting.
     */
    public void createAlertWaiter() {
        alertWaiting = true;
        if (alertWaiter != null) {
            alertWaiter.cancel(true);
            alertWaiter = null;
        }

        if (alertDialog != null) {
            alertDialog.cancel();
            alertDialog = null;
        }

        alertWaiter = new AsyncTask<Void, Void, MuPDFAlert>() {

            // Runs when the dialog is cancelled by back or an outside touch: it answers the alert
            // with None so the core is not left waiting, then re-arms.
            private void onAlertDismissed(final MuPDFAlert alert, DialogInterface dialog) {
                alertDialog = null;
                if (alertWaiting) {
                    alert.buttonPressed = ButtonPressed.None;
                    core.replyToAlert(alert);
                    createAlertWaiter();
                }
            }

            @Override
            public MuPDFAlert doInBackground(Void... arg0) {
                if (!alertWaiting)
                    return null;

                return core.waitForAlert();
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onPostExecute(final MuPDFAlert result) {
                // A null result means waiting had already been switched off, so no dialog is
                // shown.
                if (result == null)
                    return;
                // Maps dialog button slots to answers: index 0 is the positive button, 1 the
                // negative and 2 the neutral. A slot the button group leaves unset stays None.
                final ButtonPressed pressed[] = new ButtonPressed[3];
                for (int i = 0; i < pressed.length; i++)
                    pressed[i] = ButtonPressed.None;
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog = null;
                        if (alertWaiting) {
                            int index = 0;
                            // BUTTON1, BUTTON2 and BUTTON3 are the older names for the positive,
                            // negative and neutral buttons, matching the slots filled below.
                            switch (which) {
                                case AlertDialog.BUTTON1:
                                    index = 0;
                                    break;
                                case AlertDialog.BUTTON2:
                                    index = 1;
                                    break;
                                case AlertDialog.BUTTON3:
                                    index = 2;
                                    break;
                            }
                            result.buttonPressed = pressed[index];

                            core.replyToAlert(result);
                            // Re-arms so the next alert from the core is also shown.
                            createAlertWaiter();
                        }
                    }
                };
                alertDialog = alertBuilder.create();
                alertDialog.setTitle(result.title);
                alertDialog.setMessage(result.message);
                switch (result.iconType) {
                    case Error:
                        break;
                    case Warning:
                        break;
                    case Question:
                        break;
                    case Status:
                        break;
                }
                // Cases fall through on purpose: OkCancel adds a negative Cancel and then the Ok
                // button, and YesNoCancel adds a neutral Cancel and then Yes and No. For example,
                // tapping Cancel on a YesNoCancel alert gives which = BUTTON3, index 2 and the
                // answer Cancel.
                switch (result.buttonGroupType) {
                    case OkCancel:
                        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), listener);
                        pressed[1] = ButtonPressed.Cancel;
                    case Ok:
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.okay), listener);
                        pressed[0] = ButtonPressed.Ok;
                        break;
                    case YesNoCancel:
                        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.cancel), listener);
                        pressed[2] = ButtonPressed.Cancel;
                    case YesNo:
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.yes), listener);
                        pressed[0] = ButtonPressed.Yes;
                        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.no), listener);
                        pressed[1] = ButtonPressed.No;
                        break;
                }
                // Back or an outside touch cancels the dialog instead of clicking a button, so
                // that case is answered separately.
                alertDialog.setOnCancelListener(dialog -> onAlertDismissed(result,dialog));
                alertDialog.show();
            }
        };

        // executeOnExecutor runs doInBackground on the given executor, so the blocking wait stays
        // off the UI thread.
        alertWaiter.executeOnExecutor(new ThreadPerTaskExecutor());
    }

    /**
     * Clears alertWaiting before cancelling the dialog, so the cancel listener neither replies to
     * the core nor starts a new waiter.
     */
    public void destroyAlertWaiter() {
        alertWaiting = false;
        if (alertDialog != null) {
            alertDialog.cancel();
            alertDialog = null;
        }
        if (alertWaiter != null) {
            alertWaiter.cancel(true);
            alertWaiter = null;
        }
    }

    public String filePath = "";

    public int selectedTool=0;

    /**
     * Shows the error toast and closes the screen, so callers must stop using the activity after
     * calling it.
     */
    public void showFileError() {
        Toast.makeText(this,AllPDFApplication.instance.applyLanguage().getString(R.string.file_error),Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Out-of-memory errors are caught along with exceptions, so a file too large to load ends in
     * the error toast and a null result instead of a crash.
     */
    public final MuPDFCore openFile(String path) {
        System.out.println("Trying to open " + path);
        try {
            core = new MuPDFCore(this, path);
            // Clears any outline data kept from a previously opened document.
            OutlineActivityData.set(null);
        } catch (Exception | OutOfMemoryError e) {
            showFileError();
            return null;
        }
        return core;
    }

    /**
     * Needs core to be non-null; it compares the format name the core reports.
     */
    public boolean isProofing() {
        return core.fileFormat().equals("GPROOF");
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_pdfactivity;
    }

    /**
     * Opens the document once, treats a failed open or a zero-page document as an error, then
     * builds the reader and the tool button lists.
     */
    @Override
    public void initViews() {
        super.initViews();
        // With false, the defaults from user_settings are applied only if they have never been
        // applied before.
        PreferenceManager.setDefaultValues(this, R.xml.user_settings, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.edit().putString("menu", "yes").apply();
        alertBuilder = new AlertDialog.Builder(this);

        // Skips opening when a core already exists, so the document is not opened twice.
        if (core == null) {
            Intent intent = getIntent();
            filePath = intent.getStringExtra("PATH");
            psdPath = intent.getStringExtra("PSD");
            // Keeps the part after the last slash: "/sdcard/docs/a.pdf" gives "a.pdf", and a path
            // with no slash gives lastIndexOf -1 + 1 = 0, the whole string.
            title = filePath.substring(filePath.lastIndexOf("/") + 1);
            setTitle(title);

            // onOptionsItemSelected reads "pathPDF" back to build share and open-folder intents.
            prefs.edit().putString("pathPDF", filePath).apply();
            prefs.edit().putString("title", title).apply();
            core = openFile(filePath);
            SearchTaskResult.set(null);
            if (core != null)
                core.authenticatePassword(psdPath);

            // A document that opens but reports no pages is released and handled like a failed
            // open.
            if (core != null && core.countPages() == 0) {
                core.onDestroy();
                core = null;
            }
        }
        if (core == null) {
            showFileError();
            return;
        }

        // setupReader reads core, so it runs only after the null check above has passed.
        setupReader();
        // The order of these additions fixes the indices used by every selectTool call.
        toolButtons.add(findViewById(R.id.watermark));
        toolButtons.add(findViewById(R.id.signature));
        toolButtons.add(findViewById(R.id.highlight));
        toolButtons.add(findViewById(R.id.underline));
        toolButtons.add(findViewById(R.id.strikeout));
        toolButtons.add(findViewById(R.id.extract_text));
        // Five type icons, the same count as the five colors built below.
        typeIcons.add(findViewById(R.id.ivType1));
        typeIcons.add(findViewById(R.id.ivType2));
        typeIcons.add(findViewById(R.id.ivType3));
        typeIcons.add(findViewById(R.id.ivType4));
        typeIcons.add(findViewById(R.id.ivType5));
        // Five RGB colors.
        colors= Arrays.asList(new BaseColor(51,51,51),new BaseColor(255,255,255),new BaseColor(246,99,89),new BaseColor(255,147,18),new BaseColor(12,132,241));
        selectTool(0);
    }

    /**
     * The next and previous buttons move the displayed index by one; no range check is made here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id=v.getId();
        if (id==R.id.nextPager){
            if (readerView!=null){
                int da=readerView.getDisplayedViewIndex();
                readerView.setDisplayedViewIndex(da+1);
            }
        }else if (id==R.id.upPager){

            if (readerView!=null){
                int da=readerView.getDisplayedViewIndex();
                readerView.setDisplayedViewIndex(da-1);
            }
        }
    }

    /**
     * Builds the reader view, wires its callbacks and the search task, adds it to the pdf
     * container and sets the starting page and page label.
     */
    public void setupReader(){
        TextView pagerNumberText=findViewById(R.id.pagernumber);
        pageText = (TextView) findViewById(R.id.pp);
        colorLayout=findViewById(R.id.colorlayout);
        // An anonymous subclass, so the reader's touch and page callbacks act directly on this
        // activity's state.
        readerView = new MuPDFReaderView(this) {

            @Override
            public void onDocMotion() {
                EditPdfActivity.this.hideButtons();
            }


            // Touching an annotation while in Annot opens a one-button popup at the touch point
            // for deleting it; any other hit, or any hit while in Delete, just clears the
            // annotation selection.
            @Override
            public void onHit(Hit item, float x, float yy) {
                new StringBuilder().append("123131 -- ").append(item);
                switch (EditPdfActivity.this.editState) {
                    case Annot:
                        if (item == Hit.Annotation) {
                            EditPdfActivity.this.showButtons();
                            // Delete state makes the next hit return to Annot in the case below.
                            EditPdfActivity.this.editState = TopBarMode.Delete;
                            PopupLayer popupLayer = (PopupLayer) AnyLayerFactory.newViewDialog(pageText)
                                    .contentView(R.layout.home_identity_choose_window_layoput)
                                    .backgroundColorRes(R.color.transparent)
                                    .bindData(new Layer.DataBinder() {
                                        @Override
                                        public void bindData(Layer dialog) {
                                            dialog.getView(R.id.clear)
                                                    .setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            EditPdfActivity.this.OnDeleteButtonClick(v);
                                                            dialog.dismiss();
                                                        }
                                                    });
                                        }
                                    });
                            // x and yy are the touch coordinates, in pixels, passed to onHit.
                            popupLayer.offsetYpx(yy);
                            popupLayer.offsetXpx(x);
                            // onDismissing also fires after the clear button dismisses the popup,
                            // so both paths end with the selection cleared and editState back at
                            // Annot.
                            popupLayer.onDismissListener(new Layer.OnDismissListener() {
                                @Override
                                public void onDismissing(Layer dialog) {
                                    EditPdfActivity.this.OnCancelDeleteButtonClick(null);
                                }

                                @Override
                                public void onDismissed(Layer dialog) {

                                }
                            });
                            popupLayer.show();
                        }
                        break;
                    // Leaves the Delete state, then falls through to deselect like every other
                    // state.
                    case Delete:
                        EditPdfActivity.this.editState = TopBarMode.Annot;
                        // fall thru
                    default:
                        MuPDFView pageView = (MuPDFView) EditPdfActivity.this.readerView.getDisplayedView();
                        if (pageView != null)
                            pageView.deselectAnnotation();
                        break;
                }
            }

            @Override
            public void onMoveToChild(int i) {
                // Page changes can arrive after onDestroy has cleared core.
                if (EditPdfActivity.this.core == null)
                    return;
                // Shows a one-based page number: moving to child 2 of a 10-page document shows
                // "3/10".
                pagerNumberText.setText( (i + 1)+"/"+ EditPdfActivity.this.core.countPages());
                MuPDFView pageView = (MuPDFView) EditPdfActivity.this.readerView.getDisplayedView();
                // While highlighting is the chosen mode, the pending selection on the shown page
                // is committed as a highlight when the page changes.
                if (pageView != null && EditPdfActivity.this.annotMode == AcceptMode.Highlight) {
                    pageView.markupSelection(Annotation.Type.HIGHLIGHT);
                }

                super.onMoveToChild(i);
            }

            // A tap shows hidden buttons; shown buttons are hidden by a tap only in the Main
            // state.
            @Override
            public void onTapMainDocArea() {
                if (!EditPdfActivity.this.buttonsVisible) {
                    EditPdfActivity.this.showButtons();
                } else {
                    if (EditPdfActivity.this.editState == TopBarMode.Main) {
                        EditPdfActivity.this.hideButtons();
                    }
                }
            }
        };
        MuPDFPageAdapter adapter = new MuPDFPageAdapter(this, this, core);

        readerView.setAdapter(adapter);
        pageAdapter=adapter;
        // Registers this activity as the reader's listener; up() below is the overridden callback
        // that commits selections.
        readerView.setListener(this);
        // Starts on the zero-based page passed by launch, or the first page when the extra is
        // absent.
        int index = getIntent().getIntExtra("INDEXd",0);
        readerView.setDisplayedViewIndex(index);
        searchTask = new SearchTask(this, core) {
            @Override
            public void onTextFound(SearchTaskResult result) {
                SearchTaskResult.set(result);
                EditPdfActivity.this.readerView.setDisplayedViewIndex(result.pageNumber);
                EditPdfActivity.this.readerView.resetupChildren();
            }
        };
        {
            int numPages = core.countPages() - 1;
            if (numPages < 1)
                numPages = 1;
        }
        readerView.setBackgroundColor(getResources().getColor(R.color.white));
        ((FrameLayout) findViewById(R.id.pdf)).addView(readerView);
        {
            MuPDFView pageView = (MuPDFView) readerView.getDisplayedView();
            if (pageView != null)
                pageView.markupSelection(Annotation.Type.HIGHLIGHT);
        }
        // Every opened document starts in Annot state with plain viewing, so onHit handles
        // annotation touches right away.
        editState = TopBarMode.Annot;
        readerView.setMode(MuPDFReaderView.Mode.Viewing);
        // Proofing documents may request their own start page through "startingPage", which
        // overrides the index set above.
        if (isProofing()) {
            int startingPage=getIntent().getIntExtra("startingPage", 0);
            readerView.setDisplayedViewIndex(startingPage);
        }
        // Same one-based label as onMoveToChild, written with spaces: the first page of 10 shows
        // "1 / 10".
        pagerNumberText.setText(String.format("%d / %d", readerView.getDisplayedViewIndex() + 1,
                    core.countPages()));
    }

    /**
     * Shows a long toast with a custom layout, pinned to the bottom and stretched across the
     * screen.
     */
    public final void showInfo(String message) {
        LayoutInflater inflater = getLayoutInflater();

        View layout = inflater.inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toast_root_view));

        TextView text = (TextView) layout.findViewById(R.id.toast_message);
        text.setText(message);

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Toggle flags for the button handlers; the first press of a tool sets its flag and the second
     * clears it.
     */
    public boolean copyTextActive = false;
    public boolean highlightActive = false;
    public boolean underlineActive = false;
    public boolean strikeOutActive = false;

    /**
     * Shared mode read by onHit, onTapMainDocArea, the menu and the search methods; it changes
     * together with the reader's mode.
     */
    public TopBarMode editState = TopBarMode.Main;


    /**
     * Commits the pending selection or drawing when the reader reports the gesture has ended. It
     * does nothing in Viewing mode or before any tool is chosen.
     */
    @Override
    public void up() {

        if (Mode.Viewing == readerView.getMode()) {
            return;
        }
        boolean done = false;

        MuPDFView pageView = (MuPDFView) readerView.getDisplayedView();
        if (annotMode == null)
            return;

        // For highlight, underline and strike-out, the selection is committed, a toast reports
        // when no text was selected, and the reader goes back to Selecting with the same mode so
        // the next selection can be marked straight away.
        switch (annotMode) {
            case Highlight:
                if (pageView != null)
                    done = pageView.markupSelection(Annotation.Type.HIGHLIGHT);
                editState = TopBarMode.Annot;
                if (!done)
                    showInfo(getString(R.string.no_text_selected));
                readerView.setMode(Mode.Viewing);

                // These later assignments replace the Annot and Viewing values set just above, so
                // the case ends in Accept state with Selecting mode.
                editState = TopBarMode.Accept;
                readerView.setMode(Mode.Selecting);
                annotMode = AcceptMode.Highlight;
                break;
            case Underline:
                if (pageView != null)
                    done = pageView.markupSelection(Annotation.Type.UNDERLINE);
                editState = TopBarMode.Annot;
                if (!done)
                    showInfo(getString(R.string.no_text_selected));
                readerView.setMode(Mode.Viewing);
                editState = TopBarMode.Accept;
                annotMode = AcceptMode.Underline;
                readerView.setMode(Mode.Selecting);
                break;
            case StrikeOut:
                if (pageView != null)
                    done = pageView.markupSelection(Annotation.Type.STRIKEOUT);
                editState = TopBarMode.Annot;
                if (!done)
                    showInfo(getString(R.string.no_text_selected));
                readerView.setMode(Mode.Viewing);
                editState = TopBarMode.Accept;
                annotMode = AcceptMode.StrikeOut;
                readerView.setMode(Mode.Selecting);
                break;
            // Ink ends drawing for good: the stroke is saved, the reader returns to viewing and
            // tool 0 is marked.
            case Ink:
                if (pageView != null)
                    done = pageView.saveDraw();
                editState = TopBarMode.Annot;
                if (!done)
                    showInfo(getString(R.string.nothing_to_save));
                readerView.setMode(Mode.Viewing);
                selectTool(0);
                break;
            // A toast is shown whether or not anything was copied, and the reader stays in
            // Selecting for another copy.
            case CopyText:
                if (pageView != null)
                    done = pageView.copySelection();
                editState = TopBarMode.Main;
                showInfo(done?getString(R.string.copied_to_clipboard):getString(R.string.no_text_selected));
                readerView.setMode(Mode.Viewing);
                editState = TopBarMode.Accept;
                annotMode = AcceptMode.CopyText;
                readerView.setMode(Mode.Selecting);
                break;

        }
    }



    /**
     * Both keyboard helpers work through readerView, so they need setupReader to have run.
     */
    public final void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(readerView, 0);
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(readerView.getWindowToken(), 0);
    }

    /**
     * View-argument overload so a layout click handler can trigger the same back handling.
     */
    public void onBackPressed(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // With unsaved changes, a dialog is shown instead of leaving.
        if (core != null && core.hasChanges()) {
            AnyLayerFactory.newDialog(this)
                    .contentView(R.layout.dialo_del)
                    .gravity(Gravity.CENTER)
                    .cancelableOnTouchOutside(true)
                    .backgroundDimDefault()
                    .avoidStatusBar(true)
                    .bindData(new Layer.DataBinder() {
                        @Override
                        public void bindData(Layer dialog) {
                            TextView titleText=(TextView) dialog.getView(R.id.title);
                            TextView inputText=(TextView) dialog.getView(R.id.input);
                            // Cancel only closes the dialog, leaving the screen open with the
                            // changes still pending.
                            dialog.getView(R.id.cancal).setOnClickListener(v -> {
                                dialog.dismiss();
                            });
                            titleText.setText(AllPDFApplication.instance.applyLanguage().getString(R.string.save_changes));
                            inputText.setText(AllPDFApplication.instance.applyLanguage().getString(R.string.save_changes_hint));
                            // Enter saves through the core and then closes the screen.
                            dialog.getView(R.id.enter).setOnClickListener(v -> {
                                core.save();
                                dialog.dismiss();

                                finish();
                            });
                        }
                    }).show();


        } else {

            finish();
        }
    }
    /**
     * Keeps the picker so onActivityResult can hand the chosen file back to it.
     */
    @Override
    public void performPickFor(FilePicker picker) {
        filePicker = picker;
        Intent intent = new Intent(this, ChoosePDFActivity.class);
        intent.setAction("com.artifex.mupdfdemo.PICK_KEY_FILE");
        startActivityForResult(intent, requestPick);
    }

    public FilePicker filePicker;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case requestPage:
                // The result code is used as a zero-based page index; RESULT_OK (-1) is skipped,
                // while RESULT_CANCELED (0) means the first page.
                if (resultCode >= 0)
                    readerView.setDisplayedViewIndex(resultCode);
                break;

            case requestPick:
                // The requestPick case falls through into requestPickAlt, so a pick also ends any
                // open proof and resets editState to Main.
                if (filePicker != null && resultCode == RESULT_OK)
                    filePicker.onPick(data.getData());
            case requestPickAlt:
                // proofPath is cleared after endProof, so a second result cannot end the same
                // proof twice.
                if (proofPath != null) {
                    core.endProof(proofPath);
                    proofPath = null;
                }
                editState = TopBarMode.Main;
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the signing screen for the same file and password, and marks tool 1.
     */
    public void onSignature(View view){
        SingAMuActivity.Companion.startWithPassword(this,filePath,psdPath);
        selectTool(1);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pdf, menu);
        return true;
    }

    /**
     * Besides adjusting items, each menu preparation toggles the buttons: they are hidden when
     * shown outside search, and otherwise shown with search mode turned off.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The folder item is hidden when the package named here is installed, since the home
        // action then opens that package instead.
        if (isPackageInstalled("de.baumann.pdfcreator", getPackageManager())){

            MenuItem item = menu.findItem(R.id.action_folder);
            item.setVisible(false);
        }
        // "menu" is set to "yes" in initViews, so share stays visible unless the stored value
        // becomes "no".
        if (prefs.getString("menu", "").equals("no")){
            MenuItem item = menu.findItem(R.id.action_share);
            item.setVisible(false);
        }

        if (buttonsVisible && editState != TopBarMode.Search) {
            hideButtons();
        } else {
            showButtons();
            searchModeOff();
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which this
     * turns into false.
     */
    public final boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // This local filePath shadows the field and comes from preferences; an empty value leaves
        // fileName empty.
        String filePath = prefs.getString("pathPDF","");
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        File file = new File(filePath);

        int id = item.getItemId();

        // The checks are separate ifs, and each one still falls through to the superclass call at
        // the end.
        if (id == R.id.action_share) {
            String sharePDF = getString (R.string.action_share_Text);
            // Shares a plain file Uri of the document, with the file name in the subject and in
            // the message text.
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_SUBJECT, fileName);
            intent.putExtra(Intent.EXTRA_TEXT, sharePDF + " " + fileName);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(R.string.action_share_with)));
        }

        if (id == R.id.action_folder) {
            Intent intent = new Intent(this, FileBrowserActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            finish();
        }

        if (id == android.R.id.home) {
            Intent openFolder = getPackageManager().getLaunchIntentForPackage("de.baumann.pdfcreator");
            // The launch intent is null when the package is not installed
            if (openFolder != null) {
                openFolder.setAction("pdf_openFolder");
                openFolder.putExtra("path", filePath);
                openFolder.putExtra("name", fileName);
                startActivity(openFolder);
                // System.exit ends the whole process right after handing off to the other package.
                System.exit(1);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the watermark dialog for this file and password, and marks tool 0, the watermark
     * button.
     */
    public void onWatermark(View view) {
        new DialogUtils(this).showAddWatermark(filePath,psdPath);
        selectTool(0);
    }
    /**
     * Alerts are started on the core before the waiter begins blocking on them; both steps are
     * skipped when no document is open.
     */
    @Override
    public void onStart() {
        if (core != null) {
            core.startAlerts();
            createAlertWaiter();
        }

        super.onStart();
    }

    @Override
    public void onStop() {
        // The waiter is torn down first, which clears alertWaiting so cancelling its dialog sends
        // no reply, and only then are alerts stopped on the core.
        if (core != null) {
            destroyAlertWaiter();
            core.stopAlerts();
        }
        super.onStop();
    }

    /**
     * Releases each page view's bitmaps, destroys the core and cancels the waiter; core is then
     * nulled so later callbacks see no document.
     */
    @Override
    public void onDestroy() {
        if (readerView != null) {
            readerView.applyToChildren(new ReaderView.ViewMapper() {
                @Override
                public void applyToView(View view) {
                    ((MuPDFView) view).releaseBitmaps();
                }
            });
        }
        if (core != null)
            core.onDestroy();
        if (alertWaiter != null) {
            alertWaiter.cancel(true);
            alertWaiter = null;
        }
        core = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any running search so it does not continue while the screen is paused.
        if (searchTask != null)
            searchTask.stop();
        if (title != null && readerView != null) {
            // getPreferences gives this activity's private store, separate from the default prefs
            // field. The page index is kept per title, so "a.pdf" is stored under "pagea.pdf".
            SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt("page" + title, readerView.getDisplayedViewIndex());
            edit.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Sets fullscreen on the window while the state is saved.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (title != null && readerView != null) {
            outState.putString("FileName", title);

            // Remember the current page for this file name
            SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt("page" + title, readerView.getDisplayedViewIndex());
            edit.commit();
        }
        // Records hidden buttons and search mode in the bundle along with the file name.
        if (!buttonsVisible)
            outState.putBoolean("ButtonsHidden", true);

        if (editState == TopBarMode.Search)
            outState.putBoolean("SearchMode", true);
    }

    /**
     * Enters search once; calling it while already searching does nothing.
     */
    public final void searchModeOn() {
        if (editState != TopBarMode.Search) {
            editState = TopBarMode.Search;
            showKeyboard();
        }
    }

    /**
     * Leaving search clears the stored result and redraws the pages so old matches disappear.
     */
    public final void searchModeOff() {
        if (editState == TopBarMode.Search) {
            editState = TopBarMode.Main;
            hideKeyboard();
            SearchTaskResult.set(null);
            readerView.resetupChildren();
        }
    }

    @Override
    public boolean onSearchRequested() {
        // A search request while the buttons are shown and already searching hides them; any other
        // request shows them and turns search on.
        if (buttonsVisible && editState == TopBarMode.Search) {
            hideButtons();

        } else {
            showButtons();
            searchModeOn();
        }
        return super.onSearchRequested();
    }

    /**
     * Only clears the flag and hides the keyboard; calling it again while hidden does nothing.
     */
    public final void hideButtons() {
        if (buttonsVisible) {
            buttonsVisible = false;
            hideKeyboard();
        }
    }

    public final void showButtons() {
        // With no document open, the buttons stay hidden.
        if (core == null) {
            return;
        }
        if (!buttonsVisible) {
            buttonsVisible = true;
            // The keyboard returns with the buttons only while searching.
            if (editState == TopBarMode.Search) {
                showKeyboard();
            }
        }
    }

    /**
     * Filled in initViews with five colors.
     */
    public List<BaseColor> colors;

    /**
     * Filled in initViews with the five type icon views.
     */
    public ArrayList<ImageView> typeIcons = new ArrayList<>();

}
