/*
 * Notified when a background is opened and when it is closed.
 */
package com.valritor.solitaire.premium;

interface c_IBackgroundCallback{
    public void p_onBgOpened();
    public void p_onBgClosed();
}
