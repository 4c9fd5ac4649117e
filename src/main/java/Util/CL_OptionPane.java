/*
 * Thin static pass-throughs to JOptionPane's modal message and confirm dialogs; the confirm dialog
 * returns JOptionPane's constant for the chosen option.
 */
package Util;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Message and confirm dialogs of the program<br>
 */
public class CL_OptionPane {

	public static void showMessageDialog(Component _parent, Object _message, String _title, int _type) {
		JOptionPane.showMessageDialog(_parent, _message, _title, _type);
	}

	public static int showConfirmDialog(Component _parent, Object _message, String _title, int _option) {
		return JOptionPane.showConfirmDialog(_parent, _message, _title, _option);
	}
}
