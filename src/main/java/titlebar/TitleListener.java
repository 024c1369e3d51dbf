/*
 * A single-method callback with no arguments, so a lambda can implement it.
 */
package titlebar;

public interface TitleListener {
    void onTitleClick();
}
