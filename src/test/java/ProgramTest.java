import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Application.CL_Application;

import Help.CL_AboutDialog;

import Licence.CL_LicenceDialog;

import Upgrade.CL_AutomaticUpgradeThread;

import com.sun.net.httpserver.HttpsServer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Test;

/** The program as its user runs it: start, trial, register, upgrade question and download, About dialog */
public class ProgramTest {

	private static List<Component> all(Component _component) {
		List<Component> components = new ArrayList<>(List.of(_component));
		// A JMenu's items are not its container children, so getMenuComponents is used to reach
		// them; leaves give no children.
		Component[] children = _component instanceof JMenu ? ((JMenu) _component).getMenuComponents()
				: _component instanceof Container ? ((Container) _component).getComponents() : new Component[0];
		// The walk is depth-first, with each component listed before its children.
		for (Component child : children) components.addAll(all(child));
		return components;
	}

	private static String texts(Component _window) {
		StringBuilder texts = new StringBuilder();
		for (Component c : all(_window)) {
			// A '|' follows each text, so tests can match whole entries such as "30 days|".
			if (c instanceof JLabel) texts.append(((JLabel) c).getText()).append('|');
			if (c instanceof AbstractButton) texts.append(((AbstractButton) c).getText()).append('|');
			if (c instanceof JTextComponent) texts.append(((JTextComponent) c).getText()).append('|');
		}
		return texts.toString();
	}

	private static <T extends AbstractButton> T button(Component _window, Class<T> _type, String _text) {
		for (Component c : all(_window)) {
			if (_type.isInstance(c) && _text.equals(((AbstractButton) c).getText())) return _type.cast(c);
		}
		return null;
	}

	/** Presses the button _button of the next dialog shown and hands back the dialog's title and texts */
	private static FutureTask<String> answer(String _button) {
		FutureTask<String> task = new FutureTask<>(() -> {
			while (true) {
				for (Window window : Window.getWindows()) {
					// Only showing dialogs are searched; a hidden or disposed dialog still listed
					// by Window.getWindows is skipped.
					JButton button = window instanceof JDialog && window.isShowing() ? button(window, JButton.class, _button) : null;
					if (button != null) {
						String texts = ((JDialog) window).getTitle() + "|" + texts(window);
						// The texts are read before the click, and the click is queued on the
						// event thread so the task can return at once.
						SwingUtilities.invokeLater(button::doClick);
						return texts;
					}
				}
				// Polls every 100 ms until a match is found; only the test's timeout stops it
				// otherwise.
				Thread.sleep(100);
			}
		});
		new Thread(task).start();
		return task;
	}

	@Test(timeout = 120000)
	public void startTrialRegisterUpgradeAbout() throws Exception {
		// Cleared preferences make this a first start with the full trial.
		Preferences.userRoot().clear();
		HttpsServer server = VendorServer.start();
		try {
			CL_Application.main(new String[0]);
			CL_LicenceDialog licence = null;
			for (Window window : Window.getWindows()) {
				if (window instanceof CL_LicenceDialog && window.isShowing()) licence = (CL_LicenceDialog) window;
			}
			assertTrue(texts(licence).contains("30 days|"));

			// register: an empty field does nothing, a made-up user and code give message 40
			JButton register = button(licence, JButton.class, "Register");
			// With empty fields no dialog may open: no answer thread is waiting yet, so a modal
			// message would hang until the timeout.
			register.doClick();
			List<Component> fields = all(licence);
			// The text fields are kept in tree order; the first takes the user and the second the
			// code.
			fields.removeIf(c -> !(c instanceof JTextField));
			((JTextField) fields.get(0)).setText("PB1-JOHN-122027");
			((JTextField) fields.get(1)).setText("1-2-3-4");
			FutureTask<String> wrong = answer("OK");
			register.doClick();
			assertTrue(wrong.get(10, TimeUnit.SECONDS).contains("Wrong user or licence code."));
			// A refused code leaves the licence dialog open.
			assertTrue(licence.isShowing());

			// the demo button opens the main window, which asks for the higher version served
			FutureTask<String> upgrade = answer("No");
			button(licence, JButton.class, "30 days").doClick();
			String question = upgrade.get(30, TimeUnit.SECONDS);
			// The title carries the product and the served version, which shows the upgrade file
			// was read and compared.
			assertTrue(question, question.startsWith("PBPro 2026.1.0|") && question.contains("Do you want to download it?"));
			assertTrue(CL_Application.m_controller.isShowing());

			// About from the menu: filled from the translations, no uninstall without a user
			FutureTask<String> about = answer("Close");
			// The click is queued with invokeLater because the item opens a modal dialog, and the
			// test thread must stay free to wait on the answer.
			SwingUtilities.invokeLater(button(CL_Application.m_controller.getJMenuBar(), JMenuItem.class, "About")::doClick);
			String aboutTexts = about.get(10, TimeUnit.SECONDS);
			assertTrue(aboutTexts, aboutTexts.startsWith("About|Version 2026.0.0|User: |Unregistered version|"));
			for (Window window : Window.getWindows()) {
				if (window instanceof CL_AboutDialog) assertFalse(button(window, JButton.class, "Uninstall the licence").isEnabled());
			}

			// a manual check answered Yes downloads the installer; where it can't be opened, as here, the program stays
			File installer = new File("Upgrade/java_pbpro_install.jar");
			// The installer is deleted first, so its existence afterwards shows this run
			// downloaded it.
			installer.delete();
			FutureTask<String> download = answer("Yes");
			SwingUtilities.invokeLater(button(CL_Application.m_controller.getJMenuBar(), JMenuItem.class, "Check for a new version")::doClick);
			download.get(30, TimeUnit.SECONDS);
			// Every upgrade thread is joined, so the download has finished before the file is
			// checked.
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				if (thread instanceof CL_AutomaticUpgradeThread) thread.join();
			}
			assertTrue(installer.exists());
			assertTrue(CL_Application.m_controller.isShowing());
		} finally {
			server.stop(0);
		}
	}

	@Test(timeout = 60000)
	public void blockedInstallGoesToTheLicenceDialog() throws Exception {
		Preferences.userRoot().clear();
		// A block marker in preferences sets up a blocked install.
		Preferences.userRoot().put("PBPIRATEKEY", "BLOCK");
		CL_LicenceDialog licence = new CL_LicenceDialog();
		// start must still leave the licence dialog showing when the install is blocked.
		licence.start();
		assertTrue(licence.isShowing());
		// Disposing the dialog keeps it out of Window.getWindows searches in other tests.
		licence.dispose();
	}
}
