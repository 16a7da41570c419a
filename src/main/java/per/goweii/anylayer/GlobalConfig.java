package per.goweii.anylayer;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;

import unnamed.ColorUtil;

public class GlobalConfig {

    /**
     * 共享的默认实例
     */
    public static final GlobalConfig OoooO00 = new GlobalConfig();

    public long OooO00o = 220;

    public float OooO0O0 = 0.6f;

    public long OooO0OO = 220;

    public long OooO0Oo = 3000;

    public int OooO0o0 = ViewGroup.LayoutParams.MATCH_PARENT;
    public int OooO0o = 0;

    public int OooO0oO = ViewGroup.LayoutParams.MATCH_PARENT;

    public float OooO0oo = 1f;

    /**
     * Bottom edge, centered horizontally.
     */
    public int OooO = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

    /**
     * These fields start at Integer.MIN_VALUE, which differs from the 0 and -1 defaults used for
     * other fields.
     */
    public int OooOO0 = Integer.MIN_VALUE;
    public int OooOO0O = Integer.MIN_VALUE;
    public int OooOO0o = Integer.MIN_VALUE;
    public int OooOOO0 = Integer.MIN_VALUE;

    /**
     * 半透明黑色
     */
    public int OooOOO = ColorUtil.withAlpha(Color.BLACK, 127);

    public long OooOOOO = 5000;

    public int OooOOOo = -1;
    public int OooOOo0 = -1;

    public CharSequence OooOOo = null;

    public Drawable OooOOoo = null;

    public String OooOo00 = null;

    public boolean OooOo0 = true;

    public int OooOo0O = 5;

    public float OooOo0o = 2;

    public float OooOo = 0.236f;

    public float OooOoO0 = 1f;
    public float OooOoO = 1f;
    public float OooOoOO = 0.5f;
    public float OooOoo0 = 0.5f;
    public float OooOoo = 1f;
    public float OooOooO = 1f;

    public long OooOooo = 3000;

    public float Oooo000 = 0.8f;
    public float Oooo00O = 1f;
    public float Oooo00o = 0f;

    public int Oooo0 = Integer.MIN_VALUE;

    public int Oooo0O0 = Integer.MIN_VALUE;
    public int Oooo0OO = Integer.MIN_VALUE;
    public int Oooo0o0 = Integer.MIN_VALUE;

    public int Oooo0o = 0;
    public int Oooo0oO = 0;
    public int Oooo0oo = 0;
    public int Oooo = 0;

    /**
     * Returns the same instance on every call, never a copy.
     */
    public static GlobalConfig OooO00o() {
        return OoooO00;
    }
}
