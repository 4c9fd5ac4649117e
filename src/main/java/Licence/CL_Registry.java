/*
 * Stores trial and flag state in the user-root preferences node under fixed keys: the first-run
 * day of year and year, a trial block, a pirate flag and an HTTP flag. insertKEYS records the
 * first run, and verifyKEYS turns it into remaining days.
 */
package Licence;

import Constants.CL_Constants;

import java.util.GregorianCalendar;
import java.util.prefs.Preferences;

public class CL_Registry implements CL_Constants{
	public static void insertKEYS(){
		GregorianCalendar calendar = new GregorianCalendar();		
		Preferences p = Preferences.userRoot ();
		// Writes only when the key is empty, so repeated calls keep the first-run date.
		if(p.get("PBKEY", "").equals(""))
			p.put("PBKEY",""+calendar.get(GregorianCalendar.DAY_OF_YEAR));
		if(p.get("PBYEARKEY", "").equals(""))
			p.put("PBYEARKEY",""+calendar.get(GregorianCalendar.YEAR));
	}
	// Returns the remaining trial days and blocks the trial once they are used up
	public static int verifyKEYS(){
		GregorianCalendar calendar = new GregorianCalendar();
		int NowDay = calendar.get(GregorianCalendar.DAY_OF_YEAR);
		Preferences p = Preferences.userRoot ();
		// Checked first, so once BLOCK is written, the result stays 0 whatever the date.
		if(p.get("PBOKKEY", "").equals("BLOCK"))
			return 0;
		else if (calendar.get(GregorianCalendar.YEAR) == Integer.parseInt(p.get("PBYEARKEY", ""))){
			// Example: start day 100, today day 110 in the same year gives 30 - 10 = 20.
			if (30-(NowDay-Integer.parseInt(p.get("PBKEY","")))>0)
				return 30-(NowDay-Integer.parseInt(p.get("PBKEY","")));			
		} 		
		else if(calendar.get(GregorianCalendar.YEAR) >Integer.parseInt(p.get("PBYEARKEY", ""))){
			// Example: start day 350, today day 5 of a later year gives 30 - ((5 + 365) - 350) =
			// 10.
			if (30-((NowDay+365)-Integer.parseInt(p.get("PBKEY", "")))>0)
				return 30-((NowDay+365)-Integer.parseInt(p.get("PBKEY", "")));			
		}
		// Reached when no positive count remains or the stored year is ahead of the current year.
		p.put("PBOKKEY","BLOCK");
		return 0;			
	}
	public static boolean isPirate(){
		Preferences p = Preferences.userRoot ();
		if(p.get("PBPIRATEKEY", "").equals("BLOCK")) 
			return true;
		return false;
	}	
	public static void unblockPirate(){
		Preferences p = Preferences.userRoot ();
		p.put("PBPIRATEKEY","OK");
	}
	public static void blockPirate(){
		Preferences p = Preferences.userRoot ();
		p.put("PBPIRATEKEY","BLOCK");
	}
	public static void blockHTTP(){
		Preferences p = Preferences.userRoot ();
		p.put("PBHTTPKEY","BLOCK");
	}
	public static void unblockHTTP(){
		Preferences p = Preferences.userRoot ();
		p.put("PBHTTPKEY","OK");
	}	
	public static boolean isBlockHTTP(){
		Preferences p = Preferences.userRoot ();
		if(p.get("PBHTTPKEY", "").equals("BLOCK")) 
			return true;
		return false;
	}	
}
