package drm;

/** A pre-acquired session; EMPTY holds none. */
public class DrmSessionReference {
    /**
     * One shared instance, standing for no pre-acquired session.
     */
    public static final DrmSessionReference EMPTY = new DrmSessionReference();
}
