/*
 * A base layer that shows itself by adding child to parent and dismisses by removing it, calling
 * hook methods in a fixed order. show runs onCreate, then the data binder, then addView, onAttach,
 * onShow and Oooo0oO. dismiss runs onPreRemove, removeView, onDetach and onDestroy. The shown
 * state is worked out from whether child currently has a parent, so there is no separate flag to
 * keep in step.
 */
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
    public interface DataBinder {
        void bindData(Layer layer);
    }

    /**
     * 关闭的监听：onDismissing 正在关闭，onDismissed 关闭后
     */
    public interface OnDismissListener {
        void onDismissing(Layer layer);

        void onDismissed(Layer layer);
    }

    public ViewGroup parent;
    public View child;
    public DataBinder dataBinder;

    /**
     * 设置绑定数据的回调
     */
    public Layer bindData(DataBinder binder) {
        dataBinder = binder;
        return this;
    }

    /**
     * 在浮层的视图中查找控件
     */
    public <V extends View> V getView(int id) {
        // Unchecked cast: the caller's V decides the type, so a mismatched type throws
        // ClassCastException where the result is used. Before onCreate has set child, this returns
        // null.
        return child == null ? null : (V) child.findViewById(id);
    }

    /**
     * 是否正在显示
     */
    public boolean isShown() {
        // Any parent counts as shown, not only the parent field.
        return child != null && child.getParent() != null;
    }

    /**
     * 显示
     */
    public void show() {
        // A second show while attached does nothing, so onCreate is not rerun. After dismiss, the
        // next show calls onCreate again, so a subclass builds a new child each time it is shown.
        if (isShown()) {
            return;
        }
        // The base onCreate sets nothing, so a subclass must assign child here before addView
        // runs.
        onCreate();
        if (dataBinder != null) {
            // The binder runs after onCreate and before addView, so getView already finds views,
            // but they are not yet attached.
            dataBinder.bindData(this);
        }
        parent.addView(child);
        onAttach();
        onShow();
        Oooo0oO();
    }

    /**
     * 关闭
     */
    public void dismiss() {
        if (!isShown()) {
            return;
        }
        onPreRemove();
        parent.removeView(child);
        onDetach();
        onDestroy();
    }

    /**
     * 创建视图
     */
    public void onCreate() {
    }

    /**
     * 已添加到父布局
     */
    public void onAttach() {
    }

    /**
     * 显示完成
     */
    public void onShow() {
    }

    /**
     * 已从父布局移除
     */
    public void onDetach() {
    }

    /**
     * 即将移除
     */
    public void onPreRemove() {
    }

    /**
     * 关闭完成
     */
    public void onDestroy() {
    }

    /**
     * 显示后的布局完成
     */
    public void Oooo0oO() {
    }

    /**
     * 关闭（withAnim 为 false 时不带动画；这里的关闭本来就没有动画）
     */
    public void dismiss(boolean withAnim) {
        // withAnim is ignored; both overloads behave the same.
        dismiss();
    }
}
