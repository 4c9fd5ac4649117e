package SplashScreen;

import Constants.CL_Constants;

import Util.CL_Path;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.JFrame;

public class CL_SplashScreen extends JFrame implements CL_Constants {

	private static final long serialVersionUID = -5734243938589578280L;
	public static Image splashImage = null;                                         //Image to be shown
	public static boolean imageLoaded = false;                                      //true if Image is loaded

	/** constructor */
	public CL_SplashScreen() {
		super();

		//set properties
		setTitle(SOFTWARE);
		setIconImage(Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault()+"Images/splashimage.gif"));
		setUndecorated(false);                                                  //Keep the normal window decorations
		setResizable(false);                                                    //It cannot be resized

		//add WindowFocusListener to repaint the splash screen when the window gains/loses the focus
		addWindowFocusListener(new WindowFocusListener() {
			public void windowGainedFocus(WindowEvent e) {
				repaint();
			}
			public void windowLostFocus(WindowEvent e) {
				repaint();
			}
		});
	}

	/** positionAtCenter method
	 * 
	 * @param intWidthOfImage is the width of Image to be shown
	 * @param intHeightOfImage is the Height of the Image to be shown
	 * 
	 */
	public void positionAtCenter(int intWidthOfImage, int intHeightOfImage){

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); //get the screen size
		setBounds((screenSize.width-intWidthOfImage)/2, (screenSize.height-intHeightOfImage)/2, intWidthOfImage, intHeightOfImage); //set the frame size
	}

	/** Repaint the Splash Screen */
	public void paint(Graphics g) {
		if(imageLoaded) {
			g.drawImage(splashImage, 0, 0, null); //draw the Image
			g.setColor(Color.BLACK);
			g.setFont(FONT_ARIAL_PLAIN_62);
			g.drawString(VERSION.substring(0, VERSION.indexOf(".")),40,20+splashImage.getHeight(null)/2+30);
		}
	}

	/** The Update method
	 * 
	 * @param g The Graphics object
	 *  
	 */
	public void update(Graphics g) {
		paint(g);
	}
}
// END OF CL_SplashScreen CLASS
