package callback;

/**
 * Gives the width and height a popup window takes (a size in pixels or a LayoutParams constant).
 */
public interface PopupSizeProvider {
    int provideWidth();

    int provideHeight();
}
