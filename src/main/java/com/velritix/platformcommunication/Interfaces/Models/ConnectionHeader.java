package com.velritix.platformcommunication.Interfaces.Models;

/**
 * One HTTP header, sent by the custom requests in place of Volley's defaults.
 */
public class ConnectionHeader {

	private String name;
	private String value;

	public ConnectionHeader(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * The header as it is logged, for example "Authorization: Bearer abc".
	 */
	@Override
	public String toString() {
		return name + ": " + value;
	}
}
