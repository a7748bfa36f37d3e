// Stand-in for the ad service's cross-promotion dialog (not rebuilt): a popup that is never shown.
package com.valritor.solitaire.premium;

class c_AdDialog extends c_Popup{
}
