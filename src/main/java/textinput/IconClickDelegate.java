package textinput;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.ui.clicks.ClickDispatcher;

/** A drop-down field's icon, which opens the list or closes it. */
public final class IconClickDelegate {
    public final AutoCompleteTextView textView;

    public IconClickDelegate(AutoCompleteTextView textView, View icon) {
        this.textView = textView;
        icon.setOnClickListener(new ClickDispatcher(10, this));
    }

    public void onIconClick() {
        // Toggles on each click: a showing list closes, and a hidden one opens.
        if (textView.isPopupShowing()) textView.dismissDropDown();
        else textView.showDropDown();
    }
}
