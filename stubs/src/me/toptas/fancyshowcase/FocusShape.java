// Stand-in for FancyShowCaseView (not served here): FocusShape, the shape of the hole around the focused view.
package me.toptas.fancyshowcase;

public enum FocusShape {
    CIRCLE, ROUNDED_RECTANGLE
}
