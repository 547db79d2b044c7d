package app.core;

public abstract class CodeTables2 extends CodeTableBase {
	public static final int[] lookupTable = new int[]{0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
	public static final int[][] codeTable = new int[][]{
			new int[]{56, 52, 50, 49, 44, 38, 35, 42, 41, 37},
			new int[]{7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};

	/**
	 * Needs at least 7 characters, or getChars throws. For example, "01234531" has last payload
	 * char '3' and gives "0"+"123"+"00000"+"45"+"1" = "012300000451".
	 */
	public static String padCode(String codeString) {
		char[] payload = new char[6];
		// Extract the payload characters (positions 1 to 6)
		codeString.getChars(1, 7, payload, 0);

		StringBuilder builder = new StringBuilder(12);

		// Append first character
		builder.append(codeString.charAt(0));

		// Determine how many characters to copy based on the last character
		char lastChar = payload[5];
		switch (lastChar) {
			// For example, payload "123450" becomes "12"+"0"+"0000"+"345".
			case '0', '1', '2' -> {
				builder.append(payload, 0, 2);
				builder.append(lastChar);
				builder.append("0000");
				builder.append(payload, 2, 3);
			}
			case '3' -> {
				builder.append(payload, 0, 3);
				builder.append("00000");
				builder.append(payload, 3, 2);
			}
			case '4' -> {
				builder.append(payload, 0, 4);
				builder.append("00000");
				builder.append(payload[4]);
			}
			default -> {
				builder.append(payload, 0, 5);
				builder.append("0000");
				builder.append(lastChar);
			}
		}

		// Append the character at index 7, if present
		if (codeString.length() >= 8) {
			builder.append(codeString.charAt(7));
		}

		return builder.toString();
	}
}
