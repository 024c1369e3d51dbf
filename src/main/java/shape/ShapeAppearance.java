package shape;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * A shape's corner size, read from a shape appearance style and its overlay.
 */
public final class ShapeAppearance {
    public final FixedCornerSize cornerSize;

    private ShapeAppearance(FixedCornerSize cornerSize) {
        this.cornerSize = cornerSize;
    }

    // The overlay's radius wins over the style's; a style of 0 gives none.
    public static Builder builder(Context context, int styleId, int overlayId, FixedCornerSize defaultSize) {
        int size = defaultSize.size;
        for (int id : new int[]{styleId, overlayId}) {
            if (id == 0) continue;
            TypedArray attributes = context.obtainStyledAttributes(id, new int[]{android.R.attr.radius});
            size = attributes.getDimensionPixelSize(0, size);
            attributes.recycle();
        }
        return new Builder(new ShapeAppearance(new FixedCornerSize(size)));
    }

    public static final class Builder {
        private final ShapeAppearance shape;

        private Builder(ShapeAppearance shape) {
            this.shape = shape;
        }

        public ShapeAppearance build() {
            return shape;
        }
    }
}
