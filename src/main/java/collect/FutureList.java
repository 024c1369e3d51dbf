/*
 * An ArrayList of raw CompletableFuture elements adding no behaviour.
 */
package collect;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

public final class FutureList extends ArrayList<CompletableFuture> {
}
