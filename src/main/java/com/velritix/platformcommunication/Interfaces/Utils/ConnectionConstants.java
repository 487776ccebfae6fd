package com.velritix.platformcommunication.Interfaces.Utils;

/**
 * Shared settings for the connection code; the read buffer limit works out to 20*1024 = 20480.
 */
public class ConnectionConstants {
	/**
	 * Este parâmetro é utilizado como tag de todos os logs deste projeto.
	 */
	public static final String LOG_TAG = "APP";

	/**
	 * Este parâmetro é utilizado como o tempo máximo de espera por uma comunicação.
	 */
	public static final int TIMEOUT = 25000;
	
	/**
	 * Este parâmetro é utilizado como o tamanho máximo do buffer de leitura do HttpConnection.
	 */
	public static final int TAM_MAX_BUFFER = 20*1024;

}
