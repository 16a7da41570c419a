package per.goweii.anylayer;

import android.widget.FrameLayout;

/**
 * 添加到一个FrameLayout之上的Layer
 */
public class FrameLayer extends Layer {
    public final OooO0o OooO0Oo;
    public final OooO0O0 OooO0o0;
    public final OooO0OO OooO0oO;

    public FrameLayer(FrameLayout root) {
        parent = root;
        OooO0Oo = OooOoo0();
        OooO0Oo.OooOO0(root);
        OooO0o0 = OooOooO();
        OooO0oO = OooOoOO();
    }

    public OooO0o OooOoo0() {
        return new OooO0o();
    }

    public OooO0O0 OooOooO() {
        return new OooO0O0();
    }

    public OooO0OO OooOoOO() {
        return new OooO0OO();
    }

    public OooO0o Ooooo00() {
        return OooO0Oo;
    }

    public OooO0O0 OoooOOo() {
        return OooO0o0;
    }

    public OooO0OO OoooOoO() {
        return OooO0oO;
    }

    /**
     * 配置
     */
    public static class OooO0O0 {
    }

    /**
     * 监听
     */
    public static class OooO0OO {
    }

    /**
     * 视图
     */
    public static class OooO0o {
        public FrameLayout OooO0O0;

        public void OooOO0(FrameLayout view) {
            OooO0O0 = view;
        }

        public FrameLayout OooO() {
            return OooO0O0;
        }
    }
}
