package Application.Model;

import Constants.CL_Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Parameters model: the program's settings file PATH_CFG<br>
 */
public class CL_Parameters implements CL_Constants {

	/**
	 * stores _sValue under _sKey in the settings file, keeping the other keys.<br>
	 * @param _sKey (String) key
	 * @param _sValue (String) value
	 */
	public static void set(String _sKey, String _sValue) {
		Properties parameters = new Properties();
		try {
			if (new File(PATH_CFG).exists()) {
				try (InputStream input = new FileInputStream(PATH_CFG)) {
					parameters.load(input);
				}
			}
			parameters.setProperty(_sKey, _sValue);
			try (OutputStream output = new FileOutputStream(PATH_CFG)) {
				parameters.store(output, SOFTWARE);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
