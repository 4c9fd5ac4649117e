package Application.Model;

import Bean.CL_BeanLanguage;

import Util.CL_Path;

import com.sun.org.apache.xerces.internal.parsers.DOMParser;

import java.io.FileInputStream;

import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Languages model<br>
 */
public class CL_Languages {

	/** XML file */
	private static String			XMLFILE = CL_Path.getDefault() + "XML/LANGUAGES.XML";

	/**
	 * returns the bean of the language whose LAN_CODE is _sCode, or null when there is none.<br>
	 * @param _sCode (String) language code
	 * @return CL_BeanLanguage
	 * @throws Exception when the file cannot be read
	 */
	public static CL_BeanLanguage selectByCode(String _sCode) throws Exception {
		try (FileInputStream input = new FileInputStream(XMLFILE)) {
			DOMParser parser = new DOMParser();
			// do not resolve external entities or DTDs
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			parser.parse(new InputSource(input));
			NodeList nodes = parser.getDocument().getElementsByTagName("RECORD");
			for (int i = 0; i < nodes.getLength(); i++) {
				String sCode = null;
				CL_BeanLanguage language = new CL_BeanLanguage();
				NodeList record = nodes.item(i).getChildNodes();
				for (int j = 0; j < record.getLength(); j++) {
					if (record.item(j).getNodeName().equals("LAN_CODE")) sCode = record.item(j).getTextContent();
					if (record.item(j).getNodeName().equals("LAN_ENCODING")) language.setEncoding(record.item(j).getTextContent());
				}
				if (_sCode.equals(sCode)) return language;
			}
		}
		return null;
	}
}
