package Bean;

/**
 * Pirate bean: a user whose licence is known to be pirated<br>
 */
public class CL_BeanPirate {

	private String	m_sUser = "";

	public String getUser() {
		return m_sUser;
	}

	public void setUser(String _sUser) {
		m_sUser = _sUser;
	}
}
