/*
 * Adds nothing to its superclass: the constructor passes its glide, lifecycle, treeNode and
 * context arguments on unchanged and in the same order.
 */
package imaging;

import android.content.Context;

import com.bumptech.glide.manager.OoOoOo0O0o0oO0o0_2;
import com.bumptech.glide.manager.oOoOo0O0Oo0o0OoO_2;
import com.bumptech.glide.oOo0oOo0Oo0oO0Oo_2;
import com.bumptech.glide.oOoOoO0oOoO0OoOo_2;

public final class AppRequestManager extends oOoOoO0oOoO0OoOo_2 {

    public AppRequestManager(oOo0oOo0Oo0oO0Oo_2 glide, oOoOo0O0Oo0o0OoO_2 lifecycle, OoOoOo0O0o0oO0o0_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
