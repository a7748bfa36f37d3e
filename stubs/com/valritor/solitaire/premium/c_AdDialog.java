package com.valritor.solitaire.premium;

class c_AdDialog extends c_Popup{
}
