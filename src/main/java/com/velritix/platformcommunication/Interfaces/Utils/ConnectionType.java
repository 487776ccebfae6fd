package com.velritix.platformcommunication.Interfaces.Utils;

/**
 * Order matters: each DEBUG variant sits four places after its plain method, as the 0-7 numbers
 * beside the constants record.
 */
public enum ConnectionType {
									// tipo de conexao (metodo HTTP)
	CONNECTION_TYPE_GET, // 0 - metodo GET
	CONNECTION_TYPE_PUT, // 1 - metodo PUT
	CONNECTION_TYPE_POST, // 2 - metodo POST
	CONNECTION_TYPE_DELETE, // 3 - metodo DELETE

	// As opcoes abaixo sao as variantes com DEBUG
	CONNECTION_TYPE_GET_WITH_DEBUG, // 4 - metodo GET com DEBUG
	CONNECTION_TYPE_PUT_WITH_DEBUG, // 5 - metodo PUT com DEBUG
	CONNECTION_TYPE_POST_WITH_DEBUG, // 6 - metodo POST com DEBUG
	CONNECTION_TYPE_DELETE_WITH_DEBUG, // 7 - metodo DELETE com DEBUG
}
