/*
 * Receives popup events: the shade turning on or off, and the index of the pressed button.
 */
package com.valritor.solitaire.premium;

interface c_IDialogCallback{
	void p_showDialogShade(boolean t_visible);
	void p_onButtonPressed(c_Popup t_popup,int t_buttonIndex);
}
