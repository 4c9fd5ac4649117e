package Licence;

import Constants.CL_Constants;

import Util.CL_TimeStamp;

import java.util.prefs.Preferences;

/**
 * The registered user and licence code, kept in the user's preferences<br>
 */
public class CL_RegistryUser implements CL_Constants {
	public static String getName() {
		return Preferences.userRoot().get(NAMEKEY, "");
	}
	public static String getLicence() {
		return Preferences.userRoot().get(LICENCEKEY, "");
	}
	public static void insertKEYS(String _user, String _code) {
		Preferences p = Preferences.userRoot();
		p.put(NAMEKEY, _user);
		p.put(LICENCEKEY, _code);
	}
	public static void resetKEYS() {
		Preferences p = Preferences.userRoot();
		p.remove(NAMEKEY);
		p.remove(LICENCEKEY);
	}
	// True only for a stored user and code that pass the licence check and have not expired
	public static boolean verifyKEYS() {
		String sUser = getName();
		String sCode = getLicence();
		if (sUser.equals("") || sCode.equals("")) return false;
		return CL_Licence.controlLicence(null, sUser, sCode) && !CL_TimeStamp.isLicenceExpired();
	}
}
