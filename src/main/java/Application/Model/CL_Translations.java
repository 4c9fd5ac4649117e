/*
 * Looks up one translated text in a per-language XML file under the default path, named
 * TRANSLATIONS_ followed by the language argument. translateByID parses the file with external
 * entities and external DTDs disabled, using the encoding that CL_Languages holds for the
 * application's current language. It then scans the root's RECORD children for one whose TRA_INDEX
 * text equals the requested index and returns the TRA_TEXTE that follows it. The file is parsed
 * again on every call, and null comes back when no record matches or the file cannot be read.
 */
package Application.Model;

import Application.CL_Application;

import Constants.CL_Constants;

import Util.CL_OptionPane;
import Util.CL_Path;

import com.sun.org.apache.xerces.internal.parsers.DOMParser;

import java.io.File;
import java.io.FileInputStream;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Translations model<br>
 */
public class CL_Translations
implements CL_Constants {
	// ******************************************************************
	// ******************************************************************
	// ******************************************************************
	// *** METHODS
	// ******************************************************************
	// ******************************************************************
	// ******************************************************************


	// ----------
	// -- Translate by ID --------------------------------------------------------
	// ----------
	/**
	 * get translation value by ID.<br>
	 * @param _iIndex (Integer) Index<br>
	 * @param _sLang (String) Language<br>
	 * @return String
	 */
    public static String translateByID(int _iIndex, String _sLang){
        // ****************************
        // declare variables
        // ****************************
    	String							XMLFILE = CL_Path.getDefault() + "XML/TRANSLATIONS_" + _sLang + ".XML";
    	// Reset at the start of each RECORD, so a TRA_INDEX match in one record cannot make a
    	// later record's TRA_TEXTE be returned.
    	boolean							found = false;// flag

        // ****************************
        // declare variables
        // ****************************
    	DOMParser				parser = null;
    	FileInputStream			input = null;
    	InputSource				source = null;
    	Document				document = null;
    	NodeList				nodes = null;
    	NodeList				record = null;
    	Node					child = null;

    	//
    	// *** try to open XML file
    	//
    	try
    	{
        	//
        	// *** open XML file
        	//
            input = new FileInputStream(new File(XMLFILE));
            source = new InputSource(input);
            parser = new DOMParser();
            // do not resolve external entities or DTDs
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            // Sets the encoding from the language entry that CL_Languages returns for
            // CL_Application.m_sLang. If that lookup yields null, the call throws and the failure
            // is reported through the error dialog below.
            source.setEncoding(CL_Languages.selectByCode(CL_Application.m_sLang).getEncoding());
            parser.parse(source);
            document = parser.getDocument();

        	//
        	// *** children ?
        	//
            nodes = document.getDocumentElement().getChildNodes();
    		for (int i = 0; i < nodes.getLength(); i++)
    		{
    			if (nodes.item(i).getNodeName().equals("RECORD"))
    			{
    				child = nodes.item(i);
    		    	//
    		    	// *** record found, read data
    		    	//
    		    	record = child.getChildNodes();
    		    	found = false;
    		    	for (int j = 0; j < record.getLength(); j++)
    		    	{
    		    		// *** index found ?
    		    		if (record.item(j).getNodeName().equals("TRA_INDEX") && record.item(j).getTextContent().equals("" + _iIndex))
    		    		{
    		    			found = true;
    		    		}
    		    		// *** read value
    		    		if (found && record.item(j).getNodeName().equals("TRA_TEXTE"))
    		    		{
    	    	        	// ****************************
    	    	        	// close file
    	    	        	// ****************************
    	    	        	if (input != null)
    	    	        	{
    	    	            	try
    	    	            	{
    	    	        			input.close();
    	    	            	}
    	    	            	catch (Exception exception){}
    	    	            	input = null;
    	    	        	}
   		    		    	return record.item(j).getTextContent();
    		    		}
   		    		}
    			}
    		}
    	}

    	//
    	// *** error when asking XML file
    	//
    	catch (Exception exception)
    	{
			// On any failure, such as a missing file for the language, the message names the file,
			// for example [TRANSLATIONS_EN.XML] when _sLang is "EN". Execution then falls through
			// to close the stream and return null.
			CL_OptionPane.showMessageDialog((JFrame) null, exception.getMessage() + " [" + new File(XMLFILE).getName() + "]", SOFTWARE, JOptionPane.ERROR_MESSAGE);
		}

    	// ****************************
    	// close file
    	// ****************************
       	if (input != null)
       	{
           	try
           	{
       			input.close();
           	}
           	catch (Exception exception){}
           	input = null;
       	}
    	// Reached when no record matches the index or after an error, so callers must handle a
    	// null result.
    	return null;
    }
}
