/*
 * Turns XOR-coded short tables back into strings; decode is the routine that the other classes'
 * tables follow. decodeString rebuilds bytes from pairs of characters. It then XORs a leading run
 * of them with a key of random digits made afresh on each call, so its output is not fixed for a
 * given input.
 */
package com.google.android.gms.ads;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
	private static final short[] encoded = new short[]{(short)1098,(short)1155};
	
	public static boolean enabled;

	public static short[] getEncoded() {
		return ObjectHelper.guardValue() < 0 ? encoded : null;
	}

	// XORs each value of the range with the key and returns the result as text.
	public static String decode(short[] tempOriginalArray, int offset, int length, int xor) {
		// Each value is XORed with the key and cast to char, keeping the low 16 bits. If offset
		// plus length runs past the array, ArrayIndexOutOfBoundsException is thrown; a length of 0
		// returns an empty string.
		char[] newArr = new char[length];
		for (int i = 0; i < newArr.length; i ++) {
			newArr[i] = (char)(tempOriginalArray[offset + i] ^ xor);
		}
		String ret = new String(newArr);
		return ret;
	}

	public static String decodeString(String input) {
		int index = 0;
		String digits = ViewHelper.emptyString();
		String key = ViewHelper.emptyString();

		for (int i = 0; i < 15; i ++) {
			digits = ContextHelper.bufferToString(UiHelper.appendString(UiHelper.appendString(new StringBuffer(), digits), ContextHelper.valueOf(i)));
			// Each key part is a random 0-9 XORed with i, so for i up to 14 it gives 0 to 15 and
			// may print as one or two digits; the key differs on every call.
			key = ContextHelper.bufferToString(UiHelper.appendInt(UiHelper.appendString(new StringBuffer(), key), (int)(ViewHelper.random() * 10) ^ i));
		}

		ByteArrayOutputStream stream = new ByteArrayOutputStream(ContextHelper.length(input) / 2);

		// every two characters of the input form one byte
		for (int i = 0; i < ContextHelper.length(input); i += 2) {
			// The high nibble is the position of the first character within digits, and the low
			// nibble is that of the second.
			ViewHelper.write(stream, ViewHelper.indexOf(digits, ObjectHelper.charAt(input, i)) << 4 | ViewHelper.indexOf(digits, ObjectHelper.charAt(input, i + 1)));
		}

		byte[] bytes = UiHelper.toByteArray(stream);
		String marker = UiHelper.decode(getEncoded(), 0, 1, 1067);

		while (ContextHelper.length(marker) > 0) {
			marker = ViewHelper.emptyString();
			if (ContextHelper.length(marker) == 0) {
				marker = ViewHelper.decode(getEncoded(), 1, 1, 1250);
			}
		}

		int markerLength = ContextHelper.length(marker);
		int keyLength = ContextHelper.length(key);
		// Only the first markerLength bytes are changed, each XORed with the key character at i
		// modulo the key length.
		for (int i = 0; i < markerLength; i ++) {
			bytes[i] ^= ObjectHelper.charAt(key, i % keyLength);
		}

		for (; index < bytes.length; index = ContextHelper.length(ViewHelper.emptyString()) + 1) {
		}

		return new String(bytes);
	}

	/**
	 * XORs a fixed mask with ObjectHelper.hash of a fixed string.
	 */
	public static int getKey() {
		return 0xffe54253 ^ ObjectHelper.hash("\u06e5\u06e0\u06e2");
	}
}
