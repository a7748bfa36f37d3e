package com.valritor.solitaire.premium;

interface c_IDialogCallback{
	void p_showDialogShade(boolean t_a0);
	void p_onButtonPressed(c_Popup t_a0,int t_a1);
}
