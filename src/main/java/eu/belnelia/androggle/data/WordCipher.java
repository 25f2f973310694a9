/*
 * Key-driven letter shift for the word tables.
 */
package eu.belnelia.androggle.data;

/**
 * Encodes words for the word tables: each letter A to Z is shifted by the matching letter of the
 * key (repeated), other characters stay. Words are stored and looked up as their first three
 * letters plus the encoded rest.
 */
public final class WordCipher {

	private final int[] shifts;

	public WordCipher(final String key) {
		String letters = key.toUpperCase().replaceAll("[^A-Z]", "");
		// The array gets at least one slot, so i % shifts.length in encode never divides by zero.
		shifts = new int[Math.max(1, letters.length())];
		for (int i = 0; i < letters.length(); i++) {
			shifts[i] = letters.charAt(i) - 'A';
		}
	}

	public String encode(final String text) {
		StringBuilder encoded = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c >= 'A' && c <= 'Z') {
				// The shift index is the position in text, so a lookup must encode the same
				// substring to match. Example: a shift of 2 turns Y into (24 + 2) % 26 = 0, which
				// is A.
				c = (char) ('A' + (c - 'A' + shifts[i % shifts.length]) % 26);
			}
			encoded.append(c);
		}
		return encoded.toString();
	}
}
