/*
 * EndIconDelegate whose reset clears both the click and the long-click listener on the layout's
 * end icon by setting them to null.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class EndIconResetter extends EndIconDelegate {
    public EndIconResetter(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void resetEndIcon() {
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconOnLongClickListener(null);
    }

}
