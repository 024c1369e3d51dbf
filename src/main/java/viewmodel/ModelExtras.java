package viewmodel;

/**
 * Extra data for view models; it declares no members.
 */
public class ModelExtras {
}
