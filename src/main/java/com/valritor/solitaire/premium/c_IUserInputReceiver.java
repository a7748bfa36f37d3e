/*
 * One method, p_receiveInput, which returns a boolean result.
 */
package com.valritor.solitaire.premium;

interface c_IUserInputReceiver{
	boolean p_receiveInput();
}
