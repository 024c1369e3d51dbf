package storage;

/** Base of the DAOs: insert is insertAndReturnId with the id dropped. */
public abstract class BaseDao {
    public abstract Long insertAndReturnId(Object o);

    public abstract void delete(Object o);

    public void insert(Object o) {
        // The returned id is discarded; call insertAndReturnId when the id is needed.
        insertAndReturnId(o);
    }
}
