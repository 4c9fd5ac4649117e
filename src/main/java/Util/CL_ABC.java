package Util;

/**
 * Letters of a licence code<br>
 */
public class CL_ABC {

	/**
	 * turns the digits of a code "n-n-n-n" into letters (0 gives A, 9 gives J), separators kept.<br>
	 * @param _code (String) the code in digits
	 * @return String the code in letters
	 */
	public static String convert(String _code) {
		StringBuilder result = new StringBuilder();
		for (char c : _code.toCharArray()) {
			result.append(Character.isDigit(c) ? (char) ('A' + (c - '0')) : c);
		}
		return result.toString();
	}
}
