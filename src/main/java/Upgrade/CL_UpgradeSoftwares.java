package Upgrade;

import Constants.CL_Constants;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Version of the upgrade file<br>
 */
public class CL_UpgradeSoftwares implements CL_Constants {
	/** the version the last upgrade file read holds */
	public static String VERSIONUPGRADE = "";

	/** versionIsHigher method
	 * 
	 * @param _path is the upgrade file, holding a version such as 2026.1.0
	 * @return true if its version is above VERSION, compared part by part as numbers
	 * 
	 */
	public static boolean versionIsHigher(String _path) {
		try {
			VERSIONUPGRADE = Files.readString(Paths.get(_path)).trim();
			String[] upgrade = VERSIONUPGRADE.split("\\.");
			String[] current = VERSION.split("\\.");
			for (int i = 0; i < Math.max(upgrade.length, current.length); i++) {
				int iUpgrade = i < upgrade.length ? Integer.parseInt(upgrade[i]) : 0;
				int iCurrent = i < current.length ? Integer.parseInt(current[i]) : 0;
				if (iUpgrade != iCurrent) return iUpgrade > iCurrent;
			}
		} catch (Exception exception) {}
		return false;
	}
}
