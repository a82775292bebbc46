package insets;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public class InsetsHelper extends ui.UiUtils {
}
