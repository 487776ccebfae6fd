package com.velritix.platformcommunication.Interfaces;

import com.velritix.platformcommunication.Interfaces.Models.ConnectionReturns;

/**
 * Interface responbsible for notify the class that is calling the connection,
 * every time a response comes back and an error occorred.
 * 
 * 
 */
public interface ConnectionListener
{
	/**
	 * Listen when finished
	 * 
	 * @param returnConnection
	 */
	void onConnectionFinish(ConnectionReturns returnConnection);

	/**
	 * Listen when some exception occours
	 * 
	 * @param connectionErrorMessage
	 */
	void onConnectionError(String connectionErrorMessage);

}
