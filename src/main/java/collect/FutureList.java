package collect;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

/**
 * The inputs of an aggregate future.
 */
public final class FutureList extends ArrayList<CompletableFuture> {
}
