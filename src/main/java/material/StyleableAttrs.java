package material;

import com.oklmtv.android.tw.R;

/** Attribute sets read from styles. */
public final class StyleableAttrs {
    // insetLeft, insetRight, insetTop, insetBottom, itemFillColor, itemShapeAppearance,
    // itemShapeAppearanceOverlay, itemStrokeColor, itemStrokeWidth, itemTextColor
    public static final int[] CALENDAR_ITEM = R.styleable.MaterialCalendarItem;
}
