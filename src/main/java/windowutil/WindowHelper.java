package windowutil;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class WindowHelper extends window.WindowHelper {
}
