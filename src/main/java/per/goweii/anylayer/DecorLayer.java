package per.goweii.anylayer;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.widget.FrameLayout;

/**
 * 全屏的Layer
 * 直接添加到Activity最外层的DecorView之上
 */
public class DecorLayer extends FrameLayer {
    public final Activity OooOOO_2;

    public DecorLayer(Activity activity) {
        // The decor view is cast to FrameLayout, so this throws ClassCastException if the window's
        // decor view is not a FrameLayout.
        super((FrameLayout) activity.getWindow().getDecorView());
        this.OooOOO_2 = activity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public final ComponentCallbacks OooOOO0 = new ComponentCallbacks() {
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            // Forwards every configuration change to Oooooo, which does nothing here; subclasses
            // override it to react.
            Oooooo(newConfig);
        }

        @Override
        public void onLowMemory() {

        }
    };

    @Override
    public void onAttach() {
        super.onAttach();
        // Registered on the activity here and removed in onDetach. Without the removal, the
        // activity would keep this layer reachable through the callbacks.
        OooooO0().registerComponentCallbacks(OooOOO0);
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDetach() {
        // Unregistered before the superclass step, so no configuration change reaches the layer
        // during or after it.
        OooooO0().unregisterComponentCallbacks(OooOOO0);
        super.onDetach();
    }

    @Override
    public void onPreRemove() {
        super.onPreRemove();
    }

    /**
     * 配置变化时回调
     */
    public void Oooooo(Configuration newConfig) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void Oooo0oO() {
        super.Oooo0oO();
    }

    /**
     * 获取依附的Activity
     *
     * @return DecorView所依附的Activity
     */
    public Activity OooooO0() {
        return OooOOO_2;
    }

    public DecorLayer.OooO0o Oooooo0() {
        // These casts require the superclass to hold this class's nested types, or they throw
        // ClassCastException.
        return (DecorLayer.OooO0o) super.Ooooo00();
    }

    public DecorLayer.OooO0O0 OooooOO() {
        return (DecorLayer.OooO0O0) super.OoooOOo();
    }

    public DecorLayer.OooO0OO OooooOo() {
        return (DecorLayer.OooO0OO) super.OoooOoO();
    }

    public static class OooO0O0 extends FrameLayer.OooO0O0 {

    }

    public static class OooO0OO extends FrameLayer.OooO0OO {

    }

    public static class OooO0o extends FrameLayer.OooO0o {
        public FrameLayout OooO0o0;

        /**
         * 绑定视图，并查找Activity的contentView
         *
         * @param view 内容视图
         */
        @Override
        public void OooOO0(FrameLayout view) {
            super.OooOO0(view);
            // Null when the bound view has no child with android.R.id.content.
            OooO0o0 = (FrameLayout) view.findViewById(android.R.id.content);
        }

        /**
         * 获取Activity的contentView
         *
         * @return Activity的contentView
         */
        public FrameLayout OooOO0O() {
            return OooO0o0;
        }

        public FrameLayout OooOO0o() {
            return OooO();
        }
    }
}
