/*
 * Gathers application-wide constants in an interface, so that classes implementing it, such as the
 * models and the download window, can use names like SOFTWARE and the fonts without qualifying
 * them. It holds the product name and prefixes, shared Font and DateFormat instances, web
 * addresses, file paths built from CL_Path.getDefault(), an HTTP user-agent string and preference
 * key names. Every field is implicitly static and final, and each one is evaluated a single time,
 * when the interface is initialised.
 */
package Constants;

import Util.CL_Path;

import java.awt.Font;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Constants<br>
 */
public interface CL_Constants {

    public static final String			VERSION					= "2026.0.0";
    /**
     * Used as the title of the models' error dialogs and, in lower case, to build the download
     * window title "pbpro.jar".
     */
    public static final String			SOFTWARE				= "PBPro";
    /**
     * PREFIX1 is the same "PB" that starts every preference key name at the end of this interface.
     */
    public static final String			PREFIX1					= "PB";
    public static final String			PREFIX2					= "PY";
    public static final String			PREFIX3					= "TR";
    public static final String			PREFIX4					= "DU";

    // ****************************
    // FONTS
    // ****************************
    public static final Font	FONT_ARIAL_PLAIN_10				= new Font("Arial Unicode MS", Font.PLAIN, 10);
    /**
     * Each font here names Arial Unicode MS. On a machine without that family, AWT substitutes its
     * default font but keeps the requested style and point size.
     */
    public static final Font	FONT_ARIAL_PLAIN_11				= new Font("Arial Unicode MS", Font.PLAIN, 11);
    public static final Font	FONT_ARIAL_PLAIN_12				= new Font("Arial Unicode MS", Font.PLAIN, 12);
    public static final Font	FONT_ARIAL_PLAIN_13				= new Font("Arial Unicode MS", Font.PLAIN, 13);
    public static final Font	FONT_ARIAL_PLAIN_16				= new Font("Arial Unicode MS", Font.PLAIN, 16);
    public static final Font	FONT_ARIAL_PLAIN_62				= new Font("Arial Unicode MS", Font.PLAIN, 62);

    /**
     * The bold fonts follow the same naming as the plain ones: the number in the name is the point
     * size passed to the constructor.
     */
    public static final Font	FONT_ARIAL_BOLD_11				= new Font("Arial Unicode MS", Font.BOLD, 11);
    public static final Font	FONT_ARIAL_BOLD_12				= new Font("Arial Unicode MS", Font.BOLD, 12);
    public static final Font	FONT_ARIAL_BOLD_13				= new Font("Arial Unicode MS", Font.BOLD, 13);
    public static final Font	FONT_ARIAL_BOLD_16				= new Font("Arial Unicode MS", Font.BOLD, 16);
    public static final Font	FONT_ARIAL_BOLD_18				= new Font("Arial Unicode MS", Font.BOLD, 18);
    public static final Font	FONT_ARIAL_BOLD_20				= new Font("Arial Unicode MS", Font.BOLD, 20);
    public static final Font	FONT_ARIAL_BOLD_24				= new Font("Arial Unicode MS", Font.BOLD, 24);
    public static final Font	FONT_ARIAL_BOLD_32				= new Font("Arial Unicode MS", Font.BOLD, 32);

    /**
     * This is the only font here that requests a family other than Arial Unicode MS, and the same
     * fallback to the default font applies if Courier is absent.
     */
    public static final Font	FONT_COURIER_PLAIN_12			= new Font("Courier", Font.PLAIN, 12);

    // ****************************
    // DATEFORMAT
    // ****************************
	public static final DateFormat DATEFORMATHHmm				= new SimpleDateFormat("HH:mm");
	/**
	 * The pattern letters follow SimpleDateFormat: HH is the hour from 0 to 23, mm the minutes and
	 * ss the seconds, so a time of 14:07:09 formats as "14:07:09" here and as "14:07" with the
	 * pattern above.
	 */
	public static final DateFormat DATEFORMATHHmmss				= new SimpleDateFormat("HH:mm:ss");
	public static final DateFormat DATEFORMATMMyyyy				= new SimpleDateFormat("MMyyyy");
	public static final DateFormat DATEFORMATyyyyMMdd			= new SimpleDateFormat("yyyyMMdd");
	/**
	 * In the paired patterns, such as yyyyMMdd and yyyyddMM or MM/dd/yyyy and dd/MM/yyyy, only the
	 * order of month and day differs. The constant names spell out that order.
	 */
	public static final DateFormat DATEFORMATyyyyddMM			= new SimpleDateFormat("yyyyddMM");
	public static final DateFormat DATEFORMATMMddyyyy			= new SimpleDateFormat("MM/dd/yyyy");
	public static final DateFormat DATEFORMATddMMyyyy			= new SimpleDateFormat("dd/MM/yyyy");
	public static final DateFormat DATEFORMATMMddyyyyHHmm		= new SimpleDateFormat("MM/dd/yyyy HH:mm");
	public static final DateFormat DATEFORMATddMMyyyyHHmm		= new SimpleDateFormat("dd/MM/yyyy HH:mm");
	public static final DateFormat DATEFORMATMMddyyyyHHmmss		= new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
	public static final DateFormat DATEFORMATddMMyyyyHHmmss		= new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	public static final DateFormat DATEFORMATyyyyMMddHHmm		= new SimpleDateFormat("yyyyMMddHHmm");
	public static final DateFormat DATEFORMATyyyyddMMHHmm		= new SimpleDateFormat("yyyyddMMHHmm");
	public static final DateFormat DATEFORMATyyyyMMddHHmmss		= new SimpleDateFormat("yyyyMMddHHmmss");
	public static final DateFormat DATEFORMATyyyyddMMHHmmss		= new SimpleDateFormat("yyyyddMMHHmmss");

    // ****************************
    // FILES
    // ****************************
    public static final String			DEFAULT_FILENAME		= "*.csv";

    // ****************************
    // URL
    // ****************************
    public static final String			URL_DOWNLOADS			= "https://www.vendor.example/downloads.aspx?LANGUAGE=";
    /**
     * Each of these addresses ends with an empty LANGUAGE= parameter, so a language code is
     * concatenated after it before use. URL_INSTALL instead ends with "?" and takes a whole query
     * string.
     */
    public static final String			URL_EUROPESOFTWARES		= "https://www.vendor.example/default.aspx?LANGUAGE=";
    public static final String			URL_SOFTWARE			= "https://www.vendor.example/shareware-windows-macintosh-linux-solaris-pjpro/pjpro.aspx?LANGUAGE=";
    public static final String			URL_INSTALL				= "https://activ.vendor.example/install.aspx?";

    // ****************************
    // PATH
    // ****************************
    public static final String			PATH_CFG				= CL_Path.getDefault() + "pbpro.cfg";
    /**
     * These paths are fixed when the interface is initialised, so a later change in what
     * CL_Path.getDefault() returns does not affect them.
     */
    public static final String			PATH_LOG				= CL_Path.getDefault() + "pbpro.log";
    public static final String			URL_UPGRADE				= "https://www.vendor.example/UPGRADE/pbpro.txt";
    public static final String			URL_SUPPORT				= "https://e-commerce-support.vendor.example/default.aspx?LANGUAGE=";
    public static final String			URL_ADVERTISING			= "https://redirections.vendor.example/redirections.aspx?SOFTWARE=PB&LANGUAGE=";
    public static final String			PATH_TEMPLATES			= CL_Path.getDefault() + "pbpro.cfg";
    /**
     * Uses the same file name, pbpro.txt, as URL_UPGRADE, but in an Upgrade folder under the
     * default path.
     */
    public static final String			PATH_UPGRADE			= CL_Path.getDefault() + "Upgrade/pbpro.txt";

    // ****************************
    // HTTP
    // ****************************
    public static final String			USER_AGENT				= "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/64.0.3282.140 Safari/537.36 Edge/17.17134";

    // ****************************
    // PREFERENCES
    // ****************************
   	public static final String			KEY						= "PBKEY";
   	/**
   	 * These are the names under which preference values are kept, not the values themselves.
   	 * Renaming one means values saved under the old name are no longer found through it.
   	 */
   	public static final String			YEARKEY					= "PBYEARKEY";
   	public static final String			OKKEY					= "PBOKKEY";
   	public static final String			NAMEKEY					= "PBNAMEKEY";
   	public static final String			LICENCEKEY				= "PBLICENCEKEY";
   	public static final String			HTTPKEY					= "PBHTTPKEY";
   	public static final String			DECLAREDKEY				= "PBDECLAREDKEY";
   	public static final String			PIRATEKEY				= "PBPIRATEKEY";

}
