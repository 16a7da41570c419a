package androidx.appcompat.view.menu;

/**
 * Replaces AppCompat's MenuPresenter under the name ToolbarController uses;
 * OooO00o is its Callback, handed on to AppCompat's MenuPresenter.Callback.
 */
public interface OooOOO {
    interface OooO00o extends MenuPresenter.Callback {
    }
}
