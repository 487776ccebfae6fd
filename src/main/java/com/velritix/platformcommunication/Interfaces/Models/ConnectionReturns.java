package com.velritix.platformcommunication.Interfaces.Models;

/**
 * What a finished connection hands to its listener: the reply text and the HTTP status code.
 */
public class ConnectionReturns {

	private String message;
	private int code;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}
}
