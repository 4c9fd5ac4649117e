/*
 * Copies a remote file to a local file while showing progress in a small, non-resizable window.
 * The window holds a progress bar running from 0 to 100; the constructor centres it on screen but
 * leaves it hidden, so the caller decides when to show it. getFile resets the bar, streams the
 * remote content into the local file in 1024-byte chunks, and moves the bar to the share of the
 * reported content length written so far. It reports the outcome as a boolean instead of throwing,
 * and closes both streams whether or not the copy finished.
 */
package Download;

import Constants.CL_Constants;

import Util.CL_Path;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.JFrame;
import javax.swing.JProgressBar;

/**
 * This class to download a file<br>
 */

public class CL_Download
extends JFrame
implements CL_Constants {

	// ******************************************************************
	// ******************************************************************
	// ******************************************************************
	// *** CONSTANTS
	// ******************************************************************
	// ******************************************************************
	// ******************************************************************

    /** Serial Version UID */
	private static final long				serialVersionUID						= 1L;



	// ******************************************************************
	// ******************************************************************
	// ******************************************************************
	// *** VARIABLES
	// ******************************************************************
	// ******************************************************************
	// ******************************************************************

    /** JProgressBar */
	private JProgressBar					m_pb									= null;



	// ******************************************************************
	// ******************************************************************
	// ******************************************************************
	// *** CONSTRUCTORs
	// ******************************************************************
	// ******************************************************************
	// ******************************************************************

	/**
	 * Constructor<br>
	 */
	public CL_Download()
	{
		// ****************************
		// dialog
		// ****************************
		setFont(FONT_ARIAL_PLAIN_13);
		// With SOFTWARE set to "PBPro", the title becomes "pbpro.jar".
		setTitle(SOFTWARE.toLowerCase() + ".jar");
		// Toolkit.getImage loads the image lazily, so a missing splashimage.gif does not throw
		// here.
		setIconImage(Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault()+"Images/splashimage.gif"));
		// ***
    	add(m_pb = new JProgressBar(0, 100));
    	m_pb.setPreferredSize(new Dimension(200,30));
		// pack sizes the frame around the bar's 200x30 preferred size. setLocationRelativeTo(null)
		// then centres the frame, which relies on that size already being known.
		pack();
		setResizable(false);
		setLocationRelativeTo(null);
	   	setVisible(false);
	}



	// ******************************************************************
	// ******************************************************************
	// ******************************************************************
	// *** METHODS
	// ******************************************************************
	// ******************************************************************
	// ******************************************************************

	/**
	 * download a file<br>
	 * @param address (String) Address of the web file
	 * @param localFileName (String) Local file name
	 * @return boolean
	 */
	public boolean getFile(String address, String localFileName)
	{
		OutputStream						out									= null;
		URLConnection						conn								= null;
		InputStream							in									= null;
		long								lSize								= 0;
		// ****************************
		// return value
		// ****************************
	    boolean								bOK								= true;

	    try
	    {
	    	// Reset so that a window used for a second download starts again from empty.
	    	m_pb.setValue(0);
	    	URL url = new URL(address);
	    	conn = url.openConnection();
	    	conn.setDoOutput(true);
	    	in = conn.getInputStream();
	    	out = new FileOutputStream(localFileName);
	    	// getContentLength returns an int, or -1 when the length is unknown. The value is
	    	// widened into lSize and used below as the divisor of the percentage.
	    	lSize = conn.getContentLength();
	    	byte[] buffer = new byte[1024];
	    	int numRead = 0;
	    	long numWritten = 0;
	    	// read returns the number of bytes placed in the buffer, which can be fewer than 1024,
	    	// and returns -1 at end of stream. That is why only numRead bytes are written on each
	    	// pass.
	    	while ((numRead = in.read(buffer)) != -1)
	    	{
	    		out.write(buffer, 0, numRead);
	    		numWritten += numRead;
	    		// Multiplying in long before the int cast keeps numWritten*100 from overflowing.
	    		// For a 2048-byte file, the bar reads 50 after the first 1024 bytes and 100 after
	    		// the second.
	    		m_pb.setValue((int)(numWritten*100/lSize));
	    		// Pauses 10 ms per chunk, so a 1,048,576-byte file, which is 1024 chunks, spends
	    		// at least about 10 seconds sleeping.
	    		Thread.sleep(10);
	    	}
	    }
	    catch (Exception exception)
	    {
	      // Any failure, including a malformed address, a network error or an interrupted sleep,
	      // ends the copy and makes the result false. A partly written local file is left on disk.
	      bOK = false;
	    }
	    finally
	    {
	      try
	      {
	          // out is closed first, inside its own try, so a failure while closing it still lets
	          // in be closed afterwards.
	          if (out != null)
	          {
	              try
	              {
	                out.close();
	              }
	              catch (Exception exception) { }
	          }
	        if (in != null)
	        {
	          in.close();
	        }
	      }
	      catch (IOException ioe)
	      {
				// Only a failure while closing the input stream reaches this point. A failure
				// while closing out is swallowed above and does not change the result.
				bOK = false;
	      }
	    }

	    // ****************************
	    // return result
	    // ****************************
	  return bOK;
	}
}
