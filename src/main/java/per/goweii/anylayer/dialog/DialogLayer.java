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
    public int OooOOOO;
    public int OooOOoO = Gravity.CENTER;
    public boolean OooOOoo = false;
    public boolean OooOo0 = true;
    public boolean OooOoO0 = true;
    public boolean OooOo = false;

    public DialogLayer(Context context) {
        super(OooO00o(context));
    }

    /**
     * 从Context中取出Activity
     */
    public static Activity OooO00o(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /**
     * 设置内容布局
     */
    public DialogLayer o00o0O(int layoutId) {
        OooOOOO = layoutId;
        return this;
    }

    /**
     * 使用默认的背景变暗
     */
    public DialogLayer ooOO() {
        OooOOoo = true;
        return this;
    }

    /**
     * 内容的位置
     */
    public DialogLayer o0ooOOo(int gravity) {
        OooOOoO = gravity;
        return this;
    }

    /**
     * 点击外部是否关闭
     */
    public DialogLayer o00Oo0(boolean cancelable) {
        OooOo0 = cancelable;
        return this;
    }

    /**
     * 是否避开状态栏
     */
    public DialogLayer o00O0O(boolean avoid) {
        OooOo = avoid;
        return this;
    }

    /**
     * 点击返回键是否关闭
     */
    public DialogLayer OooO0oo(boolean cancelable) {
        OooOoO0 = cancelable;
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FrameLayout background = new FrameLayout(OooooO0());
        background.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        background.setFitsSystemWindows(OooOo);
        if (OooOOoo) {
            background.setBackgroundColor(per.goweii.anylayer.GlobalConfig.OooO00o().OooOOO);
        }
        View content = LayoutInflater.from(OooooO0()).inflate(OooOOOO, background, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(content.getLayoutParams());
        params.gravity = OooOOoO;
        content.setLayoutParams(params);
        content.setClickable(true);
        background.addView(content);
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OooOo0) {
                    dismiss();
                }
            }
        });
        background.setFocusableInTouchMode(true);
        background.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP && OooOoO0) {
                    dismiss();
                }
                return true;
            }
        });
        child = background;
    }

    @Override
    public void onShow() {
        super.onShow();
        child.requestFocus();
    }
}
