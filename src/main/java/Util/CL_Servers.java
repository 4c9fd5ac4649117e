package Util;

import java.util.Random;

/**
 * Download servers of the vendor<br>
 */
public class CL_Servers {

	/** Host names of the download servers */
	private static final String[]	SERVERS = { "download1.vendor.example", "download2.vendor.example", "download3.vendor.example" };

	/**
	 * @return String one download server's host name, picked at random
	 */
	public static String getRandomServer() {
		return SERVERS[new Random().nextInt(SERVERS.length)];
	}
}
