/*
 * Reads the RECORD elements of the configurations XML file under the default path and turns each
 * one into a CL_BeanPirate whose user is the decoded CFG_USER text. selectAll opens the file and
 * parses it with a DOM parser that has external entities and external DTD loading switched off. It
 * then walks the root's direct children and returns the collected beans in document order.
 * Failures are reported in an error dialog rather than thrown, so callers get a list back,
 * possibly empty.
 */
package Application.Model;

import Bean.CL_BeanPirate;

import Constants.CL_Constants;

import Util.CL_Crypto;
import Util.CL_OptionPane;
import Util.CL_Path;

import com.sun.org.apache.xerces.internal.parsers.DOMParser;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Pirates model<br>
 */
public class CL_Pirates
implements CL_Constants {
	// ******************************************************************
	// ******************************************************************
	// ******************************************************************
	// *** VARIABLES
	// ******************************************************************
	// ******************************************************************
	// ******************************************************************

	/** XML file */
	private static String			XMLFILE = CL_Path.getDefault() + "XML/CONFIGURATIONS.XML";


	// ******************************************************************
	// ******************************************************************
	// ******************************************************************
	// *** METHODS
	// ******************************************************************
	// ******************************************************************
	// ******************************************************************



	/**
	 * returns ArrayList of beans Pirates.<br>
	 */
    public static ArrayList<CL_BeanPirate> selectAll() {
        // ****************************
        // declare variables
        // ****************************
    	ArrayList<CL_BeanPirate>		pirates = new ArrayList<CL_BeanPirate>();
    	// Recreated for every RECORD element, so each list entry is a distinct bean even when two
    	// records hold the same user.
    	CL_BeanPirate					pirate = null;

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
            parser.parse(source);
            document = parser.getDocument();

        	//
        	// *** children ?
        	//
            nodes = document.getDocumentElement().getChildNodes();
    		// Only the root element's direct children are examined, so RECORD elements nested
    		// deeper are ignored. Whitespace text nodes between elements fail the name test and
    		// are skipped.
    		for (int i = 0; i < nodes.getLength(); i++)
    		{
    			if (nodes.item(i).getNodeName().equals("RECORD"))
    			{
    				child = (Node) nodes.item(i);
    		    	//
    		    	// *** Pirate found, read data
    		    	//
    		    	record = child.getChildNodes();
    		    	// A bean is added for every RECORD, even one with no CFG_USER child; setUser
    		    	// is then never called for it.
    		    	pirate = new CL_BeanPirate();
    		    	for (int j = 0; j < record.getLength(); j++)
    		    	{
    		    		// Name matching is exact and case-sensitive. If a record holds several
    		    		// CFG_USER elements, setUser is called once for each of them, in document
    		    		// order.
    		    		if (record.item(j).getNodeName().equals("CFG_USER"))
    		    		{
    		    			// decode sequence
    		    			pirate.setUser(CL_Crypto.decr2(record.item(j).getTextContent(), 24));
    		    		}
   		    		}
    		    	pirates.add(pirate);
    			}
    		}

        	// ****************************
        	// close file
        	// ****************************
        	if (input != null)
        	{
            	// Closing here on success and again in finally does no harm, because input is set
            	// to null after the first close and the finally block then skips it.
            	try
            	{
        			input.close();
            	}
            	catch (Exception exception){}
            	input = null;
        	}
        }

    	//
    	// *** error when asking XML file
    	//
    	catch (Exception exception)
    	{
			// Shows the exception message followed by the bare file name, as in "...
			// [CONFIGURATIONS.XML]", under the SOFTWARE title. The method then returns whatever
			// beans were added before the failure.
			CL_OptionPane.showMessageDialog((JFrame) null, exception.getMessage() + " [" + new File(XMLFILE).getName() + "]", SOFTWARE, JOptionPane.ERROR_MESSAGE);
		}
    	finally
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
    	}


    	// ****************************
    	// return result
    	// ****************************
    	return pirates;
    }

}
