package IP;

import Constants.CL_Constants;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Client of the activation server URL_INSTALL.<br>
 * The server answers the installations of a licence as CCC&lt;count&gt;CCC and its maximum as
 * MMM&lt;max&gt;MMM; an answer without them is a refusal.
 */
public class CL_IP implements CL_Constants {
	/** the server cannot be reached */
	private static final int	UNREACHABLE = 999999;
	/** the server refuses the licence */
	private static final int	REFUSED = 9999;

	private static int			m_iCount = 0;
	private static int			m_iMax = 0;

	/** asks the server to count this installation */
	public static void install(String _user, String _code) {
		String sAnswer = ask("install", _user, _code);
		m_iCount = read(sAnswer, "CCC");
		m_iMax = read(sAnswer, "MMM");
	}

	public static int getCount() {
		return m_iCount;
	}

	public static int getMax() {
		return m_iMax;
	}

	/**
	 * asks the server to remove this installation.<br>
	 * @return int the installations the server counts now
	 */
	public static int uninstall(String _user, String _code) {
		return read(ask("uninstall", _user, _code), "CCC");
	}

	/** @return String the server's answer, or null when it cannot be reached */
	private static String ask(String _action, String _user, String _code) {
		try (InputStream in = new URL(URL_INSTALL + "us=" + URLEncoder.encode(_user, StandardCharsets.UTF_8) + "&li="
				+ URLEncoder.encode(_code, StandardCharsets.UTF_8) + "&ac=" + _action).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException exception) {
			return null;
		}
	}

	private static int read(String _answer, String _marker) {
		if (_answer == null) return UNREACHABLE;
		Matcher matcher = Pattern.compile(_marker + "([0-9]+)" + _marker).matcher(_answer);
		return matcher.find() ? Integer.parseInt(matcher.group(1)) : REFUSED;
	}
}
