package menu;

/** Told when a sub-menu opens and when a menu closes. */
public interface MenuCallback {
    boolean onOpenSubMenu(MenuModel menu);

    /**
     * menu is the one closing; the flag says whether all menus close with it.
     */
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
}
