package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public final class LocaleHelper2 {

  /**
   * Shared across callers. Locale objects are immutable, so no caller can change this instance.
   */
  public static final Locale ROOT_LOCALE = new Locale("", "");

  /**
   * Returns the layout direction of a Locale. See {@link TextUtils#getLayoutDirectionFromLocale}.
   *
   * @param locale The Locale.
   * @return The layout direction of the locale. {@link View#LAYOUT_DIRECTION_LTR} or {@link
   *     View#LAYOUT_DIRECTION_RTL}.
   */
  public static int getLayoutDirection(Locale locale) {
    return TextUtils.getLayoutDirectionFromLocale(locale);
  }
}
