/*
 * Builds the main window: an 800 by 600 frame centred on the screen, with one menu whose two items
 * are labelled from translations 100, 101 and 9 and share actionPerformed as their listener. The
 * constructor only builds the frame. initialize shows it and starts the upgrade check with true,
 * while the upgrade menu item starts the check with false.
 */
package Application.Controller;

import Application.CL_Application;
import Application.Model.CL_Translations;

import Constants.CL_Constants;

import Help.CL_AboutDialog;

import Upgrade.CL_AutomaticUpgradeThread;

import Util.CL_Path;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * The program's main window<br>
 */
public class CL_Controller extends JFrame implements ActionListener, CL_Constants {
	private static final long serialVersionUID = 1L;
	private JMenuItem m_itemAbout = null;
	private JMenuItem m_itemUpgrade = null;

	public CL_Controller() {
		setFont(FONT_ARIAL_PLAIN_13);
		setTitle(SOFTWARE);
		setIconImage(Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault() + "Images/splashimage.gif"));
		// EXIT_ON_CLOSE ends the whole program when this frame closes, along with any open
		// dialogs.
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		// m_sLang is read once here, so a language change after construction does not relabel the
		// menu.
		JMenu menu = new JMenu(CL_Translations.translateByID(100, CL_Application.m_sLang));
		menu.add(m_itemUpgrade = new JMenuItem(CL_Translations.translateByID(101, CL_Application.m_sLang)));
		menu.add(m_itemAbout = new JMenuItem(CL_Translations.translateByID(9, CL_Application.m_sLang)));
		m_itemUpgrade.addActionListener(this);
		m_itemAbout.addActionListener(this);
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(menu);
		setJMenuBar(menuBar);
		setPreferredSize(new Dimension(800, 600));
		pack();
		setLocationRelativeTo(null);
	}

	/** shows the window and starts the automatic upgrade check */
	public void initialize() {
		setVisible(true);
		new CL_AutomaticUpgradeThread(true);
	}

	public void actionPerformed(ActionEvent e) {
		// Sources are compared by identity, so each listener must be registered on the very item
		// stored in its field.
		if (e.getSource() == m_itemAbout) {
			// A new About dialog is built on each click and initialized before it is shown.
			CL_AboutDialog about = new CL_AboutDialog();
			about.initialize();
			about.setVisible(true);
		}
		else if (e.getSource() == m_itemUpgrade) {
			new CL_AutomaticUpgradeThread(false);
		}
	}
}
