/*
 * Factory methods that give the program's labels, text fields and buttons one set of font
 * constants and fixed preferred widths. The red label builds on the bold one. Each sized variant
 * passes its component through width, which replaces only the preferred width. Buttons get their
 * action listener attached when they are created.
 */
package Util;

import Constants.CL_Constants;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Labels, fields and buttons of the program's windows<br>
 */
public class CL_AWT implements CL_Constants {

	public static JLabel createLabel(String _text) {
		JLabel label = new JLabel(_text);
		label.setFont(FONT_ARIAL_PLAIN_13);
		return label;
	}

	public static JLabel createLabelB(String _text) {
		JLabel label = new JLabel(_text);
		label.setFont(FONT_ARIAL_BOLD_13);
		return label;
	}

	public static JLabel createLabelBRed(String _text) {
		// Built from the bold label, so the red label keeps the bold font.
		JLabel label = createLabelB(_text);
		label.setForeground(Color.RED);
		return label;
	}

	public static JLabel createLabel300(String _text) {
		return width(createLabel(_text), 300);
	}

	public static JTextField createTextField300() {
		JTextField field = new JTextField();
		field.setFont(FONT_ARIAL_PLAIN_13);
		return width(field, 300);
	}

	public static JButton createButton120(ActionListener _listener, String _text) {
		return createButton(_listener, _text, 120);
	}

	public static JButton createButton200(ActionListener _listener, String _text) {
		return createButton(_listener, _text, 200);
	}

	public static JButton createButton300(ActionListener _listener, String _text) {
		return createButton(_listener, _text, 300);
	}

	private static JButton createButton(ActionListener _listener, String _text, int _width) {
		JButton button = new JButton(_text);
		button.setFont(FONT_ARIAL_PLAIN_13);
		// AbstractButton ignores a null listener here, so a button can be made without one.
		button.addActionListener(_listener);
		return width(button, _width);
	}

	/** sets the preferred width, keeping the preferred height */
	private static <T extends JComponent> T width(T _component, int _width) {
		// The height is read from the component as it already is, so its font must be set before
		// this call. For example, a createButton200 button ends up 200 wide and as tall as its
		// font needs. Once a preferred size is set, later changes to text or font no longer change
		// that size.
		_component.setPreferredSize(new Dimension(_width, _component.getPreferredSize().height));
		return _component;
	}
}
