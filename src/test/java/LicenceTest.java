import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import IP.CL_IP;

import Licence.CL_Licence;
import Licence.CL_Registry;
import Licence.CL_RegistryUser;

import Util.CL_TimeStamp;

import com.sun.net.httpserver.HttpsServer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.prefs.Preferences;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Trial, licence check, activation and online time; no test makes or holds a valid code */
public class LicenceTest {
	private static HttpsServer server;
	private static final Preferences PREFS = Preferences.userRoot();
	/**
	 * Today's month and year as six digits, month first, the form the user-name suffix takes in
	 * onlineTime.
	 */
	private static final String THIS_MONTH = new SimpleDateFormat("MMyyyy").format(new GregorianCalendar().getTime());

	@BeforeClass
	public static void startVendor() throws Exception {
		server = VendorServer.start();
	}

	@AfterClass
	public static void stopVendor() {
		server.stop(0);
	}

	@Before
	public void clearPreferences() throws Exception {
		PREFS.clear();
	}

	@Test
	public void trialRules() {
		GregorianCalendar today = new GregorianCalendar();
		int day = today.get(Calendar.DAY_OF_YEAR);
		CL_Registry.insertKEYS();
		// A fresh trial starts with all 30 days left.
		assertEquals(30, CL_Registry.verifyKEYS());
		// installed last year, ten days ago across the year end
		PREFS.put("PBYEARKEY", "" + (today.get(Calendar.YEAR) - 1));
		// Last year's date, with the day set to today plus 365 minus 10, places the install ten
		// days back across the year end; the expected 20 shows the count runs over the year
		// boundary.
		PREFS.put("PBKEY", "" + (day + 365 - 10));
		assertEquals(20, CL_Registry.verifyKEYS());
		// used up: 0, and blocked for good
		PREFS.put("PBYEARKEY", "" + today.get(Calendar.YEAR));
		PREFS.put("PBKEY", "" + (day - 30));
		assertEquals(0, CL_Registry.verifyKEYS());
		PREFS.put("PBKEY", "" + day);
		// If only the stored day counted, setting it back to today would give 30 again; the 0
		// shows a used-up trial no longer follows the stored day.
		assertEquals(0, CL_Registry.verifyKEYS());
	}

	@Test
	public void licenceRefusals() {
		// A middle part of one letter is refused, and so is a well-formed name with a made-up
		// code.
		assertFalse(CL_Licence.controlLicence(null, "PB1-J-2027", "1-2-3-4"));
		assertFalse(CL_Licence.controlLicence(null, "PB1-JOHN-122027", "1-2-3-4"));
		// An empty code makes verifyKEYS return false before the licence check is even called.
		CL_RegistryUser.insertKEYS("PB1-JOHN-122027", "");
		assertFalse(CL_RegistryUser.verifyKEYS());
		CL_RegistryUser.insertKEYS("PB1-JOHN-122027", "1-2-3-4");
		assertFalse(CL_RegistryUser.verifyKEYS());
	}

	@Test
	public void activationRefusedThenUnreachable() throws Exception {
		CL_IP.install("PB1-JOHN-122027", "1-2-3-4");
		assertEquals(9999, CL_IP.getCount());
		assertEquals(9999, CL_IP.getMax());
		assertEquals(9999, CL_IP.uninstall("PB1-JOHN-122027", "1-2-3-4"));
		// With the server stopped, the connection fails, ask gives null and read returns 999999;
		// the finally block restarts the server for the later tests and for stopVendor.
		server.stop(0);
		try {
			CL_IP.install("PB1-JOHN-122027", "1-2-3-4");
			assertEquals(999999, CL_IP.getCount());
			assertEquals(999999, CL_IP.uninstall("PB1-JOHN-122027", "1-2-3-4"));
		} finally {
			server = VendorServer.start();
		}
	}

	@Test
	public void onlineTime() {
		// a licence of this month has expired: its days ran out on the first of the month
		CL_RegistryUser.insertKEYS("PB1-JOHN-" + THIS_MONTH, "1-2-3-4");
		assertTrue(CL_TimeStamp.isLicenceExpired());
		// The time left is one minus today's day of the month: on the 10th, for example, 1 - 10 =
		// -9.
		assertEquals(1 - new GregorianCalendar().get(Calendar.DAY_OF_MONTH), CL_TimeStamp.getTimeLeft(CL_RegistryUser.getName()));
		// A far-future month leaves positive time and no expiry.
		CL_RegistryUser.insertKEYS("PB1-JOHN-122099", "1-2-3-4");
		assertFalse(CL_TimeStamp.isLicenceExpired());
		assertTrue(CL_TimeStamp.getTimeLeft(CL_RegistryUser.getName()) > 0);
		// GR, EN and SI licences never run out
		CL_RegistryUser.insertKEYS("PBGR-JOHN-" + THIS_MONTH, "1-2-3-4");
		assertFalse(CL_TimeStamp.isLicenceExpired());
		assertTrue(CL_TimeStamp.getTimeLeft(CL_RegistryUser.getName()) > 0);
	}
}
