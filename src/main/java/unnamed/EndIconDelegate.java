package unnamed;

import com.google.android.material.textfield.TextInputLayout;

/** Behaviour of a text input layout's end icon. */
public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;

    public EndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    public abstract void resetEndIcon();
}
