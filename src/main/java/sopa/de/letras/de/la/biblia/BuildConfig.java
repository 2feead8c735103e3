package sopa.de.letras.de.la.biblia;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {

	public static final boolean DEBUG = Boolean.parseBoolean("true");

}
