package hk.com.melvavex.libsyncpedometer;

/**
* @class:	Common.java
* @brief:	Helpers shared by the pedometer classes
*/

public class Common
{
	public interface CheckCommand
	{
		boolean check();
	}
	/**
	 * Polls the check every interval milliseconds until it holds or timeout milliseconds have
	 * passed; an interrupt ends the wait early and is kept set on the thread.
	 */
	public static void waitUntilOrTimeExpired(int timeout, int interval, CheckCommand command)
	{
		long end = System.currentTimeMillis() + timeout;
		while( !command.check() && System.currentTimeMillis() < end )
		{
			try
			{
				Thread.sleep( interval );
			}
			catch( InterruptedException e )
			{
				Thread.currentThread().interrupt();
				return;
			}
		}
	}
};
