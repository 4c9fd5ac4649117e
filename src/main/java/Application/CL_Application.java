/*
 * Starts the program: shows a splash image from the working folder while the main window is built
 * and the licence dialog is started, then closes the splash. The main window is only built here
 * and kept in m_controller; its initialize() is what shows it.
 */
package Application;

import Application.Controller.CL_Controller;

import Licence.CL_LicenceDialog;

import SplashScreen.CL_SplashScreen;

import Util.CL_Path;

import javax.swing.ImageIcon;

/**
 * Start of the program<br>
 */
public class CL_Application {
	/** language code of the translation file */
	public static String m_sLang = "EN";
	/** the main window */
	public static CL_Controller m_controller = null;

	public static void main(String[] args) {
		CL_SplashScreen splash = new CL_SplashScreen();
		ImageIcon image = new ImageIcon(CL_Path.getDefault() + "Images/splashimage.gif");
		// The image and its loaded flag are handed over through static fields of the splash class
		// before it is placed and shown.
		CL_SplashScreen.splashImage = image.getImage();
		CL_SplashScreen.imageLoaded = true;
		// ImageIcon gives -1 for both sizes when the image fails to load.
		splash.positionAtCenter(image.getIconWidth(), image.getIconHeight());
		splash.setVisible(true);
		m_controller = new CL_Controller();
		new CL_LicenceDialog().start();
		// The splash is disposed only after the licence dialog's start returns, so it stays up
		// while the main window is built.
		splash.dispose();
	}
}
