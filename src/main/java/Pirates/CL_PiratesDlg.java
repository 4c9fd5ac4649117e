/*
 * Builds a small dialog, centred on the screen and of fixed size, that shows translation 102 in
 * bold red with 20 pixels of padding on every side. JDialog's no-argument constructor makes it
 * modeless and ownerless, so showing it does not block the caller.
 */
package Pirates;

import Application.CL_Application;
import Application.Model.CL_Translations;

import Constants.CL_Constants;

import Util.CL_AWT;
import Util.CL_Path;

import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * Window telling the user that the licence is a pirated one; not modal<br>
 */
public class CL_PiratesDlg extends JDialog implements CL_Constants {
	private static final long serialVersionUID = 1L;

	public CL_PiratesDlg() {
		setFont(FONT_ARIAL_PLAIN_13);
		setTitle(SOFTWARE);
		setIconImage(Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault() + "Images/splashimage.gif"));
		JLabel label = CL_AWT.createLabelBRed(CL_Translations.translateByID(102, CL_Application.m_sLang));
		label.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		getContentPane().add(label);
		// pack sizes the dialog to the padded label before resizing is locked and the dialog is
		// centred.
		pack();
		setResizable(false);
		setLocationRelativeTo(null);
	}
}
