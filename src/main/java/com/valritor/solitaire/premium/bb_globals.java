/*
 * Store URI base and package id, each a one-element array that bb_.bbInit fills.
 */
package com.valritor.solitaire.premium;

class bb_globals{
	static String[] g_marketUriBase;
	static String[] g_packageId;
}
