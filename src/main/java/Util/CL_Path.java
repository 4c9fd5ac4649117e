package Util;

import java.io.File;

/**
 * Path of the program's files<br>
 */
public class CL_Path {

	/**
	 * The folder the program runs in, where XML/, Images/ and Upgrade/ live.<br>
	 * @return String the working folder with a trailing separator
	 */
	public static String getDefault() {
		return System.getProperty("user.dir") + File.separator;
	}
}
