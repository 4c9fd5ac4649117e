/*
 * Builds a modal, non-resizable About dialog that stacks version, registered user, time left, a
 * read-only text area, two link labels, Java runtime details and the working directory in one
 * GridBagLayout column, with an uninstall button below them and a close button in the south panel.
 * The constructor only lays out placeholder text; initialize must be called afterwards to fill the
 * user and time-left labels and to enable or disable the uninstall button from the registry. The
 * dialog hands itself to both button factories, and actionPerformed tells the buttons apart by
 * event source. Close merely hides the dialog, while every uninstall path ends the JVM.
 */
package Help;

import Application.CL_Application;
import Application.Model.CL_Translations;

import Constants.CL_Constants;

import IP.CL_IP;

import Licence.CL_Licence;
import Licence.CL_RegistryUser;

import Util.CL_AWT;
import Util.CL_LinkLabel;
import Util.CL_OptionPane;
import Util.CL_Path;
import Util.CL_TimeStamp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * AboutDialog
 */
public class CL_AboutDialog extends JDialog implements ActionListener, CL_Constants
{
	private static final long serialVersionUID = -7821497888177722419L;

	// ############
	// Variables
	// ############
	
	/**
	 * User Label
	 */
	private JLabel m_lblUser               = null;

	/**
	 * Time Left Label
	 */
	private JLabel m_lblTimeLeft           = null;

	/**
	 * Uninstall Button
	 */
	private JButton m_btnUninstall         = null;

	/**
	 * Close Button
	 */
	private JButton m_btnClose             = null;

	// ############
	// Constructor
	// ############

	/**
	 * Constructor
	 */
	public CL_AboutDialog() 
	{		
		// #######
		// Frame
		// #######

		// font
		setFont ( FONT_ARIAL_PLAIN_13 );

		// title
		setTitle ( CL_Translations.translateByID ( 9, CL_Application.m_sLang ) );
		setIconImage ( Toolkit.getDefaultToolkit ( ).getImage ( CL_Path.getDefault ( ) + "Images/splashimage.gif" ) );

		// modal
		setModal ( true );

		// #############
		// Center Panel
		// #############

		JPanel pnl = new JPanel ( );
		pnl.setLayout ( new GridBagLayout ( ) );

		// One constraints object is reused for every row and only gridy changes, so each component
		// sits in column 0 and HORIZONTAL fill stretches it to the widest row; ipadx and ipady of
		// 10 enlarge each component's size by that padding.
		GridBagConstraints c = new GridBagConstraints( );
		c.fill = GridBagConstraints.HORIZONTAL;
		c.ipadx = 10;
		c.ipady = 10;

		// ######
		// Row 0
		// ######

		c.gridx = 0;
		c.gridy = 0;
		pnl.add ( CL_AWT.createLabelB ( "Version " + VERSION ), c );

		// ######
		// Row 1
		// ######

		c.ipadx = 10;
		c.ipady = 10;
		c.gridx = 0;
		c.gridy = 1;
		// The label starts with only the translated prefix and a trailing space; initialize later
		// replaces the whole text with prefix plus masked user name.
		pnl.add ( m_lblUser = CL_AWT.createLabelB ( CL_Translations.translateByID ( 21, CL_Application.m_sLang ) + " " ), c );

		// ######
		// Row 2
		// ######

		c.ipadx = 10;
		c.ipady = 10;
		c.gridx = 0;
		c.gridy = 2;
		// Placeholder text that initialize replaces with the remaining-time sentence when a user
		// is registered.
		pnl.add ( m_lblTimeLeft = CL_AWT.createLabelBRed ( CL_Translations.translateByID ( 22, CL_Application.m_sLang ) ), c );

		// ######
		// Row 3
		// ######

		c.ipadx = 10;
		c.ipady = 10;
		c.gridx = 0;
		c.gridy = 3;
		final JTextArea txtArea = new JTextArea ( CL_Translations.translateByID ( 23, CL_Application.m_sLang ) );
		final JScrollPane scroll = new JScrollPane ( txtArea );
		// A fixed 400x100 preferred size keeps long text from widening the dialog; line wrap plus
		// the scroll pane move any overflow into vertical scrolling.
		scroll.setPreferredSize ( new Dimension ( 400, 100 ) );
		txtArea.setFont ( FONT_ARIAL_PLAIN_13 );
		txtArea.setLineWrap ( true );
		txtArea.setEditable ( false );
		pnl.add ( scroll, c );

		// ######
		// Row 3
		// ######

		c.ipadx = 10;
		c.ipady = 10;
		c.gridx = 0;
		c.gridy = 3;
		pnl.add ( new JLabel ( " " ), c );

		// ######
		// Row 4
		// ######

		c.ipadx = 10;
		c.ipady = 10;
		c.gridx = 0;
		c.gridy = 4;
		pnl.add ( new CL_LinkLabel ( "https://www.vendor.example/", URL_EUROPESOFTWARES + CL_Application.m_sLang ), c );

		// ######
		// Row 5
		// ######

		c.ipadx = 10;
		c.ipady = 10;
		c.gridx = 0;
		c.gridy = 5;
		pnl.add ( new CL_LinkLabel ( "e-Commerce / e-support", URL_SUPPORT + CL_Application.m_sLang ), c );

		// ######
		// Row 6
		// ######

		c.ipadx = 10;
		c.ipady = 10;
		c.gridx = 0;
		c.gridy = 6;
		pnl.add ( new JLabel ( " " ), c );

		// ######
		// Row 7
		// ######

		JPanel pnlJava = new JPanel ( );
		// A 5 px left edge and 1 px other edges set the Java runtime block apart; NONE fill inside
		// keeps each label at its natural width.
		pnlJava.setBorder ( BorderFactory.createMatteBorder ( 1, 5, 1, 1, Color.RED ) );
		pnlJava.setLayout ( new GridBagLayout ( ) );

		GridBagConstraints j = new GridBagConstraints( );
		j.fill = GridBagConstraints.NONE;
		j.ipadx = 10;
		j.ipady = 10;

		j.gridx = 0;
		j.gridy = 0;
		pnlJava.add ( CL_AWT.createLabelB ( "JAVA HOME : " ), j );

		j.gridx = 1;
		j.gridy = 0;
		pnlJava.add ( CL_AWT.createLabel ( System.getProperty ( "java.home" ) ), j );

		j.gridx = 0;
		j.gridy = 1;
		pnlJava.add ( CL_AWT.createLabelB ( "JAVA VERSION : " ), j );

		j.gridx = 1;
		j.gridy = 1;
		// If a JVM does not define sun.arch.data.model, getProperty returns null and string
		// concatenation shows it as "null Bits".
		pnlJava.add ( CL_AWT.createLabel ( System.getProperty ( "java.version" ) + " - " + System.getProperty ( "sun.arch.data.model" ) + " Bits" ), j );

		c.ipadx = 10;
		c.ipady = 10;
		c.gridx = 0;
		c.gridy = 7;
		pnl.add ( pnlJava, c );

		// ######
		// Row 8
		// ######

		c.gridx = 0;
		c.gridy = 8;
		pnl.add ( new JLabel ( " " ), c );

		// ######
		// Row 9
		// ######

		JPanel pnlPath = new JPanel ( );
		pnlPath.setBorder ( BorderFactory.createMatteBorder ( 1, 5, 1, 1, Color.BLUE ) );
		pnlPath.setLayout ( new GridBagLayout ( ) );

		GridBagConstraints p = new GridBagConstraints( );
		p.fill = GridBagConstraints.NONE;
		p.ipadx = 10;
		p.ipady = 10;

		p.gridx = 0;
		p.gridy = 0;
		pnlPath.add ( CL_AWT.createLabel ( System.getProperty ( "user.dir" ) ), p );

		c.gridx = 0;
		c.gridy = 9;
		pnl.add ( pnlPath, c );

		// #######
		// Row 10
		// #######

		c.gridx = 0;
		c.gridy = 10;
		pnl.add ( new JLabel ( " " ), c );

		// #######
		// Row 11
		// #######

		c.gridx = 0;
		c.gridy = 11;
		// Created enabled; initialize disables it when no user name is registered.
		pnl.add ( m_btnUninstall = CL_AWT.createButton300 ( this, CL_Translations.translateByID ( 24, CL_Application.m_sLang ) ), c );

		// #######
		// Row 12
		// #######

		c.gridx = 0;
		c.gridy = 12;
		pnl.add ( new JLabel ( " " ), c );

		// #######
		// Panel
		// #######
		
		getContentPane ( ).add ( pnl, BorderLayout.CENTER );

		// ############
		// South Panel
		// ############

		final JPanel buttonPane = new JPanel ( );
		buttonPane.add ( m_btnClose = CL_AWT.createButton120 ( this, CL_Translations.translateByID ( 58, CL_Application.m_sLang ) ) );

		getContentPane ( ).add ( buttonPane, BorderLayout.SOUTH );

		// ##############
		// Display Dialog
		// ##############

		pack ( );

		// cannot resize
		setResizable ( false );

		// center frame
		setLocationRelativeTo ( null );
	}

	// ##################
	// User Information
	// ##################

	/**
	 * Fill the user and time left labels from the registered user
	 */
	public void initialize ( )
	{
		// The name must not be null, since equals is called on it; an empty name means nobody is
		// registered.
		String sUser = CL_RegistryUser.getName ( );

		// uninstal button
		m_btnUninstall.setEnabled ( !sUser.equals ( "" ) );

		if ( !sUser.equals ( "" ) )
		{
			// The name is masked to the text before the first '-', a '*', and the text after the
			// last '-', e.g. "AB-123-2015" becomes "AB*2015"; a name without '-' makes indexOf
			// return -1 and substring throw.
			m_lblUser.setText ( CL_Translations.translateByID ( 21, CL_Application.m_sLang ) + " " + sUser.substring ( 0, sUser.indexOf ( "-" ) ) + "*" + sUser.substring ( sUser.lastIndexOf ( "-" ) + 1, sUser.length ( ) ) );
			// Remaining time is computed by CL_TimeStamp from the registered name and wrapped in
			// parentheses between translated phrases 25 and 26.
			m_lblTimeLeft.setText ( "(" + CL_Translations.translateByID ( 25, CL_Application.m_sLang ) + " " + CL_TimeStamp.getTimeLeft ( CL_RegistryUser.getName ( ) ) + " " + CL_Translations.translateByID ( 26, CL_Application.m_sLang ) + ")" );
		}
	}

	// ###########
	// ActionPerformed
	// ###########

	/**
	 * ActionPerformed
	 */
	public void actionPerformed ( final ActionEvent e )
	{
		// Buttons are matched by object identity of the event source; any other source falls
		// through with no effect.
		if ( e.getSource ( ) == m_btnClose )
		{
			// close dialog
			setVisible ( false );
		}
		else if ( e.getSource ( ) == m_btnUninstall )
		{
			// get
			String sName    = CL_RegistryUser.getName ( );
			String sLicence = CL_RegistryUser.getLicence ( );

			// no name
			if ( sName.equals ( "" ) )
			{
				// With no registered name there is nothing to uninstall, yet the application still
				// exits.
				System.exit ( 0 );
			}
			else
			{
				// The stored licence is checked again first; passing null means no licence dialog
				// needs hiding if controlLicence takes its pirate branch, and a failed check also
				// exits.
				if ( CL_Licence.controlLicence ( null, sName, sLicence ) )
				{
					// ###########
					// Uninstall
					// ###########

					final int iResult = CL_IP.uninstall ( sName, sLicence );

					// Two result values are special cases, each showing its own message and
					// exiting before the registry keys are reset; any other value is treated as a
					// completed uninstall.
					if ( iResult == 999999 )
					{
						CL_OptionPane.showMessageDialog ( CL_Application.m_controller, CL_AWT.createLabel ( CL_Translations.translateByID ( 1, CL_Application.m_sLang ) + " [https://activ.vendor.example/]" ), SOFTWARE, JOptionPane.INFORMATION_MESSAGE );

						// exit
						System.exit ( 0 );
					}

					if ( iResult == 9999 )
					{
						CL_OptionPane.showMessageDialog ( CL_Application.m_controller, CL_AWT.createLabel ( CL_Translations.translateByID ( 60, CL_Application.m_sLang ) ), SOFTWARE, JOptionPane.ERROR_MESSAGE );

						// exit
						System.exit ( 0 );
					}

					// reset
					CL_RegistryUser.resetKEYS ( );

					// Display Dialog
					CL_OptionPane.showMessageDialog ( CL_Application.m_controller, CL_AWT.createLabel ( CL_Translations.translateByID ( 30, CL_Application.m_sLang ) ), SOFTWARE, JOptionPane.INFORMATION_MESSAGE );
					// The raw numeric result is shown to the user after translated text 31, then
					// the process exits.
					CL_OptionPane.showMessageDialog ( CL_Application.m_controller, CL_AWT.createLabel ( CL_Translations.translateByID ( 31, CL_Application.m_sLang ) + " " + iResult ), SOFTWARE, JOptionPane.INFORMATION_MESSAGE );

					// exit
					System.exit ( 0 );
				}
				else
				{
					// exit
					System.exit ( 0 );
				}
			}
		}
	}
}
