package Upgrade;

import Application.CL_Application;
import Application.Model.CL_Parameters;
import Application.Model.CL_Translations;

import Constants.CL_Constants;

import Download.CL_Download;

import Util.CL_AWT;
import Util.CL_OptionPane;
import Util.CL_Path;
import Util.CL_Servers;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

public class CL_AutomaticUpgradeThread extends Thread implements CL_Constants {
	boolean isAutomatic = false;
	String URL_AUTO_UPGRADE_WIN = "https://"+CL_Servers.getRandomServer()+"/DOWNLOADS/"+SOFTWARE.toLowerCase()+"_win32_setup.exe";
	String PATH_AUTO_UPGRADE_WIN = CL_Path.getDefault() + "Upgrade/"+SOFTWARE.toLowerCase()+"_win32_setup.exe";
	String URL_AUTO_UPGRADE_OTHER = "https://"+CL_Servers.getRandomServer()+"/DOWNLOADS/java_"+SOFTWARE.toLowerCase()+"_install.jar";
	String PATH_AUTO_UPGRADE_OTHER = CL_Path.getDefault() + "Upgrade/java_"+SOFTWARE.toLowerCase()+"_install.jar";

	public CL_AutomaticUpgradeThread(boolean _isAutomatic) {
		isAutomatic = _isAutomatic;
		start();
	}

	public void run() {
		if(new CL_Download().getFile(URL_UPGRADE,PATH_UPGRADE)) { //get the upgrade information file
			if(CL_UpgradeSoftwares.versionIsHigher(PATH_UPGRADE)) { //Check versions
				int iAnswer = CL_OptionPane.showConfirmDialog(CL_Application.m_controller, CL_AWT.createLabel(CL_Translations.translateByID(52,CL_Application.m_sLang)), SOFTWARE+" "+CL_UpgradeSoftwares.VERSIONUPGRADE, JOptionPane.YES_NO_OPTION);
				if(iAnswer == JOptionPane.YES_OPTION) { //user want to download new version
					if (System.getProperty("os.name").toLowerCase().contains("win")) { //If it is windows
						if(CL_HTTPGetFileWithProgress.getFile(URL_AUTO_UPGRADE_WIN,PATH_AUTO_UPGRADE_WIN)) { //get the windows setup executable
							try {
								if (Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) { //if opening files is supported
									try {
										Desktop.getDesktop().open(new File(PATH_AUTO_UPGRADE_WIN)); //open it
										CL_Parameters.set("AUTOMATICVERSION", CL_UpgradeSoftwares.VERSIONUPGRADE); //set the new version
										System.exit(0); //close the program to install
									} catch (IOException e1) {e1.printStackTrace();
									}
								}
							} catch(Exception ex) {}
						}
					} else { //If it is not windows
						if(CL_HTTPGetFileWithProgress.getFile(URL_AUTO_UPGRADE_OTHER,PATH_AUTO_UPGRADE_OTHER)) { //get the java installer jar
							try {
								if (Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) { //if opening files is supported
									try {
										Desktop.getDesktop().open(new File(PATH_AUTO_UPGRADE_OTHER)); //open it
										CL_Parameters.set("AUTOMATICVERSION", CL_UpgradeSoftwares.VERSIONUPGRADE); //set the new version
										System.exit(0); //close the program to install
									} catch (IOException e1) {e1.printStackTrace();
									}
								}
							} catch(Exception ex) {}
						}
					}
				}
			} else if(!isAutomatic) { //tell the user there is no new version only when checked manually
				CL_OptionPane.showMessageDialog(CL_Application.m_controller, CL_AWT.createLabel(CL_Translations.translateByID(53,CL_Application.m_sLang)), SOFTWARE, JOptionPane.ERROR_MESSAGE);
			}
		}
	}
}
