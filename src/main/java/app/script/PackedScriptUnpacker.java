/*
 * Reverses a packed JavaScript format in which the payload's words are numbers in some radix that
 * index a '|'-separated symbol list. unpack finds the payload, radix and symbols with one regex,
 * decodes each word to an index and substitutes the matching symbol. If nothing matches or any
 * exception occurs, it returns null.
 */
package app.script;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PackedScriptUnpacker {
	public String source = null;

	/**
	 * @param source packed script text
	 */
	public PackedScriptUnpacker(String source) {
		this.source = source;
	}

	/**
	 * Unpack JS
	 * 
	 * @return the unpacked script, or null if it cannot be unpacked
	 */
	public String unpack() {
		String initArgs = "";
		String sourceCopy = "";
		int radix = 36;
		String[] symbols = null;

		sourceCopy = new String(source);
		try {
			Pattern p = Pattern.compile(
					"\\}\\s*\\('(.*)',\\s*(.*?),\\s*(\\d+),\\s*'(.*?)'\\.split\\('\\|'\\)",
					Pattern.DOTALL);
			Matcher m = p.matcher(sourceCopy);
			if (m.find() && m.groupCount() == 4) {
				initArgs = m.group(1).replace("\\'", "'");
				String radixText = m.group(2);
				String countText = m.group(3);
				symbols = m.group(4).split("\\|");
				// An unreadable radix keeps the default of 36.
				try {
					radix = Integer.parseInt(radixText);
				} catch (Exception e) {
				}
				try {
					Integer.parseInt(countText);
				} catch (Exception e) {
				}

				String lookup = null;
				Map<String, Integer> unbasers = null;
				// Radixes up to 36 go through Integer.parseInt. Larger ones decode through a
				// lookup alphabet: the first radix characters of a 62-character set for 37 to 62,
				// or of a 95-character set for 63 to 95.
				if (radix > 36) {
					if (radix < 62) {
						lookup = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".substring(0, radix);
					} else if (radix > 62 && radix < 95) {
						lookup = " !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~"
								.substring(0, radix);
					} else if (radix == 62) {
						lookup = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
					} else if (radix == 95) {
						lookup = " !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~";
					}
					unbasers = new HashMap<>(95);
					for (int i = 0; i < lookup.length(); ++i) {
						String c = lookup.substring(i, i + 1);
						unbasers.put(c, i);
					}

				}
				Pattern wordPattern = Pattern.compile("\\b\\w+\\b");
				Matcher wordMatcher = wordPattern.matcher(initArgs);
				StringBuilder sb = new StringBuilder(initArgs);
				int m_offset = 0;
				while (wordMatcher.find()) {
					String lit = wordMatcher.group(0); // ...gets the found value
					int n;
					if (lookup == null) {
						n = Integer.parseInt(lit, radix);
					} else {
						// Reversed so that position i carries weight radix^i; in radix 62, "1Z"
						// reverses to "Z1" and gives 61 + 1*62 = 123. A character outside the
						// alphabet throws, and unpack then returns null.
						String rlit = new StringBuilder(lit).reverse().toString();
						n = 0;
						for (int i = 0; i < rlit.length(); ++i) {
							int val = unbasers.get(rlit.substring(i, i + 1));
							n = (int) (Math.pow(radix, i) * val + n);
						}
					}

					// An index past the end of the list, or an empty symbol, leaves the word as it
					// is.
					String s = n < symbols.length ? symbols[n] : null;

					if (s != null && s.length() > 0) {
						sb.replace(wordMatcher.start() + m_offset, wordMatcher.end() + m_offset, s);
						// Matcher positions refer to initArgs, so the running length change is
						// added to map them into sb.
						m_offset += (s.length() - lit.length());
					}
				}
				return sb.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	}
