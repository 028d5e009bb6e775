/*
 * Immutable pair of a project name and its license asset path; toString returns the name.
 */
package com.ixlevik.sdk.license;

public class License {
	public final String projectName;
	public final String assetPath;

	public License(String name, String path) {
		projectName = name;
		assetPath = path;
	}

	@Override
	public String toString() {
		return projectName;
	}
}
