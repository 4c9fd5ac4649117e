package Bean;

/**
 * Language bean: the charset of a language's translation file<br>
 */
public class CL_BeanLanguage {

	private String	m_sEncoding = "";

	public String getEncoding() {
		return m_sEncoding;
	}

	public void setEncoding(String _sEncoding) {
		m_sEncoding = _sEncoding;
	}
}
