package a7;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class StringUtils extends imageloading.StringUtils {
}
