/*
 * Notified when a tutorial callout closes; one method with no arguments.
 */
package com.valritor.solitaire.premium;

interface c_ITutorialCallback{
	void p_onCalloutClosed();
}
