package com.velritix.platformcommunication.Interfaces.Models;

/**
 * One key=value pair that FormatterURL appends to a URL's query string.
 */
public class ConnectionUrlParams {

	private String key;
	private String value;

	public ConnectionUrlParams(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
