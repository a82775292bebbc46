package helpers;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class ViewClientSetup extends util.IntentFactory {
}
