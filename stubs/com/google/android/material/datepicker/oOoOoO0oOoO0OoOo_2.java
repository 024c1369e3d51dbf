package com.google.android.material.datepicker;

/**
 * Stand-in for Material's date picker listener that a click reaches; it does nothing.
 */
public class oOoOoO0oOoO0OoOo_2 {

    public void OoOo0Oo0OoOoO0O0() {
    }
}
