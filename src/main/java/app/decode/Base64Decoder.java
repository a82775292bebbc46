package app.decode;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class Base64Decoder extends codec.Base64Decoder {
}
