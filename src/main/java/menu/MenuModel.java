package menu;

/**
 * A menu.
 */
public class MenuModel {
}
