package per.goweii.anylayer;

import android.view.View;
import android.view.ViewGroup;

/**
 * 浮层的基类
 * 把一个子视图加到父布局之上显示，并在关闭时移除
 */
public class Layer {

    /**
     * 绑定数据的回调，视图创建后、显示前调用
     */
    public interface OooOo00 {
        void bindData(Layer layer);
    }

    /**
     * 关闭的监听：OooO00o 正在关闭，OooO0O0 关闭后
     */
    public interface Oooo0 {
        void OooO00o(Layer layer);

        void OooO0O0(Layer layer);
    }

    public ViewGroup OooOOOo;
    public View OooOOo0;
    public OooOo00 OooOOo;

    /**
     * 设置绑定数据的回调
     */
    public Layer OooO0o(OooOo00 binder) {
        OooOOo = binder;
        return this;
    }

    /**
     * 在浮层的视图中查找控件
     */
    public <V extends View> V OooOOO(int id) {
        return OooOOo0 == null ? null : (V) OooOOo0.findViewById(id);
    }

    /**
     * 是否正在显示
     */
    public boolean OooOO0() {
        return OooOOo0 != null && OooOOo0.getParent() != null;
    }

    /**
     * 显示
     */
    public void Oooo() {
        if (OooOO0()) {
            return;
        }
        OooOo0O();
        if (OooOOo != null) {
            OooOOo.bindData(this);
        }
        OooOOOo.addView(OooOOo0);
        OooOo0o();
        OooOooo();
        Oooo0oO();
    }

    /**
     * 关闭
     */
    public void OooO() {
        if (!OooOO0()) {
            return;
        }
        Oooo00O();
        OooOOOo.removeView(OooOOo0);
        Oooo000();
        Oooo00o();
    }

    /**
     * 创建视图
     */
    public void OooOo0O() {
    }

    /**
     * 已添加到父布局
     */
    public void OooOo0o() {
    }

    /**
     * 显示完成
     */
    public void OooOooo() {
    }

    /**
     * 已从父布局移除
     */
    public void Oooo000() {
    }

    /**
     * 即将移除
     */
    public void Oooo00O() {
    }

    /**
     * 关闭完成
     */
    public void Oooo00o() {
    }

    /**
     * 显示后的布局完成
     */
    public void Oooo0oO() {
    }

    /**
     * 关闭（withAnim 为 false 时不带动画；这里的关闭本来就没有动画）
     */
    public void OooOO0(boolean withAnim) {
        OooO();
    }
}
