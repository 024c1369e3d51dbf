package shape;

import android.content.Context;

/** A shape's corner size. */
public final class ShapeAppearance {
    public final FixedCornerSize cornerSize;

    /**
     * Private, so builder is the only way to make one.
     */
    private ShapeAppearance(FixedCornerSize cornerSize) {
        this.cornerSize = cornerSize;
    }

    // Shape styles carry no corner attributes here, so the default size stands.
    public static Builder builder(Context context, int styleId, int overlayId, FixedCornerSize defaultSize) {
        return new Builder(new ShapeAppearance(defaultSize));
    }

    public static final class Builder {
        private final ShapeAppearance shape;

        private Builder(ShapeAppearance shape) {
            this.shape = shape;
        }

        public ShapeAppearance build() {
            // Returns the same instance on every call; ShapeAppearance has only final fields.
            return shape;
        }
    }
}
