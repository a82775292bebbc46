package b3;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class DisplayUtils extends ui.UiUtils {
}
