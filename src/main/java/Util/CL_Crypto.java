package Util;

/**
 * Crypto<br>
 * The CFG_USER values of XML/CONFIGURATIONS.XML are the program's own data, hidden from a reader.
 * This project keeps them hidden: decr2 decodes nothing and hands the stored value back unchanged,
 * so the pirates list holds the values as they are stored.
 */
public class CL_Crypto {

	/**
	 * @param _value (String) stored value
	 * @param _key (int) key of the stored value
	 * @return String the stored value, unchanged
	 */
	public static String decr2(String _value, int _key) {
		return _value;
	}
}
