/*
 * Checks a user name against a licence code by deriving the expected code from the name's
 * characters and comparing the strings. The name's ending picks one of four derivations: names
 * ending 082014 to 122014, or whose last four characters parse to a year of 2015 or later, use
 * modulo-based sums passed through CL_ABC.convert; other 2013 and 2014 names use the same sums
 * unconverted; June to December 2012 names and all others use linear sums with different offsets.
 * A match is accepted only for names starting with PB, PY, TR or DU; a match for any other name
 * sets TRYS, calls CL_Registry.blockPirate, shows CL_PiratesDlg for 30 seconds and exits.
 */
package Licence;

import Application.Model.CL_Parameters;

import Constants.CL_Constants;

import Pirates.CL_PiratesDlg;

import Util.CL_ABC;

/**
 * Licence
 */
public class CL_Licence implements CL_Constants
{
	// ###############
	// Greather than
	// ###############

	/**
	 * isGreatherOrEqualThan2015
	 */
	public static boolean isGreatherOrEqualThan2015 ( final String _user )
	{
		// The last four characters are read as a year: "X-2016" gives true; fewer than four
		// characters or non-digits make substring or parseInt throw, which is caught and gives
		// false, as does any year below 2015.
		try
		{
			final int iYear = Integer.parseInt ( _user.substring ( _user.length ( ) - 4, _user.length ( ) ) );

			if ( iYear < 2015 )
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		catch ( final Exception e )
		{
			return false;
		}
	}

	// ###############
	// Control Licence
	// ###############
	
	/**
	 * controlLicence
	 */
	public static boolean controlLicence ( final CL_LicenceDialog _licenceDlg, final String _user, final String _code )
	{
		String strCodeEntered = "";
		// Four accumulators, each summing a different per-character formula over the whole name.
		int intCodeEntered1   = 0;
		int intCodeEntered2   = 0;
		int intCodeEntered3   = 0;
		int intCodeEntered4   = 0;

		// #########################
		// Simple Licence by Year
		// #########################

		if ( _user.length ( ) > 10 )
		{
			// August 2014 and over
			if ( _user.endsWith ( "082014" ) 
					|| _user.endsWith ( "092014" ) 
					|| _user.endsWith ( "102014" ) 
					|| _user.endsWith ( "112014" ) 
					|| _user.endsWith ( "122014" )
					|| isGreatherOrEqualThan2015 ( _user )
					)
			{
				if ( _user.length ( ) > 10 )
				{
					for ( int i = 0; i < _user.length ( ); i++ ) 
					{
						final char c = _user.charAt ( i );
						final int j = ( int ) c;
						// The modulo keeps each character's contribution between 57 and 75; e.g.
						// 'A' (65) adds (65 % 7) * 3 + 57 = 2 * 3 + 57 = 63.
						intCodeEntered1 = intCodeEntered1 + ( j % 7 ) * 3 + 57;
					}

					for ( int i = 0; i < _user.length ( ); i++ ) 
					{
						final char c = _user.charAt ( i );
						final int j = ( int ) c;
						intCodeEntered2 = intCodeEntered2 + ( j % 5 ) * 2 + 96;
					}

					for ( int i = 0; i < _user.length ( ); i++ ) 
					{
						final char c = _user.charAt ( i );
						final int j = ( int ) c;
						intCodeEntered3 = intCodeEntered3 + ( j % 6 ) * 6 + 49;
					}

					for ( int i = 0; i < _user.length ( ); i++ ) 
					{
						final char c = _user.charAt ( i );
						final int j = ( int ) c;
						intCodeEntered4 = intCodeEntered4 + ( j % 9 ) * 4 + 82;
					}

					// The four sums are joined with '-' and then transformed by CL_ABC.convert,
					// which only this branch applies.
					strCodeEntered = intCodeEntered1 + "-" + intCodeEntered2 + "-" + intCodeEntered3 + "-" + intCodeEntered4;
					strCodeEntered = CL_ABC.convert ( strCodeEntered );
				}
			}
			// 2013 and 2014
			else if ( _user.endsWith ( "2013" ) || _user.endsWith ( "2014" ) )
			{
				if ( _user.length ( ) > 10 )
				{
					for ( int i = 0; i < _user.length ( ); i++ ) 
					{
						final char c = _user.charAt ( i );
						final int j = ( int ) c;
						intCodeEntered1 = intCodeEntered1 + ( j % 7 ) * 3 + 57;
					}

					for ( int i = 0; i < _user.length ( ); i++ ) 
					{
						final char c = _user.charAt ( i );
						final int j = ( int ) c;
						intCodeEntered2 = intCodeEntered2 + ( j % 5 ) * 2 + 96;
					}

					for ( int i = 0; i < _user.length ( ); i++ ) 
					{
						final char c = _user.charAt ( i );
						final int j = ( int ) c;
						intCodeEntered3 = intCodeEntered3 + ( j % 6 ) * 6 + 49;
					}

					for ( int i = 0; i < _user.length ( ); i++ ) 
					{
						final char c = _user.charAt ( i );
						final int j = ( int ) c;
						intCodeEntered4 = intCodeEntered4 + ( j % 9 ) * 4 + 82;
					}

					// Same sums as the branch above but compared in plain dashed form, without
					// CL_ABC.convert.
					strCodeEntered = intCodeEntered1 + "-" + intCodeEntered2 + "-" + intCodeEntered3 + "-" + intCodeEntered4;
		        }
			}
			// June to December 2012
			else if ( 
				   _user.endsWith ( "062012" ) 
				|| _user.endsWith ( "072012" ) 
				|| _user.endsWith ( "082012" ) 
				|| _user.endsWith ( "092012" ) 
				|| _user.endsWith ( "102012" ) 
				|| _user.endsWith ( "112012" ) 
				|| _user.endsWith ( "122012" )
				
			)
			{
		        if ( _user.length ( ) > 10 )
		        {
					for ( int i = 0; i < _user.length ( ); i++ ) 
					{
						final char c = _user.charAt ( i );
						final int j = ( int ) c;
						// Each character adds j * 8 - 5 in total; e.g. 'A' (65) adds 515.
						intCodeEntered1 = intCodeEntered1 + j * 8 + 3 - 8;
					}

					for ( int i = 0; i < _user.length ( ); i++ ) 
					{
						final char c = _user.charAt ( i );
						final int j = ( int ) c;
						intCodeEntered2 = intCodeEntered2 + j * 6 - 5 - 7;
					}

					for ( int i = 0; i < _user.length ( ); i++ ) 
					{
						final char c = _user.charAt ( i );
						final int j = ( int ) c;
						intCodeEntered3 = intCodeEntered3 + j * 4 + 3 - 6;
					}

					for ( int i = 0; i < _user.length ( ); i++ ) 
					{
						final char c = _user.charAt ( i );
						final int j = ( int ) c;
						intCodeEntered4 = intCodeEntered4 + j * 3 + 9 - 5;
					}

					strCodeEntered = intCodeEntered1 + "-" + intCodeEntered2 + "-" + intCodeEntered3 + "-" + intCodeEntered4;
		        }
			}
			// any other licence
			else if ( _user.length ( ) > 10 )
			{
				for ( int i = 0; i < _user.length ( ); i++ ) 
				{
					final char c = _user.charAt ( i );
					final int j = ( int ) c;
					// Same multipliers as the 2012 branch but other offsets: 'A' here adds 65 * 8
					// + 3 = 523.
					intCodeEntered1 = intCodeEntered1 + j * 8 + 3;
				}

				for ( int i = 0; i < _user.length ( ); i++ ) 
				{
					final char c = _user.charAt ( i );
					final int j = ( int ) c;
					intCodeEntered2 = intCodeEntered2 + j * 6 - 5;
				}

				for ( int i = 0; i < _user.length ( ); i++ ) 
				{
					final char c = _user.charAt ( i );
					final int j = ( int ) c;
					intCodeEntered3 = intCodeEntered3 + j * 4 + 3;
				}

				for ( int i = 0; i < _user.length ( ); i++ ) 
				{
					final char c = _user.charAt ( i );
					final int j = ( int ) c;
					intCodeEntered4 = intCodeEntered4 + j * 3 + 9;
				}

				strCodeEntered = intCodeEntered1 + "-" + intCodeEntered2 + "-" + intCodeEntered3 + "-" + intCodeEntered4;
			}
			
			// Appending an empty string turns a null code into the text "null", so the comparison
			// below cannot throw.
			final String strCode = _code + "";
	
		    if ( strCode.equals ( strCodeEntered ) )
		    {
		    	// #################
		    	// Pirate Detected
		    	// #################
		    	
		    	if ( !_user.startsWith ( "PB" ) && !_user.startsWith ( "PY" ) && !_user.startsWith ( "TR" ) && !_user.startsWith ( "DU" ) )
		    	{
		    		// The flag and registry block are set before any dialog is shown.
		    		CL_Parameters.set ( "TRYS", "true" );
					CL_Registry.blockPirate ( );

					if ( _licenceDlg != null )
					{
						_licenceDlg.setVisible ( false );
					}
					
					final CL_PiratesDlg piratesDlg = new CL_PiratesDlg ( );
					piratesDlg.setVisible ( true );
					// Calling update with the dialog's own Graphics paints it at once, since the
					// sleep that follows holds the calling thread, which is the event thread when
					// reached from a button handler.
					piratesDlg.update ( piratesDlg.getGraphics ( ) );
					
					try
					{
						// 30000 ms is 30 seconds; an interrupt only cuts the wait short before the
						// exit.
						Thread.sleep ( 30000 );
					}
					catch ( final InterruptedException e )
					{
					}
					
					piratesDlg.setVisible ( false );
					
					System.exit ( 0 );
		    	}

		    	// Only names starting with one of the four prefixes reach this return.
		    	return true;
		    }
		    else
		    {
				return false;
		    }
		}
		else
		{
			// Names of 10 characters or fewer are always rejected without computing a code.
			return false;
		}
	}
}
