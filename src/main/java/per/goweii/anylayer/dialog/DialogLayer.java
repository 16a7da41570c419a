/*
 * A dialog on an Activity, set up through chained setters that only store fields. onCreate reads
 * those fields each time the dialog is shown. It builds a full-size FrameLayout background, dimmed
 * when requested, and inflates the content layout into it at the chosen gravity. Taps on the
 * background and the back key are wired to dismiss. onShow then requests focus for the background,
 * so its key listener receives the back key.
 */
package per.goweii.anylayer.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


/**
 * 对话框
 * 内容视图按gravity放在一个铺满DecorView的背景层上
 */
public class DialogLayer extends per.goweii.anylayer.DecorLayer {
    /**
     * Defaults to 0. Set it with contentView before show, because onCreate inflates this id.
     */
    public int contentViewId;
    public int gravity = Gravity.CENTER;
    public boolean backgroundDimDefault = false;
    public boolean cancelableOnTouchOutside = true;
    public boolean cancelableOnClickKeyBack = true;
    public boolean avoidStatusBar = false;

    public DialogLayer(Context context) {
        // The Activity is unwrapped before the super constructor runs, since requireActivity is
        // static.
        super(requireActivity(context));
    }

    /**
     * 从Context中取出Activity
     */
    public static Activity requireActivity(Context context) {
        // Peels ContextWrapper layers until it reaches an Activity or a context that is not a
        // wrapper. For example, a ContextThemeWrapper around an Activity yields the Activity. A
        // chain that holds no Activity makes the cast below throw ClassCastException, and a null
        // context returns null.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /**
     * 设置内容布局
     */
    public DialogLayer contentView(int layoutId) {
        contentViewId = layoutId;
        return this;
    }

    /**
     * 使用默认的背景变暗
     */
    public DialogLayer backgroundDimDefault() {
        backgroundDimDefault = true;
        return this;
    }

    /**
     * 内容的位置
     */
    public DialogLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * 点击外部是否关闭
     */
    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    /**
     * 是否避开状态栏
     */
    public DialogLayer avoidStatusBar(boolean avoid) {
        avoidStatusBar = avoid;
        return this;
    }

    /**
     * 点击返回键是否关闭
     */
    public DialogLayer cancelableOnClickKeyBack(boolean cancelable) {
        cancelableOnClickKeyBack = cancelable;
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FrameLayout background = new FrameLayout(getActivity());
        background.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With avoidStatusBar set, the background takes padding for the system window insets,
        // which keeps the content clear of the status bar.
        background.setFitsSystemWindows(avoidStatusBar);
        if (backgroundDimDefault) {
            background.setBackgroundColor(per.goweii.anylayer.GlobalConfig.get().guideBackgroundInt);
        }
        // Passing background as the parent, with attachToRoot false, gives the content FrameLayout
        // params from its XML without adding it yet.
        View content = LayoutInflater.from(getActivity()).inflate(contentViewId, background, false);
        // The params are copied so the gravity can be set. This gravity replaces any
        // layout_gravity from the layout file.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(content.getLayoutParams());
        params.gravity = gravity;
        content.setLayoutParams(params);
        // A clickable content view takes its own taps, so only taps outside it reach the
        // background's click listener and dismiss the dialog.
        content.setClickable(true);
        background.addView(content);
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelableOnTouchOutside) {
                    dismiss();
                }
            }
        });
        // Lets the background take focus in touch mode, which it needs in order to receive key
        // events after onShow.
        background.setFocusableInTouchMode(true);
        background.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    // Keys other than back are not consumed and pass on as usual.
                    return false;
                }
                // Dismissing only on ACTION_UP means one press dismisses once, even though both
                // the down and the up event arrive here.
                if (event.getAction() == KeyEvent.ACTION_UP && cancelableOnClickKeyBack) {
                    dismiss();
                }
                // Both actions of back are consumed even when cancelableOnClickKeyBack is false,
                // so the key does not travel further.
                return true;
            }
        });
        // Assigned last; Layer.show then adds this background to the parent.
        child = background;
    }

    @Override
    public void onShow() {
        super.onShow();
        // Focus goes to the background here, once it is attached, so its key listener sees the
        // back key.
        child.requestFocus();
    }
}
