/*
 * A blue label with a hand cursor that asks the desktop to open _url in the default browser on
 * every mouse click. The click does nothing where the platform cannot browse, or where the address
 * is malformed or cannot be opened.
 */
package Util;

import Constants.CL_Constants;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URI;

import javax.swing.JLabel;

/**
 * Label that opens its address in the browser when clicked<br>
 */
public class CL_LinkLabel extends JLabel implements CL_Constants {

	private static final long serialVersionUID = 1L;

	public CL_LinkLabel(String _text, final String _url) {
		super(_text);
		setFont(FONT_ARIAL_PLAIN_13);
		setForeground(Color.BLUE);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Both checks are needed: getDesktop throws where the desktop is unsupported, and
				// browse throws where BROWSE is not supported.
				if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
					try {
						// A malformed address makes new URI throw, and the catch below swallows
						// it.
						Desktop.getDesktop().browse(new URI(_url));
					} catch (Exception exception) {}
				}
			}
		});
	}
}
