package viewmodel;

/**
 * Extra values for creating a view model.
 */
public class ModelExtras {
}
