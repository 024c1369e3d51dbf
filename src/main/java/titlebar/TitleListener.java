package titlebar;

/**
 * Told when the title is clicked.
 */
public interface TitleListener {
    void onTitleClick();
}
